/*
 * Holds one page of the requests the user sent: a total and the page's items, each carrying a form
 * type, ids, descriptions, creation time, state and a head image URL.
 */
package com.cyrotec.mutone.approvalfromme.mvp;

import java.util.List;

/**
 * One page of the requests the user sent.
 */
public class ApprovalFromMeBean {

    /**
     * Not read by ApprovalFromMePresenter, which passes only the items to the view.
     */
    private int total;
    /**
     * Handed to View2.showItems as it is, with no copy and no null check.
     */
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One row of the list; every field has a getter and none has a setter.
     */
    public static class ItemsBean {
        /** 1 punch card, 2 leave, 3 business trip, 5 A4 request, 6 amount request. */
        private int formType;
        private int dataId;
        private String code;
        private String formTypeDesc;
        private String documentDesc;
        private String createTime;
        private int state;
        private String headImgUrl;

        public int getFormType() {
            return formType;
        }

        public int getDataId() {
            return dataId;
        }

        public String getCode() {
            return code;
        }

        public String getFormTypeDesc() {
            return formTypeDesc;
        }

        public String getDocumentDesc() {
            return documentDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getState() {
            return state;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
