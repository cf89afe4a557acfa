/*
 * Realm model for one saved search term, with its text in title; the shown callers set only title,
 * so index is left unset. The getters and setters go through the realmGet$ and realmSet$
 * accessors, which read the plain fields on an unmanaged instance.
 */
package com.cyrotec.mutone.approvaltome_search.local;

import io.realm.internal.RealmObjectProxy;
import io.realm.HistoryBeanRealmProxyInterface;
import io.realm.RealmObject;

public class HistoryBean extends RealmObject implements HistoryBeanRealmProxyInterface {
    private String index;
    private String title;


    public HistoryBean() {
        // When built as a Realm proxy, the object context is injected before the object is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIndex() {
        return realmGet$index();
    }

    public void setIndex(String index) {
        realmSet$index(index);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String realmGet$index() {
        return this.index;
    }

    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$index(String index) {
        this.index = index;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
