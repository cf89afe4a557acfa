/*
 * Follows a salary slip from the server to the device cache. The slip arrives as an encrypted
 * string, is decoded with the owner's id card number and parsed into a slip object, is turned into
 * name and value lines, and is then stored, updated and read back from the local database. A
 * second test checks that the parser gives null for an unknown slip type and for text that is not
 * JSON.
 */
package com.cyrotec.mutone.home.person.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.db.LocalCacheDb;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailListBean;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailReturnBean;
import com.cyrotec.mutone.home.person.salary.parser.SalaryParser;
import com.cyrotec.mutone.utils.codec.ContentUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A salary slip as the slip screen reads it: it comes encrypted for its owner's id card number, its amounts are
 * listed with their names, and the device keeps it per employee, slip and wage type.
 */
@RunWith(RobolectricTestRunner.class)
public class SalarySlipTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * The key the encrypted slip is decoded with.
     */
    private static final String ID_CARD = "110101199001011234";

    private SalaryApi api;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        api = StartTests.api(SalaryApi.class);
    }

    private static RequestBody json(String json) {
        // Wraps raw JSON as a request body with a UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    @Test
    public void encryptedSlipIsListedAndCached() throws Exception {
        // toBlocking().first() waits on this thread for the single response, so no polling is
        // needed; the data field holds the encrypted slip.
        String encrypted = api.getSalaryDetail("application/json", json("{\"wageDetailId\":8001}")).toBlocking().first().getData();
        Object slip = SalaryParser.getInstance().parse(ContentUtils.decode(encrypted, ID_CARD));

        List<SalaryDetailListBean> lines = SalaryParser.getInstance().toDetailList(slip);
        assertEquals("姓名", lines.get(0).getKey());
        assertEquals("张伟", lines.get(0).getValue());
        assertEquals("实发工资", lines.get(lines.size() - 1).getKey());
        assertEquals("9255.00", lines.get(lines.size() - 1).getValue());
        // Seven lines in all, starting with the name and ending with net pay.
        assertEquals(7, lines.size());

        LocalCacheDb db = LocalCacheDb.getInstance(RuntimeEnvironment.getApplication());
        // The slip is inserted first and then changed and updated, so the date read back proves
        // that the update reached the stored row.
        db.insertSalaryDetail(slip);
        ((SalaryDetailReturnBean) slip).setSalaryDate("2026-10");
        db.updateSalaryDetail(slip);
        SalaryDetailReturnBean cached = (SalaryDetailReturnBean) db.querySalaryDetail("10001", 8001, "1");
        assertEquals("2026-10", cached.getSalaryDate());
        assertEquals(lines.size(), SalaryParser.getInstance().toDetailList(cached).size());
        // The same slip and wage type under another employee number finds nothing, so the employee
        // is part of the key.
        assertNull(db.querySalaryDetail("10002", 8001, "1"));
    }

    @Test
    public void slipOfAnUnknownTypeIsNotRead() {
        // A well-formed slip of an unrecognised type and text that is not JSON both give null
        // rather than an exception.
        assertNull(SalaryParser.getInstance().parse("{\"Id\":1,\"Type\":7}"));
        assertNull(SalaryParser.getInstance().parse("not json"));
    }
}
