/*
 * Game activity that, on creation, hands the application to ContextHelper, then builds a
 * PT233AdController and sets it up for the application first and this activity second, exposing it
 * through getPlatformAds.
 */
package com.qy.android.activity;

import android.os.Bundle;

import com.qy.android.ad.IPlatformAds;
import com.qy.android.helper.ContextHelper;
import com.qy.android.pt233.PT233AdController;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏原生Activity
 */
public class AppNativeActivity extends Cocos2dxActivity {
    private IPlatformAds platformAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextHelper.setApplication(getApplication());
        platformAds = new PT233AdController();
        platformAds.initApplication();
        platformAds.initActivity(this);
    }

    public IPlatformAds getPlatformAds() {
        // Null until onCreate has run.
        return platformAds;
    }
}
