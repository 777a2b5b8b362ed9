// Stand-in for the game's own activity, the host program around the library.
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.qy.android.activity.AppNativeActivity;

/**
 * 游戏Activity替身
 */
public class AppActivity extends AppNativeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
    }
}
