/*
 * Pull-to-refresh list of vote awards for one space and subject. onCreate reads the arguments set
 * by newInstance. initRecyclerView builds the adapter, and onLogicPresenter attaches it, issues
 * the first load and wires item clicks. The presenter answers through showAwards, openMultiVote,
 * onLoadFail and finishLoading. The inherited type field tells showAwards whether a result
 * replaces the list (0, refresh) or is appended (1, load more). page tracks which page to request
 * next. The host must implement TransitionDelegate, because every navigation goes through it.
 */
package com.cyrotec.mutone.zone.voteaward;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.zone.voteaward.adapter.VoteAwardAdapter;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardBean;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardContract;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class VoteAwardFragment extends BaseRefreshFragment<VoteAwardBean> implements VoteAwardContract.VoteAwardView {
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((VoteAwardContract.VoteAwardPresenter) presenter);
    }

    /**
     * Holds the most recent page delivered to showAwards.
     */
    List<VoteAwardBean> awardList;


    public static final String TAG = VoteAwardFragment.class.getSimpleName();
    /**
     * Next page number sent with a request; each page asks for pageSize rows.
     */
    private int page = 1 ;
    private int pageSize = 20;

    private static final String SPACE_ID_KEY = "SpaceId";
    private static final String SUBJECT_ID_KEY = "SubjectId";

    private String spaceId;
    private String subjectId;
    /**
     * Kept from the clicked multiple-choice award, because openMultiVote arrives later from the
     * presenter and needs these values.
     */
    private String selectedAwardId;
    private String selectedAwardTitle;
    private int canVoteCount;

    VoteAwardContract.VoteAwardPresenter presenter;

    private TransitionDelegate transitionDelegate;

    public static VoteAwardFragment newInstance(String spaceId, String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPACE_ID_KEY, spaceId);
        bundle.putString(SUBJECT_ID_KEY, subjectId);

        VoteAwardFragment voteAwardFragment = new VoteAwardFragment();
        voteAwardFragment.setArguments(bundle);
        return voteAwardFragment;
    }

    private VoteAwardAdapter adapter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time when the host cannot route navigation, instead of failing on the
        // first click.
        if (context instanceof  TransitionDelegate) {
            transitionDelegate = (TransitionDelegate)context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            spaceId = getArguments().getString(SPACE_ID_KEY);
            subjectId = getArguments().getString(SUBJECT_ID_KEY);
        }
    }

    @Override
    public void onRefreshView() {
        // type 0 makes showAwards clear the list, and the first page is requested again.
        type = 0;
        page = 1;
        // Each request carries the authorization value from preferences, turned into a String by
        // the concatenation.
        presenter.loadAwards(""+mSharedPreferencesUtils.getDefault("authorization",""),page+"",pageSize+"",spaceId,subjectId);
    }

    @Override
    public void onLoadView(int mTotalPage) {
        type = 1;
        // After a refresh, page is still 1, so the first load-more asks for page 2. showAwards
        // then raises page, so once page 2 has loaded the next request is for page 3.
        if (page == 1)
            page = 2;
        presenter.loadAwards(""+mSharedPreferencesUtils.getDefault("authorization",""),page+"",pageSize+"",spaceId,subjectId);
        adapter.setLoadFooter(0);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onDetachView() {
        // Unbinds and drops the presenter so later responses are not tied to this view.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        adapter = new VoteAwardAdapter(getActivity(),mSharedPreferencesUtils, dataList, R.layout.item_vote_award);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));


    }

    @Override
    public void onLogicPresenter() {

        // The adapter is attached before the first load request. That request uses the current
        // page, which is 1 on a new fragment.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        presenter.loadAwards(""+mSharedPreferencesUtils.getDefault("authorization",""),page+"",pageSize+"",spaceId,subjectId);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object data, int realPosition) {

                // Routes by template. 101 forwards a filled-in URL template from the award. 2
                // fetches the award detail for a multiple-choice vote. Any other value opens the
                // single vote case route with the award id and names.
                if (dataList.get(realPosition).getTemplate() == 101){
                    String url = dataList.get(realPosition).getTemplateDate().getUrl();
                    try {
                        // The {code} and {name} placeholders take the login id and the UTF-8
                        // URL-encoded username. If encoding throws, the URL keeps only the
                        // replacements already done.
                        url = url.replace("{code}",""+mSharedPreferencesUtils.getDefault("login_id",""));
                        url = url.replace("{name}", URLEncoder.encode(""+mSharedPreferencesUtils.getDefault("username",""),"UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("name","voteAward");
                    bundle.putString("apkUrl",url);
                    transitionDelegate.onTransition(0,"mutone://dl/tripapprovel",bundle);
                }else if (dataList.get(realPosition).getTemplate() == 2){
                    // 多选择
                    selectedAwardId = dataList.get(realPosition).getId();
                    selectedAwardTitle = dataList.get(realPosition).getTitle();
                    // The vote limit is stored now and passed to the multi-vote route in
                    // openMultiVote.
                    canVoteCount = dataList.get(realPosition).getMaxItemVoteCount();
                    presenter.loadAwardDetail(""+mSharedPreferencesUtils.getDefault("authorization",""),page+"",pageSize+"",selectedAwardId);
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("AwardId",dataList.get(realPosition).getId());
                    // The theme name is added only when the award has a subject.
                    if (null != dataList.get(realPosition).getSubject()) {
                        bundle.putString("AwardThemeName", dataList.get(realPosition).getSubject().getTitle());
                    }
                    bundle.putString("AwardName",dataList.get(realPosition).getTitle());
                    transitionDelegate.onTransition(0,"mutone://dl/votecase",bundle);
                }
            }
        });

    }

    @Override
    public void showAwards(List<VoteAwardBean> list) {
        awardList = list;
        adapter.setLoadFooter(8);
        // A refresh clears both the fragment's list and the adapter, re-enables loading and
        // scrolls to the top. A load-more result only raises page.
        if (type == 0) {//下拉刷新
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {//上拉加载
            page ++;
        }
        // Both lists get the same rows, so realPosition in the click handler indexes dataList
        // correctly.
        dataList.addAll(list);
        adapter.addAllToLast(list);
        // When no rows exist after the update, loadOver is set to true and a no-data tip is shown.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void onTipContent(TipBean mTipBean) {
        // The tip view becomes the adapter's empty view before the tip content is set and the list
        // is redrawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(mTipBean);
        adapter.notifyDatas();
    }

    @Override
    public void openMultiVote(CapitalListProtocolCommandsZoo<VoteMultileBean> dataListVote) {

        // Sends the award kept at click time together with the detail list, which the bundle
        // carries as a Serializable.
        Bundle bundle = new Bundle();
        bundle.putString("AwardId",selectedAwardId);
        bundle.putString("AwardName",selectedAwardTitle);
        bundle.putSerializable("CapitalListProtocolCommandsVote", dataListVote);
        bundle.putInt("canVoteCount", canVoteCount);
        transitionDelegate.onTransition(0, "mutone://dl/votecasemultile", bundle);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void finishLoading() {
        // Ends the refresh or load indicator through the base class's onEnd.
        onEnd();
    }

    public void attachPresenter(@NonNull VoteAwardContract.VoteAwardPresenter presenter) {
        // Rejects a null presenter through Preconditions.checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }
}
