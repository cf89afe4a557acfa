package com.cyrotec.mutone.appleave.mvp;

/**
 * An entry of the leave form's authorisation data, kept in the form's draft.
 */
public class AppLeaveAuthItem {
}
