/*
 * Bridges Java code to the Cocos2d-x runtime. It reaches the current context reflectively through
 * SDKWrapper.getInstance().getContext(), posts work to the context's GL or UI thread, and
 * evaluates JavaScript strings on the GL thread. An application can also be stored and read back
 * through a static field that setApplication fills. Failures in the reflective calls are printed
 * and swallowed, so callers get no signal when a post fails.
 */
package com.qy.android.helper;

import android.app.Application;
import android.content.Context;

import com.qy.android.exception.ReflectException;
import com.qy.android.interfaces.ICallbackResult;
import com.qy.android.util.ReflectUtil;

import org.cocos2dx.javascript.AppActivity;

import java.lang.reflect.Method;

/**
 * 上下文辅助类
 */
public class ContextHelper {
    protected static Application s_application;

    public static void evalJsScript(final String script) {
        evalJsScript(script, null);
    }
    /**
     * The bridge's evalString runs on the GL thread; its result is cast unchecked to R and passed
     * to the callback through ThreadHelper.execute, and a null callback skips that step.
     */
    public static <R> void evalJsScript(final String script, final ICallbackResult<R> callback){
        runOnThreadGL(new Runnable() {
            @Override
            public void run() {
                try {

                    Class<?> clazz = Class.forName("org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge");
                    Method method = clazz.getMethod("evalString", String.class);
                    final Object result = method.invoke(null, script);
                    if(null != callback){
                        ThreadHelper.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onResultCallback((R)result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Throws ClassCastException, not ReflectException, when the context is not an AppActivity.
     */
    public static AppActivity getActivity() throws ReflectException {return (AppActivity)getContext();}
    public static Application getApplication() {
        return s_application;
    }

    public static Context getContext() throws ReflectException {
        return (Context) ReflectUtil.invokeMethod(
                ReflectUtil.invokeStaticMethod("org.cocos2dx.javascript.SDKWrapper", "getInstance", new Class<?>[]{}),
                "getContext",
                new Class<?>[]{}
                );
    }

    /**
     * Posts through the context's runOnGLThread method found by reflection; if lookup or
     * invocation fails, the exception is printed and the runnable never runs.
     */
    public static void runOnThreadGL(Runnable runnable) {
        try {
            Context context = getContext();
            ReflectUtil.invokeMethod(context, "runOnGLThread", new Class<?>[]{ Runnable.class }, runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runOnThreadUI(Runnable runnable) {
        try {
            Context context = getContext();
            // Activity's own method name, looked up reflectively on the context class.
            ReflectUtil.invokeMethod(context, "runOnUiThread", new Class<?>[]{ Runnable.class }, runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setApplication(Application application) {
        s_application = application;
    }
}
