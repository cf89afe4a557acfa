/*
 * A plain mutable holder for one image record: its id and name, extension, an MD5 sign string, the
 * original URL with its width and height, a thumbnail URL, a creation time, a sort number and a
 * relation type and id. Each field has a getter and setter that store or return the value exactly
 * as given, with no checks or conversion.
 */
package com.cyrotec.mutone.zone.comment.mvp;

public class ImageResultBean {

    private int Id;
    private String Name;
    private String Extension;
    private String Md5Sign;
    private String OrignUrl;
    /**
     * OrignWidth, OrignHeight, SortNo and the other int fields default to 0 when never set, so a 0
     * here cannot be told apart from an unset value.
     */
    private int OrignWidth;
    private int OrignHeight;
    private String ThumbnailUrl;
    /**
     * CreateTime is kept as a String; nothing here parses it or checks its format.
     */
    private String CreateTime;
    private int SortNo;
    /**
     * RelateType and RelateId are stored independently; this class does not check them against
     * each other.
     */
    private int RelateType;
    private int RelateId;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String Extension) {
        this.Extension = Extension;
    }

    public String getMd5Sign() {
        return Md5Sign;
    }

    public void setMd5Sign(String Md5Sign) {
        this.Md5Sign = Md5Sign;
    }

    public String getOrignUrl() {
        return OrignUrl;
    }

    public void setOrignUrl(String OrignUrl) {
        this.OrignUrl = OrignUrl;
    }

    public int getOrignWidth() {
        return OrignWidth;
    }

    public void setOrignWidth(int OrignWidth) {
        this.OrignWidth = OrignWidth;
    }

    public int getOrignHeight() {
        return OrignHeight;
    }

    public void setOrignHeight(int OrignHeight) {
        this.OrignHeight = OrignHeight;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String ThumbnailUrl) {
        this.ThumbnailUrl = ThumbnailUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getSortNo() {
        return SortNo;
    }

    public void setSortNo(int SortNo) {
        this.SortNo = SortNo;
    }

    public int getRelateType() {
        return RelateType;
    }

    public void setRelateType(int RelateType) {
        this.RelateType = RelateType;
    }

    public int getRelateId() {
        return RelateId;
    }

    public void setRelateId(int RelateId) {
        this.RelateId = RelateId;
    }
}
