/*
 * Holds one page of notices as read from the server: a total count plus the page's items, each a
 * plain ItemsBean with a getter and setter per field. Nothing here ties total to the size of
 * items, and items may be null, which NoticePresenter checks for.
 */
package com.cyrotec.mutone.home.func.mvp.notice;

import java.util.List;

/**
 * A page of notices.
 */
public class NoticeBean {

    private int total;
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One notice: its id, title, content (HTML), last edit time, number of files, the address of
     * its detail page and whether the user has read it.
     */
    public static class ItemsBean {
        private int mniId;
        private String mniTitle;
        private String mniContent;
        private String editTime;
        /**
         * fileNum and the boolean fields start at 0 and false until a setter or the deserializer
         * fills them, so an item lacking them counts as having no files and as unread.
         */
        private int fileNum;
        private boolean isDefaultPic;
        private boolean read;
        /**
         * Kept as a raw string, like editTime; nothing in this class checks or parses either.
         */
        private String detailUrl;

        public int getMniId() {
            return mniId;
        }

        public void setMniId(int mniId) {
            this.mniId = mniId;
        }

        public String getMniTitle() {
            return mniTitle;
        }

        public void setMniTitle(String mniTitle) {
            this.mniTitle = mniTitle;
        }

        public String getMniContent() {
            return mniContent;
        }

        public void setMniContent(String mniContent) {
            this.mniContent = mniContent;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public int getFileNum() {
            return fileNum;
        }

        public void setFileNum(int fileNum) {
            this.fileNum = fileNum;
        }

        /**
         * The getter and setter keep the field's is prefix, giving isIsDefaultPic and
         * setIsDefaultPic.
         */
        public boolean isIsDefaultPic() {
            return isDefaultPic;
        }

        public void setIsDefaultPic(boolean isDefaultPic) {
            this.isDefaultPic = isDefaultPic;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
