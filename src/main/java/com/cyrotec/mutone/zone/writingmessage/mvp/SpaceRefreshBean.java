/*
 * Wraps one int type that selects the space page state to refresh, and no value is validated.
 */
package com.cyrotec.mutone.zone.writingmessage.mvp;

/**
 * 空间页面状态：上传图片类型
 */
public class SpaceRefreshBean {
    /**
     * type
     * 0、写信
     * 1、日记
     */
    private int type;

    public SpaceRefreshBean(int type) {
        this.type = type;
    }

    /**
     * This form leaves type at 0.
     */
    public SpaceRefreshBean() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
