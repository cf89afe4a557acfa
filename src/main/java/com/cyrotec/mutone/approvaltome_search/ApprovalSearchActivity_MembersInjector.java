/*
 * Dagger members injector for ApprovalSearchActivity. Each injectMembers call takes one search
 * presenter from the provider and writes it into the activity's netPresenter field.
 */
package com.cyrotec.mutone.approvaltome_search;

import com.cyrotec.mutone.approvaltome_search.net.presenter.ApprovalSearchNetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class ApprovalSearchActivity_MembersInjector implements MembersInjector<ApprovalSearchActivity> {
    private final Provider<ApprovalSearchNetPresenter> presenterProvider;

    public ApprovalSearchActivity_MembersInjector(Provider<ApprovalSearchNetPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static shortcut for the constructor, taking the same provider.
     */
    public static MembersInjector<ApprovalSearchActivity> create(Provider<ApprovalSearchNetPresenter> presenterProvider) {
        return new ApprovalSearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ApprovalSearchActivity instance) {
        // A null activity fails here with this message rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A direct field write, so netPresenter must be visible within the package and not
        // private. Injecting twice replaces the first presenter.
        instance.netPresenter = presenterProvider.get();
    }
}
