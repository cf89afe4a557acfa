/*
 * Holds the splash configuration as four fields with plain accessors, plus a nested PictureBean
 * that pairs an image type with its URL; nothing is computed.
 */
package com.cyrotec.mutone.home.person.login.mvp;

import java.util.List;

/**
 * The splash configuration: its pictures (adsImageType 1 is shown on the splash), the seconds each is shown, the
 * bottom picture, and the Android start picture.
 */
public class LoginConfigBean {

    private List<PictureBean> mainPictureList;
    /**
     * showTime is a float, so fractional seconds such as 2.5 are kept.
     */
    private float showTime;
    /**
     * buttomPicture is spelled as the key it maps to, so renaming the field stops it being filled.
     */
    private PictureBean buttomPicture;
    private String loPicUrlAndroid;

    public List<PictureBean> getMainPictureList() {
        return mainPictureList;
    }

    public void setMainPictureList(List<PictureBean> mainPictureList) {
        this.mainPictureList = mainPictureList;
    }

    public float getShowTime() {
        return showTime;
    }

    public void setShowTime(float showTime) {
        this.showTime = showTime;
    }

    public PictureBean getButtomPicture() {
        return buttomPicture;
    }

    public void setButtomPicture(PictureBean buttomPicture) {
        this.buttomPicture = buttomPicture;
    }

    public String getLoPicUrlAndroid() {
        return loPicUrlAndroid;
    }

    public void setLoPicUrlAndroid(String loPicUrlAndroid) {
        this.loPicUrlAndroid = loPicUrlAndroid;
    }

    public static class PictureBean {
        /**
         * The type is a plain int; readers filter the picture list by it themselves, as this class
         * does no filtering.
         */
        private int adsImageType;
        private String imageUrl;

        public int getAdsImageType() {
            return adsImageType;
        }

        public void setAdsImageType(int adsImageType) {
            this.adsImageType = adsImageType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
