/*
 * Builds a PunchcardDetailPresent on request. get() takes the view and the ApiService from their
 * providers and passes them to the constructor. It then hands the new object to the members
 * injector, which finishes its setup. The static create method wires in the three dependencies,
 * and each call to get() yields a separate instance.
 */
package com.cyrotec.mutone.punchcarddetail.mvp;

import com.cyrotec.mutone.punchcarddetail.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PunchcardDetailPresent_Factory implements Factory<PunchcardDetailPresent> {
  private final MembersInjector<PunchcardDetailPresent> punchcardDetailPresentMembersInjector;
  private final Provider<PunchcardDetailContract.IView> mIViewProvider;
  private final Provider<ApiService> mApiServiceProvider;
  public PunchcardDetailPresent_Factory(MembersInjector<PunchcardDetailPresent> punchcardDetailPresentMembersInjector, Provider<PunchcardDetailContract.IView> mIViewProvider, Provider<ApiService> mApiServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored as given.
    assert punchcardDetailPresentMembersInjector != null;
    this.punchcardDetailPresentMembersInjector = punchcardDetailPresentMembersInjector;
    assert mIViewProvider != null;
     this.mIViewProvider = mIViewProvider; 
    assert mApiServiceProvider != null;
     this.mApiServiceProvider = mApiServiceProvider; 
  }
  @Override
  public PunchcardDetailPresent get() {  
    // Construction comes first and injection second, so setupPresenter always runs on a fully
    // built object.
    return MembersInjectors.injectMembers(
    punchcardDetailPresentMembersInjector, new PunchcardDetailPresent(mIViewProvider.get(), mApiServiceProvider.get()));
  }

  public static Factory<PunchcardDetailPresent> create(MembersInjector<PunchcardDetailPresent> punchcardDetailPresentMembersInjector, Provider<PunchcardDetailContract.IView> mIViewProvider, Provider<ApiService> mApiServiceProvider) {  
    return new PunchcardDetailPresent_Factory(punchcardDetailPresentMembersInjector, mIViewProvider, mApiServiceProvider);
  }
}
