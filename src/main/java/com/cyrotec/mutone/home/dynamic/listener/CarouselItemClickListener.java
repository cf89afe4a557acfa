package com.cyrotec.mutone.home.dynamic.listener;

/**
 * Click on a subject of the zone carousel.
 */
public interface CarouselItemClickListener {

    /**
     * Receives the subject's position, not its string id.
     */
    void onItemClick(int position);
}
