/*
 * Declares a Retrofit GET that takes no parameters and returns the invoice details, wrapped in
 * LowerCaseProtocolV4, as an RxJava Observable.
 */
package com.cyrotec.mutone.knowledge.invoice.api;

import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceBean;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The companies' invoice details.
 */
public interface InvoiceApiService {

    @GET("api/v4/Knowledge/GetInvoices")
    Observable<LowerCaseProtocolV4<InvoiceBean>> getInvoices();
}
