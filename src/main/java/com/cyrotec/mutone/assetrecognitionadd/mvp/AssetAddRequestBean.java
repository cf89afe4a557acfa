/*
 * Holds one asset's original code, name, model and remark for the add request. It has only
 * setters, and AssetRecognitionAddPresenter.addAssets sends a list of these to the API service.
 */
package com.cyrotec.mutone.assetrecognitionadd.mvp;

/**
 * One asset sent to the server by the add-assets form.
 */
public class AssetAddRequestBean {
    private String originalAssetCode;
    private String assetName;
    private String assetModel;
    private String remark;

    public void setOriginalAssetCode(String originalAssetCode) {
        this.originalAssetCode = originalAssetCode;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetModel(String assetModel) {
        this.assetModel = assetModel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
