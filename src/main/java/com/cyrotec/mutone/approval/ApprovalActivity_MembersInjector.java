/*
 * Gives ApprovalActivity an ApprovalFromMePresenter, the same presenter class that
 * ApprovalFromMeActivity receives, since ApprovalFromMeComponent declares inject methods for both
 * screens.
 */
package com.cyrotec.mutone.approval;

import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class ApprovalActivity_MembersInjector implements MembersInjector<ApprovalActivity> {
    private final Provider<ApprovalFromMePresenter> presenterProvider;

    public ApprovalActivity_MembersInjector(Provider<ApprovalFromMePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ApprovalActivity> create(Provider<ApprovalFromMePresenter> presenterProvider) {
        return new ApprovalActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ApprovalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call, and only after the null check above has
        // passed.
        instance.presenter = presenterProvider.get();
    }
}
