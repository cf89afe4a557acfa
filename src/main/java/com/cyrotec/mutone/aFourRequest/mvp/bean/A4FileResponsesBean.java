/*
 * Holds the description of one stored file: its folder path, URL, original file name, a numeric
 * type and a size. It has only getters and setters, with no checks or conversion. The capitalised
 * field names are kept exactly as written, so anything that maps fields by name must use those
 * spellings.
 */
package com.cyrotec.mutone.aFourRequest.mvp.bean;

public class A4FileResponsesBean {
    private String FloderPath;

    public String getFloderPath() {
        return FloderPath;
    }

    public void setFloderPath(String floderPath) {
        FloderPath = floderPath;
    }

    private String FileUrl;
    private String OrigFileName;
    /**
     * The type is a double, so a whole-number code comes back as, for example, 1.0.
     */
    private double FileType;
    private String FileSize;

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getOrigFileName() {
        return OrigFileName;
    }

    public void setOrigFileName(String OrigFileName) {
        this.OrigFileName = OrigFileName;
    }

    public double getFileType() {
        return FileType;
    }

    public void setFileType(double FileType) {
        this.FileType = FileType;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }
}
