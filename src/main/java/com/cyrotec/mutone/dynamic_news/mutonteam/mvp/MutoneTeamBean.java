/*
 * Holds one page of team news as read from the server: the total count and the messages of the
 * page, each with id, title, content, date text and read flag. There are only getters, so every
 * value comes from a deserializer that fills the private fields by their exact names, capitals
 * included.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.mvp;

import java.util.List;

/**
 * One page of team news (the Data of the envelope).
 * {"Items":[{"MessageId":1,"MessageTitle":"..","MessageContent":"..","MessageDate":"2026-12-01 09:00","IsRead":false}],"TotalCount":n}
 */
public class MutoneTeamBean {

    private int TotalCount;
    /**
     * Stays null unless the reply fills it, so callers must not assume an empty list.
     */
    private List<ItemsBean> Items;

    public int getTotalCount() {
        return TotalCount;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public static class ItemsBean {
        private int MessageId;
        private String MessageTitle;
        private String MessageContent;
        private String MessageDate;
        private boolean IsRead;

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

        public boolean isIsRead() {
            return IsRead;
        }
    }
}
