package com.cyrotec.mutone.meetroom.listener;

import com.cyrotec.mutone.meetroom.mvp.RoomDetailResponseBean;

/**
 * Clicks in a room row: one of its time spans, or its look button.
 */
public interface OnRoomActionListener {
    /**
     * bean is the room of the row; position tells which of its time spans was clicked.
     */
    void onTimeSpanClick(RoomDetailResponseBean bean, int position);

    void onLookClick(RoomDetailResponseBean bean);
}
