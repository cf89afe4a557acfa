package com.cyrotec.mutone.zone.imagewallActivity.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The image wall of a subject: every image posted in it, page by page.
 */
public interface ImageWallContract {

    interface View2 extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        void showImages(List<ImageBean> imageData);
    }

    interface Presenter extends BasePresenter {
        /**
         * pageIndex is sent as the PageIndex query value exactly as given. A null value is left
         * out of the request.
         */
        void loadImages(String token, String subjectId, String pageIndex);
    }
}
