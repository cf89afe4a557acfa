/*
 * Drives a screen with two count badges, three entry rows and a grid of function tiles, navigating
 * through the host's TransitionDelegate. onLogicPresenter injects the presenter, registers for
 * EventBus string events and fills the badges from shared preferences. It draws the grid from JSON
 * cached under "approval_data" when present, then calls loadApproveMenu to ask the presenter for
 * fresh items. showAuditingItems caches and redraws them through setupGrid, which maps each item's
 * unique code to a deep link. A second path, buildGridItems, draws a fixed grid from local icons
 * and titles gated by two permission flags that the presenter callbacks set. onDetachView releases
 * the presenter and unregisters from EventBus, and both grid paths share the items list, adapter
 * and grid view.
 */
package com.cyrotec.mutone.home.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.buffet.BuffetActivity;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.approval.inject.ApprovalModule;
import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalPresenterContract;
import com.cyrotec.mutone.home.func.adapter.AuditingAdapter;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.func.mvp.notice.LimitBean;
import com.cyrotec.mutone.home.func.view.MaxHeightGridView;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.onlyweb.managetone.WebToneActivity;
import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.utils.url.UrlParamUtils;
import com.cyrotec.mutone.utils.system.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalContentFragment extends BaseHttpFragment implements View.OnClickListener, ApprovalContractIView {

    public static final String TAG = ApprovalContentFragment.class.getSimpleName();

    /**
     * Filled by the injection at the start of onLogicPresenter and set back to null in
     * onDetachView, which is why every use checks for null first.
     */
    @Inject
    ApprovalPresenter approvalPresenter;

    private ApprovalPresenterContract presenter;

    /**
     * The argument is cast to ApprovalPresenterContract, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((ApprovalPresenterContract)presenter);
    }

    /**
     * The bound fields are assigned by the view binder and stay null until binding has run, so
     * they cannot be touched before the view exists.
     */
    @BindView(R.id.title_center)
    protected TextView mTitleCenter;
    @BindView(R.id.tv_tome_layout)
    RelativeLayout mTvTome;
    @BindView(R.id.tv_redpoint)
    TextView mTvRedpoint;
    @BindView(R.id.tv_redpoint_fromme)
    TextView mTvRedpointFromme;
    @BindView(R.id.tv_fromme_layout)
    RelativeLayout mTvFromme;
    @BindView(R.id.tv_over_layout)
    RelativeLayout mTvOverLayout;
    @BindView(R.id.gridview)
    MaxHeightGridView gridview;
    @BindView(R.id.no_net_id)
    RelativeLayout noNetLayout;

    @BindView(R.id.net_btn)
    AppCompatTextView net_btn;

    private AuditingAdapter adapter;
    /**
     * Replaced only by a non-empty list in onLimitList; the OA tile in buildGridItems reads the
     * web URL of its first element.
     */
    private List<LimitBean> limitBeans = new ArrayList<>();

    TransitionDelegate transitionDelegate;
    /**
     * Both flags are read only by buildGridItems when deciding whether the OA and administrative
     * tiles are added.
     */
    private boolean hasOaUrl = false;//是否有oa审批权限
    private boolean hasAdminApproval = false;//是否有行政审批权限
    /**
     * Static, so every instance of this fragment shares it; set in onApprovalTypes and cleared in
     * onDetachView.
     */
    public static ArrayList<String> selectedItems;
    private boolean isFirstLoad= true;

    /**
     * Backing list for the grid adapter; both grid builders clear and refill it, and the click
     * listeners index it by position, so it must match what the adapter shows.
     */
    private List<AuditingItemBean> items = new ArrayList<>();
    /**ICONS*/
    private final int[] iconRes = {
        R.mipmap.weidaka1, //未打卡
        R.mipmap.qingjia1, //请假
        R.mipmap.chuchai1, //出差
        R.mipmap.item_money, //额度申请
        R.mipmap.oa_main, //oa审批
        R.mipmap.approve_main //行政审批
    };

    /**
     * Parallel to iconRes by index: buildGridItems pairs icon i with title i, and its click
     * handler identifies tiles by comparing names with these entries.
     */
    private final String[] titles = {"未打卡说明", "请假", "出差", "额度申请", "OA审批", "行政审批"};

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static ApprovalContentFragment newInstance(){
        Bundle bundle = new Bundle();
        ApprovalContentFragment approvalContentFragment = new ApprovalContentFragment();
        approvalContentFragment.setArguments(bundle);
        return approvalContentFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_approval;
    }

    @Override
    public void onLogicPresenter() {
        // Injection must run before anything else here, because loadApproveMenu below skips its
        // request while approvalPresenter is still null.
        getApiServiceComponent().approvalComponent(new ApprovalModule(this)).inject(this);
        mTitleCenter.setText(R.string.menu_sp_str);

        EventBus.getDefault().register(this);

        mTvFromme.setOnClickListener(this);
        mTvOverLayout.setOnClickListener(this);
        mTvTome.setOnClickListener(this);
        net_btn.setOnClickListener(this);

        //更新数据
        int countData= (int) mSharedPreferencesUtils.get("data_count", 0);
        int msgFromMeCount= (int) mSharedPreferencesUtils.get("from_me_msg_count", 0);

        // Badge rule used throughout: a count above 99 shows "...", 1 to 99 shows the number, and
        // zero or less hides the badge with INVISIBLE so the layout keeps its space. For example
        // 150 gives "...", 7 gives "7", 0 hides it.
        if(countData>0){
            if (countData > 99) {
                mTvRedpoint.setText("...");
            } else {
                mTvRedpoint.setText(String.valueOf(countData));
            }
            mTvRedpoint.setVisibility(View.VISIBLE);
        }else {
            mTvRedpoint.setVisibility(View.INVISIBLE);
        }

        if(msgFromMeCount>0){
            if (msgFromMeCount > 99) {
                mTvRedpointFromme.setText("...");
            } else {
                mTvRedpointFromme.setText(String.valueOf(msgFromMeCount));
            }
            mTvRedpointFromme.setVisibility(View.VISIBLE);
        }else {
            mTvRedpointFromme.setVisibility(View.INVISIBLE);
        }


        // With a cached list the grid appears at once and is then refreshed without checking
        // connectivity; with no cache a request is made only when connected.
        String cacheData= (String) mSharedPreferencesUtils.get("approval_data", "");
        if(!TextUtils.isEmpty(cacheData)){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AuditingItemBean objects rather than untyped maps.
            List<AuditingItemBean> auditingItemBeans= new Gson().fromJson(cacheData, new TypeToken<List<AuditingItemBean>>(){}.getType());

            setupGrid(auditingItemBeans);

            //重新从网络加载
            loadApproveMenu();
        }else{
            if(NetworkUtils.isConnected(getActivity())){
                //从网络加载
                loadApproveMenu();
            }else{
                // Offline with nothing cached, the no-network layout is shown; its net_btn retries
                // through loadApproveMenu.
                noNetLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onEmptyData() {
        // The no-network layout appears only when nothing is cached, so a grid drawn from the
        // cache stays usable.
        String cacheData= (String) mSharedPreferencesUtils.get("approval_data", "");
        if(TextUtils.isEmpty(cacheData)){
            noNetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans the application's menu list for entries whose unique code is "Approve" and requests
     * grid items with each match's id, so two matches would send two requests. A null or empty
     * menu list shows the no-network layout; a list with no match changes nothing.
     */
    private void loadApproveMenu(){
        List<BaseInfoBean.AppMenuBean> appMenuBeans= FTMutoneApplication.getBaseInfo().getAppMenu();
        if(null!=appMenuBeans && appMenuBeans.size()>0){
            String appMenuId= "";
            for(BaseInfoBean.AppMenuBean appMenuBean: appMenuBeans){
                if(appMenuBean.getUniqueCode().equals("Approve")){
                    noNetLayout.setVisibility(View.GONE);
                    appMenuId = appMenuBean.getId();
                    // Skipped before injection and after onDetachView, when the presenter is null.
                    if(null!=approvalPresenter){
                        approvalPresenter.requestAuditingItems(appMenuId);
                    }
                }
            }
        }else {
            noNetLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showAuditingItems(List<AuditingItemBean> itemList) {
        // A non-empty list is stored as JSON under the same key that onLogicPresenter and
        // onEmptyData read, so the next start can draw it offline. A null or empty result shows
        // the no-network layout instead.
        if(null!= itemList && itemList.size()>0){
            //缓存列表数据到本地
            mSharedPreferencesUtils.put("approval_data", GsonUtils.beanToJson(itemList));

            setupGrid(itemList);
        }else{
            noNetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the list into items, then gives only the item named "OAApproval" the stored
     * "oa_data_count" as its red-point value, with -1 for every other item. A stored count of 3
     * becomes 3, and a negative stored count becomes -1.
     */
    private void setupGrid(List<AuditingItemBean> itemList){
        noNetLayout.setVisibility(View.GONE);
        items.clear();
        items.addAll(itemList);

        for(int i = 0; i < items.size(); i++){
            if("OAApproval".equals(items.get(i).getName())){
                int count= (int) mApplication.getSharedPreferencesUtils().get("oa_data_count", 0);
                if(count>=0) {
                    items.get(i).setShowRedPoint(count);
                }else{
                    items.get(i).setShowRedPoint(-1);
                }
            }else{
                items.get(i).setShowRedPoint(-1);
            }
        }

        // A new adapter and click listener replace any earlier ones on each call, so each redraw
        // starts from the fresh items list.
        adapter = new AuditingAdapter(getActivity(), items);
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status 2 shows the item's disable tip and blocks navigation for that tile.
                if(items.get(position).getStatus()==2){
                    showToastTip(items.get(position).getDisableTips());
                }else {
                    // Dispatches on the item's unique code; most branches hand a deep link to
                    // transitionDelegate, always with 0 as the first argument and a Bundle only
                    // where the target needs extras.
                    if("Unchecked".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/punch_card", null);
                    }else if("Leave".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/appleave", null);
                    }else if("BusinessTrip".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/apptriplist", null);
                    }else if(titles[3].equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
                    }else if("OAApproval".equals(items.get(position).getUniqueCode())) {
                        // The OA link gets the login id and the stored "authorization" value
                        // appended, defaulting to "0" when none is stored, and opens in the web
                        // page with an empty title.
                        String url = items.get(position).getWebUrl();
                        String userName= ""+mSharedPreferencesUtils.get("login_id", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", UrlParamUtils.appendLoginAndToken(url, userName, (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0")));
                        bundle.putString("web_title", "");
                        bundle.putString("festival", "festival");
                        transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                    }else if("Administrative".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/adminapproval", null);
                    }else if("AmountApplication".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
                    }else if("OrderDelivery".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/order_delivery", null);
                    }else if("WaterBar".equals(items.get(position).getUniqueCode())) {
                        // These two branches start activities directly instead of going through
                        // transitionDelegate; the ManagementPass URL gets only the login id
                        // appended, with no token.
                        startActivity(new Intent(getActivity(), BuffetActivity.class));
                    }else if("ManagementPass".equals(items.get(position).getUniqueCode())) {
                        Intent intent = new Intent(getActivity(), WebToneActivity.class);
                        String url = items.get(position).getWebUrl();
                        String userName= ""+mSharedPreferencesUtils.get("login_id", "");
                        intent.putExtra("web_url", UrlParamUtils.appendLogin(url, userName));
                        startActivity(intent);
                    }else if("Knowledge".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/knowledge_item", null);
                    } else if("Asset".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/assetrecognition", null);
                    } else if("Space".equals(items.get(position).getUniqueCode())) {
                        Bundle bundle= new Bundle();
                        // The zone screen receives type 0 as its only extra.
                        bundle.putInt("type", 0);

                        transitionDelegate.onTransition(0, "mutone://dl/news_zones", bundle);
                    }else if("ElectronicSign-in".equals(items.get(position).getUniqueCode())) {
                        Bundle bundle= new Bundle();
                        bundle.putString("web_url", items.get(position).getWebUrl());
                        bundle.putString("web_title", "电子签到");

                        transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                    }else if("Meeting".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/meet_room", null);
                    }else if("Announcement".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/mainnotice_item", null);
                    }else if("Contacts".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/contact_item", null);
                    } else if("Reimbursement".equals(items.get(position).getUniqueCode())) {
                        transitionDelegate.onTransition(0, "mutone://dl/meal_supplment", null);
                    } else if("Parking".equals(items.get(position).getUniqueCode())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title", "");
                        bundle.putString("festival", "festival");

                        bundle.putString("web_url", items.get(position).getWebUrl());
                        transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title", "");
                        bundle.putString("festival", "festival");

                        bundle.putString("web_url", items.get(position).getWebUrl());
                        transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                    }
                }
            }
        });
    }


    /**
     * Builds a fixed grid from iconRes and titles: the OA tile is added only when hasOaUrl is true
     * and the administrative tile only when hasAdminApproval is true. For example, with hasOaUrl
     * false and hasAdminApproval true, five of the six tiles appear. It replaces whatever
     * setupGrid last drew, since both share items, the adapter and the grid view.
     */
    private void buildGridItems(){
        items.clear();

        for(int i = 0; i < iconRes.length; i++){
            AuditingItemBean item = new AuditingItemBean();
            item.setDrawableRes(iconRes[i]);
            item.setName(titles[i]);
            if("OA审批".equals(titles[i])) {

                // Same red-point rule as setupGrid: a non-negative stored count is kept and a
                // negative one becomes -1.
                int count= (int) mApplication.getSharedPreferencesUtils().get("oa_data_count", 0);
                if(count>=0) {
                    item.setShowRedPoint(count);
                }else{
                    item.setShowRedPoint(-1);
                }
            }else{
                item.setShowRedPoint(-1);
            }
            if("行政审批".equals(titles[i])){
                if(hasAdminApproval){
                    items.add(item);
                }
            }else if("OA审批".equals(titles[i])){
                if(hasOaUrl){
                    items.add(item);
                }
            }else{
                items.add(item);
            }
        }

        adapter = new AuditingAdapter(getActivity(), items);
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A stored attendance state of "1" blocks every tile and shows the stored tip
                // instead, the same gate onClick applies.
                String strIsState= (String) mSharedPreferencesUtils.get("attendance_IsState", "");
                if(strIsState.equals("1")){
                    String strStateTips= (String) mSharedPreferencesUtils.get("attendance_StateTips", "");

                    showToastTip(strStateTips);
                }else {
                    if (titles[0].equals(items.get(position).getName())) {
                        transitionDelegate.onTransition(0, "mutone://dl/punch_card", null);
                    } else if (titles[1].equals(items.get(position).getName())) {
                        transitionDelegate.onTransition(0, "mutone://dl/appleave", null);
                    } else if (titles[2].equals(items.get(position).getName())) {
                        transitionDelegate.onTransition(0, "mutone://dl/apptriplist", null);
                    } else if (titles[3].equals(items.get(position).getName())) {
                        transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
                    } else if (titles[4].equals(items.get(position).getName())) {
                        // The OA tile opens the first LimitBean's URL with login and token
                        // appended, and does nothing while limitBeans is empty.
                        if (null != limitBeans && limitBeans.size() > 0) {
                            String url = limitBeans.get(0).getOAWebUrl();
                            String userName = "" + mSharedPreferencesUtils.get("login_id", "");
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url", UrlParamUtils.appendLoginAndToken(url, userName, (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0")));
                            bundle.putString("web_title", "");
                            bundle.putString("festival", "festival");

                            transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
                        }
                    } else if (titles[5].equals(items.get(position).getName())) {
                        transitionDelegate.onTransition(0, "mutone://dl/adminapproval", null);
                    }
                }
            }
        });
    }

    /**
     * Every String posted to EventBus arrives here on the main thread, and unmatched keys are
     * ignored. "approval_refresh" updates both badges and reloads the menu. The next two keys
     * update only the to-me badge, "approval_count_fromme" updates only the from-me badge, and
     * "oa_count_refresh" may reload the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String eventKey){
        if(eventKey.equals("approval_refresh")){//一级页面的数据需要更新时
            //更新数据
            int countData= (int) mSharedPreferencesUtils.get("data_count", 0);
            if(countData>0){
                if (countData > 99) {
                    mTvRedpoint.setText("...");
                } else {
                    mTvRedpoint.setText(String.valueOf(countData));
                }
                mTvRedpoint.setVisibility(View.VISIBLE);
            }else {
                mTvRedpoint.setVisibility(View.INVISIBLE);
            }

            int msgFromMeCount= (int) mSharedPreferencesUtils.get("from_me_msg_count", 0);
            if(msgFromMeCount>0){
                if (msgFromMeCount > 99) {
                    mTvRedpointFromme.setText("...");
                } else {
                    mTvRedpointFromme.setText(String.valueOf(msgFromMeCount));
                }
                mTvRedpointFromme.setVisibility(View.VISIBLE);
            }else {
                mTvRedpointFromme.setVisibility(View.INVISIBLE);
            }

            loadApproveMenu();
        }else if(eventKey.equals("apprvoal_refresh") ||
                eventKey.equals("approval_count_refresh")){
            int countData= (int) mSharedPreferencesUtils.get("data_count", 0);
            if(countData>0){
                if (countData > 99) {
                    mTvRedpoint.setText("...");
                } else {
                    mTvRedpoint.setText(String.valueOf(countData));
                }
                mTvRedpoint.setVisibility(View.VISIBLE);
            }else {
                mTvRedpoint.setVisibility(View.INVISIBLE);
            }
        }else if(eventKey.equals("approval_count_fromme")){
            int msgFromMeCount= (int) mSharedPreferencesUtils.get("from_me_msg_count", 0);
            if(msgFromMeCount>0){
                if (msgFromMeCount > 99) {
                    mTvRedpointFromme.setText("...");
                } else {
                    mTvRedpointFromme.setText(String.valueOf(msgFromMeCount));
                }
                mTvRedpointFromme.setVisibility(View.VISIBLE);
            }else {
                mTvRedpointFromme.setVisibility(View.INVISIBLE);
            }
        }else if(eventKey.equals("oa_count_refresh")) {//OA审批的消息通知
            // Reloads only while the main tab index is 2; otherwise the new OA count is read from
            // preferences at the next grid draw.
            if(MainActivity.currentTab == 2){
                loadApproveMenu();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()+ " must implement TransitionDelegate");
        }
        transitionDelegate= (TransitionDelegate) context;

    }

    public void attachPresenter(@NonNull ApprovalPresenterContract presenter){

    }

    @Override
    public void onClick(View view) {
        String strIsState= (String) mSharedPreferencesUtils.get("attendance_IsState", "");
        if(strIsState.equals("1")){
            String strStateTips= (String) mSharedPreferencesUtils.get("attendance_StateTips", "");

            showToastTip(strStateTips);
        }else {
            switch (view.getId()) {
                case R.id.tv_tome_layout:
                    Bundle bundleTome = new Bundle();
                    bundleTome.putString("type", "1");
                    transitionDelegate.onTransition(0, "mutone://dl/approvaltome", bundleTome);
                    break;
                case R.id.tv_over_layout:
                    Bundle bundleOver = new Bundle();
                    bundleOver.putString("type", "2");
                    transitionDelegate.onTransition(0, "mutone://dl/approvaltome", bundleOver);
                    break;

                case R.id.tv_fromme_layout:
                    // Only the visible badge is cleared; the stored from-me count is untouched, so
                    // a later "approval_refresh" or "approval_count_fromme" event shows it again.
                    mTvRedpointFromme.setText("");
                    mTvRedpointFromme.setVisibility(View.INVISIBLE);

                    transitionDelegate.onTransition(0, "mutone://dl/approvalfromme", null);

                    break;

                case R.id.net_btn://重新加载数据事件
                    loadApproveMenu();
                    break;
            }
        }
    }

    @Override
    public void onDetachView() {
        if(null!=approvalPresenter){
            approvalPresenter.unBindPresent();
            approvalPresenter= null;
        }

        selectedItems= null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onApprovalTypes(ArrayList<String> selectedTypes) {
        if(null!=selectedTypes && selectedTypes.size()>0){
            if(null==selectedItems) {
                selectedItems = new ArrayList<>();
            }

            // selectedItems ends up holding the caller's list itself, so later changes to that
            // list show through the static field.
            selectedItems = selectedTypes;

            hasAdminApproval = true;
        }else{
            hasAdminApproval= false;
        }
        buildGridItems();
    }

    @Override
    public void onNoApprovalTypes() {
        hasAdminApproval = false;
        buildGridItems();
    }

    @Override
    public void onLimitList(List<LimitBean> limitBeans) {
        if (null != limitBeans && limitBeans.size() > 0) {
            this.limitBeans = limitBeans;
            if (TextUtils.isEmpty(this.limitBeans.get(0).getOAWebUrl())) {
                hasOaUrl = false;
            } else {
                hasOaUrl = true;
            }

        }
        buildGridItems();
    }

    @Override
    public void onOaListError(ErrorBean errorBean) {
        hasOaUrl = false;
        buildGridItems();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

}
