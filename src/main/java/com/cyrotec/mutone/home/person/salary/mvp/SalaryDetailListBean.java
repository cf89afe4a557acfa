package com.cyrotec.mutone.home.person.salary.mvp;

/**
 * One line of a salary slip: what it is and its amount.
 */
public class SalaryDetailListBean {

    private String key;
    private String value;

    /**
     * From SalaryParser, key is the label and value the field's text, never null or empty.
     */
    public SalaryDetailListBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
