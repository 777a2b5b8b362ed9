/*
 * Robolectric tests for ContextHelper, run against the game activity: runnables routed to the GL
 * thread and the UI thread, and scripts evaluated with their value handed to a callback.
 */
package com.qy.android.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.qy.android.interfaces.ICallbackResult;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 上下文辅助类测试
 */
@RunWith(RobolectricTestRunner.class)
public class ContextHelperTest {
    /**
     * A StringBuffer because callbacks append from other threads.
     */
    private final StringBuffer ran = new StringBuffer();
    /**
     * Released by the first background callback, so the test can wait for it.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    @Before
    public void setUp() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void runsOnGLAndUIThreads() throws Exception {
        ContextHelper.runOnThreadGL(new Runnable() {
            @Override
            public void run() {
                ran.append(Thread.currentThread().getName());
                done.countDown();
            }
        });
        // The GL thread runs the runnable asynchronously, so the test waits up to five seconds
        // before going on.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        ContextHelper.runOnThreadUI(new Runnable() {
            @Override
            public void run() {
                ran.append(Looper.getMainLooper() == Looper.myLooper() ? " main" : " other");
            }
        });
        // The assertion expects the UI runnable to have already run on the main looper by the time
        // runOnThreadUI returns, since nothing waits for it.
        assertEquals("GLThread main", ran.toString());
    }

    @Test
    public void evalJsScriptHandsValueToCallback() throws Exception {
        // The first script defines a variable that the second one reads, so both evaluations must
        // share one scope.
        ContextHelper.evalJsScript("var s_shared = 40;");
        ContextHelper.evalJsScript("s_shared + 2", new ICallbackResult<Object>() {
            @Override
            public void onResultCallback(Object result) {
                ran.append(result).append(' ').append(Thread.currentThread().getName());
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // ThreadHelper's pool threads keep the executor's default names.
        assertTrue(ran.toString(), ran.toString().startsWith("42.0 pool-"));
    }
}
