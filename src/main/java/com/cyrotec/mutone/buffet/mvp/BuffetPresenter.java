/*
 * Loads the buffet screen's data through BuffetApiService and reports it to the view, with one
 * request per method. Shop, food and pay requests go through withLoading, which shows and hides
 * the view's loading indicator; address and favorite requests only switch schedulers. Every
 * subscription is registered with addSubscription, so unBindPresent can end them together, and
 * every error reaches the view's onLoadFail. Dagger builds the presenter and then calls
 * setupPresenter, so the view holds this presenter from then on.
 */
package com.cyrotec.mutone.buffet.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.buffet.api.BuffetApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the buffet order screen.
 */
public class BuffetPresenter extends HttpDelegate implements BuffetContract.Presenter {

    private final BuffetContract.IView mIView;
    private final BuffetApiService mApiService;

    /**
     * Rejects a null view at once through checkNotNull; the api service is stored without any
     * check.
     */
    @Inject
    public BuffetPresenter(@NonNull BuffetContract.IView view, BuffetApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Called by Dagger's members injection right after construction, not by app code; it registers
     * this presenter with the view.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadShops(int mode) {
        addSubscription(withLoading(mApiService.getShops(mode))
                .subscribe(new ResultSubscriber<List<BuffetShopListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<BuffetShopListBean> data) {
                        // A null body becomes an empty list, so the view never receives null here;
                        // loadFoods and loadAddresses do the same.
                        mIView.onShopListLoaded(data == null ? new ArrayList<BuffetShopListBean>() : data);
                    }
                }));
    }

    @Override
    public void loadFoods(int shopId) {
        addSubscription(withLoading(mApiService.getFoods(shopId))
                .subscribe(new ResultSubscriber<List<BuffetFoodBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<BuffetFoodBean> data) {
                        mIView.onFoodListLoaded(data == null ? new ArrayList<BuffetFoodBean>() : data);
                    }
                }));
    }

    @Override
    public void loadAddresses(String authorization) {
        // Shows no loading indicator, unlike loadShops and loadFoods.
        addSubscription(mApiService.getAddresses(authorization)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AddressBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AddressBean> data) {
                        mIView.onAddressListLoaded(data == null ? new ArrayList<AddressBean>() : data);
                    }
                }));
    }

    @Override
    public void loadFavorites() {
        addSubscription(mApiService.getFavorites()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<BuffetFavoriteBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(BuffetFavoriteBean data) {
                        // Unlike the list loads, this passes a null favorite to the view
                        // unchanged.
                        mIView.onFavoriteLoaded(data);
                    }
                }));
    }

    @Override
    public void pay(BuffetPayResponseBean payBean) {
        // Serializes the whole bean with a new Gson into a UTF-8 JSON body, so the field names of
        // BuffetPayResponseBean decide the keys.
        addSubscription(withLoading(mApiService.pay(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(payBean))))
                .subscribe(new ResultSubscriber<LowerCaseProtocolWholeV4>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(LowerCaseProtocolWholeV4 data) {
                        mIView.onPayResult(data);
                    }
                }));
    }

    /**
     * Wraps a request so the view shows loading when the request is subscribed and hides it when
     * the request completes or fails. The subscribeOn(mainThread) below doOnSubscribe makes
     * showLoading run on the main thread. A subscribeOn that applyIoSchedulers may add nearer the
     * source still decides where the request itself runs. doOnTerminate does not run when the
     * subscription is cancelled, so calling unBindPresent mid-request leaves hideLoading uncalled.
     */
    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * Hands off to HttpDelegate's onUnSubscribe, the counterpart of every addSubscription call
     * above.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
