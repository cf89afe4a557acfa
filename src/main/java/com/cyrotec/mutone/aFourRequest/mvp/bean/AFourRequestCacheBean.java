/*
 * Holds the values of an A4 request being filled in so they can be kept and restored together:
 * chosen approvers, two text fields, attachment rows, local File objects and AnnexListBean
 * entries. Every list starts empty and both text fields start null; setters replace references
 * without copying.
 */
package com.cyrotec.mutone.aFourRequest.mvp.bean;

import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description：A4申请缓存bean类
 */

public class AFourRequestCacheBean {

    private ArrayList<ContactParcelable> mApproverList = new ArrayList<>();

    private String mInstructions;

    private String mContentSummary;

    private List<AFourAddFileBean> mList = new ArrayList<>();

    /**
     * files and annexListbeans are public, so callers may bypass the accessors; both routes reach
     * the same list.
     */
    public List<File> files = new ArrayList<>();

    public List<AFourRequestBean.AnnexListBean> annexListbeans = new ArrayList<>();

    public List<AFourRequestBean.AnnexListBean> getAnnexListbeans() {
        return annexListbeans;
    }

    public void setAnnexListbeans(List<AFourRequestBean.AnnexListBean> annexListbeans) {
        this.annexListbeans = annexListbeans;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public List<AFourAddFileBean> getmList() {
        return mList;
    }

    public void setmList(List<AFourAddFileBean> mList) {
        this.mList = mList;
    }

    public ArrayList<ContactParcelable> getmApproverList() {
        return mApproverList;
    }

    /**
     * Replacing the list drops the empty default; passing null makes getmApproverList return null.
     */
    public void setmApproverList(ArrayList<ContactParcelable> mApproverList) {
        this.mApproverList = mApproverList;
    }

    public String getmInstructions() {
        return mInstructions;
    }

    public void setmInstructions(String mInstructions) {
        this.mInstructions = mInstructions;
    }

    public String getmContentSummary() {
        return mContentSummary;
    }

    public void setmContentSummary(String mContentSummary) {
        this.mContentSummary = mContentSummary;
    }
}
