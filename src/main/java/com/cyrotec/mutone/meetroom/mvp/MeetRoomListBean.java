package com.cyrotec.mutone.meetroom.mvp;

/**
 * A meeting room in a pick list; show marks the one that is chosen.
 */
public class MeetRoomListBean {
    private String name;
    /**
     * Nothing in this class changes name or show; both are read only here.
     */
    private boolean show;

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }
}
