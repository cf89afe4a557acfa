/*
 * Hosts the transfer screen: it sets the toolbar titles, adds a BenefitFoodSendFragment to the
 * container, then injects the presenter through a component whose module is built around that
 * fragment. The fragment opens other screens by calling onTransition here, and replies from those
 * screens are passed back to the fragment.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.module.BenefitFoodSendModule;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

/**
 * @Description 福利金发送页面 Activity
 */
public class BenefitFoodSendActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {


    @Inject
    BenefitFoodSendPresenter presenter;
    BenefitFoodSendFragment sendFragment;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.benefit_send));
        // The right toolbar title opens the transfer list screen with type 2, using request code
        // 0, which is a plain start without a result.
        setTitleRight("转让明细");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                onTransition(0,"mutone://dl/benefitfoodorder",bundle);
            }
        });

        sendFragment = BenefitFoodSendFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, sendFragment, R.id.container, BenefitFoodSendFragment.TAG);

        // Injection must come after the fragment is created because the module is built around
        // sendFragment; reversing the order would hand the module null.
        getApiServiceComponent()
                .benefitFoodSendComponent(new BenefitFoodSendModule(sendFragment))
                .inject(this);
    }

    @Override
    public void onError(int status, String message) {
        LogUtils.log(status + "->" + message);
    }

    @Override
    public void onTransition(int requestCode, String activity, Bundle bundle) {
        // A bundle without requestID gives 0 here. The id is used only for code 1, where the
        // fragment passes 10002 so that its own onActivityResult can match the reply; other codes
        // do nothing.
        int requestId = bundle.getInt("requestID");
        switch (requestCode){
            case 0:
                startOtherActivity(activity, bundle);
                break;
            case 1:
                startOtherActivityForResult(activity, requestId, bundle);
                break;
            default:
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker was started for a result on this Activity, so its reply arrives here first
        // and must be forwarded to the fragment.
        sendFragment.onActivityResult(requestCode, resultCode, data);
    }
}
