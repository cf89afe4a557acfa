/*
 * Loads the meal ticket account and sends transfers for the transfer screen. Dagger constructs it
 * with the view and the API service, then calls setupPresenter, so the view gets this presenter
 * only after both fields are set. Each request's subscription is handed to addSubscription. The
 * ResultSubscriber routes results to onData and failures to onError, which the view receives as
 * onLoadFail. unBindPresent calls onUnSubscribe from the same base class.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the meal ticket transfer screen.
 */
public class BenefitFoodSendPresenter extends HttpDelegate implements BenefitFoodSendContract.BenefitFoodSendPresenterApi {

    private final BenefitFoodSendContract.BenefitFoodSendContractView mIView;
    private final BenefitFoodSendApi mApiService;

    @Inject
    public BenefitFoodSendPresenter(@NonNull BenefitFoodSendContract.BenefitFoodSendContractView view,
                                    BenefitFoodSendApi apiService) {
        // The view is checked for null at once, while apiService is stored unchecked.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void requestAccount() {
        // This request has no progress callbacks, unlike transfer; the view only hears of success
        // or failure.
        addSubscription(mApiService.getAccount()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<AccountResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AccountResponseBean data) {
                        mIView.onAccountLoaded(data);
                    }
                }));
    }

    @Override
    public void transfer(int receiverEeiId, String money) {
        addSubscription(mApiService.sendHyMoney(receiverEeiId, money)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.onShowProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.onHideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<SendHyMoneyBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(SendHyMoneyBean data) {
                        // The view receives the returned pbaiId as text.
                        mIView.onTransferSuccess(String.valueOf(data.getPbaiId()));
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
