/*
 * Plain data holder for one vote award, with two nested holders for the award's subject and its
 * template data. Every field is read and written only through its matching getter and setter.
 * There are no checks, so unset fields keep Java's defaults of zero or null. Field names start
 * with capitals, so anything that maps by field name sees them with that spelling.
 */
package com.cyrotec.mutone.zone.voteaward.mvp;

public class VoteAwardBean {

    private int MaxItemVoteCount;
    private int IconId;
    /**
     * Id is a String while SubjectId and the nested SubjectBean Id are ints, so the two kinds of
     * id cannot be compared without conversion.
     */
    private String Id;
    private int SortNo;
    /**
     * Subject and SubjectId are separate fields and nothing keeps them in step; setting one leaves
     * the other unchanged.
     */
    private SubjectBean Subject;
    private int SubjectId;
    private int Template;
    /**
     * Holds only a URL string for the award's template and stays null until setTemplateDate is
     * called.
     */
    private TemplateDateBean TemplateDate;
    private String TemplateName;
    private String Title;


    public int getMaxItemVoteCount() {
        return MaxItemVoteCount;
    }

    public void setMaxItemVoteCount(int MaxItemVoteCount) {
        this.MaxItemVoteCount = MaxItemVoteCount;
    }

    public int getIconId() {
        return IconId;
    }

    public void setIconId(int IconId) {
        this.IconId = IconId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getSortNo() {
        return SortNo;
    }

    public void setSortNo(int SortNo) {
        this.SortNo = SortNo;
    }

    public SubjectBean getSubject() {
        return Subject;
    }

    public void setSubject(SubjectBean Subject) {
        this.Subject = Subject;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int SubjectId) {
        this.SubjectId = SubjectId;
    }

    public int getTemplate() {
        return Template;
    }

    public void setTemplate(int Template) {
        this.Template = Template;
    }

    public TemplateDateBean getTemplateDate() {
        return TemplateDate;
    }

    public void setTemplateDate(TemplateDateBean TemplateDate) {
        this.TemplateDate = TemplateDate;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String TemplateName) {
        this.TemplateName = TemplateName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Static nested class, so it can be created without a VoteAwardBean instance. It carries a
     * subject's background image id, its int id and its title.
     */
    public static class SubjectBean {

        private int BgImageId;
        private int Id;
        private String Title;


        public int getBgImageId() {
            return BgImageId;
        }

        public void setBgImageId(int BgImageId) {
            this.BgImageId = BgImageId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }

    /**
     * Single-field holder for a template URL, reached from the outer bean through getTemplateDate.
     */
    public static class TemplateDateBean {

        private String Url;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
