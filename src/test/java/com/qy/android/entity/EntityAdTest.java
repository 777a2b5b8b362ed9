/*
 * Unit tests for the banner and reward video ad entities: showing and destroying a banner, reward
 * video timeout against a deadline, and which callback the reward flag picks.
 */
package com.qy.android.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qy.android.enums.AdStatus;

import org.junit.Test;

/**
 * 广告实体测试
 */
public class EntityAdTest {
    @Test
    public void bannerShowAndDestroy() {
        // The test expects show to both mark the banner as needing display and set its status to
        // showing, and destroy to reverse both.
        EntityAdBanner banner = new EntityAdBanner("unit", new Object(), AdStatus.loaded, false);
        banner.show();
        assertTrue(banner.isNeedShow());
        assertEquals(AdStatus.showing, banner.getStatus());
        banner.destroy();
        assertFalse(banner.isNeedShow());
        assertEquals(AdStatus.destroyed, banner.getStatus());
    }

    @Test
    public void rewardVideoTimesOutAtDeadline() {
        EntityAdRewardVideo video = new EntityAdRewardVideo();
        video.setStatus(AdStatus.loaded);
        // A deadline a minute ahead leaves the loaded status as it is.
        video.setTimeoutTime(System.currentTimeMillis() + 60000);
        assertEquals(AdStatus.loaded, video.getStatus());
        // A deadline of now already counts as passed, so getStatus reports timeout without the
        // status being set.
        video.setTimeoutTime(System.currentTimeMillis());
        assertEquals(AdStatus.timeout, video.getStatus());
    }

    @Test
    public void rewardFlagPicksCallback() {
        final StringBuilder ran = new StringBuilder();
        EntityAdRewardVideo video = new EntityAdRewardVideo();
        video.setCallback(new Runnable() {
            @Override
            public void run() {
                ran.append("success ");
            }
        }, new Runnable() {
            @Override
            public void run() {
                ran.append("fail");
            }
        });
        // With the reward flag set, invokeCallback runs the first runnable; without it, the
        // second; the trailing space keeps the expected string readable.
        video.setReward(true);
        video.invokeCallback();
        video.setReward(false);
        video.invokeCallback();
        assertEquals("success fail", ran.toString());
    }
}
