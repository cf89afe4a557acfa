/*
 * Holds the five editable text values of an asset record (grade code, original asset code, name,
 * model and remark), with one getter and one setter per field. Every field starts as null and
 * stays null until its setter runs.
 */
package com.cyrotec.mutone.assetrecognitionadd.mvp;

/**
 * @Description: 编辑请求实体类
 */

public class AssetRecognitionUpdateBean {

    private String GradeCode;
    private String OriginalAssetCode;
    private String AssetName;
    private String AssetModel;
    private String Remark;

    public String getGradeCode() {
        return GradeCode;
    }

    /**
     * Parameter and field differ only in the case of the first letter, so the bare name on the
     * left is the field, not the parameter.
     */
    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public String getOriginalAssetCode() {
        return OriginalAssetCode;
    }

    public void setOriginalAssetCode(String originalAssetCode) {
        OriginalAssetCode = originalAssetCode;
    }

    public String getAssetName() {
        return AssetName;
    }

    public void setAssetName(String assetName) {
        AssetName = assetName;
    }

    public String getAssetModel() {
        return AssetModel;
    }

    public void setAssetModel(String assetModel) {
        AssetModel = assetModel;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
