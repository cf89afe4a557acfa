package com.cyrotec.mutone.bean;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.app.FTMutoneApplication;

/**
 * The older server's web service addresses, on the server named by the setting
 * {@link ServerInterceptor#SETTING} (as the app's Retrofit base URL), else on the app's server_url;
 * each answers an XML &lt;string&gt; holding JSON. KEY is the client key every request carries.
 */
public class HttpUrls {

    /**
     * A compile-time constant: classes using it take in its value when they are built, so rebuild
     * them all when it changes.
     */
    public static final String KEY = "mutone2016";

    /**
     * Worked out once, when HttpUrls is first loaded, so a later change of the setting does not
     * move these addresses. It must stay above the constants, because static fields are
     * initialised in text order.
     */
    private static final String SERVICE = server() + "MTService.asmx/";

    public static final String LOGIN = SERVICE + "Login";
    public static final String QUERY_VERSION = SERVICE + "QueryVersion";
    public static final String CLEAR_LOCK = SERVICE + "ClearLock";
    public static final String FIND_PASSWORD = SERVICE + "FindPassword";
    public static final String PASSWORD_MODFY = SERVICE + "PasswordModify";
    public static final String USER_INFO = SERVICE + "UserInfo";
    public static final String MODIFY_USER_INFO = SERVICE + "ModifyUserInfo";
    public static final String PHOTO = SERVICE + "Photo";
    public static final String AUTU_CODE = SERVICE + "AuthCode";
    public static final String NOTICE = SERVICE + "Notice";
    public static final String NOTICE_BYID = SERVICE + "NoticeById";
    public static final String ADDSUGGESTION = SERVICE + "AddSuggestion";
    public static final String QUERY_BY_DATE_PAGE = SERVICE + "QueryByDatePage";
    public static final String SYSTEM_TIME = SERVICE + "SystemTime";
    public static final String GET_MAC_ADDRESS = SERVICE + "GetMacAddress";
    public static final String SOCKET_HOST_PORT = SERVICE + "SocketHostPort";
    public static final String WIFI_DAKA = SERVICE + "WifiDaka";
    public static final String WIFI_DAKA_NEW = SERVICE + "WifiDakaNew";

    /** The setting, else the application's server_url (as FTMutoneApplication chooses its base URL). */
    private static String server() {
        // The system property wins over the resource even when both are set.
        String server = System.getProperty(ServerInterceptor.SETTING);
        // With no property and no application instance yet, this returns null.
        if (server == null && FTMutoneApplication.getInstance() != null) {
            server = FTMutoneApplication.getInstance().getString(R.string.server_url);
        }
        return server;
    }
}
