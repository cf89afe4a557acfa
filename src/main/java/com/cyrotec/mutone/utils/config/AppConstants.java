package com.cyrotec.mutone.utils.config;

import com.cyrotec.mutone.utils.AppConfig;

/**
 * Constants of the pay page (the same schemes as AppConfig.SchemeUrls).
 */
public class AppConstants {
    /**
     * This is the same array object, not a copy, so changing an element here also changes
     * AppConfig.SchemeUrls.
     */
    public static final String[] SCHEME_URLS = AppConfig.SchemeUrls.PAY_ITEM_SCHEMES;
}
