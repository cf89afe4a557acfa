/*
 * Holds the park name and cost-item name that showLimitInfo in NoLimitFragment writes into its two
 * labels.
 */
package com.cyrotec.mutone.qc.no_limit.mvp;

public class LimitBean {

    private String CostCommname;
    private String ParkName;

    public String getCostCommname() {
        return CostCommname;
    }

    public void setCostCommname(String CostCommname) {
        this.CostCommname = CostCommname;
    }

    public String getParkName() {
        return ParkName;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }
}
