package com.cyrotec.mutone.home.attendance.mvp;

/**
 * The electronic badge: the text its QR code holds.
 */
public class BadgeBean {

    /**
     * Null until set.
     */
    private String electronicCard;

    public String getElectronicCard() {
        return electronicCard;
    }

    public void setElectronicCard(String electronicCard) {
        this.electronicCard = electronicCard;
    }
}
