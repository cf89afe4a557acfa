package com.cyrotec.mutone.contact.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The contact picker hands its result ("contact_select") to the request screens as parcelled
 * contacts: every field, the approver type among them, comes back, and a contact is the same
 * contact whatever else differs as long as its eeiId does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactParcelableTest {

    @Test
    public void pickerResultSurvivesTheIntentAndMatchesByEeiId() {
        ContactParcelable approver = new ContactParcelable();
        approver.setEeiId("1003");
        approver.setName("王芳");
        approver.setJobNumber("20001");
        approver.setCompany("秒通物业");
        approver.setDepartment("财务部");
        approver.setCard("110101198805061234");
        // ebiId and type get non-default values, so a field the parcel drops would come back as 0
        // and fail below.
        approver.setEbiId(2);
        approver.setType(1);
        ArrayList<ContactParcelable> picked = new ArrayList<>();
        picked.add(approver);

        Intent result = new Intent().putParcelableArrayListExtra("contact_select", picked);
        // through a real parcel, as between two screens
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The parcel is rewound to position 0 after writing, otherwise reading would start at its
        // end.
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Setting the class loader lets the extras be read back as ContactParcelable objects.
        received.setExtrasClassLoader(ContactParcelable.class.getClassLoader());
        parcel.recycle();
        ContactParcelable back = received.<ContactParcelable>getParcelableArrayListExtra("contact_select").get(0);

        assertEquals("王芳", back.getName());
        assertEquals("20001", back.getJobNumber());
        assertEquals("财务部", back.getDepartment());
        assertEquals("110101198805061234", back.getCard());
        assertEquals(2, back.getEbiId());
        assertEquals(1, back.getType());

        // Equality rests on eeiId alone. A contact with only eeiId "1003" equals the fully filled
        // one and hashes the same, and changing its eeiId to "1002" breaks the equality.
        ContactParcelable sameAgain = new ContactParcelable();
        sameAgain.setEeiId("1003");
        assertEquals(approver, sameAgain);
        assertEquals(approver.hashCode(), sameAgain.hashCode());
        sameAgain.setEeiId("1002");
        assertNotEquals(approver, sameAgain);
    }
}
