/*
 * Fills KeynoteSpeechActivity's presenter field from a provider, so the activity gets its
 * presenter without constructing it.
 */
package com.cyrotec.mutone.zone.keynotespeech;

import com.cyrotec.mutone.zone.keynotespeech.mvp.KeynoteSpeechPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeynoteSpeechActivity_MembersInjector implements MembersInjector<KeynoteSpeechActivity> {
  private final Provider<KeynoteSpeechPresenter> presenterProvider;

  public KeynoteSpeechActivity_MembersInjector(Provider<KeynoteSpeechPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KeynoteSpeechActivity> create(Provider<KeynoteSpeechPresenter> presenterProvider) {
    return new KeynoteSpeechActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KeynoteSpeechActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on each injection. Whether that yields a fresh presenter depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static path that writes the field from the given provider, skipping the null-instance check.
   */
  public static void injectPresenter(KeynoteSpeechActivity instance, Provider<KeynoteSpeechPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
