/*
 * Each injectMembers call takes a fresh value from presenterProvider, so whether two injections
 * share a presenter depends on that provider. A null activity throws NullPointerException before
 * the provider is touched. A null provider passed to the constructor is caught only by the assert,
 * and so only when assertions are enabled.
 */
package com.cyrotec.mutone.staffsend.staffapprove;

import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class StaffApproveActivity_MembersInjector implements MembersInjector<StaffApproveActivity> {
    private final Provider<StaffApprovePresenter> presenterProvider;

    public StaffApproveActivity_MembersInjector(Provider<StaffApprovePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StaffApproveActivity> create(Provider<StaffApprovePresenter> presenterProvider) {
        return new StaffApproveActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StaffApproveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
