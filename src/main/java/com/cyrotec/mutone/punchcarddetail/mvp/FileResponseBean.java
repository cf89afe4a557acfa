package com.cyrotec.mutone.punchcarddetail.mvp;

/**
 * One file stored by the server's file upload: the path it answers for it.
 */
public class FileResponseBean {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
