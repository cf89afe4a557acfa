/*
 * Drives the contact presenter over Retrofit against a local StubServer and records what it hands
 * a fake view. setUp seeds a token row and adds an interceptor that sends that token with every
 * request. It then builds the presenter through its generated factory and members injector,
 * passing the shared handedOver list as one of the injected values. Each test calls a presenter
 * method, then await pumps the main looper until the view reports and resets the flag so the next
 * call can be awaited in turn.
 */
package com.cyrotec.mutone.contact.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;
import com.cyrotec.mutone.contact.api.ContactApiService;
import com.cyrotec.mutone.contact.extra.ContactModel;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * The address book behind the contact screens and the contact picker, built as the Dagger
 * component builds it, against the server stand-in with its seeded colleagues (张伟 of 研发部 is
 * logged in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactPresenterTest {

    /** Records what the presenter hands a contact screen. */
    static class Screen implements ContactContract.ContactView {
        List<ContactModel> contacts;
        CompanyBean structure;
        List<CompanyBean.structInfosEntity> chain;
        List<ContactModel> found;
        ErrorBean error;
        /**
         * Set by every result or failure callback and cleared by await; the loading callbacks
         * leave it alone, so a wait ends only on an outcome.
         */
        boolean answered;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; answered = true; }
        @Override public void showContacts(List<ContactModel> list) { contacts = list; answered = true; }
        @Override public void showCompanies(CompanyBean company) { structure = company; answered = true; }
        @Override public void onStructInfosLoaded(List<CompanyBean.structInfosEntity> infos) { chain = infos; answered = true; }
        @Override public void showSearchResults(List<ContactModel> list) { found = list; answered = true; }
    }

    private StubServer server;
    private Screen screen;
    private ContactContract.ContactPresenter presenter;
    /**
     * The injector's third provider returns this very list, so the entry
     * commonAndHandedOverContacts adds after the presenter is built is what loadRecentContacts
     * shows.
     */
    private final ArrayList<ContactParcelable> handedOver = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
        // The system property keyed by ServerInterceptor.SETTING carries this run's server URL;
        // tearDown clears it so the value does not carry over into later tests.
        System.setProperty(ServerInterceptor.SETTING, server.url());
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", "t-1001");
        token.put("userId", 1001);
        // An expiry of Long.MAX_VALUE keeps the token valid for the whole run;
        // anExpiredLoginIsReported empties the tokens table instead to provoke a 401.
        token.put("expires", Long.MAX_VALUE);
        server.store().table("tokens").add(token);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "t-1001").build()))
                .build();
        ContactApiService api = new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ContactApiService.class);
        screen = new Screen();
        // Built the way the generated Dagger code builds it: the injector's first two providers
        // yield null and the third the handedOver list, and the factory receives the view, the API
        // and the string "11".
        presenter = ContactPresenter_Factory.create(
                ContactPresenter_MembersInjector.create(() -> null, () -> null, () -> handedOver),
                () -> screen, () -> api, () -> "11").get();
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerInterceptor.SETTING);
        server.stop();
    }

    private void await() {
        // Polls for at most ten seconds, idling the Robolectric main looper so results posted
        // there are delivered; on timeout it returns anyway, leaving the view's fields as they
        // were.
        long end = System.currentTimeMillis() + 10000;
        while (!screen.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reset so that the next await waits for a fresh callback rather than returning at once.
        screen.answered = false;
    }

    @Test
    public void pickerListsTheCompanyThenWalksTheOrganisation() {
        presenter.loadCompanyContacts();
        await();
        assertEquals(2, screen.contacts.size());
        // sorted by the side bar's index letter: 李 (L) before 张 (Z)
        assertEquals("李娜", screen.contacts.get(0).getName());
        assertEquals("L", screen.contacts.get(0).getIndex());
        assertEquals("1002", screen.contacts.get(0).getEeiid());
        assertEquals("秒通科技", screen.contacts.get(0).getCompany());

        // The chain for user 1001 runs from the company at index 0 down to its department at index
        // 1.
        presenter.loadStructInfos("1001");
        await();
        assertEquals(2, screen.chain.size());
        assertEquals("秒通科技", screen.chain.get(0).getStructName());
        assertEquals("研发部", screen.chain.get(1).getStructName());

        // loadDepartment("0") gives two sub-departments and no employees. loadDepartmentContacts
        // takes no argument and is called after loadDepartment("1"); the test expects a single
        // contact from it.
        presenter.loadDepartment("0");
        await();
        assertEquals(2, screen.structure.getDepList().size());
        assertTrue(screen.structure.getEmpList().isEmpty());

        presenter.loadDepartment("1");
        await();
        assertEquals("研发部", screen.structure.getDepList().get(0).getStructName());

        presenter.loadDepartmentContacts();
        await();
        assertEquals(1, screen.contacts.size());
        assertEquals("张伟", screen.contacts.get(0).getName());
    }

    @Test
    public void commonAndHandedOverContacts() {
        presenter.loadTopContacts();
        await();
        assertEquals(1, screen.contacts.size());
        assertEquals("李娜", screen.contacts.get(0).getName());
        assertTrue(screen.contacts.get(0).isCommon());

        ContactParcelable approver = new ContactParcelable();
        approver.setEeiId("1003");
        approver.setName("王芳");
        approver.setJobNumber("20001");
        handedOver.add(approver);
        // Not awaited, so the assertion reads the view straight after the call: the presenter has
        // to deliver the handed-over entry synchronously, with no server request.
        presenter.loadRecentContacts();
        assertEquals("王芳", screen.contacts.get(0).getName());
        assertEquals("1003", screen.contacts.get(0).getEeiid());
    }

    @Test
    public void anExpiredLoginIsReported() {
        // With no token rows left, the header token is unknown to the server, and the presenter
        // reports this through onLoadFail with code 401.
        server.store().table("tokens").clear();
        presenter.loadCompanyContacts();
        await();
        assertNotNull(screen.error);
        assertEquals(401, screen.error.getErrCode());
    }
}
