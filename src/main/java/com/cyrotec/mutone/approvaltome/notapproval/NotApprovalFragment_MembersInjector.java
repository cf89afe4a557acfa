/*
 * Dagger members injector for NotApprovalFragment. Each injectMembers call takes one presenter
 * from the provider and writes it into the fragment.
 */
package com.cyrotec.mutone.approvaltome.notapproval;

import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class NotApprovalFragment_MembersInjector implements MembersInjector<NotApprovalFragment> {
    /**
     * Asked once per injectMembers call. Whether it returns a shared or a new presenter depends on
     * how the provider was built.
     */
    private final Provider<NotApprovalPresenter> presenterProvider;

    public NotApprovalFragment_MembersInjector(Provider<NotApprovalPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotApprovalFragment> create(Provider<NotApprovalPresenter> presenterProvider) {
        return new NotApprovalFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NotApprovalFragment instance) {
        // A null fragment fails at once with this message rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A direct field write, so presenter must be visible within the package and not private.
        // Writing it again on a second injection replaces the earlier presenter.
        instance.presenter = presenterProvider.get();
    }
}
