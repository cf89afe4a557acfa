package com.cyrotec.mutone.assetrecognition.mvp;

import java.io.Serializable;

/**
 * One feedback choice for an asset (name shown in the dialog, value sent back as the new status).
 */
public class AssetFeedBackListResponseBean implements Serializable {
    private String name;
    /**
     * Neither field has a setter, so only reflection-based code such as deserialization fills
     * them.
     */
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
