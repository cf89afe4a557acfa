package com.cyrotec.mutone.utils;

import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The approvers of the last request that the server accepted, for this run of the app.
 */
public class ApproverStore {
    private static final List<ContactParcelable> LAST = new ArrayList<>();

    public static synchronized void save(List<ContactParcelable> approvers) {
        // The list is cleared first, so a null list leaves no approvers from an earlier request.
        LAST.clear();
        if (approvers != null) LAST.addAll(approvers);
    }
}
