package com.cyrotec.mutone.home.person.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.db.LocalCacheDb;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailListBean;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailReturnBean;
import com.cyrotec.mutone.home.person.salary.parser.SalaryParser;
import com.cyrotec.mutone.utils.codec.ContentUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A salary slip as the slip screen reads it: only its owner's id card number opens it, it comes encrypted for that
 * number, its amounts are listed with their names, and the device keeps it per employee, slip and wage type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SalarySlipTest {

    private static final String ID_CARD = "110101199001011234";

    private PayServer server;
    private SalaryApi api;

    @Before
    public void setUp() {
        server = new PayServer();
        api = server.api(SalaryApi.class, 1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    @Test
    public void onlyTheOwnersIdCardOpensTheSlip() {
        final ErrorBean[] error = new ErrorBean[1];
        api.checkIdCard("application/json", json("{\"idCard\":\"110101199001019999\",\"wageDetailId\":8001}"))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override public void onError(ErrorBean errorBean) { error[0] = errorBean; }
                    @Override public void onData(Object data) { fail("a stranger's id card opened the slip"); }
                });
        assertEquals(910, error[0].getErrCode());
    }

    @Test
    public void encryptedSlipIsListedAndCached() throws Exception {
        String encrypted = api.getSalaryDetail("application/json", json("{\"wageDetailId\":8001}")).toBlocking().first().getData();
        Object slip = SalaryParser.getInstance().parse(ContentUtils.decode(encrypted, ID_CARD));

        List<SalaryDetailListBean> lines = SalaryParser.getInstance().toDetailList(slip);
        assertEquals("姓名", lines.get(0).getKey());
        assertEquals("张伟", lines.get(0).getValue());
        assertEquals("实发工资", lines.get(lines.size() - 1).getKey());
        assertEquals("9255.00", lines.get(lines.size() - 1).getValue());
        assertEquals(7, lines.size());

        LocalCacheDb db = LocalCacheDb.getInstance(RuntimeEnvironment.getApplication());
        assertNull(db.querySalaryDetail("10001", 8001, "1"));
        db.insertSalaryDetail(slip);
        ((SalaryDetailReturnBean) slip).setSalaryDate("2026-10");
        db.updateSalaryDetail(slip);
        SalaryDetailReturnBean cached = (SalaryDetailReturnBean) db.querySalaryDetail("10001", 8001, "1");
        assertEquals("2026-10", cached.getSalaryDate());
        assertEquals(lines.size(), SalaryParser.getInstance().toDetailList(cached).size());
        assertNull(db.querySalaryDetail("10002", 8001, "1"));
    }

    @Test
    public void slipOfAnUnknownTypeIsNotRead() {
        assertNull(SalaryParser.getInstance().parse("{\"Id\":1,\"Type\":7}"));
        assertNull(SalaryParser.getInstance().parse("not json"));
    }
}
