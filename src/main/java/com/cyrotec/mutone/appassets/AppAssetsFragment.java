/*
 * Fragment that loads a user's assets, shows them in an expandable list, and lets the user retry,
 * confirm or go to a feedback page. On start it requests the assets through the presenter. On
 * success it inflates the asset view stub and fills the list. When loading finishes it shows the
 * retry button only if no data arrived. Errors and the confirm action go through mDataErrDelegate
 * to the host, which shows a dialog and later calls confirmAssets, so the host must also implement
 * TransitionDelegate.
 */
package com.cyrotec.mutone.appassets;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appassets.adapter.AppAssetsAdapter;
import com.cyrotec.mutone.appassets.mvp.AppAssetsContract;
import com.cyrotec.mutone.appassets.mvp.AppassetsBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;

import java.util.List;

/**
 * description：确认指定应用中的资产
 */
public class AppAssetsFragment extends BaseLoadDataHttpFragment implements View.OnClickListener,
        AppAssetsContract.AppAssetsView {

    /**
     * Tag used by the host activity to find this fragment after recreation.
     */
    public static final String TAG = AppAssetsFragment.class.getSimpleName();


   //fragment通信
        TransitionDelegate transitionDelegate;

    /**
     * Set through setPresenter and cleared in onDetachView, so calls made after detach would find
     * it null.
     */
    private AppAssetsContract.AppAssetsPresenter presenter;

    @BindView(R.id.net_btn)
    TextView net_btn;

    /**
     * The presenter is stored only after passing the null check in attachPresenter.
     */
    @Override
    public void setPresenter(@NonNull AppAssetsContract.AppAssetsPresenter presenter) {
        attachPresenter(presenter);
    }



    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static AppAssetsFragment newInstance() {
        Bundle args = new Bundle();
        AppAssetsFragment fragment = new AppAssetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDetachView() {
        // Unbinding before dropping the reference stops the presenter's pending work from calling
        // back into a detached view.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    /**
     * 为了能够调用父层的onTransition()
     */
    @Override
    public void onAttach(Context context) {
        // Rejects any host that does not implement TransitionDelegate, so the feedback button can
        // always reach onTransition.
        super.onAttach(context);
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_assets;
    }

    @Override
    public void onLogicPresenter() {

        // The second argument is the current time in milliseconds sent as a string, taken fresh
        // for each request.
        String token = FTMutoneApplication.getNewToken();
        //发起资产请求
        presenter.loadAssets(token,System.currentTimeMillis()+"");
        net_btn.setOnClickListener(this);
    }

    @Override
    public void showSubmitting() {
        show("数据提交中...");
    }

    //****************************** MVP ***************************************/


    @Override
    public void onLoadFinished() {
        // isLoadSuccessData is set true only in showAssets, so the retry button shows after a
        // failed or empty load and hides after a successful one.
        if(mLoadingProgressBar != null){
            mLoadingProgressBar.hide();
        }
        isNetShow(!isLoadSuccessData);

    }

    /**
     * Closes the dialog opened by showSubmitting.
     */
    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void showAssets(List<AppassetsBean> beanList) {

        //加载数据成功后进行相应的视图加载
        isLoadSuccessData = true;

        // The asset layout lives in a ViewStub and is inflated only when data arrives, so the
        // unloaded screen does not contain it.
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.stub_assets);
        View assetsView = viewStub.inflate();

        final ExpandableListView expand_assets = (ExpandableListView) assetsView.findViewById(R.id.expand_assets);
        Button btn_confirm = (Button) assetsView.findViewById(R.id.btn_assets_confirm);
        Button btn_feedback = (Button) assetsView.findViewById(R.id.btn_assets_feedback);
        btn_confirm.setOnClickListener(this);
        btn_feedback.setOnClickListener(this);

        // Built from the application context instead of the fragment's context.
        final AppAssetsAdapter adapter = new AppAssetsAdapter(beanList, mApplication.getApplication());
        expand_assets.setAdapter(adapter);

        //展开一组时闭合其他分组
        expand_assets.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // Keeps only one group open: with three groups, expanding group 1 collapses groups
                // 0 and 2.
                int oriSize = adapter.getGroupCount();
                for (int i = 0; i < oriSize; i++) {
                    if (groupPosition != i) {
                        expand_assets.collapseGroup(i);
                    }
                }
            }
        });

    }

    @Override
    public void showTip(String message) {
        // The snackbar attaches to the fragment's root view.
        Snackbar snackbar = Snackbar.make(getRootView(), message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }


    //****************************** MVP ***************************************/

    /**
     * P层
     */
    public void attachPresenter(@NonNull AppAssetsContract.AppAssetsPresenter presenter) {
        // checkNotNull rejects a null presenter before it is stored.
        this.presenter = Preconditions.checkNotNull(presenter);
    }



    @Override
    public void onLoadFail(ErrorBean errorBean) {
       // Errors go to the host's data-error delegate, where every code except -1001 becomes a
       // snackbar.
       mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_assets_confirm:
                // This does not submit anything; code -1001 makes the host show a confirmation
                // dialog, whose confirm button later calls confirmAssets.
                mDataErrDelegate.onError(-1001, "");

                break;
            // Retry repeats the initial request with a new token and timestamp.
            case R.id.net_btn:
                //Retry again
                String token = FTMutoneApplication.getNewToken();
                //发起资产请求
                presenter.loadAssets(token,System.currentTimeMillis()+"");
                break;
            case R.id.btn_assets_feedback:
                // Type 0 tells the host to start a plain activity for this deep link, without a
                // bundle.
                transitionDelegate.onTransition(0, "mutone://dl/assets_feedback", null);
                break;
        }
    }

    /**
     * 确认资产，发起网络请求
     */
    public void confirmAssets() {
        // Reached only from the host's dialog confirm button, after the user has confirmed.
        presenter.submitAssets();
    }

}
