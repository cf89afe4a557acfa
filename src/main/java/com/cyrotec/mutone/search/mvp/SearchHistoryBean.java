/*
 * Realm-persisted search history entry that holds two strings, an index and a title, reached only
 * through its getters and setters.
 */
package com.cyrotec.mutone.search.mvp;

import io.realm.RealmObject;

/**
 *
 * 搜索历史记录 bean
 */

public class SearchHistoryBean extends RealmObject {

    private String index;
    private String title;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
