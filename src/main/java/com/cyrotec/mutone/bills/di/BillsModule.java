package com.cyrotec.mutone.bills.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.bills.api.BillsApiService;
import com.cyrotec.mutone.bills.mvp.BillsContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BillsModule {

    private final BillsContract.IView mView;

    public BillsModule(BillsContract.IView view) {
        this.mView = view;
    }

    /**
     * FragmentScoped means one view and one service per BillsComponent, shared by everything that
     * component injects.
     */
    @FragmentScoped
    @Provides
    public BillsContract.IView providesBillsContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BillsApiService providesBillsApiService(Retrofit retrofit) {
        return retrofit.create(BillsApiService.class);
    }
}
