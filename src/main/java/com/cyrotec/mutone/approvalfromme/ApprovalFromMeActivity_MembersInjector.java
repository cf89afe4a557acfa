/*
 * Holds the provider given to create or the constructor and, on injectMembers, places one
 * ApprovalFromMePresenter into the activity's presenter field; ApprovalFromMeComponent declares an
 * inject method for this activity.
 */
package com.cyrotec.mutone.approvalfromme;

import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class ApprovalFromMeActivity_MembersInjector implements MembersInjector<ApprovalFromMeActivity> {
    private final Provider<ApprovalFromMePresenter> presenterProvider;

    public ApprovalFromMeActivity_MembersInjector(Provider<ApprovalFromMePresenter> presenterProvider) {
        // This assert runs only with assertions enabled; with them off, a null provider fails
        // later, at injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ApprovalFromMeActivity> create(Provider<ApprovalFromMePresenter> presenterProvider) {
        return new ApprovalFromMeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ApprovalFromMeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
