/*
 * Holds one result object made of two flags, counters, messages, an address string and a list of
 * space ids, all behind plain getters and setters with no logic between fields. Unset fields keep
 * Java defaults: false for the flags, 0 for the ints, and null for the strings and the list.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import java.util.List;

public class ExceptBean {

    private boolean IsJoin;
    private boolean IsCanLottery;
    private int Success;
    private String Message;
    private int ExceptCount;
    private String ExceptMessage;

    private String WebSocketAddress;

    /**
     * getSpaceIdArray returns this same list reference, so a caller that modifies the list also
     * changes the bean's contents.
     */
    private List<String> SpaceIdArray;


    /**
     * Kept as an int, unlike the boolean IsJoin and IsCanLottery, and returned as that int by
     * getIsShowAssets.
     */
    private int IsShowAssets;
    private String AssetsMessage;

    public String getAssetsMessage() {
        return AssetsMessage;
    }

    public void setAssetsMessage(String assetsMessage) {
        AssetsMessage = assetsMessage;
    }

    public String getWebSocketAddress() {
        return WebSocketAddress;
    }

    public void setWebSocketAddress(String webSocketAddress) {
        WebSocketAddress = webSocketAddress;
    }

    public List<String> getSpaceIdArray() {
        return SpaceIdArray;
    }

    public void setSpaceIdArray(List<String> spaceIdArray) {
        SpaceIdArray = spaceIdArray;
    }

    /**
     * The accessor pair is named isJoin/setJoin but reads and writes the IsJoin field.
     */
    public boolean isJoin() {
        return IsJoin;
    }

    public void setJoin(boolean join) {
        IsJoin = join;
    }

    public boolean isCanLottery() {
        return IsCanLottery;
    }

    public void setCanLottery(boolean canLottery) {
        IsCanLottery = canLottery;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getExceptCount() {
        return ExceptCount;
    }

    public void setExceptCount(int exceptCount) {
        ExceptCount = exceptCount;
    }

    public String getExceptMessage() {
        return ExceptMessage;
    }

    public void setExceptMessage(String exceptMessage) {
        ExceptMessage = exceptMessage;
    }

    public int getIsShowAssets() {
        return IsShowAssets;
    }

    public void setIsShowAssets(int isShowAssets) {
        IsShowAssets = isShowAssets;
    }
}
