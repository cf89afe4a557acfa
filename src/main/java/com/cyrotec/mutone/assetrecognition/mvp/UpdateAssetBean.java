/*
 * Carries an asset update request: transfer-out and receive department codes, an array of asset
 * codes and a target State. The State codes follow the 0 to 7 list in the comment below. It is a
 * plain holder with getters and setters and does not implement Parcelable.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

public class UpdateAssetBean {
    private String TransferGradeCode; // 调出部门编码
    private String ReceiveGradeCode; // 调入部门编码
    /**
     * Exposed as getAssetCodeList and setAssetCodeList. The array is stored and returned as-is, so
     * edits by the caller show here.
     */
    private String[] AssetCode; // 数组 , 资产编码
    /**
     * These are the same codes AssetRecognitionAdapter maps to button labels; values outside 0 to
     * 7 are shown there like state 5.
     */
    private int State;
    /* 0:待盘点   1：已确认      2：需退库       3：已退库       4：需调拨       5：没有标签
6：丢失            7：未领用*/

    public String getTransferGradeCode() {
        return TransferGradeCode;
    }

    public void setTransferGradeCode(String transferGradeCode) {
        TransferGradeCode = transferGradeCode;
    }

    public String getReceiveGradeCode() {
        return ReceiveGradeCode;
    }

    public void setReceiveGradeCode(String receiveGradeCode) {
        ReceiveGradeCode = receiveGradeCode;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String[] getAssetCodeList() {
        return AssetCode;
    }

    public void setAssetCodeList(String[] assetCodeList) {
        this.AssetCode = assetCodeList;
    }
}
