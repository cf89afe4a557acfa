/*
 * Holds a vote count together with the string id of the item it belongs to.
 */
package com.cyrotec.mutone.zone.votecasemultile.mvp;

public class VoteBean {

	private int Votes;
	private String itemId;

	public int getVotes() {
		return Votes;
	}

	public void setVotes(int Votes) {
		this.Votes = Votes;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
}
