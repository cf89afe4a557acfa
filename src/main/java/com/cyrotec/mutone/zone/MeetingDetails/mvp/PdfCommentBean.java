/*
 * Describes the comment list returned for one PDF: totals, name and avatar flags, vote state and
 * the list of PDFItemsBean entries. Each PDFItemsBean is one comment that PdfCommentAdapter binds
 * to a row. Its GradeCode decides whether the reply or delete button shows, its LocalId selects
 * the avatar, a ReplyName switches the row to its reply layout, and each ImageUrlList entry
 * becomes the id in an image URL. Nothing here validates or copies values; every getter returns
 * the stored reference.
 */
package com.cyrotec.mutone.zone.MeetingDetails.mvp;

import java.util.List;

/**
 * @describe:PDF批注列表
 */

public class PdfCommentBean {

    private int TotalCount;
    private boolean IsUseRealName;
    private boolean IsUseRealPic;
    private boolean IsUpVote;
    private int UpVoteCount;
    private int PDFId;
    /**
     * Returned as stored and null until set; PdfCommentAdapter copes with a null list by using an
     * empty one instead.
     */
    private List<PDFItemsBean> PDFItems;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public boolean isUseRealName() {
        return IsUseRealName;
    }

    public void setUseRealName(boolean useRealName) {
        IsUseRealName = useRealName;
    }

    public boolean isUseRealPic() {
        return IsUseRealPic;
    }

    public void setUseRealPic(boolean useRealPic) {
        IsUseRealPic = useRealPic;
    }

    public boolean isUpVote() {
        return IsUpVote;
    }

    public void setUpVote(boolean upVote) {
        IsUpVote = upVote;
    }

    public int getUpVoteCount() {
        return UpVoteCount;
    }

    public void setUpVoteCount(int upVoteCount) {
        UpVoteCount = upVoteCount;
    }

    public int getPDFId() {
        return PDFId;
    }

    public void setPDFId(int pDFId) {
        PDFId = pDFId;
    }

    public List<PDFItemsBean> getPDFItems() {
        return PDFItems;
    }

    public void setPDFItems(List<PDFItemsBean> PDFItems) {
        this.PDFItems = PDFItems;
    }

    public static class PDFItemsBean {

        private String GradeCode;
        private String LocalName;
        private int LocalId;
        private String CommentTime;
        private String CommentContent;
        private String ReplyName;
        /**
         * A raw List; PdfCommentAdapter casts it to ArrayList and appends each element to an image
         * URL, so each element is used through its string form.
         */
        private List ImageUrlList;
        /**
         * Passed to CommentActionListener.onReply as its first argument when the reply button of
         * this comment is tapped.
         */
        private String PersonId;

        public String getReplyName() {
            return ReplyName;
        }

        public void setReplyName(String replyName) {
            ReplyName = replyName;
        }

        public List getImageUrlList() {
            return ImageUrlList;
        }

        public void setImageUrlList(List imageUrlList) {
            ImageUrlList = imageUrlList;
        }

        public String getPersonId() {
            return PersonId;
        }

        public void setPersonId(String personId) {
            PersonId = personId;
        }

        public String getGradeCode() {
            return GradeCode;
        }

        public void setGradeCode(String GradeCode) {
            this.GradeCode = GradeCode;
        }

        public String getLocalName() {
            return LocalName;
        }

        public void setLocalName(String LocalName) {
            this.LocalName = LocalName;
        }

        public int getLocalId() {
            return LocalId;
        }

        public void setLocalId(int LocalId) {
            this.LocalId = LocalId;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public void setCommentTime(String CommentTime) {
            this.CommentTime = CommentTime;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }
    }
}
