/*
 * Carries the enum lists returned by the filter request, with the field names serving as the JSON
 * keys. AlreadyFragment reads the status and type lists from it.
 */
package com.cyrotec.mutone.approvaltome_select.alreadyapproval;

import com.google.gson.annotations.SerializedName;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;

import java.util.List;

public class FilterBean {
    /**
     * Gson fills this field from either "AlreadyDoneStatusType" or "AdminStatusType", so both
     * reply shapes land in the same list.
     */
    @SerializedName(value = "AlreadyDoneStatusType", alternate = {"AdminStatusType"})
    public List<EnumBean> AlreadyDoneStatusType;
    /**
     * The getters return the lists as stored, so a key absent from the reply leaves its list null.
     */
    public List<EnumBean> ApprovalType;
    public List<EnumBean> BussinessTripVehicleType;

    public List<EnumBean> getApprovalType() {
        return ApprovalType;
    }

    public void setApprovalType(List<EnumBean> approvalType) {
        ApprovalType = approvalType;
    }

    public List<EnumBean> getAlreadyDoneStatusType() {
        return AlreadyDoneStatusType;
    }

    public void setAlreadyDoneStatusType(List<EnumBean> alreadyDoneStatusType) {
        AlreadyDoneStatusType = alreadyDoneStatusType;
    }

    public List<EnumBean> getBussinessTripVehicleType() {
        return BussinessTripVehicleType;
    }

    public void setBussinessTripVehicleType(List<EnumBean> bussinessTripVehicleType) {
        BussinessTripVehicleType = bussinessTripVehicleType;
    }
}
