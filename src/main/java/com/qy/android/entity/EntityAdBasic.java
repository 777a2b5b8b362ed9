/*
 * Holds one ad's unit id, view and status; show and destroy move the status, and destroy also
 * drops the view.
 */
package com.qy.android.entity;

import com.qy.android.enums.AdStatus;

/**
 * 广告基础实体
 */
public class EntityAdBasic {
    /**
     * 广告单元ID
     */
    protected String adUnitId;
    /**
     * 广告视图
     */
    protected Object adView;
    /**
     * 广告状态
     */
    protected AdStatus status;

    public AdStatus getStatus() {
        return status;
    }

    public void setStatus(AdStatus status) {
        this.status = status;
    }

    public void show() {
        status = AdStatus.showing;
    }

    public void destroy() {
        // Releases the view reference so the ad view is no longer held here.
        adView = null;
        status = AdStatus.destroyed;
    }
}
