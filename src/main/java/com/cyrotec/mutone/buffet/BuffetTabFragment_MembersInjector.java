/*
 * Fills a BuffetTabFragment's presenter field with a BuffetPresenter from the given Provider,
 * asking the provider again on each call. A null fragment is rejected before any assignment, so
 * the provider is not called for it.
 */
package com.cyrotec.mutone.buffet;

import com.cyrotec.mutone.buffet.mvp.BuffetPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuffetTabFragment_MembersInjector implements MembersInjector<BuffetTabFragment> {
  private final Provider<BuffetPresenter> presenterProvider;

  public BuffetTabFragment_MembersInjector(Provider<BuffetPresenter> presenterProvider) {
    // Checked only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuffetTabFragment> create(Provider<BuffetPresenter> presenterProvider) {
    return new BuffetTabFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuffetTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
