/*
 * Pairs the view and presenter of the invoice details screen. The presenter loads the list, and
 * the view shows loading around the request and then the list or the failure.
 */
package com.cyrotec.mutone.knowledge.invoice.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The invoice details list.
 */
public interface InvoiceContract {

    interface IView extends BaseView<InvoiceContractPresenter> {

        /**
         * The presenter never passes null here. A missing body or list arrives as an empty list.
         */
        void showInvoices(List<InvoiceBean.ItemsBean> data);

        void hideLoading();

        void showLoading();
    }

    interface InvoiceContractPresenter extends BasePresenter {

        void loadInvoices();
    }
}
