/*
 * Sets the presenter field of a MessageTransmitFragment from a Provider<TransmitPresenter>.
 * injectMembers first rejects a null fragment, while the static injectPresenter assigns without
 * that check.
 */
package com.cyrotec.mutone.zone.transmit;

import com.cyrotec.mutone.zone.transmit.mvp.TransmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTransmitFragment_MembersInjector implements MembersInjector<MessageTransmitFragment> {
  private final Provider<TransmitPresenter> presenterProvider;

  public MessageTransmitFragment_MembersInjector(Provider<TransmitPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageTransmitFragment> create(Provider<TransmitPresenter> presenterProvider) {
    return new MessageTransmitFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageTransmitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting the same fragment again can leave it with
    // a different presenter, depending on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MessageTransmitFragment instance, Provider<TransmitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
