/*
 * Runs the contact details screen's network calls and reports each result to the view: the
 * contact's card, their part-time posts, whether they are a common contact, and adding or removing
 * them. Each request is an Observable from ContactDetailsApiService, composed with
 * SchedulersCompat.applyIoSchedulers and registered through addSubscription so that unBindPresent
 * can end pending calls. The view, API service, eeiid and Realm arrive through the constructor,
 * while sharedPreferencesUtils and the setupPresenter call follow by injection after construction.
 */
package com.cyrotec.mutone.contactdetails.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import rx.functions.Action0;

/**
 * Loads a contact's details and part-time posts, and adds them to or removes them from the
 * user's common contacts.
 */
public class ContactDetailsPresenter extends HttpDelegate implements ContactDetailsContract.Presenter {

    private final ContactDetailsContract.ContactDetailsContractIView view;
    private final ContactDetailsApiService apiService;
    /** The contact's user id. */
    private final String eeiid;
    private final Realm realm;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * The constructor only stores its arguments; no request starts until one of the load or
     * contact methods is called.
     */
    @Inject
    public ContactDetailsPresenter(@NonNull ContactDetailsContract.ContactDetailsContractIView view,
                                   ContactDetailsApiService apiService, String eeiid, Realm realm) {
        this.view = view;
        this.apiService = apiService;
        this.eeiid = eeiid;
        this.realm = realm;
    }

    /**
     * Injected methods run after the constructor and field injection, so the view receives this
     * presenter only once sharedPreferencesUtils is set.
     */
    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadContactDetails(String gradeCode) {
        // doOnSubscribe shows the loading indicator when the request starts and doOnTerminate
        // hides it after success or error alike, though not when the subscription is cancelled
        // first; errors go to onLoadFail and the parsed card to showContactInfo.
        addSubscription(apiService.getContactDetail(gradeCode)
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
                .subscribe(new ResultSubscriber<ContactInfoBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(ContactInfoBean data) {
                        view.showContactInfo(data);
                    }
                }));
    }

    @Override
    public void checkContactState() {
        // No loading indicator is shown for this check. Boolean.TRUE.equals maps a null payload to
        // false, so the view always gets a primitive: null or false gives false, and true gives
        // true.
        addSubscription(apiService.checkContactState(eeiid)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        view.onContactStateChanged(Boolean.TRUE.equals(data));
                    }
                }));
    }

    @Override
    public void loadPartList(String userId) {
        // The list goes to showPartList as received, and this call shows no loading indicator.
        addSubscription(apiService.getPartList(userId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<ContactInfoBean.PartListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<ContactInfoBean.PartListBean> data) {
                        view.showPartList(data);
                    }
                }));
    }

    @Override
    public void requestGrade(String gradeCode) {
        // Shows a loading dialog while the delete runs and dismisses the fragment when the call
        // ends, whether it succeeded or failed; the server's string reaches showDeleteSuccess as
        // the success tip.
        addSubscription(apiService.deleteCommonContact(gradeCode)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoadingDialog();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.dismissFragment();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        view.showDeleteSuccess(data);
                    }
                }));
    }

    @Override
    public void addContact(String loginId, String gradeCode) {
        // Follows the same lifecycle as the delete: the dialog appears on subscribe and the
        // fragment is dismissed on termination, then either onLoadFail runs or showAddSuccess
        // receives the server's string.
        addSubscription(apiService.addCommonContact(loginId, gradeCode)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoadingDialog();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.dismissFragment();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        view.showAddSuccess(data);
                    }
                }));
    }

    /**
     * Delegates to HttpDelegate.onUnSubscribe, the counterpart of the addSubscription calls above.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
