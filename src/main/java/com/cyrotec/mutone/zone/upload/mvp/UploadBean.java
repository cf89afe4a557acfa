package com.cyrotec.mutone.zone.upload.mvp;

/**
 * The file picked on the upload screen, posted on the event bus to the meeting detail screen
 * that uploads it.
 */
public class UploadBean {

    /**
     * Both fields stay null until set; no setter checks or changes its value.
     */
    private String filePath;
    private String fileName;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
