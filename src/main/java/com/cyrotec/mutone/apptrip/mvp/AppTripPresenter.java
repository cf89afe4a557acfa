/*
 * Drives the trip request form. It loads the applicant's data and the trip dictionaries, checks a
 * chosen period, and submits the request either as a body or as multipart parts with pictures.
 * Every call except loadPersonInfo goes through request, which shows the loading indicator at
 * subscription and dismisses it when the stream ends. All subscriptions are registered through
 * HttpDelegate so unBindPresent can end them. Every error goes to the view's onLoadFail.
 */
package com.cyrotec.mutone.apptrip.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import com.cyrotec.mutone.apptrip.mvp.bean.PersonInfoBean;
import com.cyrotec.mutone.apptrip.mvp.bean.TypeReponseBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Action0;

/**
 * Loads what the trip form shows, checks the period and sends the request.
 */
public class AppTripPresenter extends HttpDelegate implements AppTripContract.AppTripPresenter {

    private final AppTripContract.AppTripIView mIView;
    private final AppTripApiService mApiService;

    @Inject
    public AppTripPresenter(@NonNull AppTripContract.AppTripIView view, AppTripApiService apiService) {
        // The view goes through Preconditions.checkNotNull; the service is kept as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Run by the members injector after construction, so the view only sees a built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadPersonInfo(String token) {
        // Bypasses request, so no loading indicator appears for this load.
        addSubscription(mApiService.getPersonInfo(token)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<PersonInfoBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(PersonInfoBean data) {
                        mIView.onPersonInfoLoaded(data);
                    }
                }));
    }

    @Override
    public void loadTypes(List<String> types) {
        request(mApiService.getTypes(types), new ResultSubscriber<TypeReponseBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(TypeReponseBean data) {
                // One response carries three dictionaries, so the view gets three calls in this
                // order, each tagged with its code.
                mIView.onTypeListLoaded(data.getBussinessTripType(), "BS");
                mIView.onTypeListLoaded(data.getBussinessTripRouteType(), "TT");
                mIView.onTypeListLoaded(data.getBussinessTripVehicleType(), "VT");
            }
        });
    }

    @Override
    public void validateTrip(String token, String loginId, String startTime, String endTime) {
        request(mApiService.check(token, loginId, startTime, endTime), new ResultSubscriber<String>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(String message) {
                // TextUtils.isEmpty treats null and empty alike. Either means the check raised
                // nothing, so the view may submit at once. Any text is a warning the user must
                // confirm. Example: a null message calls onSubmitConfirm(null), while a warning
                // text opens the confirm dialog with that text.
                if (TextUtils.isEmpty(message)) {
                    mIView.onSubmitConfirm(message);
                } else {
                    mIView.showConfirmDialog(message);
                }
            }
        });
    }

    @Override
    public void submitTrip(Map<String, Object> params) {
        request(mApiService.submit(params), submitted());
    }

    @Override
    public void submitWithPhotos(Map<String, Object> params, Map<String, RequestBody> photos) {
        // A LinkedHashMap keeps insertion order, so the JSON part is placed ahead of the photos.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // The form fields are serialized with a new Gson into one JSON part named data.
        parts.put("data", RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)));
        // putAll replaces equal keys, so a photo keyed data would take the form part's place.
        parts.putAll(photos);
        request(mApiService.submitWithFiles(parts), submitted());
    }

    /**
     * Shared by both submit paths; on success the returned approval id goes to the view.
     */
    private ResultSubscriber<String> submitted() {
        return new ResultSubscriber<String>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(String approvalId) {
                mIView.onSubmitSuccess(approvalId);
            }
        };
    }

    /**
     * Shared wrapper for every call except loadPersonInfo. It applies SchedulersCompat's IO
     * schedulers, shows the loading indicator with 0 on subscribe and dismisses it after
     * completion or error. It then registers the subscription so unBindPresent can end it.
     */
    private <R> void request(Observable<R> request, ResultSubscriber<?> subscriber) {
        addSubscription(request
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading(0);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate does not fire on unsubscribe, so cancelling through
                        // unBindPresent skips this dismiss.
                        mIView.dismissLoading();
                    }
                })
                .subscribe(subscriber));
    }

    /**
     * Hands teardown of every registered call to HttpDelegate's onUnSubscribe.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
