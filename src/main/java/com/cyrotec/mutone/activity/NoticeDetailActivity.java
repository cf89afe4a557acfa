/*
 * Shows one notice's title, date and HTML body. The data comes either from intent extras, when
 * opened from inside the app, or from a server lookup by the JPush message id, when opened from a
 * push notification. Both paths end in updateSaleProfit. That method turns the body into a Spanned
 * on a background task, and each embedded image is downloaded and sized by doImage through
 * imageGetter. A present title marks an in-app launch, and onBackPressed relies on the same test
 * to decide whether to simply pop or to restart QiDongActivity.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.HttpUrls;
import com.cyrotec.mutone.bean.NoticeInfo;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class NoticeDetailActivity extends Activity {
	static final String TAG = "MessageDetailActivity";
	String context;
	String title;
	String inputime;
	/**
	 * Filled from the extra keyed "inputtime.full", which carries the full body text rather than
	 * the short one in context.
	 */
	String fullcontext;
	Drawable mDrawble;
	@ViewInject(R.id.tv_msg_date_detail)
	private TextView mtvDate;

	@ViewInject(R.id.tv_msg_title_detail)
	private TextView mtvTitle;

	@ViewInject(R.id.tv_msg_content_detail)
	private TextView mtvContent;

	@ViewInject(R.id.iv_back)
	private ImageView iv_back;

	@ViewInject(R.id.tv_city)
	private TextView tv_city;

	@ViewInject(R.id.tv_dingdan)
	private TextView tv_dingdan;
	
	 public LoadingDialog dialog;
	
	 

	 Context mContext ;
	/**
	 * Html.fromHtml calls this once per img tag, passing its src. It runs inside
	 * updateSaleProfit's doInBackground, so the blocking download in doImage stays off the main
	 * thread.
	 */
	Html.ImageGetter imageGetter=new Html.ImageGetter(){   
	    @Override   
	    public Drawable getDrawable(String source) {   
	      Log.e(TAG, "source"+source);
	      Log.e(TAG, "mDrawble"+mDrawble);
	      return doImage(source, mContext);   
	    }   
	};  
	 
	    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_message_detail);
		mContext = this;
		// Injection must precede initWidget and any setText call, since every ViewInject field is
		// null until then.
		ViewUtils.inject(this);
		doNetException();

		initWidget();
		
	inputime = getIntent().getStringExtra("inputtime");
	context = getIntent().getStringExtra("context");
		title = getIntent().getStringExtra("title");
		fullcontext = getIntent().getStringExtra("inputtime.full");
		// A null title means no in-app extras were supplied, so the launch is treated as a push
		// notification and the notice is fetched by message id.
		if (title!=null) {
			updateSaleProfit(title, inputime, fullcontext);
		}else {
			getPushInfo(getIntent());
		}
		
	}

	@Override
	protected void onResume() {
		AttendanceFragment.doBrightness(mContext);
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		// A push launch may have no activity of this app beneath it, so back starts QiDongActivity
		// and finishes this one instead of popping.
		if (title!=null) {
			super.onBackPressed();
		}else {
			Intent intent  = new Intent(mContext, QiDongActivity.class);
			mContext.startActivity(intent );
			this.finish();
		}
	}
	
	    /**
	     * Only the message id is used for the lookup; the title, alert and push id are read but
	     * only the ids are logged.
	     */
	    public void getPushInfo(Intent intent){
	    	if(intent != null){
	        	Bundle bundle = getIntent().getExtras();
		        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
		        String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
		        String msgid = bundle.getString(JPushInterface.EXTRA_MSG_ID);
		        String pushid = bundle.getString(JPushInterface.EXTRA_PUSH_ID);
		        Log.e(TAG, "msgId"+msgid );
		        Log.e(TAG, "pushId"+pushid );
		        getNoticeDetail(msgid);
		}
	}
	    
		public void showDialog() {

			dialog = new LoadingDialog(mContext, "正在加载...");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);

			dialog.show();
		}
		/**
		 * Guards against the callback firing before showDialog ran or after the user cancelled the
		 * dialog.
		 */
		private void closeDialog(LoadingDialog dialog) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			

		}
		
		/**
		 * Sends a GET request through xUtils with msgid and the shared key as query parameters.
		 * The dialog is shown in onStart and dismissed in both the failure and success callbacks.
		 */
		private void getNoticeDetail(String msgid) {
			RequestParams p = new RequestParams();
			    p.addQueryStringParameter("msgid",msgid);
			    p.addQueryStringParameter("key", HttpUrls.KEY);
			    HttpUtils http = new HttpUtils();
			    http.send(HttpRequest.HttpMethod.GET,HttpUrls.NOTICE_BYID, p, new RequestCallBack<String>() {

			    @Override
			    public void onFailure(HttpException error, String msg) {
			    	Log.e(TAG, "onFailurearg1"+msg);
				    error.printStackTrace();
				    int code = error.getExceptionCode();
				    Log.e(TAG, "code"+code);
				    
				    // Blanks the date so no stale text is left, then tells the user the service
				    // failed.
				    mtvDate.setText(" ");
				    MyHttpUtils.showToask(mContext, "内部服务异常Code500");
				    closeDialog(dialog);
				    
				    }
			    @Override
			    public void onSuccess(ResponseInfo<String> responseInfo) {
			    	  // The response is XML wrapping a JSON payload; LoginActivity.parseXml
			    	  // extracts the inner string before Gson parsing.
			    	  String queryResult = LoginActivity.parseXml(responseInfo.result);
			    	Log.e(TAG, "queryResult"+queryResult);
			    	ArrayList<NoticeInfo> mList = NoticeActivity.pareJsonByGsonNotice(queryResult);
			    	
			    	 // Only the first item is shown, and only when its result field is null; a
			    	 // non-null result is treated as a server-side error and leaves the views
			    	 // unchanged.
			    	 if (mList!=null&&mList.get(0)!=null&&mList.get(0).getResult() == null) {
				    	  NoticeInfo info = mList.get(0);
				    String title = info.getTitle();
				    String inputTime = info.getInputtime();
				    String content = info.getFullcontent();
				    updateSaleProfit(title,inputTime,content);
				    }
			    	 
			    closeDialog(dialog);

			    }
			    @Override
			    public void onStart() {
			    super.onStart();
			    showDialog();
			    }
			    });
				
		}
	

	private void initWidget() {
		tv_city.setText("消息详情");
		tv_dingdan.setVisibility(View.INVISIBLE);
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		
		
	}
	
	/**
	 * Downloads an image off the main thread and stores it in mDrawble; the execute argument is
	 * ignored because the captured source is used.
	 */
	public void getImage(final String source){
		new AsyncTask<String,Drawable,Drawable>()
		{
			protected void onPreExecute() {
				super.onPreExecute();
			};
			@Override
			protected Drawable doInBackground(String... params) {
				return doImage(source, mContext);
			}
			 
			@Override
			protected void onPostExecute(Drawable result) {
				          mDrawble = result;
					    super.onPostExecute(result);
					}
				
					}.execute("");
	}
	
	 
	 
	 /**
	  * Applies to the calling thread and the whole VM. Leaked SQLite or closable objects are
	  * logged and then kill the process because of penaltyDeath.
	  */
	 public static void doNetException()
	{
	        StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder()
	        .detectDiskReads()
	        .detectDiskWrites()
	        .detectNetwork()
	        .penaltyLog()
	        .build();
	        StrictMode.setThreadPolicy(policy);
	        
	        StrictMode.VmPolicy vmpolicy=new StrictMode.VmPolicy.Builder()
	        .detectLeakedSqlLiteObjects()
	        .detectLeakedClosableObjects()
	        .penaltyLog()
	        .penaltyDeath()
	        .build();
	        StrictMode.setVmPolicy(vmpolicy);
	}
	 
	 /**
	  * Blocks on network I/O, so it must not run on the main thread. It returns null if the stream
	  * fails to open or decode.
	  */
	 public static Drawable doImage(String source,Context context)
	 {
		 
	     InputStream is;
	         Drawable d = null;
			try {
				URL aryURI=new URL(source);
		            URLConnection conn=aryURI.openConnection();
		            conn.connect();
		            is=conn.getInputStream();
		            d=Drawable.createFromStream(is, "111");
		            is.close();
		            is=null;
			} catch (IOException e) {
				e.printStackTrace();
			}
	         // image could not be loaded
	         if (d == null) {
	             return null;
	         }
	         int width = d.getIntrinsicWidth();
	         int height = d.getIntrinsicHeight();
	         // Intrinsic sizes are scaled from dp to px so the aspect ratio below uses device
	         // pixels.
	         width = MyApplication.dip2px(context, width);
	         height = MyApplication.dip2px(context, height);
	         Log.e(TAG, "width"+width);
	         Log.e(TAG, "height"+height);
	         int imageWidth = MyApplication.width-60;
	         
	         
	         // The height keeps the aspect ratio against the available width. For example,
	         // MyApplication.width 720 and scaled size 200x100 give imageWidth 660 and a bottom of
	         // 660*100/200 = 330.
	         d.setBounds(30, 0, MyApplication.width-60, (imageWidth*height/width));
	         return d;
	 }
	 
	 public void updateSaleProfit(String title,String date,String content)
		{
			mtvTitle.setText(title);
			mtvDate.setText(date);
			// The body encodes line breaks and tabs as marker tokens, which are restored to real
			// characters before the HTML is parsed.
			content=content.replace("hqfthqft1hqfthqft","\n");
			content=content.replace("hqfthqft2hqfthqft","\t");
			final String html = content;
			// Parsing runs in the background because imageGetter may download images, and only
			// onPostExecute touches mtvContent on the main thread.
			new AsyncTask<String,Void,Spanned>()
			{
				@Override
				protected Spanned doInBackground(String... params) {
					Spanned sp=null;
					sp=Html.fromHtml(html, imageGetter, null);
					return sp;
				}

				@Override
				protected void onPostExecute(Spanned result) {
					mtvContent.setText(result);
				}
			}.execute("");
			
		}

}
