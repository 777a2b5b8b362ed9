/*
 * Robolectric tests for ApkHelper: the package name it reports with and without the game's
 * activity kept in SDKWrapper, and the signature string built from the package's certificates.
 */
package com.qy.android.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Apk辅助类测试
 */
@RunWith(RobolectricTestRunner.class)
public class ApkHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void packageNameFallsBackWithoutActivity() {
        // While the activity is kept, the reported name is the real package name.
        assertEquals(activity.getPackageName(), ApkHelper.getApkPackageName());
        // Clearing the wrapper's context leaves ApkHelper with no activity, so it falls back to
        // the given default, or to "yokai" when none is given.
        SDKWrapper.getInstance().init(null);
        assertEquals("other", ApkHelper.getApkPackageName("other"));
        assertEquals("yokai", ApkHelper.getApkPackageName());
    }

    @Test
    public void signaturesAreSha1OfFirstCertificate() {
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        // With no signatures recorded, the helper answers null.
        info.signatures = null;
        assertNull(ApkHelper.getApkSignatures());
        // Two certificates are set, and the expected hash covers only the first one.
        info.signatures = new Signature[]{new Signature("616263"), new Signature("00")};
        // SHA-1 of "abc"
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", ApkHelper.getApkSignatures());
    }
}
