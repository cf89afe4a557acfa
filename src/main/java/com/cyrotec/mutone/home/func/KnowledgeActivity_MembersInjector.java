/*
 * Sets the knowledgePresenter field of a KnowledgeActivity from the provider passed at
 * construction, asking it on each injectMembers call; a null activity raises NullPointerException.
 */
package com.cyrotec.mutone.home.func;

import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KnowledgeActivity_MembersInjector implements MembersInjector<KnowledgeActivity> {
  private final Provider<KnowledgePresenter> knowledgePresenterProvider;

  public KnowledgeActivity_MembersInjector(Provider<KnowledgePresenter> knowledgePresenterProvider) {
    assert knowledgePresenterProvider != null;
    this.knowledgePresenterProvider = knowledgePresenterProvider;
  }

  public static MembersInjector<KnowledgeActivity> create(Provider<KnowledgePresenter> knowledgePresenterProvider) {
    return new KnowledgeActivity_MembersInjector(knowledgePresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so the field must be visible in this package; it overwrites any
    // presenter set before.
    instance.knowledgePresenter = knowledgePresenterProvider.get();
  }
}
