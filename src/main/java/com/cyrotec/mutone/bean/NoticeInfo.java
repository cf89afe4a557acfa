package com.cyrotec.mutone.bean;

/** A notice as the older server lists it ("userinfo" rows); result is set only when the server did not answer "success". */
public class NoticeInfo {

    private String result;
    private String title;
    /**
     * shortcontent and fullcontent are separate fields: one can be filled while the other stays
     * null.
     */
    private String shortcontent;
    private String fullcontent;
    /**
     * Kept as the server's string; nothing here parses it or sorts by it.
     */
    private String inputtime;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortcontent() {
        return shortcontent;
    }

    public void setShortcontent(String shortcontent) {
        this.shortcontent = shortcontent;
    }

    public String getFullcontent() {
        return fullcontent;
    }

    public void setFullcontent(String fullcontent) {
        this.fullcontent = fullcontent;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

}
