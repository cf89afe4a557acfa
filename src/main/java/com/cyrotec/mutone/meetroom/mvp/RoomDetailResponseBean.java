package com.cyrotec.mutone.meetroom.mvp;

import java.util.List;

/**
 * A meeting room with its time spans of one day.
 */
public class RoomDetailResponseBean {
    private int id;
    private String name;
    /**
     * The spans of the day the rooms were asked for; nothing here turns a null list into an empty
     * one.
     */
    private List<timeSpanEntity> timeSpanList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<timeSpanEntity> getTimeSpanList() {
        return timeSpanList;
    }

    /**
     * A time span ("HH:mm:ss" to "HH:mm:ss"); roomStatus 0 to 2: past or closed, 3: free, 4: booked.
     */
    public static class timeSpanEntity {
        private int roomStatus;
        /**
         * As "HH:mm:ss" text, two times of one day order correctly by plain string comparison:
         * "09:30:00" comes before "14:00:00".
         */
        private String startTime;
        private String endTime;

        public int getRoomStatus() {
            return roomStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
