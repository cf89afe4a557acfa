/*
 * Orders contacts by index and then by job number, both compared as strings, so job number "10"
 * sorts before "9"; neither may be null.
 */
package com.cyrotec.mutone.contact.extra;

import java.util.Comparator;

public class ContactComparator implements Comparator<ContactModel> {

    @Override
    public int compare(ContactModel lhs, ContactModel rhs) {
        int result = lhs.getIndex().compareTo(rhs.getIndex());
        if(result == 0){
            return lhs.getJobNumber().compareTo(rhs.getJobNumber());
        }
        return result;
    }
}
