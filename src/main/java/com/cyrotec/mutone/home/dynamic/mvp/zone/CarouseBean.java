/*
 * Carousel subject deserialized from the zone service. It has getters only and is Serializable, so
 * it can be passed in an Intent extra or a Bundle.
 */
package com.cyrotec.mutone.home.dynamic.mvp.zone;

import java.io.Serializable;

/**
 * Subject of the zone carousel: {"Id":"3","Title":"..","Description":"..","BgImageId":"12"}.
 */
public class CarouseBean implements Serializable {

    private String Id;
    private String Title;
    private String Description;
    private String BgImageId;

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public String getBgImageId() {
        return BgImageId;
    }
}
