package com.cyrotec.mutone.base.api.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers on the main thread. The result type T is what
 * the ResultSubscriber at the end of the chain receives once it has taken the data out of the
 * server's envelope, so an Observable of any envelope can be composed to Observable&lt;T&gt;.
 */
public class SchedulersCompat {

    /**
     * One instance serves every caller because the transformer holds no state.
     */
    private static final Observable.Transformer<Object, Object> IO_TRANSFORMER =
            new Observable.Transformer<Object, Object>() {
                @Override
                public Observable<Object> call(Observable<Object> observable) {
                    return observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<Object, T> applyIoSchedulers() {
        // The raw cast lets the shared Object transformer pass as one for any T. Items are not
        // converted, so T must match what the ResultSubscriber at the end actually receives.
        return (Observable.Transformer<Object, T>) (Observable.Transformer) IO_TRANSFORMER;
    }
}
