/*
 * Hosts a contact list whose title and id come from the launching intent, and places a
 * ContactNavFragment in the container. When the id is "-1", it also passes on the contact list
 * stored under EXTRA_UPDATE_CONTACT. A navigation request from the fragment either opens the
 * requested page or, when a SelectContactActivity is found, posts the chosen contact on EventBus
 * and closes this screen.
 */
package com.cyrotec.mutone.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.extra.ContactParcelable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 联系人列表activity页面
 *
 */

public class ContactActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate{

    /**
     * Bundle key under which the chosen contact travels; read back in onTransition.
     */
    public static final String EXTRA_CONTACT_INFO = "contact_info";
    /**
     * Intent and argument key for the contact list that is passed through when the id is "-1".
     */
    public static final String EXTRA_UPDATE_CONTACT = "update_contact";

    /**
     * Stays null unless the id is "-1"; ContactNavFragment then falls back to an empty list.
     */
    private ArrayList<ContactParcelable> updatedContacts;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // getExtras() is used without a null check, so this activity must be started with extras
        // carrying "name" and "id".
        String name = getIntent().getExtras().getString("name");
        String id = getIntent().getExtras().getString("id");

        if (TextUtils.equals(id, "-1")) {
            updatedContacts
                    = getIntent().getExtras().getParcelableArrayList(EXTRA_UPDATE_CONTACT);
        }
        setTitleCenter(name);
        ContactNavFragment contactNavFragment =
                ContactNavFragment.newInstance(id, updatedContacts);
        ActivityUtils.addFragmentToActivity(mFragmentManager, contactNavFragment
                , R.id.container, ContactRefreshFragment.TAG);

    }

    @Override
    public void onError(int errCode, String message) {
        showSnackBarTip(errCode, message);
    }

    @Override
    public void onTransition(int openType, String pageUrl, Bundle bundle) {
        // When a SelectContactActivity is found, pageUrl is ignored. The bundle must then hold a
        // ContactParcelable under EXTRA_CONTACT_INFO, which is posted as a bus event before this
        // screen finishes.
        SelectContactActivity selectActivity =
                (SelectContactActivity)ActivityUtils.getActivity(SelectContactActivity.class
                        .getSimpleName());
        if (selectActivity != null) { // 用于联系人界面和选择联系人界面的跳转

            ContactParcelable contactInfo =
                    bundle.getParcelable(EXTRA_CONTACT_INFO);

            EventBus.getDefault().post(contactInfo);
            finish();
        } else {
            startOtherActivity(pageUrl, bundle);
        }
    }
}
