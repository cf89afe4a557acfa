/*
 * An asset group holding an original asset code (exposed as getCode and setCode), a State, an
 * IShowBtn int and a list of AssetRecognitionChildBean. It is parcelled in the order code, child
 * list, State, IShowBtn. This order differs from the field order, and the Parcel constructor must
 * follow it exactly. The list is written as a typed list, so items are rebuilt through the child's
 * CREATOR.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AssetRecognitionBean implements Parcelable {
    /**
     * OriginalAssetCode : 160000002-20
     * State : 1
     * IShowBtn : 1
     */

    private String OriginalAssetCode;
    private int State;
    private int IShowBtn;
    private List<AssetRecognitionChildBean> PersonalAssetsList;

    /**
     * The getter and setter use the name "code" but read and write OriginalAssetCode.
     */
    public String getCode() {
        return OriginalAssetCode;
    }

    public void setCode(String code) {
        this.OriginalAssetCode = code;
    }

    public List<AssetRecognitionChildBean> getPersonalAssetsList() {
        return PersonalAssetsList;
    }

    public void setPersonalAssetsList(List<AssetRecognitionChildBean> personalAssetsList) {
        PersonalAssetsList = personalAssetsList;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIShowBtn() {
        return IShowBtn;
    }

    public void setIShowBtn(int IShowBtn) {
        this.IShowBtn = IShowBtn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OriginalAssetCode);
        // writeTypedList stores no class names per element, so the reader has to use
        // createTypedArrayList with the matching CREATOR.
        dest.writeTypedList(this.PersonalAssetsList);
        dest.writeInt(this.State);
        dest.writeInt(this.IShowBtn);
    }

    public AssetRecognitionBean() {
    }

    protected AssetRecognitionBean(Parcel in) {
        this.OriginalAssetCode = in.readString();
        // The list is read second, mirroring writeToParcel. State and IShowBtn follow as ints.
        this.PersonalAssetsList = in.createTypedArrayList(AssetRecognitionChildBean.CREATOR);
        this.State = in.readInt();
        this.IShowBtn = in.readInt();
    }

    public static final Creator<AssetRecognitionBean> CREATOR = new Creator<AssetRecognitionBean>() {
        @Override
        public AssetRecognitionBean createFromParcel(Parcel source) {
            return new AssetRecognitionBean(source);
        }

        @Override
        public AssetRecognitionBean[] newArray(int size) {
            return new AssetRecognitionBean[size];
        }
    };
}
