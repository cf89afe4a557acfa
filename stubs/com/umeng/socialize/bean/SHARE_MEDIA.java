// Stand-in for UMeng Share's SHARE_MEDIA (com.umeng.socialize, a share SDK not served by any
// registry): the platforms the app names.
package com.umeng.socialize.bean;

/**
 * Only three platforms are here; the SDK's enum names many more.
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
