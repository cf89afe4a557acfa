/*
 * Plain data holder for one zone entry read by the more-zone adapter: description, title, id, sort
 * number, background image id and post count, each with a getter and setter and no checks on the
 * values.
 */
package com.cyrotec.mutone.zone.more.mvp;

/**
 * @Description ZoneBean
 */


public class ZoneMoreBean {

    private String Description;
    private String Title;
    private String Id;
    private int SortNo;
    private int BgImageId;
    /**
     * Kept as a String, so the adapter joins it straight into the post-count label without
     * formatting.
     */
    private String TotalPost;

    public void setDescription(String description) {
        Description = description;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setSortNo(int sortNo) {
        SortNo = sortNo;
    }

    public void setBgImageId(int bgImageId) {
        BgImageId = bgImageId;
    }

    public String getDescription() {
        return Description;
    }

    public String getTitle() {
        return Title;
    }

    public String getId() {
        return Id;
    }

    public int getSortNo() {
        return SortNo;
    }

    public int getBgImageId() {
        return BgImageId;
    }

    public String getTotalPost() {
        return TotalPost;
    }

    public void setTotalPost(String totalPost) {
        TotalPost = totalPost;
    }
}
