package com.cyrotec.mutone.sendnotice.mvp;

/**
 * A job level a notice can be sent to: {"Id":2,"LevelName":".."}.
 */
public class SendNoticeLevelBean {

    /**
     * Named like the JSON keys, capitals included. Keep the names matching the keys when renaming.
     */
    private int Id;
    private String LevelName;

    public int getId() {
        return Id;
    }

    public String getLevelName() {
        return LevelName;
    }
}
