/*
 * Holds one image record as plain mutable fields with getters and setters: id, name, extension, a
 * hash string, original width and height, creation time, sort number and relation type and id.
 * Nothing here checks or converts values, and numbers default to zero until set.
 */
package com.cyrotec.mutone.zone.imagewallActivity.mvp;

public class ImageBean {

    /**
     * The only field the image wall reads: the id goes into both the thumbnail URL and the photo
     * viewer URL.
     */
    private int Id;
    private String Name;
    private String Extension;
    private String Md5Sign;
    /**
     * The original width and height are stored as given. The grid does not use them, since it
     * always requests 200 by 200 thumbnails.
     */
    private int OrignWidth;
    private int OrignHeight;
    private String CreateTime;
    /**
     * Nothing in the image wall sorts by this number; items appear in the order the pages arrive.
     */
    private int SortNo;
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
