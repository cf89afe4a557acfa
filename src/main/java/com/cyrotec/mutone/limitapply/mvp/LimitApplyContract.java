package com.cyrotec.mutone.limitapply.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.Map;

/**
 * MVP contract of the credit limit request.
 */
public interface LimitApplyContract {

    /**
     * showLoading and hideLoading bracket each submit. Failures reach the view through onLoadFail.
     */
    interface LimitApplyView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /** The request was filed under approvalId. */
        void onSubmitSuccess(String approvalId);
    }

    interface Presenter extends BasePresenter {
        void submitApply(Map<String, Object> body);
    }
}
