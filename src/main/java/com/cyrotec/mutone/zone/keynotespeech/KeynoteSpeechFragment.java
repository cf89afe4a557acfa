/*
 * Shows one subject: a header with post and follower counts, a description, a background image,
 * follow, post and image-wall buttons and a horizontal accord list, above a pull-to-refresh list
 * of DynamicBean posts. onAttach reads the space and subject ids and registers with EventBus.
 * onLogicPresenter builds the header and asks the presenter for the subject, the accords and the
 * first page, which come back through showSubject, showAccords and showDynamicList. lastId is the
 * paging cursor, and refreshing decides whether a page replaces or extends the list. Follow and
 * like results update local state and post refresh events that this fragment also receives.
 */
package com.cyrotec.mutone.zone.keynotespeech;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.adapter.MareHorizontalListViewAdapter;
import com.cyrotec.mutone.home.dynamic.listener.AccordClickListener;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechContract;
import com.cyrotec.mutone.zone.keynotespeech.mvp.SubjectBean;
import com.cyrotec.mutone.zone.markesearch.adapter.DynamicBeanAdapter;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 主题界面的fragment
 */

public class KeynoteSpeechFragment extends BaseRefreshFragment<DynamicBean> implements View.OnClickListener,
        KeynoteSpeechContract.KeynoteSpeechView, DynamicBeanAdapter.ItemActionListener, BaseEvent.OnItemClickListener
{
    public static final String TAG = KeynoteSpeechFragment.class.getSimpleName();
    /**
     * Read from the arguments bundle that newInstance fills, so each instance keeps its own IDs.
     */
    private String spaceId, subjectId;

    /**
     * Set from the host activity in onAttach and cleared in onDetachView; every navigation in this
     * fragment goes through it.
     */
    TransitionDelegate transitionDelegate;

    // 分页用的最后一条ID
    private String lastId = "";
    // 是否为刷新
    private boolean refreshing = false;

    public static final int PAGE_SIZE = 15;

    private View headView = null;
    private TextView totalPostView,totalAttentionView,descriptionView;// 总贴子数,总关注数,描述
    private ImageView bgImageView;// 背景图

    private LinearLayout imageWallLayout;// 按钮 -- 图墙
    private Button followButton, speakButton;// 按钮 -- 关注, 发帖
    /**
     * Set from showSubject and flipped by the follow callbacks; onClick uses it to choose between
     * follow and unfollow.
     */
    private boolean hasAttention = false;
    /**
     * Parsed from the subject's total, so follow and unfollow can adjust the shown count locally
     * without reloading.
     */
    private int totalAttention = 0;// 总关注数
    private Context context;
    /**
     * Set through setPresenter and nulled in onDetachView.
     */
    private KeynoteSpeechContract.ContractPresenter presenter;

    private RecyclerView horizontalList;
    /**
     * Holds the icon passed with the most recent onThumbUp or onThumbDown; the success callbacks
     * swap its image.
     */
    private ImageView thumbUpIcon;
    /**
     * Created in initRecyclerView around dataList; every add or remove below is applied to both
     * dataList and this adapter.
     */
    private DynamicBeanAdapter adapter;

    public KeynoteSpeechFragment()
    {
    }


    @Override
    public void setPresenter(@NonNull KeynoteSpeechContract.ContractPresenter presenter)
    {
        // Preconditions rejects a null presenter before it is stored.
        bindPresenter(presenter);
    }

    /**
     * Both values go into the arguments bundle, so a recreated fragment gets them back.
     */
    public static KeynoteSpeechFragment newInstance(String spaceId, String subjectID)
    {
        // 创建界面,传递两参数,一个是父级(空间ID)
        Bundle args = new Bundle();
        KeynoteSpeechFragment fragment = new KeynoteSpeechFragment();
        args.putString("spaceId", spaceId);
        args.putString("subjectId", subjectID);
        // Read back in onAttach each time the fragment attaches, including after the fragment is
        // recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter()
    {
        // Cached for the accord adapter and for the Glide load in later callbacks.
        context = getActivity();

        // 显示头标签
        initHeadView();

        // 请求主题界面数据
        presenter.loadSubject((String) mSharedPreferencesUtils.get("authorization", "0"), subjectId);

        // Accords and posts are filtered by both space and subject, while the subject itself is
        // loaded by id only; all three requests send the stored token, which defaults to "0".
        presenter.loadAccords((String) mSharedPreferencesUtils.get("authorization", "0"), spaceId, subjectId);

        // 获取动态列表
        presenter.loadDynamicList((String) mSharedPreferencesUtils.get("authorization", "0"), lastId, spaceId, subjectId);


    }

    /**
     * 初始化头标签的布局以及布局中元素
     */
    private void initHeadView()
    {
        // The header is built once here, and every later header update writes into the views
        // looked up below.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.keynote_speech_main_layout_head, null);
        imageWallLayout = (LinearLayout) headView.findViewById(R.id.keynote_imagewall);
        imageWallLayout.setOnClickListener(this);
        totalPostView = (TextView) headView.findViewById(R.id.subject_totalpost);
        totalAttentionView = (TextView) headView.findViewById(R.id.subject_totalattention);
        descriptionView = (TextView) headView.findViewById(R.id.subject_description);

        bgImageView = (ImageView) headView.findViewById(R.id.subject_BgImageId);

        followButton = (Button) headView.findViewById(R.id.keynote_follow);
        speakButton = (Button) headView.findViewById(R.id.keynote_speak);
        followButton.setOnClickListener(this);
        speakButton.setOnClickListener(this);

        // Depends on initRecyclerView having already created adapter; the adapter is attached to
        // the list only here, once the header view exists.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // Adds the header as the adapter's first row, which is why onItemClick shifts positions by
        // one.
        adapter.addSingleHeadView(headView);
        adapter.setItemActionListener(this);

    }


    /**
     * 显示轻应用列表,RecyclerView
     */
    private void setupHorizontalList(final List<AccordBean> accords)
    {
        // Each call looks the list up in the header again and gives it a fresh adapter, so a
        // repeated showAccords replaces the previous items.
        horizontalList = (RecyclerView) headView.findViewById(R.id.keynote_horizontallistview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalList.setLayoutManager(linearLayoutManager);

        MareHorizontalListViewAdapter horizontalListViewAdapter = new MareHorizontalListViewAdapter(context, accords, mSharedPreferencesUtils);
        horizontalList.setAdapter(horizontalListViewAdapter);
        horizontalList.setVisibility(View.VISIBLE);

        horizontalListViewAdapter.setItemClickListener(new AccordClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // The template value picks the target: "1" passes the whole accord as a
                // serializable, "2" passes only the space id, "3" opens the content as a web page,
                // and any other value ignores the click.
                if ("1".equals(accords.get(position).getTemplate()))
                {
                    //点击轻应用是日程日历的跳转
                    Bundle scheduleBundle = new Bundle();
                    scheduleBundle.putSerializable("Schedule", accords.get(position));
                    transitionDelegate.onTransition(0, "mutone://dl/schedule", scheduleBundle);

                }
                else if ("2".equals(accords.get(position).getTemplate()))
                {
                    //点击轻应用是选票的跳转
                    Bundle voteAwardBundle = new Bundle();
                    voteAwardBundle.putString("spaceID", spaceId);
                    transitionDelegate.onTransition(0, "mutone://dl/voteaward", voteAwardBundle);
                }
                else if ("3".equals(accords.get(position).getTemplate()))
                {
                    Bundle bundle = new Bundle();
                    String content = accords.get(position).getContent();
                    // Placeholders in the content are replaced with stored values: for example
                    // "g={gradeCode}&t={token}" gets the login_id and authorization values, each
                    // defaulting to "0". Null content stays null in the bundle.
                    if (content != null && content.contains("{gradeCode}"))
                    {
                        content = content.replace("{gradeCode}", (String)
                                mApplication.getSharedPreferencesUtils().get("login_id", "0"));
                    }
                    if (content != null && content.contains("{token}"))
                    {
                        content = content.replace("{token}", (String)
                                mApplication.getSharedPreferencesUtils().get("authorization", "0"));
                    }

                    bundle.putString("web_url", content);
                    bundle.putString("web_title", accords.get(position).getTitle());
                    bundle.putString("festival", "festival");
                    transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                }

            }
        });
    }


    @Override
    public void onRefreshView()
    {
        // Clearing lastId requests the first page, and refreshing makes showDynamicList drop the
        // old items before it adds the new ones.
        refreshing = true;
        lastId = "";

        // Skips the request when spaceId is null or empty, for example when no space was stored or
        // the arguments were missing.
        if (!TextUtils.isEmpty(spaceId))
            presenter.loadDynamicList((String) mSharedPreferencesUtils.get("authorization", "0"), lastId, spaceId, subjectId);
    }

    @Override
    public void onLoadView(int currentPage)
    {
        // Appends to the list: refreshing is false, so the current items stay, and lastId
        // continues from the end of the last page.
        refreshing = false;
        if (!TextUtils.isEmpty(spaceId))
            presenter.loadDynamicList((String) mSharedPreferencesUtils.get("authorization", "0"), lastId, spaceId, subjectId);
    }

    @Override
    public boolean enableLoadMore() {
        // These two flags tell the base list that load-more is off and pull-to-refresh is on.
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that does not implement TransitionDelegate fails at once with a RuntimeException
        // naming the context.
        if (context instanceof TransitionDelegate)
            transitionDelegate = (TransitionDelegate) context;
        else
        {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        // Without arguments both ids stay null, which TextUtils.isEmpty treats as empty in the
        // refresh checks.
        Bundle args = getArguments();
        if (args != null)
        {
            spaceId = args.getString("spaceId");
            subjectId = args.getString("subjectId");
        }

        // Paired with the unregister in onDetachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView()
    {
        if (presenter != null)
        {
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
        // Clearing the delegate drops the reference to the host activity taken in onAttach.
        transitionDelegate = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(SpaceRefreshBean dataBean)
    {
        // Runs on the main thread for every SpaceRefreshBean posted, including the one
        // postRefreshEvents sends from this fragment. It reloads the first page and the subject
        // counts, but only when both ids are non-empty.
        if (!TextUtils.isEmpty(spaceId) && !TextUtils.isEmpty(subjectId))
        {
            lastId = "";
            refreshing = true;
            presenter.loadDynamicList((String) mSharedPreferencesUtils.get("authorization", "0"), lastId, spaceId, subjectId);
            presenter.loadSubject((String) mSharedPreferencesUtils.get("authorization", "0"), subjectId);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // 点击关注,取消关注按钮
            case R.id.keynote_follow:
                // hasAttention picks the request; the button text and the count change only when
                // onFollowSuccess or onUnfollowSuccess arrives.
                if (!hasAttention)
                    presenter.follow((String) mSharedPreferencesUtils.get("authorization","0"), subjectId);
                else
                    presenter.unfollow((String) mSharedPreferencesUtils.get("authorization","0"), subjectId);
                break;

            // 点击动态贴,当前空间ID,主题ID
            case R.id.keynote_speak:
                Bundle bundle = new Bundle();
                // Bundle keys match by exact string, so "spaceID", "subjectID" and "SubjectId"
                // below must keep their spelling and case for the receiving screens.
                bundle.putString("spaceID", spaceId);
                bundle.putString("subjectID", subjectId);
                // 跳转动态贴界面
                transitionDelegate.onTransition(0,"mutone://dl/writingmessage",bundle);
                break;

            // 点击进入图墙
            case R.id.keynote_imagewall:
                Bundle imagebundle = new Bundle();
                imagebundle.putString("SubjectId", subjectId);
                transitionDelegate.onTransition(0,"mutone://dl/zone_image_wall",imagebundle);
                break;
        }
    }


    @Override
    public void initRecyclerView()
    {
        // The base set-up runs first; the adapter is wrapped around dataList here but is attached
        // to the RecyclerView only in initHeadView.
        super.initRecyclerView();
        adapter = new DynamicBeanAdapter(getActivity(), mSharedPreferencesUtils, dataList, R.layout.dynamic_bean_adapter);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void showLoading()
    {
        // isShown is true only when the view and all its ancestors are visible, so the dialog also
        // appears when a parent hides the progress view.
        if(load_progress != null)
        {
            load_progress.show();
        }
        // A missing or hidden load_progress falls back to the dialog.
        if (load_progress == null || !load_progress.isShown())
        {
            show(getString(R.string.loading_data));
        }
    }

    @Override
    public void hideLoading()
    {
        if(load_progress != null && load_progress.isShown())
        {
            load_progress.hide();
        }

        // onEnd and dismiss run whichever indicator was showing.
        onEnd();
        dismiss();
    }


    @Override
    public void onUnfollowSuccess()
    {
        hasAttention = false;
        // Changes the local count instead of reloading: with totalAttention at 12, unfollow shows
        // 11, and follow in onFollowSuccess shows 13.
        totalAttention--;
        totalAttentionView.setText(String.valueOf(totalAttention));
        followButton.setText("关注");
        showSnackbarTip("取消关注成功");
    }

    @Override
    public void onFollowSuccess()
    {
        hasAttention = true;
        totalAttention++;
        totalAttentionView.setText(String.valueOf(totalAttention));
        followButton.setText("已关注");
        showSnackbarTip("关注成功");
    }

    @Override
    public void showSubject(SubjectBean subject)
    {
        // A null subject leaves the whole header unchanged, and each empty text field below keeps
        // the value shown before.
        if (subject != null)
        {
            // 显示对应的数据
            if (!TextUtils.isEmpty(subject.getTotalPost()))
            {
                totalPostView.setText(subject.getTotalPost());
            }
            if (!TextUtils.isEmpty(subject.getTotalAttention()))
            {
                totalAttentionView.setText(subject.getTotalAttention());
            }
            if (!TextUtils.isEmpty(subject.getDescription()))
            {
                descriptionView.setText(subject.getDescription());
            }

            // 判断用户是否对该主题拥有关注关系
            if (subject.isHasAttention())
            {
                followButton.setText("已关注");
                hasAttention = true;
            }
            else
            {
                followButton.setText("关注");
                hasAttention = false;
            }
            // Keeps the previous count when the total is empty or not numeric.
            try
            {
                // Integer.parseInt throws NumberFormatException for null, empty or non-numeric
                // text: "12" gives 12, while "" keeps the old count.
                totalAttention = Integer.parseInt(subject.getTotalAttention());
            }
            catch (NumberFormatException e)
            {
                // 保留原有关注数
            }

            // The image address carries the stored authorization token, defaulting to "0", and the
            // subject's background image id as query parameters.
            String url = "https://app.example/Api/Zone/Image?Token=" +
                    mSharedPreferencesUtils.get("authorization","0") +
                    "&id=" + subject.getBgImageId();
            try
            {
                // Glide shows the placeholder while loading and after a failed load, and caches
                // both the source and the resized image on disk; the catch covers errors thrown
                // while the load is being set up.
                Glide.with(context).load(url).placeholder(R.mipmap.zhanweitu).error(R.mipmap.zhanweitu).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgImageView);
            }
            catch (Exception e)
            {
                bgImageView.setImageResource(R.mipmap.zhanweitu);
            }

        }
    }

    @Override
    public void showAccords(List<AccordBean> accordList)
    {
        // A null or empty list leaves the horizontal list untouched.
        if (accordList != null && accordList.size() > 0)
        {
            setupHorizontalList(accordList);
        }
    }

    @Override
    public void showDynamicList(CapitalListProtocolCommandsZoo<DynamicBean> dynamicList)
    {
        if (dynamicList != null && dataList != null)
        {
            // The cursor is taken from every page and is reset below when the page is empty.
            lastId = dynamicList.getLastId() + "";

            // 是刷新调用
            if (refreshing)
            {
                // On refresh the old posts are removed from both dataList and the adapter, the
                // no-data and load-over states are reset, and the list scrolls back to the top
                // before the new page is added.
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }

            // An empty page resets the cursor to "", the first-page value; a refresh that returns
            // no posts therefore leaves dataList empty and shows the no-data tip below.
            if (dynamicList.getData().size() == 0)
            {
                // 没有数据
                lastId = "";
            }
            else
            {
                dataList.addAll(dynamicList.getData());
                adapter.addAllToLast(dynamicList.getData());
            }

            // Checked after adding, so the tip appears only when no posts are held at all, not
            // merely when the last page was empty.
            if (dataList.size() == 0)
            {
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
            }
        }
    }


    @Override
    public void onThumbUpSuccess(String id)
    {
        //点赞成功
        if (thumbUpIcon != null)
            thumbUpIcon.setImageResource(R.mipmap.dianzhan_down);
        // Finds the post by the id the answer is for, as another action may have changed the list.
        int position = DynamicBean.indexOf(dataList, id);
        // An id that is no longer in the list, for example after a delete, updates only the icon.
        if (position < 0)
            return;
        dataList.get(position).setHaveThumbUp(true);

        // Example: 4 likes become 5 here, and onThumbCancelSuccess applies the reverse, 5 to 4.
        int currentThumbUp = dataList.get(position).getTotalThumbUp() + 1;
        dataList.get(position).setTotalThumbUp(currentThumbUp);
        adapter.notifyDatas();
        // Other screens refresh, and so does this fragment through refreshDataEvent.
        postRefreshEvents();
    }

    @Override
    public void onThumbCancelSuccess(String id)
    {
        //取消点赞成功
        if (thumbUpIcon != null)
            thumbUpIcon.setImageResource(R.mipmap.dianzhan_up);
        int position = DynamicBean.indexOf(dataList, id);
        if (position < 0)
            return;
        dataList.get(position).setHaveThumbUp(false);

        int currentThumbUp = dataList.get(position).getTotalThumbUp() - 1;
        dataList.get(position).setTotalThumbUp(currentThumbUp);
        adapter.notifyDatas();
        postRefreshEvents();
    }

    @Override
    public void onDynamicDeleted(String id)
    {
        int position = DynamicBean.indexOf(dataList, id);
        if (position < 0)
            return;
        // Removes the post by object from dataList and by the same index from the adapter, which
        // keeps both lists aligned.
        dataList.remove(dataList.get(position));
        adapter.remove(position);
        // 通知其他界面刷新
        postRefreshEvents();
    }


    private void postRefreshEvents()
    {
        // Posts a plain string event and a SpaceRefreshBean; the second also reaches
        // refreshDataEvent here, which reloads the first page and the subject.
        EventBus.getDefault().post("hogan_comment");
        SpaceRefreshBean space = new SpaceRefreshBean();
        EventBus.getDefault().post(space);
    }


    public void bindPresenter(@NonNull KeynoteSpeechContract.ContractPresenter presenter)
    {
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onLoadFail(ErrorBean errorBean)
    {
        // Forwards the error code and message to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean)
    {
        // The tip view becomes the adapter's empty view before the tip content is set and the list
        // is redrawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onDeleteConfirm(String id, int position)
    {
        // Appending "" turns the stored token, which defaults to empty here, into a String.
        presenter.deleteDynamic(mSharedPreferencesUtils.get("authorization", "") + "", id);
    }

    @Override
    public void onThumbUp(int position, String id, ImageView thumbUpIcon, TextView thumbUpName)
    {
        // 点赞
        this.thumbUpIcon = thumbUpIcon;
        // The icon is remembered so onThumbUpSuccess can swap it; only the most recently tapped
        // icon is kept.
        presenter.thumbUp(mSharedPreferencesUtils.get("authorization", "") + "", id);
    }

    @Override
    public void onThumbDown(int position, String id, ImageView thumbUpIcon, TextView thumbUpName)
    {
        // 取消点赞
        this.thumbUpIcon = thumbUpIcon;
        presenter.cancelThumbUp(mSharedPreferencesUtils.get("authorization", "") + "", id);
    }

    @Override
    public void onDetailClick(Bundle bundle)
    {
        // Detail, comment, photo and profile taps all forward the adapter's bundle unchanged, each
        // to its own route.
        transitionDelegate.onTransition(0, "mutone://dl/transmit", bundle);
    }

    @Override
    public void onCommentClick(Bundle bundle)
    {
        transitionDelegate.onTransition(0, "mutone://dl/comment", bundle);
    }

    @Override
    public void onPhotoClick(Bundle bundle)
    {
        transitionDelegate.onTransition(0,"mutone://dl/view_page",bundle);
    }

    @Override
    public void onForwardProfileClick(Bundle bundle)
    {
        transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", bundle);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, View view, Object o, int position)
    {
        Bundle bundle = new Bundle();
        // The header takes the first row, so position 1 maps to dataList index 0; the post id is
        // stored under the key "emplpyeeID".
        bundle.putString("emplpyeeID", dataList.get(position - 1).getId() + "" );
        transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", bundle);
    }
}
