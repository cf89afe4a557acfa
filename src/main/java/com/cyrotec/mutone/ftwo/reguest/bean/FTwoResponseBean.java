package com.cyrotec.mutone.ftwo.reguest.bean;

/**
 * Has no fields, so any response body maps to an empty object and nothing is read from it.
 */
public class FTwoResponseBean {
}
