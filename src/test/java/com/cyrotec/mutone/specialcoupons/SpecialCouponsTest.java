/*
 * Drives the activate-coupons presenter without a real screen. ActivateScreen records each
 * callback in the test's fields, and the test waits on those fields. setUp signs in, gets an API
 * client from StartTests and builds the presenter through its Dagger factory. The test reaches the
 * presenter only through the activate field, and only setPresenter fills that field. The test
 * loads the cities, takes a park code from them, and tries to activate a coupon that has not been
 * bought, expecting a refusal through onLoadFail.
 */
package com.cyrotec.mutone.specialcoupons;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_Factory;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter_MembersInjector;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ItemBean;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Special coupons: a coupon that is not bought yet cannot be activated. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCouponsTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * Each field stays null until its callback runs, and the waits in the test poll for that
     * change.
     */
    private ErrorBean error;
    private List<ItemBean> cities;
    private Integer activated;
    private ActivateCouponsContract.ActivateCouponsContractPresenter activate;

    /**
     * Not static, so its callbacks can write the enclosing test's fields directly.
     */
    class ActivateScreen implements ActivateCouponsContract.ActivateCouponsContractIView {
        @Override public void setPresenter(Object presenter) { activate = (ActivateCouponsContract.ActivateCouponsContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void onCitiesLoaded(List<ItemBean> c) { cities = c; }
        @Override public void onActivateSuccess(int cardType) { activated = cardType; }
    }

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        ActivateCouponsApiService activateApi = StartTests.api(ActivateCouponsApiService.class);
        // ActivateScreen::new and the API lambda are providers that the factory calls. The
        // presenter that get() returns is dropped here, because the test uses the one handed to
        // setPresenter.
        ActivateCouponsPresenter_Factory.create(ActivateCouponsPresenter_MembersInjector.create(), ActivateScreen::new, () -> activateApi).get();
    }

    @Test
    public void aCouponNotBoughtYetCannotBeActivated() throws Exception {
        activate.loadCities();
        StartTests.waitFor(() -> cities != null);
        // Assumes the first city has at least one park; an empty list here throws
        // IndexOutOfBoundsException.
        int park = cities.get(0).getParkList().get(0).getPrakCode();

        activate.activate(3, "10001", "王芳", "13900000000", "110101199001011234", park);
        StartTests.waitFor(() -> error != null);
        // The exact error text is compared, so any change in the server's wording fails this test.
        assertEquals("没有待激活的专享券", error.getErrMessage());
    }
}
