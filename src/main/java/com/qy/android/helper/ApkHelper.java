/*
 * Reads the running app's package name and a hash of its first signing signature through the
 * package manager. Both methods reach the context through ContextHelper.getContext(), which must
 * return an Activity. Each prints and swallows any exception and returns its fallback instead.
 */
package com.qy.android.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Apk辅助类
 */
public class ApkHelper {
    public static String getApkPackageName() {
        // Returns this literal default when the lookup fails.
        return getApkPackageName("yokai");
    }

    public static String getApkPackageName(String defaultValue) {
        String value = defaultValue;
        try {
            Activity activity = (Activity) ContextHelper.getContext();
            Context context = activity.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            value = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getApkSignatures() {
        String value = null;
        try {
            Activity activity = (Activity) ContextHelper.getContext();
            Context context = activity.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;
            // Only the first signature's bytes are passed to CryptoHelper.sha1; value stays null
            // if any earlier step throws.
            value = CryptoHelper.sha1(signatures[0].toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }
}
