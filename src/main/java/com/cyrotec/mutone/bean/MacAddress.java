package com.cyrotec.mutone.bean;

/**
 * A company Wi-Fi access point as the older server lists it ("userinfo" rows): its BSSID (mac) and the
 * address (ip) of the network behind it. result is set only when the server did not answer "success".
 */
public class MacAddress {

    /**
     * Public, unlike mac and ip. Those have no setters, so nothing but reflection can fill them.
     */
    public String result;
    private String mac;
    private String ip;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }
}
