/*
 * Ad platform adapter that reads an app id and ad unit ids from a JSON config. It shows
 * interstitial and rewarded video ads through a_2.a(), turning that call's listener events into
 * the caller's result or runnables. init must run after initActivity, because it reads the
 * application from the stored activity. It must also run before any show call, because both show
 * methods parse the ids that init stores. Request, banner and test-mode methods do nothing, and
 * both has-methods return true.
 */
package com.qy.android.pt233;

import a.b.a.a.a.a_2;
import a.b.a.a.a.c.c;

import android.util.Log;

import com.qy.android.activity.AppNativeActivity;
import com.qy.android.ad.IPlatformAds;
import com.qy.android.interfaces.ICallbackResult;

import org.json.JSONException;
import org.json.JSONObject;

public class PT233AdController implements IPlatformAds {
    private final String TAG = "233";

    /**
     * Set from the appid config key; also echoed in the init-failure log.
     */
    private String appKey;
    private AppNativeActivity activity;
    /**
     * Ad unit ids kept as strings; the show methods pass them to Integer.parseInt, so a missing or
     * non-numeric value throws NumberFormatException there.
     */
    private String videoId;
    private String interstitialId;

    public PT233AdController() {
    }

    @Override
    public void initApplication() {
    }

    @Override
    public void initActivity(AppNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserAgreement() {

    }

    @Override
    public void init(String configData) {
        try {
            JSONObject config = new JSONObject(configData);
            Log.i(TAG, "init: " + config);
            // Each key is optional: an absent appid skips the a_2 call entirely, and a malformed
            // config string is caught as JSONException, leaving earlier fields as they were.
            if (config.has("appid")) {
                appKey = config.get("appid").toString();
                a_2.a().b(activity.getApplication(), appKey, new c() {
                    @Override
                    public void a() {
                        Log.d(TAG, "onInitSuccess");
                    }

                    @Override
                    public void b(int code, String message) {
                        Log.d(TAG, String.format("onInitFailed: code: %1d,  msg: %2s, appKey: %3s", code, message, appKey));
                    }
                });
            }
            if (config.has("defAdIdAdIdRewardVideo")) {
                // get(...).toString() accepts both numeric and string JSON values.
                videoId = config.get("defAdIdAdIdRewardVideo").toString();
            }
            if (config.has("defAdIdInterstitial")) {
                interstitialId = config.get("defAdIdInterstitial").toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTestMode(Boolean on) {

    }

    @Override
    public boolean hasInterstitialAd() {
        return true;
    }

    @Override
    public void requestInterstitialAd(String adUnit) {

    }

    @Override
    public void showInterstitialAd(String adUnit, ICallbackResult<Boolean> callback) {
        // The adUnit argument is ignored in favour of the id from init. The callback gets true
        // from e() and false from g(code, message); b() and c() only log.
        a_2.a().a(Integer.parseInt(this.interstitialId), new a.b.a.a.a.c.a_2() {
            @Override
            public void b() {
                Log.d(TAG, "showInterstitialAd-onAdClick");
            }

            @Override
            public void c() {
                Log.d(TAG, "showInterstitialAd-onAdShow");
            }

            @Override
            public void e() {
                Log.d(TAG, "showInterstitialAd-onAdClose");
                callback.onResultCallback(true);
            }

            @Override
            public void g(int code, String message) {
                Log.d(TAG, "showInterstitialAd-onAdShowFailed: " + message);
                callback.onResultCallback(false);
            }
        });
    }

    @Override
    public boolean hasRewardVideo() {
        return true;
    }

    @Override
    public void requestRewardedVideoAd(String adUnit) {

    }

    @Override
    public void showRewardVideo(String adUnit, Runnable succRunnable, Runnable failRunnable, Runnable closeRunnable) {
        Log.i(TAG, "showRewardVideo: " + this.videoId);
        // Only three listener events reach the caller, each posted to the GL thread through the
        // activity: f() runs succRunnable, g() runs failRunnable and e() runs closeRunnable; a(),
        // b(), c() and d() only log.
        a_2.a().c(Integer.parseInt(this.videoId), new a.b.a.a.a.c.a_2.a_3() {

            @Override
            public void a(Boolean aBoolean) {
                Log.d(TAG, "onAdClose2");
            }

            @Override
            public void b() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void c() {
                Log.d(TAG, "onAdShow： ");
            }

            @Override
            public void d() {
                Log.d(TAG, "onAdClickSkip");
            }

            @Override
            public void e() {
                Log.d(TAG, "onAdClose1");
                activity.runOnGLThread(closeRunnable);
            }

            @Override
            public void g(int code, String message) {
                Log.d(TAG, "onAdShowFailed： " + message);
                try {
                    // The catch covers Error only, which is then logged rather than leaving the
                    // listener.
                    activity.runOnGLThread(failRunnable);
                } catch (Error e) {
                    Log.e(TAG, "onAdShowFailed: ", e);
                }
            }

            @Override
            public void f() {
                Log.d(TAG, "onAdReward");
                try {
                    // The success runnable goes to the GL thread only on the reward event.
                    activity.runOnGLThread(succRunnable);
                } catch (Error e) {
                    Log.e(TAG, "onAdReward: ", e);
                }
            }
        });
    }

    @Override
    public void requestBannerAd(String adUnit) {

    }

    @Override
    public void showBanner(String adUnit) {

    }

    @Override
    public void hideBanner(String adUnit) {

    }

}
