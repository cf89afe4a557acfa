/*
 * Drives an attendance check-in screen that shows a rotating one-dimensional barcode and QR code,
 * and also supports a Wi-Fi check-in. Startup fetches the server time, and from then on the code
 * is rebuilt locally from that clock about every ten seconds. mHandler runs on the main thread and
 * schedules all of this work, and messages from the socket thread are also posted to it. The Wi-Fi
 * path reads the connected access point's BSSID, compares it with the list the server supplies,
 * and then sends the check-in request. A successful check-in vibrates the phone and shows a
 * dialog, which times out and restarts the code cycle.
 */
package com.cyrotec.mutone.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.activity.AutoDakaService;
import com.cyrotec.mutone.activity.LoginActivity;
import com.cyrotec.mutone.activity.MainActivity;
import com.cyrotec.mutone.activity.MyApplication;
import com.cyrotec.mutone.activity.SocketService;
import com.cyrotec.mutone.activity.UserActivity;
import com.cyrotec.mutone.bean.Distributor;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.MacAddress;
import com.cyrotec.mutone.bean.SystemTime;
import com.cyrotec.mutone.push.ExampleUtil;
import com.cyrotec.mutone.util.CreateQREncodingHandler;
import com.cyrotec.mutone.util.DakaLoadingDialog;
import com.cyrotec.mutone.util.GetDate;
import com.cyrotec.mutone.util.LoadingDialog;
import com.cyrotec.mutone.util.MyHttpUtils;
import com.cyrotec.mutone.util.PadInfo;
import com.cyrotec.mutone.util.SharedPreferencesUtils;
import com.cyrotec.mutone.util.WifiUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考勤主页面
 */
public class AttendanceFragment extends Fragment implements GestureDetector.OnGestureListener
{
	/**
	 * Cleared after the first server-time response, whether it succeeded or failed, so
	 * requestWifiList is sent from that path only once.
	 */
	boolean mIsFirstGetIP =true;                       //是否第一次构造启动
	private View rootView;
	private boolean mIsFirstCreat = true;
	private Context mContext;
	private Socket mSocket;
	private LoadingDialog dialog_load;
	private DakaLoadingDialog dialog_load_daka;
	private AlertDialog alertDlg;
	private AlertDialog alertDlgQrcode;
	static final String TAG = "AttendanceFragment";
	private TextView tv_ResultTime;
	
	/**
	 * Minimum window brightness on the 0–255 scale that changeAppBrightness takes; 40 becomes
	 * 40/255, about 0.157.
	 */
	static final int BRIGHNESS = 40;
	static final int QR_IMAGE_SIZE=250;
	static final int QR_IMAGE_SIZE_Double = 800;
	/**
	 * Delay in milliseconds before createZarb's queued MSG_CREATE_QR fires, so a new code appears
	 * about every ten seconds.
	 */
	static final int TIME_CRATE_QRCODE = 10000;
	static final int TIME_QUERY_QRCODE = 4000;
	static final int MSG_CREATE_QR_IMAGE = 1;
	static final int MSG_CREATE_QR = 2;
	static final int MSG_QUERY_QR = 3;
	static final int MSG_DELAY_QUERY = 4;
	static final int MSG_CURRENT_TIME = 5;
	static final int MSG_SOCK = 6;
	static final int MSG_SOCK_RESULT = 7;
	static final int MSG_UPDATE_PROGRESS = 8;
	static final int MSG_SOCK_RESULT_DISMISS = 9;     //socket打卡结果显示消失
	/**
	 * Fallback socket endpoint used by getSocketHost when requestSocketIp has not stored a
	 * server-supplied IP.
	 */
	static final String HOST_IP = "203.0.113.5";
	static final int HOST_PORT = 51001;
	static final int MSG_TEXTVIEW_RESULT_DISMISS = 110;
	/**
	 * Milliseconds that a check-in result stays visible before MSG_TEXTVIEW_RESULT_DISMISS hides
	 * it and restarts the code cycle.
	 */
	static final int TIME_SHOW = 6000;
	static final int MSG_SYSTEM_TIME = 10;
	public static final String TODAY_ON_DAKA_SUCCSE = "today.on.daka.succuse";
	public static String TODAY_DAKA_TIME_ON = "TODAY_ON_DAKA_SUCCSE";
	public static String TODAY_DAKA_TIME_OFF = "TODAY_OFF_DAKA_SUCCSE";
	static final int MSG_SOCKER_CONNECT_OK = 111;
	static final int MSG_SOCKER_CONNECT_FAIL = 112;
	static final int MSG_SOCKER_CONNECT_RES_FAIL = 113;     //socket接收到信息断开连接
	static final String KEY_SOCK="EmployeId";
	static final String INFO_FAIL = "fail";
	static final String URL_NET_TIME="";
	TextView tv_flag_result;
	//获取服务器校准时间
	private String mSystemTimeNoSecond;         //当前服务器获取的系统时间
	/**
	 * Advanced by 1000 on each MSG_SYSTEM_TIME tick, so it follows server time locally between
	 * fetches; it stays 0 until the first successful fetch.
	 */
	long mCurLongTime;              //当前服务器时间的long型毫秒数，由systemTime发送网络求得
	/**
	 * Parsed from the last three characters of the server time string, so a string ending in "123"
	 * gives 123.
	 */
	long mMinSecondLong;            //返回时间的毫秒数
	/**
	 * Becomes true after the first successful time fetch; after that MSG_CREATE_QR regenerates
	 * locally instead of asking the server again.
	 */
	boolean IsFirstGetTime = false;   //第一次获取服务器系统时间
	
	/**
	 * Progress tick counter that runs from 0 up to MAX_PROGRESS; singleClick and the
	 * result-dismiss path reset it to 0.
	 */
	int count = 0;
	int CurPrpgress;
	ProgressBar progress_left;
	ProgressBar progress_right;
	int mSocketPort;
	String mSocketIp;
	private ImageView iv_qrCode;
	private ImageView iv_qrCodeOne;
	
	private GestureDetector gestureScanner;
	String photo;
	String email;
	int mPreBrighness;
	private ImageView iv_result_head;
	RelativeLayout mProgressbarview;
	boolean mIsBigPhone;
	String mEmployeLoginId = "";
	String mEmployeId = "";
	/**
	 * Encoded content of the most recent code; createQRcodeDetail renders it into the enlarged
	 * dialog image.
	 */
	String mCodeString = " ";
	TextView  tv_gh,tv_gs,tv_xm;
	/**
	 * Holds whatever requestWifiList parsed, including a single marker entry when the server
	 * reports no data; it is null until the first success.
	 */
	ArrayList<MacAddress> mWifiInfoList;
	String mParkId;
	ImageView iv_qrcodeDaetail;
	Button bt_create_again;
	LinearLayout view_fail,view_normel;
	TextView tv_info;
	WifiUtil wifi;
	ImageView iv_wifi;
	private ImageView iv_socket_state;
	/**
	 * mClickCount goes 1 then 2 on taps of the QR image; the second tap sets the counter and both
	 * timestamps back to zero.
	 */
	int mClickCount;
	long mFirstClickTime;
	long mSecClickTime;
	/**
	 * Time of the last tap on the Wi-Fi button, used for the one-second debounce.
	 */
	long mLastTouchUPTime=0;
	long mLastTouchUPTime_two=0;
	/**
	 * Strings filled by a successful requestSocketIp; PORT is parsed to an int in getSocketHost.
	 */
	String IP, PORT;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,   
			Bundle savedInstanceState)
	{
		mContext = getActivity();
		// The inflated view is cached so that setup runs only once per fragment instance; on later
		// calls it is detached from its old parent, because adding a view that already has a
		// parent throws IllegalStateException.
		if (rootView != null) {  
            ViewGroup parent = (ViewGroup) rootView.getParent();  
            if (parent != null) {  
                parent.removeView(rootView);  
            }  
        } else {  
            rootView = inflater.inflate(R.layout.fragment_attendance,null);  
            setup(rootView);  
        } 
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// mParkId stays null when no Distributor exists, and requestSocketIp is sent with it
		// anyway.
		if(Distributor.getDistributor()!=null)
		{
			mParkId=Distributor.getDistributor().getParkid();
		}
		requestSocketIp(mParkId);
		// Passed later to CreateOneDCode as its size flag.
		mIsBigPhone=MyApplication.getPix(MyApplication.width, MyApplication.height);

		super.onCreate(savedInstanceState);
	}
	public void doBrightnessSelf(Context context)
	{
		
		 // Saves the system brightness so the enlarged-QR dialog can restore it; a value of 30
		 // lifts the window to 40, while a value of 120 is left as it is.
		 mPreBrighness=getScreenBrightness(context);
		 if(mPreBrighness<=BRIGHNESS)
		 {
			 changeAppBrightness(context,BRIGHNESS); 
		 }
		 Log.e(TAG, "mPreBrighness"+mPreBrighness); 
	}
	/**
	 * Same floor as doBrightnessSelf, but the previous value is not saved, so nothing restores it.
	 */
	public static void doBrightness(Context context)
	{
		
		 int PreBrighness=getScreenBrightness(context);
		 if(PreBrighness<=BRIGHNESS)
		 {
			 changeAppBrightness(context,BRIGHNESS); 
		 }
		 Log.e(TAG, "PreBrighness"+PreBrighness); 
	}
	public void setup(View rootView)
	{
		ViewUtils.inject(getActivity(),rootView);
		doBrightnessSelf(getActivity()); 
		// Views are looked up and the cycle is started only when a Distributor exists; otherwise
		// the view fields stay null while the gesture detector is still created.
		if(Distributor.getDistributor()!=null)
		{
			mEmployeLoginId = Distributor.getDistributor().getEmployeeidLogin();
			mEmployeId = Distributor.getDistributor().getEmployeeid();
			String companyid = Distributor.getDistributor().getCompanyid();
			String deptid = Distributor.getDistributor().getDeptid();
			String centerid = Distributor.getDistributor().getCenterid();
			String parkid = Distributor.getDistributor().getParkid();
			// Four ids joined with commas; setTag splits them back into a set of tags, and a
			// single invalid part cancels the whole registration.
			String tag= companyid+","+deptid+","+centerid+","+parkid;
			setTag(tag,mContext);
			initUi(rootView);
			updateMyInfo();
			// Because IsFirstGetTime is still false, this first MSG_CREATE_QR starts the
			// server-time fetch instead of drawing a code.
			sendCreateQrMessage();//通知创建二维码
			tv_ResultTime.setVisibility(View.VISIBLE);
			// Shows only the date until the first MSG_SYSTEM_TIME tick appends the clock time.
			tv_ResultTime.setText(GetDate.StringData());
			mHandler.sendEmptyMessage(MSG_CURRENT_TIME);
			wifi = new WifiUtil(mContext);
			message=1+","+mEmployeLoginId+","+Distributor.getDistributor().getEmployeename();
			Log.e(TAG, "onCreateView");
		}
		// Fed from iv_qrCode's touch listener; of its callbacks, only the double-tap listener's
		// onSingleTapConfirmed and onDoubleTap trigger actions.
		gestureScanner=new GestureDetector(this);
		gestureScanner.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener()
		{
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e)
			{
				Log.i(TAG, "onSingleTapConfirmed");
				// Fires only when the tap is not followed by a second one, so a double tap does
				// not also regenerate the code.
				singleClick();
				return false;
			}
			
			
			@Override
			public boolean onDoubleTapEvent(MotionEvent e)
			{
				Log.i(TAG, "onDoubleTapEvent");
				return false;
			}
			
			
			@Override
			public boolean onDoubleTap(MotionEvent e)
			{
				Log.i(TAG, "onDoubleTap");
				// Opens the enlarged QR dialog at QR_IMAGE_SIZE_Double.
				doubleClick();
				return false;
			}
		});
	}
	
	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}


	@Override
	public void onShowPress(MotionEvent e)
	{
	}


	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		Log.i(TAG, "onSingleTapUp");
		return false;
	}


	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		return false;
	}


	@Override
	public void onLongPress(MotionEvent e)
	{
	}


	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return false;
	}
	private void closeDialog(LoadingDialog dialog)
	{
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
	}
	private void closeDakaDialog(DakaLoadingDialog dialog)
	{
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
	}
	/**
	 * A no-argument Handler binds to the looper of the thread that builds the fragment, so every
	 * branch below runs on that thread and may touch views.
	 */
	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(android.os.Message msg)
		{
			if(msg.what==MSG_SYSTEM_TIME)
			{
				// Example: with a base of 08:30:15.000, ten ticks later the label reads 08:30:25;
				// the count comes from 1000 ms steps, not from the device clock.
				mCurLongTime=mCurLongTime+1000;
				final CharSequence sysTimeStr = DateFormat.format("kk:mm:ss", mCurLongTime);
				tv_ResultTime.setText(GetDate.StringData()+sysTimeStr.toString());
				// Removing before re-posting keeps one pending tick even when getCurLongTime sends
				// another MSG_SYSTEM_TIME after a later fetch.
				removeMessages(MSG_SYSTEM_TIME);
				mHandler.sendEmptyMessageDelayed(MSG_SYSTEM_TIME, 1000);
			}
			else if(msg.what==MSG_CREATE_QR)
			{
				// Until a time fetch succeeds, each create request retries the fetch instead of
				// drawing.
				if(!IsFirstGetTime)
				{
					getMyServiceTime();
				}
				else
				{
					if(!IsFirstGetTime)
					{
						getMyServiceTime();
					}
					mHandler.removeMessages(MSG_CREATE_QR_IMAGE);
					mHandler.sendEmptyMessage(MSG_CREATE_QR_IMAGE);
				}
			}
			else if(msg.what==MSG_CREATE_QR_IMAGE)
			{
				createZarb();
			}
			else if(msg.what==MSG_QUERY_QR)
			{
				// 查询消息不做处理
			}
			else if (msg.what == MSG_CURRENT_TIME)
			{
				long sysTime = System.currentTimeMillis();
				final CharSequence sysTimeStr = DateFormat.format("kk:mm:ss", sysTime);
				// Re-posts itself every 100 ms until onDestroy removes it; the formatted text is
				// not written to any view.
				mHandler.sendEmptyMessageDelayed(MSG_CURRENT_TIME,100);
			}
			else if(msg.what==MSG_SOCK)
			{
				// The sender must put a Boolean in obj, or the cast throws.
				boolean isconnect = (Boolean)msg.obj;
				MyHttpUtils.showToask(mContext, "和主机连接"+isconnect);
			}
			else if(msg.what==MSG_SOCK_RESULT)
			{
				//刷卡成功更新界面，显示刷卡结果
				String text = (String) msg.obj;
				// Drops the first seven characters and passes the rest as the displayed time, so
				// the text must be at least seven characters long.
				String time = text.substring(7,text.length());
				successResult(time);
			}
			else if(msg.what==MSG_SOCK_RESULT_DISMISS)
			{
				tv_flag_result.setText(" ");
			}
			else if(msg.what==MSG_UPDATE_PROGRESS)
			{
				// Trace: count goes 1..100 while the right bar falls from 99 to 0 and the left bar
				// rises. On the 101st tick count wraps to 0, CurPrpgress becomes 100 and a new
				// code is drawn, so one sweep takes about 10.1 s at time_every = 100 ms.
				count = count+1;
				if(count>MAX_PROGRESS)
					count=0;
				CurPrpgress = MAX_PROGRESS-count;
				progress_right.setProgress(CurPrpgress);
				progress_left.setProgress(MAX_PROGRESS-CurPrpgress);
				mHandler.removeMessages(MSG_UPDATE_PROGRESS);
				mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, time_every);
				if(CurPrpgress==MAX_PROGRESS)
				{
					createZarb();
				}
			}
			else if(msg.what==MSG_TEXTVIEW_RESULT_DISMISS)
			{
				Log.e(TAG, "消失");
				// Hides the result, restarts the counter, draws a new code and resumes the
				// progress sweep that successResult stopped.
				hideResult();
				count=0;
				createZarb();
				mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
			}
			else if(msg.what==MSG_SOCKER_CONNECT_OK)
			{
				setSocketState(true);
			}
			else if(msg.what==MSG_SOCKER_CONNECT_RES_FAIL)
			{
				// A receive failure also shows the connected icon, the same as
				// MSG_SOCKER_CONNECT_OK.
				setSocketState(true);
			}
			else if(msg.what==MSG_SOCKER_CONNECT_FAIL)
			{
				setSocketState(false);
				MyHttpUtils.showToask(mContext,"连接失败");
			}
			else if (msg.what == MSG_SET_ALIAS) {
                Log.d(TAG, "Set alias in handler.");
                // Both sets of push registration run here on the handler, so the retries that the
                // callbacks post after a timeout come back through this branch.
                JPushInterface.setAliasAndTags(mContext, (String) msg.obj, null, mAliasCallback);
            } else if (msg.what == MSG_SET_TAGS) {
                Log.d(TAG, "Set tags in handler.");
                JPushInterface.setAliasAndTags(mContext, null, (Set<String>) msg.obj, mTagsCallback);
            }
			super.handleMessage(msg);
		}
	};
	/**
	 * Chooses the endpoint stored by requestSocketIp when there is one; otherwise it uses the
	 * constants.
	 */
	public void getSocketHost()
	{
		if(IP!=null&&!IP.isEmpty())
    	{
    		mSocketIp = IP;
    		// PORT must be numeric, or NumberFormatException escapes; it is read only when IP is
    		// non-empty.
    		mSocketPort = Integer.parseInt(PORT);
    	}
    	else {
    		mSocketIp =HOST_IP; 
    		mSocketPort = HOST_PORT;
		}
    	
		
	}
	
	@Override
	public void onResume()
	{
		Log.e(TAG, "onResume");
		if(Distributor.getDistributor()!=null)
		{
			String s=1+","+Distributor.getDistributor().getEmployeeid()+","+Distributor.getDistributor().getEmployeename();
		}
		super.onResume();
	}
	/** 显示提示对话框 */
	public void showDialog()
	{
		// A new dialog is built on every call, so only the latest one is referenced by
		// dialog_load.
		dialog_load = new LoadingDialog(mContext, "正在生成二维码...");
		dialog_load.setCancelable(true);
		dialog_load.setCanceledOnTouchOutside(false);
		dialog_load.show();
	}
	/** 显示提示对话框 */
	public void showDialogDaka()
	{
		dialog_load_daka = new DakaLoadingDialog(mContext, "正在提交打卡请求...");
		dialog_load_daka.setCancelable(true);
		dialog_load_daka.setCanceledOnTouchOutside(false);
		dialog_load_daka.show();
	}
	String message;
	/**
	 * 获取服务器时间并生成二维码
	 */
	private void getMyServiceTime()
	{
		// The request carries the shared key plus MainActivity's random key; the response is
		// XML-wrapped JSON that LoginActivity.parseXml unwraps.
		HttpUtils http = new HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("key",HttpUrls.KEY);
		params.addQueryStringParameter("key2",MainActivity.getRandomKey());
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.SYSTEM_TIME, params, new RequestCallBack<String>()
		{
			@Override
			public void onFailure(HttpException error, String errorMessage)
			{
				Log.e(TAG, "onFailuregetMyServiceTime" + errorMessage.toString());
				// On failure the bars freeze with the right bar empty and the left bar full, and
				// the progress loop stops; the failure view is shown only for the first attempt.
				progress_right.setProgress(0);
				progress_left.setProgress(100);
				mHandler.removeMessages(MSG_UPDATE_PROGRESS);
				if(mIsFirstGetIP)
				{
					setVisionView(false);
					mIsFirstGetIP = false;
					requestWifiList(mParkId);
				}
			}
			@Override
			public void onSuccess(ResponseInfo<String> response)
			{
				String queryResult = LoginActivity.parseXml(response.result);
				SystemTime sys = LoginActivity.pareJsonByGsonSys(queryResult);
				Log.e(TAG, "result时间" + sys.getResult()+""+sys.getSystime());
				 // A null result is treated like success; only a non-null value other than
				 // "success" shows the key-error toast.
				 if(sys.getResult()!=null && !sys.getResult().equals("success"))
				 {
					 MyHttpUtils.showToask(mContext, "秘钥出错");
				 }
				 else
				 {
						IsFirstGetTime =true;	
						// Despite the field name, this holds the full yyyyMMddHHmmssSSS string
						// including milliseconds.
						mSystemTimeNoSecond = sys.getSystime();//带毫秒
						 Log.e(TAG, "mSystemTime1=="+mSystemTimeNoSecond);
						 Log.e(TAG, "去除毫秒的时间=="+mSystemTimeNoSecond);
						 // Takes the last three characters, so a string shorter than three
						 // characters throws StringIndexOutOfBoundsException.
						 String minSecond = mSystemTimeNoSecond.substring(mSystemTimeNoSecond.length()-3, mSystemTimeNoSecond.length());
						 Log.e(TAG, "毫秒时间minSecond=="+minSecond);
						 //createZarb,每间隔一段时间生成一次二维码
						 mMinSecondLong=Long.parseLong(minSecond);
						 // getCurLongTime must run first so that mCurLongTime holds server time
						 // before createZarb formats it; it also starts the one-second clock tick.
						 getCurLongTime();//初始化 mCurLongTime
						 getCurSerTime(mCurLongTime);
						 createZarb();
						 setVisionView(true);
				 }
				
				 // Runs after either branch, so the Wi-Fi list is requested even when the key
				 // check failed.
				 if(mIsFirstGetIP)
				 {
					 mIsFirstGetIP = false;
					 requestWifiList(mParkId);
				 }
			}

			@Override
			public void onStart()
			{
				if (mIsFirstCreat)
				{
					mIsFirstCreat = false;
				}
				super.onStart();
			}
		});
	}
	public void setVisionView(boolean showCode)
	{
	   // true shows the code area and hides the error area with its retry button; false does the
	   // opposite.
	   if(showCode)
	   {
		   view_normel.setVisibility(View.VISIBLE);
		   view_fail.setVisibility(View.GONE);
	   }
	   else
	   {
		   view_normel.setVisibility(View.GONE);
		   view_fail.setVisibility(View.VISIBLE);
	   }
		
	}
	public void requestWifiList(String parkid)
	{
		RequestParams params = new RequestParams();
		// Same key pair as the other requests; parkid may be null when no Distributor existed in
		// onCreate.
		params.addQueryStringParameter("parkid",parkid);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		Log.e(TAG, "parkid" + parkid);
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.GET_MAC_ADDRESS, params, new RequestCallBack<String>()
		{
			
			@Override
			public void onFailure(HttpException error, String errorMessage)
			{
				Log.e(TAG, "onFailurearg1" + errorMessage);
				error.printStackTrace();
				int code = error.getExceptionCode();
				Log.e(TAG, "code" + code);
				MyHttpUtils.showToask(mContext, "requestWifiList内部服务异常Code500" );
			}

			@Override
			public void onSuccess(ResponseInfo<String> response)
			{
				String queryResult = LoginActivity.parseXml(response.result);
				try
				{
					JSONObject ob = new JSONObject(queryResult);
					String resultString = ob.getString("result");
					if (resultString.equals("success"))
					{
						// The parser returns real rows only when "result" is "success", which has
						// already been checked here; it returns null on malformed JSON.
						mWifiInfoList = (ArrayList<MacAddress>) pareJsonByGsonWiFiList(queryResult);
						if (mWifiInfoList == null)
						{
							MyHttpUtils.showToask(mContext, "查询失败");
						}
						else
						{
							// Real rows come from the "userinfo" array and normally carry no
							// result value, so a null result on the first element means data
							// arrived.
							if (!mWifiInfoList.isEmpty() && mWifiInfoList.get(0).result == null)
							{//有数据
								Log.d(TAG,"成功获取到wifi列表");
							}
							else
							{//无数据
								// An empty array or a "nodata" marker counts as no list; any other
								// marker counts as a query failure.
								if (mWifiInfoList.isEmpty() || mWifiInfoList.get(0).getResult().equals("nodata"))
								{
									MyHttpUtils.showToask(mContext, "没有查到WIFI列表");
								}
								else
								{
									MyHttpUtils.showToask(mContext, "WIFI查询失败");
								}
							}
						}
					}
					else
					{
						MyHttpUtils.showToask(mContext,"加载失败");
					}
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onStart()
			{
				super.onStart();
			}

		});
	}
	/** 解析 **/
	@SuppressWarnings("unchecked")
	public static ArrayList<MacAddress> pareJsonByGsonWiFiList(String queryResult)
	{
		try
		{
			// Three outcomes: on "success", one MacAddress per element of "userinfo", in order; on
			// any other result, a one-element list whose entry carries that result string; on
			// malformed JSON or a missing key, null.
			JSONObject ob = new JSONObject(queryResult);
			String resultString = ob.getString("result");
			if (resultString.equals("success"))
			{
				JSONArray array = ob.getJSONArray("userinfo");
				Gson gson = new Gson();
				ArrayList<MacAddress> list = new ArrayList<MacAddress>();
				for (int i = 0; i < array.length(); i++)
				{
					MacAddress result = gson.fromJson(array.getJSONObject(i).toString(), MacAddress.class);
					list.add(result);
				}
				Log.e(TAG, "RecordTimeInfo" + list.toString());
				return list;
			}
			else
			{
				// The marker entry carries only the result string, so its mac and ip values are
				// whatever MacAddress defaults to.
				MacAddress info = new MacAddress();
				info.setResult(resultString);
				ArrayList<MacAddress> list = new ArrayList<MacAddress>();
				list.add(info);
				return list;
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	public void requestSocketIp(String parkId)
	{
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("parkid",parkId);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
	
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.SOCKET_HOST_PORT, params, new RequestCallBack<String>()
		{
			
			@Override
			public void onFailure(HttpException error, String errorMessage)
			{
				Log.e(TAG, "onFailurearg1" + errorMessage);
				error.printStackTrace();
				int code = error.getExceptionCode();
				Log.e(TAG, "code" + code);
				MyHttpUtils.showToask(mContext, "内部服务异常Code500" );
			}

			@Override
			public void onSuccess(ResponseInfo<String> response)
			{
				String queryResult = LoginActivity.parseXml(response.result);
				Log.e(TAG, "queryResult" + queryResult);
				try
				{
					JSONObject ob = new JSONObject(queryResult);
					String resultString = ob.getString("result");
					if (resultString.equals("success"))
					{
					    // getString throws when a key is missing; if "ip" exists and "port" does
					    // not, IP is already assigned while PORT keeps its previous value.
					    IP = ob.getString("ip"); 
						PORT = ob.getString("port"); 
					    
					}
					else
					{
						MyHttpUtils.showToask(mContext,"加载失败");
					}
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onStart()
			{
				super.onStart();
			}

		});
	}

	public String doCompanyName(String company)
	{
		// Substrings are checked in a fixed order and the first match wins, so a name containing
		// two keys gets the earlier label; a name with no key gets the default label, and a null
		// company throws.
		if(company.contains("文化科技集团"))
		{
			return "文化集团";
		}
		else if (company.contains("远星游戏软件"))
		{
			return "远星游戏";
		}
		else if (company.contains("青禾投资发展"))
		{
			return "青禾投资";
		}
		else if (company.contains("远星数字动漫"))
		{
			return "远星动漫";
		}
		else if (company.contains("天津远星文化科技"))
		{
			return "天津文化";
		}
		else if (company.contains("深圳远星文化产品发展有限公司"))
		{
			return "远星文化";
		}
		else if (company.contains("青禾国际有限公司"))
		{
			return "青禾国际";
		}
		else if (company.contains("远星青禾电视节目制作"))
		{
			return "远星电视";
		}
		else if (company.contains("远星工程设计院"))
		{
			return "工程设计";
		}
		else if (company.contains("远星智能技术有限"))
		{
			return "远星智能";
		}
		else if(company.contains("远星数码电影"))
		{
			return "远星数码";
		}
		else
		{
			return "@远星";
		}
	}
	public void updateMyInfo()
	{
		Distributor.getInstance().getParentdptid();
		// The label joins short company name, login id and employee name with no separator.
		String company = Distributor.getInstance().getShortcompanyname();
		
		tv_info.setText(company+Distributor.getInstance().getEmployeeidLogin()+Distributor.getInstance().getEmployeename());
		
	}
	public void setSocketState(boolean isConnect)
	{
		if(isConnect)
		{
			// Chooses the network-on or network-off drawable; the icon itself is hidden in initUi.
			iv_socket_state.setImageResource(R.drawable.dk_network);
		}
		else
		{
			iv_socket_state.setImageResource(R.drawable.dk_netoff);
		}
	}
	public void initUi(View view)
	{
		// Must run before any handler branch that touches these fields; setup calls it only when a
		// Distributor exists.
		bt_create_again = (Button) view.findViewById(R.id.buttonError);
		view_fail = (LinearLayout) view.findViewById(R.id.layout_fail);
		view_normel= (LinearLayout) view.findViewById(R.id.layout_normel);
		
		iv_socket_state = (ImageView) view.findViewById(R.id.iv_socket_state);
		iv_socket_state.setVisibility(View.GONE);
		progress_right = (ProgressBar) view.findViewById(R.id.progressbar_updown);
		progress_left = (ProgressBar) view.findViewById(R.id.progressbar_left);
		 tv_flag_result = (TextView) view.findViewById(R.id.fresh_tv);
		 tv_info = (TextView) view.findViewById(R.id.user_info);
		iv_qrCodeOne = (ImageView) view.findViewById(R.id.iv_qr_image_one);

		tv_ResultTime = (TextView) view.findViewById(R.id.time);
		iv_qrCode = (ImageView) view.findViewById(R.id.iv_qr_image);
		iv_wifi = (ImageView) view.findViewById(R.id.iv_wifi);
		tv_xm = (TextView) view.findViewById(R.id.tv_xm);
		tv_gh = (TextView) view.findViewById(R.id.tv_gh);
		tv_gs = (TextView) view.findViewById(R.id.tv_gs);
		iv_result_head = (ImageView) view.findViewById(R.id.iv_result_head);
		mProgressbarview = (RelativeLayout) view.findViewById(R.id.progressbar_view);
		iv_wifi.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// Every tap updates mLastTouchUPTime, even an ignored one, so repeated taps less
				// than a second apart keep being ignored until a one-second pause.
				long curTime = System.currentTimeMillis();
				if(curTime-mLastTouchUPTime>1000)
				{
					daka();
				}
				
				mLastTouchUPTime = curTime;
			}
		});
		iv_qrCode.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// This counter only logs and resets; single and double taps are actually acted on
				// through gestureScanner.
				mClickCount++;
				if(mClickCount==1)
				{
					//单击
					Log.d(TAG, "单击");
					mFirstClickTime = System.currentTimeMillis();
				}
				else if (mClickCount == 2)
				{
					//双击
					mSecClickTime = System.currentTimeMillis();
					Log.d(TAG, "双击======");
					mClickCount=0;
					mFirstClickTime=0;
					mSecClickTime=0;
				}

			}
		});
		iv_qrCode.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Returns the detector's result, so whether the click listener above also runs
				// depends on what the detector consumes.
				return gestureScanner.onTouchEvent(event);
			}
		});
		iv_qrCodeOne.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				singleClick();
			}
		});
		bt_create_again.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
			singleClick();	
			}
		});
	}
	public void doubleClick()
	{
		Log.e(TAG, "双击事件");
		showQrcodeDialog(QR_IMAGE_SIZE_Double);
	}
	public void singleClick()
	{
		// Posts a new create request, clears any shown result and restarts the progress count from
		// zero.
		sendCreateQrMessage();
		hideResult();
		count=0;
	}
	public ArrayList<String> getIpListReally()
	  {
		  ArrayList<String> IpList;
		  // Falls back to AutoDakaService's local IP list when nothing was fetched; a null net
		  // list switches to the local MAC list instead.
		  if(mWifiInfoList==null||mWifiInfoList.size()==0)
		  {
			  IpList = AutoDakaService.initLocalIpList();
		  }
		  else
		  {
			  IpList =  initNetIpList(mWifiInfoList);
			  if(IpList ==null)
			  {
				  IpList = AutoDakaService.initLocalMacList();
			  }
		  }
		  return IpList;
	  }
	  public ArrayList<String> getMacListReally()
	  {
		  ArrayList<String> list = null;
		  // When the list is missing or empty, this starts an asynchronous fetch and returns null,
		  // so the calling tap fails with a retry toast and a later tap can succeed once the fetch
		  // has landed.
		  if(mWifiInfoList==null||mWifiInfoList.size()==0)
		  {
			  requestWifiList(mParkId);

		  }
		  else
		  {
			  ArrayList<String> IpList =  initNetMacList(mWifiInfoList);
			  if(IpList ==null)
			  {
				  IpList = AutoDakaService.initLocalMacList();
			  }
			  list = IpList;

		  }
		  return list;
	  }
	public void daka()
	{
		// Checks the network card state through WifiUtil; the ip is only logged, and the BSSID
		// alone decides the check-in.
		wifi.checkNetCardStateRellay();
		String ip =	wifi.getUniqueIp();
		String macDress = wifi.getBSSID();
		Log.e(TAG, "手机ip"+ip);
		Log.e(TAG, "手机macDress"+macDress);
		checkWifiMac((macDress));
	}
	public void checkByIp(String ip)
	{
		ArrayList<String> IpList = getIpListReally();
		if(ip.equals("0.0.0.0"))
		{
			MyHttpUtils.showToask(mContext, "需要连接公司WIFI");
			wifi.checkWifiEnable();
		}
		else
		{
			if(AutoDakaService.isInCompanyIp(ip,IpList))
			{
				  //ip正确，允许打卡 wifiDaka
				wifiDaka(mEmployeId,PadInfo.getIMEI(mContext));
			}
			else
			{
				MyHttpUtils.showToask(mContext, "只能连接公司指定WIFI打卡");
			}
		}
		

	}
	public void checkWifiMac(String macAddress)
	{
		ArrayList<String> IpList = getMacListReally();
		// Null means the Wi-Fi list is not loaded yet, see getMacListReally.
		if (IpList == null)
		{
			MyHttpUtils.showToask(mContext, "打卡提交失败，请重新打卡");
			return;
		}
		if (macAddress == null || macAddress.equals("0.0.0.0"))
		{
			MyHttpUtils.showToask(mContext, "需要连接公司WIFI");
			wifi.checkWifiEnable();
		}
		else
		{
			// Only a BSSID found in the company list lets the check-in request go out, with the
			// device IMEI sent as the unique code.
			if (AutoDakaService.isInCompanyMac(macAddress, IpList))
			{
				//mac正确，允许打卡 wifiDaka
				wifiDaka(mEmployeId, PadInfo.getIMEI(mContext));
			}
			else
			{
				MyHttpUtils.showToask(mContext, "只能连接公司指定WIFI打卡");
			}
		}
	}
	public ArrayList<String> initNetMacList(ArrayList<MacAddress> MacList)
	{
		// Copies each entry's mac in order, nulls included; an empty or null input gives null
		// rather than an empty list.
		ArrayList<String> list = new ArrayList<String>();
		if (MacList != null && MacList.size() > 0)
		{
			for (int i = 0; i < MacList.size(); i++)
			{
				String ip = MacList.get(i).getMac();
				list.add(ip);
			}
			return list;
		}
		else
		{
			return null;
		}
	}
	public ArrayList<String> initNetIpList(ArrayList<MacAddress> MacList)
	{
		// Same as initNetMacList, but it collects ip values.
		ArrayList<String> list = new ArrayList<String>();
		if (MacList != null && MacList.size() > 0)
		{
			for (int i = 0; i < MacList.size(); i++)
			{
				String ip = MacList.get(i).getIp();
				list.add(ip);
			}
			return list;
		}
		else
		{
			return null;
		}
	}
	public void IsInCompanyByMac()
	{
	}

	String getMac()
	{
		String strMacAddr =null;
		String str ="";
		{
			try
			{
				// Runs a shell read of the wlan0 address file and keeps the first line, trimmed;
				// it returns null when nothing is read or an IOException occurs.
				Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
				InputStreamReader ir = new InputStreamReader(
						process.getInputStream());
				LineNumberReader input = new LineNumberReader(ir);
				while (true)
				{
					if(str == null)
						break;
					str = input.readLine();
					if (str != null)
					{
						// 去空格
						strMacAddr = str.trim();
						break;
					}
				} 
			} catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
		return strMacAddr;
	}

	
	public void sendQueryMessage()
	{
		// The MSG_QUERY_QR branch of the handler does nothing, so these query messages have no
		// effect beyond being queued.
		mHandler.removeMessages(MSG_QUERY_QR);
		mHandler.sendEmptyMessage(MSG_QUERY_QR);
	}
	public void sendQueryMessageDelay()
	{
		mHandler.removeMessages(MSG_QUERY_QR);
		mHandler.sendEmptyMessageDelayed(MSG_QUERY_QR, 2000);
	}
	public void sendCreateQrMessage()
	{
		// Removing before sending collapses repeated requests into a single pending one.
		mHandler.removeMessages(MSG_CREATE_QR);
		mHandler.sendEmptyMessage(MSG_CREATE_QR);
	}
	public void removeCreateQRmsg()
	{
		mHandler.removeMessages(MSG_CREATE_QR);
	}
	public void removeQueryQRmsg()
	{
		mHandler.removeMessages(MSG_QUERY_QR);
	}
	public void removeCurrentTimeRmsg()
	{
		mHandler.removeMessages(MSG_CURRENT_TIME);
	}
	public void createZarb()
	{
		Log.e(TAG, "生成二维码");
		// The size is 250 dp converted to pixels, and the time string is the current server-based
		// clock in yyyyMMddHHmmssSSS form.
		CreateZarCode(MyApplication.dip2px(mContext, QR_IMAGE_SIZE), mEmployeLoginId,getCurSerTime(mCurLongTime));//生成二维码
		// Cancels any pending create request so the ten-second timer below starts counting from
		// this draw.
		removeCreateQRmsg();
		mHandler.removeMessages(MSG_UPDATE_PROGRESS);
		// Two triggers now exist, this ten-second create message and the progress wrap after about
		// 101 ticks; each of them calls createZarb, which restarts the ten-second timer.
		mHandler.sendEmptyMessageDelayed(MSG_CREATE_QR, TIME_CRATE_QRCODE);
		mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, time_every);
	}
	/**
	 * 将服务器返回的时间解析为毫秒数，存入 mCurLongTime 并开始计时
	 */
	public void getCurLongTime()
	{
		try
		{
			String dateTime = mSystemTimeNoSecond;
			Calendar c = Calendar.getInstance();
			SimpleDateFormat f;
			f = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			// Expects exactly the 17-digit yyyyMMddHHmmssSSS form; the parser is lenient by
			// default, so out-of-range fields roll over instead of failing.
			c.setTime(f.parse(dateTime));
			long timeInMillis = c.getTimeInMillis();
			mCurLongTime = timeInMillis;
			// Starts the one-second clock only after a successful parse.
			mHandler.sendEmptyMessage(MSG_SYSTEM_TIME);
			
		}
		catch(Exception e)
		{
			// On a parse failure the device clock is used and no MSG_SYSTEM_TIME tick is started,
			// so the displayed clock does not advance.
			mCurLongTime = System.currentTimeMillis(); 
			e.printStackTrace(); 
		}
		 
	}
	/**
	 * 将时间格式化为 yyyyMMddHHmmssSSS，失败时使用本机当前时间
	 */
	public String getCurSerTime(long time)
	{
		String timestring;
		try
		{
			 Date date = new Date(time);
			 SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			 timestring = f.format(date);
			 
			 Log.e(TAG, "得到系统时二维码计时"+timestring);
			 
		} catch (Exception e)
		{
			e.printStackTrace();
			Date date = new Date(System.currentTimeMillis());  
			SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			timestring = f.format(date);
		}
		 return timestring;
	}
	public void hideResult()
	{
		tv_flag_result.setText(" ");
		iv_result_head.setVisibility(View.GONE);
		// Also closes the success dialog when it is showing, so a new code is never drawn behind
		// an open result.
		if(alertDlg!=null)
		{
			if(alertDlg.isShowing())
			{
				alertDlg.dismiss();
			}
			
		}
	}
	public void CreateZarCode(int imageSize,String mWorkNum,String systemTime)
	{
		try
		{
			if(!systemTime.equals(INFO_FAIL))
			{
				// Runs before mCodeString is reassigned below, so the enlarged image, if that
				// dialog was ever opened, is drawn from the previous code.
				createQRcodeDetail(iv_qrcodeDaetail, QR_IMAGE_SIZE_Double);//更新图片
				//更新显示内容
				iv_qrCodeOne.setVisibility(View.VISIBLE);
				iv_qrCode.setVisibility(View.VISIBLE);
				String mCode = systemTime+""+mMinSecondLong;
				mCode=systemTime;
				// Drops the eight date digits, so the 17-character time keeps nine: hours,
				// minutes, seconds and milliseconds.
				mCode=mCode.subSequence(8, mCode.length()).toString();
				
				MainActivity.getRadomTwo();
				// Layout is work number, nine time digits, the getRadomTwo value, then one check
				// digit; getRadomTwo is called separately for the appended part and for the
				// check-digit input.
				mCodeString = mWorkNum+mCode+MainActivity.getRadomTwo()+getLastCheckNum(mWorkNum+mCode+MainActivity.getRadomTwo());
				// The digit substitution is applied to the whole string, so any non-digit
				// characters in the work number are dropped from the encoded result.
				mCodeString = Encrypt(mCodeString);
				Decrypt(mCodeString);
				// The one-dimensional code is as wide as the QR and one third as tall, for example
				// 750 × 250 px.
				Bitmap zarCodeImageone = CreateQREncodingHandler.CreateOneDCode(mCodeString,imageSize,imageSize/3,mIsBigPhone);
				if (zarCodeImageone != null)
				{
					iv_qrCodeOne.setImageBitmap(zarCodeImageone);
				}
				else
				{
					MyHttpUtils.showToask(mContext, "一维码为空");
				}
				Bitmap zarCodeImage = CreateQREncodingHandler.createQRCode(mCodeString,imageSize);
				if (zarCodeImage != null)
				{
					iv_qrCode.setImageBitmap(zarCodeImage);
				}
				else
				{
					MyHttpUtils.showToask(mContext, "二维码生成失败");
				}
			}
		} catch (WriterException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据编码长度计算最后一位校验位
	 */
	public String getLastCheckNum(String code)
	{
        // A "0" is appended, and the result must parse as a long (digits only, at most 19), or
        // NumberFormatException is thrown.
        String s = code+""+0;
		long y = Long.parseLong(s);  
		int sum = 0;
		// Both sums depend only on the length L of the padded string, not on its digits: sum adds
		// the even numbers 2..L, and sumThree adds 3..L.
		for(long i=2;i<=s.length();i=i+2)
		{
			sum+=i;
		}
		int SumTwo = sum*3;
		int sumThree =0;
		for(int i=3;i<=s.length();i++)
		{
			sumThree+=i;
		}
		int four = SumTwo+sumThree;
		int xx;
		// Example: code length 4 gives L = 5, so sum = 2 + 4 = 6, SumTwo = 18, sumThree = 3 + 4 +
		// 5 = 12 and four = 30, giving "0". Code length 3 gives L = 4, so 18 + 7 = 25, giving "5".
		if(four%10==0)
		{
			xx = 0;
		}
		else
		{
			xx= 	10-four%10;
		}
		String fourString = String.valueOf(xx);
		 Log.e(TAG, "最后的一位是"+fourString);
		 return fourString;
	}
	/**
	 * 二维码解密
	 * @param value
	 * @return
	 */
	public static String Decrypt(String value)
	{
		String result = "";
		for (int i = 0; i < value.length(); i++)
		{
			// Inverse of Encrypt's table, mapping each digit back to its original digit; any
			// character outside 0–9 is dropped.
			switch (value.charAt(i))
			{
			case '5':
			{
				result = result + '0';
			}
			break;
			case '3':
			{
				result = result + '1';
			}
			break;

			case '0':
			{
				result = result + '2';
			}
			break;
			case '8':
			{
				result = result + '3';
			}
			break;
			case '1':
			{
				result = result + '4';
			}
			break;
			case '9':
			{
				result = result + '5';
			}
			break;
			case '2':
			{
				result = result + '6';
			}
			break;
			case '4':
			{
				result = result + '7';
			}
			break;
			case '6':
			{
				result = result + '8';
			}
			break;
			case '7':
			{
				result = result + '9';
			}
			break;
			default:
				break;
			}
		} 
		return result;
	}
	public static String Encrypt(String value)
	{
		String result = "";
		for (int i = 0; i < value.length(); i++)
		{
			// Substitutes digit for digit, so for example "10" becomes "35"; the output has the
			// same length as the input's digits, and non-digits are skipped.
			switch (value.charAt(i))
			{
			case '0':
			{
				result = result + '5';
			}
			break;
			case '1':
			{
				result = result + '3';
			}
			break;

			case '2':
			{
				result = result + '0';
			}
			break;
			case '3':
			{
				result = result + '8';
			}
			break;
			case '4':
			{
				result = result + '1';
			}
			break;
			case '5':
			{
				result = result + '9';
			}
			break;
			case '6':
			{
				result = result + '2';
			}
			break;
			case '7':
			{
				result = result + '4';
			}
			break;
			case '8':
			{
				result = result + '6';
			}
			break;
			case '9':
			{
				result = result + '7';
			}
			break;
			default:
				break;
			}
		} 
		return result;
	}
	public void updateResultTime()
	{
		tv_flag_result.setText("打卡成功");
		tv_flag_result.setVisibility(View.VISIBLE);
	}
	/**
	 * One progress sweep lasts MAX_PROGRESS + 1 ticks of time_every milliseconds each.
	 */
	int MAX_PROGRESS = 100;
	int time_every = 100;
	// 获得当前屏幕亮度值 0--255
	public static int getScreenBrightness(Context activity)
	{
		// Returns 0 when the setting cannot be read, which then falls under the floor and raises
		// the window brightness to 40.
		int nowBrightnessValue = 0;
		ContentResolver resolver = activity.getContentResolver();
		try
		{
			nowBrightnessValue = android.provider.Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return nowBrightnessValue;
	}
	// 设置当前屏幕亮度值 0--255
	public static void changeAppBrightness(Context context, int brightness)
	{
		// The context must be an Activity, or the cast throws ClassCastException.
		Window window = ((Activity) context).getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// -1 returns control to the system brightness; 0 or below is clamped to 1, and any other
		// value is divided by 255, so 250 gives about 0.98.
		if (brightness == -1)
		{
			lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		}
		else
		{
			if (brightness <= 0)
			{
				brightness = 1;
			}
			lp.screenBrightness = (brightness) / 255f;
		}
		window.setAttributes(lp);
	}
	public void initSocket(final String message, final String hostIp, final int port)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// The socket is created once and never reset to null, so later calls reuse it
					// even after stopSocket has closed it.
					if (mSocket == null)
					{
						mSocket = new Socket(hostIp, port);
					}
					SendMsgSock(mSocket, message);
					if(mSocket.isConnected())
					{
						// Posted only when no exception occurred; any failure during connect or
						// send posts MSG_SOCKER_CONNECT_FAIL instead.
						mHandler.sendEmptyMessage(MSG_SOCKER_CONNECT_OK);
					}
				} catch (Exception e)
				{
					e.printStackTrace();
					mHandler.sendEmptyMessage(MSG_SOCKER_CONNECT_FAIL);
				}
				// After sending, this worker thread becomes the receive loop and stays in it until
				// mFlagSock is cleared.
				getMessageFromServer();
			}
		}).start();
	}
	
	
	/**
	 * Loop guard shared by the receive loops; stopSocket and a failed read both clear it, and
	 * nothing shown sets it back to true.
	 */
	boolean mFlagSock = true; 
	public void getMessageFromServer()
	{
		// Each pass blocks in ReceiveMsg until data arrives or the read fails.
		while (mFlagSock && mSocket != null)
		{
			try
			{
				if (mSocket != null)
				{
					mSocket.isConnected();
					ReceiveMsg(mSocket);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}
	}
	public void stopSocket()
	{
		try
		{
			// The flag is cleared before closing, so the blocked read's exception ends the loop
			// instead of starting another pass.
			mFlagSock = false;
			if (mSocket != null)
			{
				mSocket.close();
			}
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	@Override
	public void onStop()
	{
		Log.e(TAG, "onStop=========");
		if (socketService != null)
		{
			// Disconnects only when the service has been bound; socketService is set
			// asynchronously in onServiceConnected.
			socketService.disConectServer();
		}
		super.onStop();
	}
	@Override
	public void onDestroy()
	{
		if (socketService != null)
		{
			socketService.disConectServer();
		}
		// Drops every pending timed message so that delayed ticks do not touch views after
		// destruction.
		removeCreateQRmsg();
		removeQueryQRmsg();
		removeCurrentTimeRmsg();
		mHandler.removeMessages(MSG_SYSTEM_TIME);
		mHandler.removeMessages(MSG_UPDATE_PROGRESS);
		mHandler.removeMessages(MSG_TEXTVIEW_RESULT_DISMISS);
		super.onDestroy();
	}
	//服务绑定和应用注册
	SocketService socketService;
	ServiceConnection connectSock = new ServiceConnection()
	{
		@Override
		public void onServiceDisconnected(ComponentName name)
		{
		}
		@Override
		public void onServiceConnected(ComponentName name, IBinder service)
		{
			@SuppressWarnings("deprecation")
			SocketService.LocalBinder binder = (SocketService.LocalBinder) service;
			// Stores the service reference that onStop and onDestroy use to disconnect.
			socketService = binder.getService();
			MyHttpUtils.showToask(mContext, "连接服务Service成功");
		}
	};
	
	public void startAutoService(Context context)
	{
		Intent intent = new Intent(context, AutoDakaService.class);
		// Starts the service unbound, so it keeps running independently of this fragment.
		context.startService(intent);
	}
	public void bindSockService(String message)
	{
		// 绑定服务,接收socket接收的数据
		Intent intent = new Intent(getActivity(), SocketService.class);
		// BIND_AUTO_CREATE creates the service if it is not running; the connection is reported
		// later through connectSock.
		mContext.bindService(intent, connectSock, Context.BIND_AUTO_CREATE);
	}
	public void unBindService()
	{
		// Throws IllegalArgumentException when connectSock is not currently bound.
		mContext.unbindService(connectSock);
	}
	private void SendMsgSock(Socket socket, String msg)
	{
		Log.e(TAG, msg);
		try
		{
			if (socket != null)
			{
				boolean isconect = socket.isConnected();
				if (isconect)
				{
					BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
					DataOutputStream output = new DataOutputStream(socket.getOutputStream());
					byte[] srtbyte;
					byte[] sendbyte;
					// Frame layout is one leading byte with value 1, followed by the message bytes
					// in the platform default charset, so "AB" is sent as 1, 65, 66.
					srtbyte = msg.getBytes();
					sendbyte = new byte[srtbyte.length + 1];
					sendbyte[0] = 1;
					//循环遍历字符串字节数组，将值赋值到要发送的字节数组中
					for (int i = 0; i < srtbyte.length; i++)
					{
						sendbyte[i + 1] = srtbyte[i];
					}
					output.write(sendbyte);
					output.flush();
				}
			}
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private String ReceiveMsg(Socket socket)
	{
		String response;
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			// A single read of up to 2M characters is treated as one message, so a message split
			// across reads arrives as several results.
			char buf[] = new char[2*1024*1024];
			int len=reader.read(buf);
			// At end of stream read returns -1 and this constructor throws; the catch then clears
			// mFlagSock and ends the loop.
			response=new String(buf,0,len);
			Message msg = mHandler.obtainMessage(MSG_SOCK_RESULT, response);
			mHandler.sendMessage(msg);
		} catch (Exception e)
		{
			e.printStackTrace();
			mFlagSock = false;
			// The posted status ends in the receive-failure branch of the handler, and the caller
			// gets "fail".
			mHandler.sendEmptyMessage(MSG_SOCKER_CONNECT_RES_FAIL);
			response = INFO_FAIL;
		}
		return response;
	}
	
	public void sockThread()
	{
		Thread mSockThread = new Thread(){
			@Override
			public void run() {
				super.run(); 
				// Same receive loop as getMessageFromServer, but run on a thread of its own.
				while (mFlagSock && mSocket != null)
				{
					try
					{
						if (mSocket != null)
						{
							mSocket.isConnected();
							ReceiveMsg(mSocket);
						}
					} catch (Exception e)
					{
						e.printStackTrace();
					}

				}
			}
		};
		mSockThread.start();
	}
	/**
	 * 打卡结果处理
	 */
	public void successResult(String time)
	{
		// Schedules the result to disappear after TIME_SHOW and stops the progress sweep; the
		// dismiss handler restarts the sweep and draws a new code.
		mHandler.sendEmptyMessageDelayed(MSG_TEXTVIEW_RESULT_DISMISS, TIME_SHOW);
		mHandler.removeMessages(MSG_UPDATE_PROGRESS);
		progress_right.setProgress(0);
		progress_left.setProgress(MAX_PROGRESS);
		vibrator(mContext);
		 // The photo fallback is read from stored preferences; a cached Distributor bitmap is
		 // preferred, and null leads to the default success drawable.
		 photo = (String) SharedPreferencesUtils.getData(mContext,"sp_dutyreminder",UserActivity.PHOTO_BYTE,"");
		 Bitmap bm = null;
		 if(Distributor.getInstance().getBmp()!=null)
	   	 {
	    	bm = Distributor.getInstance().getBmp();
	   	 }
	    else 
	    {
	    if(photo!=null&&photo.length()>1)
	    {
	    	bm = UserActivity.getphoto(photo);
    	}
	   }
		showSuccessDialog(bm,time);
	}
	private void vibrator(Context context)
	{
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 800 ms.
		vibrator.vibrate(800);
	}
	/**
	 * WIFI打卡请求
	 */
	private void wifiDaka(String employeeid, String uniquecode)
	{
		HttpUtils http = new HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		// IMEI is sent as the unique code, so the server can tell when the account is used from
		// another phone.
		params.addQueryStringParameter("employeeid", employeeid);
		params.addQueryStringParameter("uniquecode", uniquecode);
		params.addQueryStringParameter("key", HttpUrls.KEY);
		params.addQueryStringParameter("key2", MainActivity.getRandomKey());
		Log.e(TAG, "employeeid" + employeeid);
		http.send(HttpRequest.HttpMethod.GET, HttpUrls.WIFI_DAKA_NEW, params, new RequestCallBack<String>()
		{
			@Override
			public void onFailure(HttpException error, String errorMessage)
			{
				Log.e(TAG, "onFailure" + errorMessage.toString());
				// On network failure only the progress dialog closes; no toast is shown.
				closeDakaDialog(dialog_load_daka);
			}
			@Override
			public void onSuccess(ResponseInfo<String> response)
			{
				String queryResult = LoginActivity.parseXml(response.result);
				 Log.e(TAG, "queryResult"+queryResult);
					 try
					{
						JSONObject ob = new JSONObject(queryResult);
						String resultString = ob.getString("result");
						if (resultString.equals("success"))
						{
							String time = ob.getString("time");
							successResult(time);
				           // Only the first matching check records a timestamp; the on-duty key
				           // comes from this class and the off-duty key from MainActivity.
				           if(MainActivity.checkTodaydakaOkOn(mContext))
				           {
				        	   long savetime=System.currentTimeMillis();
				        	   SharedPreferencesUtils.saveData(mContext, "sp_dutyreminder", TODAY_DAKA_TIME_ON, savetime);
				           }
				           else if(MainActivity.checkTodaydakaOkoff(mContext))
				           {
				        	   long savetime=System.currentTimeMillis();
				        	   SharedPreferencesUtils.saveData(mContext, "sp_dutyreminder", MainActivity.TODAY_DAKA_TIME_OFF, savetime);
				           }
						}
						else if (resultString.equals("employeeiderror"))
						{
							MyHttpUtils.showToask(mContext, "工号不存在");
						}
						else if (resultString.equals("uniquecodeerror"))
						{
							MyHttpUtils.showToask(mContext, "你的账号在其他手机登入");
							// After the toast, the app logs out four seconds later through
							// postDelayExit.
							postDelayExit();
						}
						else
						{
							MyHttpUtils.showToask(mContext, "打卡失败");
							// The failure text stays until hideResult or the next result replaces
							// it.
							tv_flag_result.setText("打卡失败");
						}
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				// Runs after every success response, including unknown results and JSON errors, so
				// the dialog opened in onStart is always closed.
				closeDakaDialog(dialog_load_daka);
			}
			@Override
			public void onStart()
			{
				showDialogDaka();
				super.onStart();
			}
		});
	}
	
	public void postDelayExit()
	{
		// TimerTask runs on the Timer's own thread, so exit is called off the main thread.
		Timer tExit = new Timer();
		tExit.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				exit();
			}
		}, 4000); //延迟4秒
	}
	public void exit()
	{
		// Closes the host activity and opens LoginActivity with flag "exit".
		getActivity().finish();
		Intent intent = new Intent(mContext,LoginActivity.class);
		intent.putExtra("flag", "exit");
		mContext.startActivity(intent);
	}
	private BroadcastReceiver mWifiConnectReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			int message;
			Log.d(TAG, "Wifi onReceive action = "
					+ intent.getAction());
			// Only Wi-Fi enable-state changes are handled, and each state is just logged.
			if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION))
			{
				message = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
				Log.d(TAG, "tester wifi onReceive msg=" + message);
				switch (message)
				{
				case WifiManager.WIFI_STATE_DISABLED:
					Log.d(TAG, "WIFI_STATE_DISABLED");
					break;
				case WifiManager.WIFI_STATE_DISABLING:
					Log.d(TAG, "WIFI_STATE_DISABLING");
					break;
				case WifiManager.WIFI_STATE_ENABLED:
					Log.d(TAG, "WIFI_STATE_ENABLED");
					break;
				case WifiManager.WIFI_STATE_ENABLING:
					Log.d(TAG, "WIFI_STATE_ENABLING");
					break;
				case WifiManager.WIFI_STATE_UNKNOWN:
					Log.d(TAG, "WIFI_STATE_UNKNOWN");
					break;
				default:
					break;
				}
			}
		}
	};
	private void registerWIFI()
	{
		IntentFilter mWifiFilter = new IntentFilter();
		mWifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		// Registered on the activity; nothing shown unregisters it.
		getActivity().registerReceiver(mWifiConnectReceiver, mWifiFilter);
	}
	/** 获取网关 **/
	public static String getWifiGateWay(Context context)
	{
		WifiUtil wifiAdmin = new WifiUtil(context);
		// The DHCP fields are only logged; the method always returns a single space.
		DhcpInfo dhcpInfo = wifiAdmin.getDhcpInfo();
		Log.v(" wifi ipAddress", Integer.toString(dhcpInfo.ipAddress));
		int ip = dhcpInfo.gateway;
		Log.v("wifi gateway", Integer.toString(ip));
		Log.v("wifi dns1", Integer.toString(dhcpInfo.dns1));
		Log.v("wifi dns2", Integer.toString(dhcpInfo.dns2));
		String gateWayIp = " ";
		return gateWayIp;
	}
	public String getCurDate()
	{
		// Uses the device clock, formatted with Chinese year, month and day markers.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
		Date curDate = new Date(System.currentTimeMillis());
		return formatter.format(curDate);
	}
	public String getNetTime()
	{
		Date date = null;
		try
		{
			 // Makes a blocking network call, so it must run off the main thread; the hour comes
			 // from the response's Date header, or from the device clock on failure.
			 URL url=new URL("http://www.bjtime.cn");   
	            URLConnection uc=url.openConnection();   
	            uc.connect();
	            long ld=uc.getDate();  
	            date=new Date(ld);  
	            
	            System.out.print(date.getHours() + "时" + date.getMinutes() + "分" + date.getSeconds() + "秒");
		} catch (Exception e)
		{
			e.printStackTrace();
			date = new Date(System.currentTimeMillis());
		}
		// Returns only the hour followed by a space.
		return date.getHours() + " ";
	}
	private void showQrcodeDialog(int imageSize)
	{
		// The dialog is built once and reused; its listener and content are reapplied on each
		// call.
		if (alertDlgQrcode == null)
		{
			alertDlgQrcode = new AlertDialog.Builder(getActivity()).create();
		}
		alertDlgQrcode.setCancelable(true);
		alertDlgQrcode.setCanceledOnTouchOutside(true);
		// The content is set on the window after show(), once the dialog's window exists,
		// replacing its default layout.
		alertDlgQrcode.show();
		alertDlgQrcode.setOnDismissListener( new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				Log.e(TAG, "alertDlgQrcode.setOnDismissListener");
				// Restores the saved system brightness as a window override rather than returning
				// control to the system.
				changeAppBrightness(mContext,mPreBrighness);
			}
		});
		// Raises the window brightness to about 0.98 while the enlarged code is shown.
		changeAppBrightness(mContext,250);
		Window window = alertDlgQrcode.getWindow();
		window.setContentView(R.layout.image_qr_code);
		window.setGravity(Gravity.CENTER);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		LinearLayout layout = (LinearLayout) window.findViewById(R.id.lay_qrcode_image);
		 iv_qrcodeDaetail = (ImageView) window.findViewById(R.id.photo_image_big);
		layout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				alertDlgQrcode.dismiss();
			}
		});
		// Draws the current mCodeString; CreateZarCode also refreshes this image on each new code
		// once the dialog has been opened.
		createQRcodeDetail(iv_qrcodeDaetail, QR_IMAGE_SIZE_Double);
	}
	public void createQRcodeDetail(ImageView iv_success,int imageSize)
	{
		// Does nothing until showQrcodeDialog has created the enlarged image view.
		if(iv_success!=null)
		{
			try
			{
				  Bitmap zarCodeImage = CreateQREncodingHandler.createQRCode(mCodeString,imageSize);
				 if(zarCodeImage != null) {
			 
					 iv_success.setImageBitmap(zarCodeImage);
				  }
		        else
		        {
		        	MyHttpUtils.showToask(mContext, "二维码生成失败"); 
		        }
			} catch (WriterException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	private void showSuccessDialog(Bitmap bitmap,String time)
	{
		
		// The dialog is built once and reused; the layout, time and photo are reapplied on every
		// result.
		if (alertDlg == null)
		{
			alertDlg = new AlertDialog.Builder(getActivity()).create();
		}
		alertDlg.setCancelable(true);
		alertDlg.setCanceledOnTouchOutside(true);
		alertDlg.show();
		Window window = alertDlg.getWindow();
		window.setContentView(R.layout.dialog_dakasuccess);
		window.setGravity(Gravity.CENTER);
		// Fills the screen width with a height that wraps its content, unlike the full-screen QR
		// dialog.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		ImageView iv_success = (ImageView) window.findViewById(R.id.iv_success);
		TextView tv_successtime = (TextView) window.findViewById(R.id.tv_successtime);
		tv_successtime.setText(time);
		if(bitmap!=null)
		{
			iv_success.setImageBitmap(bitmap);
		}
		else
		{
			// Used when neither a cached nor a stored photo is available.
			iv_success.setImageResource(R.drawable.daka_success);
		}
		
	}
	private void setTag(String tag,Context context) {
        // 检查 tag 的有效性
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(context, "标签不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e(TAG, "tag"+tag);
        // ","隔开的多个 转换成 Set 
        String[] sArray = tag.split(",");
        // A LinkedHashSet keeps the tag order and collapses duplicate ids into one tag.
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            // A single invalid item aborts the whole registration and shows the empty-tag toast.
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(context, "标签不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            tagSet.add(sTagItme);
        }

        //调用JPush API设置Tag
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));

    }
	private static final int MSG_SET_ALIAS = 100001;

    private static final int MSG_SET_TAGS = 100002;
	/**
	 * Code 0 is logged as success; 6002 is logged as a timeout and, when connected, the alias is
	 * retried after 60 s through MSG_SET_ALIAS. A toast shows the log text for every code.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() { 
        @Override 
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
            case 0:
                logs = "Set tag and alias success";
                Log.i(TAG, logs);
                break;
                
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                Log.i(TAG, logs);
                if (ExampleUtil.isConnected(mContext)) {
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000*60);
                } else {
                    Log.i(TAG, "No network");
                }
                break;
            
            default:
                logs = "Failed with errorCode = " + code;
                Log.e(TAG, logs);
            }
            
            ExampleUtil.showToast(logs, mContext);
        }
        
    };
    /**
     * Same retry rule as mAliasCallback but for tags, through MSG_SET_TAGS; no toast is shown.
     */
    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
            case 0:
                logs = "Set tag and alias success";
                Log.i(TAG, logs);
                break;
                
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                Log.i(TAG, logs);
                if ( ExampleUtil.isConnected(mContext)) {
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000*60);
                } else {
                    Log.i(TAG, "No network");
                }
                break;
            
            default:
                logs = "Failed with errorCode = " + code;
                Log.e(TAG, logs);
            }
        }
        
    };
	
}
