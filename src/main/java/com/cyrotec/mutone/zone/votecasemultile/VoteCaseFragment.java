/*
 * Lists the vote cases of one award page by page, lets the user pick cases up to a vote limit, and
 * submits the picks through the presenter. onLogicPresenter wires the adapter, registers for
 * EventBus, injects dependencies and triggers the first load. onRefreshView (type 0) and
 * onLoadView (type 1) request pages, and onDataLoaded either rebuilds the list and recomputes the
 * voting state or appends to it. The adapter's onVote callback records picks in selectedMap, keyed
 * by row position. Incoming string events "VOTE_UPLOAD" and "VOTE_CLOSE" trigger a submit or a
 * close, and this fragment posts its own string events saying which upload state to show.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.ConfirmDialog3;
import com.cyrotec.mutone.zone.votecasemultile.adapter.VoteCaseMultileAdapter;
import com.cyrotec.mutone.zone.votecasemultile.inject.VoteCaseMultileModule;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteBean;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultileContract;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultilePresenter;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileCaseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoteCaseFragment extends BaseRefreshFragment<VoteMultileCaseBean> implements VoteCaseMultileAdapter.VoteCallback,VoteCaseMultileContract.View2

{

    @Inject
    VoteCaseMultilePresenter voteCasePresenter;
    /**
     * Assigned only through setPresenter/attachPresenter and cleared in onDetachView. Every load
     * and submit in this class calls it, so it must be attached before onLogicPresenter's first
     * load.
     */
    VoteCaseMultileContract.Presenter presenter;

    private static final String AWARD_ID = "awardId";

    private String awardId;
    ConfirmDialog3 dialog;

    private VoteCaseMultileAdapter adapter;
    /**
     * Last page received. Refresh resets it to 1, and each appended page increments it.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Number of cases in the latest refreshed page that the server already marks as voted. Any
     * nonzero value blocks new picks in onVote.
     */
    public int  votedCount = 0;
    /**
     * Copied from VoteCaseMultileActivity.canVoteCount in onLogicPresenter, so a later change to
     * that static is not seen here.
     */
    private int maxVotes;
    /**
     * Row positions already voted, rebuilt on each refresh; onVote refuses to unpick these rows.
     */
    private HashMap<Integer, Boolean> hasVoteMap = new HashMap<>();
    /**
     * Set from the first case's vote status, where 2 means finished and 0 means not started. While
     * either flag holds, onVote ignores taps and VOTE_CLOSE finishes at once.
     */
    public  boolean finished = false;
    public  boolean notStarted = false;
    private List<VoteMultileCaseBean> voteCases = new ArrayList<>();
    private boolean hasVoted = false;
    private boolean showUpload = true;
    private int voteAction;
    private int position;
    private boolean visibleToUser;
    /**
     * Maps a row position to 1 when picked and 0 when unpicked. Unpicked rows stay as keys, so the
     * code counts only values equal to 1, and a refresh clears the map.
     */
    private HashMap<Integer,Integer> selectedMap = new HashMap<>();
    /**
     * Set by VOTE_CLOSE. It makes onVoteSuccess and onLoadFail finish the activity once the submit
     * result arrives.
     */
    private boolean closeAfterVote = false;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((VoteCaseMultileContract.Presenter) presenter);
    }

    public VoteCaseFragment() {
        // Required empty public constructor
    }

    /**
     * Passes awardId through the arguments bundle, which onCreate reads back, so the value is
     * restored when the system recreates the fragment.
     */
    public static VoteCaseFragment newInstance(String awardId) {
        Bundle args = new Bundle();
        VoteCaseFragment fragment = new VoteCaseFragment();
        args.putString(AWARD_ID, awardId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
                awardId = getArguments().getString(AWARD_ID);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter must exist here, before onLogicPresenter sets its callback and attaches it
        // to the list.
        adapter = new VoteCaseMultileAdapter(getActivity(), dataList, R.layout.item_vote_multile_case);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onRefreshView() {
        type = 0;
        page = 1;



        // Clears the backing list before asking for page 1. onDataLoaded clears it again, along
        // with the adapter, when the page arrives.
        dataList.clear();



        // Each request sends the stored "authorization" value (an empty string when absent), plus
        // the page number, page size and award id as strings.
        presenter.loadVoteCases(mSharedPreferencesUtils.getValue("authorization",""
        ) + "",
                "" + page,
                "" + pageSize, awardId);

    }

    /**
     * Type 1 appends; the next page is asked for here and page advances only once it arrives, so
     * a failed load asks for the same page again.
     */
    @Override
    public void onLoadView(int i) {
        type = 1;
        presenter.loadVoteCases(mSharedPreferencesUtils.getValue("authorization",""
        ) + "",
                "" + (page + 1),
                "" + pageSize, awardId);

    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }
    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onLogicPresenter() {
        maxVotes = VoteCaseMultileActivity.canVoteCount;
        // Lets VOTE_UPLOAD and VOTE_CLOSE reach onEvent; pairs with the unregister call in
        // onDetachView.
        EventBus.getDefault().register(this);
        adapter.setVoteCallback(this);
        // Injection happens before the load below, which dereferences presenter; that field is
        // filled only through setPresenter.
        getApiServiceComponent().voteCaseMultileComponent(new VoteCaseMultileModule(this)).inject(this);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        presenter.loadVoteCases(mSharedPreferencesUtils.getValue("authorization",""
        ) + "",
                "" + page,
                "" + pageSize, awardId);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View v, Object item, int position) {
            }
        });

    }

    @Override
    public void onDataLoaded(List<VoteMultileCaseBean> result) {
        adapter.setLoadFooter(View.GONE);
        // A refresh (type 0) rebuilds the voting state from scratch, while an append (type 1) only
        // adds rows.
        if (type == 0) {
            showUpload = true;
            hasVoted = false;
            // Any voted case sets hasVoted, and any case with jury type 0 clears showUpload. Vote
            // status is read from the first case on every pass, so with an empty result finished
            // and notStarted keep their previous values.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isHasVote()) {
                    hasVoted = true;
                }

                if (result.get(i).getJuryType() == 0) {
                    showUpload = false;
                }


                if (result.get(0).getVoteStatus() == 2) {
                    finished = true;

                } else finished = false;
                if (result.get(0).getVoteStatus() == 0) {
                    notStarted = true;
                } else notStarted = false;
            }

            // Priority runs not started, then finished, then already voted, then show upload. For
            // example, a page whose first case has status 2 and that contains one voted case posts
            // HAS_FINISHED.
            if (showUpload) {
                if (notStarted) {
                    EventBus.getDefault().post("HAS_NOStart");
                } else if (finished) {
                    EventBus.getDefault().post("HAS_FINISHED");
                } else if (hasVoted) {
                    EventBus.getDefault().post("HAS_UPLOAD");
                } else {
                    EventBus.getDefault().post("SHOW_UPLOAD");
                }

            } else {
                EventBus.getDefault().post("HIDDEN_UPLOAD");
            }

            // An empty page posts HIDDEN_UPLOAD after whichever event the block above posted,
            // because showUpload stays true when there are no cases.
            if (result == null || result.size() == 0) {
                EventBus.getDefault().post("HIDDEN_UPLOAD");
            }

            votedCount = 0;

            hasVoteMap.clear();

            selectedMap.clear();

            // hasVoteMap keys are positions within this first page only; appended pages are not
            // scanned.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isHasVote()) {
                    votedCount++;
                    hasVoteMap.put(i, true);
                }
            }

            // Old rows are cleared from both the list and the adapter here, and the new page is
            // added after the branch.
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // the requested page arrived, so page moves on to it
            page++;
            if (result == null || result.size() == 0) {
                Snackbar.make(getRootView(), "暂无更多数据", Snackbar.LENGTH_SHORT).show();
                ultraPullRefreshView.loadOver(true);
            }

        }
        // Both branches reach this point. The page goes into dataList and the adapter, and
        // voteCases is taken from the adapter so that submitVotes indexes the same rows whose
        // positions onVote records.
        dataList.addAll(result);

        adapter.addAllToLast(result);

        voteCases = adapter.getDatas();

        // An empty list here shows the no-data tip and stops further loading.
        if (dataList.size() == 0) {

            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }

    }

    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onVoteSuccess(String s) {

      // Hides the upload control, then refreshes page 1, which recounts votes and may post another
      // upload event. After that it finishes the activity if a close was requested.
      EventBus.getDefault().post("HIDDEN_UPLOAD");
        showToastTip("投票成功");
        onRefreshView();
        if(closeAfterVote){
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog("加载中...");
    }

    @Override
    public void onLoadingDismissed() {
        onEnd();
        dismiss();
    }




    public void attachPresenter(@NonNull VoteCaseMultileContract.Presenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Handles failures of loads and submits alike. When a close is pending, the error text is
        // shown and the activity closes anyway.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        if(closeAfterVote){
            showToastTip(errorBean.getErrMessage());
            getActivity().finish();
        }
    }

    @Override
    public void onVote(int vote, int voteCount, int flag, Context context, int holderPosision, int caseId) {
        voteAction = flag;
        position = holderPosision;

        // Picks are taken only while voting is open.
        if (!notStarted && !finished) {
            if (flag == 1) {
                // The pick is recorded first and then counted, so count includes this row. For
                // example, with maxVotes 3 and three rows already picked, count becomes 4 > 3, so
                // the pick is reverted to 0 and the limit toast is shown.
                selectedMap.put(position, 1);
                int count = 0;
                if (selectedMap != null && selectedMap.size()>0) {
                    for (int j : selectedMap.keySet()) {

                        if (selectedMap.get(j) == 1) {
                            count = count + 1;
                        }

                    }
                }
                // Once the server reports any vote in the refreshed page, every new pick is
                // reverted without a message.
                if (votedCount > 0) {
                    selectedMap.put(position, 0);
                } else {
                    if (count > (maxVotes-votedCount)) {
                        selectedMap.put(position, 0);
                        showToastTip("最多投"+maxVotes+"个案例");
                    } else {
                        dataList.get(position).setHasVote(true);
                        adapter.notifyDatas();
                    }
                }
            } else {
                // Returns without change if this row is in hasVoteMap, so a stored vote cannot be
                // unpicked. With an empty map the loop does not run.
                for (int i = 0; hasVoteMap != null && i < hasVoteMap.size(); i++) {

                    if (hasVoteMap.containsKey(position)) {
                        return;
                    }
                }
                // Otherwise the row is marked 0, its bean's has-vote flag is cleared, and the
                // adapter redraws.
                selectedMap.put(position, 0);
                if (selectedMap != null && selectedMap.size()>0) {
                    for (int j: selectedMap.keySet()) {

                        if (selectedMap.get(j) == 1) {

                        }

                    }
                }

                dataList.get(position).setHasVote(false);
                adapter.notifyDatas();
            }

        }
    }

    /**
     * Builds one VoteBean per row whose value is 1, using that row's id and vote value from
     * voteCases. The request body carries the JuryId from the first case, the award id and the
     * vote list.
     */
    private void submitVotes() {
        if (voteCases != null) {
            // A map holding only unpicked (0) entries passes this check but yields no VoteBean,
            // which the check below catches.
            if(selectedMap == null || selectedMap.size() == 0){
                showToastTip("请先选择投票");
                return;
            }
            List<VoteBean> votes = new ArrayList<>();
            for (int j: selectedMap.keySet()) {

                if(selectedMap.get(j)==1){
                    VoteBean bean = new VoteBean();
                    bean.setItemId(voteCases.get(j).getId() + "");
                    bean.setVotes(voteCases.get(j).getVotes());
                    votes.add(bean);
                }


            }

            if (votes == null || votes.size() == 0) {
                showToastTip("请先选择投票");
            } else {
                HashMap<String, Object> voteCase = new HashMap<>();

                voteCase.put("JuryId", voteCases.get(0).getJuryId());
                voteCase.put("AwardId", awardId);
                voteCase.put("VoteList", votes);
                presenter.postVotes(mSharedPreferencesUtils.getValue("authorization",""
                ) + "", voteCase);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }

    /**
     * POSTING runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(String event) {
        if(event.equals("VOTE_UPLOAD")){
            // Acts only while setUserVisibleHint last reported true, so a registered fragment that
            // is not shown ignores the event.
            if(visibleToUser){
                submitVotes();
            }
        }
        if(event.equals("VOTE_CLOSE")){
            if(visibleToUser){
                if(finished || notStarted){
                    getActivity().finish();
                }else {
                    // closeAfterVote is set before the choice is made, so a confirmed submit
                    // finishes through onVoteSuccess or onLoadFail. Here count only records
                    // whether any row is picked.
                    closeAfterVote = true;
                    int count = 0;
                    for (int j: selectedMap.keySet()) {

                        if(selectedMap.get(j)==1){
                            count = 1;
                        }


                    }

                    if(count != 0 ){
                        // Reuses one dialog instance across close events.
                        if (dialog == null) {
                            dialog = new ConfirmDialog3();
                        }

                        // Confirm submits, and the activity closes when the result arrives; cancel
                        // closes without submitting.
                        dialog.showDialog(getContext(), new ConfirmDialog3.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                submitVotes();
                                dialog.dismissDialog();
                            }
                            @Override
                            public void onCancel() {
                                dialog.dismissDialog();
                                getActivity().finish();
                            }
                        });



                    }else {
                        getActivity().finish();
                    }
                }
            }
        }
    }


}
