/*
 * Robolectric tests for PT233AdController as the game activity creates it. They cover launch
 * wiring into ContextHelper, and reward video and interstitial results with a valid, empty or
 * malformed config. They also check that the remaining contract methods produce no log output.
 * Helpers record which callbacks ran and on which thread, and collect log lines under tag 233.
 */
package com.qy.android.pt233;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.qy.android.ad.IPlatformAds;
import com.qy.android.helper.ContextHelper;
import com.qy.android.interfaces.ICallbackResult;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 启动与广告平台测试
 */
@RunWith(RobolectricTestRunner.class)
public class PT233AdControllerTest {
    private AppActivity activity;
    private IPlatformAds ads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Each test uses the controller the activity created in onCreate.
        ads = activity.getPlatformAds();
    }

    @Test
    public void launchWiresController() throws Exception {
        assertSame(activity, ContextHelper.getActivity());
        assertSame(activity.getApplication(), ContextHelper.getApplication());
        assertTrue(ads instanceof PT233AdController);
    }

    /**
     * Shows a reward video and answers which runnables ran, on which thread, up to close or fail.
     */
    private List<String> showRewardVideo() throws InterruptedException {
        final List<String> ran = new ArrayList<String>();
        // Counted down by fail or close, the callbacks that end a show; success does not count it
        // down, because close follows it.
        final CountDownLatch done = new CountDownLatch(1);
        ads.showRewardVideo("", new Runnable() {
            @Override
            public void run() {
                ran.add("success on " + Thread.currentThread().getName());
            }
        }, new Runnable() {
            @Override
            public void run() {
                ran.add("fail on " + Thread.currentThread().getName());
                done.countDown();
            }
        }, new Runnable() {
            @Override
            public void run() {
                ran.add("close on " + Thread.currentThread().getName());
                done.countDown();
            }
        });
        // Callbacks arrive on the GL thread, so the helper blocks until the ending one arrives, or
        // fails after five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return ran;
    }

    @Test
    public void rewardVideoRunsSuccessThenCloseOnGLThread() throws Exception {
        // A non-empty app id lets init succeed, so the show yields a reward and then a close, both
        // run on the GL thread.
        ads.init("{\"appid\":\"key\",\"defAdIdAdIdRewardVideo\":\"7\"}");
        assertEquals("[success on GLThread, close on GLThread]", showRewardVideo().toString());
    }

    @Test
    public void adsFailWhenSdkRefusesInit() throws Exception {
        // An empty app id makes init fail, so both ad types report failure: fail alone for the
        // reward video, and false for the interstitial.
        ads.init("{\"appid\":\"\",\"defAdIdAdIdRewardVideo\":\"7\",\"defAdIdInterstitial\":\"8\"}");
        assertEquals("[fail on GLThread]", showRewardVideo().toString());
        assertEquals(Boolean.FALSE, showInterstitialAd());
    }

    /**
     * Shows an interstitial and answers the result that the callback got.
     */
    private Boolean showInterstitialAd() {
        // A one-element array lets the anonymous callback store its result; it is read right after
        // the call, so null means the callback had not run by then.
        final Boolean[] shown = new Boolean[1];
        ads.showInterstitialAd("", new ICallbackResult<Boolean>() {
            @Override
            public void onResultCallback(Boolean result) {
                shown[0] = result;
            }
        });
        return shown[0];
    }

    private String logs() {
        StringBuilder builder = new StringBuilder();
        // Only messages logged under tag 233 count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("233")) {
            builder.append(item.msg).append('\n');
        }
        return builder.toString();
    }

    @Test
    public void interstitialReachesSdkAndMalformedConfigKeepsIds() {
        ads.init("{\"appid\":\"key\",\"defAdIdInterstitial\":\"8\"}");
        // Malformed JSON follows a good config, and the interstitial still shows, so the id parsed
        // earlier survives.
        ads.init("{not json");
        // Drops init's log lines, so only the show's lines are compared.
        ShadowLog.clear();
        assertEquals(Boolean.TRUE, showInterstitialAd());
        assertEquals("showInterstitialAd-onAdShow\nshowInterstitialAd-onAdClose\n", logs());
    }

    @Test
    public void restOfContractDoesNothing() {
        // Both availability checks answer true even before any init.
        assertTrue(ads.hasInterstitialAd());
        assertTrue(ads.hasRewardVideo());
        ShadowLog.clear();
        // Each remaining method is called once, and the log check below expects none of them to
        // log under the tag.
        ads.setTestMode(true);
        ads.onUserAgreement();
        ads.requestInterstitialAd("1");
        ads.requestRewardedVideoAd("2");
        ads.requestBannerAd("3");
        ads.showBanner("3");
        ads.hideBanner("3");
        assertFalse(logs().length() > 0);
    }
}
