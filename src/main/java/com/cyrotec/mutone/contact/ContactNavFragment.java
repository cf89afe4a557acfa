/*
 * Nests a ContactRefreshFragment driven by a letter side bar and passes a list of contacts on to
 * the presenter. newInstance stores the id and the optional list in the arguments.
 * onLogicPresenter creates the child, wires the side bar to it and adds it. It then injects the
 * presenter with a ContactModule built from that list, or from an empty list when none was given.
 * No EventBus subscriber is registered here.
 */
package com.cyrotec.mutone.contact;

import android.os.Bundle;

import butterknife.BindView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import com.cyrotec.mutone.contact.module.ContactModule;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @desc 联系人分类展示列表父类fragment
 *
 */

public class ContactNavFragment extends BaseViewFragment {

    @BindView(R.id.side_bar)
    WaveSideBar mWaveSideBar;

    @Inject
    ContactPresenter presenter;

    private ContactRefreshFragment refreshFragment;
    private String contactId;

    /**
     * updateContacts may be null; it is stored as is and replaced by an empty list in
     * onLogicPresenter.
     */
    public static ContactNavFragment newInstance(String contactId,
                                                 ArrayList<ContactParcelable> updateContacts) {

        ContactNavFragment fragment = new ContactNavFragment();
        Bundle args = new Bundle();
        args.putString("id", contactId);
        args.putParcelableArrayList(ContactActivity.EXTRA_UPDATE_CONTACT, updateContacts);
        fragment.setArguments(args);
        return fragment;
    }

    public ContactNavFragment() {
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
        return R.layout.fragment_contact_nav;
    }

    @Override
    public void onLogicPresenter() {

        // The child is created before the side bar listener is set, so refreshFragment is in place
        // when an index is picked.
        refreshFragment = ContactRefreshFragment.newInstance(contactId);
        mWaveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                refreshFragment.scrollToIndex(index);
            }
        });

        // Defaults to an empty list so ContactModule never gets null, for example when
        // ContactActivity was opened with an id other than "-1".
        ArrayList<ContactParcelable> updatedContacts = new ArrayList<>();
        // getArguments() is used directly here, so this fragment must be created through
        // newInstance.
        if (getArguments().getParcelableArrayList(ContactActivity.EXTRA_UPDATE_CONTACT) != null) {
            updatedContacts =
                    getArguments().getParcelableArrayList(ContactActivity.EXTRA_UPDATE_CONTACT);
        }

        ActivityUtils.addFragmentToActivity(mChildFragmentManager, refreshFragment
                , R.id.container, ContactRefreshFragment.TAG);

        // Injection runs after the child is added, so presenter is set only at the very end of
        // this method.
        getApiServiceComponent().
                contactComponent(new ContactFragmentModule(refreshFragment, contactId)
                        , new ContactModule(updatedContacts))
                .inject(this);
    }


}
