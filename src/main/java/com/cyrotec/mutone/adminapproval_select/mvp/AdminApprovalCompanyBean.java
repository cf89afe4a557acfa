package com.cyrotec.mutone.adminapproval_select.mvp;

/**
 * One node of the company structure; deepth is its level in the tree (0 = group).
 */
public class AdminApprovalCompanyBean {

    private String structId;
    private String structName;
    /**
     * There are no setters, so these fields are filled only reflectively. Renaming one, including
     * deepth, changes the key it is read from.
     */
    private int deepth;

    public String getStructId() {
        return structId;
    }

    public String getStructName() {
        return structName;
    }

    public int getDeepth() {
        return deepth;
    }
}
