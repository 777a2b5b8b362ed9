// Stand-in for the game's SDK wrapper, which keeps the game's activity for the library.
package org.cocos2dx.javascript;

import android.content.Context;

/**
 * 游戏SDK包装替身
 */
public class SDKWrapper {
    private static final SDKWrapper s_instance = new SDKWrapper();
    private Context context;

    public static SDKWrapper getInstance() {
        return s_instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
