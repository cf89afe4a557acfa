/*
 * Dagger factory that builds a new KeynoteSpeechPresenter on each get(). It takes the view and the
 * API service from their providers, calls the constructor, and then runs the members injector.
 * That injector's setupPresenter call registers the presenter with its view before get() returns
 * it.
 */
package com.cyrotec.mutone.zone.keynotespeech.mvp;

import com.cyrotec.mutone.zone.keynotespeech.api.KeynoteSpeechApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KeynoteSpeechPresenter_Factory implements Factory<KeynoteSpeechPresenter> {
  private final MembersInjector<KeynoteSpeechPresenter> keynoteSpeechPresenterMembersInjector;
  private final Provider<KeynoteSpeechContract.KeynoteSpeechView> viewProvider;
  private final Provider<KeynoteSpeechApiService> apiServiceProvider;

  public KeynoteSpeechPresenter_Factory(
      MembersInjector<KeynoteSpeechPresenter> keynoteSpeechPresenterMembersInjector,
      Provider<KeynoteSpeechContract.KeynoteSpeechView> viewProvider,
      Provider<KeynoteSpeechApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument fails later,
    // at get().
    assert keynoteSpeechPresenterMembersInjector != null;
    this.keynoteSpeechPresenterMembersInjector = keynoteSpeechPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KeynoteSpeechPresenter get() {
    // Construction must come before injection, because setupPresenter reads mView, which only the
    // constructor assigns.
    return MembersInjectors.injectMembers(keynoteSpeechPresenterMembersInjector, new KeynoteSpeechPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<KeynoteSpeechPresenter> create(
      MembersInjector<KeynoteSpeechPresenter> keynoteSpeechPresenterMembersInjector,
      Provider<KeynoteSpeechContract.KeynoteSpeechView> viewProvider,
      Provider<KeynoteSpeechApiService> apiServiceProvider) {
    return new KeynoteSpeechPresenter_Factory(keynoteSpeechPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
