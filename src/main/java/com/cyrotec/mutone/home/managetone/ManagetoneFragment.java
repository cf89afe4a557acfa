/*
 * Shows the management list and routes item clicks to web screens. onAttach requires the host
 * activity to be a TransitionDelegate. onLogicPresenter runs Dagger injection, which builds
 * ManagePresenter; that presenter binds itself back through setPresenter. The fragment then reads
 * stored credentials and asks for the list and an open token. Results return through
 * getDataSuccess, which builds the list and its click routing, and through getOpenTokenSuccess.
 */
package com.cyrotec.mutone.home.managetone;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.managetone.managetone.adapter.ManageToneAdapter;
import com.cyrotec.mutone.home.managetone.managetone.module.ManageToneModule;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManageContract;
import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter;
import com.cyrotec.mutone.home.managetone.managetone.mvp.Managetonebean;
import com.cyrotec.mutone.home.managetone.managetone.mvp.OpenTokenBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description:管理通
 */

public class ManagetoneFragment extends BaseHttpFragment implements ManageContract.IView {


    /**
     * Filled by Dagger in onLogicPresenter; during that same injection the presenter calls
     * setPresenter, which fills the presenter field below.
     */
    @Inject
    ManagePresenter managePresenter;

    private ManageContract.Presenter presenter;
    TransitionDelegate transitionDelegate;
    private String token;
    private String loginId;
    private String openToken;

    RecyclerView recyclerView;

    @Override
    public void setPresenter(@NonNull ManageContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    public void bindPresenter(@NonNull ManageContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }
    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The click handler in getDataSuccess calls transitionDelegate, so a host without that
        // interface fails here, at attach time.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        } else {
            transitionDelegate = (TransitionDelegate)context;
        }
    }



    @Override
    public void onDetachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_managetone;
    }

    @Override
    public void onLogicPresenter() {

        // Injection must come first: it creates the presenter and, through setupPresenter, assigns
        // presenter. Without it, the presenter calls below would throw a NullPointerException.
        getApiServiceComponent().mangetoneComponent(new ManageToneModule(this)).inject(this);
        // The token comes from the application's preferences under "authorization" and the login
        // id from this fragment's preferences under "login_id"; each defaults to "0" when absent.
        token =  (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        presenter.getData(token);
        loginId =  (String) mSharedPreferencesUtils.get("login_id", "0");
        presenter.getOpenToken(token,loginId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(final List<Managetonebean> beans) {
       // Each call builds a new adapter and layout manager, replacing whatever the RecyclerView
       // held before.
       ManageToneAdapter adapter = new ManageToneAdapter(getActivity(),beans,R.layout.item_managetone);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_mangetone);
        LinearLayoutManager manger = new LinearLayoutManager(getActivity());
        manger.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manger);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View itemView, Object data, int position) {
                // The handler reads the captured beans list by position, not the data argument. An
                // empty or null JumpAddress always shows the toast. At position 1 it also opens
                // the detail route first, so both happen. Position 0 with an empty address only
                // gets the toast.
                if(TextUtils.isEmpty(beans.get(position).getJumpAddress())) {
                    if (position == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title", "管理通");
                        bundle.putString("web_url", "http://portal.example/");
                        transitionDelegate.onTransition(0, "mutone://dl/web_managetone_detail", bundle);
                    }
                    showToastTip("研发中，暂不对外开放。");
                } else {
                    // A non-empty address opens the generic web route, passing the title and the
                    // address under "web_title" and "web_url".
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title", "管理通");
                    bundle.putString("web_url",beans.get(position).getJumpAddress());
                    transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                }
            }

        });
    }

    @Override
    public void getOpenTokenSuccess(OpenTokenBean bean) {
        // Kept in openToken and shown in a snackbar prefixed with four dashes.
        openToken = bean.getData();
        showSnackbarTip("----"+openToken);
    }

    /**
     * Takes no arguments; all setup happens later in onAttach and onLogicPresenter.
     */
    public static ManagetoneFragment newInstance(){
        return new ManagetoneFragment();
    }
}
