package com.cyrotec.mutone.home.dynamic.mvp.zone;

import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;

/**
 * A zone post in a list: the post of DynamicDetialBean plus what the list needs to know.
 */
public class DynamicBean extends DynamicDetialBean {

    /**
     * Both flags default to false when omitted, so a post is undeletable unless the response says
     * otherwise.
     */
    private boolean CanDelete;
    private boolean UseRealPic;

    public boolean isCanDelete() {
        return CanDelete;
    }

    public boolean isUseRealPic() {
        return UseRealPic;
    }
}
