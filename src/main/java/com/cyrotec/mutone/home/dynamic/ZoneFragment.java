/*
 * Shows one space's feed of posts under a header made of a carousel, a horizontal row of entries
 * and a lottery-winner row, and drives it through the ZoneContract presenter, whose callbacks fill
 * these views. On start it takes the space id from its arguments or from preferences and asks for
 * the space list. The chosen space is saved to preferences, and then the carousel, the entries and
 * the first page of posts are requested. Paging sends lastId as a cursor and the first loaded id
 * as the newest marker, and a two-minute timer polls for new comments. EventBus messages and a web
 * socket link it to sibling screens and to the lottery flow, and the static flags shouldRefresh
 * and lotteryPending are shared by every instance.
 */
package com.cyrotec.mutone.home.dynamic;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hejunlin.superindicatorlibray.CircleIndicator;
import com.hejunlin.superindicatorlibray.LoopViewPager;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.dialog.AnswerDialogFragment;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.dynamic.adapter.DynamicBeanAdapter;
import com.cyrotec.mutone.home.dynamic.adapter.HeadRecycleViewAdapter;
import com.cyrotec.mutone.home.dynamic.adapter.MareHorizontalListViewAdapter;
import com.cyrotec.mutone.home.dynamic.adapter.PicMareAdapter;
import com.cyrotec.mutone.home.dynamic.adapter.SpaceChooserAdapter;
import com.cyrotec.mutone.home.dynamic.listener.AccordClickListener;
import com.cyrotec.mutone.home.dynamic.listener.CarouselItemClickListener;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CarouseBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CheckNewCommentBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.SpaceListBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.ZoneContract;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.system.NetworkUtils;
import com.cyrotec.mutone.websocket.mvp.FlagBean;
import com.cyrotec.mutone.websocket.mvp.UserBean;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;
import com.cyrotec.mutone.websocket.rj_websocket.RxWebSocketUtil;
import com.cyrotec.mutone.websocket.rj_websocket.WebSocketInfo;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Every navigation goes through the attached TransitionDelegate. The parent fragment must be a
 * DynamicFragment, because syncGiftState casts it.
 */
public class ZoneFragment extends BaseRefreshFragment<DynamicBean> implements View.OnClickListener, DynamicBeanAdapter.ActionListener
        , PicMareAdapter.SubjectClickListener, ZoneContract.DynamicZoneContractView, BaseEvent.OnItemClickListener {

    /**
     * Argument key under which newInstance stores the space id; when the argument reads as null,
     * onLogicPresenter falls back to the saved "spaceId" preference.
     */
    public static final String FAST_ENTRANCE_KEY = "fast_entrance";
    private ZoneContract.Presenter presenter;
    TransitionDelegate transitionDelegate;
    /**
     * Static, so all instances share it. fetchDynamics and the see-record click set it true;
     * onPause and a non-empty winning history set it false. onResume reloads the winning history
     * only while it is true.
     */
    public static boolean shouldRefresh = true;
    /**
     * Static; it is true from the moment a lottery request is sent until a reply of receive type
     * 103 arrives in updataThreadMainUserBean.
     */
    public static boolean lotteryPending = false;
    private Subscription webSocketSubscription;

    /**
     * Current space id; while it is empty, loadDynamicPage sends no request.
     */
    public String spaceId = "";
    /**
     * Paging cursor taken from the last response; onLoadView turns an empty value or the text
     * "null" into "".
     */
    private String lastId = "";
    /**
     * Post view from the latest thumb tap; the presenter's reply updates this view, whichever tap
     * it answers.
     */
    private TextView thumbTv;
    /**
     * When true, the next onDynamicListLoaded replaces the whole list instead of appending.
     * onRefreshView, applySpace and refreshDataEvent set it; only onLoadView clears it.
     */
    private boolean isRefreshingAll = false;
    /**
     * Makes the next space-list response open the chooser dialog instead of applying a space
     * directly.
     */
    private boolean showSpaceDialog = false;
    /**
     * A value of 1 shows the carousel pager; any other value shows the horizontal head list.
     */
    private int roundType = -1;
    /**
     * Set by the see-record click so the next winning history also opens the answer dialog.
     */
    private boolean showRecordPending = false;
    /**
     * Becomes 4 when any entry has template "4", otherwise 0; it decides whether the lottery row
     * is visible.
     */
    private int lotteryType = 0;

    public TextView winningNameTv;
    public TextView seeRecordTv;
    public TextView winningStatusTv;
    public TextView winningActionTv;

    private View headView;
    private RecyclerView headRecyclerView;
    private DynamicBeanAdapter dynamicAdapter;
    private Context context;
    private RecyclerView accordRecyclerView;
    private List<CarouseBean> carouselList;
    private List<AccordBean> accordList;
    private List<SpaceListBean> spaceList;
    private TextView refreshTv;
    private FrameLayout loopViewLayout;
    private LinearLayout writeMessageLayout;
    private TextView themeMoreTv;
    private ImageView searchIv;
    private TextView titleTv;
    private LinearLayout recycleItemLayout;
    private LinearLayout recycleItemChildLayout;
    private AlertDialog spaceDialog;
    private PopupWindow popupWindow;
    private CountDownTimer toastTimer;
    private CountDownTimer refreshTimer;
    private AnswerDialogFragment answerDialog;
    private TwoButtonTipDialog tipDialog;

    private boolean pendingRefresh = false;
    public boolean getPendingRefresh() {
        return pendingRefresh;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * Set by onRefreshRequested so the next full reload keeps the scroll position;
     * onDynamicListLoaded uses it once and resets it.
     */
    private boolean keepScrollPosition = false;

    /**
     * The presenter arrives untyped and is cast, so an object that is not a ZoneContract.Presenter
     * throws ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((ZoneContract.Presenter) presenter);
    }

    /**
     * A null spaceId is allowed: onLogicPresenter then reads the saved space id instead.
     */
    public static ZoneFragment newInstance(String spaceId, boolean isDelegate) {

        Bundle args = new Bundle();
        args.putBoolean("hasCache", isDelegate);
        args.putString(FAST_ENTRANCE_KEY, spaceId);
        ZoneFragment fragment = new ZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Throws unless the host implements TransitionDelegate. The EventBus registration made here is
     * undone in onDetachView, so the subscribers stay live across view recreation.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    +  " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
        EventBus.getDefault().register(this);
    }

    /**
     * Cancels the polling timer so it stops calling the presenter once the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Because onPause clears shouldRefresh, a plain return to this screen does not reload the
     * winning history. It reloads only if something set the flag again in between, and only while
     * the space links the web socket.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean linked = (boolean) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("IsLinkWebSocket", false);

        if (shouldRefresh && linked) {
            fetchDynamics(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        shouldRefresh = false;
    }

    /**
     * Setup order: resolve the space id, prepare the lists, inflate and wire the header, attach
     * the adapter, then ask for the space list. onSpaceListLoaded continues from there.
     */
    @Override
    public void onLogicPresenter() {

        context = getActivity();

        String fastSpaceId = getArguments().getString(FAST_ENTRANCE_KEY);
        if (fastSpaceId == null) {
            spaceId = (String) mSharedPreferencesUtils.get("spaceId", "");
        } else {
            spaceId = fastSpaceId;
        }

        roundType = (int) mSharedPreferencesUtils.get("RoundType", -1);

        spaceList = new ArrayList<>();
        accordList = new ArrayList<>();
        carouselList = new ArrayList<>();

        // The header is inflated without a parent and added as the adapter's single head view, so
        // adapter positions run one ahead of dataList indexes (see onItemClick).
        headView =  LayoutInflater.from(getContext()).inflate(R.layout.dynamic_head_view, null);

        recycleItemLayout = (LinearLayout) headView.findViewById(R.id.zone_recycle_item_layout);
        recycleItemChildLayout = (LinearLayout) headView.findViewById(R.id.zone_recycle_item_layout_child);
        winningNameTv = (TextView) headView.findViewById(R.id.zone_winning_name_iv);
        winningStatusTv = (TextView) headView.findViewById(R.id.zone_winning_name_iv_gx);
        winningActionTv = (TextView) headView.findViewById(R.id.zone_winning_name_iv_cz);

        titleTv = (TextView) headView.findViewById(R.id.mare_title_tv);
        refreshTv = (TextView) headView.findViewById(R.id.zone_head_refresh_tv);

        searchIv = (ImageView) headView.findViewById(R.id.mare_search_iv);
        searchIv.setOnClickListener(this);
        titleTv.setOnClickListener(this);

        if (rootView != null) {
            rootView.setBackgroundResource(R.mipmap.recycle_bg);
        }

        // Relies on initRecyclerView having created dynamicAdapter earlier; the header is added
        // only after the adapter is attached.
        ultraPullRefreshView.getRecyclerView().setAdapter(dynamicAdapter);
        dynamicAdapter.addSingleHeadView(headView);

        dynamicAdapter.setActionListener(this);

        // A missing token reads as "0", so only a stored empty token skips loading the space list.
        String token = (String) mSharedPreferencesUtils.get("authorization", "0");
        if (!TextUtils.isEmpty(token)) {
            presenter.loadSpaceList(token);
        }
    }

    /**
     * Restores the carousel and entries from JSON saved under the two keys; "0" means nothing was
     * stored. An empty or unparsable list leaves the header as it is.
     */
    private void loadCachedData() {
        String carouselJson = (String) mSharedPreferencesUtils.get("arousel_data", "0");
        String accordJson = (String) mSharedPreferencesUtils.get("accord_bean", "0");

        List<CarouseBean> carouselBeans;
        List<AccordBean> accordBeans;
        if (!"0".equals(carouselJson)) {
            carouselBeans = JsonUtils.parseList(carouselJson, CarouseBean.class);
            if (carouselBeans != null && carouselBeans.size() > 0) {
                showCarousel(carouselBeans);
            }
        }
        if (!"0".equals(accordJson)) {
            accordBeans = JsonUtils.parseList(accordJson, AccordBean.class);

            if (accordBeans != null && accordBeans.size() > 0) {
                showAccordList(accordBeans);
            }
        }
    }

    /**
     * Copies the saved IsSendGift flag onto the parent's gift view and its enabled state. The cast
     * assumes the parent is a DynamicFragment.
     */
    private void syncGiftState() {
        boolean isShow = (boolean) mSharedPreferencesUtils.get("IsSendGift", false);
        DynamicFragment dynamicFragment = (DynamicFragment) getParentFragment();
        if (isShow) {
            dynamicFragment.mGiftTV.setVisibility(View.VISIBLE);
        } else {
            dynamicFragment.mGiftTV.setVisibility(View.GONE);
        }
        dynamicFragment.setGiftEnabled(isShow);
    }

    /**
     * Refills carouselList in place and rebinds both header widgets on that same list, then
     * roundType chooses which one is visible. Both views must have been found for the toggle to
     * happen.
     */
    private void showCarousel(List<CarouseBean> carouseBeans) {
        if (carouselList != null) {
            carouselList.clear();
            carouselList.addAll(carouseBeans);
            bindLoopView(headView);
            bindHeadList(headView);

            if (1 == roundType) {
                if (loopViewLayout != null && headRecyclerView != null) {
                    loopViewLayout.setVisibility(View.VISIBLE);
                    headRecyclerView.setVisibility(View.GONE);
                }
            } else {
                if (loopViewLayout != null && headRecyclerView != null) {
                    headRecyclerView.setVisibility(View.VISIBLE);
                    loopViewLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The parameter shadows the field: this.accordList is the shared field, and the parameter is
     * the new data.
     */
    private void showAccordList(List<AccordBean> accordList) {
        if (this.accordList != null) {
            this.accordList.clear();
            this.accordList.addAll(accordList);
            if (accordList != null && accordList.size() > 0) {
                bindAccordList(headView);
            }
            lotteryType = 0;
            recycleItemLayout.setVisibility(View.GONE);
            if (accordList != null && accordList.size() > 0) {
                for (int i = 0; i < accordList.size(); i++) {
                    // Example: templates "1", "4" and "3" give lotteryType 4 and show the lottery
                    // row; templates "1" and "2" leave it at 0 and keep the row hidden.
                    if (accordList.get(i).getTemplate().equals("4")) {
                        lotteryType = 4;
                    }
                }
                if (recycleItemLayout != null && 4 == lotteryType) {
                    recycleItemLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over dataList, the same list the load callbacks append to. That is
        // why they update both dataList and the adapter side by side.
        dynamicAdapter = new DynamicBeanAdapter(getActivity(), mSharedPreferencesUtils, dataList, R.layout.dynamic_bean_adapter);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        dynamicAdapter.setOnItemClickListener(this);
    }

    /**
     * Finds the header views again on each call. The pager loops only with more than one item, so
     * a single picture stays still.
     */
    private void bindLoopView(View loopViewHeadLayout) {

        loopViewLayout = (FrameLayout) loopViewHeadLayout.findViewById(R.id.loopView_layout);
        LoopViewPager loopViewPager = (LoopViewPager) loopViewHeadLayout.findViewById(R.id.viewpager);
        CircleIndicator indicator = (CircleIndicator) loopViewHeadLayout.findViewById(R.id.indicator);
        writeMessageLayout = (LinearLayout) loopViewHeadLayout.findViewById(R.id.write_message_layout);
        themeMoreTv = (TextView) loopViewHeadLayout.findViewById(R.id.tv_theme_more);
        seeRecordTv = (TextView) loopViewHeadLayout.findViewById(R.id.zone_see_record_iv);

        writeMessageLayout.setOnClickListener(this);
        seeRecordTv.setOnClickListener(this);
        themeMoreTv.setOnClickListener(this);

        PicMareAdapter picMareAdapter = new PicMareAdapter(carouselList, getActivity(), mSharedPreferencesUtils);
        loopViewPager.setAdapter(picMareAdapter);

        if (carouselList.size() > 1) {
            loopViewPager.setLooperPic(true);
        } else {
            loopViewPager.setLooperPic(false);
        }
        indicator.configureIndicator(9, 9, 5, R.animator.scale_with_alpha, 0, R.drawable.white_radius_new, R.drawable.white_radius_new);
        indicator.setViewPager(loopViewPager);
        picMareAdapter.setListener(this);
    }

    /**
     * Builds a fresh adapter over the accordList field on each call; a tap reads the item at that
     * position from the same field.
     */
    private void bindAccordList(View loopViewHeadLayout) {

        accordRecyclerView = (RecyclerView) loopViewHeadLayout.findViewById(R.id.accord_horizontallistview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        accordRecyclerView.setLayoutManager(linearLayoutManager);
        MareHorizontalListViewAdapter mareHorizontalListViewAdapter = new MareHorizontalListViewAdapter(getActivity(), accordList, mSharedPreferencesUtils);
        accordRecyclerView.setAdapter(mareHorizontalListViewAdapter);
        accordRecyclerView.setVisibility(View.VISIBLE);

        //每一项点击事件处理
        mareHorizontalListViewAdapter.setItemClickListener(new AccordClickListener() {
            @Override
            public void onItemClick(int position) {
                // Re-reads the saved space id on every tap, because applySpace may have switched
                // spaces since this listener was made.
                spaceId = (String) mSharedPreferencesUtils.get("spaceId", "");
                // Dispatches on the entry's template: "1" opens the schedule, "2" the vote award,
                // "3" a web page, "4" the lottery prompt and "5" the meeting summary. Any other
                // template does nothing.
                if ("1".equals(accordList.get(position).getTemplate())) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Schedule", (Serializable) accordList.get(position));
                    transitionDelegate.onTransition(0, "mutone://dl/schedule", bundle);

                } else if ("2".equals(accordList.get(position).getTemplate())) {


                    Bundle bundle = new Bundle();
                    bundle.putString("spaceID", spaceId);

                    transitionDelegate.onTransition(0, "mutone://dl/voteaward", bundle);
                } else if ("3".equals(accordList.get(position).getTemplate())) {

                    Bundle bundle = new Bundle();
                    // Fills placeholders in the content: {gradeCode} becomes the login id and
                    // {token} the stored "token" value, not "authorization". For example,
                    // "a={gradeCode}" with login id 7 becomes "a=7".
                    String webUrl = accordList.get(position).getContent();
                    if (webUrl != null && webUrl.contains("{gradeCode}")) {
                        String id = (String) mApplication.getSharedPreferencesUtils().get("login_id", "0");
                        webUrl = webUrl.replace("{gradeCode}", id);
                    }
                    if (webUrl != null && webUrl.contains("{token}")) {
                        webUrl = webUrl.replace("{token}", (String) mApplication.getSharedPreferencesUtils().get("token", "0"));
                    }
                    bundle.putString("web_url", webUrl);
                    bundle.putString("web_title", accordList.get(position).getTitle());
                    bundle.putString("festival", "festival");
                    transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                } else if ("4".equals(accordList.get(position).getTemplate())) {

                    // IsCanLottery is saved by applySpace from the chosen space.
                    boolean IsCanLottery = (boolean) mSharedPreferencesUtils.get("IsCanLottery", false);
                    if (!IsCanLottery) {
                        showToastTip("您没有抽选答题权限！");
                    } else {
									showLotteryDialog();
                    }
                } else if ("5".equals(accordList.get(position).getTemplate())) {

                    Bundle bundle = new Bundle();
                    // ParentId carries the current space, and SpaceId carries the entry's own id.
                    bundle.putString("ParentId", spaceId);
                    bundle.putString("SpaceId", accordList.get(position).getId());
                    transitionDelegate.onTransition(0, "mutone://dl/meeting_summary", bundle);

                }
            }
        });
    }

		/**
		 * The dialog and its callbacks are built once and reused, so later calls only show it
		 * again.
		 */
		private void showLotteryDialog() {
			if (tipDialog == null) {
				tipDialog = 
				TwoButtonTipDialog.newInstance("提示","请确认是否开启抽选答题","取消","确认");
				tipDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
					@Override
					public void onLeftClick() {
						if (tipDialog != null) {
							tipDialog.dismiss();
						}
					}

					@Override
					public void onRightClick() {
						// lotteryPending is set before sending, so that a later reply of receive
						// type 103 shows the network tip. The message is a FlagBean with code 1,
						// the login id, the group id and the platform tag.
						if (NetworkUtils.isNetworkConnected(context)) {
							lotteryPending = true;
							String ID = "" + mSharedPreferencesUtils.get("login_id", "0");
							String groupID = "" + mSharedPreferencesUtils.get("GroupId", "0");
							String step = JsonUtils.toJson(new FlagBean(1, ID, groupID, "android"));
							RxWebSocketUtil.getInstance().asyncSend("ws://203.0.113.10:9001", step);
						} else {
							showToastTip("当前网络状况不佳，请稍后重试");
						}
						if (tipDialog != null) {
							tipDialog.dismiss();
						}
					}
				});
			}
			tipDialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
		}

    /**
     * A tap opens the meeting list for that carousel item, with the current space as parent.
     */
    private void bindHeadList(View headListLayout) {
        headRecyclerView = (RecyclerView) headListLayout.findViewById(R.id.zone_head_recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView.setLayoutManager(linearLayoutManager);
        HeadRecycleViewAdapter headRecycleViewAdapter = new HeadRecycleViewAdapter(context, carouselList);
        headRecyclerView.setAdapter(headRecycleViewAdapter);

        headRecycleViewAdapter.setItemClickListener(new CarouselItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Bundle bundle = new Bundle();
                bundle.putString("SubjectId", carouselList.get(position).getId());
                bundle.putString("MeetingTitle", carouselList.get(position).getTitle());
                bundle.putString("ParentId", spaceId);
                transitionDelegate.onTransition(0, "mutone://dl/meeting_list", bundle);
            }
        });
    }

    /**
     * Clears dataList before loading, so loadDynamicPage sends an empty firstId and an empty
     * cursor.
     */
    @Override
    public void onRefreshView() {
        isRefreshingAll = true;
        dataList.clear();
        loadDynamicPage("");

    }

    @Override
    public void onLoadView(int currentPage) {

        if (TextUtils.isEmpty(lastId) || "null".equals(lastId)) {
            lastId = "";
        }
        isRefreshingAll = false;
        loadDynamicPage(lastId);
    }

    /**
     * firstId is the id of the newest loaded post, or empty when nothing is loaded yet.
     */
    private void loadDynamicPage(String lastId) {

        if (!TextUtils.isEmpty(spaceId)) {
            String firstId = dataList.size() > 0 ? dataList.get(0).getId() : "";
            String token = "" + mSharedPreferencesUtils.get("authorization", "");
            presenter.loadDynamicList(token, spaceId, lastId, firstId);
        }

    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    /**
     * Unbinds the presenter, leaves EventBus, drops the web socket subscription and releases the
     * host delegate, so no callback reaches this fragment afterwards.
     */
    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
        if (webSocketSubscription != null) {
            webSocketSubscription.unsubscribe();
            webSocketSubscription = null;
        }
        transitionDelegate = null;
    }

    @Override
    public void onCarouselLoaded(List<CarouseBean> carouseBeanList) {
        if (carouseBeanList != null) {
            showCarousel(carouseBeanList);
        }
    }

    /**
     * Requests the carousel for the current space; the answer arrives in onCarouselLoaded.
     */
    @Override
    public void loadSpaceInfo() {
        presenter.loadCarousel("" + mSharedPreferencesUtils.get("authorization", ""), spaceId);
    }

    @Override
    public void onAccordLoaded(List<AccordBean> accordBeanList) {
        if (accordBeanList != null) {
            showAccordList(accordBeanList);
        }
    }

    /**
     * Requests the entry list for the current space; the answer arrives in onAccordLoaded.
     */
    @Override
    public void refreshSpaceInfo() {

        presenter.loadAccordList("" + mSharedPreferencesUtils.get("authorization", ""), spaceId);
    }

    /**
     * Runs for 86,400,000 ms (24 hours) and ticks every 120,000 ms (2 minutes), which is about 720
     * polls per cycle; the int products fit without overflow.
     */
    private void startRefreshTimer() {
        long duration = 1000 * 60 * 60 * 24;
        long interval = 1000 * 60 * 2;
        refreshTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The check always compares against the id of the first, newest loaded item, so a
                // tick is skipped while dataList is empty.
                if (dataList.size() > 0) {
                    presenter.checkNewComment((String) mSharedPreferencesUtils.get("authorization", "O"), dataList.get(0).getId(), spaceId);
                }
            }

            // Rebuilds and restarts itself when the day ends, so polling goes on until
            // onDestroyView cancels it.
            @Override
            public void onFinish() {

                refreshTimer.cancel();
                refreshTimer = null;
                startRefreshTimer();
            }
        };
        refreshTimer.start();
    }

    /**
     * Shows the update count, for example 3 for three new items, for 2000 ms; then it hides the
     * banner and posts "HideNews". onFinish nulls the timer, so the next call builds a new one,
     * while a call during the countdown calls start on the existing timer.
     */
    private void showNewCommentCount(int count) {
        refreshTv.setVisibility(View.VISIBLE);
        refreshTv.setText("本次更新" + count + "条数据");
        if (toastTimer != null) {
            toastTimer.start();
        } else {
            toastTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    refreshTv.setVisibility(View.GONE);
                    EventBus.getDefault().post("HideNews");
                    if (toastTimer != null) {
                        toastTimer.cancel();
                        toastTimer = null;
                    }
                }
            };
            if (toastTimer != null) {
                toastTimer.start();
            }
        }
    }

    @Override
    public void onDynamicListLoaded(CapitalListProtocolCommandsZoo<DynamicBean> dynamicBeanCapitalListProtocolCommandsZoo) {

        // Any open space chooser closes once posts for the chosen space arrive.
        if (spaceDialog != null && spaceDialog.isShowing()) {
            spaceDialog.dismiss();
        }

        lastId = dynamicBeanCapitalListProtocolCommandsZoo.getLastId();
        // A full reload empties both lists, resets the load-over state and scrolls to the top,
        // unless onRefreshRequested asked to keep the position.
        if (this.isRefreshingAll) {
            dataList.clear();
            dynamicAdapter.clear();
            dynamicAdapter.notifyDatas();
            dynamicAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            if (!keepScrollPosition) {
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }
            keepScrollPosition = false;
        }

        // New posts go to both dataList and the adapter, which keeps onItemClick's pos - 1 lookup
        // in step.
        dataList.addAll(dynamicBeanCapitalListProtocolCommandsZoo.getData());
        dynamicAdapter.addAllToLast(dynamicBeanCapitalListProtocolCommandsZoo.getData());

        // An empty page ends paging and shows the no-data tip, even when earlier pages had posts.
        if (dynamicBeanCapitalListProtocolCommandsZoo.getData().size() == 0) {
            dynamicAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }

        // Polling starts only once, and only when there is a post to compare against.
        if (refreshTimer == null) {
            if (dataList.size() > 0) {
                startRefreshTimer();
            }
        }

        // The count arrives as text, so "5" shows the banner and "0" does not.
        int commentsNum = Integer.parseInt(dynamicBeanCapitalListProtocolCommandsZoo.getNewCommentCount());
        if (commentsNum > 0) {
            showNewCommentCount(commentsNum);
        }
    }

    /**
     * Stores the spaces and hides the loading state. It then either opens the chooser when the
     * title was tapped, or applies the saved space, falling back to the first one.
     */
    @Override
    public void onSpaceListLoaded(final List<SpaceListBean> spaces) {

        hideLoading();


        spaceList.clear();
        spaceList.addAll(spaces);


        // The first space is the fallback when the stored space id does not match any returned
        // space; an empty list has no fallback.
        SpaceListBean bean = spaces.isEmpty() ? null : spaces.get(0);
        if (showSpaceDialog) {
            showSpaceChooser(spaceList);
        } else {
            SpaceListBean currentSpace = findCurrentSpace(spaces);
            if (currentSpace != null) {
                applySpace(currentSpace);
            } else if (bean != null) {
                applySpace(bean);
            }
        }
    }

    /**
     * Compares the id through String.valueOf, so an id of 12 matches a stored "12"; returns null
     * when nothing matches.
     */
    private SpaceListBean findCurrentSpace(List<SpaceListBean> spaceList) {
        for (int i = 0; i < spaceList.size(); i++) {
            if (spaceId.equals(String.valueOf(spaceList.get(i).getId()))) {
               return spaceList.get(i);
            }
        }
        return null;
    }

    /**
     * Drops any earlier subscription first, so only one socket listener is active. After
     * subscribing it sends a FlagBean with code 11 carrying the login id and group id.
     */
    private void subscribeWebSocket(String endpoint) {

        if (webSocketSubscription != null) {
            webSocketSubscription.unsubscribe();
            webSocketSubscription = null;
        }

        webSocketSubscription = RxWebSocketUtil.getInstance().getWebSocketInfo(endpoint)
                .subscribe(new Action1<WebSocketInfo>() {
                    @Override
                    public void call(WebSocketInfo webSocketInfo) {
                        handleInfo(webSocketInfo);
                    }

                    private void handleInfo(WebSocketInfo webSocketInfo) {
                    }
                });
        String stepID = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("login_id", "0");
        String groupID = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("GroupId", "0");
        String step = JsonUtils.toJson(new FlagBean(11, stepID, groupID, "android"));
        RxWebSocketUtil.getInstance().asyncSend(endpoint, step);
    }

    @Override
    public void onThumbUpSuccess(String subjectId) {
        // The view is the one stored by the last onThumbUp or onThumbDown; the post is found by the
        // id the answer is for, as another tap may have come before it.
        dynamicAdapter.updateThumbState(thumbTv, true);
        int position = DynamicBean.indexOf(dataList, subjectId);
        if (position < 0) return;
        dataList.get(position).setHaveThumbUp(true);
        // Example: 5 thumbs become 6, and the post is marked as thumbed.
        int count = dataList.get(position).getTotalThumbUp();
        count ++;
        dataList.get(position).setTotalThumbUp(count);
        dynamicAdapter.notifyDatas();
    }

    @Override
    public void onThumbUpFailure(String subjectId) {
        dynamicAdapter.updateThumbState(thumbTv, false);
        int position = DynamicBean.indexOf(dataList, subjectId);
        if (position < 0) return;
        dataList.get(position).setHaveThumbUp(false);
        // Example: 6 thumbs become 5, and the post is marked as not thumbed.
        int count = dataList.get(position).getTotalThumbUp();
        count --;
        dataList.get(position).setTotalThumbUp(count);
        dynamicAdapter.notifyDatas();
    }

    /**
     * Asks for a full reload that keeps the current scroll position.
     */
    @Override
    public void onRefreshRequested(String subjectId) {
        keepScrollPosition = true;
        onRefreshView();
    }

    /**
     * The dialog is created once and reused. setContentView comes after show() because AlertDialog
     * installs its own content when it is first shown.
     */
    private void showSpaceChooser(final List<SpaceListBean> spaces) {
        if (spaceDialog == null)
            spaceDialog = new AlertDialog.Builder(getActivity(), R.style.AttendanceDialog).create();

        spaceDialog.show();
        spaceDialog.setCancelable(false);
        spaceDialog.setCanceledOnTouchOutside(true);
        Window window = spaceDialog.getWindow();
        window.setContentView(R.layout.space_diage_marke);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);

        ListView listView = (ListView) window.findViewById(R.id.space_marker_listview);

        // Marks only the current space, so the list can highlight it.
        for (int i = 0; i < spaces.size(); i++) {
            if (spaceId.equals(String.valueOf(spaces.get(i).getId()))) {
                spaces.get(i).setShow(true);
            } else {
                spaces.get(i).setShow(false);
            }
        }

        listView.setAdapter(new SpaceChooserAdapter(spaces, getActivity()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spaceDialog.dismiss();
                showSpaceDialog = false;
                applySpace(spaces.get(position));
            }
        });
    }

    //更新主空间的内容
    private void applySpace(SpaceListBean bean) {
        // An empty title keeps the title view's previous text.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleTv.setText(bean.getTitle());
        }

        if (!TextUtils.isEmpty("" + bean.getId())) {

            // These preferences drive other code: onClick, onResume, the entry taps and
            // syncGiftState read them back later.
            mSharedPreferencesUtils.put("Zone_Rule", bean.getRuleHtmlContent());
            mSharedPreferencesUtils.put("spaceId", "" + bean.getId());
            mSharedPreferencesUtils.put("spaceTitle", bean.getTitle());
            mSharedPreferencesUtils.put("RoundType", bean.getRoundType());
            mSharedPreferencesUtils.put("IsLinkWebSocket", bean.isIsLinkWebSocket());
            mSharedPreferencesUtils.put("IsCanLottery", bean.isIsCanLottery());
            mSharedPreferencesUtils.put("IsSendGift", bean.isIsSendGift());

            String groupId = bean.getGroupId();
            if (TextUtils.isEmpty(groupId)) {
                mSharedPreferencesUtils.put("GroupId", "");
            } else {
                mSharedPreferencesUtils.put("GroupId", groupId);
            }

            spaceId = "" + bean.getId();
            roundType = bean.getRoundType();
            // Set before the loads, so the first page replaces the previous space's posts.
            isRefreshingAll = true;
            String token = "" + mSharedPreferencesUtils.get("authorization", "");
            presenter.loadCarousel(token, spaceId);
            token = "" + mSharedPreferencesUtils.get("authorization", "");
            presenter.loadAccordList(token, spaceId);
            loadDynamicPage("");

            // Only linked spaces listen on the socket, show the lottery row with placeholder text
            // and load the winning history.
            boolean linked = bean.isIsLinkWebSocket();
            if (linked) {
                subscribeWebSocket(bean.getBarrageWebSite());
                recycleItemLayout.setVisibility(View.VISIBLE);
                winningStatusTv.setText("");
                winningActionTv.setText("暂无抽奖记录");
                winningNameTv.setText("");
                fetchDynamics(false);
            } else {

                recycleItemLayout.setVisibility(View.GONE);
            }
        }

        // Same carousel-or-list rule as showCarousel. Both views stay null until the first
        // carousel arrives, and then nothing toggles.
        if (1 == bean.getRoundType()) {
            if (loopViewLayout != null && headRecyclerView != null) {
                loopViewLayout.setVisibility(View.VISIBLE);
                headRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (loopViewLayout != null && headRecyclerView != null) {
                loopViewLayout.setVisibility(View.GONE);
                headRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        syncGiftState();
    }

    /**
     * Uses the progress widget when it exists; without it, or when it is not shown, it falls back
     * to the base loading message.
     */
    @Override
    public void showLoading() {

        if (load_progress != null)
            load_progress.show();

        if (load_progress == null || !load_progress.isShown())
            show(getString(R.string.loading_data));
    }

    /**
     * Hides the progress widget and ends the base refresh and loading state.
     */
    @Override
    public void hideLoading() {

        if (load_progress != null && load_progress.isShown())
            load_progress.hide();

        onEnd();
        dismiss();
    }

    /**
     * A non-empty history shows the first name and clears shouldRefresh. It opens the answer
     * dialog only when the see-record click asked for it, while an empty history gives a tip in
     * that case.
     */
    @Override
    public void onWinningHistory(List<WinningHistoryNameBean> winningHistoryNameBeenList) {

        if (winningHistoryNameBeenList != null && winningHistoryNameBeenList.size() != 0) {

            shouldRefresh = false;
            if (winningNameTv != null && !TextUtils.isEmpty(winningHistoryNameBeenList.get(0).getName())) {

                recycleItemChildLayout.setVisibility(View.VISIBLE);
                winningStatusTv.setText("恭喜");
                winningActionTv.setText("被抽中回答相关问题");
                winningNameTv.setText(winningHistoryNameBeenList.get(0).getName());
            }

            if (showRecordPending) {
                showAnswerDialog(winningHistoryNameBeenList);
                showRecordPending = false;
            }
        } else {
            if (showRecordPending) {

                showToastTip("暂无抽选记录");
            }
        }
    }

    /**
     * These strings also reach writeMessageEvent, because it subscribes to every String event, but
     * it ignores them.
     */
    @Override
    public void onCheckNewComment(CheckNewCommentBean bean) {
        if (bean.isIsExistNew()) {
            EventBus.getDefault().post("ShowNews");
        } else {
            EventBus.getDefault().post("HideNews");
        }
    }

    /**
     * checkNotNull makes a null presenter fail here instead of at a later call.
     */
    public void bindPresenter(@NonNull ZoneContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Closes the chooser and passes the error code and message to the base error delegate.
     */
    @Override
    public void onLoadFail(ErrorBean bean) {
        if (spaceDialog != null && spaceDialog.isShowing()) {
            spaceDialog.dismiss();
        }
        mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
    }

    /**
     * When the stored dynamic_IsState is "1", every click only shows the stored tip and does
     * nothing else.
     */
    @Override
    public void onClick(View v) {
        String szDynamic_IsStrate =
                (String)mSharedPreferencesUtils.get("dynamic_IsState", "");
        if ("1".equals(szDynamic_IsStrate)) {
            showToastTip((String)mSharedPreferencesUtils.get("dynamic_StateTips",""));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_theme_more:

                Bundle bundle = new Bundle();
                bundle.putString("spaceId", spaceId);
                transitionDelegate.onTransition(0, "mutone://dl/zone_more", bundle);
                break;
            case R.id.zone_see_record_iv:

                boolean linked = (boolean) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("IsLinkWebSocket", false);
                if (linked) {
                    // showRecordPending makes the coming winning history open the answer dialog.
                    showRecordPending = true;
                    shouldRefresh = true;
                    fetchDynamics(true);
                } else {
                    showToastTip("没有相关查询权限");
                }
                break;
            case R.id.mare_title_tv:
                // showSpaceDialog makes the reloaded space list open the chooser.
                showSpaceDialog = true;
                String token = "" + mSharedPreferencesUtils.get("authorization", "0");
                presenter.loadSpaceList(token);
                break;
            case R.id.mare_search_iv:
                Bundle searchBundle = new Bundle();
                searchBundle.putString("spaceID", spaceId);
                transitionDelegate.onTransition(0, "mutone://dl/markesearch", searchBundle);
                break;
            case R.id.write_message_layout:
                writeMessageEvent("writeMessage_001");
                break;
            default:
                break;
        }
    }

    /**
     * Reuses one dialog, replaces its list and shows it only when it is not already added, which
     * avoids adding it twice.
     */
    private void showAnswerDialog(List<WinningHistoryNameBean> winningHistoryNameBeanList) {
        if (answerDialog == null) {
            answerDialog = AnswerDialogFragment.newInstance();
        }
        answerDialog.setWinningList(winningHistoryNameBeanList);
        if (!answerDialog.isAdded())
            answerDialog.show(mChildFragmentManager, "AnswerDialogFragment");
    }

    /**
     * Only the post id is sent; position is not used here.
     */
    @Override
    public void onDeleteConfirm(String subjectId, int position) {
        presenter.deleteDynamic("" + mSharedPreferencesUtils.get("authorization", ""), subjectId);
    }

    /**
     * Keeps the tapped view so onThumbUpSuccess or onThumbUpFailure can update it.
     */
    @Override
    public void onThumbUp(int position, String subjectId, TextView v) {
        thumbTv = v;
        presenter.thumbUp("" + mSharedPreferencesUtils.get("authorization", ""), subjectId);
    }

    @Override
    public void onThumbDown(int position, String subjectId, TextView v) {
        thumbTv = v;
        presenter.cancelThumbUp("" + mSharedPreferencesUtils.get("authorization", ""), subjectId);
    }

    /**
     * Requests the winning history for the login id and current space, and sets shouldRefresh true
     * before the request. clearLast is passed through to the presenter.
     */
    private void fetchDynamics(boolean clearLast) {
        String id = "" + mSharedPreferencesUtils.get("login_id", "0");
        String token = "" + mSharedPreferencesUtils.get("authorization", "0");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("GradeCode", id);
        params.put("SpaceId", spaceId);

				shouldRefresh = true;
        presenter.loadWinningHistory(token, params, clearLast);
    }

    /**
     * Each of these callbacks forwards the adapter's bundle unchanged to a route.
     */
    @Override
    public void onOpenDetail(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/transmit", bundle);
    }

    @Override
    public void onOpenComments(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/comment", bundle);
    }

    @Override
    public void onOpenPhotos(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
    }

    @Override
    public void onOpenEmployee(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", bundle);
    }

    @Override
    public void onSubjectSelected(Bundle bundle) {
        transitionDelegate.onTransition(0, "mutone://dl/keynotespeech", bundle);
    }

    /**
     * Type 1 runs a full refresh that empties dataList and hides the news hint. Other types reload
     * the first page without emptying dataList first, so the newest id is still sent as firstId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(SpaceRefreshBean spaceRefreshBean) {

        if (spaceRefreshBean != null) {
            if (1 == spaceRefreshBean.getType()) {
                onRefreshView();
                EventBus.getDefault().post("HideNews");
                return;
            }
            if (!TextUtils.isEmpty(spaceId)) {
                isRefreshingAll = true;
                loadDynamicPage("");
            }
        }

    }

    //空间内容点击事件处理
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, View v, Object item, int pos) {

        // pos counts the header added by addSingleHeadView, so pos - 1 is the post's index in
        // dataList.
        if (dataList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("emplpyeeID", "" + dataList.get(pos - 1).getId());
            transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", bundle);
        }
    }

    /**
     * Called directly by the write-message click and by EventBus for any String post; only
     * "writeMessage_001" opens the writing screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void writeMessageEvent(String message) {
        if ("writeMessage_001".equals(message)) {
            Bundle bundle = new Bundle();
            bundle.putString("spaceID", spaceId);
            transitionDelegate.onTransition(0, "mutone://dl/writingmessage", bundle);
        }
    }

    /**
     * Acts only when the saved space links the web socket. A success of 0 with receive type 4
     * shows the first attendee as the winner; type 103 shows the network tip only while a lottery
     * request is pending, and then clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataThreadMainUserBean(UserBean userBean) {
        if (userBean != null) {

            boolean linked = (boolean) mSharedPreferencesUtils.get("IsLinkWebSocket", false);
            if (linked) {
                if (userBean.isSuccess() == 0 && 4 == userBean.getReceiveType()) {

                    String name = ((UserBean.ZoneAttendeesListBean) userBean.getZoneAttendeesList().get(0)).getName();
                    if (!TextUtils.isEmpty(name) && winningNameTv != null) {
                        winningStatusTv.setText("恭喜");
                        winningActionTv.setText("被抽中回答相关问题");
                        winningNameTv.setText(name);
                    }
                } else if (103 == userBean.getReceiveType() && lotteryPending){
									showToastTip("当前网络状况不佳，请稍后重试");
									lotteryPending = false;
								}
            }
        }
    }

}
