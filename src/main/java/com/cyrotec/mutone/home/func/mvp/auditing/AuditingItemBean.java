/*
 * Plain data holder for one application tile, read by AuditingAdapter. Fields are filled either
 * from the menu response or through the setters. Each field has a matching getter and setter with
 * no checks, so any value is accepted.
 */
package com.cyrotec.mutone.home.func.mvp.auditing;

/**
 * One application tile of a menu (api/v4/AppManage/AppMenu/GetMenuItems): its name, unique code,
 * picture, web address and state (2: disabled, with disableTips). drawableRes is a local icon for
 * the built-in tiles; showRedPoint is the badge (-1 none, 0 a dot, above 0 a count).
 */
public class AuditingItemBean {

    private int id;
    private String name;
    private String uniqueCode;
    private int status;
    private String disableTips;
    private String picutreUrl;
    private String pressPicutreUrl;
    private String webUrl;
    /**
     * 0 means no local icon, and AuditingAdapter then loads picutreUrl instead; 0 is never a valid
     * Android resource id.
     */
    private int drawableRes;
    /**
     * Defaults to -1 so a tile with no count set shows no badge in AuditingAdapter; setting 0
     * would show a dot instead.
     */
    private int showRedPoint = -1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDisableTips() {
        return disableTips;
    }

    public void setDisableTips(String disableTips) {
        this.disableTips = disableTips;
    }

    public String getPicutreUrl() {
        return picutreUrl;
    }

    public void setPicutreUrl(String picutreUrl) {
        this.picutreUrl = picutreUrl;
    }

    public String getPressPicutreUrl() {
        return pressPicutreUrl;
    }

    public void setPressPicutreUrl(String pressPicutreUrl) {
        this.pressPicutreUrl = pressPicutreUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(int showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
}
