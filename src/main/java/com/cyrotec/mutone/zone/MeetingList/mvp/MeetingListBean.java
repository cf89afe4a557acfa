/*
 * Holds one meeting-list response: owner and audit fields plus a list of ZonePPTListBean entries,
 * each describing one file row. Plain getters and setters only, with no validation or derived
 * values. MeetingListAdpter reads the nested entries to build its rows, using the gift count, PPT,
 * status, read, file, email, name and folder-name fields.
 */
package com.cyrotec.mutone.zone.MeetingList.mvp;

import java.util.List;

public class MeetingListBean {

    /**
     * Field names keep the capitalised spelling the accessors wrap; the accessors themselves drop
     * or keep the "Is" prefix inconsistently (isAdmin vs isIsDeleted).
     */
    private boolean IsAdmin;
    private String E_mail;
    private int CreateUserId;
    private String CreateTime;
    private boolean IsDeleted;
    private String DeleteUserId;
    private String DeleteTime;
    private int Id;
    private List<ZonePPTListBean> ZonePPTList;

    public boolean isAdmin() {
        return IsAdmin;
    }

    public void setAdmin(boolean admin) {
        IsAdmin = admin;
    }

    public String getE_mail() {
        return E_mail;
    }

    public void setE_mail(String e_mail) {
        E_mail = e_mail;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast to use it as
     * text.
     */
    public Object getDeleteUserId() {
        return DeleteUserId;
    }

    public void setDeleteUserId(String DeleteUserId) {
        this.DeleteUserId = DeleteUserId;
    }

    /**
     * Returns Object over a String field, like getDeleteUserId; a caller reading it as text has to
     * cast.
     */
    public Object getDeleteTime() {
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

    /**
     * May be null if never set; callers that iterate should check first.
     */
    public List<ZonePPTListBean> getZonePPTList() {
        return ZonePPTList;
    }

    public void setZonePPTList(List<ZonePPTListBean> ZonePPTList) {
        this.ZonePPTList = ZonePPTList;
    }

    /**
     * One file row in the meeting list. MeetingListAdpter renders it, and the flags and status
     * below decide the row's visibility, colours and switch state.
     */
    public static class ZonePPTListBean {

        /**
         * Displayed verbatim as the row's count text.
         */
        private int ReceiveGiftCount;

        /**
         * True shows the PPT block and the name text in the row; false hides both with GONE.
         */
        private boolean IsExistPPT;
        /**
         * The adapter treats only the value 2 as switched on.
         */
        private int StatusType;
        /**
         * Selects the title colour: grey when read, black otherwise.
         */
        private boolean IsRead;
        /**
         * Colours the email button and decides whether a click on the email area reaches
         * onFileClick.
         */
        private boolean IsExistFile;
        /**
         * Chooses the email button text between the resend label and the send-to-mailbox label.
         */
        private boolean IsSendEmail;
        private String GradeCode;
        /**
         * Shown in the name text, which is hidden when IsExistPPT is false.
         */
        private String Name;
        private int SpaceId;
        private int SubjectId;
        private int FileId;
        private String FileName;
        private String OrigFileName;
        private String FileSize;
        private String FileDes;
        private String FileUrl;
        private String FloderPath;
        /**
         * Shown as the row title.
         */
        private String FloderName;
        /**
         * Stored independently of IsDeleted further down; setting one does not touch the other.
         */
        private boolean Is_Delete;
        private boolean Is_Status;
        private int CreateUserId;
        private String CreateTime;
        private boolean IsDeleted;
        private String DeleteUserId;
        private String DeleteTime;
        private int Id;

        public int getReceiveGiftCount() {
            return ReceiveGiftCount;
        }

        public void setReceiveGiftCount(int receiveGiftCount) {
            ReceiveGiftCount = receiveGiftCount;
        }

        /**
         * Getter named without the "Is" prefix, unlike isIsExistFile and isIsSendEmail below.
         */
        public boolean isExistPPT() {
            return IsExistPPT;
        }

        public void setExistPPT(boolean existPPT) {
            IsExistPPT = existPPT;
        }

        public int getStatusType() {
            return StatusType;
        }

        public void setStatusType(int statusType) {
            StatusType = statusType;
        }

        public boolean isRead() {
            return IsRead;
        }

        public void setRead(boolean read) {
            IsRead = read;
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

        public int getSpaceId() {
            return SpaceId;
        }

        public void setSpaceId(int SpaceId) {
            this.SpaceId = SpaceId;
        }

        public int getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(int SubjectId) {
            this.SubjectId = SubjectId;
        }

        public int getFileId() {
            return FileId;
        }

        public void setFileId(int FileId) {
            this.FileId = FileId;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getOrigFileName() {
            return OrigFileName;
        }

        public void setOrigFileName(String OrigFileName) {
            this.OrigFileName = OrigFileName;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }

        public String getFileDes() {
            return FileDes;
        }

        public void setFileDes(String FileDes) {
            this.FileDes = FileDes;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }

        public String getFloderPath() {
            return FloderPath;
        }

        public void setFloderPath(String FloderPath) {
            this.FloderPath = FloderPath;
        }

        public String getFloderName() {
            return FloderName;
        }

        public void setFloderName(String FloderName) {
            this.FloderName = FloderName;
        }

        public boolean isIs_Delete() {
            return Is_Delete;
        }

        public void setIs_Delete(boolean Is_Delete) {
            this.Is_Delete = Is_Delete;
        }

        public boolean isIs_Status() {
            return Is_Status;
        }

        public void setIs_Status(boolean Is_Status) {
            this.Is_Status = Is_Status;
        }

        /**
         * Accessor keeps the doubled "Is" prefix; the adapter calls it by this name.
         */
        public boolean isIsExistFile() {
            return IsExistFile;
        }

        public void setIsExistFile(boolean isExistFile) {
            IsExistFile = isExistFile;
        }

        public boolean isIsSendEmail() {
            return IsSendEmail;
        }

        public void setIsSendEmail(boolean isSendEmail) {
            IsSendEmail = isSendEmail;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getDeleteUserId() {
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
