/*
 * Holds one vote case as private fields, each exposed by a plain getter and setter with no checks
 * or logic, plus a nested AwardEntity for the award the case belongs to. VoteCaseAdapter draws a
 * row from five of these values: team, title, total votes, jury type and the has-vote flag.
 * Nothing here ties related values together, so callers must keep them consistent themselves.
 */
package com.cyrotec.mutone.zone.votecase.mvp;

public class VoteCaseBean {

    private String Description;
    private String EndTime;
    private AwardEntity Award;
    private int MyVotes;
    private String StartTime;
    private String Title;
    /**
     * AwardId is a separate int beside the nested Award object, and no code here keeps the two in
     * step.
     */
    private int AwardId;
    private String Team;
    private String Id;
    private int SortNo;
    private int BgImageId;
    /**
     * Defaults to false until setHasVote is called. VoteCaseAdapter shows the voted label when
     * this is true, but only for jury types other than 0.
     */
    private boolean HasVote;
    /**
     * Kept as text rather than a number, so the adapter passes it straight to setText and tests
     * for zero by comparing it with the string "0".
     */
    private String TotalVotes;
    /**
     * A value of 0 makes the adapter show only the view label, regardless of HasVote; any other
     * value lets HasVote choose the label.
     */
    private int JuryType;

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setAward(AwardEntity Award) {
        this.Award = Award;
    }

    public void setMyVotes(int MyVotes) {
        this.MyVotes = MyVotes;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setAwardId(int AwardId) {
        this.AwardId = AwardId;
    }

    public void setTeam(String Team) {
        this.Team = Team;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setSortNo(int SortNo) {
        this.SortNo = SortNo;
    }

    public void setBgImageId(int BgImageId) {
        this.BgImageId = BgImageId;
    }

    public String getDescription() {
        return Description;
    }

    public String getEndTime() {
        return EndTime;
    }

    public AwardEntity getAward() {
        return Award;
    }

    public int getMyVotes() {
        return MyVotes;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    public int getAwardId() {
        return AwardId;
    }

    public String getTeam() {
        return Team;
    }

    public String getId() {
        return Id;
    }

    public int getSortNo() {
        return SortNo;
    }

    public int getBgImageId() {
        return BgImageId;
    }

    public boolean isHasVote() {
        return HasVote;
    }

    public void setHasVote(boolean hasVote) {
        HasVote = hasVote;
    }

    public String getTotalVotes() {
        return TotalVotes;
    }

    public void setTotalVotes(String totalVotes) {
        TotalVotes = totalVotes;
    }

    public int getJuryType() {
        return JuryType;
    }

    public void setJuryType(int juryType) {
        JuryType = juryType;
    }

    /**
     * Award details nested inside a case, again as plain fields. Its Id is an int, while the
     * case's own Id is a String.
     */
    public static class AwardEntity {

        private String Title;
        private int Id;
        private int IconId;
        private int SubjectId;

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIconId(int IconId) {
            this.IconId = IconId;
        }

        public void setSubjectId(int SubjectId) {
            this.SubjectId = SubjectId;
        }

        public String getTitle() {
            return Title;
        }

        public int getId() {
            return Id;
        }

        public int getIconId() {
            return IconId;
        }

        public int getSubjectId() {
            return SubjectId;
        }
    }
}
