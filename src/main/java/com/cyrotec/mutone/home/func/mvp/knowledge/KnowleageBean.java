package com.cyrotec.mutone.home.func.mvp.knowledge;

/**
 * One knowledge base entry: its title, its page and its template (1 invoice, 2 employee entry
 * guide, 3 trip path guide, 4 a web page).
 */
public class KnowleageBean {

    private int id;
    private String title;
    private String url;
    /**
     * Holds one of the template codes in the class comment; the bean itself does not check the
     * range.
     */
    private int template;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }
}
