/*
 * Holds one team news message as read from the server: its id, title, markup content and date
 * text. The fields have only getters and are filled by a deserializer using their exact names.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.mvp;

/**
 * One team news message: {"MessageId":1,"MessageTitle":"..","MessageContent":"<p>..</p>","MessageDate":".."}.
 */
public class TeamDetailBean {

    private int MessageId;
    private String MessageTitle;
    private String MessageContent;
    private String MessageDate;

    public int getMessageId() {
        return MessageId;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public String getMessageDate() {
        return MessageDate;
    }
}
