/*
 * Puts an AlreadyApprovalPresenter into AlreadyApprovalFragment's presenter field, taking it from
 * the provider stored at construction or through create.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval;

import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class AlreadyApprovalFragment_MembersInjector implements MembersInjector<AlreadyApprovalFragment> {
    private final Provider<AlreadyApprovalPresenter> presenterProvider;

    public AlreadyApprovalFragment_MembersInjector(Provider<AlreadyApprovalPresenter> presenterProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at injectMembers,
        // with a NullPointerException on get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlreadyApprovalFragment> create(Provider<AlreadyApprovalPresenter> presenterProvider) {
        return new AlreadyApprovalFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AlreadyApprovalFragment instance) {
        if (instance == null) {
            // A null fragment is refused before the provider is asked, so no presenter is created
            // for it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
