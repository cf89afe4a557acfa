package com.cyrotec.mutone.selectpic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of pictures on the device; its cover is its newest picture.
 */
public class AlbumItem {
    private final String name;
    private final List<PhotoEvent> photos = new ArrayList<>();

    public AlbumItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<PhotoEvent> getPhotos() {
        return photos;
    }

    /**
     * Throws on an album with no pictures. The first picture is the newest only when the album is
     * filled in date order, as the picker's query does.
     */
    public PhotoEvent getCover() {
        return photos.get(0);
    }
}
