/*
 * Tests the card list and card activation presenters together, each built from its generated
 * factory with a stub view and a real API service. Both views are inner classes that write into
 * this test's fields, so one error field serves both presenters, and the presenters reach the test
 * through setPresenter. The first test loads the cards and reads the quota, applies twice until
 * the quota is spent, then expects the next application to fail with the server's message. The
 * second activates a relation card, first with a short phone number that must be refused, then
 * with a full one that must succeed.
 */
package com.cyrotec.mutone.homecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationApplyBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationContract;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenterFactory;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenterMembersInjector;
import com.cyrotec.mutone.homecard.cardActivation.mvp.CardProtocolResponseBean;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;
import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListBean;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListPresenterFactory;
import com.cyrotec.mutone.homecard.homecardlist.mvp.HomeCardListPresenterMembersInjector;
import com.cyrotec.mutone.homecard.homecardlist.mvp.QuotasBean;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cards: a relation card is applied for from the quota until it runs out, and it is activated only
 * with a valid phone number of the relative.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardTest {

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    /**
     * The last error from either presenter; JUnit makes a new instance for each test, so these
     * fields start empty every time.
     */
    private ErrorBean error;
    private List<CardListBean> cards;
    /**
     * Stays -1 until showCards finds a quota for card type 2, so a missing quota entry fails the
     * equality checks.
     */
    private int quota = -1;
    private boolean applied;
    private boolean activated;
    private CardListContract.CardListContractPresenter list;
    private CardActivationContract.CardActivationPresenter activation;

    /**
     * An inner class, so its callbacks write straight into the test's fields; setPresenter is how
     * the test gets the list presenter.
     */
    class ListScreen implements CardListContract.CardListContractView {
        @Override public void setPresenter(Object presenter) { list = (CardListContract.CardListContractPresenter) presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showCards(List<CardListBean> c, List<QuotasBean> q) {
            cards = c;
            // Only the quota for card type 2 is kept; if several entries have that type, the last
            // one wins.
            for (QuotasBean b : q) if (b.getCardType() == 2) quota = b.getNumber();
        }
        @Override public void onCardApplySuccess() { applied = true; }
        @Override public void onTicketShare(TicketShareBean shareInfo) { }
    }

    class ActivationScreen implements CardActivationContract.CardActivationView {
        @Override public void setPresenter(CardActivationContract.CardActivationPresenter presenter) { activation = presenter; }
        @Override public void onLoadFail(ErrorBean errorBean) { error = errorBean; }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void showTip(String message) { }
        @Override public void onProtocolLoaded(CardProtocolResponseBean responseBean) { }
        @Override public void onApplySuccess(CardActivationApplyBean bean) { }
        @Override public void showRelations(List<EnumBean> l) { }
        @Override public void finishAfterSuccess() { activated = true; }
        /**
         * Either way out after a successful activation counts as activated.
         */
        @Override public void navigateAfterSuccess() { activated = true; }
    }

    @Before
    public void setUp() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
        HomeCardListService listApi = StartTests.api(HomeCardListService.class);
        CardActivationService activationApi = StartTests.api(CardActivationService.class);
        // ListScreen::new builds the view through the inner class constructor; the returned
        // presenters are dropped because setPresenter has already stored them.
        HomeCardListPresenterFactory.create(HomeCardListPresenterMembersInjector.create(), ListScreen::new, () -> listApi).get();
        CardActivationPresenterFactory.create(CardActivationPresenterMembersInjector.create(), ActivationScreen::new, () -> activationApi).get();
    }

    private void loadCards() throws Exception {
        // Cleared first so that the wait below ends on this load's answer and not on an earlier
        // one.
        cards = null;
        list.loadCards(FTMutoneApplication.getNewToken(), "10001");
        StartTests.waitFor(() -> cards != null);
    }

    @Test
    public void relationCardsComeFromTheQuota() throws Exception {
        loadCards();
        assertEquals(2, quota);
        // Two applications, one for each unit of quota; each waits for its own success, which is
        // why applied is reset every time.
        for (int i = 0; i < 2; i++) {
            applied = false;
            list.loadQuotas(FTMutoneApplication.getNewToken(), "10001");
            StartTests.waitFor(() -> applied);
        }
        loadCards();
        // After two applications the quota is spent and the list holds five cards.
        assertEquals(0, quota);
        assertEquals(5, cards.size());
        list.loadQuotas(FTMutoneApplication.getNewToken(), "10001");
        // A third application fails once the quota is gone, and the failure carries the server's
        // message.
        StartTests.waitFor(() -> error != null);
        assertEquals("亲友卡已领完", error.getErrMessage());
    }

    @Test
    public void relationCardChecksThePhone() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardNo", 880002L);
        params.put("name", "张小伟");
        params.put("idCard", "110101201501011234");
        params.put("relationship", "子女");
        Map<String, RequestBody> photo = new HashMap<>();
        // The quote characters in the key splice a filename into the part's content-disposition
        // header when the map is sent as multipart parts.
        photo.put("file0\"; filename=\"a.jpg", RequestBody.create(MediaType.parse("image/jpg"), new byte[]{1, 2, 3}));
        // Seven digits is too short for a mobile number, so this activation must be refused.
        params.put("mobilephone", "1390000");
        activation.activateRelationCard(params, photo);
        StartTests.waitFor(() -> error != null);
        assertEquals("手机号码格式不正确", error.getErrMessage());

        // Cleared so that the second wait is not ended by the first call's error.
        error = null;
        // Eleven digits; with the other details unchanged, the activation must now succeed.
        params.put("mobilephone", "13900000011");
        activation.activateRelationCard(params, photo);
        // The wait ends on success or on any error, and the assertion then demands success.
        StartTests.waitFor(() -> activated || error != null);
        assertTrue(activated);
    }
}
