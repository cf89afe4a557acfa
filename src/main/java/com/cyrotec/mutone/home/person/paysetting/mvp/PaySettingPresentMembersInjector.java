/*
 * Member injection of PaySettingPresent. injectMembers rejects null and calls setupPresenter;
 * injectSetupPresenter makes the same call without the check. Nothing else is injected.
 */
package com.cyrotec.mutone.home.person.paysetting.mvp;

import dagger.MembersInjector;

public final class PaySettingPresentMembersInjector implements MembersInjector<PaySettingPresent> {
  public static MembersInjector<PaySettingPresent> create() {
    return new PaySettingPresentMembersInjector();
  }

  @Override
  public void injectMembers(PaySettingPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(PaySettingPresent instance) {
    instance.setupPresenter();
  }
}
