/*
 * Fetches an employee's contact card by grade code. It either hands the card to a
 * ContactInfoCallback or, in the no-argument form, stores the logged-in user's fields in the
 * preferences. Both paths go through load(gradeCode, callback), which creates ContactInfoApi from
 * the application's shared Retrofit and composes the call with SchedulersCompat's transformer.
 * ResultSubscriber then routes the result to loadFial or getInfoSuccess.
 */
package com.cyrotec.mutone.utils.request;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.contactdetails.mvp.ContactInfoBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Fetches an employee's contact card by employee number (api/v4/Contact/GetContactInfo). Without
 * arguments it fetches the logged-in user's own card and keeps its phones, mails, address and car
 * plate in the preferences, as the screens read them.
 */
public class ContactInfoLoader {

    interface ContactInfoApi {
        @GET("api/v4/Contact/GetContactInfo")
        Observable<LowerCaseProtocolV4<ContactInfoBean>> getContactInfo(@Query("gradeCode") String gradeCode);
    }

    public interface ContactInfoCallback {
        void loadFial(ErrorBean errorBean);

        void getInfoSuccess(ContactInfoBean bean);
    }

    public static void load(String gradeCode, final ContactInfoCallback callback) {
        FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(ContactInfoApi.class)
                .getContactInfo(gradeCode)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<ContactInfoBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        callback.loadFial(errorBean);
                    }

                    @Override
                    public void onData(ContactInfoBean data) {
                        callback.getInfoSuccess(data);
                    }
                });
    }

    /**
     * Sends the same request as load(gradeCode, callback) and reports to the same callback.
     */
    public static void loadContactInfo(String gradeCode, ContactInfoCallback callback) {
        load(gradeCode, callback);
    }

    /**
     * Uses the logged-in user's grade code from FTMutoneApplication. A failure is dropped by the
     * empty loadFial, so the stored values stay as they were.
     */
    public static void load() {
        // The preferences are fetched before the request so that the anonymous callback can write
        // to them when the answer arrives.
        final SharedPreferencesUtils prefs = FTMutoneApplication.getInstance().getSharedPreferencesUtils();
        load(FTMutoneApplication.getGradeCode(), new ContactInfoCallback() {
            @Override
            public void loadFial(ErrorBean errorBean) {
            }

            @Override
            public void getInfoSuccess(ContactInfoBean bean) {
                // Each field goes under a fixed key (phone, carNum, address, email, companyPhone,
                // email2, phone2, companyPhone2) that the screens read back. Renaming a key here
                // means the readers must change too.
                prefs.putDefault("phone", bean.getMobilePhone());
                prefs.putDefault("carNum", bean.getPlateNumber());
                prefs.putDefault("address", bean.getAddress());
                prefs.putDefault("email", bean.getEmail());
                prefs.putDefault("companyPhone", bean.getTelPhone());
                prefs.putDefault("email2", bean.getEmail2());
                prefs.putDefault("phone2", bean.getMobilePhone2());
                prefs.putDefault("companyPhone2", bean.getTelPhone2());
            }
        });
    }
}
