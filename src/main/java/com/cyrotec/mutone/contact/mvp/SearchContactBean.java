/*
 * Wraps contact search results: Gson fills items from the "items" key, and the setter is named
 * setItem.
 */
package com.cyrotec.mutone.contact.mvp;

import java.util.List;

/**
 * @Description: 联系人搜索结果bean
 */

public class SearchContactBean {

    List<ContactBean> items;

    public List<ContactBean> getItems() {
        return items;
    }

    public void setItem(List<ContactBean> items) {
        this.items = items;
    }
}
