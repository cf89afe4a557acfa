package com.cyrotec.mutone.ftwo.details.mvp;

import com.cyrotec.mutone.base.v3base.BaseView;

/**
 * The F2 detail screen: what FtwoDetailsPresenter hands back to it.
 */
public interface FtwoDetailsView extends BaseView {
    /**
     * Called only on success, with the body the presenter received.
     */
    void onDetailLoaded(FtwoDetailsBean detailModel);
}
