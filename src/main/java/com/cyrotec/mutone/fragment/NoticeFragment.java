/*
 * Shows a paged list of notices for the user's park in a pull-to-refresh list. onCreate captures
 * the context and park id, and onCreateView inflates the layout once and reuses it afterwards.
 * initView injects the views, creates mAllList and calls initListView, which requests page 1 and
 * installs the pull listeners. getNoticeList sends an HTTP GET; the response is unwrapped by
 * LoginActivity.parseXml and parsed by pareJsonByGsonNotice, then page 1 replaces the rows and
 * later pages append to them. The fields page, mAllList, adapter and dialog are shared between the
 * pull listeners and the request callbacks. Tapping a row opens NoticeDetailActivity with the
 * notice's fields in a Bundle.
 */
package com.cyrotec.mutone.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.activity.LoginActivity;
import com.cyrotec.mutone.activity.MyApplication;
import com.cyrotec.mutone.activity.NoticeDetailActivity;
import com.cyrotec.mutone.adapter.NoticeAdapter;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.NoticeInfo;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeFragment extends Fragment implements AdapterView.OnItemClickListener{

	Context mContext;
	private View rootView;
	@ViewInject(R.id.message_list)
	private PullToRefreshListView mListView;
	
	public static final String KEY_MESSAGE_NOTICE_TITLE = "title";
	public static final String KEY_MESSAGE_NOTICE_CONTEXT = "context";
	public static final String KEY_MESSAGE_INPUTTIME = "inputtime";
	/**
	 * The value differs from KEY_MESSAGE_INPUTTIME, so the full content and the input time travel
	 * as separate Bundle entries.
	 */
	public static final String KEY_MESSAGE_NOTICE_FULLCONTEXT = "inputtime.full";
	public static final String KEY_MESSAGE_PARKID = "parkid";
	
	public static final String KEY_MESSAGE_DETAIL_INFO = "message.detail.info";
	
	//园区数量
	final static int PARK_COUNT = 2;
	//固定园区列表
	String[] setParkIdArrs;
	//全部列表
	ArrayList<NoticeInfo> mAllList;
	String mParkId;
	HashMap<String, Integer> mMap;
	//数据库
	private DbUtils mDbUtils;
	//适配器
	NoticeAdapter adapter;
	
	public LoadingDialog dialog;
	static final String TAG = "NoticeFragment";
	
	/**
	 * Passed to NoticeAdapter for rendering HTML. It downloads each image synchronously through
	 * URLConnection, so the calling thread blocks until the stream is read.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		 

        @Override
        public Drawable getDrawable(String source) {
        	
        	Log.d("NoticeFragment", "source" + source);
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                URLConnection conn = url.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                drawable = Drawable.createFromStream(is, "111");
                is.close();
            } catch (IOException e) {
            	e.printStackTrace() ;
            }
            // 图片加载失败时交由Html使用默认图片
            if (drawable == null) {
                return null;
            }
            
            //获取图片尺寸并换算为像素
            int d_Width = drawable.getIntrinsicWidth();
            int d_Height = drawable.getIntrinsicHeight();
            
            // The intrinsic size is run through MyApplication.dip2px, so the image is scaled by
            // screen density before it is sized.
            d_Width = MyApplication.dip2px(mContext, d_Width);
            d_Height = MyApplication.dip2px(mContext, d_Height);
            Log.i(TAG, "width" + d_Width);
            Log.i(TAG, "height" + d_Height);
        	
        	// A Drawable with empty bounds draws nothing, so the bounds must be set before the
        	// drawable is returned to Html.
        	drawable.setBounds(0,0,d_Width,d_Height);
        	
            return drawable;
           
        }
    };
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.e(TAG, "oncreateview");
		// The inflated view is kept across onCreateView calls. It has to be detached from its old
		// parent first, because returning a view that still has a parent makes the framework throw
		// an IllegalStateException.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
			Log.e(TAG, "oncreateview_!null");
		} else {
			rootView = inflater.inflate(R.layout.notice, null);
			initView(rootView);
			Log.e(TAG, "oncreateview_null");
		}
		
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = getActivity();
		// The park id is read once, so a later park change only takes effect after the fragment is
		// recreated.
		mParkId = Distributor.getDistributor().getParkid();
		
		super.onCreate(savedInstanceState);
	}
	
	public void initView(View v) {
		// Injection must come before initListView, and mAllList must exist first, because the
		// first request's callback uses both mListView and mAllList.
		ViewUtils.inject(this,v);
		mAllList = new ArrayList<NoticeInfo>();
		
		initListView();
	}
	
	/**
	 * 解析并封装为对象集合
	 */
	public static ArrayList<NoticeInfo> pareJsonByGsonNotice(String queryResult) {
		// A non-"success" result yields a one-element list whose element carries only that result
		// string as a marker. On success, each "userinfo" object is mapped by Gson with its result
		// left null, and an empty array gives an empty list. A missing key or invalid JSON ends in
		// the catch and returns null.
		ArrayList<NoticeInfo> list;
		try {
			JSONObject ob = new JSONObject(queryResult);
			String resultString = ob.getString("result");
			if(!resultString.equals("success")) {
				NoticeInfo noticeInfo = new NoticeInfo();
				noticeInfo.setResult(resultString);
				
				list = new ArrayList<>();
				list.add(noticeInfo);
			} else {
				JSONArray array = ob.getJSONArray("userinfo");
				Gson gson = new Gson();
				list = new ArrayList<>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					NoticeInfo result = gson.fromJson(item.toString(),
							NoticeInfo.class);
					list.add(result);
				}
			}
			return list;
		} catch (JSONException e) {
			// The exception is rethrown and caught again only to print it; control then falls
			// through to return null.
			try {
				throw e;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return null;
	}
	
	private int page = 1;
	private void getNoticeList(int page, String parkId) {
		RequestParams params = new RequestParams();
		// pagenum starts at 1 and is sent with the park id and the fixed key from HttpUrls.
		params.addQueryStringParameter("pagenum", String.valueOf(page));
		params.addQueryStringParameter("parkid", parkId);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		Log.d(TAG, "parkId" + parkId);
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.NOTICE, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String errorMessage) {
						Log.e(TAG, "onFailurearg1" + errorMessage);
						error.printStackTrace();
						int code = error.getExceptionCode();
						Log.e(TAG, "code" + code);

						// On failure the loading dialog is closed and the pull animation is
						// stopped, so the list does not stay stuck in a refreshing state.
						MyHttpUtils.showToask(mContext, "内部服务异常Code500notice");
						closeDialog(dialog);
						mListView.onRefreshComplete();
					}

					@Override
					public void onSuccess(ResponseInfo<String> response) {
						String queryResult = LoginActivity.parseXml(response.result);
						Log.e(TAG, "queryResultnotice" + queryResult);
						
						ArrayList<NoticeInfo> mList = pareJsonByGsonNotice(queryResult);
						// Rows are used only when the list is non-null and non-empty and its first
						// element has no result marker. Error and empty responses fall through,
						// but still close the dialog and end the refresh.
						if(mList != null && !mList.isEmpty() && mList.get(0) != null) {
							if(mList.get(0).getResult() == null) {
								// This reads the fragment's page field, which the method parameter
								// shadows. For example, a pull-down sets page to 1 and the old
								// rows are cleared and replaced, while page 2 from a pull-up is
								// appended after the existing rows.
								if (NoticeFragment.this.page == 1 && mAllList.size() > 0) {
									mAllList.clear();
								}
								mAllList.addAll(mList);
								if(adapter == null) {
									// The adapter wraps the same mAllList instance, so
									// notifyDataSetChanged is enough to show later additions to
									// that list.
									adapter = new NoticeAdapter(mContext, mAllList,imageGetter);
									mListView.setAdapter(adapter);
								} else {
									adapter.notifyDataSetChanged();
								}
							}
						}
						closeDialog(dialog);
						mListView.onRefreshComplete();
					}
					
					@Override
					public void onStart() {
						super.onStart();
						// Each request opens a new loading dialog and stores it in the dialog
						// field, which the callbacks later close.
						showDialog();
					}

				});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	
	public void queryAndUpdate(String cityName) {
		// The cityName argument is not read; the adapter is rebuilt over the current mAllList.
		adapter = new NoticeAdapter(mContext, mAllList,imageGetter);
		mListView.setAdapter(adapter);//给listview设置适配器
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions are shifted by one against mAllList: list position 1 reads entry 0.
		String noticetypename = mAllList.get(position - 1).getTitle();
		
		String fullcontext = mAllList.get(position - 1).getFullcontent();
		String inputtime = mAllList.get(position - 1).getInputtime();
		String noticecontext = mAllList.get(position - 1).getShortcontent();
		
		Intent intent = new Intent(mContext,NoticeDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(KEY_MESSAGE_NOTICE_TITLE, noticetypename);
		bundle.putString(KEY_MESSAGE_NOTICE_CONTEXT, noticecontext);
		bundle.putString(KEY_MESSAGE_INPUTTIME, inputtime);
		bundle.putString(KEY_MESSAGE_NOTICE_FULLCONTEXT, fullcontext);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	boolean isMin = false;
	
	private int[] bgs = {R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify,
			R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify,
			R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify,
			R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify, R.drawable.notify};
	
	public void initListView() {
		// The first page is requested before the listeners are attached; the response arrives
		// asynchronously, so the list is already configured when it lands.
		getNoticeList(page, mParkId);
		//设置模式是可以下拉也可以上拉
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		//item点击事件
		mListView.setOnItemClickListener(this);
		//设置监听器,是上拉还是下拉刷新
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// 下拉刷新

						String label = DateUtils
								.formatDateTime(
										mContext
												.getApplicationContext(),
										System.currentTimeMillis(),
										DateUtils.FORMAT_SHOW_TIME
												| DateUtils.FORMAT_SHOW_DATE
												| DateUtils.FORMAT_ABBREV_ALL);

						String s1 = "最后加载时间:" + label;
						// 刷新的时候状态为
						refreshView.getLoadingLayoutProxy()
								.setRefreshingLabel("正在刷新");
						// 下拉中
						refreshView.getLoadingLayoutProxy().setPullLabel(
								"下拉刷新");
						// 释放
						refreshView.getLoadingLayoutProxy().setReleaseLabel(
								"释放开始刷新");
						
						// A refresh requests page 1; the rows are replaced once page 1 arrives.
						page = 1;
						// This request is what replaces the list, because the success callback
						// clears mAllList when page is 1.
						getNoticeList(page, mParkId);
					}

					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// 上拉加载
						String label = DateUtils
								.formatDateTime(
										mContext
												.getApplicationContext(),
										System.currentTimeMillis(),
										DateUtils.FORMAT_SHOW_TIME
												| DateUtils.FORMAT_SHOW_DATE
												| DateUtils.FORMAT_ABBREV_ALL);
						// 刷新的时候状态为
						refreshView.getLoadingLayoutProxy()
								.setRefreshingLabel("正在加载");
						// 上拉中
						refreshView.getLoadingLayoutProxy().setPullLabel(
								"上拉加载更多");
						// 释放
						refreshView.getLoadingLayoutProxy().setReleaseLabel(
								"释放开始加载");
						String s = "最后加载时间:" + label;
						// 加载下一页
						page ++;
						
						getNoticeList(page, mParkId);
						
						Log.e(TAG,
								"上拉刷新"
										);
					}
				});

	}
	
	/**
	 * 显示刷新的加载
	 */
	public void showDialog() {
		dialog = new LoadingDialog(mContext, "正在加载...");
		// The back key can cancel the dialog, but a touch outside it cannot.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void closeDialog(LoadingDialog dialog) {
		// Does nothing when no dialog exists yet or it was already dismissed or cancelled.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
