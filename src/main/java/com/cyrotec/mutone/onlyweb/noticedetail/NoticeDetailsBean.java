/*
 * Holds a notice's title, content and attachment list. The list starts empty, but setAnnexList can
 * replace it with any list, including null; the Annex accessors read and write the attachments
 * field.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import com.cyrotec.mutone.sendnotice.mvp.SendNoticeBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailsBean {

    private String Title;
    private String Content;
    private List<SendNoticeBean.FileBean> attachments = new ArrayList<>();

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public List<SendNoticeBean.FileBean> getAnnexList() {
        return attachments;
    }

    public void setAnnexList(List<SendNoticeBean.FileBean> annexList) {
        this.attachments = annexList;
    }
}
