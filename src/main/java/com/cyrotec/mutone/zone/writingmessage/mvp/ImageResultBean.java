/*
 * Holds the fields describing one uploaded image in a plain mutable holder. Each private field has
 * a getter and a setter that read or write it directly, with no validation or conversion. Until
 * they are set, the int fields read as 0 and the String fields as null.
 */
package com.cyrotec.mutone.zone.writingmessage.mvp;

/**
 * 图片上传返回的结果
 */

public class ImageResultBean {
    /**
     Id	No	文件标识
     Name	No	文件命名
     Extension	No	文件扩展
     Md5Sign	No	MD5签名
     OrignUrl	No	原文件存储地址
     OrignWidth	No	原文件宽度
     OrignHeight	No	原文件高度
     ThumbnailUrl	No	缩略图存储地址
     CreateTime	No
     SortNo	No	归类标识
     RelateType	No	附件类型
     RelateId	No
     */
    private int Id;
    private String Name;
    private String Extension;
    private String Md5Sign;
    private String OrignUrl;
    /**
     * Dimensions are plain ints, with no check that they are positive or match the stored file.
     */
    private int OrignWidth;
    private int OrignHeight;
    private String ThumbnailUrl;
    /**
     * Kept as unparsed text, so callers must parse it themselves to compare or format times.
     */
    private String CreateTime;
    private int SortNo;
    /**
     * RelateType and RelateId are independent ints, and nothing here checks that they agree with
     * each other.
     */
    private int RelateType;
    private int RelateId;

    public int getId() {
        return Id;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the bare assignment writes the
     * field without needing this.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public String getMd5Sign() {
        return Md5Sign;
    }

    public void setMd5Sign(String md5Sign) {
        Md5Sign = md5Sign;
    }

    public String getOrignUrl() {
        return OrignUrl;
    }

    public void setOrignUrl(String orignUrl) {
        OrignUrl = orignUrl;
    }

    public int getOrignWidth() {
        return OrignWidth;
    }

    public void setOrignWidth(int orignWidth) {
        OrignWidth = orignWidth;
    }

    public int getOrignHeight() {
        return OrignHeight;
    }

    public void setOrignHeight(int orignHeight) {
        OrignHeight = orignHeight;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getSortNo() {
        return SortNo;
    }

    public void setSortNo(int sortNo) {
        SortNo = sortNo;
    }

    public int getRelateType() {
        return RelateType;
    }

    public void setRelateType(int relateType) {
        RelateType = relateType;
    }

    public int getRelateId() {
        return RelateId;
    }

    public void setRelateId(int relateId) {
        RelateId = relateId;
    }
}
