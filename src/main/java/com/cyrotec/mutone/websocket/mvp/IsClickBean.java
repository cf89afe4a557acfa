/*
 * Wraps a single int, read with isCLick and replaced with setCLick; it is not a boolean.
 */
package com.cyrotec.mutone.websocket.mvp;

public class IsClickBean {

    public IsClickBean(int isCLick) {
        this.isCLick = isCLick;
    }

    private int isCLick;

    public int isCLick() {
        return isCLick;
    }

    public void setCLick(int CLick) {
        this.isCLick = CLick;
    }
}
