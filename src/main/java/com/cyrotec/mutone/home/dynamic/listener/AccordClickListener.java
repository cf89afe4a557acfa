package com.cyrotec.mutone.home.dynamic.listener;

/**
 * Click on an entry of the zone's horizontal menu.
 */
public interface AccordClickListener {

    /**
     * Receives the clicked entry's position; AccordBean ids are strings and are not passed.
     */
    void onItemClick(int position);
}
