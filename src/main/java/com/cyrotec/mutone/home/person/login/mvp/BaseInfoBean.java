/*
 * Holds the data of one base-info response as plain fields, each with a getter and setter, plus
 * two nested holders: AppMenuBean for one menu entry and AppVersionBean for the version text.
 * Nothing is computed, and each accessor only reads or writes its field. When Gson fills the class
 * with its default field mapping, each field name is the JSON key. Keys missing from the response
 * leave 0, 0f, false or null.
 */
package com.cyrotec.mutone.home.person.login.mvp;

import com.cyrotec.mutone.getui.MsgBadgeBean;

import java.util.List;

/**
 * The logged-in user's base info: who they are, their company and department, balances, the menu of the
 * main screen (appMenu: uniqueCode Attendance, Payment, Approve, Application, Personal), the message badges and the app version.
 */
public class BaseInfoBean {

    /**
     * Ids are int, so a value beyond the int range cannot be held here.
     */
    private int userId;
    private String employeeCode;
    private String name;
    /**
     * idCard is kept as text, so leading zeros and letters are kept as sent.
     */
    private String idCard;
    private int companyId;
    private String companyName;
    private int departmentId;
    private String departmentName;
    /**
     * Amounts are floats, which hold about seven significant digits.
     */
    private float totalBalance;
    private float parkCreditLimit;
    /**
     * The getter is named isIsForceUpdate, but field mapping uses the field name isForceUpdate,
     * not the getter's name.
     */
    private boolean isForceUpdate;
    private AppVersionBean appVersion;
    private String webSocketUrl;
    /**
     * appMenu and messageBadge stay null when the response lacks them, so callers must check for
     * null before iterating.
     */
    private List<AppMenuBean> appMenu;
    private List<MsgBadgeBean> messageBadge;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public float getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    public float getParkCreditLimit() {
        return parkCreditLimit;
    }

    public void setParkCreditLimit(float parkCreditLimit) {
        this.parkCreditLimit = parkCreditLimit;
    }

    public boolean isIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    public List<AppMenuBean> getAppMenu() {
        return appMenu;
    }

    public void setAppMenu(List<AppMenuBean> appMenu) {
        this.appMenu = appMenu;
    }

    public List<MsgBadgeBean> getMessageBadge() {
        return messageBadge;
    }

    public void setMessageBadge(List<MsgBadgeBean> messageBadge) {
        this.messageBadge = messageBadge;
    }

    /**
     * One menu entry; status stays an int and disableTips a text, both passed through unchanged.
     */
    public static class AppMenuBean {
        private String id;
        private String name;
        private String uniqueCode;
        private int status;
        private String disableTips;
        /**
         * Under field mapping, the spellings picutreUrl and pressPicutreUrl are the exact keys
         * read, so renaming either field stops it being filled.
         */
        private String picutreUrl;
        private String pressPicutreUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDisableTips() {
            return disableTips;
        }

        public void setDisableTips(String disableTips) {
            this.disableTips = disableTips;
        }

        public String getPicutreUrl() {
            return picutreUrl;
        }

        public void setPicutreUrl(String picutreUrl) {
            this.picutreUrl = picutreUrl;
        }

        public String getPressPicutreUrl() {
            return pressPicutreUrl;
        }

        public void setPressPicutreUrl(String pressPicutreUrl) {
            this.pressPicutreUrl = pressPicutreUrl;
        }
    }

    /**
     * Only the version's content text is kept; other keys in that object are skipped when Gson
     * maps by field.
     */
    public static class AppVersionBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
