/*
 * Hosts the A4 request screen: it reads the resubmit data, source and data strings from the
 * launching intent, hands them to a new AFourRequestFragment and adds that fragment to the
 * container. Dagger then injects the presenter through a module built around that same fragment.
 * Activity results, error toasts and navigation requests from the fragment all pass through this
 * activity.
 */
package com.cyrotec.mutone.aFourRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.aFourRequest.module.AFourRequestModule;
import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestPresent;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourGetBean;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.appleavedetail.AppLeaveDetailFragment;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import javax.inject.Inject;

/**
 * @description A4申请
 */

public class AFourRequestActivity extends BaseToolbarAppCompatActivity implements DataDelegate
        , DataErrDelegate,TransitionDelegate{


    private AFourRequestFragment fragment;
    private String dataExtra;
    private AFourGetBean getBean;
    private String fromSource;

    @Inject
    AFourRequestPresent presenter;
    private AFourDetailBean detailBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_request;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter( getResources().getString(R.string.a4_ask_for_instructions));

        // The key "reSubmit" is read twice, once as an AFourGetBean parcelable and once as an
        // AFourDetailBean serializable, and both results go to the fragment.
        if (getIntent() != null) {
            getBean = getIntent().getParcelableExtra("reSubmit");
            fromSource = getIntent().getStringExtra("from");
            dataExtra = getIntent().getStringExtra("data");
            detailBean = (AFourDetailBean) getIntent().getSerializableExtra("reSubmit");
        }

        // The fragment must exist before injection, because AFourRequestModule is constructed with
        // it.
        fragment = AFourRequestFragment.newInstance(getBean,fromSource,dataExtra,detailBean);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,R.id.container, AppLeaveDetailFragment.TAG);

        getApiServiceComponent().apprequestComponent(new AFourRequestModule( fragment))
                                      .inject(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment saves its cache before the screen finishes, so back navigation from
                // the toolbar keeps entered data.
                fragment.saveCache();
                AFourRequestActivity.this.finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are always forwarded, whatever the request code, so the fragment sees the 10002
        // results started by onTransition.
        fragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onData(int type, final String data) {
    }

    @Override
    public void onError(int type, String message) {
        showToastTip(message);
    }



    /**
     * Type 0 starts the route directly, type 1 starts it for a result with request code 10002, and
     * any other type does nothing.
     */
    @Override
    public void onTransition(int type, String pathUrl, Bundle bundle) {
        switch (type){
            case 0:
                    startOtherActivity(pathUrl,bundle);
                break;
            case 1:
                    startOtherActivityForResult(pathUrl,10002,bundle);
                break;
        }
    }
}
