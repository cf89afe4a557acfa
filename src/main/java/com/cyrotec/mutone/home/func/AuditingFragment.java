/*
 * Shows a tab of application entries and sends taps on them to other screens. onLogicPresenter
 * registers for EventBus events, draws any entries cached in shared preferences at once, and asks
 * the presenter for fresh ones through loadAppMenu; onApplicationsLoaded saves the new list as
 * JSON and draws it. bindTopItems puts the first three entries in fixed top slots and the rest in
 * the grid, with notice badges taken from a stored notice count, and handleItemClick maps each
 * entry's unique code to a deep link or activity through the host's TransitionDelegate. A separate
 * path, buildItemGrid, draws a fixed local grid and runs after the cached-list, limits, default
 * and error callbacks. onDetachView releases the presenter and unregisters from EventBus.
 */
package com.cyrotec.mutone.home.func;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.buffet.BuffetActivity;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.home.func.adapter.AuditingAdapter;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingContract;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.func.mvp.auditing.NeedApprovalCountBean;
import com.cyrotec.mutone.home.func.mvp.auditing.TokenCheckBean;
import com.cyrotec.mutone.home.func.mvp.notice.LimitBean;
import com.cyrotec.mutone.home.func.view.MaxHeightGridView;
import com.cyrotec.mutone.home.person.login.LoginActivity;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;
import com.cyrotec.mutone.onlyweb.managetone.WebToneActivity;
import com.cyrotec.mutone.socket.Util.GsonUtils;
import com.cyrotec.mutone.utils.url.UrlParamUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.utils.system.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditingFragment extends BaseHttpFragment implements View.OnClickListener, AuditingContract.IView {

	/**
	 * Replaced by onLimitsLoaded when it gets a non-empty list; only its first entry is read, to
	 * set hasOaWebUrl.
	 */
	private List<LimitBean> limitList = new ArrayList<>();
	private AuditingContract.AuditingContractPresenter presenter;
	private String pendingUrl;//待办事项
	/**
	 * Filled by onLimitsLoaded; while it is empty buildItemGrid leaves the shuttle item out, and
	 * the shuttle taps append the current token to it.
	 */
	private String banCheUrl;//班车预约
	private boolean hasOaWebUrl = false;//标示是否默认加载oa链接

	private boolean hasNewList = false;//标示是否加载新数据

	/**
	 * Static, so shared by all instances; onCachedListLoaded replaces it and onDetachView nulls
	 * it.
	 */
	public static ArrayList<String> cachedList;
	private boolean firstLoad = true;
	/**
	 * The host activity, set in onAttach; all deep-link navigation in this class goes through its
	 * onTransition.
	 */
	TransitionDelegate transitionDelegate;

	@BindView(R.id.tv_tome_layout)
	RelativeLayout mTvTome;//左上
	@BindView(R.id.tv_fromme_layout)
	RelativeLayout mTvFromme;//右上
	@BindView(R.id.tv_over_layout)
	RelativeLayout mTvOverLayout;//中上
	@BindView(R.id.no_net_id)
	RelativeLayout noNetLayout;//断网展示界面

	@BindView(R.id.net_btn)
	AppCompatTextView net_btn;
	@BindView(R.id.tv_redpoint)
	ImageView mTvRedpoint;

	@BindView(R.id.iv_tome)
	ImageView iv_tome;//左上
	@BindView(R.id.tv_home)
	TextView tv_home;
	@BindView(R.id.iv_over)
	ImageView iv_over;//中上
	@BindView(R.id.tv_over)
	TextView tv_over;
	@BindView(R.id.over_redpoint)
	TextView over_redpoint;//中上
	@BindView(R.id.iv_frome)
	ImageView iv_frome;//右上
	@BindView(R.id.tv_frome)
	TextView tv_frome;
	@BindView(R.id.tv_redpoint_fromme)
	TextView mTvRedpointFromme;

	@BindView(R.id.gridview)
	MaxHeightGridView gridview;

	private AuditingAdapter adapter;
	/**
	 * Parallel to itemNames: buildItemGrid pairs itemIcons[i] with itemNames[i], and the grid's
	 * tap handler matches names at fixed indexes, so both arrays must keep the same length and
	 * order.
	 */
	private final int[] itemIcons = {R.mipmap.item_repay, R.mipmap.item_meals, R.mipmap.item_water,
			R.mipmap.item_manage, R.mipmap.knowledge, R.mipmap.zichan1, R.mipmap.app_zones,
			R.mipmap.app_bus,R.mipmap.electronic,R.mipmap.item_carstop};
	private final String[] itemNames = { "应还款", "园区订餐", "深圳水吧", "管理通", "知识库", "资产确认","空间","班车预约","电子签到","停车缴费" };

	/**
	 * Backing list for the grid adapter; bindTopItems and buildItemGrid both clear and refill it
	 * in place, and grid taps index into it by position.
	 */
	private List<AuditingItemBean> auditingItems = new ArrayList<>();


	@Override
	public void setPresenter(@NonNull Object presenter) {
		// The cast throws ClassCastException if the object is not an AuditingContractPresenter.
		attachPresenter((AuditingContract.AuditingContractPresenter) presenter);
	}

	public static AuditingFragment newInstance() {
		Bundle args = new Bundle();
		AuditingFragment fragment = new AuditingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_auditing;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement TransitionDelegate, otherwise attaching fails with a
		// RuntimeException; the tap handlers navigate through it.
		if (context instanceof TransitionDelegate) {
			transitionDelegate = (TransitionDelegate) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement TransitionDelegate");
		}
	}


	@Override
	public void onLogicPresenter() {

        // Paired with the unregister in onDetachView, so onCountEvent receives refresh events only
        // while the view exists.
        EventBus.getDefault().register(this);

		net_btn.setOnClickListener(this);

		/**
		 * 如果有缓存数据 直接取出使用 同时请求网络 （考虑缓存机制）
		 */
		String applications = (String) mSharedPreferencesUtils.get("application_data","");
		// With no cache and no network only the no-network panel shows and nothing is requested;
		// its button retries through onClick.
		if (TextUtils.isEmpty(applications)) {
			if (!NetworkUtils.isNetworkConnected(getActivity())) {
				noNetLayout.setVisibility(View.VISIBLE);
			}else {
				loadAppMenu();
			}
		}else {
			// Cached entries are drawn before any request so the tab fills at once; loadAppMenu
			// then fetches fresh ones, which onApplicationsLoaded draws over them.
			Gson gson = new Gson();
			List<AuditingItemBean> application
					= gson.fromJson(applications,new TypeToken<List<AuditingItemBean>>(){}.getType());
			bindTopItems(application);
			loadAppMenu();
		}
	}


	/**
	 * Looks in the app's base info for menu entries whose unique code is Application and asks the
	 * presenter to load applications for each one's id; an empty or null menu shows the no-network
	 * panel, while a menu with no such entry leaves the screen as it was.
	 */
	private void loadAppMenu() {
		List<BaseInfoBean.AppMenuBean> appMenuArr = FTMutoneApplication.getBaseInfo().getAppMenu();
		if (appMenuArr != null && appMenuArr.size() > 0) {
			for (BaseInfoBean.AppMenuBean appMenu:appMenuArr){
				if (appMenu.getUniqueCode().equals("Application")) {
					noNetLayout.setVisibility(View.GONE);
					if (presenter != null) {
						presenter.loadApplications(appMenu.getId());
					}
			 	}
			}
		}else{
			noNetLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onApplicationsLoaded(List<AuditingItemBean> applications) {
		// Only a non-empty result is cached and drawn; an empty or null one shows the no-network
		// panel and leaves the stored cache unchanged.
		if (applications != null && applications.size() > 0) {
			// This JSON is what onLogicPresenter and showNoNetIfNoCache read back under the same
			// key.
			mSharedPreferencesUtils.put("application_data", GsonUtils.beanToJson(applications));
			bindTopItems(applications);
		}else{
			noNetLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showNoNetIfNoCache(){
		// Only an empty cache shows the panel; with cached entries present the screen is left as
		// it is.
		String applications = (String) mSharedPreferencesUtils.get("application_data","");
		if (TextUtils.isEmpty(applications)) {
			noNetLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills slots by list position: index 0 goes to the left top slot, 1 to the middle, 2 to the
	 * right, and entries from index 3 on fill the grid. A two-entry list, for example, fills the
	 * left and middle slots and leaves the right slot and the grid as they were.
	 */
	private void bindTopItems(List<AuditingItemBean> applications) {
		noNetLayout.setVisibility(View.GONE);
		if (applications.size()>0) {
			// Loads the entry's picture as a bitmap into the slot icon, with a default icon shown
			// while loading and on error, and caches it on disk.
			Glide.with(getActivity().getApplicationContext()).load(applications.get(0).getPicutreUrl())
					.asBitmap()
					.placeholder(R.mipmap.mycenter_default_icon_big)
					.error(R.mipmap.mycenter_default_icon_big)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_tome);
			tv_home.setText(applications.get(0).getName());
			if (TextUtils.equals("Announcement", applications.get(0).getUniqueCode())) {
				// For the notice entry the stored count picks the left badge: zero or more shows
				// the dot image, and a missing count, read as -1, hides it.
				int noticeCount = (int) mApplication.getSharedPreferencesUtils().get("notice_count", -1);
				if (noticeCount == 0) {//无数据
					mTvRedpoint.setVisibility(View.VISIBLE);
				} else if (noticeCount > 0) {//有数据
					mTvRedpoint.setVisibility(View.VISIBLE);
				} else {
					mTvRedpoint.setVisibility(View.INVISIBLE);
				}
			}

			final AuditingItemBean item = applications.get(0);
			mTvTome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleItemClick(item);
				}
			});
			mTvTome.setVisibility(View.VISIBLE);
		}
		if(applications.size() > 1){
			mTvOverLayout.setVisibility(View.VISIBLE);
			Glide.with(getActivity().getApplicationContext()).load(applications.get(1).getPicutreUrl())
					.asBitmap()
					.placeholder(R.mipmap.mycenter_default_icon_big)
					.error(R.mipmap.mycenter_default_icon_big)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_over);
			tv_over.setText(applications.get(1).getName());
			if (TextUtils.equals("Announcement", applications.get(1).getUniqueCode())) {
				// A missing count reads as 0 here, which shows a blank badge; counts 1 to 99 show
				// as digits and larger ones as an ellipsis, so 120 shows as ....
				int noticeCount = (int) mApplication.getSharedPreferencesUtils().get("notice_count", 0);
				if (noticeCount == 0) {//无数据
					over_redpoint.setText(" ");
					over_redpoint.setVisibility(View.VISIBLE);
				} else if (noticeCount > 0) {//有数据
					if (noticeCount>99){
						over_redpoint.setText("...");
					}else {
						over_redpoint.setText(String.valueOf(noticeCount));
					}

					over_redpoint.setVisibility(View.VISIBLE);
				} else {
					over_redpoint.setVisibility(View.INVISIBLE);
				}
			}

			final AuditingItemBean item = applications.get(1);
			mTvOverLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleItemClick(item);
				}
			});
		}
		if(applications.size() > 2){
			mTvFromme.setVisibility(View.VISIBLE);
			Glide.with(getActivity().getApplicationContext()).load(applications.get(2).getPicutreUrl())
					.asBitmap()
					.placeholder(R.mipmap.mycenter_default_icon_big)
					.error(R.mipmap.mycenter_default_icon_big)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_frome);
			tv_frome.setText(applications.get(2).getName());
			if (TextUtils.equals("Announcement", applications.get(2).getUniqueCode())) {
				// A missing count reads as -1 and hides the right badge; 0 shows a blank badge, 5
				// shows 5, and 100 shows ....
				int noticeCount = (int) mApplication.getSharedPreferencesUtils().get("notice_count", -1);
				if (noticeCount == 0) {//无数据
					mTvRedpointFromme.setText(" ");
					mTvRedpointFromme.setVisibility(View.VISIBLE);
				} else if (noticeCount > 0) {//有数据
					if (noticeCount>99){
						mTvRedpointFromme.setText("...");
					}else {
						mTvRedpointFromme.setText(String.valueOf(noticeCount));
					}
					mTvRedpointFromme.setVisibility(View.VISIBLE);
				} else {
					mTvRedpointFromme.setVisibility(View.INVISIBLE);
				}
			}

			final AuditingItemBean item = applications.get(2);
			mTvFromme.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleItemClick(item);
				}
			});
		}
		if (applications.size()>3){
			// Replaces the grid contents with the entries after the first three; addAll copies the
			// elements into auditingItems, so it does not stay a view of applications.
			auditingItems.clear();
			auditingItems.addAll(applications.subList(3, applications.size()));
			for (AuditingItemBean auditingItemBean : auditingItems) {
				// Sets each grid entry's red-point value for the adapter: the stored count for the
				// notice entry when it is zero or more, and -1 for every other entry or when no
				// count is stored.
				if (TextUtils.equals("Announcement", auditingItemBean.getUniqueCode())) {
					int noticeCount = (int) mApplication.getSharedPreferencesUtils().get("notice_count", -1);
					if (noticeCount == 0) {//无数据
						auditingItemBean.setShowRedPoint(0);
					} else if (noticeCount > 0) {//有数据
						auditingItemBean.setShowRedPoint(noticeCount);
					} else {
						auditingItemBean.setShowRedPoint(-1);
					}
				}else {
					auditingItemBean.setShowRedPoint(-1);
				}
			}
			adapter = new AuditingAdapter(getActivity(), auditingItems);
			gridview.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Position indexes auditingItems, the same list the adapter was built on.
					handleItemClick(auditingItems.get(position));
				}
			});
		}
	}

	/**
	 * An entry with status 2 only shows its disable tip. Otherwise the unique code picks the
	 * target: many codes open a fixed deep link through the transition delegate, a few open an
	 * activity or a web page whose URL comes from the entry, and an unmatched code opens the
	 * entry's web URL in the web detail screen.
	 */
	private void handleItemClick(AuditingItemBean item) {
		if (item.getStatus() == 2){
			showToastTip(item.getDisableTips());
		}else {
			if ("Sweep".equals(item.getUniqueCode())||"PaymentCode".equals(item.getUniqueCode())||"FourCode".equals(item.getUniqueCode())){

			}else if ("AmountApplication".equals(item.getUniqueCode())){
				//限额申请
				transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
			}else if ("OrderDelivery".equals(item.getUniqueCode())){
				//订餐通_外卖
				transitionDelegate.onTransition(0,"mutone://dl/order_delivery",null);
			}else if ("ManagementPass".equals(item.getUniqueCode())){
				//管理通
				Intent web = new Intent(getActivity(), WebToneActivity.class);
				String webUrl=item.getWebUrl();
				// Passes the stored login id to UrlParamUtils.buildUrl with the entry's URL; an
				// absent id becomes an empty string.
				webUrl=UrlParamUtils.buildUrl(webUrl,""+mSharedPreferencesUtils.get("login_id", ""));
				web.putExtra("web_url",webUrl);
				startActivity(web);
			}else if ("Knowledge".equals(item.getUniqueCode())){
				//知识库
				transitionDelegate.onTransition(0, "mutone://dl/knowledge_item", null);
			}else if ("Asset".equals(item.getUniqueCode())){
				//资产确认
				transitionDelegate.onTransition(0, "mutone://dl/assetrecognition", null);
			}else if ("Space".equals(item.getUniqueCode())){
				//服务预约（空间）
				Bundle bundle = new Bundle();
				bundle.putInt("type",0);
				transitionDelegate.onTransition(0, "mutone://dl/news_zones", bundle);
			}else if ("ElectronicSign-in".equals(item.getUniqueCode())){
				//电子签到
				Bundle bundle = new Bundle();
				bundle.putString("web_url", item.getWebUrl());
				bundle.putString("web_title", "电子签到");
				transitionDelegate.onTransition(0,"mutone://dl/web_detail",bundle);
			}else if ("Meeting".equals(item.getUniqueCode())){
				//会议室预定
				transitionDelegate.onTransition(0, "mutone://dl/meet_room", null);
			}else if ("Shuttle".equals(item.getUniqueCode())){
				//班车预约
				Bundle bundle = new Bundle();
				String token = FTMutoneApplication.getNewToken();//获取token
				// The current token is joined straight onto the entry's URL, with no separator
				// added.
				bundle.putString("web_url", item.getWebUrl()+token);
				bundle.putString("web_title", "");
				bundle.putString("festival", "festival");
				transitionDelegate.onTransition(0,"mutone://dl/web_detail",bundle);
			}else if ("Announcement".equals(item.getUniqueCode())){
				//内部通知
				transitionDelegate.onTransition(0, "mutone://dl/mainnotice_item", null);
			}else if ("Contacts".equals(item.getUniqueCode())){
				//通讯录
				transitionDelegate.onTransition(0, "mutone://dl/contact_item", null);
			}else if ("Reimbursement".equals(item.getUniqueCode())){
				//餐补
				transitionDelegate.onTransition(0, "mutone://dl/meal_supplment", null);
			}else if ("Unchecked".equals(item.getUniqueCode())){
				//考勤
				transitionDelegate.onTransition(0, "mutone://dl/punch_card", null);
			}else if ("Leave".equals(item.getUniqueCode())){
				//请假单
				transitionDelegate.onTransition(0, "mutone://dl/appleave", null);
			}else if ("BusinessTrip".equals(item.getUniqueCode())){
				//出差
				transitionDelegate.onTransition(0, "mutone://dl/apptriplist", null);
			}else if (itemNames[3].equals(item.getUniqueCode())){
				//限额申请
				transitionDelegate.onTransition(0, "mutone://dl/limit_apply", null);
			}else if ("OAApproval".equals(item.getUniqueCode())){
				//OA审批
				String webUrl = item.getWebUrl();
				// Adds the login id and the stored authorization value, which is the string 0 when
				// absent.
				webUrl = UrlParamUtils.buildAuthUrl(webUrl, "" + mSharedPreferencesUtils.get("login_id", ""),(String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("authorization", "0"));
				Bundle bundle = new Bundle();
				bundle.putString("web_url", webUrl);
				bundle.putString("web_title", "");
				bundle.putString("festival", "festival");
				transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
			}else if ("Administrative".equals(item.getUniqueCode())){
				//行政审批
				transitionDelegate.onTransition(0, "mutone://dl/adminapproval", null);
			}else if("WaterBar".equals(item.getUniqueCode())){
				//自助餐
				startActivity(new Intent(getActivity(),BuffetActivity.class));
			}else if("Parking".equals(item.getUniqueCode())){
				//停车缴费
				Bundle bundle = new Bundle();
				bundle.putString("web_title", "");
				bundle.putString("festival", "festival");
				bundle.putString("web_url", item.getWebUrl());
				transitionDelegate.onTransition(0,"mutone://dl/web_detail",bundle);
			}else {
				Bundle bundle = new Bundle();
				bundle.putString("web_title", "");
				bundle.putString("festival", "festival");
				bundle.putString("web_url", item.getWebUrl());
				transitionDelegate.onTransition(0,"mutone://dl/web_detail",bundle);
			}
		}
	}

	/**
	 * Rebuilds the grid from the local itemIcons and itemNames rather than from server entries;
	 * the shuttle item is left out while banCheUrl is empty, so the grid then holds nine items
	 * instead of ten.
	 */
	private void buildItemGrid() {
		auditingItems.clear();
		for (int i = 0; i < itemIcons.length; i++) {
			AuditingItemBean auditingItem = new AuditingItemBean();
			auditingItem.setDrawableRes(itemIcons[i]);
			auditingItem.setName(itemNames[i]);
			auditingItem.setShowRedPoint(-1);
			if ("班车预约".equals(itemNames[i])) {
				if (!TextUtils.isEmpty(banCheUrl))
					auditingItems.add(auditingItem);
			} else {
				auditingItems.add(auditingItem);
			}
		}
		adapter = new AuditingAdapter(getActivity(), auditingItems);
		gridview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Replaces any listener set by bindTopItems, so after this call grid taps are dispatched
		// by name instead of through handleItemClick.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// While the stored attendance state is 1, every grid tap only shows the stored
				// tip.
				if (((String) mSharedPreferencesUtils.get("attendance_IsState", "")).equals("1")) {
					showToastTip((String) mSharedPreferencesUtils.get("attendance_StateTips", ""));
				} else {
					// Dispatch goes by display name, not by position, because the optional shuttle
					// entry shifts positions. Index 7 (the shuttle) opens banCheUrl with the current
					// token appended.
					if (itemNames[0].equals(auditingItems.get(position).getName())) {
						transitionDelegate.onTransition(0, "mutone://dl/meal_supplment", null);
					}else if (itemNames[1].equals(auditingItems.get(position).getName())) {
						transitionDelegate.onTransition(0, "mutone://dl/order_delivery", null);
					}else if (itemNames[2].equals(auditingItems.get(position).getName())) {
						startActivity(new Intent(getActivity(),BuffetActivity.class));
					}else if (itemNames[3].equals(auditingItems.get(position).getName())) {
						startActivity(new Intent(getActivity(),WebToneActivity.class));
					}else if (itemNames[4].equals(auditingItems.get(position).getName())) {
						transitionDelegate.onTransition(0, "mutone://dl/knowledge_item", null);
					}else if (itemNames[5].equals(auditingItems.get(position).getName())) {
						transitionDelegate.onTransition(0, "mutone://dl/assetrecognition", null);
					}else if (itemNames[6].equals(auditingItems.get(position).getName())) {
						Bundle bundle = new Bundle();
						bundle.putInt("type",0);
						transitionDelegate.onTransition(0, "mutone://dl/news_zones", bundle);
					}else if (itemNames[7].equals(auditingItems.get(position).getName())) {//班车预约
						Bundle bundle = new Bundle();
						String token = FTMutoneApplication.getNewToken();//获取token
						bundle.putString("web_url", banCheUrl+token);
						bundle.putString("web_title", "");
						bundle.putString("festival", "festival");
						transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
					}else if (itemNames[8].equals(auditingItems.get(position).getName())) {//电子签到
						// An absent key reads as the string 0, which is not empty, so only a
						// stored empty value shows the suspension tip.
						String eleUrl = (String) mApplication.getSharedPreferencesUtils().get("ElecUrl","0");
						if(TextUtils.isEmpty(eleUrl)){
							showToastTip("此功能暂停使用，如有需要请联系秒通客服。");
						}else {
							Bundle bundle = new Bundle();
							bundle.putString("web_url", eleUrl);
							bundle.putString("web_title", "电子签到");
							transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
						}
					}else if (itemNames[9].equals(auditingItems.get(position).getName())){//停车缴费
						transitionDelegate.onTransition(0,"mutone://dl/carstop", null);

					}
				}
			}
		});
	}

	@Override
	public void onTokenChecked(TokenCheckBean tokenCheckBean) {
		Bundle bundle = new Bundle();
		String token = FTMutoneApplication.getNewToken();//获取token
		// The check result is not read; the shuttle page opens the same way as from the grid's
		// shuttle item.
		bundle.putString("web_url", banCheUrl+token);
		bundle.putString("web_title", "");
		bundle.putString("festival", "festival");
		transitionDelegate.onTransition(0, "mutone://dl/web_detail", bundle);
	}

	@Override
	public void navigateToLogin() {
		startActivity(new Intent(getActivity(), LoginActivity.class));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCountEvent(String source) {
		// auditing_refresh always reloads the menu, while hasNotice reloads it only when the
		// host's current tab is 3.
		if (source.equals("auditing_refresh")) {
			loadAppMenu();
		}else if (source.equals("hasNotice")){
			if (MainActivity.currentTab == 3) {
				loadAppMenu();
			}
		}
	}

	@Override
	public void onDetachView() {
		// The presenter is unbound and dropped; since cachedList is static, clearing it affects
		// every instance, and the unregister matches the register in onLogicPresenter.
		if(presenter != null) {
			presenter.unBindPresent();
			presenter = null;
		}
		cachedList = null;
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onCachedListLoaded(ArrayList<String> arrayList) {
		// A non-empty list replaces the static cache and sets hasNewList; in every case the local
		// grid is rebuilt.
		if (arrayList != null && arrayList.size() > 0){
			if(cachedList == null){
				cachedList = new ArrayList<>();
			}
			cachedList = arrayList;
			hasNewList = true;
		}else{
			hasNewList = false;
		}
		buildItemGrid();
	}

	@Override
	public void showDefaultGrid() {
		hasNewList = false;
		buildItemGrid();
	}

	@Override
	public void onApprovalCount(NeedApprovalCountBean bean) {
        LogUtils.debug("count:::"+bean.getDataCount());
		// Only hasData 1 shows the left slot's dot; any other value hides it, whatever count is
		// logged above.
		if (bean.getHasData() == 1){//显示
			mTvRedpoint.setVisibility(View.VISIBLE);
		}else {//不显示
			mTvRedpoint.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onLimitsLoaded(List<LimitBean> limitBeen) {
		// hasOaWebUrl follows only the first limit's OA URL. Each BanCheYuYue entry with a
		// non-empty open URL overwrites banCheUrl, so the last one wins; an empty or null list
		// changes neither, and the grid is rebuilt in every case.
		if (limitBeen != null && limitBeen.size() > 0) {
			limitList = limitBeen;
			if (TextUtils.isEmpty(limitList.get(0).getOAWebUrl())) {
				hasOaWebUrl = false;
			}else {
				hasOaWebUrl = true;
			}
			for (int i = 0; i < limitBeen.size(); i++) {
				if ("BanCheYuYue".equals(limitBeen.get(i).getApplicationCode())) {
					String openUrl = limitBeen.get(i).getOpenUrl();
					if (!TextUtils.isEmpty(openUrl)) {
						banCheUrl = openUrl;
					}
				}
			}
		}
		buildItemGrid();
	}

	@Override
	public void onRequestError(ErrorBean errorBean) {//默认加载，出现异常的情况下
		// The local grid is still drawn on error, before the error goes to the data-error
		// delegate.
		hasOaWebUrl = false;
		buildItemGrid();
		mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
	}

	public void attachPresenter(@NonNull AuditingContract.AuditingContractPresenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void onLoadFail(@NonNull ErrorBean errorBean) {
		mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
	}

	@Override
	public void onClick(View view) {
		// Only the no-network retry button is handled, and it repeats loadAppMenu.
		switch (view.getId()) {
			//断网按钮
			case R.id.net_btn :
				loadAppMenu();
				break;

			default:
				break;
		}
	}
}
