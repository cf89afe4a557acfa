package com.cyrotec.mutone.home.person.loginforweb;

/**
 * Posted by BackService when a web page's login QR code has been answered: whether the page is now
 * logged in, and the server's message.
 */
public class LoginWebBusBean {

    private boolean success;
    /**
     * result holds the server's message and is null until set; success defaults to false.
     */
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
