/*
 * Serializable record with one getter and one setter per field and no constructor declared, so the
 * default no-argument constructor leaves Strings null, ints 0 and the flag false until setters
 * run. Times are kept as plain Strings and never parsed here.
 */
package com.cyrotec.mutone.websocket.mvp;

import java.io.Serializable;

public class WinningHistoryNameBean implements Serializable{

    /**
     * Stored as an int; the matching setter takes an int, so there is no null state.
     */
    private int Id;
    private String GradeCode;
    private String Name;
    private String DrawTime;
    private String AnswerContent;
    /**
     * Kept as a String, not a number; no conversion happens here.
     */
    private String AnswerPoint;
    /**
     * An int, while DeleteUserId is a String, so the two user ids are handled differently.
     */
    private int CreateUserId;
    private String CreateTime;
    /**
     * Starts false; read through isIsDeleted and written through setIsDeleted.
     */
    private boolean IsDeleted;
    private String DeleteUserId;
    /**
     * Null until setDeleteTime is called, including for records that are not deleted.
     */
    private String DeleteTime;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String GradeCode) {
        this.GradeCode = GradeCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDrawTime() {
        return DrawTime;
    }

    public void setDrawTime(String DrawTime) {
        this.DrawTime = DrawTime;
    }

    public String getAnswerContent() {
        return AnswerContent;
    }

    public void setAnswerContent(String AnswerContent) {
        this.AnswerContent = AnswerContent;
    }

    public String getAnswerPoint() {
        return AnswerPoint;
    }

    public void setAnswerPoint(String AnswerPoint) {
        this.AnswerPoint = AnswerPoint;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getDeleteUserId() {
        return DeleteUserId;
    }

    public void setDeleteUserId(String DeleteUserId) {
        this.DeleteUserId = DeleteUserId;
    }

    public String getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(String DeleteTime) {
        this.DeleteTime = DeleteTime;
    }
}
