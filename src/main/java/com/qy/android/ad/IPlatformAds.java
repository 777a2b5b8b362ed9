/*
 * Contract an ad platform meets for the game: it is set up by initApplication and then
 * initActivity, configured by init with a config string, and then asked to load and show
 * interstitial, reward video and banner ads by ad unit.
 */
package com.qy.android.ad;

import com.qy.android.activity.AppNativeActivity;
import com.qy.android.interfaces.ICallbackResult;

/**
 * 广告平台接口
 */
public interface IPlatformAds {
    void initApplication();

    void initActivity(AppNativeActivity activity);

    void onUserAgreement();

    void init(String configData);

    void setTestMode(Boolean on);

    boolean hasInterstitialAd();

    void requestInterstitialAd(String adUnit);

    void showInterstitialAd(String adUnit, ICallbackResult<Boolean> callback);

    boolean hasRewardVideo();

    void requestRewardedVideoAd(String adUnit);

    void showRewardVideo(String adUnit, Runnable succRunnable, Runnable failRunnable, Runnable closeRunnable);

    void requestBannerAd(String adUnit);

    void showBanner(String adUnit);

    void hideBanner(String adUnit);
}
