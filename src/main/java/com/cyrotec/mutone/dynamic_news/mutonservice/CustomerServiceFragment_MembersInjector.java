/*
 * Fills a CustomerServiceFragment's presenter field from a QuestionPresenter provider by writing
 * the field directly, so that field must stay visible to this package and non-final.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice;

import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceFragment_MembersInjector implements MembersInjector<CustomerServiceFragment> {
  private final Provider<QuestionPresenter> presenterProvider;

  public CustomerServiceFragment_MembersInjector(Provider<QuestionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerServiceFragment> create(Provider<QuestionPresenter> presenterProvider) {
    return new CustomerServiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with an unscoped provider such as
    // QuestionPresenter_Factory, every injection creates a new presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectPresenter(CustomerServiceFragment instance, Provider<QuestionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
