/*
 * One asset group: the original asset code, a group State and the list of personal assets. It is
 * written to a Parcel in the order code, State, list. AssetRecognitionAdapter shows the code,
 * reads the list for the nested rows and the first item's status, and compares State with 0 to
 * decide whether confirm is clickable.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AssetParentResponseBean implements Parcelable{
    /**
     * OriginalAssetCode : 160000002-20
     */

    private String originalAssetCode;
    /**
     * Compared with 0 by AssetRecognitionAdapter to decide whether the confirm tap reaches the
     * listener.
     */
    private int State;
    private List<AssetChildResponseBean> personalAssetsList;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getOriginalAssetCode() {
        return originalAssetCode;
    }

    public void setOriginalAssetCode(String originalAssetCode) {
        this.originalAssetCode = originalAssetCode;
    }

    public List<AssetChildResponseBean> getPersonalAssetsList() {
        return personalAssetsList;
    }

    public void setPersonalAssetsList(List<AssetChildResponseBean> personalAssetsList) {
        this.personalAssetsList = personalAssetsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor below. Reading the int before the string
        // would shift every later field.
        dest.writeString(this.originalAssetCode);
        dest.writeInt(this.State);
        dest.writeList(this.personalAssetsList);
    }

    public AssetParentResponseBean() {
    }

    protected AssetParentResponseBean(Parcel in) {
        this.originalAssetCode = in.readString();
        this.State = in.readInt();
        // Created before readList because readList only adds to an existing list.
        this.personalAssetsList = new ArrayList<AssetChildResponseBean>();
        in.readList(this.personalAssetsList, AssetChildResponseBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AssetParentResponseBean> CREATOR = new Parcelable.Creator<AssetParentResponseBean>() {
        @Override
        public AssetParentResponseBean createFromParcel(Parcel source) {
            return new AssetParentResponseBean(source);
        }

        @Override
        public AssetParentResponseBean[] newArray(int size) {
            return new AssetParentResponseBean[size];
        }
    };
}
