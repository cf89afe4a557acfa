package com.cyrotec.mutone.base.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: keeps their request subscriptions so onUnSubscribe can cancel them
 * all when the view is unbound.
 */
public class HttpDelegate {

    private CompositeSubscription mCompositeSubscription;

    protected void addSubscription(Subscription subscription) {
        // A CompositeSubscription that has been unsubscribed cancels whatever is added to it at
        // once, so a new one is made.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void onUnSubscribe() {
        // An empty composite is left as it is and stays usable.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
