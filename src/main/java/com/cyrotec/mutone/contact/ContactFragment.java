/*
 * Shows all contacts by nesting a ContactRefreshFragment in its own container, with scrolling
 * driven from a letter side bar. onCreate reads the id argument. onLogicPresenter then creates the
 * child, wires the side bar to the child's scrollToIndex, adds the child and finally injects a
 * presenter built for that child and id. An EmptyBean on EventBus makes the child reload, and
 * onDetach unregisters from the bus.
 */
package com.cyrotec.mutone.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.extra.EmptyBean;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc all 联系人列表fragment
 *
 */

public class ContactFragment extends BaseViewFragment {

    /**
     * Assigned by ContactFragment$$ViewBinder from R.id.side_bar, which needs this field to be
     * non-private.
     */
    @BindView(R.id.side_bar)
    WaveSideBar mWaveSideBar;

    /**
     * Set by the inject call at the end of onLogicPresenter.
     */
    @Inject
    ContactPresenter presenter;

    private ContactRefreshFragment refreshFragment;
    private String contactId;

    public static ContactFragment newInstance(String contactId) {

        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putString("id", contactId);
        fragment.setArguments(args);
        return fragment;
    }

    public ContactFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            contactId = getArguments().getString("id");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onLogicPresenter() {

        EventBus.getDefault().register(this);

        // id 为 "0" 时不显示字母索引栏
        if (TextUtils.equals(contactId, "0")) {
            mWaveSideBar.setVisibility(View.GONE);
        }

        // The child is created before the side bar listener is set, so refreshFragment is in place
        // when an index is picked.
        refreshFragment = ContactRefreshFragment.newInstance(contactId);
        mWaveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                refreshFragment.scrollToIndex(index);
            }
        });

        ActivityUtils.addFragmentToActivity(mChildFragmentManager, refreshFragment
                , R.id.container, ContactRefreshFragment.TAG);

        // Injection comes after the child is added. The module pairs the presenter with the child
        // fragment, not with this one.
        getApiServiceComponent().
                contactComponent(new ContactFragmentModule(refreshFragment, contactId)
                        , new ContactModule(new ArrayList<ContactParcelable>()))
                .inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onLogicPresenter.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EmptyBean deleteCommonlyContact) {
        // Relies on refreshFragment, which onLogicPresenter sets in the same call that registers
        // this subscriber.
        refreshFragment.onRefreshView();
    }


}
