package com.cyrotec.mutone.home.person.paysetting.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.home.pay.PayServer;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pay settings: the switches the user saves are the ones read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaySettingPresentTest {

    static class Screen implements PaySettingContract.PaySettingContractView {
        PaySettingContract.Presenter presenter;
        PayFreeBean info;
        String saved;
        ErrorBean error;

        @Override public void setPresenter(Object presenter) { this.presenter = (PaySettingContract.Presenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onFreePayInfo(PayFreeBean bean) { info = bean; }
        @Override public void onSettingSaved(String msg) { saved = msg; }
    }

    private PayServer server;
    private Screen screen;

    @Before
    public void setUp() {
        server = new PayServer();
        screen = new Screen();
        PaySettingApiService api = server.api(PaySettingApiService.class, 1001);
        PaySettingPresentFactory.create(PaySettingPresentMembersInjector.create(), () -> screen, () -> api).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedSwitchesAreReadBack() {
        PayFreeBean bean = new PayFreeBean();
        bean.setIsCardpay(false);
        bean.setCloseAutoRecharge(true);
        bean.setCloseAutoReim(false);
        screen.presenter.savePayFreeInfo(bean);
        PayServer.await(() -> screen.saved != null || screen.error != null);
        assertEquals("保存成功", screen.saved);

        screen.presenter.requestPayFreeInfo();
        PayServer.await(() -> screen.info != null || screen.error != null);
        assertFalse(screen.info.getIsCardpay());
        assertTrue(screen.info.isCloseAutoRecharge());
        assertFalse(screen.info.isCloseAutoReim());
    }
}
