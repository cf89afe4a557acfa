/*
 * Shows one employee's attendance records between a chosen start and end date, as a
 * pull-to-refresh list that loads page by page. onCreate injects the views, sets both dates to
 * today and sends the first request. The query button and pull-down both clear the shared list and
 * restart at page 1, while pull-up fetches the next page. Each GET answer is turned by
 * pareJsonByGsonRecord into records or a single status entry, and onSuccess appends the records to
 * the list the adapter shows. The date pickers only update startTime and endTime, so the list
 * reloads only when the user queries or refreshes.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adapter.QueryRecordAdapter;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.RecordTimeInfo;
import com.cyrotec.mutone.fragment.AttendanceFragment;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryRecordActivity extends Activity implements View.OnClickListener {
	static final String TAG = "QueryRecordActivity";
	/**
	 * Row count sent as rownum with every page request, so each page asks for ten records.
	 */
	static final String COULE_NUM = "10";

	@ViewInject(R.id.iv_back)
	private ImageView iv_back;
	@ViewInject(R.id.income_date_list)
	private PullToRefreshListView mListView;

	@ViewInject(R.id.layout_income_datetime_start)
	private TextView mTVStartTime;

	@ViewInject(R.id.layout_income_datetime_end)
	private TextView mTVEndTime;
	/**
	 * mYear传给控件的年 mMonth传给控件的月 mDay传给控件的日
	 */
	private int mYear, mMonth, mDay;

	/**
	 * End-date picker state, kept apart from the start fields so each dialog reopens on its own
	 * last choice; months are zero-based, as Calendar gives them.
	 */
	private int mYearEnd, mMonthEnd, mDayEnd;
	@ViewInject(R.id.tv_city)
	private TextView tv_city;
	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	@ViewInject(R.id.query)
	Button mBtnQuery;
	/**
	 * startTime and endTime hold unpadded year-month-day text, and every later query reads them.
	 */
	String mEmployeeid, startTime, endTime;

	/**
	 * Backing list shared by reference with the adapter; results are appended here, so clearing it
	 * before a page-1 request is what keeps old rows out.
	 */
	ArrayList<RecordTimeInfo> mList;
	Context mContext;
	QueryRecordAdapter mAdapter;

	private LoadingDialog dialog;

	Calendar mycalendar;

	/**
	 * Stores the chosen start date and shows it. The month arrives zero-based, so picking March,
	 * day 5, in year Y gives month 2 and the text Y-3-5. It does not rerun the query.
	 */
	private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datepicker, int year, int month,
				int day) {
			/* 把日期和时间赋给全局变量，方便取用 */
			mYear = year;
			mMonth = month;
			mDay = day;
			startTime = new StringBuilder().append(mYear).append("-")
					.append((mMonth + 1)).append("-").append((mDay))
					.toString();
			mTVStartTime.setText(startTime);
			mTVStartTime.setTextColor(getResources().getColor(
					R.color.ftravel_btn_black));
		}
	};

	/**
	 * Opens the start-date dialog preset to the last chosen start date, or today's; the choice
	 * comes back through mdateListener.
	 */
	public void selectDate() {

		DatePickerDialog dpd = new DatePickerDialog(QueryRecordActivity.this,
				R.style.Translucent_NoTitle, mdateListener, mYear, mMonth, mDay);
		dpd.setTitle("请选择起始日期");
		dpd.show();
	}

	/**
	 * Same as the start listener, but for the end-date fields and endTime.
	 */
	private DatePickerDialog.OnDateSetListener mdateListenerEnd = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datepicker, int year, int month,
				int day) {
			/* 把日期和时间赋给全局变量，方便取用 */
			mYearEnd = year;
			mMonthEnd = month;
			mDayEnd = day;
			endTime = new StringBuilder().append(mYearEnd).append("-")
					.append((mMonthEnd + 1)).append("-").append((mDayEnd))
					.toString();
			mTVEndTime.setText(endTime);
			mTVEndTime.setTextColor(getResources().getColor(
					R.color.ftravel_btn_black));
		}
	};

	public void selectDateEnd() {

		DatePickerDialog dpd = new DatePickerDialog(QueryRecordActivity.this,
				R.style.Translucent_NoTitle, mdateListenerEnd, mYearEnd,
				mMonthEnd, mDayEnd);
		dpd.setTitle("请选择结束日期");
		dpd.show();
	}

	@Override
	protected void onResume() {
		// Calls AttendanceFragment.doBrightness on every resume, before the superclass handler.
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_record);
		mContext = QueryRecordActivity.this;
		// Views must be injected before initWidget and setListView touch the annotated fields, or
		// those fields would still be null.
		ViewUtils.inject(this);
		initWidget();
		mEmployeeid = Distributor.getDistributor().getEmployeeid();
		mList = new ArrayList<RecordTimeInfo>();
		setListView();
		// initCalendar must run before the date strings below are built, since they read its
		// fields.
		initCalendar();
		// initCalendar set the start and end fields from the same calendar, so both strings come
		// out as today's date; month index 2 and day 5 give Y-3-5 for both.
		endTime = new StringBuilder().append(mYear).append("-")
				.append((mMonthEnd + 1)).append("-").append((mDayEnd))
				.toString();
		startTime = new StringBuilder().append(mYearEnd).append("-")
				.append((mMonth + 1)).append("-").append((mDay)).toString();

		// The first load uses page at its initial value of 1.
		queryRecord(mEmployeeid, startTime, endTime, page, COULE_NUM);

		setUI(startTime, endTime);

		mTVEndTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDateEnd();
			}
		});
		mTVStartTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDate();
			}
		});
	}

	/**
	 * Seeds both the start and end picker fields from the current date held in one calendar, so
	 * both pickers first open on today.
	 */
	private void initCalendar() {
		// 获取Calendar
		mycalendar = Calendar.getInstance(Locale.CHINA);
		Date mydate = new Date(); // 获取当前日期Date对象
		mycalendar.setTime(mydate);// 为Calendar对象设置时间为当前日期
		mYear = mycalendar.get(Calendar.YEAR); // 获取Calendar对象中的年
		mMonth = mycalendar.get(Calendar.MONTH);// 获取这个月
		mDay = mycalendar.get(Calendar.DAY_OF_MONTH);// 获取当前天数
		mYearEnd = mycalendar.get(Calendar.YEAR); // 获取Calendar对象中的年
		mMonthEnd = mycalendar.get(Calendar.MONTH);// 获取这个月
		mDayEnd = mycalendar.get(Calendar.DAY_OF_MONTH);// 获取当前天数

	}

	/**
	 * Returns today's date as zero-padded yyyy-MM-dd, unlike the unpadded strings built elsewhere;
	 * it also overwrites the start-date fields that the start picker opens on.
	 */
	public String getFirstStartTime() {
		Date dNow = new Date();
		Date dBefore = new Date();

		Calendar calendarFirst = Calendar.getInstance();
		calendarFirst.setTime(dNow); // 把当前时间赋给日历
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String defaultStartDate = sdf.format(dBefore); // 格式化当前日期
		mYear = dBefore.getYear();
		mMonth = dBefore.getMonth();
		mDay = dBefore.getDay();
		String defaultEndDate = new StringBuilder().append(mYear).append("-")
				.append(mMonth).append("-").append(mDay).toString();

		return defaultStartDate;
	}

	/**
	 * 根据传入参数，设置起始时间
	 * 
	 * 
	 * @param startTime
	 * @param endTime
	 */
	public void setUI(String startTime, String endTime) {
		mTVStartTime.setText(startTime);
		mTVStartTime.setTextColor(getResources().getColor(
				R.color.ftravel_btn_black));
		mTVEndTime.setText(endTime);
		mTVEndTime.setTextColor(getResources().getColor(
				R.color.ftravel_btn_black));
	}

	/**
	 * Resets only the start fields from mycalendar, so initCalendar must have run first.
	 */
	public void init() {
		mYear = mycalendar.get(Calendar.YEAR);
		mMonth = mycalendar.get(Calendar.MONTH);
		mDay = mycalendar.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.query:
			Log.e(TAG, "query");
			// Empties the shared list so that page 1 replaces the rows rather than extending them.
			// A non-empty list means an adapter exists, because rows are only added in onSuccess,
			// where the adapter is created if missing.
			if (mList != null && mList.size() > 0) {
				mList.clear();
				mAdapter.notifyDataSetChanged();
			}
			page = 1;
			queryRecord(mEmployeeid, startTime, endTime, page, COULE_NUM);
			break;
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}

	private void initWidget() {
		mBtnQuery.setOnClickListener(this);
		tv_city.setText("考勤查询");
		tv_dingdan.setVisibility(View.INVISIBLE);
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Requests one page of records with a GET. The hand-built URL string carries every parameter,
	 * including pagenum and rownum.
	 */
	private void queryRecord(String userid, String startTime, String endTime,
			int page, String rownum) {
		RequestParams params = new RequestParams();

		params.addQueryStringParameter("employeeid", userid);
		params.addQueryStringParameter("startdate", startTime);
		params.addQueryStringParameter("enddate ", endTime);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());

		Log.e(TAG, "userid" + userid);
		Log.e(TAG, "startTime" + startTime);
		Log.e(TAG, "endTime" + endTime);
		String URl = HttpUrls.QUERY_BY_DATE_PAGE + "?employeeid=" + userid
				+ "&startdate=" + startTime + "&enddate=" + endTime + "&key="
				+ HttpUrls.KEY + "&key2=" + MainActivity.getRandomKey() + "&pagenum="
				+ page + "&rownum=" + rownum;
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, URl, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
				// Each request shows a new loading dialog and stores it in the dialog field, which
				// the callbacks later close.
				showDialog();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "onFailurearg1" + msg);

				error.printStackTrace();
				int code = error.getExceptionCode();
				Log.e(TAG, "code" + code);
				MyHttpUtils.showToask(mContext, "内部服务异常Code500");
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
				closeDialog(dialog);

				mListView.onRefreshComplete();

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				String queryResult = LoginActivity.parseXml(responseInfo.result);
				Log.e(TAG, "queryResult" + queryResult);
				// A null list means the text could not be read as JSON with a result field.
				ArrayList<RecordTimeInfo> list = pareJsonByGsonRecord(queryResult);
				if (list == null) {
					if (mAdapter != null) {
						mAdapter.notifyDataSetChanged();
					}
					MyHttpUtils.showToask(mContext, "考勤查询失败");
				} else {
					// A null result marks real records, because pareJsonByGsonRecord sets result
					// only on the single entry it builds for a non-success status.
					if (list.get(0).result == null) {
						mList.addAll(list);
						// The adapter is created for the first batch of records and bound to
						// mList; later batches only notify it.
						if (mAdapter == null) {
							mAdapter = new QueryRecordAdapter(mList,
									QueryRecordActivity.this);
							mListView.setAdapter(mAdapter);
						} else {
							mAdapter.notifyDataSetChanged();
						}

					} else {
						// nodata is told apart from other status strings only to choose which
						// toast to show.
						if (list.get(0).getResult().equals("nodata")) {
							if (mAdapter != null) {
								mAdapter.notifyDataSetChanged();
							}
							MyHttpUtils.showToask(mContext, "没有查到考勤记录");
						} else {
							if (mAdapter != null) {
								mAdapter.notifyDataSetChanged();
							}
							MyHttpUtils.showToask(mContext, "考勤查询失败");
						}
					}
				}
				// Runs on every successful response, whatever it held, closing the spinner and
				// ending the refresh gesture.
				closeDialog(dialog);

				mListView.onRefreshComplete();
			}

		});
	}

	// 用gson方式解析数据
	public static ArrayList<RecordTimeInfo> pareJsonByGsonRecord(
			String queryResult) {
		JSONObject ob;
		try {
			// Returns the parsed records when result is success, a one-element list carrying only
			// the status otherwise, and null on any JSONException, such as a missing result key or
			// userinfo array.
			ob = new JSONObject(queryResult);
			String resultString = ob.getString("result");
			if (resultString.equals("success")) {
				JSONArray Array = ob.getJSONArray("userinfo");

				Gson gson = new Gson();
				ArrayList<RecordTimeInfo> list = new ArrayList<RecordTimeInfo>();
				// Gson maps each userinfo element to RecordTimeInfo by field name, and result
				// stays null on these entries.
				for (int i = 0; i < Array.length(); i++) {
					RecordTimeInfo result = gson.fromJson(Array.getJSONObject(i)
							.toString(), RecordTimeInfo.class);
					list.add(result);
				}

				Log.e(TAG, "RecordTimeInfo" + list.toString());
				return list;
			} else {
				RecordTimeInfo info = new RecordTimeInfo();
				info.setResult(resultString);
				ArrayList<RecordTimeInfo> list = new ArrayList<RecordTimeInfo>();
				list.add(info);
				return list;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 显示小圆圈加载进度
	 */
	public void showDialog() {
		dialog = new LoadingDialog(mContext, "正在加载...");
		// The back key can cancel the dialog, but touching outside it does not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 关闭小圆圈对话框
	 * 
	 * @param dialog
	 */
	private void closeDialog(LoadingDialog dialog) {
		// The guard lets this be called when no dialog was shown or it was already dismissed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * One-based page number, reset to 1 by the query button and by pull-down and raised by
	 * pull-up.
	 */
	int page = 1;

	// ------------------------------------更新和加载---------------------------------------
	public void setListView() {
		// BOTH enables pull-down, which reloads from page 1, and pull-up, which appends the next
		// page.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);

		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						if (mList != null && mList.size() > 0) {
							mList.clear();
							mAdapter.notifyDataSetChanged();
						}
						page = 1;
						queryRecord(mEmployeeid, startTime, endTime, page,
								COULE_NUM);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// page is raised before the request and not lowered if it fails, so the
						// next pull-up asks for the page after it.
						page++;
						queryRecord(mEmployeeid, startTime, endTime, page,
								COULE_NUM);
					}
				});

	}

}
