package com.cyrotec.mutone.home.person.version.extra;

/**
 * The app's newest version: its number, what it brings (HTML) and the address it is downloaded from.
 */
public class VersionBean {

    /**
     * Each field stays null until it is set.
     */
    private String version;
    /**
     * HTML, shown as the upgrade's notes.
     */
    private String content;
    /**
     * The address the new version is downloaded from.
     */
    private String aviLink;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAviLink() {
        return aviLink;
    }

    public void setAviLink(String aviLink) {
        this.aviLink = aviLink;
    }
}
