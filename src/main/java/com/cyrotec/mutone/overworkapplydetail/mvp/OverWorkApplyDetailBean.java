/*
 * Holds the detail of one application as flat fields plus two nested lists: the auditors of its
 * approval chain and its attached images. Each list entry is its own nested bean, and every field
 * has a plain getter and setter. The outer bean and both nested beans implement Parcelable, so the
 * whole tree can travel in a Bundle or Intent. In each class, writeToParcel and the protected
 * Parcel constructor must handle the same fields in the same order. The outer bean writes the
 * lists with writeList and rebuilds them with readList, which finds each element's CREATOR through
 * the class loader it is given.
 */
package com.cyrotec.mutone.overworkapplydetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OverWorkApplyDetailBean implements Parcelable{

    private String applyerImgPath;
    private String awoCodenum;
    private String awoContent;
    private String awoEndtime;
    private int awoId;
    private String awoStarttime;
    /**
     * Kept as a double and parcelled with writeDouble, so a value such as 1.5 keeps its fraction;
     * the same holds for totalTimes.
     */
    private double awoTime;
    private int canCancel;
    private String createtime;
    private String ediName;
    private int eeiId;
    private String eeiName;
    private int hadUploadPicture;
    private String stateDescribe;
    private double totalTimes;
    /**
     * Element type is the one AuditorAdapter takes; imgList's element type is the one
     * PictureAdapter takes.
     */
    private List<AuditorListBean> auditorList;
    private List<ImgListBean> imgList;

    /**
     * Leaves strings and both lists null and numbers at 0; the lists are only non-null after a
     * setter call or after unparcelling.
     */
    public OverWorkApplyDetailBean() {
    }

    public String getApplyerImgPath() {
        return applyerImgPath;
    }

    public void setApplyerImgPath(String applyerImgPath) {
        this.applyerImgPath = applyerImgPath;
    }

    public String getAwoCodenum() {
        return awoCodenum;
    }

    public void setAwoCodenum(String awoCodenum) {
        this.awoCodenum = awoCodenum;
    }

    public String getAwoContent() {
        return awoContent;
    }

    public void setAwoContent(String awoContent) {
        this.awoContent = awoContent;
    }

    public String getAwoEndtime() {
        return awoEndtime;
    }

    public void setAwoEndtime(String awoEndtime) {
        this.awoEndtime = awoEndtime;
    }

    public int getAwoId() {
        return awoId;
    }

    public void setAwoId(int awoId) {
        this.awoId = awoId;
    }

    public String getAwoStarttime() {
        return awoStarttime;
    }

    public void setAwoStarttime(String awoStarttime) {
        this.awoStarttime = awoStarttime;
    }

    public double getAwoTime() {
        return awoTime;
    }

    public void setAwoTime(double awoTime) {
        this.awoTime = awoTime;
    }

    public int getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(int canCancel) {
        this.canCancel = canCancel;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEdiName() {
        return ediName;
    }

    public void setEdiName(String ediName) {
        this.ediName = ediName;
    }

    public int getEeiId() {
        return eeiId;
    }

    public void setEeiId(int eeiId) {
        this.eeiId = eeiId;
    }

    public String getEeiName() {
        return eeiName;
    }

    public void setEeiName(String eeiName) {
        this.eeiName = eeiName;
    }

    public int getHadUploadPicture() {
        return hadUploadPicture;
    }

    public void setHadUploadPicture(int hadUploadPicture) {
        this.hadUploadPicture = hadUploadPicture;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    public double getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(double totalTimes) {
        this.totalTimes = totalTimes;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean; getImgList
     * behaves the same.
     */
    public List<AuditorListBean> getAuditorList() {
        return auditorList;
    }

    public void setAuditorList(List<AuditorListBean> auditorList) {
        this.auditorList = auditorList;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * One entry of the approval chain; AuditorAdapter reads auditingState and whetherApprover as
     * codes and compares auditingUserid with the current user's id.
     */
    public static class AuditorListBean implements Parcelable {

        private String addAuditorDesc;
        private String auditingContent;
        private String auditingEbiname;
        private String auditingEdiname;
        private String auditingName;
        private String auditingPost;
        /**
         * Numeric state code that AuditorAdapter tests for 2 and 6; the text it shows for the
         * state comes from auditingStateDesc.
         */
        private int auditingState;
        private String auditingStateDesc;
        private String auditingTime;
        private int auditingUserid;
        private String auditorImgPath;
        private int whetherApprover;

        public AuditorListBean() {
        }

        public String getAddAuditorDesc() {
            return addAuditorDesc;
        }

        public void setAddAuditorDesc(String addAuditorDesc) {
            this.addAuditorDesc = addAuditorDesc;
        }

        public String getAuditingContent() {
            return auditingContent;
        }

        public void setAuditingContent(String auditingContent) {
            this.auditingContent = auditingContent;
        }

        public String getAuditingEbiname() {
            return auditingEbiname;
        }

        public void setAuditingEbiname(String auditingEbiname) {
            this.auditingEbiname = auditingEbiname;
        }

        public String getAuditingEdiname() {
            return auditingEdiname;
        }

        public void setAuditingEdiname(String auditingEdiname) {
            this.auditingEdiname = auditingEdiname;
        }

        public String getAuditingName() {
            return auditingName;
        }

        public void setAuditingName(String auditingName) {
            this.auditingName = auditingName;
        }

        public String getAuditingPost() {
            return auditingPost;
        }

        public void setAuditingPost(String auditingPost) {
            this.auditingPost = auditingPost;
        }

        public int getAuditingState() {
            return auditingState;
        }

        public void setAuditingState(int auditingState) {
            this.auditingState = auditingState;
        }

        public String getAuditingStateDesc() {
            return auditingStateDesc;
        }

        public void setAuditingStateDesc(String auditingStateDesc) {
            this.auditingStateDesc = auditingStateDesc;
        }

        public String getAuditingTime() {
            return auditingTime;
        }

        public void setAuditingTime(String auditingTime) {
            this.auditingTime = auditingTime;
        }

        public int getAuditingUserid() {
            return auditingUserid;
        }

        public void setAuditingUserid(int auditingUserid) {
            this.auditingUserid = auditingUserid;
        }

        public String getAuditorImgPath() {
            return auditorImgPath;
        }

        public void setAuditorImgPath(String auditorImgPath) {
            this.auditorImgPath = auditorImgPath;
        }

        public int getWhetherApprover() {
            return whetherApprover;
        }

        public void setWhetherApprover(int whetherApprover) {
            this.whetherApprover = whetherApprover;
        }

        /**
         * 0 because none of the fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve values, nine strings and three ints, in declaration order; the Parcel
         * constructor below reads them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.addAuditorDesc);
            dest.writeString(this.auditingContent);
            dest.writeString(this.auditingEbiname);
            dest.writeString(this.auditingEdiname);
            dest.writeString(this.auditingName);
            dest.writeString(this.auditingPost);
            dest.writeInt(this.auditingState);
            dest.writeString(this.auditingStateDesc);
            dest.writeString(this.auditingTime);
            dest.writeInt(this.auditingUserid);
            dest.writeString(this.auditorImgPath);
            dest.writeInt(this.whetherApprover);
        }

        /**
         * Parcel values carry no names, so the reads must mirror writeToParcel exactly. Swapping
         * two readString calls would silently put one field's text into another, and reading an
         * int where a string was written shifts every later value.
         */
        protected AuditorListBean(Parcel in) {
            this.addAuditorDesc = in.readString();
            this.auditingContent = in.readString();
            this.auditingEbiname = in.readString();
            this.auditingEdiname = in.readString();
            this.auditingName = in.readString();
            this.auditingPost = in.readString();
            this.auditingState = in.readInt();
            this.auditingStateDesc = in.readString();
            this.auditingTime = in.readString();
            this.auditingUserid = in.readInt();
            this.auditorImgPath = in.readString();
            this.whetherApprover = in.readInt();
        }

        /**
         * Readers of a Parcel find this static field by name to rebuild each auditor entry,
         * including the ones inside the outer bean's auditorList.
         */
        public static final Creator<AuditorListBean> CREATOR = new Creator<AuditorListBean>() {
            @Override
            public AuditorListBean createFromParcel(Parcel source) {
                return new AuditorListBean(source);
            }

            @Override
            public AuditorListBean[] newArray(int size) {
                return new AuditorListBean[size];
            }
        };
    }

    /**
     * One attached image: an int id and the path that PictureAdapter hands to Glide.
     */
    public static class ImgListBean implements Parcelable {

        private int id;
        private String imgPath;

        public ImgListBean() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two values, int then string, read back in that order by the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.imgPath);
        }

        protected ImgListBean(Parcel in) {
            this.id = in.readInt();
            this.imgPath = in.readString();
        }

        /**
         * Used when readList in the outer bean rebuilds imgList, and when an ImgListBean is read
         * on its own.
         */
        public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
            @Override
            public ImgListBean createFromParcel(Parcel source) {
                return new ImgListBean(source);
            }

            @Override
            public ImgListBean[] newArray(int size) {
                return new ImgListBean[size];
            }
        };
    }

    /**
     * 0 as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen scalar values in declaration order (nine strings, four ints and two doubles),
     * then the auditor list and the image list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applyerImgPath);
        dest.writeString(this.awoCodenum);
        dest.writeString(this.awoContent);
        dest.writeString(this.awoEndtime);
        dest.writeInt(this.awoId);
        dest.writeString(this.awoStarttime);
        dest.writeDouble(this.awoTime);
        dest.writeInt(this.canCancel);
        dest.writeString(this.createtime);
        dest.writeString(this.ediName);
        dest.writeInt(this.eeiId);
        dest.writeString(this.eeiName);
        dest.writeInt(this.hadUploadPicture);
        dest.writeString(this.stateDescribe);
        dest.writeDouble(this.totalTimes);
        // writeList writes a length and then each element through writeValue, which stores the
        // element's class name before its own fields; a null list is written as length -1.
        dest.writeList(this.auditorList);
        dest.writeList(this.imgList);
    }

    /**
     * Mirrors writeToParcel one value at a time; adding a field means adding it at the same place
     * in both methods.
     */
    protected OverWorkApplyDetailBean(Parcel in) {
        this.applyerImgPath = in.readString();
        this.awoCodenum = in.readString();
        this.awoContent = in.readString();
        this.awoEndtime = in.readString();
        this.awoId = in.readInt();
        this.awoStarttime = in.readString();
        this.awoTime = in.readDouble();
        this.canCancel = in.readInt();
        this.createtime = in.readString();
        this.ediName = in.readString();
        this.eeiId = in.readInt();
        this.eeiName = in.readString();
        this.hadUploadPicture = in.readInt();
        this.stateDescribe = in.readString();
        this.totalTimes = in.readDouble();
        // A fresh ArrayList is created before readList fills it, so both lists are always non-null
        // after unparcelling. A list that was null when written comes back empty, so a bean sent
        // with imgList null arrives with an empty imgList.
        this.auditorList = new ArrayList<AuditorListBean>();
        // The class loader resolves the class name stored with each element so that element's
        // CREATOR can be found; without it, nested beans from the app's own classes may fail to
        // load.
        in.readList(this.auditorList, AuditorListBean.class.getClassLoader());
        this.imgList = new ArrayList<ImgListBean>();
        in.readList(this.imgList, ImgListBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; Android reads this static field to rebuild the bean
     * from a Parcel, including when it is taken back out of a Bundle.
     */
    public static final Parcelable.Creator<OverWorkApplyDetailBean> CREATOR = new Parcelable.Creator<OverWorkApplyDetailBean>() {
        @Override
        public OverWorkApplyDetailBean createFromParcel(Parcel source) {
            return new OverWorkApplyDetailBean(source);
        }

        @Override
        public OverWorkApplyDetailBean[] newArray(int size) {
            return new OverWorkApplyDetailBean[size];
        }
    };
}
