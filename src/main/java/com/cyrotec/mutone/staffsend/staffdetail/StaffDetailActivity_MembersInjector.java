/*
 * Sets StaffDetailActivity's presenter field with whatever instance the presenter provider
 * returns.
 */
package com.cyrotec.mutone.staffsend.staffdetail;

import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class StaffDetailActivity_MembersInjector implements MembersInjector<StaffDetailActivity> {
    private final Provider<StaffDetailPresenter> presenterProvider;

    public StaffDetailActivity_MembersInjector(Provider<StaffDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StaffDetailActivity> create(Provider<StaffDetailPresenter> presenterProvider) {
        return new StaffDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StaffDetailActivity instance) {
        // A null screen is refused with NullPointerException before the provider is asked, so no
        // presenter is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is assigned directly, so it must not be private; every call asks the provider
        // again.
        instance.presenter = presenterProvider.get();
    }
}
