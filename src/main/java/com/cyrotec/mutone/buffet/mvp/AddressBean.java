/*
 * Parcelable address holder. writeToParcel and the Parcel constructor use the same order, id,
 * adrress, selected, because a Parcel is read back by position. A new field must be added at the
 * same place in both.
 */
package com.cyrotec.mutone.buffet.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配送地址: id 与地址文字来自服务器, selected 只在选择地址的对话框里使用
 */
public class AddressBean implements Parcelable {

    private String id;
    private String adrress;
    private boolean selected;

    public AddressBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdrress() {
        return adrress;
    }

    public void setAdrress(String adrress) {
        this.adrress = adrress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.adrress);
        // selected travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected AddressBean(Parcel in) {
        this.id = in.readString();
        this.adrress = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild AddressBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
