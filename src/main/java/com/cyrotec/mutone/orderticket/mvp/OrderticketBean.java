/*
 * Holds a store state plus two lists of nested records: one with station, time, vehicle and image
 * fields, and one with message, park and photo fields. Every getter returns the stored field
 * itself, and every setter stores the given reference. List getters therefore expose the live
 * list, and changes made through them alter the bean. Most String fields start as "", so reads
 * give a non-null value until a setter passes null. List fields start null, except imgPath and
 * attachments.
 */
package com.cyrotec.mutone.orderticket.mvp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderticketBean {

    /**
     * Primitive, so it reads 0 until set.
     */
    private int storeState;
    /**
     * Both lists start null, so callers must check before iterating when nothing was set.
     */
    private List<AbbBean> abb;
    private List<AbmBean> abm;

    public int getStoreState() {
        return storeState;
    }

    public void setStoreState(int storeState) {
        this.storeState = storeState;
    }

    public List<AbbBean> getAbb() {
        return abb;
    }

    public void setAbb(List<AbbBean> abb) {
        this.abb = abb;
    }

    public List<AbmBean> getAbm() {
        return abm;
    }

    public void setAbm(List<AbmBean> abm) {
        this.abm = abm;
    }

    /**
     * Nested record of station, time, vehicle and image fields; it is static, so it needs no outer
     * instance.
     */
    public static class AbbBean {

        private String startStation = "";
        private String startTime = "";
        /**
         * bookId, goOrBack and vehicleType are ints and read 0 until set.
         */
        private int bookId;
        private String createtime = "";
        private String createusername = "";
        /**
         * No initializer: imgUrlList, imgFilesList and attachUrl read null until set, unlike
         * imgPath and attachments below.
         */
        private List<String> imgUrlList;
        /**
         * Holds File objects rather than path strings.
         */
        private List<File> imgFilesList;
        private String endStation= "";
        private String endTime= "";
        private int goOrBack;
        private String trainNo= "";
        private String vehicleName= "";
        private int vehicleType;
        /**
         * Left without a default, so unlike the other text fields here it reads null until set.
         */
        private String vehicleTypeName;
        private List<AttachUrlBean> attachUrl;
        /**
         * These start as empty ArrayLists so callers can add to them at once; the getters return
         * these same list objects.
         */
        private List<String> imgPath = new ArrayList<>();
        private List<String> attachments = new ArrayList<>();

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public List<String> getImgPath() {
            return imgPath;
        }

        /**
         * Returns the live list, so adding to it changes this bean without any setter call.
         */
        public List<String> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<String> attachments) {
            this.attachments = attachments;
        }

        /**
         * Replaces the list reference; a null argument makes getImgPath return null from then on.
         */
        public void setImgPath(List<String> imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * The Begin accessors read and write the startStation field; the accessor and field names
         * differ but hold one value.
         */
        public String getBeginStation() {
            return startStation;
        }

        public void setBeginStation(String startStation) {
            this.startStation = startStation;
        }

        /**
         * Same pairing as above, over the startTime field.
         */
        public String getBeginTime() {
            return startTime;
        }

        public void setBeginTime(String startTime) {
            this.startTime = startTime;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public List<File> getImgFilesList() {
            return imgFilesList;
        }

        public void setImgFilesList(List<File> imgFilesList) {
            this.imgFilesList = imgFilesList;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * The Outorback accessors are backed by the goOrBack field.
         */
        public int getOutorback() {
            return goOrBack;
        }

        public void setOutorback(int outorback) {
            this.goOrBack = outorback;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public int getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
        }

        public List<AttachUrlBean> getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(List<AttachUrlBean> attachUrl) {
            this.attachUrl = attachUrl;
        }

        /**
         * Wraps a single attachment string; atturl has no default and reads null until set.
         */
        public static class AttachUrlBean {

            private String atturl;

            public String getAtturl() {
                return atturl;
            }

            public void setAtturl(String atturl) {
                this.atturl = atturl;
            }
        }

    }

    /**
     * Nested record with message, park and photo fields; its text fields default to "" and its two
     * lists to null.
     */
    public static class AbmBean {

        private String abtCode= "";
        private String createtime= "";
        private String createusername= "";
        private String isSendMsg= "";
        /**
         * msgId and outorback are ints and read 0 until set.
         */
        private int msgId;
        private int outorback;
        /**
         * A single park name and id are kept alongside the park list; their setters change only
         * these fields, never the list.
         */
        private String parkName = "";
        private String parkId= "";
        private String NotifierName= "";
        private String NotifierId = "";

        /**
         * Null until setPark or setPhoto runs.
         */
        private List<ParkBean> park;
        private List<PhotoBean> photo;

        public String getAbtCode() {
            return abtCode;
        }

        public void setAbtCode(String abtCode) {
            this.abtCode = abtCode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getIsSendMsg() {
            return isSendMsg;
        }

        public void setIsSendMsg(String isSendMsg) {
            this.isSendMsg = isSendMsg;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public int getOutorback() {
            return outorback;
        }

        public void setOutorback(int outorback) {
            this.outorback = outorback;
        }

        public List<ParkBean> getPark() {
            return park;
        }

        public void setPark(List<ParkBean> park) {
            this.park = park;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public void setPhoto(List<PhotoBean> photo) {
            this.photo = photo;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public String getNotifierName() {
            return NotifierName;
        }

        /**
         * No "this." is needed: the parameter notifierName differs in case from the field
         * NotifierName, so the assignment targets the field.
         */
        public void setNotifierName(String notifierName) {
            NotifierName = notifierName;
        }

        public String getNotifierId() {
            return NotifierId;
        }

        public void setNotifierId(String notifierId) {
            NotifierId = notifierId;
        }

        /**
         * Pair of park id and name, both starting as "".
         */
        public static class ParkBean {

            private String parkId= "";
            private String parkName= "";

            public String getParkId() {
                return parkId;
            }

            public void setParkId(String parkId) {
                this.parkId = parkId;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }
        }

        /**
         * Three text fields, each starting as "" so reads give non-null values until a setter
         * stores null.
         */
        public static class PhotoBean {
            private String headPhoto= "";
            private String sendMsgId= "";
            private String sendMsgName= "";

            public String getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }

            public String getSendMsgId() {
                return sendMsgId;
            }

            public void setSendMsgId(String sendMsgId) {
                this.sendMsgId = sendMsgId;
            }

            public String getSendMsgName() {
                return sendMsgName;
            }

            public void setSendMsgName(String sendMsgName) {
                this.sendMsgName = sendMsgName;
            }
        }
    }
}
