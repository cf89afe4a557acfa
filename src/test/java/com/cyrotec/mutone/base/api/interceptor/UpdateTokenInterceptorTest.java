/*
 * Runs a real OkHttpClient with UpdateTokenInterceptor against a StubServer whose echo route
 * answers with what it received. The answer has the form authorization values | token param |
 * authorization param | file part names. A new server starts before each test and stops after it.
 * Tests set or remove the stored token through SharedPreferencesUtils, then compare the echoed
 * text for GET queries, form bodies, multipart bodies and a JSON body.
 */
package com.cyrotec.mutone.base.api.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/**
 * UpdateTokenInterceptor puts the token stored under "authorization" (the one the login and the
 * token refresh write) into each request, read again on every call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateTokenInterceptorTest {

    private StubServer server;
    private SharedPreferencesUtils prefs;
    private OkHttpClient client;

    @Before
    public void setUp() {
        server = StubServer.start();
        // echoes what arrived: every authorization value, the token field, the file parts
        server.on("echo", call -> call.values("authorization") + "|" + call.param("token") + "|"
                + call.param("authorization") + "|" + call.files().keySet());
        prefs = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        // The interceptor is given this same prefs object, so putDefault and removeDefault in a
        // test change what the next request carries.
        client = new OkHttpClient.Builder().addInterceptor(new UpdateTokenInterceptor(prefs)).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Executes the call synchronously and returns the echoed body as text.
     */
    private String send(Request.Builder request) throws Exception {
        return client.newCall(request.build()).execute().body().string();
    }

    @Test
    public void getRequestsCarryTheCurrentTokenOnlyWhereTheyAskForOne() throws Exception {
        prefs.putDefault("authorization", "first");
        // The query's authorization=old is replaced: first shows up both as the only authorization
        // value and as the param.
        assertEquals("[first]|null|first|[]", send(new Request.Builder().url(server.url() + "echo?authorization=old")));
        // A GET without an authorization parameter gets no token: every field echoes empty or
        // null.
        assertEquals("[]|null|null|[]", send(new Request.Builder().url(server.url() + "echo?page=1")));

        // a refreshed token applies to the next call
        prefs.putDefault("authorization", "second");
        assertEquals("[second]|null|second|[]", send(new Request.Builder().url(server.url() + "echo?authorization=old")));

        // with no token stored ("0") the request keeps what it had
        prefs.removeDefault("authorization");
        assertEquals("[old]|null|old|[]", send(new Request.Builder().url(server.url() + "echo?authorization=old")));
    }

    @Test
    public void postBodiesGetTheTokenAdded() throws Exception {
        prefs.putDefault("authorization", "tok");
        FormBody form = new FormBody.Builder().add("token", "stale").add("name", "x").build();
        // The form's own token field does not arrive (it echoes null), and the stored token comes
        // through as an authorization value and as a param.
        assertEquals("[tok]|null|tok|[]", send(new Request.Builder().url(server.url() + "echo").post(form)));

        MultipartBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("photo", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2}))
                .build();
        String echoed = send(new Request.Builder().url(server.url() + "echo").post(multipart));
        // In a multipart body the photo part survives and tok arrives as a param, while the list
        // of authorization values stays empty.
        assertEquals("[]|null|tok|[photo]", echoed);

        // a JSON body goes out unchanged
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{\"a\":1}");
        assertEquals("[]|null|null|[]", send(new Request.Builder().url(server.url() + "echo").post(json)));
    }
}
