package com.cyrotec.mutone.utils.validation;

import com.cyrotec.mutone.contact.extra.ContactApprover;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Chosen contacts as the request forms send their approvers: in the order chosen, the first at level 1.
 */
public class ApproverConverter {

    /** One ContactApprover a contact (its eeiId, level = place in the list from 1); empty for null. */
    public static List<ContactApprover> convert(List<ContactParcelable> contacts) {
        List<ContactApprover> approvers = new ArrayList<>();
        if (contacts == null) return approvers;
        for (int i = 0; i < contacts.size(); i++) {
            ContactApprover approver = new ContactApprover();
            // The id is trimmed and must parse as an int. A blank, null or non-numeric id throws,
            // and no list is returned.
            approver.setEeiId(Integer.parseInt(contacts.get(i).getEeiId().trim()));
            // Levels start at 1: the first chosen contact is level 1, the third is level 3.
            approver.setLevel(i + 1);
            approvers.add(approver);
        }
        return approvers;
    }

    public static List<ContactApprover> toApprovers(List<ContactParcelable> contacts) {
        return convert(contacts);
    }

    public static List<ContactApprover> toApproverList(List<ContactParcelable> contacts) {
        return convert(contacts);
    }

    /** The approvers as a JSON array. */
    public static String toJson(List<ContactParcelable> contacts) {
        return new Gson().toJson(convert(contacts));
    }

    /** The eeiIds joined with commas ("12,7"); "" for none. */
    public static String joinIds(List<ContactParcelable> contacts) {
        StringBuilder ids = new StringBuilder();
        // Null gives "" just as an empty list does.
        if (contacts == null) return "";
        for (ContactParcelable contact : contacts) {
            if (ids.length() > 0) ids.append(',');
            // Appended as stored, without the trim that convert applies.
            ids.append(contact.getEeiId());
        }
        return ids.toString();
    }
}
