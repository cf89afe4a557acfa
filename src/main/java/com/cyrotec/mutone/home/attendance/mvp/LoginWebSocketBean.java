/*
 * Pairs a Type string with a nested From object that holds GradeCode and MID strings. Every member
 * is a plain accessor.
 */
package com.cyrotec.mutone.home.attendance.mvp;

public class LoginWebSocketBean {

    private String Type;
    /**
     * From names both this field and the nested type. Java keeps them apart because it reads one
     * as a type in declarations and the other as a value in expressions.
     */
    private From From;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * getBody and setBody read and write the From field, so callers reach the GradeCode/MID pair
     * through these names.
     */
    public From getBody() {
        return From;
    }

    public void setBody(From From) {
        this.From = From;
    }

    public static class From {

        private String GradeCode;
        private String MID;

        public String getGradeCode() {
            return GradeCode;
        }

        public void setGradeCode(String GradeCode) {
            this.GradeCode = GradeCode;
        }

        public String getMID() {
            return MID;
        }

        public void setMID(String MID) {
            this.MID = MID;
        }
    }
}
