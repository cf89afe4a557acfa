/*
 * Groups a card list with per-card-type quotas, each kept as a plain list that the getters return
 * directly and the setters replace without copying. It also nests WelfareEntity, an inner
 * non-static holder for one welfare card's company, department, audit, deletion, period and image
 * fields, whose accessors store and return each value unchanged. Because WelfareEntity is an inner
 * class, creating one needs an enclosing HomeCardListBean instance.
 */
package com.cyrotec.mutone.homecard.homecardlist.mvp;

import java.util.List;

public class HomeCardListBean {

    /**
     * This field and data are package-private, so classes in the mvp package can reach them
     * without the accessors.
     */
    List<QuotasBean> quotas;

    /**
     * The entries are CardListBean rows, the type that HomeCardListAdapter casts each bound item
     * to.
     */
    List<CardListBean> data;

    /**
     * Returns the live list, so any change a caller makes to it shows up in this bean.
     */
    public List<QuotasBean> getQuotas() {
        return quotas;
    }

    public void setQuotas(List<QuotasBean> quotas) {
        this.quotas = quotas;
    }

    public List<CardListBean> getData() {
        return data;
    }

    public void setData(List<CardListBean> data) {
        this.data = data;
    }

    /**
     * Field names begin with capitals and keep them; each field has a getter and a setter named
     * after it.
     */
    public class WelfareEntity {

        private int CompanyId;
        private String CompanyName;
        private int DepartmentId;
        private String DepartmentName;
        private String CreateUserName;
        /**
         * UpdateUserId, UpdateUserName, UpdateTime, DeleteUserId and DeleteTime are typed Object,
         * so a caller must check or cast the stored value before using it.
         */
        private Object UpdateUserId;
        private Object UpdateUserName;
        private Object UpdateTime;
        private int CreateUserId;
        /**
         * CreateTime is a String while UpdateTime and DeleteTime are Object; nothing here parses
         * or compares these times.
         */
        private String CreateTime;
        /**
         * Starts as false until set, just as the int fields start at 0 and the references at null.
         */
        private boolean IsDeleted;
        private Object DeleteUserId;
        private Object DeleteTime;
        private int Id;
        private String WelfareCardCode;
        private String WelfareName;
        /**
         * WelfareStatus and WelfareType are plain ints with no range check, and nothing in this
         * class interprets their values.
         */
        private int WelfareStatus;
        private int WelfareType;
        private String GradeCode;
        private String Name;
        private String RelationShip;
        /**
         * The begin and end times stay as strings, and no order between them is enforced.
         */
        private String WelfareBeginTime;
        private String WelfareEndTime;
        private String ImgUrl;

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public int getWelfareType() {
            return WelfareType;
        }

        public void setWelfareType(int WelfareType) {
            this.WelfareType = WelfareType;
        }

        public String getWelfareCardCode() {
            return WelfareCardCode;
        }

        public void setWelfareCardCode(String WelfareCardCode) {
            this.WelfareCardCode = WelfareCardCode;
        }

        public String getWelfareName() {
            return WelfareName;
        }

        public void setWelfareName(String WelfareName) {
            this.WelfareName = WelfareName;
        }

        public int getWelfareStatus() {
            return WelfareStatus;
        }

        public void setWelfareStatus(int WelfareStatus) {
            this.WelfareStatus = WelfareStatus;
        }



        public String getGradeCode() {
            return GradeCode;
        }

        public void setGradeCode(String GradeCode) {
            this.GradeCode = GradeCode;
        }



        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }


        public String getRelationShip() {
            return RelationShip;
        }

        public void setRelationShip(String RelationShip) {
            this.RelationShip = RelationShip;
        }

        public String getWelfareBeginTime() {
            return WelfareBeginTime;
        }

        public void setWelfareBeginTime(String WelfareBeginTime) {
            this.WelfareBeginTime = WelfareBeginTime;
        }

        public String getWelfareEndTime() {
            return WelfareEndTime;
        }

        public void setWelfareEndTime(String WelfareEndTime) {
            this.WelfareEndTime = WelfareEndTime;
        }


        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public Object getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(Object UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public Object getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(Object UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * The getter name doubles the is prefix because the field itself is called IsDeleted.
         */
        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public Object getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(Object DeleteUserId) {
            this.DeleteUserId = DeleteUserId;
        }

        public Object getDeleteTime() {
            return DeleteTime;
        }

        public void setDeleteTime(Object DeleteTime) {
            this.DeleteTime = DeleteTime;
        }

        public int getId() {
            return Id;
        }

        /**
         * Id is an int, so an entity whose Id was never set reports 0 rather than null.
         */
        public void setId(int Id) {
            this.Id = Id;
        }
    }

}
