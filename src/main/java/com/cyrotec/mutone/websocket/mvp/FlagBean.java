/*
 * Data holder for a receive type with optional grade, group and device codes, a message, and draw
 * grade code and draw name. Its three constructors set more or fewer of these fields.
 * DrawGradeCode and DrawName are only ever set through their setters.
 */
package com.cyrotec.mutone.websocket.mvp;

public class FlagBean {

    private String GroupId;
    private String DeviceType;
    private String DrawGradeCode;
    private String DrawName;
    private String Message;
    private String GradeCode;

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getDrawGradeCode() {
        return DrawGradeCode;
    }

    public void setDrawGradeCode(String drawGradeCode) {
        DrawGradeCode = drawGradeCode;
    }

    public String getDrawName() {
        return DrawName;
    }

    public void setDrawName(String drawName) {
        DrawName = drawName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Every constructor sets this field; it is the only value the one-argument constructor sets.
     */
    private int ReceiveType;


    /**
     * Leaves every String field null.
     */
    public FlagBean(int receiveType) {
        ReceiveType = receiveType;
    }

    /**
     * Sets every field except DrawGradeCode and DrawName.
     */
    public FlagBean(int receiveType, String gradeCode, String message, String groupId, String deviceType) {
        ReceiveType = receiveType;
        GradeCode = gradeCode;
        Message = message;
        GroupId = groupId;
        DeviceType = deviceType;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    /**
     * Like the five-argument constructor without a message, so Message stays null.
     */
    public FlagBean(int receiveType, String gradeCode, String groupId,String deviceType) {
        ReceiveType = receiveType;
        GradeCode = gradeCode;
        GroupId=groupId;
        DeviceType=deviceType;
    }

    public int getReceiveType() {
        return ReceiveType;
    }

    public void setReceiveType(int receiveType) {
        ReceiveType = receiveType;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }
}
