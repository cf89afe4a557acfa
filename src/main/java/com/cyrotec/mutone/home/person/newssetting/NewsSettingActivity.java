/*
 * Shows one of two detail lists, chosen by the searchType intent extra, and reports presenter
 * results. Loading state goes through show and dismiss, load failures appear as a toast, and data
 * errors appear as a snackbar. The presenter is built in createPresenter through newPresenter,
 * which a subclass can override to supply its own.
 */
package com.cyrotec.mutone.home.person.newssetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.home.person.newssetting.mvp.NewsSettingPresenter;
import com.cyrotec.mutone.home.person.newssetting.mvp.NewsSettingView;

/**
 * 余额明细与园区消费明细
 */
public class NewsSettingActivity extends BaseMvpActivity implements DataErrDelegate, TransitionDelegate, NewsSettingView {
    @BindView(R.id.detail_newssetting_id)
    ScrollView mViewStub;

    private int searchType;
    private int pageCount;
    private String authorization;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_newssetting_details;
    }

    @Override
    public void initFragment(Bundle bundle) {

        // A missing extra defaults to 3, so with no extra the title is 余额明细 (balance details); any
        // other value, for example 1, gives 园区消费明细 (park consumption details).
        searchType = getIntent().getIntExtra("searchType", 3);
        if (searchType == 3) {//3余额明细

            setTitleCenter("余额明细");
        } else {

            setTitleCenter("园区消费明细");
        }
        // Read from shared preferences with "0" as the default when nothing is stored; the cast
        // assumes the stored value is a String.
        authorization = (String) mSharedPreferencesUtils.get("authorization", "0");

    }


    @Override
    public void onError(int errCode, String trace) {
        showSnackBarTip(errCode, trace);
    }

    @Override
    public void onTransition(int nextAction, String strJumpInfo, Bundle bundle) {

    }

    /**
     * new Presenter
     */
    protected NewsSettingPresenter newPresenter() {
        return new NewsSettingPresenter(this);
    }


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // A null or empty message shows no toast, so a failure without a message stays silent to
        // the user.
        if (!TextUtils.isEmpty(errorBean.getErrMessage())) {
            Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("加载中");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
