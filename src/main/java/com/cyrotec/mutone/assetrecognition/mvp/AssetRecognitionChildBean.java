/*
 * A single personal asset record: codes, name, model, a position/company string, grade code, user
 * id and name, remark, a textual State, id, category, source, use date and a confirm flag. It
 * implements Parcelable with a write order that differs from the declaration order, for example
 * CategoryName is written third. writeToParcel and the Parcel constructor must list the fields
 * identically, or every later field is read shifted. The JSON sample above names UseCompany, but
 * no such field exists: that value is held in Position.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetRecognitionChildBean implements Parcelable {

    /**
     * AssetCode : 160000002-20
     * AssetName : 66666
     * AssetModel : 3333
     * UseCompanyCode : 1010
     * UseCompany : 公司
     * GradeCode : null
     * UserId : 5
     * Remark : 2222
     * State : 1
     * Id : 19
     * CategoryName : 单位
     * Source : 0
     */

    private String OriginalAssetCode;
    private String AssetCode;
    private String AssetName;
    private String AssetModel;
    /**
     * Exposed only through getUseCompany and setUseCompany. No accessor uses the name Position.
     */
    private String Position;
    private String UseCompanyCode;
    private String GradeCode;
    private int UserId;
    private String UserName;
    private String Remark;
    /**
     * State is a String here, unlike the int State in AssetParentResponseBean and UpdateAssetBean.
     * Comparing it with the numeric codes therefore needs text comparison or parsing.
     */
    private String State;
    private int Id;
    private String CategoryName;
    private String Source;
    private String UseDate;
    /**
     * Exposed as isConfirm and setConfirm, and parcelled last as a single byte.
     */
    private boolean IsConfirm;

    public boolean isConfirm() {
        return IsConfirm;
    }

    public void setConfirm(boolean confirm) {
        IsConfirm = confirm;
    }

    public String getOriginalAssetCode() {
        return OriginalAssetCode;
    }

    public void setOriginalAssetCode(String originalAssetCode) {
        OriginalAssetCode = originalAssetCode;
    }

    public String getAssetCode() {
        return AssetCode;
    }

    public void setAssetCode(String assetCode) {
        AssetCode = assetCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getAssetName() {
        return AssetName;
    }

    public void setAssetName(String assetName) {
        AssetName = assetName;
    }

    public String getAssetModel() {
        return AssetModel;
    }

    public void setAssetModel(String assetModel) {
        AssetModel = assetModel;
    }

    /**
     * Returns Position, so the use-company value and the position value are the same field.
     */
    public String getUseCompany() {
        return Position;
    }

    public void setUseCompany(String useCompany) {
        Position = useCompany;
    }

    public String getUseCompanyCode() {
        return UseCompanyCode;
    }

    public void setUseCompanyCode(String useCompanyCode) {
        UseCompanyCode = useCompanyCode;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUseDate() {
        return UseDate;
    }

    public void setUseDate(String useDate) {
        UseDate = useDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public AssetRecognitionChildBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is OriginalAssetCode, AssetCode, CategoryName, AssetName, AssetModel,
        // Position, UseCompanyCode, GradeCode, UserName, State, Source, UserId, UseDate, Remark,
        // Id, IsConfirm. The constructor below reads exactly this order.
        dest.writeString(this.OriginalAssetCode);
        dest.writeString(this.AssetCode);
        dest.writeString(this.CategoryName);
        dest.writeString(this.AssetName);
        dest.writeString(this.AssetModel);
        dest.writeString(this.Position);
        dest.writeString(this.UseCompanyCode);
        dest.writeString(this.GradeCode);
        dest.writeString(this.UserName);
        dest.writeString(this.State);
        dest.writeString(this.Source);
        // UserId and Id are ints placed between strings. Reading either slot with readString would
        // misalign everything after it.
        dest.writeInt(this.UserId);
        dest.writeString(this.UseDate);
        dest.writeString(this.Remark);
        dest.writeInt(this.Id);
        // The flag is written as byte 1 or 0. The constructor turns any non-zero byte into true.
        dest.writeByte(isConfirm() ? (byte) 1 : (byte) 0);
    }

    protected AssetRecognitionChildBean(Parcel in) {
        this.OriginalAssetCode = in.readString();
        this.AssetCode = in.readString();
        this.CategoryName = in.readString();
        this.AssetName = in.readString();
        this.AssetModel = in.readString();
        this.Position = in.readString();
        this.UseCompanyCode = in.readString();
        this.GradeCode = in.readString();
        this.UserName = in.readString();
        this.State = in.readString();
        this.Source = in.readString();
        this.UserId = in.readInt();
        this.UseDate = in.readString();
        this.Remark = in.readString();
        this.Id = in.readInt();
        this.IsConfirm = in.readByte() != 0 ? true : false;
    }

    /**
     * Used by AssetRecognitionBean's createTypedArrayList to rebuild each child from the parcel.
     */
    public static final Creator<AssetRecognitionChildBean> CREATOR = new Creator<AssetRecognitionChildBean>() {
        @Override
        public AssetRecognitionChildBean createFromParcel(Parcel source) {
            return new AssetRecognitionChildBean(source);
        }

        @Override
        public AssetRecognitionChildBean[] newArray(int size) {
            return new AssetRecognitionChildBean[size];
        }
    };
}
