package com.cyrotec.mutone.home.dynamic.mvp.zone;

import java.io.Serializable;
import java.util.List;

/**
 * Entry of the zone's horizontal menu. Template says what it opens: "1" schedule, "2" votes, "3" a web page (Content is its address), "4" the lottery, "5" meeting summaries.
 */
public class AccordBean implements Serializable {

    /**
     * Template and Id are strings, so compare them with equals("1"), not ==. Images may be null
     * when absent.
     */
    private String Id;
    private String Title;
    private String IconId;
    private String Template;
    private String Content;
    private List<String> Images;

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getIconId() {
        return IconId;
    }

    public String getTemplate() {
        return Template;
    }

    public String getContent() {
        return Content;
    }

    public List<String> getImages() {
        return Images;
    }
}
