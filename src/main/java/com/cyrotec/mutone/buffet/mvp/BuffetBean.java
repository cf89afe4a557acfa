/*
 * Holds a buffet response as Android Parcelable data: a status int, an error message, a list of
 * tenants that each carry their own GoodsBean list, a list of timed tenant tips, and a list of
 * address strings. Each of the three classes flattens itself in writeToParcel and rebuilds itself
 * in a protected Parcel constructor, which Android reaches through the class's static CREATOR.
 * Both sides must handle the fields in exactly the same order. The outer object writes its two
 * typed lists through the nested CREATORs, and those in turn pull in GoodsBean.CREATOR, so a
 * change to any of these layouts changes the whole parcel.
 */
package com.cyrotec.mutone.buffet.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BuffetBean implements Parcelable {

    private int state;
    private String errorMsg;
    /**
     * The list fields may be null, and the parcel code passes null through: writeTypedList and
     * writeStringList record a null list as a length of -1, and the matching create calls turn
     * that back into null.
     */
    private ArrayList<HyTenantsListBean> HyTenantsList;
    private ArrayList<HyTenantsTipsListBean> HyTenantsTipsList;
    private ArrayList<String> HyShippingAddress;

    public ArrayList<String> getHyShippingAddress() {
        return HyShippingAddress;
    }

    public void setHyShippingAddress(ArrayList<String> HyShippingAddress) {
        this.HyShippingAddress = HyShippingAddress;
    }

    public ArrayList<HyTenantsTipsListBean> getHyTenantsTipsList() {
        return HyTenantsTipsList;
    }

    public void setHyTenantsTipsList(ArrayList<HyTenantsTipsListBean> HyTenantsTipsList) {
        this.HyTenantsTipsList = HyTenantsTipsList;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ArrayList<HyTenantsListBean> getHyTenantsList() {
        return HyTenantsList;
    }

    public void setHyTenantsList(ArrayList<HyTenantsListBean> HyTenantsList) {
        this.HyTenantsList = HyTenantsList;
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes tenants, tips, state, error message and then addresses. The Parcel constructor must
     * read in this same order, because a Parcel stores no field names and a shifted read would
     * misread every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.HyTenantsList);
        dest.writeTypedList(this.HyTenantsTipsList);
        dest.writeInt(this.state);
        dest.writeString(this.errorMsg);
        dest.writeStringList(this.HyShippingAddress);
    }

    /**
     * Empty constructor for code that fills the bean through its setters instead of from a Parcel.
     */
    public BuffetBean() {
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel. The two typed lists are created
     * as ArrayList through the nested CREATORs, and a list that was written as null comes back
     * null.
     */
    protected BuffetBean(Parcel in) {
        this.HyTenantsList = in.createTypedArrayList(HyTenantsListBean.CREATOR);
        this.HyTenantsTipsList = in.createTypedArrayList(HyTenantsTipsListBean.CREATOR);
        this.state = in.readInt();
        this.errorMsg = in.readString();
        this.HyShippingAddress = in.createStringArrayList();
    }

    /**
     * Android looks up this field by name when unparceling, so it must stay public, static and
     * named CREATOR. newArray only allocates an array of the given size with null slots.
     */
    public static final Parcelable.Creator<BuffetBean> CREATOR = new Parcelable.Creator<BuffetBean>() {
        @Override
        public BuffetBean createFromParcel(Parcel source) {
            return new BuffetBean(source);
        }

        @Override
        public BuffetBean[] newArray(int size) {
            return new BuffetBean[size];
        }
    };

    /**
     * One timed tip entry: a type int, the tip text, and start and end times kept as strings with
     * no parsing or format check here.
     */
    public static class HyTenantsTipsListBean implements Parcelable {
        private int TenantsType;
        private String TenantsTips;
        private String StartTime;
        private String EndTime;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getTenantsType() {
            return TenantsType;
        }

        public void setTenantsType(int TenantsType) {
            this.TenantsType = TenantsType;
        }

        public String getTenantsTips() {
            return TenantsTips;
        }

        public void setTenantsTips(String TenantsTips) {
            this.TenantsTips = TenantsTips;
        }

        public HyTenantsTipsListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order is type, tips, start, end, matching the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.TenantsType);
            dest.writeString(this.TenantsTips);
            dest.writeString(this.StartTime);
            dest.writeString(this.EndTime);
        }

        protected HyTenantsTipsListBean(Parcel in) {
            this.TenantsType = in.readInt();
            this.TenantsTips = in.readString();
            this.StartTime = in.readString();
            this.EndTime = in.readString();
        }

        /**
         * Used by BuffetBean's Parcel constructor to rebuild HyTenantsTipsList.
         */
        public static final Parcelable.Creator<HyTenantsTipsListBean> CREATOR = new Parcelable.Creator<HyTenantsTipsListBean>() {
            @Override
            public HyTenantsTipsListBean createFromParcel(Parcel source) {
                return new HyTenantsTipsListBean(source);
            }

            @Override
            public HyTenantsTipsListBean[] newArray(int size) {
                return new HyTenantsTipsListBean[size];
            }
        };
    }

    /**
     * One tenant entry with its id, name, sort value, type, code, discount, its goods and four
     * free strings. None of these values are validated or derived here.
     */
    public static class HyTenantsListBean implements Parcelable {
        private int TenantsId;
        private String TenantsName;
        private int TenantsSort;
        private int TenantsType;
        private String HyTenantsCode;
        private double TenantsDiscount;
        /**
         * Declared as List but filled as an ArrayList when read from a Parcel. Each GoodsBean is
         * written by its own writeToParcel, so the GoodsBean layout is nested inside this one.
         */
        private List<GoodsBean> HyGoodsList;

        private String remark;
        private String startTime;
        private String endTime;
        private String timeStr;

        public int getTenantsId() {
            return TenantsId;
        }

        public void setTenantsId(int TenantsId) {
            this.TenantsId = TenantsId;
        }

        public String getTenantsName() {
            return TenantsName;
        }

        public void setTenantsName(String TenantsName) {
            this.TenantsName = TenantsName;
        }

        public int getTenantsSort() {
            return TenantsSort;
        }

        public void setTenantsSort(int TenantsSort) {
            this.TenantsSort = TenantsSort;
        }

        public int getTenantsType() {
            return TenantsType;
        }

        public void setTenantsType(int TenantsType) {
            this.TenantsType = TenantsType;
        }

        public List<GoodsBean> getHyGoodsList() {
            return HyGoodsList;
        }

        public void setHyGoodsList(List<GoodsBean> HyGoodsList) {
            this.HyGoodsList = HyGoodsList;
        }

        public String getHyTenantsCode() {
            return HyTenantsCode;
        }

        public void setHyTenantsCode(String HyTenantsCode) {
            this.HyTenantsCode = HyTenantsCode;
        }

        public double getTenantsDiscount() {
            return TenantsDiscount;
        }

        public void setTenantsDiscount(double TenantsDiscount) {
            this.TenantsDiscount = TenantsDiscount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The goods list sits between TenantsType and HyTenantsCode, and the constructor below
         * reads it at the same position, so adding a field means editing both methods in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.TenantsId);
            dest.writeString(this.TenantsName);
            dest.writeInt(this.TenantsSort);
            dest.writeInt(this.TenantsType);
            dest.writeTypedList(this.HyGoodsList);
            dest.writeString(this.HyTenantsCode);
            dest.writeDouble(this.TenantsDiscount);
            dest.writeString(this.remark);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.timeStr);
        }

        public HyTenantsListBean() {
        }

        /**
         * Example: a tenant with two goods reads four leading values, then a count of 2 followed
         * by the two GoodsBean records, then the code, the discount as a double and the four
         * strings.
         */
        protected HyTenantsListBean(Parcel in) {
            this.TenantsId = in.readInt();
            this.TenantsName = in.readString();
            this.TenantsSort = in.readInt();
            this.TenantsType = in.readInt();
            this.HyGoodsList = in.createTypedArrayList(GoodsBean.CREATOR);
            this.HyTenantsCode = in.readString();
            this.TenantsDiscount = in.readDouble();
            this.remark = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.timeStr = in.readString();
        }

        /**
         * Used by BuffetBean's Parcel constructor to rebuild HyTenantsList.
         */
        public static final Parcelable.Creator<HyTenantsListBean> CREATOR = new Parcelable.Creator<HyTenantsListBean>() {
            @Override
            public HyTenantsListBean createFromParcel(Parcel source) {
                return new HyTenantsListBean(source);
            }

            @Override
            public HyTenantsListBean[] newArray(int size) {
                return new HyTenantsListBean[size];
            }
        };
    }
}
