package com.cyrotec.mutone.home.dynamic.mvp.news;


/**
 * A message group of the news tab: name, latest content and time, icon and unread count.
 */
public class NewsBean {

    private String MsgName;
    private String MsgContent;
    private String MsgTime;
    private String MsgImgurl;
    private int MsgNumber;
    private int MsgType;

    public String getMsgName() {
        return MsgName;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public String getMsgTime() {
        return MsgTime;
    }

    public String getMsgImgurl() {
        return MsgImgurl;
    }

    /**
     * MsgNumber is 0 when the response leaves it out, which reads as no unread items.
     */
    public int getMsgNumber() {
        return MsgNumber;
    }

    /**
     * What the group opens: 2 pay messages, 3 team news, 4 trip requests, 10 customer service.
     */
    public int getMsgType() {
        return MsgType;
    }
}
