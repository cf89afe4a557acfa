/*
 * Dagger factory for UploadPresenter. It calls the @Inject constructor with a view and a service
 * from the providers, then runs the members injector, which calls setupPresenter. Because of this
 * order, the view is handed a presenter whose fields are already set.
 */
package com.cyrotec.mutone.home.person.userimage.mvp;

import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final MembersInjector<UploadPresenter> uploadPresenterMembersInjector;
  private final Provider<UploadContract.UploadContractIView> viewProvider;
  private final Provider<UploadImgApiService> apiServiceProvider;

  public UploadPresenter_Factory(
      MembersInjector<UploadPresenter> uploadPresenterMembersInjector,
      Provider<UploadContract.UploadContractIView> viewProvider,
      Provider<UploadImgApiService> apiServiceProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert uploadPresenterMembersInjector != null;
    this.uploadPresenterMembersInjector = uploadPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadPresenter get() {
    // Each get() makes a new presenter. It asks for the view first, then the service, and returns
    // the instance after member injection.
    return MembersInjectors.injectMembers(uploadPresenterMembersInjector, new UploadPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<UploadPresenter> create(
      MembersInjector<UploadPresenter> uploadPresenterMembersInjector,
      Provider<UploadContract.UploadContractIView> viewProvider,
      Provider<UploadImgApiService> apiServiceProvider) {
    return new UploadPresenter_Factory(uploadPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
