/*
 * Hosts the card list fragment, injects a list presenter through a module built around that
 * fragment, and routes the fragment's card callbacks. Active or expired cards open the detail
 * screen, a not-yet-activated card opens the activation screen, and an active second-type card
 * instead triggers a search in the fragment. The status codes, type codes and extra keys defined
 * here are also read by the fragment. Share requests reuse a single dialog created on first use.
 */
package com.cyrotec.mutone.homecard.homecardlist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.dialog.ShareTicketDialog;
import com.cyrotec.mutone.homecard.cardActivation.CardActivationActivity;
import com.cyrotec.mutone.homecard.homecarddetail.HomeCardDetailActivity;
import com.cyrotec.mutone.homecard.homecardlist.module.CardActivateListModule;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListBean;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListPresenter;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;

import javax.inject.Inject;

/**
 * Title: 年卡激活页
 */

public class HomeCardListActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, HomeCardListFragment.CardActionListener {

    /**
     * Status codes compared with CardListBean.getCardStatus(); any other value makes both card
     * handlers do nothing.
     */
    public static final int STATUS_NOT_ACTIVATED = 5;
    public static final int STATUS_ACTIVE = 10;
    public static final int STATUS_EXPIRED = 40;
    public static final String EXTRA_CARD_TYPE = "card_type";
    public static final String EXTRA_CARD_NAME = "card_name";
    /**
     * Type codes; onCardActivate adds the type and code extras only for these two values, so any
     * other type starts activation with no extras.
     */
    public static final int CARD_TYPE_FIRST = 1;
    public static final int CARD_TYPE_SECOND = 2;
    public static final String EXTRA_CARD_CODE = "welfareCardCode";

    /**
     * Filled by the inject call in initFragment, so it is null until that call has run.
     */
    @Inject
    CardListPresenter mOrdinaryParkingCardPresenter;
    private boolean isFirst = false;
    private int index = 0;
    private HomeCardListFragment mActivateCardListFragment;
    private ShareTicketDialog ticketShareDialog;

    /**
     * Public so the fragment's showCards can change its visibility, text and click handling; it
     * stays null until initFragment has run.
     */
    public TextView addRelationView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_activate_card;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("卡券");
        // The fragment is created before the module because the module is built with the fragment
        // as its argument.
        mActivateCardListFragment = HomeCardListFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                mActivateCardListFragment, R.id.container, HomeCardListFragment.TAG);

        getApiServiceComponent().cardActivateListComponent(new CardActivateListModule(mActivateCardListFragment))
                .inject(this);

        addRelationView = (TextView) findViewById(R.id.add_home_relation_tv);
    }

    public HomeCardListFragment getListFragment(){
        return mActivateCardListFragment;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the activity returns to the foreground; onRefreshView sets the silent flag,
        // so this reload shows no progress dialog.
        mActivateCardListFragment.onRefreshView();

    }

    @Override
    public void onCardOpen(CardListBean cardListBean) {
        // 已激活 或 已过期 -- 跳到卡详情
        if (cardListBean != null && (cardListBean.getCardStatus() == STATUS_ACTIVE || cardListBean.getCardStatus() == STATUS_EXPIRED)) {
            // Example: status 10 or 40 reaches this point, while status 5 is ignored here and is
            // handled by onCardActivate.
            Intent homeCardIntent = new Intent(this, HomeCardDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_CARD_CODE, cardListBean.getCardNo());
            bundle.putInt(EXTRA_CARD_TYPE, cardListBean.getCardType());
            bundle.putInt(EXTRA_CARD_TYPE, cardListBean.getCardType());
            bundle.putString(EXTRA_CARD_NAME, cardListBean.getCardName());
            homeCardIntent.putExtras(bundle);
            startActivity(homeCardIntent);
        }
    }

    @Override
    public void onCardActivate(CardListBean cardListBean) {
        // 未激活 -- 跳到激活页
        if(cardListBean != null && cardListBean.getCardStatus() == STATUS_NOT_ACTIVATED) {
            Intent intent = new Intent(this, CardActivationActivity.class);
            // Type 1 or 2 is copied into the extras together with the card number; the card type
            // is written explicitly rather than taken from the bean.
            switch (cardListBean.getCardType()) {
                case CARD_TYPE_FIRST:
                    intent.putExtra(EXTRA_CARD_TYPE, CARD_TYPE_FIRST);
                    intent.putExtra(EXTRA_CARD_CODE, cardListBean.getCardNo());
                    break;
                case CARD_TYPE_SECOND:
                    intent.putExtra(EXTRA_CARD_TYPE, CARD_TYPE_SECOND);
                    intent.putExtra(EXTRA_CARD_CODE, cardListBean.getCardNo());
                    break;
                default:
                    break;
            }

            startActivity(intent);

        } else if(cardListBean != null && cardListBean.getCardStatus() == STATUS_ACTIVE
                && cardListBean.getCardType() == CARD_TYPE_SECOND) {
            // A second-type card that is already active (status 10) does not navigate; the
            // fragment searches by its card number instead.
            mActivateCardListFragment.searchCards(cardListBean.getCardNo());
        }
    }

    @Override
    public void onTicketShare(TicketShareBean shareInfo) {
        // The dialog is built once with the first shareInfo; later calls show that same instance
        // again and do not pass it the new shareInfo.
        if(ticketShareDialog == null) {
            ticketShareDialog = new ShareTicketDialog(this, shareInfo);
        }
        ticketShareDialog.showDialog();
    }

    @Override
    public void onError(int providerId, String errorMsg) {
        // Errors reported through DataErrDelegate are only shown as a toast; no state is reset.
        showToastTip(errorMsg);
    }
}
