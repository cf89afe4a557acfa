/*
 * Builds a new AssetsFeedbackPresent on every get. The view and the API service from their
 * providers go into the constructor, then the members injector sets the remaining field and calls
 * setupPresenter. The constructor has to run first because field injection needs the instance.
 * Nothing is cached, so two gets yield two presenters.
 */
package com.cyrotec.mutone.assetsfeedback.mvp;

import com.cyrotec.mutone.assetsfeedback.api.AssetsFeedbackApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AssetsFeedbackPresent_Factory implements Factory<AssetsFeedbackPresent> {
  private final MembersInjector<AssetsFeedbackPresent> membersInjector;
  private final Provider<AssetsFeedbackContract.View2> viewProvider;
  private final Provider<AssetsFeedbackApiService> apiServiceProvider;

  public AssetsFeedbackPresent_Factory(
      MembersInjector<AssetsFeedbackPresent> membersInjector,
      Provider<AssetsFeedbackContract.View2> viewProvider,
      Provider<AssetsFeedbackApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AssetsFeedbackPresent get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new AssetsFeedbackPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AssetsFeedbackPresent> create(
      MembersInjector<AssetsFeedbackPresent> membersInjector,
      Provider<AssetsFeedbackContract.View2> viewProvider,
      Provider<AssetsFeedbackApiService> apiServiceProvider) {
    return new AssetsFeedbackPresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
