/*
 * Plain data holder onto which the response body is mapped: one page of a chapter's sections, plus
 * a flag saying whether further pages follow.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp;

import java.util.List;

/**
 * A page of one guide chapter's sections, and whether more pages follow.
 */
public class EmployeeGuidanceBean {

    /**
     * Defaults to false when the body leaves it out, and when the presenter creates an empty bean
     * for a null response.
     */
    private boolean hasNextPage;
    /**
     * Null unless set. The empty bean the presenter builds for a null response keeps this null, so
     * readers must check it before iterating.
     */
    private List<ItemsBean> items;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One section: its title and its content (HTML).
     */
    public static class ItemsBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
