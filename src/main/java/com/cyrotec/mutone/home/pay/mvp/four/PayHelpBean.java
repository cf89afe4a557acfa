/*
 * Holds one URL string, read and written through getHelperUrl and setHelperUrl.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

public class PayHelpBean {

    private String url;

    public String getHelperUrl() {
        return url;
    }

    public void setHelperUrl(String url) {
        this.url = url;
    }
}
