/*
 * Shows a paged list of notices fetched by HTTP GET, with pull-down to reload from the first page
 * and pull-up to request the next one. Each response is passed through LoginActivity.parseXml and
 * then parsed into NoticeInfo objects. Successful pages are appended to mAllList, the same list
 * object the adapter displays, so calling notifyDataSetChanged is enough to show them. A loading
 * dialog opens when a request starts; it is closed, along with the pull indicator, on both success
 * and failure. Tapping an entry opens NoticeDetailActivity, with the notice's title, short text,
 * full text and time passed as extras.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adapter.NoticeAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeActivity extends Activity implements AdapterView.OnItemClickListener
{
  static final String TAG = "NoticeActivity";
  Context mContext;
  NoticeAdapter adapter;
  public LoadingDialog dialog;
  boolean isMin = false;
  /**
   * Page number sent as pagenum; it starts at 1, goes up by one on each pull-up and is reset to 1
   * by pull-down.
   */
  private int page = 1;
  /**
   * Shared with the adapter once that is created, so it is cleared and filled in place rather than
   * replaced.
   */
  ArrayList<NoticeInfo> mAllList;
  static final int PARK_COUNT = 2;
  String[] setParkIdArrs;
  private DbUtils mDbUtils;
  HashMap<String, Integer> mMap;
  /**
   * Bundle keys for the extras put in onItemClick; this one carries the full content.
   */
  public static final String KEY_MESSAGE_NOTICE_FULLCONTEXT = "inputtime.full";
  public static final String KEY_MESSAGE_NOTICE_TITLE = "title";
  public static final String KEY_MESSAGE_NOTICE_CONTEXT = "context";
  public static final String KEY_MESSAGE_INPUTTIME = "inputtime";
  public static final String KEY_MESSAGE_PARKID = "parkid";
  public static final String KEY_MESSAGE_DETAIL_INFO = "message.detail.info";
  private int[] bgs = { R.drawable.notify, R.drawable.notify,
      R.drawable.notify, R.drawable.notify, R.drawable.notify,
      R.drawable.notify, R.drawable.notify, R.drawable.notify,
      R.drawable.notify, R.drawable.notify, R.drawable.notify,
      R.drawable.notify, R.drawable.notify, R.drawable.notify,
      R.drawable.notify, R.drawable.notify, R.drawable.notify,
      R.drawable.notify, R.drawable.notify, R.drawable.notify };
  /**
   * These views stay null until ViewUtils.inject runs in initView.
   */
  @ViewInject(R.id.message_list)
  private PullToRefreshListView mListView;
  @ViewInject(R.id.iv_back)
  private ImageView iv_back;
  @ViewInject(R.id.tv_city)
  private TextView tv_city;
  @ViewInject(R.id.tv_dingdan)
  private TextView tv_dingdan;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.e(TAG, "onCreate");
    setContentView(R.layout.notice);
    mContext = this;
    initView();
  }

  public void initView()
  {
    // Injection must come first, because initWidget and initListView use the injected views.
    ViewUtils.inject(this);
    initWidget();
    // Created before initListView issues the first request, whose callback adds to it.
    mAllList = new ArrayList<NoticeInfo>();
    initListView();
  }

  /**
   * Returns the notices on a "success" result, a one-element list holding only the result text on
   * any other result, and null when the text is not valid JSON or lacks the expected fields. For
   * example, result "success" with a userinfo array of two objects gives two NoticeInfo items,
   * while result "error" gives one item whose getResult is "error".
   */
  public static ArrayList<NoticeInfo> pareJsonByGsonNotice(String queryResult)
  {
    JSONObject ob;
    try
    {
      ob = new JSONObject(queryResult);
      String resultString = ob.getString("result");
      if (resultString.equals("success"))
      {
        JSONArray array = ob.getJSONArray("userinfo");
        Gson gson = new Gson();
        ArrayList<NoticeInfo> list = new ArrayList<NoticeInfo>();
        for (int i = 0; i < array.length(); i++)
        {
          // Each element is turned back into a JSON string so that Gson can map it onto
          // NoticeInfo.
          NoticeInfo result = gson.fromJson(array.getJSONObject(i)
              .toString(), NoticeInfo.class);
          list.add(result);
        }
        Log.e(TAG, "NoticeInfo" + list.toString());
        return list;
      } else
      {
        NoticeInfo info = new NoticeInfo();
        info.setResult(resultString);
        ArrayList<NoticeInfo> list = new ArrayList<NoticeInfo>();
        list.add(info);
        return list;
      }
    } catch (JSONException e)
    {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The parameter shadows the field; because it is final, the callback reads the page this request
   * was made for, even if the field changes before the response arrives.
   */
  private void getNoticeList(final int page)
  {
    RequestParams params = new RequestParams();
    params.addQueryStringParameter("pagenum", String.valueOf(page));
    params.addQueryStringParameter("key", HttpUrls.KEY);
    String url = HttpUrls.NOTICE + "?pagenum=" + String.valueOf(page)
        + "&key=" + HttpUrls.KEY;
    HttpUtils http = new HttpUtils();
    // Sends pagenum and key as query parameters taken from params.
    http.send(HttpRequest.HttpMethod.GET, HttpUrls.NOTICE, params,
        new RequestCallBack<String>()
        {
          @Override
          public void onFailure(HttpException exception, String msg)
          {
            Log.e(TAG, "onFailurearg1" + msg);
            exception.printStackTrace();
            // The code is only logged; every failure shows the same toast.
            int code = exception.getExceptionCode();
            Log.e(TAG, "code" + code);
            MyHttpUtils.showToask(mContext, "内部服务异常Code500");
            closeDialog(dialog);
            // Stops the pull indicator so that the list can be pulled again.
            mListView.onRefreshComplete();
          }

          @Override
          public void onSuccess(ResponseInfo<String> responseInfo)
          {
            // The response body is first unwrapped by LoginActivity.parseXml, then parsed as JSON.
            String queryResult = LoginActivity
                .parseXml(responseInfo.result);
            Log.e(TAG, "queryResult" + queryResult);
            ArrayList<NoticeInfo> mList = pareJsonByGsonNotice(queryResult);
            // A first item with a null result marks a real page; a failure marker, an empty page
            // or a null from parsing leaves the list as it was.
            if (mList != null && !mList.isEmpty() && mList.get(0) != null
                && mList.get(0).getResult() == null)
            {
              Log.e(TAG, "mList" + mList.toString());
              // Adds to the list rather than replacing it, so loaded pages build up until a
              // first page arrives and replaces them.
              if (page == 1)
              {
                mAllList.clear();
              }
              mAllList.addAll(mList);
              // The adapter is made on the first good page only; later pages just notify it.
              if (adapter == null)
              {
                adapter = new NoticeAdapter(mContext, mAllList, null);
                mListView.setAdapter(adapter);
              } else
              {
                adapter.notifyDataSetChanged();
              }
            }
            // Runs whether or not the page was accepted, so the dialog and the indicator do not
            // stay open after a response.
            closeDialog(dialog);
            mListView.onRefreshComplete();
          }

          @Override
          public void onStart()
          {
            super.onStart();
            // Runs as the request starts, so each request shows its own dialog.
            showDialog();
          }
        });
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  /**
   * Puts the current adapter back on the list view; the adapter is null until the first page
   * arrives.
   */
  public void queryAndUpdate(String cityName)
  {

    mListView.setAdapter(adapter);

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id)
  {
    // position counts the pull-to-refresh header row, so subtracting one gives the index in
    // mAllList; e.g. the first notice arrives as position 1 and reads index 0.
    String noticetypename = mAllList.get(position - 1).getTitle();
    String fullcontext = mAllList.get(position - 1).getFullcontent();
    String inputtime = mAllList.get(position - 1).getInputtime();
    String noticecontext = mAllList.get(position - 1).getShortcontent();
    Intent intent = new Intent(mContext, NoticeDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString(KEY_MESSAGE_NOTICE_TITLE, noticetypename);
    bundle.putString(KEY_MESSAGE_NOTICE_CONTEXT, noticecontext);
    bundle.putString(KEY_MESSAGE_INPUTTIME, inputtime);
    bundle.putString(KEY_MESSAGE_NOTICE_FULLCONTEXT, fullcontext);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  public void initListView()
  {
    // The request is asynchronous, so its result arrives after the mode and listeners below are
    // set.
    getNoticeList(page);
    // BOTH enables pull-down at the top and pull-up at the bottom.
    mListView.setMode(PullToRefreshBase.Mode.BOTH);
    mListView.setOnItemClickListener(this);
    mListView
        .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {

          @Override
          public void onPullDownToRefresh(
              PullToRefreshBase<ListView> refreshView)
          {
            // Time of this refresh, shown as the last-updated label.
            String label = DateUtils.formatDateTime(mContext
                .getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                    | DateUtils.FORMAT_SHOW_DATE
                    | DateUtils.FORMAT_ABBREV_ALL);

            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                "最后加载时间:" + label);
            refreshView.getLoadingLayoutProxy().setRefreshingLabel(
                "正在刷新");
            refreshView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
            refreshView.getLoadingLayoutProxy().setReleaseLabel(
                "释放开始刷新");

            // Resets to page 1. The reloaded first page replaces the old entries when it arrives,
            // so they do not stay in front of it.
            page = 1;
            getNoticeList(page);
          }

          @Override
          public void onPullUpToRefresh(
              PullToRefreshBase<ListView> refreshView)
          {
            String label = DateUtils.formatDateTime(mContext
                .getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                    | DateUtils.FORMAT_SHOW_DATE
                    | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setRefreshingLabel(
                "正在加载");
            refreshView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
            refreshView.getLoadingLayoutProxy().setReleaseLabel(
                "释放开始加载");
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                "最后加载时间:" + label);
            // Moves to the next page; its response is appended after the entries already shown.
            page += 1;
            getNoticeList(page);
            Log.e(TAG, "上拉刷新");
          }
        });
  }

  public void showDialog()
  {
    // Each call makes a new dialog and stores it in the field, which closeDialog later dismisses.
    dialog = new LoadingDialog(mContext, "正在加载...");
    // The back button can cancel the dialog, but touches outside it cannot.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  private void closeDialog(LoadingDialog dialog)
  {
    // Skips a dialog that was never made or is already gone.
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }

  private void initWidget()
  {
    // Hides the header's back icon and order label, and sets the header's title text.
    iv_back.setVisibility(View.INVISIBLE);
    tv_city.setText("通知公告");
    tv_dingdan.setVisibility(View.INVISIBLE);
  }

}
