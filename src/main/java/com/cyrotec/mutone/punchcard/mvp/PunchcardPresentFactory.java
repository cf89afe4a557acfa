/*
 * Builds PunchcardPresent for Dagger. get() takes the current view and API service from their
 * providers, calls the constructor with them, then passes the new object through the members
 * injector, which calls setupPresenter before get() returns it. Each call of get() constructs a
 * new presenter; create() only wraps the constructor.
 */
package com.cyrotec.mutone.punchcard.mvp;

import com.cyrotec.mutone.punchcard.api.PunchcardApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PunchcardPresentFactory implements Factory<PunchcardPresent> {
  private final MembersInjector<PunchcardPresent> punchcardPresentMembersInjector;
  private final Provider<PunchcardContract.PunchcardContractView> mIViewProvider;
  private final Provider<PunchcardApiService> mApiServiceProvider;

  public PunchcardPresentFactory(MembersInjector<PunchcardPresent> punchcardPresentMembersInjector, Provider<PunchcardContract.PunchcardContractView> mIViewProvider, Provider<PunchcardApiService> mApiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert punchcardPresentMembersInjector != null;
    this.punchcardPresentMembersInjector = punchcardPresentMembersInjector;
    assert mIViewProvider != null;
    this.mIViewProvider = mIViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public PunchcardPresent get() {
    return MembersInjectors.injectMembers(
        punchcardPresentMembersInjector, new PunchcardPresent(mIViewProvider.get(), mApiServiceProvider.get()));
  }

  public static Factory<PunchcardPresent> create(MembersInjector<PunchcardPresent> punchcardPresentMembersInjector, Provider<PunchcardContract.PunchcardContractView> mIViewProvider, Provider<PunchcardApiService> mApiServiceProvider) {
    return new PunchcardPresentFactory(punchcardPresentMembersInjector, mIViewProvider, mApiServiceProvider);
  }
}
