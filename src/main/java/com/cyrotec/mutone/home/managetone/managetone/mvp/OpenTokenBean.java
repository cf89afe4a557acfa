package com.cyrotec.mutone.home.managetone.managetone.mvp;

/**
 * The management site's entry: data is the open token, url the site's address with "{0}" for the
 * token and "{1}" for the employee code.
 */
public class OpenTokenBean {

    private String data;
    /**
     * The placeholders are left as they are here; filling {0} and {1} is up to the caller.
     */
    private String url;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
