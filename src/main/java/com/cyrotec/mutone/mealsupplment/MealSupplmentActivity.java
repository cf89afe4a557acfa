/*
 * Hosts two fragments in one container and switches between them with two tabs. It also drives a
 * select-all checkbox, wipe and repay actions, and a pay dialog. initFragment builds the views and
 * fragments, then injects the presenter. Clicks route to the fragment of the current tab.
 * selectItem records which tab is showing. isMealRepay records which fragment last asked for
 * account data, and returnAccount reads it to choose the fragment whose total and pay method the
 * dialog uses.
 */
package com.cyrotec.mutone.mealsupplment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.PayDialog;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.mealsupplment.dagger.MealPresenterModule;
import com.cyrotec.mutone.mealsupplment.mvp.MealPresenter;

import javax.inject.Inject;

public class MealSupplmentActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,DataErrDelegate,TransitionDelegate {

    @Inject
    MealPresenter mMealPresenter;

    @BindView(R.id.meal_sup_ok)
    TextView mMealSupOk;

    @BindView(R.id.check_all)
    CheckBox mCheckBoxAll;

    @BindView(R.id.image_right)
    ImageView mMealBxsm;

    @BindView(R.id.meal_shitang)
    TextView tvMealShiTang;

    @BindView(R.id.meal_store)
    TextView tvMealStore;

    @BindView(R.id.meal_shitang_line)
    View vShiTangLine;

    @BindView(R.id.meal_store_line)
    View vStoreLine;

    @BindView(R.id.ll_repay_wipe)
    LinearLayout layRepay;

    @BindView(R.id.wipe)
    TextView tvWipe;

    @BindView(R.id.repay)
    TextView tvRepay;

    private Context mContext;

    private MealSupplementFragment mMealSupplementFragment;
    private RePayFragment rePayFragment;

    /**
     * 1 while the mMealSupplementFragment tab is shown and 2 for the rePayFragment tab, as set by
     * selectShiTang.
     */
    private int selectItem = 1;
    /**
     * Set in onClick just before a fragment's getAccount call, then read by returnAccount.
     */
    private boolean isMealRepay = true;


    /**
     * Reports the checkbox's current state directly, so callers see whatever the user last
     * toggled.
     */
    public boolean ifSelectAll(){
        return mCheckBoxAll.isChecked();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mealsupplement_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mContext = this;
        initView();
    }

    private void initView() {
        setTitleCenter(getString(R.string.meal_supplment_title));

        mMealSupOk.setOnClickListener(this);
        mMealBxsm.setOnClickListener(this);
        tvWipe.setOnClickListener(this);
        tvRepay.setOnClickListener(this);

        mMealBxsm.setVisibility(View.VISIBLE);
        mMealBxsm.setImageResource(R.mipmap.pay_tips);

        ViewGroup.LayoutParams layoutParams = mMealBxsm.getLayoutParams();
        // LayoutParams sizes are raw pixels, so the icon is 47 by 47 pixels whatever the screen
        // density.
        layoutParams.height = 47;
        layoutParams.width = 47;
        mMealBxsm.setLayoutParams(layoutParams);

        String login_company = (String) mSharedPreferencesUtils.get("login_company", "");

        // The standards icon is hidden when the stored login_company value equals this code. An
        // empty or missing value leaves the icon visible.
        if (!TextUtils.isEmpty(login_company) && login_company.equals("005001"))
        {
            mMealBxsm.setVisibility(View.GONE);
        }

        // Unchecking happens before the listener is attached below, so this reset does not call
        // cancelSelectAll on either fragment.
        mCheckBoxAll.setChecked(false);

        tvMealShiTang.setOnClickListener(this);
        tvMealStore.setOnClickListener(this);
        selectShiTang(true);

        mMealSupplementFragment = MealSupplementFragment.newInstance();
        rePayFragment = RePayFragment.newInstance();
        // Only mMealSupplementFragment is added here. rePayFragment is added by switchContent the
        // first time its tab is chosen.
        mFragmentManager.beginTransaction()
                .add(R.id.meal_container,mMealSupplementFragment)
                .commitAllowingStateLoss();

        // Each call builds a presenter through a module wrapping one fragment. The injected field
        // keeps the one from the second call.
        getApiServiceComponent().mealComponent(new MealPresenterModule(mMealSupplementFragment)).inject(this);
        getApiServiceComponent().mealComponent(new MealPresenterModule(rePayFragment)).inject(this);

        mCheckBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // selectItem decides which fragment gets the select-all or cancel call. Switching
                // tabs does not change the checkbox state.
                if (isChecked)
                {
                    if (selectItem == 1)
                    {
                        mMealSupplementFragment.selectAll();
                    }else
                    {
                        rePayFragment.selectAll();
                    }
                }else
                {
                    if (selectItem == 1)
                    {
                        mMealSupplementFragment.cancelSelectAll();
                    }else
                    {
                        rePayFragment.cancelSelectAll();
                    }
                }
            }
        });

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Error code -1001 shows the message as a toast and closes the screen. Every other code
        // shows a snack bar and keeps the screen open.
        if (errorCode == -1001)
        {
            Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();
            finish();
        }else
            showSnackBarTip(errorCode,errorMsg);
    }

    /**
     * Highlights the chosen tab's text and underline. On the mMealSupplementFragment tab it shows
     * the wipe/repay bar and hides the OK button. On the other tab it does the reverse.
     */
    private void selectShiTang(boolean isShiTang)
    {
        tvMealShiTang.setTextColor(isShiTang?getResources().getColor(R.color.pri_text_col):getResources().getColor(R.color.black_transparent));
        tvMealStore.setTextColor(isShiTang?getResources().getColor(R.color.black_transparent):getResources().getColor(R.color.pri_text_col));

        if (isShiTang)
        {
            selectItem = 1;
            vShiTangLine.setVisibility(View.VISIBLE);
            vStoreLine.setVisibility(View.INVISIBLE);
            layRepay.setVisibility(View.VISIBLE);
            mMealSupOk.setVisibility(View.GONE);
        }else
        {
            selectItem = 2;
            vShiTangLine.setVisibility(View.INVISIBLE);
            vStoreLine.setVisibility(View.VISIBLE);
            layRepay.setVisibility(View.GONE);
            mMealSupOk.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 返回用户账户信息
     */
    public void returnAccount(BalanceDetailResponseBean responseBean)
    {
        // Both branches open the same dialog with the park balance. They differ only in which
        // fragment supplies the total and receives the chosen pay type in click.
        if (isMealRepay)
        {
            new PayDialog(new PayDialog.PayCallback() {
                @Override
                public void click(int payType) {
                    mMealSupplementFragment.pay(payType);
                }
            }).show(this,mMealSupplementFragment.getotalPrice(),responseBean.getParkBalance());
        }else
        {
            new PayDialog(new PayDialog.PayCallback() {
                @Override
                public void click(int payType) {
                    rePayFragment.pay(payType);
                }
            }).show(this,rePayFragment.getotalPrice(),responseBean.getParkBalance());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.image_right:  //报销标准
                Bundle bundle = new Bundle();
                bundle.putString("web_url","https://app.example/v4/ExpenseBalance/Index.html");
                bundle.putString("web_title","报销标准");
                startOtherActivity("mutone://dl/web_detail",bundle);
                break;
            // The tab is switched before selectShiTang updates selectItem, so the select-all
            // listener targets the newly shown fragment afterwards.
            case R.id.meal_shitang:
                switchContent(mMealSupplementFragment,rePayFragment);
                selectShiTang(true);
                break;
            case R.id.meal_store:
                switchContent(rePayFragment,mMealSupplementFragment);
                selectShiTang(false);
                break;
            case R.id.wipe:
                mMealSupplementFragment.getWipeOutData();
                break;
            case R.id.repay:
                // The flag is written only when the fragment allows a repay, so a refused tap
                // leaves the earlier value in place.
                if (mMealSupplementFragment.ifCanRepay())
                {
                    isMealRepay = true;
                    mMealSupplementFragment.getAccount();
                }
                break;
            case R.id.meal_sup_ok:
                if (rePayFragment.ifCanRepay())
                {
                    isMealRepay = false;
                    rePayFragment.getAccount();
                }
                break;
        }
    }


    /**
     * Hides one fragment and shows the other in a single transaction. For example, the first tap
     * on the meal_store tab finds rePayFragment not yet added, so it is added to meal_container in
     * the same commit. Later taps only toggle visibility. commitAllowingStateLoss lets this commit
     * go through even after the activity's state has been saved.
     */
    private void switchContent(Fragment showFragment, Fragment hideFragment) {

        if (showFragment.isAdded()){
            mFragmentManager.beginTransaction()
                    .hide(hideFragment)
                    .show(showFragment)
                    .commitAllowingStateLoss();
        }else
            mFragmentManager.beginTransaction().hide(hideFragment).add(R.id.meal_container,showFragment).show(showFragment).commitAllowingStateLoss();

    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        switch (type)
        {
            // Only type 0 starts another screen. Any other type is ignored.
            case 0:

                startOtherActivity(url,bundle);
                break;
        }
    }
}
