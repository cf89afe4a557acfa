/*
 * Builds the module's Gson and both Retrofit instances over plain OkHttp clients and checks each
 * instance's converters directly, without any call going out. A JSON body with capitalised keys is
 * read into a level bean, and a notice bean is written as a JSON request body.
 */
package com.cyrotec.mutone.base.api;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.sendnotice.mvp.SendNoticeBean;
import com.cyrotec.mutone.sendnotice.mvp.SendNoticeLevelBean;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/**
 * Both of the app's Retrofit instances read a JSON answer into a plain model class and write a plain bean as a JSON
 * body.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceModuleTest {

    @Test
    public void plainModelClassesGoAsJson() throws Exception {
        ApiServiceModule module = new ApiServiceModule(null, "http://127.0.0.1/");
        Gson gson = module.providesGson();
        for (Retrofit retrofit : new Retrofit[]{module.providesRetrofit(new OkHttpClient(), gson),
                module.providesRetrofit2(new OkHttpClient(), gson)}) {
            // The keys Id and LevelName must map onto the bean's fields; a key that matched no
            // field would leave the level name null.
            SendNoticeLevelBean level = retrofit.<SendNoticeLevelBean>responseBodyConverter(SendNoticeLevelBean.class, new Annotation[0])
                    .convert(ResponseBody.create(MediaType.parse("application/json"), "{\"Id\":2,\"LevelName\":\"经理\"}"));
            assertEquals("经理", level.getLevelName());
            // This content type is the one Gson's Retrofit converter writes, so the assertion
            // shows the bean went through the JSON converter.
            assertEquals("application/json; charset=UTF-8", retrofit.<SendNoticeBean>requestBodyConverter(SendNoticeBean.class,
                    new Annotation[0], new Annotation[0]).convert(new SendNoticeBean()).contentType().toString());
        }
    }
}
