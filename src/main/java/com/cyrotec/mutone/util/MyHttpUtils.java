/*
 * Helpers for the xUtils HTTP client: one sets its response text charset, the other shows a toast
 * message.
 */
package com.cyrotec.mutone.util;

import android.content.Context;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;

/**
 * 
 * xutils http参数
 *
 */
public class MyHttpUtils {
	
	final static String TEXT_CHARSET="utf-8";
	final static int MAX_THREADPOOL_SIZE=8;
	final static int OVER_CONNECTION_TIME=1000;
	/**
	 * Of the constants above, only TEXT_CHARSET is applied to the client.
	 */
	public static void setHttpParam(HttpUtils mHttpUtils){
		mHttpUtils.configResponseTextCharset(TEXT_CHARSET);//编码格式
	}
	
	public static void showToask(Context context,String message){
		Toast.makeText(context, message, 2000).show();
	}

}
