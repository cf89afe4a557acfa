package com.cyrotec.mutone.overworkapply.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

/**
 * MVP contract of the overtime request.
 */
public interface OverWorkApplyContract {

    interface OverWorkApplyIView extends BaseView<OverWorkApplyPresenter> {
        void showSubmitting();

        void hideSubmitting();

        /** The request was filed under approvalId. */
        void onSubmitSuccess(String approvalId);
    }

    interface OverWorkApplyPresenter extends BasePresenter {
        /** The form's parts: text fields and pictures as okhttp3 RequestBody values. */
        void submit(HashMap<String, Object> params);
    }
}
