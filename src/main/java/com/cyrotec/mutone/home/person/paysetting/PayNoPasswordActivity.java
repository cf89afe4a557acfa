/*
 * Hosts PayNoPasswordFragment and passes it the current password-free amount taken from the
 * launching intent's free_money extra. The toolbar navigation doesn't finish the activity itself.
 * It asks the fragment for its save prompt, and the prompt's buttons set the result and finish.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * 小额免密支付
 */
public class PayNoPasswordActivity extends BaseToolbarAppCompatActivity {

    public static final String EXTRA_FREE_MONEY = "free_money";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("小额免密支付");

        // The extra string goes to the fragment as-is; the fragment parses it as a number.
        PayNoPasswordFragment fragment = PayNoPasswordFragment.newInstance(
                                                            getIntent().getStringExtra(EXTRA_FREE_MONEY)
                                                        );
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,PaySettingFragment.TAG);

        // Back navigation goes through the save prompt, so the caller gets either the original or
        // the newly chosen amount back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showSaveTipDialog();
            }
        });
    }
}
