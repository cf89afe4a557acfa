/*
 * Plain data holder for a dinner title, two flags and a message, exposed through accessors whose
 * names differ from the field names.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.mvp;

public class BenefitOrderBean {


    /**
     * Read and written through getSelfTitle and setSelfTitle.
     */
    private String szDinnerTitle;
    private boolean selfHelpIsOpen;
    /**
     * Read and written through getIsShow and setIsShow.
     */
    private boolean selfHelpBtnIsShow;
    /**
     * Read and written through getSelfContent and setSelfContent.
     */
    private String selfHelpErrorMsg;

    public String getSelfTitle() {
        return szDinnerTitle;
    }

    public void setSelfTitle(String szDinnerTitle) {
        this.szDinnerTitle = szDinnerTitle;
    }

    public boolean getIsOpen() {
        return selfHelpIsOpen;
    }

    public void setIsOpen(boolean selfHelpIsOpen) {
        this.selfHelpIsOpen = selfHelpIsOpen;
    }

    public boolean getIsShow() {
        return selfHelpBtnIsShow;
    }

    public void setIsShow(boolean selfHelpBtnIsShow) {
        this.selfHelpBtnIsShow = selfHelpBtnIsShow;
    }

    public String getSelfContent() {
        return selfHelpErrorMsg;
    }

    public void setSelfContent(String selfHelpErrorMsg) {
        this.selfHelpErrorMsg = selfHelpErrorMsg;
    }
}
