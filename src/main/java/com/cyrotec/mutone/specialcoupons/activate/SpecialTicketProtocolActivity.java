/*
 * Shows the rules for a special ticket card type in an X5WebView. Its presenter is a
 * TicketDetailsPresenter created for this view. initFragment sets the title and asks the presenter
 * to load the protocol for the intent's card type, and onProtocolLoaded then points the web view
 * at the returned rules address. The view contract is shared with the ticket details screen, so
 * the details, voucher, rule and share callbacks have nothing to do here and are empty.
 */
package com.cyrotec.mutone.specialcoupons.activate;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.v3base.BaseMvpActivity;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.ProtocolResponseBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.RuleResponseBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.TicketDetailsBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.TicketDetailsContractView;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.TicketDetailsPresenter;
import com.cyrotec.mutone.specialcoupons.ticketdetails.mvp.VoucherShowBean;
import com.cyrotec.mutone.webview.X5WebView;

import java.util.List;

public class SpecialTicketProtocolActivity extends BaseMvpActivity implements DataErrDelegate, TransitionDelegate,TicketDetailsContractView {

    @BindView(R.id.textview)
    X5WebView textView;

    /**
     * Delegates to newPresenter, which is protected, so a subclass can supply a different
     * TicketDetailsPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_specail_ticket_protocol;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Defaults to 3 like the registration screens; only 3 and 4 set a title, and other types
        // leave it unset here.
        int cardType = getIntent().getIntExtra("cardType", 3);
        if (cardType == 3) {
            setTitleCenter("星河亲友券协议");
        } else if (cardType == 4) {
            setTitleCenter("星河市场券协议");
        }

        ((TicketDetailsPresenter) mvpPresenter).loadProtocol(cardType);
    }

    @Override
    public void onError(int nCode, String msg) {
        showSnackBarTip(nCode, msg);
    }

    @Override
    public void onTransition(int nCode, String msg, Bundle bundle) {

    }

    protected TicketDetailsPresenter newPresenter() {
        return new TicketDetailsPresenter(this);
    }

    /**
     * Unlike the registration form, the message is passed on without checking it for empty text.
     */
    @Override
    public void onLoadFail(ErrorBean bean) {
        showToastTip(bean.getErrMessage());
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("加载中");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetailsLoaded(TicketDetailsBean bean) {

    }

    @Override
    public void onVoucherListLoaded(List<VoucherShowBean> list) {

    }

    @Override
    public void onProtocolLoaded(ProtocolResponseBean bean) {
        String rulesUrl = bean.getRulesUrl();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(rulesUrl, Html.FROM_HTML_MODE_LEGACY);
        } else {
            Html.fromHtml(rulesUrl);
        }

        // The web view navigates to the rules address returned by the presenter.
        textView.loadUrl(bean.getRulesUrl());
    }

    @Override
    public void onRuleLoaded(RuleResponseBean bean) {

    }

    @Override
    public void onShareLoaded(TicketShareBean bean) {

    }
}
