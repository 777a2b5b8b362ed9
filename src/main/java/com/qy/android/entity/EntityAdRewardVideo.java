/*
 * Rewarded video ad record holding the reward outcome, one callback per outcome and an expiry
 * time, with a status that turns from loaded to timeout after expiry.
 */
package com.qy.android.entity;

import com.qy.android.enums.AdStatus;

/**
 * 激励视频广告
 */
public class EntityAdRewardVideo extends EntityAdBasic {
    /**
     * 奖励是否得到的标记
     */
    protected Boolean rewarded;
    /**
     * 奖励成功回调
     */
    protected Runnable successCallback;
    /**
     * 奖励失败回调
     */
    protected Runnable failCallback;
    /**
     * 过期时间
     */
    protected long timeoutTime;

    @Override
    public AdStatus getStatus() {
        // Checked on each read and inclusive: timeoutTime 1000 read at time 1000 gives timeout; an
        // unset timeoutTime of 0 makes any loaded ad time out.
        if (AdStatus.loaded == status && System.currentTimeMillis() >= timeoutTime) {
            status = AdStatus.timeout;
        }

        return status;
    }

    /**
     * Picks successCallback when rewarded is true, else failCallback; setReward and setCallback
     * must run first.
     */
    public void invokeCallback() {
        (rewarded ? successCallback : failCallback).run();
    }

    public void setCallback(Runnable successCallback, Runnable failCallback) {
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    public void setReward(Boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setTimeoutTime(long timeoutTime) {
        this.timeoutTime = timeoutTime;
    }
}
