/*
 * Carries a content string and a force flag, which the only constructor sets together.
 */
package com.cyrotec.mutone.home.attendance.mvp;

/**
 * Description:     更新
 */

public class UpdateBean {
    /**
     * This is the sole constructor, so both values must be supplied. There is no no-argument form.
     */
    public UpdateBean(String content, boolean fourceUpdate) {
        this.content = content;
        this.fourceUpdate = fourceUpdate;
    }

    private String content;
    private boolean fourceUpdate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFourceUpdate() {
        return fourceUpdate;
    }

    public void setFourceUpdate(boolean fourceUpdate) {
        this.fourceUpdate = fourceUpdate;
    }
}
