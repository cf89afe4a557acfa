/*
 * Opens a notification's target and then closes itself. It reads the type and action extras; for
 * the offline type and four of the push types it opens the action string as a URI with
 * ACTION_VIEW, and it finishes in every case.
 */
package com.cyrotec.mutone.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * @des 推送
 */
public class NotificationActivity extends AppCompatActivity{

    public static final String TYPE = "type";
    public static final String ACTION = "action";

    public static final int OFFLINE_NOTIFICATION_ID = 0x011b;

    public static final int PUSH_GG_NOTIFICATION_ID = 0x011c;
    public static final int PUSH_SP_NOTIFICATION_ID = 0x011d;
    public static final int PUSH_SP_FROM_ME_NOTIFICATION_ID = 0x011e;
    public static final int PUSH_CC_NOTIFICATION_ID = 0x011f;
    public static final int PUSH_CZ_NOTIFICATION_ID = 0x0120;
    public static final int PUSH_TM_NOTIFICATION_ID = 0x0121;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = new Intent();
        Bundle bundle = getIntent().getExtras();

        intent.setAction(Intent.ACTION_VIEW);

        // getInt returns 0 when the extra is absent, and 0 matches no case.
        int type = bundle.getInt(TYPE);

        String action = bundle.getString(ACTION);

        switch (type){
            // Only this type adds FLAG_ACTIVITY_NEW_TASK, and it reuses the intent prepared above.
            case OFFLINE_NOTIFICATION_ID:

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(action));
                startActivity(intent);
                break;

            // These push types share one branch that builds a separate view intent without extra
            // flags.
            case PUSH_GG_NOTIFICATION_ID:
            case PUSH_SP_NOTIFICATION_ID:
            case PUSH_SP_FROM_ME_NOTIFICATION_ID:
            case PUSH_CC_NOTIFICATION_ID:

                Intent viewIntent = new Intent();
                viewIntent.setAction(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse(action));
                startActivity(viewIntent);
                break;
        }

        // Reached for every type, including PUSH_CZ and PUSH_TM, which have no case and start
        // nothing.
        finish();
    }
}
