/*
 * Lets the user turn small password-free payment on or off and pick a limit of 50, 100, 150 or
 * 200. The chosen amount goes back to the host activity as the free_money result extra.
 * onLogicPresenter reads the incoming amount, wires the switch, the radio group and the confirm
 * button, and checks the switch when the amount is positive. savedMoney keeps the opening amount
 * and freeMoney the current choice, which becomes "0.00" while the switch is off.
 * showSaveTipDialog is also called by the host's back navigation. It returns savedMoney on "no"
 * and freeMoney on "yes", then finishes the activity.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.viewgroup.CheckSwitchButton;

/**
 * 小额免密支付
 */
public class PayNoPasswordFragment extends BaseViewFragment {

    public static final String TAG = "PayNoPasswordFragment";

    @BindView(R.id.switchbutton_price) CheckSwitchButton switchbutton_price;
    @BindView(R.id.pay_no_content) LinearLayout pay_no_content;
    @BindView(R.id.pay_no_rg) RadioGroup pay_no_rg;
    @BindView(R.id.pay_no_tip) TextView pay_no_tip;
    @BindView(R.id.pay_no_sure) TextView pay_no_sure;

    private TwoButtonTipDialog tipDialog;

    private String freeMoney = "";
    private String savedMoney = "";

    /**
     * Stores the amount under the same key the activity uses for its intent extra;
     * onLogicPresenter reads it back from the arguments.
     */
    public static PayNoPasswordFragment newInstance(String freeMoney){
        Bundle bundle = new Bundle();
        bundle.putString(PayNoPasswordActivity.EXTRA_FREE_MONEY,freeMoney);
        PayNoPasswordFragment fragment = new PayNoPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        // Both strings start at the incoming amount. savedMoney is never reassigned afterwards, so
        // it is what "no" returns and what re-enabling the switch restores.
        savedMoney = freeMoney = getArguments().getString(PayNoPasswordActivity.EXTRA_FREE_MONEY);
        // The cast truncates: "100.00" gives 100, while "99.50" gives 99, which matches no radio
        // button. Because price is final, the listeners compare against the opening amount, not
        // later choices.
        final int price = (int) Double.parseDouble(freeMoney);

        switchbutton_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    pay_no_content.setVisibility(View.VISIBLE);
                    // Re-enabling the switch discards any earlier radio choice and goes back to
                    // the opening amount.
                    freeMoney = savedMoney;
                    // On later toggles the radio listener is already installed. clearCheck reports
                    // -1, which matches no case and leaves freeMoney as it is, and check then sets
                    // freeMoney to the button's formatted amount.
                    pay_no_rg.clearCheck();

                    // Only 50, 100, 150 and 200 have buttons; any other amount leaves no button
                    // checked.
                    switch (price){
                        case 50: pay_no_rg.check(R.id.price_50_rb); break;
                        case 100: pay_no_rg.check(R.id.price_100_rb); break;
                        case 150: pay_no_rg.check(R.id.price_150_rb); break;
                        case 200: pay_no_rg.check(R.id.price_200_rb); break;
                    }

                    // The tip string is formatted with the current freeMoney value.
                    pay_no_tip.setText(getString(R.string.pay_no_pwd_tip, freeMoney));
                }else{
                    pay_no_content.setVisibility(View.GONE);
                    // While the switch is off, "0.00" is the amount a "yes" on the save prompt
                    // returns.
                    freeMoney = "0.00";
                }
            }
        });

        // The switch listener is installed before this call, so an opening amount above zero shows
        // the content and preselects its button. At zero or below, the switch isn't touched here.
        if(price > 0){
            switchbutton_price.setChecked(true);
        }

        // This listener is installed after the initial setChecked, so the startup preselection
        // keeps freeMoney as the incoming string, not a formatted one.
        pay_no_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids matching no case, including -1 from clearCheck, keep freeMoney unchanged;
                // the tip is refreshed either way.
                switch (checkedId){
                    case R.id.price_50_rb:
                        freeMoney = "50.00";
                        break;
                    case R.id.price_100_rb:
                        freeMoney = "100.00";
                        break;
                    case R.id.price_150_rb:
                        freeMoney = "150.00";
                        break;
                    case R.id.price_200_rb:
                        freeMoney = "200.00";
                        break;
                }

                pay_no_tip.setText(getString(R.string.pay_no_pwd_tip, freeMoney));
            }
        });

        // The confirm button opens the same save prompt as the host's back navigation.
        pay_no_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveTipDialog();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_no_password;
    }

    /**
     * The dialog is built once and reused. Its callbacks read savedMoney and freeMoney when
     * clicked, so a reused dialog still returns the current values.
     */
    public void showSaveTipDialog(){
        //保存提醒
        if(tipDialog == null){
            tipDialog = TwoButtonTipDialog.newInstance("","是否保存当前更改？","否","是");
            tipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                @Override
                public void onLeftClick() {
                    //否，取消，返回之前的免密支付权限
                    getActivity().setResult(Activity.RESULT_OK,new Intent().putExtra(PayNoPasswordActivity.EXTRA_FREE_MONEY, savedMoney));
                    getActivity().finish();

                }

                @Override
                public void onRightClick() {
                    //是，保存当前选择的免密金额
                    getActivity().setResult(Activity.RESULT_OK,new Intent().putExtra(PayNoPasswordActivity.EXTRA_FREE_MONEY, freeMoney));
                    getActivity().finish();
                }
            });

        }
        // Shown through the child fragment manager under the dialog's own tag.
        tipDialog.show(mChildFragmentManager,TwoButtonTipDialog.TAG);
    }

}
