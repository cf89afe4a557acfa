// Stand-in for Tencent Weibo's OAuthV2 (com.tencent.weibo.oauthv2, a sign-in SDK not served by
// any registry): a plain object with no credentials; no sign-in is done.
package com.tencent.weibo.oauthv2;

public class OAuthV2 {
}
