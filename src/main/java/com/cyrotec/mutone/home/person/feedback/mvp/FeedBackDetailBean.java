/*
 * Holds one feedback item's detail as Gson fills it from JSON: who asked and the question, its
 * type and status (each as a numeric code plus a display name), who answered and the reply, two
 * time strings and two attachment lists. Fields marked @SerializedName take the JSON key named in
 * the annotation; the rest bind by the Gson instance's field naming. The getters and setters read
 * and write the fields directly with no checks. A field whose key is missing stays null, or 0 for
 * the int fields.
 */
package com.cyrotec.mutone.home.person.feedback.mvp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackDetailBean {

    /**
     * The JSON key "id" fills Id; being an int, a missing key leaves 0 rather than null.
     */
    @SerializedName("id")
    private int Id;
    private String   GradeCode;
    private String   Name;
    private String   CompanyName;
    private String   DepartmentName;
    /**
     * The question text arrives as "questionContent" and is read back through getQuestionInfo.
     */
    @SerializedName("questionContent")
    private String   QuestionInfo;
    /**
     * QuestionType holds the numeric code and QuestionTypeDesc the display text from
     * "questionTypeName"; the bean never checks that the two agree.
     */
    @SerializedName("questionType")
    private int QuestionType;
    @SerializedName("questionTypeName")
    private String   QuestionTypeDesc;
    /**
     * The status code from "feedbackStatus" is kept as an int, so an absent status reads as 0; the
     * matching text comes from "feedbackStatusName".
     */
    @SerializedName("feedbackStatus")
    private int      QuerstionState;
    @SerializedName("feedbackStatusName")
    private String      QuerstionStateDesc;
    private String   AnswerGradeCode;
    private String   AnswerName;
    private String   AnswerCompanyName;
    private String   AnswerDepartmentName;
    @SerializedName("answerContent")
    private String   AnswerContent;
    /**
     * "submitTime" is kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("submitTime")
    private String   CreateTime;
    private String   UpdateTime;
    /**
     * The "attachments" array becomes QuestionFileList; if the key is missing the list is null,
     * not empty, so callers must check before iterating.
     */
    @SerializedName("attachments")
    private List<String> QuestionFileList;
    /**
     * AnswerFileList has no annotation, so it binds only by field name.
     */
    private List<String> AnswerFileList;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getQuestionInfo() {
        return QuestionInfo;
    }

    public void setQuestionInfo(String questionInfo) {
        QuestionInfo = questionInfo;
    }

    public int getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(int questionType) {
        QuestionType = questionType;
    }

    public String getQuestionTypeDesc() {
        return QuestionTypeDesc;
    }

    public void setQuestionTypeDesc(String questionTypeDesc) {
        QuestionTypeDesc = questionTypeDesc;
    }

    public int getQuerstionState() {
        return QuerstionState;
    }

    public void setQuerstionState(int querstionState) {
        QuerstionState = querstionState;
    }

    public String getQuerstionStateDesc() {
        return QuerstionStateDesc;
    }

    public void setQuerstionStateDesc(String querstionStateDesc) {
        QuerstionStateDesc = querstionStateDesc;
    }

    public String getAnswerGradeCode() {
        return AnswerGradeCode;
    }

    public void setAnswerGradeCode(String answerGradeCode) {
        AnswerGradeCode = answerGradeCode;
    }

    public String getAnswerName() {
        return AnswerName;
    }

    public void setAnswerName(String answerName) {
        AnswerName = answerName;
    }

    public String getAnswerCompanyName() {
        return AnswerCompanyName;
    }

    public void setAnswerCompanyName(String answerCompanyName) {
        AnswerCompanyName = answerCompanyName;
    }

    public String getAnswerDepartmentName() {
        return AnswerDepartmentName;
    }

    public void setAnswerDepartmentName(String answerDepartmentName) {
        AnswerDepartmentName = answerDepartmentName;
    }

    public String getAnswerContent() {
        return AnswerContent;
    }

    public void setAnswerContent(String answerContent) {
        AnswerContent = answerContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Returns the stored list object itself, so changes made by the caller also change this bean.
     */
    public List<String> getQuestionFileList() {
        return QuestionFileList;
    }

    /**
     * Keeps the reference that is passed in, without copying it.
     */
    public void setQuestionFileList(List<String> questionFileList) {
        QuestionFileList = questionFileList;
    }

    public List<String> getAnswerFileList() {
        return AnswerFileList;
    }

    public void setAnswerFileList(List<String> answerFileList) {
        AnswerFileList = answerFileList;
    }
}
