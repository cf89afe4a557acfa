/*
 * Holds one notice to be sent: its type, title, recipient type, target, recipient ids, content and
 * attachments. Accessor names differ from field names. For example, getMniType returns type,
 * getReceiveObject returns receiveId and getAnnexList returns attachments. FileBean describes one
 * attachment.
 */
package com.cyrotec.mutone.sendnotice.mvp;

import java.util.ArrayList;
import java.util.List;

public class SendNoticeBean {

    private int type;
    private String title;
    private int receiveObjectType;
    private String MniTarget;
    private List<String> receiveId;
    private String content;
    /**
     * Starts as an empty list, so getAnnexList returns non-null unless setAnnexList is given null.
     */
    private ArrayList<FileBean> attachments = new ArrayList<>();

    public int getMniType() {
        return type;
    }

    public void setMniType(int type) {
        this.type = type;
    }

    public String getMniTitle() {
        return title;
    }

    public void setMniTitle(String mniTitle) {
        this.title = mniTitle;
    }

    public int getMessageRecipientsType() {
        return receiveObjectType;
    }

    public void setMessageRecipientsType(int messageRecipientsType) {
        this.receiveObjectType = messageRecipientsType;
    }


    public String getMniTarget() {
        return MniTarget;
    }

    public void setMniTarget(String mniTarget) {
        MniTarget = mniTarget;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this bean.
     */
    public List<String> getReceiveObject() {
        return receiveId;
    }

    public void setReceiveObject(List<String> receiveObject) {
        this.receiveId = receiveObject;
    }

    public String getMniContent() {
        return content;
    }

    public void setMniContent(String mniContent) {
        this.content = mniContent;
    }

    public ArrayList<FileBean> getAnnexList() {
        return attachments;
    }

    /**
     * Replaces the list object rather than copying its items.
     */
    public void setAnnexList(ArrayList<FileBean> annexList) {
        this.attachments = annexList;
    }

    /**
     * Describes one attachment: its link, name, image flag and size.
     */
    public static class FileBean{
        private String url;
        private String name;
        private boolean isImg;
        private long contentLength;

        public String getAnnexLink() {
            return url;
        }

        public void setAnnexLink(String annexLink) {
            this.url = annexLink;
        }

        public String getAnnexName() {
            return name;
        }

        public void setAnnexName(String annexName) {
            this.name = annexName;
        }

        /**
         * Returns the isImg flag, so true means the attachment is an image.
         */
        public boolean getAnnexType() {
            return isImg;
        }

        public void setAnnexType(boolean annexType) {
            this.isImg = annexType;
        }

        /**
         * A long holds sizes above the int limit of 2,147,483,647.
         */
        public long getAnnexSize() {
            return contentLength;
        }

        public void setAnnexSize(long annexSize) {
            this.contentLength = annexSize;
        }

    }
}
