/*
 * Fills an AssetRecognitionAddActivity's presenter field from presenterProvider. The field is
 * assigned from this package, so it cannot be private.
 */
package com.cyrotec.mutone.assetrecognitionadd;

import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssetRecognitionAddActivityMembersInjector implements MembersInjector<AssetRecognitionAddActivity> {
  private final Provider<AssetRecognitionAddPresenter> presenterProvider;

  public AssetRecognitionAddActivityMembersInjector(Provider<AssetRecognitionAddPresenter> presenterProvider) {
    // Active only with assertions on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetRecognitionAddActivity> create(Provider<AssetRecognitionAddPresenter> presenterProvider) {
    return new AssetRecognitionAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetRecognitionAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; injecting the same activity again replaces its presenter
    // with the provider's next result.
    instance.presenter = presenterProvider.get();
  }
}
