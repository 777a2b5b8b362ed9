// Stand-in for the Cocos2d-x engine's JS bridge: evalString runs the script with Rhino in one scope
// kept across calls, and returns the script's value as a Java object.
package org.cocos2dx.lib;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

/**
 * 引擎JS桥替身
 */
public class Cocos2dxJavascriptJavaBridge {
    private static ScriptableObject s_scope;

    public static synchronized Object evalString(String script) {
        Context context = Context.enter();
        try {
            context.setInterpretedMode(true);
            if (null == s_scope) {
                s_scope = context.initStandardObjects();
            }
            return Context.jsToJava(context.evaluateString(s_scope, script, "evalString", 1, null), Object.class);
        } finally {
            Context.exit();
        }
    }
}
