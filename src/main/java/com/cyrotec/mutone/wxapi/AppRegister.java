/*
 * Registers an app id with the WeChat SDK each time this receiver gets a broadcast, using an API
 * object created from the receiving context.
 */
package com.cyrotec.mutone.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{

		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
	}

}
