/*
 * Id and title pair that implements Serializable, so it can travel wherever Java serialization is
 * required.
 */
package com.cyrotec.mutone.zone.votecasemultile.mvp;

import java.io.Serializable;

public class VoteMultileBean implements Serializable{

	private int Id;
	private String Title;

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

}
