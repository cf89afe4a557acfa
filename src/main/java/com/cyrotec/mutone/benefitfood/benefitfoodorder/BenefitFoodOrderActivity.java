/*
 * Hosts the order-detail list for one order category. initFragment reads the type extra, picks the
 * centered title from it, adds a BenefitFoodOrderFragment built with the same type to
 * R.id.container, and then injects the presenter through a module that receives that fragment.
 * Navigation works by code: 0 starts the target by URL, 1 starts it for a result with
 * REQUEST_CODE_DETAIL, other codes do nothing. Results returning to the activity are passed on to
 * the fragment.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.module.BenefitFoodOrderModule;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenter;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

/**
 * @desc 福利餐订单明细界面
 */
public class BenefitFoodOrderActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate {

    @Inject
    BenefitFoodOrderPresenter presenter;

    BenefitFoodOrderFragment fragment;
    /**
     * 类型：0代表账单；1代表购买；2代表转让
     */
    public final static int TYPE_BILLS = 0;
    public final static int TYPE_BUY = 1;
    public final static int TYPE_TRANSFER = 2;
    /**
     * No title or empty-state branch here or in the fragment handles this value, so it keeps the
     * default title.
     */
    public final static int TYPE_OTHER = 6;

    // 转跳详情
    public final static int REQUEST_CODE_DETAIL = 88;

    private int type;

    /**
     * Same key the fragment uses for its arguments and for the bundles it sends to the detail
     * screen.
     */
    public final static String EXTRA_TYPE = "type";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // A missing extra falls back to 0, the bills list.
        type = getIntent().getIntExtra(EXTRA_TYPE,0);

        if(type == TYPE_BILLS){
            setTitleCenter(getString(R.string.bills_activity_title));
        }else if(type == TYPE_BUY){
            setTitleCenter("购买餐劵明细");
        }else if(type == TYPE_TRANSFER){
            setTitleCenter("转让餐劵明细");
        }

        fragment = BenefitFoodOrderFragment.newInstance(type);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, BenefitFoodOrderFragment.TAG);

        getApiServiceComponent().benefitFoodOrderComponent(new BenefitFoodOrderModule(fragment))
                .inject(this);
    }

    /**
     * Returns the value read in initFragment; 0 before that runs.
     */
    public int getType() {
        return type;
    }

    @Override
    public void onError(int errCode, String message) {
        // Errors are only logged as "code->message".
        LogUtils.log(errCode+"->"+message);
    }

    @Override
    public void onTransition(int resultCode, String url, Bundle bundle) {
        // Codes other than 0 and 1 are ignored.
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
        fragment.onActivityResult(requestCode,resultCode,data);
    }
}
