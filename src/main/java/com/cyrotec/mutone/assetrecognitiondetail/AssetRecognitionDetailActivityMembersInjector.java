/*
 * Fills AssetRecognitionDetailActivity's presenter field from the provider when the activity is
 * injected. A null activity raises NullPointerException instead of being skipped.
 */
package com.cyrotec.mutone.assetrecognitiondetail;

import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssetRecognitionDetailActivityMembersInjector implements MembersInjector<AssetRecognitionDetailActivity> {
  private final Provider<AssetRecognitionDetailPresenter> presenterProvider;

  public AssetRecognitionDetailActivityMembersInjector(Provider<AssetRecognitionDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetRecognitionDetailActivity> create(Provider<AssetRecognitionDetailPresenter> presenterProvider) {
    return new AssetRecognitionDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetRecognitionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the field gets whatever the provider returns at
    // that moment. A call through AssetRecognitionDetailPresenterFactory.get builds a new
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
