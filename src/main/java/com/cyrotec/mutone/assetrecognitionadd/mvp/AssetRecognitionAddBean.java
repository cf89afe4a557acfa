/*
 * Mutable holder for one form row's name, code, style code and remark.
 * AssetRecognitionAddPresenter.checkAsset reads the name, code and style code from it, and every
 * field stays null until it is set.
 */
package com.cyrotec.mutone.assetrecognitionadd.mvp;

/**
 * One row of the add-assets form, as the user types it.
 */
public class AssetRecognitionAddBean {
    private String name;
    private String code;
    private String styleCode;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
