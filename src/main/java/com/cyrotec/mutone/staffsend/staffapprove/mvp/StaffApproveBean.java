package com.cyrotec.mutone.staffsend.staffapprove.mvp;

/**
 * One dictionary entry (a company, a business centre, a department or a post): dicType is its id.
 */
public class StaffApproveBean {

    /**
     * There are no setters, so only reflective parsing can fill these fields.
     */
    private String dicName;
    private String dicType;

    public String getDicName() {
        return dicName;
    }

    public String getDicType() {
        return dicType;
    }
}
