/*
 * Banner ad record that adds a show flag to the shared ad fields; show() and destroy() set that
 * flag before delegating to the base class.
 */
package com.qy.android.entity;

import com.qy.android.enums.AdStatus;

/**
 * 横幅广告
 */
public class EntityAdBanner extends EntityAdBasic {
    /**
     * 是否需要显示
     */
    private Boolean needShow;

    public EntityAdBanner() {
        super();

    }

    public EntityAdBanner(String adUnitId, Object adView, AdStatus status, Boolean needShow) {
        this();
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.status = status;
        this.needShow = needShow;
    }

    @Override
    public void destroy() {
        needShow = false;
        super.destroy();
    }

    public boolean isNeedShow() {
        // A null flag, as left by the no-argument constructor, reads as false.
        return null != needShow && needShow;
    }

    public void setNeedShow(Boolean needShow) {
        this.needShow = needShow;
    }

    @Override
    public void show() {
        needShow = true;
        super.show();
    }
}
