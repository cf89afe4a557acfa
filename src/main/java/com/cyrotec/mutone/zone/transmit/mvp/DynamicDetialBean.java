/*
 * Holds one dynamic post, for a list entry or a detail view, as a serializable bean with plain
 * getters and setters: author, text, creation time, counters, images and an optional forwarded
 * post. Forward nests a second post bean, and that bean's author type is its own nested
 * EmployeeBean with an int Id instead of the outer String Id. Every nested class implements
 * Serializable, so the whole graph can go through Java serialization, provided any List placed in
 * Images is serializable too.
 */
package com.cyrotec.mutone.zone.transmit.mvp;

import java.io.Serializable;
import java.util.List;

/**
 * Description:动态List + 详情Bean
 */
public class DynamicDetialBean implements Serializable{

    /**
     * Author of this post. A top-level post uses this String-Id type, while the forwarded post's
     * author uses ForwardBean.EmployeeBean.
     */
    private EmployeeBean Employee;
    /**
     * Text and creation time are kept as plain strings; nothing in this class parses or checks
     * them.
     */
    private String Content;
    private String CreateTime;
    private String Id;
    /**
     * Reply and forward counts are held as String, while TotalThumbUp is an int, so a caller that
     * wants to change these two counts has to parse them first.
     */
    private String TotalReply;
    private String TotalForward;
    private String SpaceId;
    private String SubjectId;
    private String HeadImage;
    /**
     * This is the only numeric counter, and it stays 0 until it is set.
     */
    private int TotalThumbUp;
    /**
     * Stays null unless it is set; nothing in this class creates a default value.
     */
    private ForwardBean Forward;
    /**
     * Defaults to false and is read through isHaveThumbUp, the boolean getter form.
     */
    private boolean HaveThumbUp;
    /**
     * The setter stores the caller's list and the getter returns that same reference without a
     * copy, so changes a caller makes to the list show through this bean.
     */
    private List<String> Images;

    public int getTotalThumbUp() {
        return TotalThumbUp;
    }

    public void setTotalThumbUp(int totalThumbUp) {
        TotalThumbUp = totalThumbUp;
    }

    public String getTotalReply() {
        return TotalReply;
    }

    public void setTotalReply(String totalReply) {
        TotalReply = totalReply;
    }

    public String getTotalForward() {
        return TotalForward;
    }

    public void setTotalForward(String totalForward) {
        TotalForward = totalForward;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public String getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(String spaceId) {
        SpaceId = spaceId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public boolean isHaveThumbUp() {
        return HaveThumbUp;
    }

    public void setHaveThumbUp(boolean haveThumbUp) {
        HaveThumbUp = haveThumbUp;
    }

    public EmployeeBean getEmployee() {
        return Employee;
    }

    public void setEmployee(EmployeeBean Employee) {
        this.Employee = Employee;
    }

    public ForwardBean getForward() {
        return Forward;
    }

    public void setForward(ForwardBean Forward) {
        this.Forward = Forward;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Author record for a top-level post. Its Id is a String, and Sex is stored as a boolean that
     * is read through isSex.
     */
    public static class EmployeeBean implements Serializable{

        private String Name;
        private String Code;
        private boolean Sex;
        private String Mobilephone;
        private String Id;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public boolean isSex() {
            return Sex;
        }

        public void setSex(boolean Sex) {
            this.Sex = Sex;
        }

        public String getMobilephone() {
            return Mobilephone;
        }

        public void setMobilephone(String Mobilephone) {
            this.Mobilephone = Mobilephone;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }

    /**
     * Forwarded post: id, text, time, images and its author, without the counters or thumb-up
     * state of the outer bean.
     */
    public static class ForwardBean implements Serializable{

        private String Id;
        private String Content;
        private String CreateTime;
        /**
         * Inside ForwardBean this name resolves to the nested ForwardBean.EmployeeBean and not to
         * DynamicDetialBean.EmployeeBean, so the two author types can't be swapped for one
         * another.
         */
        private EmployeeBean Employee;
        private List<String> Images;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public EmployeeBean getEmployee() {
            return Employee;
        }

        public void setEmployee(EmployeeBean Employee) {
            this.Employee = Employee;
        }

        /**
         * Has the same fields as the outer author type, but Id is an int, and it reads 0 when it
         * was never set.
         */
        public static class EmployeeBean implements Serializable{

            private int Id;
            private String Name;
            private String Code;
            private boolean Sex;
            private String Mobilephone;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public boolean isSex() {
                return Sex;
            }

            public void setSex(boolean Sex) {
                this.Sex = Sex;
            }

            public String getMobilephone() {
                return Mobilephone;
            }

            public void setMobilephone(String Mobilephone) {
                this.Mobilephone = Mobilephone;
            }
        }
    }
}
