package com.cyrotec.mutone.apptrip.view;

import java.util.List;

/**
 * A group of options shown by ShoppingSelectView / ShoppingSelectViewMul.
 */
public class ItemGroup {
    private List<Item> items;

    /**
     * Null until setItems is called; the list is returned as is, so changes made through it reach
     * the group.
     */
    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One option, shown by its name.
     */
    public static class Item {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
