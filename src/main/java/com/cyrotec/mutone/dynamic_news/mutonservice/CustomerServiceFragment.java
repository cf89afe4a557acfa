/*
 * Shows two customer service tabs, questions and contact us, in one child container and switches
 * between them from a radio group. When the base class calls onLogicPresenter, both tab fragments
 * are created. The injection component is then built with the question fragment and fills the
 * presenter field, and the question tab is added as the first visible child. Later radio checks
 * hide the current tab and show or add the other one.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.dynamic_news.mutonservice.module.CustomerServiceModule;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter;

import javax.inject.Inject;

/**
 * 客户服务
 */

public class CustomerServiceFragment extends BaseViewFragment implements RadioGroup.OnCheckedChangeListener {
    public static final String TAG = CustomerServiceFragment.class.getSimpleName();
    @Inject
    QuestionPresenter presenter;
    private QuestionFragment questionFragment;
    private ContactUsFragment contactUsFragment;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    public static CustomerServiceFragment newInstance() {
        return new CustomerServiceFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab_customer_service;
    }

    @Override
    public void onLogicPresenter() {
        radioGroup.setOnCheckedChangeListener(this);
        questionFragment = QuestionFragment.newInstance();
        contactUsFragment = ContactUsFragment.newInstance();

        // Injection must come after questionFragment exists because the module is built around it;
        // until this line the presenter field is null.
        getApiServiceComponent().customerServiceComponent(new CustomerServiceModule(questionFragment)).inject(this);
        mChildFragmentManager.beginTransaction().add(R.id.dynamic_container,questionFragment).commit();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The first time contact is checked, that fragment is not yet added, so switchFragment
        // takes its add branch; later checks only toggle visibility.
        switch (checkedId){
            case R.id.radio_question:
                switchFragment(questionFragment,contactUsFragment);
                break;
            case R.id.radio_contact:
                switchFragment(contactUsFragment,questionFragment);
                break;
        }
    }

    // Shows the first fragment (adding it if needed) and hides the second.
    private void switchFragment(Fragment to, Fragment from) {
        // Hide and show keep each tab's view and state alive instead of recreating them, and
        // commitAllowingStateLoss lets a switch go through even after state was saved.
        if (to.isAdded()) {
            mChildFragmentManager
                    .beginTransaction()
                    .hide(from)
                    .show(to)
                    .commitAllowingStateLoss();

        } else {
            mChildFragmentManager
                    .beginTransaction()
                    .hide(from)
                    .add(R.id.dynamic_container, to)
                    .commitAllowingStateLoss();
        }

    }
}
