/*
 * Dagger module that puts the supplied invoice view into the graph and builds the invoice API
 * service from the shared Retrofit instance, both in the fragment scope.
 */
package com.cyrotec.mutone.knowledge.invoice.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.invoice.api.InvoiceApiService;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The invoice screen's view and API service.
 */
@Module
public class InvoiceModule {

    private final InvoiceContract.IView view;

    /**
     * The view must exist before the module is built, because the module only returns it and never
     * creates it.
     */
    public InvoiceModule(InvoiceContract.IView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public InvoiceContract.IView provideIView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public InvoiceApiService provideApiService(Retrofit retrofit) {
        // Retrofit turns the annotated interface into a client. The scope keeps one instance for
        // each subcomponent.
        return retrofit.create(InvoiceApiService.class);
    }
}
