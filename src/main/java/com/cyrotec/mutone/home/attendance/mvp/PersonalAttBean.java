/*
 * Holds one attendance schedule: up to three start/end time pairs, each with a stage string, plus
 * a BackMin count, a name, content and a description. Gson maps the class to JSON, using the given
 * key for fields with @SerializedName and the exact field name for the rest. The accessors only
 * copy values, and all times remain strings.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import com.google.gson.annotations.SerializedName;

public class PersonalAttBean {

    /**
     * This field has no annotation, so Gson matches it under the exact key Id, case included. The
     * same holds for EpiId, the StTime and EdTime fields, BackMin and Content.
     */
    private int Id;

    private int EpiId;

    private String StTime1;

    private String EdTime1;

    /**
     * Gson reads and writes this field under the key firstCommute, not AttTimeStage1. Renaming the
     * Java field leaves the JSON unchanged, while changing the annotation stops it matching
     * existing JSON. Stages 2 and 3 follow the same pattern with secondCommute and thirdCommute.
     */
    @SerializedName("firstCommute")
    private String AttTimeStage1;

    private String StTime2;

    private String EdTime2;

    @SerializedName("secondCommute")
    private String AttTimeStage2;

    private String StTime3;

    private String EdTime3;

    @SerializedName("thirdCommute")
    private String AttTimeStage3;

    /**
     * A primitive int, so if the key is missing from the JSON, the field stays 0.
     */
    private int BackMin;

    /**
     * The JSON key is name, so this field is read from and written to name.
     */
    @SerializedName("name")
    private String ScheduleName;

    private String Content;

    /**
     * The JSON key is description rather than AttDescription.
     */
    @SerializedName("description")
    private String AttDescription;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int getEpiId() {
        return EpiId;
    }

    public void setEpiId(int epiId) {
        this.EpiId = epiId;
    }

    public String getStTime1() {
        return StTime1;
    }

    public void setStTime1(String stTime1) {
        this.StTime1 = stTime1;
    }

    public String getEdTime1() {
        return EdTime1;
    }

    public void setEdTime1(String edTime1) {
        this.EdTime1 = edTime1;
    }

    public String getAttTimeStage1() {
        return AttTimeStage1;
    }

    public void setAttTimeStage1(String attTimeStage1) {
        this.AttTimeStage1 = attTimeStage1;
    }

    public String getStTime2() {
        return StTime2;
    }

    public void setStTime2(String stTime2) {
        this.StTime2 = stTime2;
    }

    public String getEdTime2() {
        return EdTime2;
    }

    public void setEdTime2(String edTime2) {
        this.EdTime2 = edTime2;
    }

    public String getAttTimeStage2() {
        return AttTimeStage2;
    }

    public void setAttTimeStage2(String attTimeStage2) {
        this.AttTimeStage2 = attTimeStage2;
    }

    public String getStTime3() {
        return StTime3;
    }

    public void setStTime3(String stTime3) {
        this.StTime3 = stTime3;
    }

    public String getEdTime3() {
        return EdTime3;
    }

    public void setEdTime3(String edTime3) {
        this.EdTime3 = edTime3;
    }

    public String getAttTimeStage3() {
        return AttTimeStage3;
    }

    public void setAttTimeStage3(String attTimeStage3) {
        this.AttTimeStage3 = attTimeStage3;
    }

    public int getBackMin() {
        return BackMin;
    }

    public void setBackMin(int backMin) {
        this.BackMin = backMin;
    }

    public String getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.ScheduleName = scheduleName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getAttDescription() {
        return AttDescription;
    }

    public void setAttDescription(String attDescription) {
        this.AttDescription = attDescription;
    }
}
