/*
 * Records one interface call: grade code, URL, mode, parameter text, token, result code and
 * message, an id string, invoke time, and creation, deletion and numeric Id fields. Every member
 * is a plain getter or setter with no validation, and the times stay as unparsed strings.
 * Implementing Serializable lets a whole instance go through Java serialization or be passed where
 * a Serializable is required.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change no longer read back.
 */
public class OperinfoBean implements Serializable{

    private String GradeCode;
    private String InterfaceUrl;
    private String InterfaceMode;
    /**
     * Parameters are carried as one String rather than a map, so any structure inside it is left
     * to the code that fills and reads it.
     */
    private String ParaInfos;
    private String Token;
    private int ResultCode;
    private String ResultMsg;
    private String MeId;
    private String InvokeTime;
    private int CreateUserId;
    private String CreateTime;
    /**
     * A primitive flag that defaults to false. Its accessor is named isIsDeleted.
     */
    private boolean IsDeleted;
    private int DeleteUserId;
    private String DeleteTime;
    /**
     * Primitive int, as are CreateUserId and DeleteUserId, so an instance whose value was never
     * set reports 0 rather than null.
     */
    private int Id;

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String GradeCode) {
        this.GradeCode = GradeCode;
    }

    public String getInterfaceUrl() {
        return InterfaceUrl;
    }

    public void setInterfaceUrl(String InterfaceUrl) {
        this.InterfaceUrl = InterfaceUrl;
    }

    public String getInterfaceMode() {
        return InterfaceMode;
    }

    public void setInterfaceMode(String InterfaceMode) {
        this.InterfaceMode = InterfaceMode;
    }

    public String getParaInfos() {
        return ParaInfos;
    }

    public void setParaInfos(String ParaInfos) {
        this.ParaInfos = ParaInfos;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultMsg(String ResultMsg) {
        this.ResultMsg = ResultMsg;
    }

    public String getMeId() {
        return MeId;
    }

    public void setMeId(String MeId) {
        this.MeId = MeId;
    }

    public String getInvokeTime() {
        return InvokeTime;
    }

    public void setInvokeTime(String InvokeTime) {
        this.InvokeTime = InvokeTime;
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

    public int getDeleteUserId() {
        return DeleteUserId;
    }

    public void setDeleteUserId(int DeleteUserId) {
        this.DeleteUserId = DeleteUserId;
    }

    public String getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(String DeleteTime) {
        this.DeleteTime = DeleteTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
