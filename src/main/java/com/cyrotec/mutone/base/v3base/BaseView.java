/*
 * Callbacks a presenter uses to drive loading and failure display.
 */
package com.cyrotec.mutone.base.v3base;

import com.cyrotec.mutone.base.api.bean.ErrorBean;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void onLoadFail(ErrorBean bean);

}
