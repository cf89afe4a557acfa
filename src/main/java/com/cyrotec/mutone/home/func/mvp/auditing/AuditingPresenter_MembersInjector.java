/*
 * Finishes an AuditingPresenter after construction by calling its setupPresenter method; a null
 * presenter is rejected with a NullPointerException before anything is touched.
 */
package com.cyrotec.mutone.home.func.mvp.auditing;

import dagger.MembersInjector;

public final class AuditingPresenter_MembersInjector implements MembersInjector<AuditingPresenter> {
  public static MembersInjector<AuditingPresenter> create() {
    return new AuditingPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AuditingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
