/*
 * Carries one guide chapter's id and title and moves them across a Parcel. writeToParcel writes
 * the id as an int and then the title. The Parcel constructor, reached through CREATOR, reads them
 * in that same order. The no-argument constructor leaves id at 0 and title null.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chapter of the employee entry guide: its catalogue id and title.
 */
public class EmployeeEntryBean implements Parcelable {

    private int id;
    private String title;

    public EmployeeEntryBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reading constructor; reading the string first would misread
        // both fields.
        dest.writeInt(id);
        dest.writeString(title);
    }

    protected EmployeeEntryBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public static final Creator<EmployeeEntryBean> CREATOR = new Creator<EmployeeEntryBean>() {
        @Override
        public EmployeeEntryBean createFromParcel(Parcel source) {
            return new EmployeeEntryBean(source);
        }

        @Override
        public EmployeeEntryBean[] newArray(int size) {
            return new EmployeeEntryBean[size];
        }
    };
}
