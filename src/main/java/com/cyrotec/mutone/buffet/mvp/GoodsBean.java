/*
 * Describes one goods item as Parcelable data: its tenant's id, name, type, discount and code; the
 * goods' own id, name, type, image string, price, discount and discount price; sort and count
 * values; three boolean flags; a favorite name; and a list of SetBean details. Nothing is computed
 * from these fields here, and the getters and setters only store and return them. writeToParcel
 * and the Parcel constructor move the values in one fixed order, and GoodsBean.CREATOR exposes
 * that to Parcel for typed lists such as HyTenantsListBean's goods list.
 */
package com.cyrotec.mutone.buffet.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsBean implements Parcelable {
    private int TenantsId;
    private String TenantsName;
    private int GoodsId;
    private String GoodsName;
    private int GoodsType;
    private String GoodsImages;
    private double GoodsPrice;
    private double GoodsDiscount;
    private double DiscountPrice;
    private int GoodsSort;
    private int BuyCounts;

    /**
     * GoodsCount and BuyCounts are separate ints, and neither is derived from the other here.
     */
    private int GoodsCount;

    /**
     * The three boolean flags are set to false explicitly, which matches the Java default, so a
     * bean built by the no-argument constructor has all of them off.
     */
    private boolean empty = false;

    private int typeId;

    private boolean favorite = false;

    /**
     * These tenant fields share names with fields of BuffetBean.HyTenantsListBean, but nothing
     * here copies values across; they are set only through their setters or from a Parcel.
     */
    private String favoriteName;
    private int TenantsType;
    private double TenantsDiscount;

    private boolean first = false;
    private String HyTenantsCode;

    private List<SetBean> goodDetailList;

    public List<SetBean> getGoodDetailList() {
        return goodDetailList;
    }

    public void setGoodDetailList(List<SetBean> goodDetailList) {
        this.goodDetailList = goodDetailList;
    }

    public String getHyTenantsCode() {
        return HyTenantsCode;
    }

    public void setHyTenantsCode(String HyTenantsCode) {
        this.HyTenantsCode = HyTenantsCode;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public int getTenantsType() {
        return TenantsType;
    }

    public void setTenantsType(int TenantsType) {
        this.TenantsType = TenantsType;
    }

    public double getTenantsDiscount() {
        return TenantsDiscount;
    }

    public void setTenantsDiscount(double TenantsDiscount) {
        this.TenantsDiscount = TenantsDiscount;
    }

    public String getFavoriteName() {
        return favoriteName;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTenantsId() {
        return TenantsId;
    }

    public void setTenantsId(int tenantsId) {
        this.TenantsId = tenantsId;
    }

    public String getTenantsName() {
        return TenantsName;
    }

    public void setTenantsName(String tenantsName) {
        this.TenantsName = tenantsName;
    }

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        this.GoodsId = goodsId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int goodsType) {
        this.GoodsType = goodsType;
    }

    public String getGoodsImages() {
        return GoodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.GoodsImages = goodsImages;
    }

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.GoodsPrice = goodsPrice;
    }

    public double getGoodsDiscount() {
        return GoodsDiscount;
    }

    public void setGoodsDiscount(double goodsDiscount) {
        this.GoodsDiscount = goodsDiscount;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.DiscountPrice = discountPrice;
    }

    public int getGoodsSort() {
        return GoodsSort;
    }

    public void setGoodsSort(int goodsSort) {
        this.GoodsSort = goodsSort;
    }

    public int getBuyCounts() {
        return BuyCounts;
    }

    public void setBuyCounts(int buyCounts) {
        this.BuyCounts = buyCounts;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }

    /**
     * Leaves every field at its default: zero numbers, false flags, null strings and a null detail
     * list.
     */
    public GoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are stored as single bytes, 1 for true and 0 for false, and the constructor reads
     * any non-zero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TenantsId);
        dest.writeString(this.TenantsName);
        dest.writeInt(this.GoodsId);
        dest.writeString(this.GoodsName);
        dest.writeInt(this.GoodsType);
        dest.writeString(this.GoodsImages);
        dest.writeDouble(this.GoodsPrice);
        dest.writeDouble(this.GoodsDiscount);
        dest.writeDouble(this.DiscountPrice);
        dest.writeInt(this.GoodsSort);
        dest.writeInt(this.BuyCounts);
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeInt(this.GoodsCount);
        dest.writeInt(this.typeId);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.favoriteName);
        dest.writeInt(this.TenantsType);
        dest.writeDouble(this.TenantsDiscount);
        dest.writeByte(this.first ? (byte) 1 : (byte) 0);
        dest.writeString(this.HyTenantsCode);
    }

    /**
     * Reads the same twenty values in the order writeToParcel wrote them. For example, with
     * GoodsPrice 12.5 and GoodsDiscount 0.8, the seventh and eighth reads return exactly 12.5 and
     * 0.8 as doubles; swapping those two lines would silently exchange the values.
     */
    protected GoodsBean(Parcel in) {
        this.TenantsId = in.readInt();
        this.TenantsName = in.readString();
        this.GoodsId = in.readInt();
        this.GoodsName = in.readString();
        this.GoodsType = in.readInt();
        this.GoodsImages = in.readString();
        this.GoodsPrice = in.readDouble();
        this.GoodsDiscount = in.readDouble();
        this.DiscountPrice = in.readDouble();
        this.GoodsSort = in.readInt();
        this.BuyCounts = in.readInt();
        this.empty = in.readByte() != 0;
        this.GoodsCount = in.readInt();
        this.typeId = in.readInt();
        this.favorite = in.readByte() != 0;
        this.favoriteName = in.readString();
        this.TenantsType = in.readInt();
        this.TenantsDiscount = in.readDouble();
        this.first = in.readByte() != 0;
        this.HyTenantsCode = in.readString();
    }

    /**
     * Parcel calls createFromParcel for each non-null item of a typed list, and calls newArray
     * when it needs an array of the given size.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
