/*
 * Carries the instruction text and content summary of an A4 request across an Intent as a
 * Parcelable. It has no public constructor, so instances come only from CREATOR, for example when
 * the activity calls getParcelableExtra("reSubmit").
 */
package com.cyrotec.mutone.aFourRequest.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AFourGetBean implements Parcelable {

    private String mInstructions;
    private String mContentSummary;


    /**
     * The reads must follow writeToParcel's order, instruction first and then summary; swapping
     * either side would swap the two values.
     */
    protected AFourGetBean(Parcel in) {
        mInstructions = in.readString();
        mContentSummary = in.readString();
    }

    public static final Creator<AFourGetBean> CREATOR = new Creator<AFourGetBean>() {
        @Override
        public AFourGetBean createFromParcel(Parcel in) {
            return new AFourGetBean(in);
        }

        @Override
        public AFourGetBean[] newArray(int size) {
            return new AFourGetBean[size];
        }
    };

    public String getmInstructions() {
        return mInstructions;
    }

    public void setmInstructions(String mInstructions) {
        this.mInstructions = mInstructions;
    }

    public String getmContentSummary() {
        return mContentSummary;
    }

    public void setmContentSummary(String mContentSummary) {
        this.mContentSummary = mContentSummary;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mInstructions);
        dest.writeString(mContentSummary);
    }
}
