/*
 * Supplies the app's networking objects to the Dagger graph, each as a @Singleton: an on-disk
 * Cache, the request interceptors, the OkHttpClient built from them, a Gson with a fixed date
 * format, and the Retrofit that ties client, converters and base URL together. The Context and
 * base URL arrive through the constructor, so the component cannot create this module by itself.
 * Two parallel client-and-Retrofit pairs exist, unqualified and @Named. They are built with
 * identical settings and share the same interceptor, Cache and Gson instances.
 */
package com.cyrotec.mutone.base.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyrotec.mutone.base.api.interceptor.CacheInterceptor;
import com.cyrotec.mutone.base.api.interceptor.HeadInterceptor;
import com.cyrotec.mutone.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.base.api.interceptor.UpdateTokenInterceptor;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * 这个module只是提供赋值给需要注入的对象
 * Modules类里面的方法专门是为了提供依赖的,所以都要添加@Provides注解
 */

@Module
public class ApiServiceModule {

    public final static String TAG = ApiServiceModule.class.getSimpleName();


    //设置缓存50M
    private static final int CACHE_SIZE = 1024 * 1024 * 50;

    /**
     * Timeouts in seconds, applied with TimeUnit.SECONDS: 15 s to open a connection and 60 s for
     * each read or write.
     */
    private static final int WRITE_TIME = 60;
    private static final int READ_TIME = 60;
    private static final int CONNECT_TIME = 15;

    public final static int CACHE_TIME = 5 * 60;//设置5分钟的缓存时间

    //当前网络环境下的
    private String mBaseUrl = "";
    /**
     * Used directly by providesCache and providesCacheInterceptor, whereas
     * providesSharedPreferencesUtils takes the Context bound elsewhere in the graph.
     */
    private Context mContext;

    public ApiServiceModule(Context context, String baseUrl) {
        this.mContext = context;
        this.mBaseUrl = baseUrl;
    }


    @Provides
    @Singleton
    public Cache providesCache() {
        //缓存目录以便于配置缓存大小
        File cacheDir = new File(mContext.getExternalCacheDir(), "lfpCache");
        // CACHE_SIZE is 1024 × 1024 × 50 = 52,428,800 bytes; OkHttp evicts stored responses once
        // the directory grows past it.
        return new Cache(cacheDir, CACHE_SIZE);
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor providesHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // 只记录请求行和响应状态，不把请求体和令牌写进日志
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }


    @Provides
    @Singleton
    public ParamsInterceptor providesParamsInterceptor() {
        return new ParamsInterceptor();
    }


    @Provides
    @Singleton
    public SharedPreferencesUtils providesSharedPreferencesUtils(Context context) {
        return new SharedPreferencesUtils(context);
    }


    @Provides
    @Singleton
    public UpdateTokenInterceptor providesUpdateTokenInterceptor(SharedPreferencesUtils sharedPreferencesUtils) {
        // Receives the singleton SharedPreferencesUtils, the same object exposed by
        // ApiServiceComponent.getSharedPreferencesUtils.
        return new UpdateTokenInterceptor(sharedPreferencesUtils);
    }


    @Provides
    @Singleton
    public HeadInterceptor providesHeadInterceptor() {
        return new HeadInterceptor();
    }

    @Provides
    @Singleton
    public CacheInterceptor providesCacheInterceptor() {

        // Passes the module's Context and CACHE_TIME of 300 to the interceptor.
        return new CacheInterceptor(mContext, CACHE_TIME);
    }

    @Provides
    @Singleton
    public OkHttpClient providesOkHttpClient(HttpLoggingInterceptor loggingInterceptor, ParamsInterceptor paramsInterceptor,
                                             HeadInterceptor headInterceptor, CacheInterceptor cacheInterceptor, UpdateTokenInterceptor updateTokenInterceptor, Cache cache) {
        // Application interceptors run in the order they are added, so ServerInterceptor sees each
        // call first and CacheInterceptor last before the cache and network. The same
        // CacheInterceptor instance is also registered as a network interceptor, so it runs a
        // second time, after the cache lookup, on requests that actually go to the network.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME, TimeUnit.SECONDS);

        /**
         * 一定要先读取缓存，在去添加网络拦截器
         */
        return builder.cache(cache)
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(paramsInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(updateTokenInterceptor)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public Gson providesGson() {
        // Gson reads and writes java.util.Date fields with this pattern, so dates must carry
        // milliseconds and a numeric zone offset such as +0800.
        return new GsonBuilder()
                //Date时间序列化为String
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create();
    }

    @Provides
    @Singleton
    public Retrofit providesRetrofit(OkHttpClient okHttpClient, Gson gson) {

        // Retrofit asks converter factories in the order they were added, so Gson is tried before
        // SimpleXml for each body type. baseUrl throws if mBaseUrl is not a valid HTTP URL or if
        // its path does not end in a slash.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .build();
    }


    @Provides
    @Named("okHttpClient2")
    @Singleton
    public OkHttpClient providesOkHttpClient2(HttpLoggingInterceptor loggingInterceptor, ParamsInterceptor paramsInterceptor,
                                             HeadInterceptor headInterceptor, CacheInterceptor cacheInterceptor, UpdateTokenInterceptor updateTokenInterceptor, Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME, TimeUnit.SECONDS);

        /**
         * 一定要先读取缓存，在去添加网络拦截器
         */
        return builder.cache(cache)
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(paramsInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(updateTokenInterceptor)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .build();
    }

    /**
     * Takes the named client explicitly; without the qualifier on the parameter, Dagger would hand
     * it the unqualified client instead.
     */
    @Provides
    @Named("retrofit2")
    @Singleton
    public Retrofit providesRetrofit2(@Named("okHttpClient2") OkHttpClient okHttpClient, Gson gson) {

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .build();
    }

}
