/*
 * Presenter that fetches the invoice details and passes their items to the view. Dagger constructs
 * it and then calls setupPresenter so the view holds it. loadInvoices runs the request on the IO
 * schedulers with loading shown on subscribe and hidden on terminate, and keeps the subscription
 * in HttpDelegate for unBindPresent.
 */
package com.cyrotec.mutone.knowledge.invoice.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.knowledge.invoice.api.InvoiceApiService;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the invoice details.
 */
public class InvoicePresenter extends HttpDelegate implements InvoiceContract.InvoiceContractPresenter {

    private final InvoiceContract.IView view;
    private final InvoiceApiService apiService;

    @Inject
    public InvoicePresenter(@NonNull InvoiceContract.IView view, InvoiceApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * Dagger calls this after the constructor, through the members injector, so the view receives
     * a presenter whose fields are already set.
     */
    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadInvoices() {
        request(apiService.getInvoices(), new ResultSubscriber<InvoiceBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(InvoiceBean data) {
                // A null body and a body without items both become a new empty list. For example,
                // a body of just {} reaches the view as a list of size 0.
                view.showInvoices(data == null || data.getItems() == null
                        ? new ArrayList<InvoiceBean.ItemsBean>() : data.getItems());
            }
        });
    }

    private <T> void request(Observable<?> observable, ResultSubscriber<T> subscriber) {
        // doOnTerminate runs on completion and on error, so loading is hidden either way. It does
        // not run when the subscription is cancelled first through unBindPresent.
        addSubscription(observable
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(subscriber));
    }

    @Override
    public void unBindPresent() {
        // Delegates to HttpDelegate to drop the subscriptions added by request(), so no result
        // reaches a view that is going away.
        onUnSubscribe();
    }
}
