/*
 * Supplies the contact-us tab: a view fragment that inflates its layout and runs no logic in its
 * presenter hook.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;

public class ContactUsFragment  extends BaseViewFragment {
    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void onLogicPresenter() {

    }
}
