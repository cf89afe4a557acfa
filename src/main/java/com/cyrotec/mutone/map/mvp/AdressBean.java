package com.cyrotec.mutone.map.mvp;

/**
 * Posted on EventBus: an uploaded position's address, or "upDateAttendance" when the attendance
 * month must be loaded again.
 */
public class AdressBean {

    private String adress;

    /**
     * adress may be a real address or the marker string.
     */
    public AdressBean(String adress) {
        this.adress = adress;
    }

    public String getAdress() {
        return adress;
    }
}
