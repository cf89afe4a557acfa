/*
 * Fetches the logged-in user's base information once and passes it, or the error, to a
 * BaseInfoListener. load creates LoginApiService from the application's shared Retrofit and
 * composes getBaseInfo with SchedulersCompat's transformer. ResultSubscriber then splits the
 * unwrapped result into onData and onError. Unlike the other request helpers, it gives no start or
 * end callbacks.
 */
package com.cyrotec.mutone.utils.request;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.person.login.api.LoginApiService;
import com.cyrotec.mutone.home.person.login.mvp.BaseInfoBean;

/**
 * Fetches the logged-in user's base information (api/v4/Account/GetBaseInfo) with the stored token.
 */
public class BaseInfoLoader {

    public interface BaseInfoListener {
        void getInfoSuccess(BaseInfoBean baseInfoBean);

        void onError(ErrorBean errorBean);
    }

    public static void load(final BaseInfoListener listener) {
        FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(LoginApiService.class)
                .getBaseInfo()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<BaseInfoBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        listener.onError(errorBean);
                    }

                    @Override
                    public void onData(BaseInfoBean data) {
                        listener.getInfoSuccess(data);
                    }
                });
    }
}
