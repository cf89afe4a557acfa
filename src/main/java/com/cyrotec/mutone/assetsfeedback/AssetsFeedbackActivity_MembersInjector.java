/*
 * Fills the presenter field of an existing AssetsFeedbackActivity from the provider given at
 * construction. The provider is asked again on every injectMembers call.
 */
package com.cyrotec.mutone.assetsfeedback;

import com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssetsFeedbackActivity_MembersInjector implements MembersInjector<AssetsFeedbackActivity> {
  private final Provider<AssetsFeedbackPresent> presenterProvider;

  public AssetsFeedbackActivity_MembersInjector(Provider<AssetsFeedbackPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetsFeedbackActivity> create(Provider<AssetsFeedbackPresent> presenterProvider) {
    return new AssetsFeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetsFeedbackActivity instance) {
    // A null activity fails here with NullPointerException rather than later, at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
