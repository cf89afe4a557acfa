/*
 * Plain data holder for one entry with a numeric id, a display name, a switch type string and an
 * integer show flag, exposed through matching getters and setters.
 */
package com.cyrotec.mutone.home.person.person.mvp;

public class PersonDataBean {

    private int Id;
    private String DisplayName;
    private String SwitchType;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers; no range is
     * checked here.
     */
    private int IsShow;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public String getSwitchType() {
        return SwitchType;
    }

    public void setSwitchType(String SwitchType) {
        this.SwitchType = SwitchType;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int IsShow) {
        this.IsShow = IsShow;
    }
}
