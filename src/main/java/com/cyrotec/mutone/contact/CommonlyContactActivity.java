/*
 * Hosts the commonly used contacts screen. It centers the title, adds a search action to the
 * toolbar and places a CommonlyContactFragment created with id "0" into the container. It then
 * injects the presenter through a contact component built for that same fragment and id. The
 * fragment's onAttach throws unless its host implements TransitionDelegate, so that interface must
 * stay on this class.
 */
package com.cyrotec.mutone.contact;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Desc 常用联系人
 *
 */

public class CommonlyContactActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,
        TransitionDelegate{

    /**
     * Filled by the inject call at the end of initFragment and stays null until then.
     */
    @Inject
    ContactPresenter presenter;

    @Override
    public void onError(int errCode, String message) {
        showSnackBarTip(errCode, message);
    }

    @Override
    public void onTransition(int openType, String pageUrl, Bundle bundle) {
        // Only open type 0 is acted on; any other value is silently ignored.
        switch (openType) {
            case 0:
                startOtherActivity(pageUrl, bundle);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("常用联系人");
        toolbar.inflateMenu(R.menu.menu_contact_search);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuId = item.getItemId();
                switch (menuId) {
                    case R.id.action_contact_search:
                        Bundle mBundle = new Bundle();
                        // The search page is opened with an empty bundle, so it receives no
                        // context from this screen.
                        startOtherActivity("mutone://dl/search_contact_item", mBundle);
                        break;
                }
                // Returning false reports the menu click as not consumed, even for the search item
                // that was handled.
                return false;
            }
        });
        // The same id "0" is passed to ContactFragmentModule below, so the fragment and its
        // presenter work on the same contact set.
        CommonlyContactFragment commonlyContactFragment =
                CommonlyContactFragment.newInstance("0");
        ActivityUtils.addFragmentToActivity(mFragmentManager, commonlyContactFragment
                , R.id.container, CommonlyContactFragment.TAG);
        // Injection runs after the fragment is added, and the module is given that fragment
        // instance. ContactModule gets an empty list here, whereas ContactNavFragment passes the
        // contacts found in its arguments.
        getApiServiceComponent().
                contactComponent(new ContactFragmentModule(commonlyContactFragment, "0")
                        , new ContactModule(new ArrayList<ContactParcelable>()))
                .inject(this);
    }

}
