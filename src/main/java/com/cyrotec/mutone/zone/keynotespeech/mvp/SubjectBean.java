/*
 * Mutable holder for one subject's values, read and written only through paired getters and
 * setters. It has no logic, validation or defaults beyond the Java zero values, so a fresh
 * instance holds 0, false and null.
 */
package com.cyrotec.mutone.zone.keynotespeech.mvp;

public class SubjectBean {
    private int Id;
    private String Title;
    private String Description;
    /**
     * The icon id is held as text while the background image id is an int, so the two cannot be
     * used in place of each other.
     */
    private String IconId;
    private int BgImageId;
    private int SortNo;
    /**
     * Both totals are kept as text rather than numbers, so any arithmetic on them needs parsing
     * first and can meet a null or non-numeric value.
     */
    private String TotalPost;
    private String TotalAttention;
    private boolean HasAttention;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getIconId() {
        return IconId;
    }

    public void setIconId(String iconId) {
        IconId = iconId;
    }

    public int getBgImageId() {
        return BgImageId;
    }

    public void setBgImageId(int bgImageId) {
        BgImageId = bgImageId;
    }

    public int getSortNo() {
        return SortNo;
    }

    public void setSortNo(int sortNo) {
        SortNo = sortNo;
    }

    public String getTotalPost() {
        return TotalPost;
    }

    public void setTotalPost(String totalPost) {
        TotalPost = totalPost;
    }

    public String getTotalAttention() {
        return TotalAttention;
    }

    public void setTotalAttention(String totalAttention) {
        TotalAttention = totalAttention;
    }

    /**
     * The boolean getter puts the "is" prefix in front of the field name, which gives
     * isHasAttention.
     */
    public boolean isHasAttention() {
        return HasAttention;
    }

    public void setHasAttention(boolean hasAttention) {
        HasAttention = hasAttention;
    }
}
