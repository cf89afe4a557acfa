/*
 * Holds the details of one meeting file as plain fields with getters and setters, with no logic or
 * checks of its own. The boolean accessors drop the Is prefix of their field, so isButtonEnabled
 * reads IsButtonEnabled and setButtonEnabled writes it, while isCanReUpload reads CanReUpload.
 * Every getter returns the stored value unchanged, and unset strings stay null.
 */
package com.cyrotec.mutone.zone.MeetingDetails.mvp;

public class MeetingDetailsBean {

    private int FileId;
    private String FileName;
    private String FileUrl;
    private String FileSize;
    private boolean CanReUpload;
    private String ButtonMessage;
    private boolean IsButtonEnabled;
    private int SubjectId;
    private int SpaceId;
    /**
     * Kept as a plain int; this class defines no named values for it.
     */
    private int StatusType;

    public int getStatusType() {
        return StatusType;
    }

    public void setStatusType(int statusType) {
        StatusType = statusType;
    }

    public int getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(int spaceId) {
        SpaceId = spaceId;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public boolean isButtonEnabled() {
        return IsButtonEnabled;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        IsButtonEnabled = buttonEnabled;
    }

    public int getFileId() {
        return FileId;
    }

    public void setFileId(int fileId) {
        FileId = fileId;
    }

    public String getButtonMessage() {
        return ButtonMessage;
    }

    public void setButtonMessage(String buttonMessage) {
        ButtonMessage = buttonMessage;
    }

    public boolean isCanReUpload() {
        return CanReUpload;
    }

    public void setCanReUpload(boolean canReUpload) {
        CanReUpload = canReUpload;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
