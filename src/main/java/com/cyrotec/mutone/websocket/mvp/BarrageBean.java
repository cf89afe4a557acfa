/*
 * Data holder for a message with a receive type, content and sender grade, group and device codes,
 * plus an optional gift total, question id, answerer name, number and draw history id. Each of the
 * three constructors fills a different set of fields. Fields a constructor does not take keep Java
 * defaults (null or 0) until a setter fills them.
 */
package com.cyrotec.mutone.websocket.mvp;

public class BarrageBean {

    /**
     * No constructor takes this value, so it is only set through setNumber.
     */
    private String Number;
    /**
     * 弹幕返回内容
     */
    private String Content;
    /**
     * Only the question constructor sets this; it is 0 after the other two constructors.
     */
    private int QuestionId;

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * Only the first constructor sets this; it is 0 after the others.
     */
    private int TotalGiftCount;
    /**
     * 标识
     */
    private String GradeCode;
    private String GroupId;
    private String DeviceType;
    /**
     * 答对的人姓名
     */
    private String AnswerName;

    public int getTotalGiftCount() {
        return TotalGiftCount;
    }

    public void setTotalGiftCount(int totalGiftCount) {
        TotalGiftCount = totalGiftCount;
    }

    public String getAnswerName() {
        return AnswerName;
    }

    public void setAnswerName(String answerName) {
        AnswerName = answerName;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    /**
     * Gift-count form; QuestionId stays 0, and AnswerName, DrawHistoryId and Number stay null.
     */
    public BarrageBean(int receiveType, String content, int totalGiftCount, String gradeCode, String groupId, String deviceType) {
        ReceiveType = receiveType;
        Content = content;
        TotalGiftCount = totalGiftCount;
        GradeCode = gradeCode;
        GroupId = groupId;
        DeviceType = deviceType;
    }

    /**
     * Shortest form; TotalGiftCount and QuestionId stay 0, and AnswerName, DrawHistoryId and
     * Number stay null.
     */
    public BarrageBean(int receiveType, String content, String gradeCode, String groupId, String deviceType) {
        ReceiveType = receiveType;
        Content = content;
        GradeCode = gradeCode;
        GroupId = groupId;
        DeviceType = deviceType;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    /**
     * 返回标识历史Id
     */
    private String DrawHistoryId;

    public String getDrawHistoryId() {
        return DrawHistoryId;
    }

    public void setDrawHistoryId(String drawHistoryId) {
        DrawHistoryId = drawHistoryId;
    }

    /**
     * Question-answer form, which also sets the answerer's name and the draw history id;
     * TotalGiftCount stays 0 and Number stays null.
     */
    public BarrageBean(int receiveType, String content, int questionId, String answerName, String gradeCode, String groupId, String deviceType, String drawHistoryId) {
        ReceiveType = receiveType;
        Content = content;
        QuestionId = questionId;
        AnswerName = answerName;
        GradeCode = gradeCode;
        GroupId = groupId;
        DeviceType = deviceType;
        DrawHistoryId = drawHistoryId;
    }

    /**
     * 返回类型
     */
    private int ReceiveType;

    public int getReceiveType() {
        return ReceiveType;
    }

    public void setReceiveType(int receiveType) {
        ReceiveType = receiveType;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
