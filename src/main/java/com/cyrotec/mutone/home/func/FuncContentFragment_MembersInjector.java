/*
 * Fills the notice, auditing and knowledge presenter fields of a FuncContentFragment from
 * providers fixed at construction. Each injectMembers call asks every provider again, so whether
 * the fragment gets a shared or a new presenter depends on the providers passed in.
 */
package com.cyrotec.mutone.home.func;

import com.cyrotec.mutone.home.func.mvp.auditing.AuditingPresenter;
import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgePresenter;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FuncContentFragment_MembersInjector implements MembersInjector<FuncContentFragment> {
  private final Provider<NoticePresenter> noticePresenterProvider;

  private final Provider<AuditingPresenter> auditingPresenterProvider;

  private final Provider<KnowledgePresenter> knowledgePresenterProvider;

  public FuncContentFragment_MembersInjector(Provider<NoticePresenter> noticePresenterProvider, Provider<AuditingPresenter> auditingPresenterProvider, Provider<KnowledgePresenter> knowledgePresenterProvider) {
    // The asserts run only with assertions enabled; without them a null provider is stored and
    // only surfaces when injectMembers calls it.
    assert noticePresenterProvider != null;
    this.noticePresenterProvider = noticePresenterProvider;
    assert auditingPresenterProvider != null;
    this.auditingPresenterProvider = auditingPresenterProvider;
    assert knowledgePresenterProvider != null;
    this.knowledgePresenterProvider = knowledgePresenterProvider;
  }

  public static MembersInjector<FuncContentFragment> create(Provider<NoticePresenter> noticePresenterProvider, Provider<AuditingPresenter> auditingPresenterProvider, Provider<KnowledgePresenter> knowledgePresenterProvider) {
    return new FuncContentFragment_MembersInjector(noticePresenterProvider, auditingPresenterProvider, knowledgePresenterProvider);
  }

  @Override
  public void injectMembers(FuncContentFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must be visible from this package; a second injection
    // replaces all three presenters.
    instance.noticePresenter = noticePresenterProvider.get();
    instance.auditingPresenter = auditingPresenterProvider.get();
    instance.knowledgePresenter = knowledgePresenterProvider.get();
  }
}
