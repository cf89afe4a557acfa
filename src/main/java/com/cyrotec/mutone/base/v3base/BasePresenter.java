/*
 * Base v3 presenter that keeps the attached view and a CompositeSubscription of its requests.
 * detachView clears the view first and then cancels every request added since the last cancel.
 */
package com.cyrotec.mutone.base.v3base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the v3 presenters: holds the view between attachView and detachView and the requests
 * made for it, which detachView cancels.
 */
public class BasePresenter<V> implements Presenter<V> {

    public V mvpView;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        attachView(view);
    }

    @Override
    public void attachView(V view) {
        this.mvpView = view;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    protected void addSubscription(Subscription subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // fresh one is made here; after detachView the presenter can make requests again.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
