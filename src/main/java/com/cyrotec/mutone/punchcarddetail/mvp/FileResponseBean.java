package com.cyrotec.mutone.punchcarddetail.mvp;

/**
 * One file stored by the server's file upload: its path and download address, its name, its
 * content type ("1" for a picture) and its length in bytes.
 */
public class FileResponseBean {

    private String filePath;
    private String downloadUrl;
    private String fileName;
    private String contentType;
    /**
     * Byte length held as a long, so files past 2 GB fit.
     */
    private long contentLength;

    public String getFilePath() {
        return filePath;
    }

    /**
     * Only filePath has a setter; the other fields come from the response alone.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return contentLength;
    }
}
