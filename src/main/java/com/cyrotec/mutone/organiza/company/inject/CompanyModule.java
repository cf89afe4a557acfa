/*
 * Supplies the organisation screen's graph with the view, the structure id it was opened with and
 * a Retrofit CompanyApiService; all three providers are @FragmentScoped, so one CompanyComponent
 * reuses each.
 */
package com.cyrotec.mutone.organiza.company.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.organiza.company.api.CompanyApiService;
import com.cyrotec.mutone.organiza.company.mvp.CompanyContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The organisation screen's view, the structure it opens and the API service.
 */
@Module
public class CompanyModule {

    private final CompanyContract.CompanyView view;
    /**
     * Bound as a plain String, so any String dependency in this subgraph receives this id;
     * CompanyPresenter takes it as the structure loadCompanies opens.
     */
    private final String structId;

    public CompanyModule(CompanyContract.CompanyView view, String structId) {
        this.view = view;
        this.structId = structId;
    }

    @FragmentScoped
    @Provides
    public CompanyContract.CompanyView providesContractIView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public CompanyApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(CompanyApiService.class);
    }

    @FragmentScoped
    @Provides
    public String providesStructId() {
        return structId;
    }
}
