/*
 * Holds one comment record as plain mutable fields with getters and setters: its text, creation
 * time, the id of the post it belongs to, its own id, a list of image strings, a head-image string
 * and a nested author record. No method checks or converts anything, so each field stays null,
 * zero or false until it is set.
 */
package com.cyrotec.mutone.zone.dynamicdetails.mvp;

import java.util.List;

public class CommentDataBean {

    /**
     * Author of the comment; null until setEmployee is called.
     */
    private EmployeeBean Employee;
    private String Content;
    /**
     * Creation time is kept as a raw string; nothing here parses or checks its format.
     */
    private String CreateTime;
    private int PostId;
    private int Id;
    /**
     * getImages returns this same list reference, so changes a caller makes to it show up in the
     * bean.
     */
    private List<String> Images;
    private String HeadImage;

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public int getPostId() {
        return PostId;
    }

    public void setPostId(int postId) {
        PostId = postId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public EmployeeBean getEmployee() {
        return Employee;
    }

    public void setEmployee(EmployeeBean employee) {
        Employee = employee;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Author record nested in a comment, with an id, name, code, a boolean Sex flag and a phone
     * number string, all mutable and unchecked.
     */
    public static class EmployeeBean {

        private int Id;
        private String Name;
        private String Code;
        private boolean Sex;
        private String Mobilephone;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        /**
         * The boolean getter uses the is-prefix, so bean-style tools see a property named sex.
         */
        public boolean isSex() {
            return Sex;
        }

        public void setSex(boolean sex) {
            Sex = sex;
        }

        public String getMobilephone() {
            return Mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            Mobilephone = mobilephone;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }
    }
}
