package com.cyrotec.mutone.home.dynamic.mvp.zone;


/**
 * Whether posts newer than the first one shown exist: {"IsExistNew":true}.
 */
public class CheckNewCommentBean {

    private boolean IsExistNew;

    /**
     * False when the key is missing, the boolean default.
     */
    public boolean isIsExistNew() {
        return IsExistNew;
    }
}
