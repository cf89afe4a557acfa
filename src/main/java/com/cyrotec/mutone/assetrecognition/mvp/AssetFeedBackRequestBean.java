package com.cyrotec.mutone.assetrecognition.mvp;

import java.util.List;

/**
 * Body of a feedback or a confirmation: the assets' ids, their new status and, for a transfer,
 * the receiving user.
 */
public class AssetFeedBackRequestBean {
    /**
     * status is an int, so if it is never set it is sent as 0.
     */
    private List<Integer> ids;
    private int status;
    /**
     * Left null unless the action is a transfer; Gson's default leaves out null fields, so the
     * body then carries only ids and status.
     */
    private String receiveUserId;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }
}
