/*
 * Produces ApprovalFromMePresenter for the two screens of ApprovalFromMeComponent, drawing the
 * view and API service from providers on every get(). Each call therefore yields a new presenter
 * that has already set itself on the view.
 */
package com.cyrotec.mutone.approvalfromme.mvp;

import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class ApprovalFromMePresenter_Factory implements Factory<ApprovalFromMePresenter> {
    /**
     * Runs setupPresenter, and must be applied after the constructor so the view is only given a
     * fully built presenter.
     */
    private final MembersInjector<ApprovalFromMePresenter> membersInjector;
    private final Provider<ApprovalFromMeContract.View2> viewProvider;
    private final Provider<ApprovalFromMeApiService> apiServiceProvider;

    public ApprovalFromMePresenter_Factory(MembersInjector<ApprovalFromMePresenter> membersInjector,
            Provider<ApprovalFromMeContract.View2> viewProvider, Provider<ApprovalFromMeApiService> apiServiceProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider fails at the
        // first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApprovalFromMePresenter get() {
        // MembersInjectors.injectMembers returns the instance it was given, so get() returns the
        // injected presenter.
        return MembersInjectors.injectMembers(membersInjector,
                new ApprovalFromMePresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<ApprovalFromMePresenter> create(MembersInjector<ApprovalFromMePresenter> membersInjector,
            Provider<ApprovalFromMeContract.View2> viewProvider, Provider<ApprovalFromMeApiService> apiServiceProvider) {
        return new ApprovalFromMePresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
