/*
 * Serves each envelope shape from a StubServer route and reads it through a Retrofit interface
 * whose return types are the app's protocol beans. A Recorder subscribes and keeps whatever
 * ResultSubscriber passes to onData or onError. The run helper applies the io schedulers, then
 * idles the Robolectric main looper until the recorder is done or ten seconds pass. Tests cover
 * successful data, the server's error code and message, whole envelopes, HTTP and connection
 * failures, and values that are not envelopes.
 */
package com.cyrotec.mutone.base.api.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.protocol.CapitalProtocolCommand;
import com.cyrotec.mutone.base.protocol.CapitalProtocolWholeCommand;
import com.cyrotec.mutone.base.protocol.LowerCaseProtocolCommand;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseListProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import rx.Observable;
import server.Envelope;
import server.StubServer;

/**
 * ResultSubscriber against the server stand-in's envelopes, read by the app's protocol beans
 * through Retrofit and Gson as the presenters do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultSubscriberTest {

    /**
     * The payload bean; Gson fills its fields by name from the envelope's data.
     */
    public static class Balance {
        String shopName;
        double payMoney;
    }

    /**
     * Several methods share the t/error route, so the same error envelope is read as each protocol
     * type.
     */
    interface Api {
        @GET("t/v4") Observable<LowerCaseProtocolV4<Balance>> v4();
        @GET("t/v4list") Observable<LowerCaseListProtocolV4<Balance>> v4List();
        @GET("t/capital") Observable<CapitalProtocolCommand<Balance>> capital();
        @GET("t/lower") Observable<LowerCaseProtocolCommand<Boolean>> lower();
        @GET("t/error") Observable<LowerCaseProtocolV4<Balance>> errorV4();
        @GET("t/error") Observable<CapitalProtocolCommand<Balance>> errorCapital();
        @GET("t/error") Observable<LowerCaseProtocolCommand<Balance>> errorLower();
        @GET("t/whole") Observable<LowerCaseProtocolWholeV4<Balance>> whole();
        @GET("t/error") Observable<LowerCaseProtocolWholeV4<Balance>> errorWhole();
        @GET("t/capitalWhole") Observable<CapitalProtocolWholeCommand<Object>> capitalWhole();
        /**
         * No route is registered for t/none, and the transport test expects that to come back as a
         * 404.
         */
        @GET("t/none") Observable<LowerCaseProtocolV4<Balance>> missing();
    }

    /** Records what a ResultSubscriber handed on. */
    static class Recorder<T> extends ResultSubscriber<T> {
        T data;
        ErrorBean error;
        /**
         * Either callback sets done, which run polls to know that a result arrived.
         */
        boolean done;

        @Override
        public void onError(ErrorBean errorBean) {
            error = errorBean;
            done = true;
        }

        @Override
        public void onData(T data) {
            this.data = data;
            done = true;
        }
    }

    private StubServer server;
    private Api api;

    @Before
    public void setUp() {
        server = StubServer.start();
        Balance balance = new Balance();
        balance.shopName = "一号餐厅";
        balance.payMoney = 12.5;
        server.on("t/v4", call -> Envelope.v4(balance));
        server.on("t/v4list", call -> Envelope.v4List(Arrays.asList(balance, balance), 2));
        server.on("t/capital", call -> Envelope.capital(balance));
        server.on("t/lower", call -> Envelope.lower(true));
        // Code 58 and this message are what the failure test expects to find again in the
        // ErrorBean.
        server.on("t/error", call -> Envelope.error(58, "余额不足"));
        // A whole envelope with sub code 201 and a message that still carries the balance as its
        // data.
        server.on("t/whole", call -> Envelope.v4Whole(201, "请先充值", balance));
        server.on("t/capitalWhole", call -> Envelope.capitalWhole(false, "二维码已失效", null));
        api = new Retrofit.Builder()
                .baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the chain as the presenters write it: io thread, delivery on the main thread. */
    private static <T> Recorder<T> run(Observable<?> observable) {
        Recorder<T> recorder = new Recorder<>();
        // The observable is untyped, so one helper serves every protocol type; callers name T as
        // what onData should receive, e.g. List<Balance> for the list envelope.
        observable.compose(SchedulersCompat.<T>applyIoSchedulers()).subscribe(recorder);
        long end = System.currentTimeMillis() + 10000;
        // Main-thread delivery is queued on the Robolectric main looper, which does not run by
        // itself, so it is idled in a loop until a callback fires or 10000 ms pass.
        while (!recorder.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test instead of returning a recorder that holds neither data nor an error.
        assertTrue("no result delivered", recorder.done);
        return recorder;
    }

    @Test
    public void successfulEnvelopesHandOnTheirData() {
        Recorder<Balance> v4 = run(api.v4());
        assertNull(v4.error);
        assertEquals("一号餐厅", v4.data.shopName);

        // The list envelope hands on the list itself, two entries here.
        Recorder<List<Balance>> list = run(api.v4List());
        assertEquals(2, list.data.size());
        assertEquals(12.5, list.data.get(1).payMoney, 0);

        assertEquals("一号餐厅", ResultSubscriberTest.<Balance>run(api.capital()).data.shopName);
        assertEquals(Boolean.TRUE, ResultSubscriberTest.<Object>run(api.lower()).data);
    }

    @Test
    public void failedEnvelopesBecomeTheServersCodeAndMessage() {
        // The same error envelope, read as three protocol types, must give the same code and
        // message each time.
        for (Observable<?> call : Arrays.<Observable<?>>asList(api.errorV4(), api.errorCapital(), api.errorLower())) {
            Recorder<Object> r = run(call);
            assertNull(r.data);
            assertEquals(58, r.error.getErrCode());
            assertEquals("余额不足", r.error.getErrMessage());
        }
    }

    @Test
    public void wholeEnvelopesAreHandedOnWholeEvenWhenRefused() {
        // For the whole protocol, onData receives the envelope itself, so its sub code, message
        // and data can be read.
        LowerCaseProtocolWholeV4<?> whole = ResultSubscriberTest.<LowerCaseProtocolWholeV4<?>>run(api.whole()).data;
        assertEquals(201, whole.getSubCode());
        assertEquals("请先充值", whole.getSubMessage());
        assertEquals("一号餐厅", ((Balance) whole.getData()).shopName);

        // The error envelope read as a whole protocol still goes to onData, with code 58 and its
        // message as sub code and sub message.
        LowerCaseProtocolWholeV4<?> refused = ResultSubscriberTest.<LowerCaseProtocolWholeV4<?>>run(api.errorWhole()).data;
        assertEquals(58, refused.getSubCode());
        assertEquals("余额不足", refused.getSubMessage());

        CapitalProtocolWholeCommand<?> capital = ResultSubscriberTest.<CapitalProtocolWholeCommand<?>>run(api.capitalWhole()).data;
        assertEquals(false, capital.isSuccess());
        assertEquals("二维码已失效", capital.getMessage());
    }

    @Test
    public void transportFailuresBecomeErrorCodes() {
        // t/none has no route, and its HTTP status 404 becomes the error code.
        ErrorBean http = run(api.missing()).error;
        assertEquals(404, http.getErrCode());

        // With the server stopped the connection fails, and ResultSubscriber reports that as
        // ERR_NO_NET.
        server.stop();
        ErrorBean offline = run(api.v4()).error;
        assertEquals(ResultSubscriber.ERR_NO_NET, offline.getErrCode());
    }

    @Test
    public void plainValuesPassAsTheyAre() {
        Recorder<Long> r = new Recorder<>();
        // No schedulers are applied, so just emits synchronously and the Long is recorded before
        // the assert runs.
        Observable.just(7L).subscribe(r);
        assertEquals(Long.valueOf(7), r.data);
    }
}
