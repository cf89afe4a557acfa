/*
 * Finishes a KnowledgePresenter after construction by calling setupPresenter; a null presenter is
 * rejected with a NullPointerException first.
 */
package com.cyrotec.mutone.home.func.mvp.knowledge;

import dagger.MembersInjector;

public final class KnowledgePresenter_MembersInjector implements MembersInjector<KnowledgePresenter> {
  public static MembersInjector<KnowledgePresenter> create() {
    return new KnowledgePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(KnowledgePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
