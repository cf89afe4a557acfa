/*
 * Hosts the meal purchase screen. initFragment sets the titles, wires the right title to open the
 * order list for purchases, adds BenefitFoodBuyFragment to R.id.container and then injects the
 * presenter through a module built with that fragment. onTransition routes navigation by code: 0
 * starts the target by URL, 1 starts it for a result with REQUEST_CODE_DETAIL, and any other code
 * does nothing. Results that return to the activity are handed to the fragment.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.module.BenefitFoodBuyModule;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter;

import javax.inject.Inject;

/**
 * @desc 福利餐购买（充值）界面
 */
public class BenefitFoodBuyActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate{

    @Inject
    BenefitFoodBuyPresenter presenter;

    BenefitFoodBuyFragment fragment;

    /**
     * Request code used when onTransition is called with code 1.
     */
    public static final int REQUEST_CODE_DETAIL = 88;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.benefit_buy));

        setTitleRight("购买明细");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到充值记录表界面

                Bundle bundle = new Bundle();
                // Value 1 matches BenefitFoodOrderActivity.TYPE_BUY under its "type" extra key, so
                // the opened list shows purchase records.
                bundle.putInt("type",1);

                onTransition(0,"mutone://dl/benefitfoodorder",bundle);

            }
        });

        fragment = BenefitFoodBuyFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, BenefitFoodBuyFragment.TAG);

        // Runs after the fragment is created because the module is constructed with that fragment
        // instance.
        getApiServiceComponent().benefitFoodBuyComponent(new BenefitFoodBuyModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int errCode, String message) {
    }

    @Override
    public void onTransition(int resultCode, String url, Bundle bundle) {
        switch (resultCode){
            case 0:
                startOtherActivity(url,bundle);
                break;
            case 1:
                startOtherActivityForResult(url,REQUEST_CODE_DETAIL,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests started with startOtherActivityForResult belong to the activity, so the
        // fragment sees their results only through this call.
        fragment.onActivityResult(requestCode,resultCode,data);
    }
}
