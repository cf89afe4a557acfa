package com.cyrotec.mutone.bean;

/** The older server's version answer ("userinfo" row): the latest version name and its download link; result is set only when the server did not answer "success". */
public class VersionInfo {

    private String result;
    /**
     * A name, not a number. Nothing here parses it, so comparing it with the installed version is
     * left to the caller.
     */
    private String version;
    private String link;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
