/*
 * Holds the values describing a logged-in user and the home screen setup: identity and
 * organisation strings, server address and port, several money amounts, feature flags and a list
 * of layout entries. Every member is a plain field with a getter and setter, and no method checks
 * or converts a value. The one exception is that the server address and port getters also write a
 * debug log line each time they are read. LayoutEntity describes one entry of the layout list.
 */
package com.cyrotec.mutone.home.person.login.mvp;

import android.util.Log;

import java.util.List;

public class LoginBean {

    /**
     * Boolean fields start false and int or float fields start at zero, so a flag or amount that
     * is never set reads as off or 0 rather than as missing.
     */
    private boolean IsBarrage;
    private boolean IsShowAnnualMeetingHeadPhotoUploadUI;
    private boolean IsNewYearVersion;
    private String Photourl;
    private boolean ishavepospwd;
    private String unitshortname;
    private String jobnumber;
    /**
     * Paired with port; neither is validated, so an unset address is null and an unset port is 0.
     */
    private String serverip;
    private String username;
    private int port;
    /**
     * Money amounts are float, which keeps only about seven significant digits:
     * setBalance(123456.78f) stores exactly 123456.78125, so sums of larger amounts can drift by
     * cents.
     */
    private float balance;
    private float TotalBalance;
    private float tickBalance;
    private String Message;
    private boolean isautocheck;
    /**
     * Unlike the other amounts, the credit line is kept as a String and never parsed here, so any
     * text passed to setCreditline comes back unchanged.
     */
    private String Creditline;
    private String uliid;
    private String ebiid;
    private String centerid;
    private String centername;
    private String ediid;
    private String ediname;
    private String uliEasepwd;
    private String uliEaseid;
    private float ulimoney;
    private String EeiIccard;
    /**
     * Stays null until setLayout is called, so callers must check it before iterating.
     */
    private List<LayoutEntity> layout;

    private String ElecUrl;
    private String ShowAssignAndWorkOvertime;
    private String ColNum;
    private String IMPort;

    private String token;



    /**
     * Accessors for the fields with a leading Is drop that prefix, so IsBarrage is read by
     * isBarrage and written by setBarrage.
     */
    public boolean isBarrage() {
        return IsBarrage;
    }

    public void setBarrage(boolean barrage) {
        IsBarrage = barrage;
    }

    public boolean isNewYearVersion() {
        return IsNewYearVersion;
    }

    public void setNewYearVersion(boolean newYearVersion) {
        IsNewYearVersion = newYearVersion;
    }

    public float getTotalBalance() {
        return TotalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        TotalBalance = totalBalance;
    }

    public String getIMPort() {
        return IMPort;
    }

    public void setIMPort(String IMPort) {
        this.IMPort = IMPort;
    }

    public boolean isShowAnnualMeetingHeadPhotoUploadUI() {
        return IsShowAnnualMeetingHeadPhotoUploadUI;
    }

    public void setShowAnnualMeetingHeadPhotoUploadUI(boolean showAnnualMeetingHeadPhotoUploadUI) {
        IsShowAnnualMeetingHeadPhotoUploadUI = showAnnualMeetingHeadPhotoUploadUI;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getServerip() {
        // Logs at debug level under tag TAg on every read, before returning the field unchanged; a
        // null address logs as serverip==null, and reading it in a loop fills the log.
        Log.d("TAg","serverip=="+serverip);
        return serverip;
    }

    public void setServerip(String serverip) {
        this.serverip = serverip;
    }

    public int getPort() {
        // Same debug logging as getServerip; an unset port logs and returns 0.
        Log.d("TAg","port=="+port);
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isIsautocheck() {
        return isautocheck;
    }

    public void setIsautocheck(boolean isautocheck) {
        this.isautocheck = isautocheck;
    }

    public String getUnitshortname() {
        return unitshortname;
    }

    public void setUnitshortname(String unitshortname) {
        this.unitshortname = unitshortname;
    }

    public String getJobnumber() {
        return jobnumber;
    }

    public void setJobnumber(String jobnumber) {
        this.jobnumber = jobnumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getUlimoney() {
        return ulimoney;
    }

    public void setUlimoney(float ulimoney) {
        this.ulimoney = ulimoney;
    }

    public boolean isIshavepospwd() {
        return ishavepospwd;
    }

    public void setIshavepospwd(boolean ishavepospwd) {
        this.ishavepospwd = ishavepospwd;
    }

    public String getUliid() {
        return uliid;
    }

    public void setUliid(String uliid) {
        this.uliid = uliid;
    }

    public String getEbiid() {
        return ebiid;
    }

    public void setEbiid(String ebiid) {
        this.ebiid = ebiid;
    }

    public String getCenterid() {
        return centerid;
    }

    public void setCenterid(String centerid) {
        this.centerid = centerid;
    }

    public String getCentername() {
        return centername;
    }

    public void setCentername(String centername) {
        this.centername = centername;
    }

    public String getEdiid() {
        return ediid;
    }

    public void setEdiid(String ediid) {
        this.ediid = ediid;
    }

    public String getEdiname() {
        return ediname;
    }

    public void setEdiname(String ediname) {
        this.ediname = ediname;
    }

    public String getUliEasepwd() {
        return uliEasepwd;
    }

    public void setUliEasepwd(String uliEasepwd) {
        this.uliEasepwd = uliEasepwd;
    }

    public String getUliEaseid() {
        return uliEaseid;
    }

    public void setUliEaseid(String uliEaseid) {
        this.uliEaseid = uliEaseid;
    }

    public float getTickBalance() {
        return tickBalance;
    }

    public void setTickBalance(float tickBalance) {
        this.tickBalance = tickBalance;
    }

    public Object getEeiIccard() {
        return EeiIccard;
    }

    public void setEeiIccard(String eeiIccard) {
        EeiIccard = eeiIccard;
    }

    public String getCreditline() {
        return Creditline;
    }

    public void setCreditline(String creditline) {
        Creditline = creditline;
    }

    public String getElecUrl() {
        return ElecUrl;
    }

    public void setElecUrl(String elecUrl) {
        ElecUrl = elecUrl;
    }

    public String getShowAssignAndWorkOvertime() {
        return ShowAssignAndWorkOvertime;
    }

    public void setShowAssignAndWorkOvertime(String showAssignAndWorkOvertime) {
        ShowAssignAndWorkOvertime = showAssignAndWorkOvertime;
    }

    public String getColNum() {
        return ColNum;
    }

    public void setColNum(String colNum) {
        ColNum = colNum;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getPhotourl() {
        return Photourl;
    }

    public void setPhotourl(String photourl) {
        Photourl = photourl;
    }

    public List<LayoutEntity> getLayout() {
        return layout;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getLayout.
     */
    public void setLayout(List<LayoutEntity> layout) {
        this.layout = layout;
    }

    /**
     * One entry of the layout list: an identifier, a name, normal and pressed picture URLs for
     * each platform, a web URL, a sort value, a layout type, and flags with tip text. The sort
     * value is only stored; nothing here orders the list by it.
     */
    public static class LayoutEntity {

        private int LoId;
        private boolean IsState;
        private String StateTips;
        private String LoName;
        /**
         * Picture URLs live in four separate fields, normal and pressed for each platform, and
         * none of them falls back to another when null.
         */
        private String LoPicUrlIos;
        private String LoPicUrlAndroid;
        private String LoPicUrlPressIos;
        private String LoPicUrlPressAndroid;
        private boolean IsDis;
        private String LoWebUrl;
        private int Sort;
        private int LayoutType;
        private boolean IsDisWord;


        public int getLoId() {
            return LoId;
        }

        public void setLoId(int loId) {
            LoId = loId;
        }

        /**
         * The IsState accessors drop the prefix, while those for IsDis and IsDisWord keep it,
         * giving isState but isIsDis and isIsDisWord.
         */
        public boolean isState() {
            return IsState;
        }

        public void setState(boolean state) {
            IsState = state;
        }

        public String getStateTips() {
            return StateTips;
        }

        public void setStateTips(String stateTips) {
            StateTips = stateTips;
        }

        public String getLoName() {
            return LoName;
        }

        public void setLoName(String loName) {
            LoName = loName;
        }

        public String getLoPicUrlIos() {
            return LoPicUrlIos;
        }

        public void setLoPicUrlIos(String loPicUrlIos) {
            LoPicUrlIos = loPicUrlIos;
        }

        public String getLoPicUrlAndroid() {
            return LoPicUrlAndroid;
        }

        public void setLoPicUrlAndroid(String loPicUrlAndroid) {
            LoPicUrlAndroid = loPicUrlAndroid;
        }

        public String getLoPicUrlPressIos() {
            return LoPicUrlPressIos;
        }

        public void setLoPicUrlPressIos(String loPicUrlPressIos) {
            LoPicUrlPressIos = loPicUrlPressIos;
        }

        public String getLoPicUrlPressAndroid() {
            return LoPicUrlPressAndroid;
        }

        public void setLoPicUrlPressAndroid(String loPicUrlPressAndroid) {
            LoPicUrlPressAndroid = loPicUrlPressAndroid;
        }

        public boolean isIsDis() {
            return IsDis;
        }

        public void setIsDis(boolean isDis) {
            IsDis = isDis;
        }

        public boolean isIsDisWord() {
            return IsDisWord;
        }

        public void setIsDisWord(boolean isDisWord) {
            IsDisWord = isDisWord;
        }

        public String getLoWebUrl() {
            return LoWebUrl;
        }

        public void setLoWebUrl(String loWebUrl) {
            LoWebUrl = loWebUrl;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public int getLayoutType() {
            return LayoutType;
        }

        public void setLayoutType(int layoutType) {
            LayoutType = layoutType;
        }

    }
}
