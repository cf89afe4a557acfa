/*
 * Serializable data holder for a receive type, success code, gift counts, grade codes, a message,
 * a draw history id and two lists of nested records: question entries and attendee entries. The
 * nested classes also implement Serializable, which Java serialization needs for each object it
 * writes. The only constructor sets just ReceiveType, so the other fields start at 0 or null and
 * the lists stay null until their setters run.
 */
package com.cyrotec.mutone.websocket.mvp;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable{

    /**
     * The only field the constructor sets.
     */
    private int ReceiveType;

    /**
     * 返回标识历史Id
     */
    private String DrawHistoryId;

    private String LastRoundGradeCode;

    public String getDrawHistoryId() {
        return DrawHistoryId;
    }

    public void setDrawHistoryId(String drawHistoryId) {
        DrawHistoryId = drawHistoryId;
    }

    public String getLastRoundGradeCode() {
        return LastRoundGradeCode;
    }

    public void setLastRoundGradeCode(String lastRoundGradeCode) {
        LastRoundGradeCode = lastRoundGradeCode;
    }

    /**
     * Kept as an int, not a boolean; getSuccess and isSuccess both return it unchanged.
     */
    private int Success;
    /**
     * The value is stored alongside TotalGiftCount; no arithmetic links the two in this class.
     */
    private int ResidueGiftCount;
    private int TotalGiftCount;
    private String GradeCode;
    private String Message;
    /**
     * Null until setZoneQuestRepositoryList is called, so callers must check before iterating.
     */
    private List<ZoneQuestRepositoryBean> ZoneQuestRepository;
    /**
     * Null until setZoneAttendeesList is called.
     */
    private List<ZoneAttendeesListBean> ZoneAttendeesList;

    public UserBean(int receiveType) {
        ReceiveType = receiveType;
    }

    public int getSuccess() {
        return Success;
    }



    public int getResidueGiftCount() {
        return ResidueGiftCount;
    }

    public void setResidueGiftCount(int residueGiftCount) {
        ResidueGiftCount = residueGiftCount;
    }

    public int getTotalGiftCount() {
        return TotalGiftCount;
    }

    public void setTotalGiftCount(int totalGiftCount) {
        TotalGiftCount = totalGiftCount;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public List<ZoneQuestRepositoryBean> getZoneQuestRepository() {
        return ZoneQuestRepository;
    }

    /**
     * Setter for the list that getZoneQuestRepository returns, even though the two names differ.
     */
    public void setZoneQuestRepositoryList(List<ZoneQuestRepositoryBean> ZoneQuestRepositoryList) {
        this.ZoneQuestRepository = ZoneQuestRepositoryList;
    }

    /**
     * Returns the same int as getSuccess.
     */
    public int isSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getReceiveType() {
        return ReceiveType;
    }

    public void setReceiveType(int receiveType) {
        ReceiveType = receiveType;
    }

    public List<ZoneAttendeesListBean> getZoneAttendeesList() {
        return ZoneAttendeesList;
    }

    public void setZoneAttendeesList(List<ZoneAttendeesListBean> ZoneAttendeesList) {
        this.ZoneAttendeesList = ZoneAttendeesList;
    }

    /**
     * One question entry: id, question text, answer text and a deletion flag; it has the default
     * no-argument constructor.
     */
    public static class ZoneQuestRepositoryBean implements Serializable{

        private int Id;
        private String QuestionContent;
        private String QuestionAnswer;
        /**
         * Starts false; read through isDeleted and written through setDeleted.
         */
        private boolean IsDeleted;

        public String getQuestionAnswer() {
            return QuestionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            QuestionAnswer = questionAnswer;
        }

        public boolean isDeleted() {
            return IsDeleted;
        }

        public void setDeleted(boolean deleted) {
            IsDeleted = deleted;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getQuestionContent() {
            return QuestionContent;
        }

        public void setQuestionContent(String QuestionContent) {
            this.QuestionContent = QuestionContent;
        }
    }

    /**
     * One attendee entry: grade code, name, draw time and a status flag; it has the default
     * no-argument constructor.
     */
    public static class ZoneAttendeesListBean implements Serializable{

        private String GradeCode;
        private String Name;
        /**
         * Stored as a String and never parsed here.
         */
        private String DrawTime;
        /**
         * Starts false; read through isIs_Status.
         */
        private boolean Is_Status;

        public String getGradeCode() {
            return GradeCode;
        }

        public void setGradeCode(String GradeCode) {
            this.GradeCode = GradeCode;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public boolean isIs_Status() {
            return Is_Status;
        }

        public void setIs_Status(boolean Is_Status) {
            this.Is_Status = Is_Status;
        }

        public String getDrawTime() {
            return DrawTime;
        }

        public void setDrawTime(String drawTime) {
            DrawTime = drawTime;
        }
    }
}
