/*
 * Holds one page of photo-punch results: a total and the page's items, each with an upload time, a
 * comment and its pictures. The presenter passes this object to the view unchanged, so items and
 * pictures can still be null when unset.
 */
package com.cyrotec.mutone.queryattendance.mvp;

import java.util.List;

/**
 * A page of photo punches: when they were uploaded, the comment and the photos.
 */
public class QueryAttendancePictureBean {

    private int total;
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String uploadTime;
        private String comment;
        private List<PicturesBean> pictures;

        public String getUploadTime() {
            return uploadTime;
        }

        public String getComment() {
            return comment;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }
    }

    public static class PicturesBean {

        private String ufiPath;

        public String getUfiPath() {
            return ufiPath;
        }
    }
}
