package com.cyrotec.mutone.selectpic.model;

/**
 * A picture on the device (its file path) and whether it is chosen in the picker; posted on the
 * EventBus when a single picture is chosen.
 */
public class PhotoEvent {
    private String path;
    private boolean checked;

    public PhotoEvent() {
    }

    /**
     * Starts unchosen: checked stays false until setChecked. Path has no setter, so it is fixed
     * here.
     */
    public PhotoEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
