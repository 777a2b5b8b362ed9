/*
 * Runnable walkthrough of the ad flow under Robolectric. It starts the game activity and
 * configures ads from a system property or a default. It shows a reward video, evaluates a JS
 * counter when the reward comes, and then shows an interstitial. Each step is printed to standard
 * output along with the Android log lines.
 */
package org.cocos2dx.javascript;

import com.qy.android.ad.IPlatformAds;
import com.qy.android.helper.ContextHelper;
import com.qy.android.interfaces.ICallbackResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 游戏示例: mvn test -Dtest=GameExample [-Dads.config='{...}']
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() throws Exception {
        // Sends Android log output to the console, so SDK messages appear between the printed
        // steps.
        ShadowLog.stream = System.out;
        IPlatformAds ads = Robolectric.buildActivity(AppActivity.class).setup().get().getPlatformAds();
        String config = System.getProperty("ads.config",
                "{\"appid\":\"demo-key\",\"defAdIdAdIdRewardVideo\":\"1001\",\"defAdIdInterstitial\":\"1002\"}");
        System.out.println("config: " + config);
        ads.init(config);

        // Released by the JS result after a reward, or by the failure callback; close does not
        // release it.
        final CountDownLatch done = new CountDownLatch(1);
        ads.showRewardVideo("", new Runnable() {
            @Override
            public void run() {
                System.out.println("reward granted on " + Thread.currentThread().getName());
                // this.rewardCount persists in the scope shared across evaluations, so each reward
                // adds one, and the callback receives the new count.
                ContextHelper.evalJsScript("this.rewardCount = (this.rewardCount || 0) + 1;", new ICallbackResult<Object>() {
                    @Override
                    public void onResultCallback(Object result) {
                        System.out.println("JS reward count: " + result);
                        done.countDown();
                    }
                });
            }
        }, new Runnable() {
            @Override
            public void run() {
                System.out.println("reward failed on " + Thread.currentThread().getName());
                done.countDown();
            }
        }, new Runnable() {
            @Override
            public void run() {
                System.out.println("reward video closed on " + Thread.currentThread().getName());
            }
        });
        // Prints false if neither release happened within ten seconds.
        System.out.println("reward video finished: " + done.await(10, TimeUnit.SECONDS));

        try {
            ads.showInterstitialAd("", new ICallbackResult<Boolean>() {
                @Override
                public void onResultCallback(Boolean shown) {
                    System.out.println("interstitial shown: " + shown);
                }
            });
        } catch (NumberFormatException e) {
            // A NumberFormatException here is taken to mean the interstitial id is missing from
            // the config.
            System.out.println("interstitial not shown, no id in config: " + e);
        }
    }
}
