/*
 * Holds the parsed detail of a travel message, with Gson matching JSON keys to fields through
 * @SerializedName; fields without the annotation use their own name as the key. The outer bean
 * groups one trip summary (AbtBean), four reception records that share the BusDomBean type, and
 * two ticket lists (AbbBean for ticketGos, ReabbBean for ticketBacks). The nested beans implement
 * Parcelable so they can be passed between Android components, though the outer bean does not. In
 * each of them, writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so the two must always be edited together.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * @Description: 差旅消息详情的数据实体
 */

public class TripMsgDetailBean {

    /**
     * Like every object field here, abt stays null when its key is missing from the JSON, so
     * callers of getAbt have to handle null.
     */
    @SerializedName("businessTripDetailAPPOutput")
    private AbtBean abt;
    /**
     * dom, bus, redom and rebus all share BusDomBean, so a record alone does not show which of the
     * four slots it came from; only the field holding it, chosen by its JSON key, tells them
     * apart.
     */
    @SerializedName("receptionHostelGo")
    private BusDomBean dom;
    @SerializedName("receptionHostelVehicleGo")
    private BusDomBean bus;
    @SerializedName("receptionHostelBack")
    private BusDomBean redom;
    @SerializedName("receptionHostelVehicleBack")
    private BusDomBean rebus;
    /**
     * The two ticket lists use different element types: ReabbBean adds bookId, vehicleType,
     * outorback, createtime and createusername, which AbbBean does not have.
     */
    @SerializedName("ticketGos")
    private ArrayList<AbbBean> abb;
    @SerializedName("ticketBacks")
    private ArrayList<ReabbBean> reabb;

    public AbtBean getAbt() {
        return abt;
    }

    public void setAbt(AbtBean abt) {
        this.abt = abt;
    }

    public BusDomBean getDom() {
        return dom;
    }

    public void setDom(BusDomBean dom) {
        this.dom = dom;
    }

    public BusDomBean getBus() {
        return bus;
    }

    public void setBus(BusDomBean bus) {
        this.bus = bus;
    }

    public BusDomBean getRedom() {
        return redom;
    }

    public void setRedom(BusDomBean redom) {
        this.redom = redom;
    }

    public BusDomBean getRebus() {
        return rebus;
    }

    public void setRebus(BusDomBean rebus) {
        this.rebus = rebus;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this bean's contents too.
     */
    public ArrayList<AbbBean> getAbb() {
        return abb;
    }

    public void setAbb(ArrayList<AbbBean> abb) {
        this.abb = abb;
    }

    public ArrayList<ReabbBean> getReabb() {
        return reabb;
    }

    public void setReabb(ArrayList<ReabbBean> reabb) {
        this.reabb = reabb;
    }

    /**
     * Trip summary that can be put into a Parcel; it declares no no-arg constructor, only the
     * protected Parcel one used by CREATOR.
     */
    public static class AbtBean implements Parcelable{

        //路线概要
        @SerializedName("routeSummary")
        private String abtDesList;
        //出差编号
        @SerializedName("serialNo")
        private String abtCode;


        //申请部门
        @SerializedName("departmentName")
        private String ediName;
        //开始日期
        @SerializedName("startTime")
        private String stDate;
        //结束日期
        @SerializedName("endTime")
        private String reDate;
        //差旅类型
        @SerializedName("bussinessTripTypeName")
        private String attendanceType;
        //交通工具
        @SerializedName("vehicleTypeName")
        private String vehicle;
        //路线类型
        @SerializedName("routeTypeName")
        private String comeBack;
        //出差天数
        private int days;
        //同行人员
        @SerializedName("entourageNames")
        private String peerStaff;


        /**
         * No annotation, so Gson reads the key "attachments" into a list of plain strings; the
         * bean exposes it through getPic and setPic rather than accessors named after the field.
         */
        private ArrayList<String> attachments;
        //出差事由
        private String reason;
        //特殊说明
        @SerializedName("specialComment")
        private String speReason;


        public String getAbtDesList() {
            return abtDesList;
        }

        public void setAbtDesList(String abtDesList) {
            this.abtDesList = abtDesList;
        }

        public String getAbtCode() {
            return abtCode;
        }

        public void setAbtCode(String abtCode) {
            this.abtCode = abtCode;
        }

        public String getEdiName() {
            return ediName;
        }

        public void setEdiName(String ediName) {
            this.ediName = ediName;
        }

        public String getStDate() {
            return stDate;
        }

        public void setStDate(String stDate) {
            this.stDate = stDate;
        }

        public String getReDate() {
            return reDate;
        }

        public void setReDate(String reDate) {
            this.reDate = reDate;
        }

        public String getAttendanceType() {
            return attendanceType;
        }

        public void setAttendanceType(String attendanceType) {
            this.attendanceType = attendanceType;
        }

        public String getVehicle() {
            return vehicle;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getComeBack() {
            return comeBack;
        }

        public void setComeBack(String comeBack) {
            this.comeBack = comeBack;
        }

        /**
         * days is a primitive int, so a missing "days" key reads as 0, never null.
         */
        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getPeerStaff() {
            return peerStaff;
        }

        public void setPeerStaff(String peerStaff) {
            this.peerStaff = peerStaff;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSpeReason() {
            return speReason;
        }

        public void setSpeReason(String speReason) {
            this.speReason = speReason;
        }

        /**
         * After unparceling, this is the new ArrayList made in the Parcel constructor and is never
         * null; after Gson parsing it can be null when "attachments" is missing.
         */
        public ArrayList<String> getPic() {
            return attachments;
        }

        public void setPic(ArrayList<String> attachments) {
            this.attachments = attachments;
        }

        /**
         * Maps the JSON key "url" to imgPath and "id" to id; unlike its enclosing class it is not
         * Parcelable, and attachments holds strings rather than PicBean objects.
         */
        public static class PicBean{
            private int id;
            @SerializedName("url")
            private String imgPath;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }



        /**
         * Android finds this static field by its exact name CREATOR when rebuilding an AbtBean,
         * and createFromParcel hands the Parcel to the protected constructor.
         */
        public static final Creator<AbtBean> CREATOR = new Creator<AbtBean>() {
            @Override
            public AbtBean createFromParcel(Parcel in) {
                return new AbtBean(in);
            }

            @Override
            public AbtBean[] newArray(int size) {
                // Only allocates the array; every slot starts out null until the framework fills
                // it.
                return new AbtBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields carry file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes ediName first, not in declaration order; the constructor below reads in this
            // same sequence. Swapping two writeString calls would quietly swap those two values,
            // while moving writeInt(days) would shift every later read onto the wrong field.
            dest.writeString(ediName);
            dest.writeString(stDate);
            dest.writeString(reDate);
            dest.writeString(attendanceType);
            dest.writeString(vehicle);
            dest.writeString(comeBack);
            dest.writeInt(days);
            dest.writeString(peerStaff);
            dest.writeString(reason);
            dest.writeString(speReason);
            dest.writeString(abtDesList);
            dest.writeString(abtCode);
            // writeList tags each element with its type, which lets readList rebuild the strings
            // without knowing the list's generic type.
            dest.writeList(attachments);
        }

        protected AbtBean(Parcel in) {

            ediName = in.readString();
            stDate = in.readString();
            reDate = in.readString();
            attendanceType = in.readString();
            vehicle = in.readString();
            comeBack = in.readString();
            days = in.readInt();
            peerStaff = in.readString();
            reason = in.readString();
            speReason = in.readString();
            abtDesList = in.readString();
            abtCode = in.readString();
            // The list is made before readList because readList adds into the list it is given
            // rather than returning a new one.
            attachments = new ArrayList<>();
            // The class loader is only used to resolve element classes; the elements written are
            // Strings, which need no app class loader.
            in.readList(attachments, String.class.getClassLoader());
        }
    }

    public static class BusDomBean implements Parcelable{

        /**
         * A primitive int, so a missing "type" key leaves 0.
         */
        private int type;
        private String createtime;
        private String createuserid;
        private String createusername;
        private String updatetime;
        private String updateuserid;
        /**
         * Read from the key "abtCode", whereas AbtBean's field of the same name comes from
         * "serialNo"; the two are filled from different keys.
         */
        private String abtCode;
        @SerializedName("message")
        private String fixMessage;

        public int getType() {
            return type;
        }

        /**
         * Returns this so calls can be chained, for example record.setType(2).setAbtCode(code)
         * would not compile otherwise; all other setters here return void.
         */
        public BusDomBean setType(int type) {
            this.type = type;
            return this;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateuserid() {
            return createuserid;
        }

        public void setCreateuserid(String createuserid) {
            this.createuserid = createuserid;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdateuserid() {
            return updateuserid;
        }

        public void setUpdateuserid(String updateuserid) {
            this.updateuserid = updateuserid;
        }

        public String getAbtCode() {
            return abtCode;
        }

        public void setAbtCode(String abtCode) {
            this.abtCode = abtCode;
        }

        public String getFixMessage() {
            return fixMessage;
        }

        public void setFixMessage(String fixMessage) {
            this.fixMessage = fixMessage;
        }





        /**
         * Static CREATOR looked up by name during unparceling; it delegates to the protected
         * constructor.
         */
        public static final Creator<BusDomBean> CREATOR = new Creator<BusDomBean>() {
            @Override
            public BusDomBean createFromParcel(Parcel in) {
                return new BusDomBean(in);
            }

            @Override
            public BusDomBean[] newArray(int size) {
                return new BusDomBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in declaration order, starting with the int type; the constructor reads the
            // same eight values in the same sequence.
            dest.writeInt(type);
            dest.writeString(createtime);
            dest.writeString(createuserid);
            dest.writeString(createusername);
            dest.writeString(updatetime);
            dest.writeString(updateuserid);
            dest.writeString(abtCode);
            dest.writeString(fixMessage);
        }

        protected BusDomBean(Parcel in) {
            type = in.readInt();
            createtime = in.readString();
            createuserid = in.readString();
            createusername = in.readString();
            updatetime = in.readString();
            updateuserid = in.readString();
            abtCode = in.readString();
            fixMessage = in.readString();
        }
    }

    /**
     * One outbound ticket entry; the public no-arg constructor lets code build one directly,
     * besides Gson and the Parcel path.
     */
    public static class AbbBean implements Parcelable {

        //交通方式
        @SerializedName("vehicleTypeName")
        private String vehicleName;
        //开始时间
        @SerializedName("startTime")
        private String beginTime;
        //结束时间
        @SerializedName("endTime")
        private String endTime;
        //出发地
        @SerializedName("startStation")
        private String beginStation;
        //目的地
        @SerializedName("endStation")
        private String endStation;
        //车次
        private String trainNo;
        //图片
        @SerializedName("attachments")
        private ArrayList<String> attachUrl;


        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getBeginStation() {
            return beginStation;
        }

        public void setBeginStation(String beginStation) {
            this.beginStation = beginStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }

        public ArrayList<String> getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(ArrayList<String> attachUrl) {
            this.attachUrl = attachUrl;
        }

        /**
         * Parcelable holder for a "url" key; attachUrl stores plain strings rather than instances
         * of this class.
         */
        public static class AttachUrlBean implements Parcelable {

            @SerializedName("url")
            private String atturl;


            public String getAtturl() {
                return atturl;
            }

            public void setAtturl(String atturl) {
                this.atturl = atturl;
            }



            public static final Creator<AttachUrlBean> CREATOR = new Creator<AttachUrlBean>() {
                @Override
                public AttachUrlBean createFromParcel(Parcel in) {
                    return new AttachUrlBean(in);
                }

                @Override
                public AttachUrlBean[] newArray(int size) {
                    return new AttachUrlBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(atturl);
            }

            /**
             * Needed because declaring the Parcel constructor removes the implicit default one, so
             * without it new AttachUrlBean() would not compile.
             */
            public AttachUrlBean() {
            }

            protected AttachUrlBean(Parcel in) {
                atturl = in.readString();
            }


        }



        /**
         * Rebuilds an AbbBean through the protected Parcel constructor when the framework reads
         * one back.
         */
        public static final Creator<AbbBean> CREATOR = new Creator<AbbBean>() {
            @Override
            public AbbBean createFromParcel(Parcel in) {
                return new AbbBean(in);
            }

            @Override
            public AbbBean[] newArray(int size) {
                return new AbbBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel layout is six strings followed by the list; the constructor must read
            // them in this order.
            dest.writeString(vehicleName);
            dest.writeString(beginTime);
            dest.writeString(endTime);
            dest.writeString(beginStation);
            dest.writeString(endStation);
            dest.writeString(trainNo);
            dest.writeList(attachUrl);
        }

        public AbbBean() {
        }

        protected AbbBean(Parcel in) {
            vehicleName = in.readString();
            beginTime = in.readString();
            endTime = in.readString();
            beginStation = in.readString();
            endStation = in.readString();
            trainNo = in.readString();
            // A fresh list is created so readList has a target, which means attachUrl is never
            // null after unparceling even if Gson had left it null before writing.
            attachUrl = new ArrayList<>();
            in.readList(attachUrl, String.class.getClassLoader());
        }
    }

    /**
     * One return ticket entry; besides AbbBean's fields it holds bookId, vehicleType, outorback
     * and creation data, all read from keys matching their field names.
     */
    public static class ReabbBean implements Parcelable {

        /**
         * bookId and outorback are primitive ints, so missing keys read as 0.
         */
        private int bookId;
        private String vehicleType;
        @SerializedName("vehicleTypeName")
        private String vehicleName;
        //出发时间
        @SerializedName("startTime")
        private String beginTime;
        //到达时间
        @SerializedName("endTime")
        private String endTime;
        //出发地
        @SerializedName("startStation")
        private String beginStation;
        //目的地
        @SerializedName("endStation")
        private String endStation;
        //车次
        private String trainNo;
        private int outorback;
        private String createtime;
        private String createusername;
        /**
         * Same "attachments" key and string element type as AbbBean's list.
         */
        @SerializedName("attachments")
        private ArrayList<String> attachUrl;

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getBeginStation() {
            return beginStation;
        }

        public void setBeginStation(String beginStation) {
            this.beginStation = beginStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }

        public int getOutorback() {
            return outorback;
        }

        public void setOutorback(int outorback) {
            this.outorback = outorback;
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

        public ArrayList<String> getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(ArrayList<String> attachUrl) {
            this.attachUrl = attachUrl;
        }



        /**
         * A separate class from AbbBean.AttachUrlBean despite the shared name; this one is not
         * Parcelable, and the two are different types.
         */
        public static class AttachUrlBean{
            @SerializedName("url")
            private String atturl;

            public String getAtturl() {
                return atturl;
            }

            public void setAtturl(String atturl) {
                this.atturl = atturl;
            }




        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve values, with ints in the first and ninth positions and the list last; the
         * constructor below must match this sequence exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(bookId);
            dest.writeString(vehicleType);
            dest.writeString(vehicleName);
            dest.writeString(beginTime);
            dest.writeString(endTime);
            dest.writeString(beginStation);
            dest.writeString(endStation);
            dest.writeString(trainNo);
            dest.writeInt(outorback);
            dest.writeString(createtime);
            dest.writeString(createusername);
            dest.writeList(attachUrl);
        }

        /**
         * Public no-arg constructor so a ReabbBean can be built directly, as with AbbBean.
         */
        public ReabbBean() {
        }

        protected ReabbBean(Parcel in) {
            bookId = in.readInt();
            vehicleType = in.readString();
            vehicleName = in.readString();
            beginTime = in.readString();
            endTime = in.readString();
            beginStation = in.readString();
            endStation = in.readString();
            trainNo = in.readString();
            outorback = in.readInt();
            createtime = in.readString();
            createusername = in.readString();
            // Creating the list first gives readList a target, so attachUrl is never null after
            // unparceling.
            attachUrl = new ArrayList<>();
            in.readList(attachUrl, String.class.getClassLoader());
        }

        /**
         * CREATOR comes after the constructor here; position in the class does not matter, only
         * that it is a static field named CREATOR.
         */
        public static final Creator<ReabbBean> CREATOR = new Creator<ReabbBean>() {
            @Override
            public ReabbBean createFromParcel(Parcel in) {
                return new ReabbBean(in);
            }

            @Override
            public ReabbBean[] newArray(int size) {
                return new ReabbBean[size];
            }
        };
    }
}
