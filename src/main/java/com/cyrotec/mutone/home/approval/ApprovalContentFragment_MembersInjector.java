/*
 * Member injector for ApprovalContentFragment: injectMembers rejects a null fragment and then
 * writes a presenter from the provider into the fragment's approvalPresenter field, which is why
 * that field cannot be private.
 */
package com.cyrotec.mutone.home.approval;

import com.cyrotec.mutone.home.approval.mvp.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class ApprovalContentFragment_MembersInjector implements MembersInjector<ApprovalContentFragment> {
    private final Provider<ApprovalPresenter> presenterProvider;

    /**
     * The assert only runs when assertions are enabled; otherwise a null provider is stored and
     * fails at injectMembers.
     */
    public ApprovalContentFragment_MembersInjector(Provider<ApprovalPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ApprovalContentFragment> create(Provider<ApprovalPresenter> presenterProvider) {
        return new ApprovalContentFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ApprovalContentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection; through the unscoped
        // ApprovalPresenter_Factory, each call builds a new presenter and registers it with its
        // view.
        instance.approvalPresenter = presenterProvider.get();
    }
}
