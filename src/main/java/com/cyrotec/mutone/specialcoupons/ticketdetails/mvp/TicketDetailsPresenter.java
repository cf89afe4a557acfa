/*
 * Loads per-card-type content for the detail screens. Each of the three methods issues one
 * independent request with no loading indicator, and reports the result through its on...Loaded
 * callback or, on any failure, through onLoadFail. The calls share no state besides the API
 * service and the subscriptions kept by addSubscription, so they can run in any order or together.
 * A view that starts all three gets up to three callbacks, in whatever order the replies arrive.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.api.TicketDetailsApiService;

/**
 * Loads a special coupon type's protocol, rules and share link.
 */
public class TicketDetailsPresenter extends BasePresenter<TicketDetailsContractView> {

    private final TicketDetailsApiService mApiService;

    public TicketDetailsPresenter(TicketDetailsContractView view) {
        super(view);
        // As in ApprovePresenter, the service comes from the application's Retrofit at
        // construction instead of being injected.
        mApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(TicketDetailsApiService.class);
    }

    /**
     * onProtocolLoaded passes on to showProtocol by default in TicketDetailsContractView, so a
     * view may implement either name. Two failing loads give two onLoadFail calls.
     */
    public void loadProtocol(int cardType) {
        addSubscription(mApiService.getProtocol(cardType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ProtocolResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(ProtocolResponseBean data) {
                        if (mvpView != null) {
                            mvpView.onProtocolLoaded(data);
                        }
                    }
                }));
    }

    /**
     * Rules reach the view through onRuleLoaded, which by default passes them on to showRules.
     */
    public void loadRules(int cardType) {
        addSubscription(mApiService.getRules(cardType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(RuleResponseBean data) {
                        if (mvpView != null) {
                            mvpView.onRuleLoaded(data);
                        }
                    }
                }));
    }

    /**
     * Share info here is fetched for whatever cardType the caller gives, whereas
     * TicketListPresenter always asks for one fixed type.
     */
    public void loadShareInfo(int cardType) {
        addSubscription(mApiService.getShareInfo(cardType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<TicketShareBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(TicketShareBean data) {
                        if (mvpView != null) {
                            mvpView.onShareLoaded(data);
                        }
                    }
                }));
    }
}
