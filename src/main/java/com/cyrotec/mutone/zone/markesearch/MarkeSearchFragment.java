/*
 * Paged list of posts matching a keyword within one space and subject. search, pull-to-refresh and
 * load-more all send the same request, carrying the stored authorization, a timestamp, the lastId
 * cursor and a page size of 15. onDataLoaded then replaces or extends the list depending on
 * isRefreshing, which each caller sets first. Thumb and delete answers change the matching post in
 * dataList by its id and post refresh events on the EventBus. Navigation goes through the host
 * activity, which must implement TransitionDelegate, and onLogicPresenter relies on
 * initRecyclerView having already created the adapter.
 */
package com.cyrotec.mutone.zone.markesearch;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.zone.markesearch.adapter.DynamicBeanAdapter;
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class MarkeSearchFragment extends BaseRefreshFragment<DynamicBean>
    implements DynamicBeanAdapter.ItemActionListener,MarkeSearchContract.MarkeSearchContractView,
        BaseEvent.OnItemClickListener {

    /**
     * The host uses this tag when it adds the fragment.
     */
    public static final String TAG = MarkeSearchFragment.class.getSimpleName();

    /**
     * Keys for this fragment's own arguments, written in newInstance and read in onLogicPresenter.
     */
    private static final String KEY_SPACE_ID = "SpaceId";
    private static final String KEY_SUBJECT_ID = "SubjectID";

    MarkeSearchContract.MarkeSearchContractPresenter presenter;

    private TransitionDelegate transitionDelegate;

    public static final int PAGE_SIZE = 15;

    /**
     * Paging cursor sent with each request. Empty asks for the first page, and each answer
     * replaces it with the id that answer returns.
     */
    private String lastId = "";

    private String subjectId;

    private DynamicBeanAdapter adapter;

    private String spaceId;

    /**
     * True for search and refresh, false for load-more; onDataLoaded clears the list only when it
     * is true.
     */
    private boolean isRefreshing = false;

    /**
     * Count view of the most recent thumb action. The next thumb answer updates this view,
     * whichever tap it answers.
     */
    private TextView textView;

    /**
     * Null until search runs, so a refresh or load before any search sends a null keyword.
     */
    private String keyword;

    private EditText editText;

    private ImageView imageView;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // A presenter of any other type throws ClassCastException here.
        attachPresenter((MarkeSearchContract.MarkeSearchContractPresenter)presenter);
    }

    public static MarkeSearchFragment newInstance(String spaceId,String subjectID){

        Bundle args = new Bundle();
        args.putString(KEY_SPACE_ID, spaceId);
        args.putString(KEY_SUBJECT_ID, subjectID);

        MarkeSearchFragment fragment = new MarkeSearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onRefreshView() {
        lastId = "";
        isRefreshing = true;
        // Without a space id no request is made, and the refresh flag stays set for the next
        // answer.
        if (!TextUtils.isEmpty(spaceId)){
            presenter.searchDynamic(""+mSharedPreferencesUtils.
                    get("authorization",""),
                    spaceId,subjectId,System.currentTimeMillis()+"",lastId,PAGE_SIZE+"",keyword);
        }

    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onLoadView(int page) {
        // The page number is not used; paging continues from the lastId left by the previous
        // answer.
        isRefreshing = false;
        if (!TextUtils.isEmpty(spaceId)){
            presenter.searchDynamic(""+mSharedPreferencesUtils.
                    get("authorization",""),
                    spaceId,subjectId,System.currentTimeMillis()+"",lastId,PAGE_SIZE+"",keyword);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement TransitionDelegate fails on attach, with a message naming
        // that host.
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate)context;
        }else {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        // Releases the presenter; any request after this needs attachPresenter to be called again.
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }

    }

    @Override
    public void onLogicPresenter() {
        Bundle arguments = getArguments();

        spaceId = arguments.getString(KEY_SPACE_ID);

        subjectId = arguments.getString(KEY_SUBJECT_ID);

        // The adapter comes from initRecyclerView, which must have run before this.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        adapter.setItemActionListener(this);

        onEnd();

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The adapter is given dataList, the same list the callbacks index by position, so the two
        // must stay in step.
        adapter = new DynamicBeanAdapter(getActivity(), mSharedPreferencesUtils,dataList, R.layout.dynamic_bean_adapter);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), 0));
    }

    public void search(String keyword){
        this.keyword = keyword;
        // Unlike refresh, this does not check the space id; the host only calls it with a
        // non-empty one. Resetting lastId and setting isRefreshing makes the answer replace the
        // list, starting from the first page.
        isRefreshing = true;
        lastId = "";
        presenter.searchDynamic(""+mSharedPreferencesUtils.
                get("authorization",""),
                spaceId,subjectId,System.currentTimeMillis()+"",lastId,PAGE_SIZE+"",keyword);
    }

    @Override
    public void onDeleteConfirm(String id, int adapterPosition) {
        // The row is removed only once onDeleteSuccess reports the deleted id.
        presenter.deleteDynamic(""+mSharedPreferencesUtils.
                get("authorization",""),id);
    }

    @Override
    public void onThumbUp(int adapterPosition, String id, ImageView imageView, TextView textView) {
        this.textView = textView;
        presenter.thumbUp(""+mSharedPreferencesUtils.
                get("authorization",""),id);
    }

    @Override
    public void onThumbDown(int adapterPosition, String id, ImageView imageView, TextView textView) {
        this.textView = textView;
        presenter.cancelThumbUp(""+mSharedPreferencesUtils.
                get("authorization",""),id);
    }

    @Override
    public void onDetailClick(Bundle bundle) {
        // Action 0 tells the host to start the screen without waiting for a result.
        transitionDelegate.onTransition(0, "mutone://dl/transmit", bundle);
    }

    @Override
    public void onCommentClick(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/comment", bundle);
    }

    @Override
    public void onPhotoClick(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
    }

    @Override
    public void onForwardProfileClick(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", bundle);
    }

    /**
     * 成功加载数据
     */
    @Override
    public void onDataLoaded(CapitalListProtocolCommandsZoo<DynamicBean> data) {

        if(data == null || dataList == null){
            return;
        }

        // Concatenation turns a null id into the text "null". For example, getLastId() returning
        // null gives "null", which the next check turns back into "".
        lastId =""+data.getLastId();
        if (TextUtils.isEmpty(lastId) || "null".equals(lastId)){
            lastId = "";
        }

        // A refresh empties both lists, resets the load-over state and scrolls to the top before
        // the new page is added.
        if (isRefreshing){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }
        // dataList and the adapter get the same page, so row positions keep matching dataList
        // indexes.
        if (data.getData() != null){
            dataList.addAll(data.getData());
        }
        adapter.addAllToLast(data.getData());

        // An empty or missing page ends paging: the cursor is cleared, loading more is marked over
        // and a "no more data" toast is shown.
        if (data.getData() == null || data.getData().size() == 0){
            lastId = "";
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            showToastTip("没有更多数据");
        }

    }

    @Override
    public void onThumbUpSuccess(String resultBean) {
        adapter.setThumbState(textView,true);
        // The count is changed locally by one instead of being reloaded; for example 4 thumbs
        // becomes 5. The post is found by the id the answer is for, as another action may have
        // changed the list.
        int position = DynamicBean.indexOf(dataList, resultBean);
        // An id that is not in the list, such as a post removed in the meantime, is ignored.
        if (position < 0) return;
        dataList.get(position).setHaveThumbUp(true);
        int thumbs = dataList.get(position).getTotalThumbUp();
        int finalThumb = thumbs + 1;
        dataList.get(position).setTotalThumbUp(finalThumb);
        adapter.notifyDatas();

        notifyRefreshEvents();
    }

    @Override
    public void onCancelThumbUpSuccess(String resultBean) {
        adapter.setThumbState(textView,false);
        // Mirrors the thumb-up case but lowers the count by one, so for example 5 becomes 4.
        int position = DynamicBean.indexOf(dataList, resultBean);
        if (position < 0) return;
        dataList.get(position).setHaveThumbUp(false);
        int thumbs = dataList.get(position).getTotalThumbUp();
        int finalThumb = thumbs - 1;
        dataList.get(position).setTotalThumbUp(finalThumb);
        adapter.notifyDatas();

        notifyRefreshEvents();
    }

    @Override
    public void onDeleteSuccess(String resultBean) {
        int position = DynamicBean.indexOf(dataList, resultBean);
        if (position < 0) return;
        // Removing at the same index from both lists keeps their positions aligned.
        dataList.remove(dataList.get(position));
        adapter.remove(position);
        notifyRefreshEvents();
    }

    private void notifyRefreshEvents() {

        // Posts a plain string and a fresh SpaceRefreshBean on the default bus, so subscribers to
        // either type can reload.
        EventBus.getDefault().post("refresh_comment");

        SpaceRefreshBean spaceRefreshBean = new SpaceRefreshBean();
        EventBus.getDefault().post(spaceRefreshBean);
    }

    @Override
    public void showLoading() {
        if (load_progress != null){
            load_progress.show();
        }

        // A missing or hidden load_progress falls back to the dialog.
        if (load_progress == null || !load_progress.isShown()){
            show(getString(R.string.wait_str));
        }
    }

    @Override
    public void hideLoading() {
        if (load_progress != null && load_progress.isShown()){
            load_progress.hide();
        }
        // onEnd and dismiss run even when no progress view was shown, which closes whatever
        // showLoading opened.
        onEnd();
        dismiss();
    }

    public void attachPresenter(@NonNull MarkeSearchContract.MarkeSearchContractPresenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // The error's code and message are passed to the data-error delegate unchanged.
        mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int position) {
        // The clicked post's id is stored as text under "emplpyeeID", and its details page is
        // opened with action 0.
        Bundle bundle = new Bundle();
        // The list has no header row, so the click position is the index in dataList.
        bundle.putString("emplpyeeID", dataList.get(position).getId()+"");
        transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", bundle);
    }
}
