package com.cyrotec.mutone.selectpic.model;

import java.util.List;

/**
 * Pictures passed on the EventBus: type 16 carries the picker's choice back to the screen that
 * opened it, type 32 the pictures already chosen on that screen to the picker.
 */
public class PhotosEvent {
    /**
     * The list is kept as given, not copied. type tells which way the pictures travel.
     */
    public final List<PhotoEvent> photos;
    public final int type;

    public PhotosEvent(List<PhotoEvent> photos, int type) {
        this.photos = photos;
        this.type = type;
    }
}
