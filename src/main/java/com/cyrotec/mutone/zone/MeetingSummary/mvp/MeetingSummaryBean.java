/*
 * Holds an employee email and the list of per-file meeting summary entries that
 * MeetingSummaryAdpter displays as rows. Each entry is a plain holder of getters and setters that
 * neither validate nor convert anything. Dates and file size therefore stay strings, and fields
 * never set stay null, 0 or false. The adapter reads only FloderName for the row title, IsRead for
 * the title colour and IsSendEmail for the send button label.
 */
package com.cyrotec.mutone.zone.MeetingSummary.mvp;

import java.util.List;

public class MeetingSummaryBean {

    private String EmployeeEmail;
    /**
     * The getter returns this same list object, so changes made through it change the bean; it is
     * null until set.
     */
    private List<ZoneMeetingSummaryListBean> ZoneMeetingSummaryList;

    public String getEmployeeEmail() {
        return EmployeeEmail;
    }

    public void setEmployeeEmail(String EmployeeEmail) {
        this.EmployeeEmail = EmployeeEmail;
    }

    public List<ZoneMeetingSummaryListBean> getZoneMeetingSummaryList() {
        return ZoneMeetingSummaryList;
    }

    public void setZoneMeetingSummaryList(List<ZoneMeetingSummaryListBean> ZoneMeetingSummaryList) {
        this.ZoneMeetingSummaryList = ZoneMeetingSummaryList;
    }

    /**
     * Static nested, so entries can be created without an enclosing MeetingSummaryBean instance.
     */
    public static class ZoneMeetingSummaryListBean {

        /**
         * Kept separate from Id further down; nothing here links the two values.
         */
        private int MeetingSummaryId;
        private String GradeCode;
        private String Name;
        private String OrigFileName;
        private String FileName;
        /**
         * Held as text; nothing in this code reads it as a number.
         */
        private String FileSize;
        private int FloderParentId;
        private int FloderPathId;
        /**
         * This, not Name or OrigFileName, is what the adapter shows as the row title.
         */
        private String FloderName;
        /**
         * Its accessors are named isSendEmail and setSendEmail, unlike the isIsRead/setIsRead
         * pair, so callers must use these exact names.
         */
        private boolean IsSendEmail;
        private String FloderPath;
        private String FileUrl;
        private boolean IsStatus;
        /**
         * True turns the adapter's title grey; false, the default, keeps it black.
         */
        private boolean IsRead;
        private int CreateUserId;
        /**
         * Kept as the raw string, with no parsing or format check.
         */
        private String CreateTime;
        private boolean IsDeleted;
        private String DeleteUserId;
        private String DeleteTime;
        private int Id;
        private int ScheduleId;

        public int getScheduleId() {
            return ScheduleId;
        }

        /**
         * No "this." is needed because the parameter name differs in case from the field.
         */
        public void setScheduleId(int scheduleId) {
            ScheduleId = scheduleId;
        }

        public boolean isSendEmail() {
            return IsSendEmail;
        }

        public void setSendEmail(boolean sendEmail) {
            IsSendEmail = sendEmail;
        }

        public int getMeetingSummaryId() {
            return MeetingSummaryId;
        }

        public void setMeetingSummaryId(int MeetingSummaryId) {
            this.MeetingSummaryId = MeetingSummaryId;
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

        public String getOrigFileName() {
            return OrigFileName;
        }

        public void setOrigFileName(String OrigFileName) {
            this.OrigFileName = OrigFileName;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }

        public int getFloderParentId() {
            return FloderParentId;
        }

        public void setFloderParentId(int FloderParentId) {
            this.FloderParentId = FloderParentId;
        }

        public int getFloderPathId() {
            return FloderPathId;
        }

        public void setFloderPathId(int FloderPathId) {
            this.FloderPathId = FloderPathId;
        }

        public String getFloderName() {
            return FloderName;
        }

        public void setFloderName(String FloderName) {
            this.FloderName = FloderName;
        }

        public String getFloderPath() {
            return FloderPath;
        }

        public void setFloderPath(String FloderPath) {
            this.FloderPath = FloderPath;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }

        public boolean isIsStatus() {
            return IsStatus;
        }

        public void setIsStatus(boolean IsStatus) {
            this.IsStatus = IsStatus;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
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

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public Object getDeleteUserId() {
            return DeleteUserId;
        }

        public void setDeleteUserId(String DeleteUserId) {
            this.DeleteUserId = DeleteUserId;
        }

        public String getDeleteTime() {
            return DeleteTime;
        }

        public void setDeleteTime(String DeleteTime) {
            this.DeleteTime = DeleteTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
