/*
 * Fills the presenter field of a CommonlyContactActivity with whatever the provider returns, each
 * time injectMembers runs. The field is assigned directly, so it must stay non-private. The
 * provider decides whether that presenter is fresh or shared.
 */
package com.cyrotec.mutone.contact;

import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonlyContactActivity_MembersInjector implements MembersInjector<CommonlyContactActivity> {
  private final Provider<ContactPresenter> presenterProvider;

  public CommonlyContactActivity_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonlyContactActivity> create(Provider<ContactPresenter> presenterProvider) {
    return new CommonlyContactActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonlyContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
