package com.cyrotec.mutone.ftwo.reguest.bean;

/**
 * The filed form: only its Id is read, to open its detail.
 */
public class FTwoResponseBean {
    private int Id;

    public int getId() {
        return Id;
    }
}
