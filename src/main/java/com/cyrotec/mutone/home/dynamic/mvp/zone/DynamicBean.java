package com.cyrotec.mutone.home.dynamic.mvp.zone;

import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;

import java.util.List;

/**
 * A zone post in a list: the post of DynamicDetialBean plus what the list needs to know.
 */
public class DynamicBean extends DynamicDetialBean {

    private boolean CanDelete;
    private boolean UseRealPic;

    public boolean isCanDelete() {
        return CanDelete;
    }

    public boolean isUseRealPic() {
        return UseRealPic;
    }

    /**
     * Index in posts of the post with this id, or -1 when the list no longer holds it.
     */
    public static int indexOf(List<DynamicBean> posts, String id) {
        for (int i = 0; i < posts.size(); i++) {
            if (id.equals(posts.get(i).getId())) return i;
        }
        return -1;
    }
}
