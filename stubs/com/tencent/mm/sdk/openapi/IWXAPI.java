// Stand-in for WeChat SDK's IWXAPI (com.tencent.mm.sdk, the old payment SDK package, not served by
// any registry): the calls the app makes to WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    void detach();

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(PayReq req);
}
