/*
 * Shows one post as a header (author, time, text that can be expanded or collapsed, counts, a
 * forwarded post or image grid) above a paged list that switches between thumb-ups, forwards and
 * comments. The host activity is cast in onAttach to route screen transitions and to receive the
 * thumb state; initRecyclerView must build commentAdapter before onLogicPresenter injects the
 * presenter, builds the header, attaches it and asks for the detail. The presenter answers through
 * showDetail, the three show*List methods and the thumb callbacks. tabType, pageNumber and
 * loadMode are shared by every request and reply: tabType picks which list is requested, and
 * loadMode decides whether a reply replaces or extends dataList. EventBus events switch the tab
 * and reload both the list and the detail, until onDetachView unbinds the presenter and
 * unregisters.
 */
package com.cyrotec.mutone.zone.dynamicdetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.home.dynamic.adapter.ImageGridAdapter;
import com.cyrotec.mutone.zone.dynamicdetails.adapter.NewCommentAdapter;
import com.cyrotec.mutone.zone.dynamicdetails.inject.DynamicDetailModule;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.CommentDataBean;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailContract;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailPresenter;
import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 动态详情
 *
 */

public class NewDynamicDetailFragment extends BaseRefreshFragment<CommentDataBean>
        implements View.OnClickListener, DynamicDetailContract.DynamicDetailView {

    public static final String TAG = NewDynamicDetailFragment.class.getSimpleName();
    /**
     * Static and not final, so a change affects every instance; it is sent as the page size string
     * with every list request.
     */
    public static int PAGE_SIZE = 30;

    /**
     * Bundle key used by newInstance and read in onLogicPresenter; onClick reuses it when opening
     * a forwarded post in another detail screen.
     */
    private static final String EMPLOYEE_ID_KEY = "emplpyeeID";

    /**
     * Read from the arguments and sent with the detail request and every list request; when it is
     * empty, onLogicPresenter skips the detail load.
     */
    private String employeeId;
    /**
     * Holds the last bean passed to showDetail and stays null until then; toggleThumbUp,
     * openTransmit and openComment dereference it, so they need the detail to have loaded first.
     */
    private DynamicDetialBean detailBean;

    private DataDelegate dataDelegate;

    private TransitionDelegate transitionDelegate;

    /**
     * A single adapter serves all three tabs; switching tabs empties dataList and refills this
     * adapter with the new tab's rows.
     */
    private NewCommentAdapter commentAdapter;

    /**
     * headView
     */
    private View headerView;
    private ImageView userImage;
    private ImageView thumbImage;
    private TextView nameText;
    private TextView createTimeText;
    private TextView contentText;
    private TextView expandText;
    private TextView zanText;
    private TextView forwardText;
    private TextView commentText;
    private TextView forwardItemText;
    private MeasureGridView gridView;
    private LinearLayout emptyLayout;
    private LinearLayout placeholderLayout;
    private LinearLayout footerLayout;
    private LinearLayout gridviewLayout;

    private LinearLayout zanLayout;
    private LinearLayout forwardLayout;
    private LinearLayout commentLayout;
    private View zanUnderline;
    private View forwardUnderline;
    private View commentUnderline;

    /**
     * The host, cast in onAttach; it is told the new thumb state after each thumb callback and on
     * each refresh event.
     */
    private ThumbStateListener thumbStateListener;

    // starts as EXPAND_UNSET so the line count is measured on the first bind
    private int expandState = -1;
    private final int TYPE_COMMENT = 3;
    private final int EXPAND_UNSET= -1;
    /**
     * EXPAND_SHORT means the text fits in 3 lines and the toggle stays hidden; EXPAND_COLLAPSED
     * clips the text to 3 lines and shows "全文"; TYPE_EXPANDED shows every line and "收起".
     */
    private final int EXPAND_SHORT = 1;
    private final int EXPAND_COLLAPSED = 2;
    private final int TYPE_EXPANDED = 3;

    @Inject
    DynamicDetailPresenter presenter;

    DataDelegate dataCallback;


    /**
     * 0   刷新
     * 1   加载
     */
    protected int loadMode = 0;
    //是否点赞过了
    private boolean thumbedUp = false;
    private int tabType = 1; // 1 点赞，2 分享，3 评论
    /**
     * The next page to request. It is reset to 1 on a refresh, a tab switch, a thumb callback or
     * an event; onLoadView and the show*List methods move it forward.
     */
    private int pageNumber = 1;

    /**
     * A local copy of the thumb-up count. bindDetail sets it from the server, and the thumb
     * callbacks change it by one without reloading the detail.
     */
    private int thumbUpCount;
    /**
     * Set to true by both refreshDataEvent handlers; bindDetail clears it only when the post is
     * not thumbed up.
     */
    private boolean pendingRefresh = false;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException for any other type; attachPresenter has an empty
        // body, so every load goes through the injected field instead.
        attachPresenter((DynamicDetailContract.Presenter) presenter);
    }

    /**
     * The id travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, so onLogicPresenter can read it back.
     */
    public static NewDynamicDetailFragment newInstance(String employeeId) {

        Bundle args = new Bundle();
        args.putString(EMPLOYEE_ID_KEY, employeeId);
        NewDynamicDetailFragment fragment = new NewDynamicDetailFragment();
        fragment.setArguments(args);
        return fragment;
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
    public void onRefreshView() {
        loadMode = 0;
        pageNumber = 1;
        switch (tabType) {
            case 1:
                presenter.loadThumbUpList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            case 2:
                presenter.loadForwardList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            case 3:
                presenter.loadCommentList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadView(int loadMode) {
        this.loadMode = 1;
        if (pageNumber == 1) {
            pageNumber = 2;
        }
        switch (tabType) {
            case 1:
                presenter.loadThumbUpList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            case 2:
                presenter.loadForwardList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            case 3:
                presenter.loadCommentList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate or ShowBottomBarListener");
        }
        transitionDelegate = (TransitionDelegate) context;
        dataDelegate = (DataDelegate) context;
        thumbStateListener = (ThumbStateListener) context;
    }

    @Override
    public void onDetachView() {
        if (null != presenter) {
            presenter.unBindPresent();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the host activity, which receives the post's current thumb state.
     */
    interface ThumbStateListener {
        void setThumbState(boolean isThumbedUp);
    }

    @Override
    public void onLogicPresenter() {
        getApiServiceComponent().dynamicDetailComponent(new DynamicDetailModule(this)).inject(this);


        employeeId = getArguments().getString(EMPLOYEE_ID_KEY);

        initHeaderViews();

        ultraPullRefreshView.getRecyclerView().setAdapter(commentAdapter);
        ultraPullRefreshView.enableAutoRefresh(true);
        commentAdapter.addSingleHeadView(headerView);

        if (!TextUtils.isEmpty(employeeId)) {
            presenter.loadDetail(""+mSharedPreferencesUtils.get("authorization", ""), employeeId);
        }

        EventBus.getDefault().register(this);

    }

    /**
     * Inflated with no parent and handed to the adapter as its header. Only the tab layouts and
     * the forward area get click listeners here; expandText gets its listener in
     * updateContentExpand, and gridView is looked up in initImageGrid.
     */
    private void initHeaderViews() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.new_dynamic_detail_activity_head,null);
        nameText = (TextView) headerView.findViewById(R.id.mare_dynamic_name_new);
        createTimeText = (TextView) headerView.findViewById(R.id.mare_dynamic_data_new);
        contentText = (TextView) headerView.findViewById(R.id.mare_dynamic_content_new);
        expandText = (TextView) headerView.findViewById(R.id.tv_expand_or_collapse_new);
        zanText = (TextView) headerView.findViewById(R.id.mare_dynamic_zan_new);
        forwardText = (TextView) headerView.findViewById(R.id.mare_dynamic_forward_new);
        commentText = (TextView) headerView.findViewById(R.id.mare_dynamic_comment_new);

        zanUnderline = headerView.findViewById(R.id.mare_dynamic_zan_new_underline);
        forwardUnderline = headerView.findViewById(R.id.mare_dynamic_forward_new_underline);
        commentUnderline = headerView.findViewById(R.id.mare_dynamic_comment_new_underline);

        zanLayout = (LinearLayout) headerView.findViewById(R.id.dynamic_zanLayout_new);
        forwardLayout = (LinearLayout) headerView.findViewById(R.id.dynamic_forwardLayout_new);
        commentLayout = (LinearLayout) headerView.findViewById(R.id.dynamic_commentLayout_new);

        forwardItemText = (TextView) headerView.findViewById(R.id.mare_forward_item_new);
        gridviewLayout = (LinearLayout)headerView.findViewById(R.id.mare_gridview_layout_new);

        gridviewLayout.setOnClickListener(this);
        zanLayout.setOnClickListener(this);
        forwardLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);

        userImage = (ImageView) headerView.findViewById(R.id.user_image_detail_new);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        commentAdapter = new NewCommentAdapter(dataList, getActivity(),mSharedPreferencesUtils, R.layout.dynamic_fragment_adapter_item_com);
        commentAdapter.setPhotoClickListener(new NewCommentAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(Bundle bundle) {
                transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
            }
        });
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_expand_or_collapse_new:
                if (expandState == EXPAND_COLLAPSED) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    expandText.setText("收起");
                    expandState = TYPE_EXPANDED;
                }else if (expandState == TYPE_EXPANDED){
                    contentText.setMaxLines(3);
                    expandText.setText("全文");
                    expandState = EXPAND_COLLAPSED;
                }
                break;
            case R.id.mare_gridview_layout_new:
                // A forward id of "0" is treated as meaning no forwarded post. A tap before
                // showDetail has run does nothing.
                if (detailBean != null && detailBean.getForward() != null && !"0".equals(detailBean.getForward().getId())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString(EMPLOYEE_ID_KEY,detailBean.getForward().getId());
                    transitionDelegate.onTransition(0, "mutone://dl/dynamicdetails", mBundle);
                }
                break;
            case R.id.dynamic_zanLayout_new:
                tabType = 1;
                pageNumber = 1;
                dataList.clear();
                updateZanTab(true);
                updateForwardTab(false);
                updateCommentTab(false);
                presenter.loadThumbUpList(""+mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            case R.id.dynamic_forwardLayout_new:
                tabType = 2;
                pageNumber = 1;
                dataList.clear();
                updateZanTab(false);
                updateForwardTab(true);
                updateCommentTab(false);
                presenter.loadForwardList(""+mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
            case R.id.dynamic_commentLayout_new:
                tabType = 3;
                pageNumber = 1;
                dataList.clear();
                updateZanTab(false);
                updateForwardTab(false);
                updateCommentTab(true);
                presenter.loadCommentList(""+mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
                break;
        }
    }

    /**
     * Called with the other two update methods, exactly one of them with true, so that only one
     * tab is highlighted. The padding of 5 is in pixels, as setCompoundDrawablePadding expects.
     */
    private void updateZanTab(boolean selected) {
        Drawable drawable;
        int color;
        if (selected) {
            drawable = getResources().getDrawable(R.mipmap.thumb_selected);
            color = getResources().getColor(R.color.selected_orange);
            zanUnderline.setVisibility(View.VISIBLE);
        } else {
            drawable = getResources().getDrawable(R.mipmap.thumb_unselected);
            color = getResources().getColor(R.color.unselected_gray);
            zanUnderline.setVisibility(View.GONE);
        }
        zanText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        zanText.setTextColor(color);
        zanText.setCompoundDrawablePadding(5);
    }

    private void updateForwardTab(boolean selected) {
        Drawable drawable;
        int color;
        if (selected) {
            drawable = getResources().getDrawable(R.mipmap.share_selected);
            color = getResources().getColor(R.color.selected_orange);
            forwardUnderline.setVisibility(View.VISIBLE);
        } else {
            drawable = getResources().getDrawable(R.mipmap.share_unselected);
            color = getResources().getColor(R.color.unselected_gray);
            forwardUnderline.setVisibility(View.GONE);
        }
        forwardText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        forwardText.setTextColor(color);
        forwardText.setCompoundDrawablePadding(5);
    }

    private void updateCommentTab(boolean selected) {
        Drawable drawable;
        int color;
        if (selected) {
            drawable = getResources().getDrawable(R.mipmap.discuss_selected);
            color = getResources().getColor(R.color.selected_orange);
            commentUnderline.setVisibility(View.VISIBLE);
        } else {
            drawable = getResources().getDrawable(R.mipmap.discuss_unselected);
            color = getResources().getColor(R.color.unselected_gray);
            commentUnderline.setVisibility(View.GONE);
        }
        commentText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        commentText.setTextColor(color);
        commentText.setCompoundDrawablePadding(5);
    }

    @Override
    public void showDetail(DynamicDetialBean detialBean) {
            if (detialBean != null) {
                if (detailBean == null) {
                    detailBean = new DynamicDetialBean();
                }
                detailBean = detialBean;
                if (detailBean != null) bindDetail(detailBean);

            }

    }

    @Override
    public void showCommentList(List<CommentDataBean> commentDataBeans) {
        if (loadMode == 0){
            dataList.clear();
            commentAdapter.clear();
            commentAdapter.notifyDatas();
            commentAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

        }else {
            pageNumber += 1;
        }
        dataList.addAll(commentDataBeans);
        commentAdapter.addAllToLast(commentDataBeans);

        if (dataList.size() == 0) {
            commentAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void showForwardList(List<CommentDataBean> commentDataBeans) {
        if (loadMode == 0){
            dataList.clear();
            commentAdapter.clear();
            commentAdapter.notifyDatas();
            commentAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

        }else {
            pageNumber += 1;
        }
        dataList.addAll(commentDataBeans);
        commentAdapter.addAllToLast(commentDataBeans);

        if (dataList.size() == 0) {
            commentAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void showZanList(List<CommentDataBean> commentDataBeans) {
        if (loadMode == 0){
            dataList.clear();
            commentAdapter.clear();
            commentAdapter.notifyDatas();
            commentAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

        }else {
            pageNumber += 1;
        }
        dataList.addAll(commentDataBeans);
        commentAdapter.addAllToLast(commentDataBeans);

        if (dataList.size() == 0) {
            commentAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void onThumbUp(String s) {
        thumbedUp = true;
        thumbUpCount += 1;
        zanText.setText(String.valueOf(thumbUpCount));

        pageNumber = 1;
        tabType = 1;
        dataList.clear();
        thumbStateListener.setThumbState(true);
        presenter.loadThumbUpList(""+mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);

    }

    @Override
    public void onThumbCancel(String s) {
        thumbedUp = false;
        thumbUpCount -= 1;
        zanText.setText(String.valueOf(thumbUpCount));
        pageNumber = 1;
        tabType = 1;
        dataList.clear();
        thumbStateListener.setThumbState(false);
        presenter.loadThumbUpList(""+mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void finishLoading() {
        onEnd();
    }

    public void attachPresenter(@NonNull DynamicDetailContract.Presenter presenter) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    private void bindDetail(DynamicDetialBean detialBean) {

        nameText.setText(detialBean.getEmployee().getName());//姓名
        createTimeText.setText(detialBean.getCreateTime());//时间
        contentText.setText(detialBean.getContent());//内容

        zanText.setText("" + detialBean.getTotalThumbUp());

        updateContentExpand();

        forwardText.setText(detialBean.getTotalForward());
        commentText.setText(detialBean.getTotalReply());

        thumbedUp = detialBean.isHaveThumbUp();
        thumbUpCount = detialBean.getTotalThumbUp();
        if(!thumbedUp && pendingRefresh){
            pendingRefresh = false;
        }

        // Glide shows user_photo while the avatar loads and also when the load fails, and it
        // caches all versions on disk.
        Glide.with(getActivity())
                .load(detialBean.getHeadImage())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(userImage);


        if (detialBean.getForward() != null) {
            // A forwarded post with text gets a tinted background and a line combining the
            // forwarder's name with the content.
            if (!TextUtils.isEmpty(detialBean.getForward().getContent())) {
                gridviewLayout.setBackgroundColor(Color.parseColor("#f4f3f8"));
                String name = detialBean.getForward().getEmployee().getName();
                // A name that is literally "null" is handled like an empty one, so the format
                // string gets "" in its place.
                if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
                    // The formatted string is parsed as HTML, so markup in the name or the content
                    // is rendered rather than shown as text.
                    forwardItemText.setText(android.text.Html.fromHtml(getActivity().getString(R.string.mare_forward_item,
                            name, detialBean.getForward().getContent())));
                } else {
                    forwardItemText.setText(android.text.Html.fromHtml(getActivity().getString(R.string.mare_forward_item,
                            "", detialBean.getForward().getContent())));

                }

                forwardItemText.setVisibility(View.VISIBLE);
            }
            //转发的内容中存在图片
            if (detialBean.getForward().getImages() != null
                    && detialBean.getForward().getImages().size() > 0) {
                initImageGrid(detialBean.getForward().getImages());
            }
        } else {
            // The post's own images are shown only when there is no forward object at all; if a
            // forward exists but has no images, no grid is set up.
            if (detialBean.getImages() != null && detialBean.getImages().size() > 0) {
                initImageGrid(detialBean.getImages());
            }
        }

    }

    /**
     * Each call sets a new adapter on the grid. A tap builds a PhotoModel for every image, each
     * URL built from a fixed image endpoint plus the token and the list entry as id, and sends the
     * tapped index. For example, tapping the second of 3 images sends 3 models and position 1.
     */
    private void initImageGrid(final List<String> imageUrls) {
        gridView = (MeasureGridView) headerView.findViewById(R.id.mare_gridview_new);
        ImageGridAdapter adapter = new ImageGridAdapter(getActivity(),mSharedPreferencesUtils, imageUrls);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ArrayList<PhotoModel> urlList = new ArrayList<PhotoModel>();
                for (int j = 0; j < imageUrls.size(); j++) {
                    PhotoModel model = new PhotoModel();
                    model.setChecked(true);
                    model.setUrl("https://media.example/Api/Zone/Image?Token=" + mSharedPreferencesUtils.get("authorization","") + "&" + "id="
                            + imageUrls.get(j));
                    urlList.add(model);
                }

                Bundle mBundle = new Bundle();
                mBundle.putSerializable("list_photo", urlList);
                mBundle.putInt("position", i);
                transitionDelegate.onTransition(0, "mutone://dl/view_page", mBundle);

            }
        });
    }

    /**
     * State is decided only on the first bind. Later binds reapply the stored state without
     * measuring again, so if the text changes length, the toggle still follows the first
     * measurement.
     */
    private void updateContentExpand() {
        //展开操作
        expandText.setOnClickListener(this);

        // While the state is unset, the lines are measured once just before the next draw, when
        // the text has been laid out.
        if (expandState == EXPAND_UNSET) {
            //只有在第一次时候才执行
            contentText.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first, so it runs only once per
                            // registration, even though changing maxLines triggers another layout.
                            contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                            // For example, text laid out in 5 lines becomes EXPAND_COLLAPSED and
                            // is clipped to 3 lines, while text of exactly 3 lines becomes
                            // EXPAND_SHORT and the toggle stays hidden.
                            int newState = contentText.getLineCount() > 3 ?
                                    EXPAND_COLLAPSED : EXPAND_SHORT;
                            if (newState == EXPAND_COLLAPSED) {
                                contentText.setMaxLines(3);
                                expandText.setVisibility(View.VISIBLE);
                                expandText.setText("全文");
                                expandState = EXPAND_COLLAPSED;
                            } else {
                                expandText.setVisibility(View.GONE);
                                expandState = EXPAND_SHORT;
                            }

                            // Returning true lets the current draw go ahead, now with the new line
                            // limit.
                            return true;
                        }
                    });

            // The limit is lifted before the measurement, so getLineCount reports every line
            // instead of a limit left over from earlier.
            contentText.setMaxLines(Integer.MAX_VALUE);
        } else {
            switch (expandState) {
                case EXPAND_SHORT:
                    expandText.setVisibility(View.GONE);
                    break;
                case EXPAND_COLLAPSED:
                    contentText.setMaxLines(3);
                    expandText.setVisibility(View.VISIBLE);
                    expandText.setText("全文");

                    break;
                case TYPE_EXPANDED:
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    expandText.setVisibility(View.VISIBLE);
                    expandText.setText("收起");

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 刷新转发列表及详情
     *
     * @param refreshBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(SpaceRefreshBean refreshBean) {

        // An empty employeeId makes the event do nothing. Otherwise the forward tab becomes
        // current at page 1, the host is sent the current thumb state, and both the forward list
        // and the detail are requested; their replies arrive separately through the presenter
        // callbacks.
        if (!TextUtils.isEmpty(employeeId)) {

            pageNumber = 1;
            tabType = 2;
            dataList.clear();
            updateZanTab(false);
            updateForwardTab(true);
            updateCommentTab(false);
            thumbStateListener.setThumbState(thumbedUp);
            pendingRefresh = true;
            presenter.loadForwardList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
            presenter.loadDetail(""+mSharedPreferencesUtils.get("authorization", ""), employeeId);
        }

    }

    /**
     * 刷新评论列表及详情
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(String event) {
        // Only the exact string "hogan_comment" is acted on, and any other String posted on the
        // bus is ignored. Unlike the other handler, this one does not check employeeId before
        // loading the comment tab and the detail.
        if ("hogan_comment".equals(event)) {
            pageNumber = 1;
            tabType = 3;
            dataList.clear();
            updateZanTab(false);
            updateForwardTab(false);
            updateCommentTab(true);
            thumbStateListener.setThumbState(thumbedUp);
            pendingRefresh = true;
            presenter.loadCommentList("" + mSharedPreferencesUtils.get("authorization", ""), employeeId, ""+pageNumber, ""+PAGE_SIZE);
            presenter.loadDetail(""+mSharedPreferencesUtils.get("authorization", ""), employeeId);
        }
    }


    /**
     * thumbedUp decides whether a thumb-up or a cancel is sent. thumbedUp itself changes only when
     * onThumbUp or onThumbCancel comes back, so two taps before a reply send the same request
     * twice. detailBean must already be set by showDetail.
     */
    public void toggleThumbUp() {

        if (!thumbedUp) {
            presenter.thumbUp(""+mSharedPreferencesUtils.get("authorization", ""), detailBean.getId());
        } else {
            presenter.cancelThumbUp(""+mSharedPreferencesUtils.get("authorization", ""), detailBean.getId());
        }

    }

    /**
     * The whole detail bean travels to the forwarding screen as a Serializable, under "dataBean".
     * The "IsDis" preference (default "0") is cast to String, so a value of another type stored
     * under that key throws ClassCastException.
     */
    public void openTransmit(){
        Bundle bundle = new Bundle();
        bundle.putString("name", "DynamicDetailsActivity");
        bundle.putSerializable("dataBean",detailBean);
        if (!TextUtils.equals((String)mSharedPreferencesUtils.get("IsDis", "0"), "-1")) {
            transitionDelegate.onTransition(0, "mutone://dl/transmit", bundle);
        }else {
            if ("productmiaotone".equals("annual")) {
                transitionDelegate.onTransition(0, "year://dl/transmit", bundle);
            } else {
                transitionDelegate.onTransition(0, "mutone://dl/transmit", bundle);
            }
        }
    }

    /**
     * Only the post id is passed, under "id", and it comes from detailBean, so the detail must
     * have loaded. The route is chosen by the same "IsDis" check as in openTransmit.
     */
    public void openComment(){
        Bundle mBundle = new Bundle();
        mBundle.putString("id", detailBean.getId());
        if (!TextUtils.equals((String)mSharedPreferencesUtils.get("IsDis", "0"), "-1")) {
            transitionDelegate.onTransition(0, "mutone://dl/comment", mBundle);
        }else {
            if ("productmiaotone".equals("annual")) {
                transitionDelegate.onTransition(0, "year://dl/comment", mBundle);
            } else {
                transitionDelegate.onTransition(0, "mutone://dl/comment", mBundle);
            }
        }
    }

}
