/*
 * Fills SocketPayActivity's presenter field from a provider. An instance keeps the provider and
 * assigns a value from it on each injectMembers call, while the static helper does the same with a
 * provider passed in directly.
 */
package com.cyrotec.mutone.socket_pay;

import com.cyrotec.mutone.socket_pay.mvp.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketPayActivity_MembersInjector implements MembersInjector<SocketPayActivity> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public SocketPayActivity_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SocketPayActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SocketPayActivity> create(
      Provider<ServicePresenter> mPresenterProvider) {
    return new SocketPayActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      SocketPayActivity instance, Provider<ServicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
