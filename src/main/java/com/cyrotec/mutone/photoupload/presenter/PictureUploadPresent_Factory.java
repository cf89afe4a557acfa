/*
 * Makes a new PictureUploadPresent on each get. It constructs the presenter from the view and API
 * service providers, then runs the members injector over it before returning it. Because nothing
 * is kept between calls, every get creates a separate presenter and reads both providers again.
 */
package com.cyrotec.mutone.photoupload.presenter;

import com.cyrotec.mutone.photoupload.api.PictureUploadApiService;
import com.cyrotec.mutone.photoupload.contract.PictureUploadContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PictureUploadPresent_Factory implements Factory<PictureUploadPresent> {
  private final MembersInjector<PictureUploadPresent> membersInjector;
  private final Provider<PictureUploadContract.PictureUploadView> viewProvider;
  private final Provider<PictureUploadApiService> apiServiceProvider;

  public PictureUploadPresent_Factory(
      MembersInjector<PictureUploadPresent> membersInjector,
      Provider<PictureUploadContract.PictureUploadView> viewProvider,
      Provider<PictureUploadApiService> apiServiceProvider) {
    // Java asserts, checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PictureUploadPresent get() {
    // Injection follows construction; PictureUploadPresent_MembersInjector then calls
    // setupPresenter, which registers the presenter with its view.
    return MembersInjectors.injectMembers(membersInjector, new PictureUploadPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<PictureUploadPresent> create(
      MembersInjector<PictureUploadPresent> membersInjector,
      Provider<PictureUploadContract.PictureUploadView> viewProvider,
      Provider<PictureUploadApiService> apiServiceProvider) {
    return new PictureUploadPresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
