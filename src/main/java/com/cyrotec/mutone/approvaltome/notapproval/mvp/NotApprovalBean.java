/*
 * Holds one deserialized page of approval requests: a total and a list of ItemsBean rows, each
 * readable only through getters. The pending list, the already-decided list and the search all
 * share it as their response type.
 */
package com.cyrotec.mutone.approvaltome.notapproval.mvp;

import java.util.List;

/**
 * One page of the requests waiting for (or already given) the user's approval.
 */
public class NotApprovalBean {

    /**
     * Taken from the response as it is. Nothing here computes it from items, so it can differ from
     * items.size().
     */
    private int total;
    /**
     * Stays null unless deserialization fills it. The presenters pass it to their views unchanged.
     */
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Only getters are defined, so every value comes from deserialization and this class offers no
     * way to change it afterwards.
     */
    public static class ItemsBean {
        /** 1 punch card, 2 leave, 3 business trip, 5 A4 request, 6 amount request. */
        private int formType;
        private int dataId;
        private String code;
        private String formTitle;
        private String formTypeDesc;
        private String createTime;
        private String headImgUrl;
        /** 10 pending, 20 agreed, 30 refused, 40 cancelled. */
        private int status;

        public int getFormType() {
            return formType;
        }

        public int getDataId() {
            return dataId;
        }

        public String getCode() {
            return code;
        }

        public String getFormTitle() {
            return formTitle;
        }

        public String getFormTypeDesc() {
            return formTypeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getStatus() {
            return status;
        }
    }
}
