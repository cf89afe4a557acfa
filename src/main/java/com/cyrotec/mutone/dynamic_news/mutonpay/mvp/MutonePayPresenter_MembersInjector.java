/*
 * Member injection for MutonePayPresenter consists of a single call to setupPresenter.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.mvp;

import dagger.MembersInjector;

public final class MutonePayPresenter_MembersInjector implements MembersInjector<MutonePayPresenter> {
  public static MembersInjector<MutonePayPresenter> create() {
    return new MutonePayPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MutonePayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static variant skips the null check, so a null instance fails at the call itself.
   */
  public static void injectSetupPresenter(MutonePayPresenter instance) {
    instance.setupPresenter();
  }
}
