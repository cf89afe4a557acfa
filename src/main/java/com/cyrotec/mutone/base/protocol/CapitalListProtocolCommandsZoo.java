package com.cyrotec.mutone.base.protocol;

import java.util.List;

/**
 * Capitalised list envelope of the zone pages:
 * {"Result":0,"Message":"","Success":true,"Data":[...],"TotalCount":n,"LastId":"id","NewCommentCount":"0"}.
 * LastId is the id to continue the next page from; it is passed whole (it travels in Bundles).
 */
public class CapitalListProtocolCommandsZoo<T> extends CapitalProtocolCommand<List<T>> {

    private int TotalCount;
    /**
     * LastId stays a String and NewCommentCount arrives as a string such as "0". This type reaches
     * onData whole, so the caller must check Success.
     */
    private String LastId;
    private String NewCommentCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public String getLastId() {
        return LastId;
    }

    public void setLastId(String lastId) {
        LastId = lastId;
    }

    public String getNewCommentCount() {
        return NewCommentCount;
    }

    public void setNewCommentCount(String newCommentCount) {
        NewCommentCount = newCommentCount;
    }
}
