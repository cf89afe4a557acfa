/*
 * Builds the person presenter in setUp with a recording Tab, after signing in, so every test
 * starts fresh. The upload test also builds the upload presenter and sends a few bytes. It checks
 * that loadAvatar returns the same URL, and that an unauthenticated OkHttp GET of that URL returns
 * the bytes unchanged. The logout test then asks for the menu with the same token and expects a
 * 401 with the empty-menu state.
 */
package com.cyrotec.mutone.home.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.person.person.api.PersonApiService;
import com.cyrotec.mutone.home.person.person.mvp.PersonContract;
import com.cyrotec.mutone.home.person.person.mvp.PersonDataBean;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter_Factory;
import com.cyrotec.mutone.home.person.person.mvp.PersonPresenter_MembersInjector;
import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadContract;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter_Factory;
import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter_MembersInjector;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The person tab against the server stand-in: a new head picture that can then be fetched, and the logout, after
 * which the token no longer opens the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTabTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Every callback stores its result in a field, and the waits poll those fields.
     */
    static class Tab implements PersonContract.PersonContractIView {
        PersonContract.Presenter presenter;
        List<AuditingItemBean> menu;
        List<PersonDataBean> switches;
        String avatar;
        boolean emptyMenu;
        boolean loggedOut;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (PersonContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onMenuLoaded(List<AuditingItemBean> data) { menu = data; }
        @Override public void showEmptyMenu() { emptyMenu = true; }
        @Override public void updateSwitches(List<PersonDataBean> beans) { switches = beans; }
        @Override public void showAvatar(String avatar) { this.avatar = avatar; }
        @Override public void onUploadSuccess(String avatar) { this.avatar = avatar; }
        @Override public void onUploadFailed(String message) { }
        @Override public void onLogout() { loggedOut = true; }
    }

    /**
     * onLoadFail and onUploadError both store a message in error, so one wait catches either kind
     * of failure.
     */
    static class Upload implements UploadContract.UploadContractIView {
        UploadContract.UploadPresenter presenter;
        String url;
        String error;

        /**
         * This view receives the typed presenter, so no cast is needed.
         */
        @Override public void setPresenter(UploadContract.UploadPresenter presenter) { this.presenter = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean.getErrMessage(); }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onAvatarUpdated(String avatarUrl) { }
        @Override public void onUploadSuccess(String avatarUrl) { url = avatarUrl; }
        @Override public void onUploadError(String error) { this.error = error; }
    }

    /**
     * Replaced in setUp before each test, so fields never carry over.
     */
    private Tab tab;

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        tab = new Tab();
        PersonApiService api = StartTests.api(PersonApiService.class);
        // The built presenter is reached through tab.presenter.
        PersonPresenter_Factory.create(PersonPresenter_MembersInjector.create(), () -> tab, () -> api).get();
    }

    @Test
    public void uploadedHeadPictureIsServed() throws Exception {
        Upload upload = new Upload();
        UploadImgApiService api = StartTests.api(UploadImgApiService.class);
        UploadPresenter_Factory.create(UploadPresenter_MembersInjector.create(), () -> upload, () -> api).get();
        // The file goes in the JVM temporary directory.
        File picture = File.createTempFile("head", ".jpg");
        // Five bytes starting with the JPEG start-of-image marker FF D8, so a byte-for-byte
        // comparison later is exact.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(picture.toPath(), bytes);

        upload.presenter.uploadImage(picture);
        StartTests.waitFor(() -> upload.url != null || upload.error != null);
        assertNotNull(upload.url);

        // The URL the server now gives for the avatar must equal the one the upload returned.
        tab.presenter.loadAvatar();
        StartTests.waitFor(() -> tab.avatar != null);
        assertEquals(upload.url, tab.avatar);
        // A plain client with no token fetches the URL, so the image is served without sign-in.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(upload.url).build()).execute().body().bytes();
        assertArrayEquals(bytes, served);
    }

    @Test
    public void logoutEndsTheToken() throws Exception {
        // The token comes from the current sign-in, and "client-1" is passed as the second
        // argument.
        tab.presenter.logout(FTMutoneApplication.getNewToken(), "client-1");
        StartTests.waitFor(() -> tab.loggedOut || tab.error != null);
        assertTrue(tab.loggedOut);

        // The token getNewToken returns after logout must be refused.
        tab.presenter.loadMenu("5");
        StartTests.waitFor(() -> tab.error != null);
        // The refusal reaches onLoadFail with code 401 and sets the empty-menu state as well.
        assertEquals(401, tab.error.getErrCode());
        assertTrue(tab.emptyMenu);
    }
}
