/*
 * Holds one response: a flag for whether an all-confirm control is shown and the list of asset
 * groups. It implements Parcelable so it can travel in intents and bundles. writeToParcel and the
 * Parcel constructor must keep the same order, flag byte first and list second.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AssetDataResponseBean implements Parcelable {
    private boolean isShowAllConfirm;
    private List<AssetParentResponseBean> assetGroupList;

    public boolean isShowAllConfirm() {
        return isShowAllConfirm;
    }

    public void setShowAllConfirm(boolean showAllConfirm) {
        isShowAllConfirm = showAllConfirm;
    }

    public List<AssetParentResponseBean> getAssetGroupList() {
        return assetGroupList;
    }

    public void setAssetGroupList(List<AssetParentResponseBean> assetGroupList) {
        this.assetGroupList = assetGroupList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.isShowAllConfirm ? (byte) 1 : (byte) 0);
        // writeList records each element's type. The reader uses AssetParentResponseBean's class
        // loader to rebuild the elements.
        dest.writeList(this.assetGroupList);
    }

    public AssetDataResponseBean() {
    }

    protected AssetDataResponseBean(Parcel in) {
        this.isShowAllConfirm = in.readByte() != 0;
        // readList fills an existing list, so an empty ArrayList has to be created first.
        this.assetGroupList = new ArrayList<AssetParentResponseBean>();
        in.readList(this.assetGroupList, AssetParentResponseBean.class.getClassLoader());
    }

    public static final Creator<AssetDataResponseBean> CREATOR = new Creator<AssetDataResponseBean>() {
        @Override
        public AssetDataResponseBean createFromParcel(Parcel source) {
            return new AssetDataResponseBean(source);
        }

        @Override
        public AssetDataResponseBean[] newArray(int size) {
            return new AssetDataResponseBean[size];
        }
    };
}
