/*
 * Holds one photo's url and a checked flag, and carries both through a Parcel so a list of them
 * can travel in an Intent extra. Equality and the hash code use the url alone, so two models with
 * the same url but different checked flags are equal and collide in sets and maps.
 */
package com.cyrotec.mutone.photopager;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoModel implements Parcelable {

	private String url;
	private boolean checked;

	public PhotoModel(String url, boolean checked) {
		this.url = url;
		this.checked = checked;
	}
	public PhotoModel(String url){
		this.url=url;
	}
	public PhotoModel(){

	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		System.out.println("checked " + checked + " for " + url);
		this.checked = checked;
	}

	/**
	 * Only url feeds the hash, which matches equals; a null url hashes to 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof PhotoModel))
			return false;
		PhotoModel other = (PhotoModel) obj;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.url);
		dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads the fields in the order writeToParcel wrote them: the string first, then one byte
	 * where any nonzero value means checked.
	 */
	protected PhotoModel(Parcel in) {
		this.url = in.readString();
		this.checked = in.readByte() != 0;
	}

	public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
		@Override
		public PhotoModel createFromParcel(Parcel source) {
			return new PhotoModel(source);
		}

		@Override
		public PhotoModel[] newArray(int size) {
			return new PhotoModel[size];
		}
	};
}
