/*
 * Builds StaffDetailPresenter. get takes a view and an API service from their providers and passes
 * them to the constructor. It then runs the members injector, whose setupPresenter call hands the
 * presenter to the view. Every get call produces a new presenter.
 */
package com.cyrotec.mutone.staffsend.staffdetail.mvp;

import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class StaffDetailPresenterFactory implements Factory<StaffDetailPresenter> {
    private final MembersInjector<StaffDetailPresenter> membersInjector;
    private final Provider<StaffDetailContract.StaffDetailContractIView> viewProvider;
    private final Provider<StaffDetailApiService> apiServiceProvider;

    public StaffDetailPresenterFactory(MembersInjector<StaffDetailPresenter> membersInjector,
            Provider<StaffDetailContract.StaffDetailContractIView> viewProvider, Provider<StaffDetailApiService> apiServiceProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is kept
        // and the failure surfaces at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public StaffDetailPresenter get() {
        // Injection must follow construction; the instance returned is the same one that was
        // injected.
        return MembersInjectors.injectMembers(membersInjector,
                new StaffDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<StaffDetailPresenter> create(MembersInjector<StaffDetailPresenter> membersInjector,
            Provider<StaffDetailContract.StaffDetailContractIView> viewProvider, Provider<StaffDetailApiService> apiServiceProvider) {
        return new StaffDetailPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
    }
}
