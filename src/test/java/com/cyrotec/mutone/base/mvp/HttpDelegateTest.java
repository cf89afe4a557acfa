/*
 * Uses a minimal presenter built on HttpDelegate. Its request subscribes to a PublishSubject and
 * registers that subscription with addSubscription, and unBindPresent calls onUnSubscribe. The
 * test checks each subscription's state and whether each subject still has observers, before and
 * after unbinding.
 */
package com.cyrotec.mutone.base.mvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * The presenters' requests: unbinding the view cancels those in flight, and a request made after
 * that (the screen shown again) still runs.
 */
public class HttpDelegateTest {

    static class Presenter extends HttpDelegate implements BasePresenter {
        Subscription request(PublishSubject<String> reply) {
            // A PublishSubject never completes by itself, so this subscription stays open until
            // something unsubscribes it.
            Subscription s = reply.subscribe();
            addSubscription(s);
            return s;
        }

        @Override
        public void unBindPresent() {
            onUnSubscribe();
        }
    }

    @Test
    public void unbindCancelsPendingRequestsButNotLaterOnes() {
        Presenter presenter = new Presenter();
        PublishSubject<String> first = PublishSubject.create();
        Subscription pending = presenter.request(first);

        presenter.unBindPresent();
        assertTrue(pending.isUnsubscribed());
        // The subject losing its observer shows that the cancel reached the source, not just the
        // Subscription's flag.
        assertFalse(first.hasObservers());

        PublishSubject<String> second = PublishSubject.create();
        Subscription later = presenter.request(second);
        // A request made after onUnSubscribe stays subscribed, so the delegate still takes new
        // subscriptions after unbinding.
        assertFalse(later.isUnsubscribed());
        assertTrue(second.hasObservers());
    }
}
