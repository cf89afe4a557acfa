package com.cyrotec.mutone.home.dynamic.mvp;

/**
 * A notification of the news tab. Type says what it links to (201 meal allowance, 203 pay page,
 * 301..306 approvals by RelateId, 401 team news, 403 feedback, 404 pay slip with CustomData, 405
 * photo upload).
 */
public class NewsNotificationBean {

    private int Id;
    private int Type;
    private String Title;
    private String Content;
    private String CreationTime;
    private String RelateId;
    /**
     * Read is false unless the response sets it or setRead changes it.
     */
    private boolean Read;
    private CustomDataBean CustomData;

    public int getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public String getRelateId() {
        return RelateId;
    }

    public boolean isRead() {
        return Read;
    }

    /**
     * Read is the only field with a setter; the client changes no other field.
     */
    public void setRead(boolean read) {
        Read = read;
    }

    /**
     * Null unless the response filled it; the class comment ties it to type 404.
     */
    public CustomDataBean getCustomData() {
        return CustomData;
    }

    /**
     * The pay slip a 404 notification points at.
     */
    public static class CustomDataBean {
        private int Id;
        private String SalaryDate;
        private String IdCard;
        private String WageType;
        private String PayDate;

        public int getId() {
            return Id;
        }

        public String getSalaryDate() {
            return SalaryDate;
        }

        public String getIdCard() {
            return IdCard;
        }

        public String getWageType() {
            return WageType;
        }

        public String getPayDate() {
            return PayDate;
        }
    }
}
