/*
 * Plain holder for one case row in the voting list, with a getter and setter for each field. The
 * list adapter reads the title, team and total votes for display, and reads JuryType, VoteStatus
 * and HasVote to decide whether the row can be tapped and which icon it shows. It passes Id,
 * JuryId and Votes on to the vote callback.
 */
package com.cyrotec.mutone.zone.votecasemultile.mvp;

public class VoteMultileCaseBean {

	private int Id;
	private String Title;
	private String Team;
	private int SortNo;
	private int AwardId;
	/**
	 * Zero hides the row's vote area and keeps the row from being tappable.
	 */
	private int JuryType;
	private int JuryId;
	/**
	 * Selects the voted icon and makes a tap send type 0 instead of 1.
	 */
	private boolean HasVote;
	/**
	 * Passed unchanged as the last argument of the vote callback.
	 */
	private int Votes;
	private int MyVotes;
	private int TotalVotes;
	/**
	 * Zero keeps the whole row from being tappable, even when JuryType is non-zero.
	 */
	private int VoteStatus;

	public int getVoteStatus() {
		return VoteStatus;
	}

	public void setVoteStatus(int voteStatus) {
		VoteStatus = voteStatus;
	}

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

	public String getTeam() {
		return Team;
	}

	public void setTeam(String Team) {
		this.Team = Team;
	}

	public int getSortNo() {
		return SortNo;
	}

	public void setSortNo(int SortNo) {
		this.SortNo = SortNo;
	}

	public int getAwardId() {
		return AwardId;
	}

	public void setAwardId(int AwardId) {
		this.AwardId = AwardId;
	}

	public int getJuryType() {
		return JuryType;
	}

	public void setJuryType(int JuryType) {
		this.JuryType = JuryType;
	}

	public int getJuryId() {
		return JuryId;
	}

	public void setJuryId(int JuryId) {
		this.JuryId = JuryId;
	}

	public boolean isHasVote() {
		return HasVote;
	}

	public void setHasVote(boolean HasVote) {
		this.HasVote = HasVote;
	}

	public int getVotes() {
		return Votes;
	}

	public void setVotes(int Votes) {
		this.Votes = Votes;
	}

	public int getMyVotes() {
		return MyVotes;
	}

	public void setMyVotes(int MyVotes) {
		this.MyVotes = MyVotes;
	}

	public int getTotalVotes() {
		return TotalVotes;
	}

	public void setTotalVotes(int TotalVotes) {
		this.TotalVotes = TotalVotes;
	}
}
