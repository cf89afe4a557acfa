/*
 * Asks the server for the head picture address and passes either the address or the error to the
 * view. Dagger builds it with the view and the service, then calls setupPresenter, so the view
 * holds this presenter. Requests are registered with HttpDelegate through addSubscription, and
 * unBindPresent hands their cleanup back to it.
 */
package com.cyrotec.mutone.home.person.user.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.user.api.UserApiService;

import javax.inject.Inject;

/**
 * Fetches the address of the user's head picture for the user's page.
 */
public class UserPresenter extends HttpDelegate implements UserContract.UserPresenter {

    private final UserContract.UserView mIView;
    private final UserApiService mApiService;

    @Inject
    public UserPresenter(@NonNull UserContract.UserView view, UserApiService apiService) {
        // A null view fails here, when the presenter is built, and not later inside a server
        // callback.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getImageAuthority(String token, String timestamp) {
        // Only the timestamp goes into the query string. The IO scheduler setup is applied before
        // the result subscriber is attached.
        addSubscription(mApiService.getHeadImage(timestamp)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        // A null address becomes an empty string, so refreshPhoto never receives
                        // null.
                        mIView.refreshPhoto(data == null ? "" : data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // This is the counterpart of addSubscription above, to be called when the view goes away.
        onUnSubscribe();
    }
}
