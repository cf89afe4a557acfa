/*
 * Fills an AssetRecognitionActivity's presenter field from presenterProvider. The field is written
 * directly, so it must not be private.
 */
package com.cyrotec.mutone.assetrecognition;

import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetRecognitionActivityMembersInjector implements MembersInjector<AssetRecognitionActivity> {
  private final Provider<AssetRecognitionPresenter> presenterProvider;

  public AssetRecognitionActivityMembersInjector(Provider<AssetRecognitionPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetRecognitionActivity> create(Provider<AssetRecognitionPresenter> presenterProvider) {
    return new AssetRecognitionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetRecognitionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls presenterProvider.get() once per injection, so injecting the same activity again
    // overwrites the earlier presenter.
    instance.presenter = presenterProvider.get();
  }
}
