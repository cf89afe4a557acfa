package com.cyrotec.mutone.aFourRequest.mvp;

import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP contract of the A4 request.
 */
public interface AFourRequestContract {

    /**
     * showProgress and hideProgress bracket each request: shown on subscribe, hidden on completion
     * or error.
     */
    interface AFourRequestView extends BaseView<AFourRequestPresenter> {
        /** 1: uploading, 2: submitting, else loading. */
        void showProgress(int progress);

        void hideProgress();

        void onNotice(String notice);

        /** The request was filed under approvalId. */
        void onSubmitSuccess(String approvalId);

        /** The uploaded files, as the request's annexes. */
        void addAnnexList(List<AFourRequestBean.AnnexListBean> annexListBeans);
    }

    interface AFourRequestPresenter extends BasePresenter {
        /**
         * Sends requestBean as JSON. The approval id goes to onSubmitSuccess, a failure to
         * onLoadFail.
         */
        void submitRequest(AFourRequestBean requestBean, String requestId, Map<String, RequestBody> fileParts);

        /**
         * Uploads fileParts, one part per entry. The annexes come back through addAnnexList, a
         * failure through onLoadFail.
         */
        void uploadFiles(AFourRequestBean requestBean, String requestId, Map<String, RequestBody> fileParts);
    }
}
