/*
 * Performs the presenter's method injection, which has no dependencies: injectMembers rejects null
 * and then calls setupPresenter, while injectSetupPresenter makes the same call without the null
 * check.
 */
package com.cyrotec.mutone.qc.zxing.mvp;

import dagger.MembersInjector;

public final class ScanPresenter_MembersInjector implements MembersInjector<ScanPresenter> {
  public static MembersInjector<ScanPresenter> create() {
    return new ScanPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ScanPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(ScanPresenter instance) {
    instance.setupPresenter();
  }
}
