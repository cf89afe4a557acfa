/*
 * A single static call shows the phone number as the title above three rows and maps the tapped
 * row to a listener method.
 */
package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * What to do with a contact's phone number: call it, text it or save it to the phone book.
 */
public class ContactActionDialog {

    public interface ContactActionListener {
        void onCall();

        void onSaveContact();

        void onSendSms();
    }

    public static void show(Context context, String phone, final ContactActionListener listener) {
        // The order of this array sets the index mapping below: 0 is call, 1 is text, 2 is save.
        String[] actions = {context.getString(R.string.bu_call), context.getString(R.string.bu_send_sms),
                context.getString(R.string.bu_save_contact)};
        new AlertDialog.Builder(context)
                .setTitle(phone)
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Any index other than 0 or 1 goes to onSaveContact, which with three rows
                        // means only index 2. The phone number itself is not passed to the
                        // listener.
                        if (which == 0) listener.onCall();
                        else if (which == 1) listener.onSendSms();
                        else listener.onSaveContact();
                    }
                })
                .show();
    }
}
