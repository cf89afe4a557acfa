/*
 * Keeps, in one object, the state of a request being put together: the approver contacts, the
 * added file entries, local files to upload, the remaining annex entries and a workflow output
 * object. Every field starts as an empty instance, so each getter returns a non-null value until a
 * setter stores null.
 */
package com.cyrotec.mutone.ftwo.reguest.bean;

import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FTwoRequestCacheBean {
    private ArrayList<ContactParcelable> mApproverList = new ArrayList<>();//审批人
    private List<AFourAddFileBean> mList = new ArrayList<>();//添加的文件
    //上传的文件
    public List<File> files = new ArrayList<>();
    //剩余的网路文件
    public List<FTwoRequestBean.AnnexListBean> annexListbeans = new ArrayList<>();

    /**
     * This field is public and also has a getter and setter, so callers can reach it either way;
     * the setter swaps the reference, and anyone still holding the old object keeps it.
     */
    public FTwoRequestBean.WorkFlowOutPutDtoBean workFlowOutPutDtoBean = new FTwoRequestBean.WorkFlowOutPutDtoBean();

    public FTwoRequestBean.WorkFlowOutPutDtoBean getWorkFlowOutPutDtoBean() {
        return workFlowOutPutDtoBean;
    }

    public void setWorkFlowOutPutDtoBean(FTwoRequestBean.WorkFlowOutPutDtoBean workFlowOutPutDtoBean) {
        this.workFlowOutPutDtoBean = workFlowOutPutDtoBean;
    }

    public List<FTwoRequestBean.AnnexListBean> getAnnexListbeans() {
        return annexListbeans;
    }

    public void setAnnexListbeans(List<FTwoRequestBean.AnnexListBean> annexListbeans) {
        this.annexListbeans = annexListbeans;
    }

    public List<File> getFiles() {
        return files;
    }

    /**
     * This replaces the list reference, so a list fetched earlier from getFiles is no longer the
     * one held here.
     */
    public void setFiles(List<File> files) {
        this.files = files;
    }

    /**
     * This returns the stored list itself, so adding to or clearing the result changes this cache
     * directly.
     */
    public ArrayList<ContactParcelable> getmApproverList() {
        return mApproverList;
    }

    public void setmApproverList(ArrayList<ContactParcelable> mApproverList) {
        this.mApproverList = mApproverList;
    }

    public List<AFourAddFileBean> getmList() {
        return mList;
    }

    public void setmList(List<AFourAddFileBean> mList) {
        this.mList = mList;
    }
}
