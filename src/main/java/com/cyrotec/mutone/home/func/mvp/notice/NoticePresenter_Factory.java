/*
 * Builds a NoticePresenter for Dagger from three providers: a view, an API service and a token
 * string. It then runs the members injector on the new presenter, so setupPresenter links it to
 * the view before it is returned. Each get call creates a new presenter and reads every provider
 * again.
 */
package com.cyrotec.mutone.home.func.mvp.notice;

import com.cyrotec.mutone.home.func.api.FuncApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> membersInjector;

  private final Provider<NoticeContract.IView> viewProvider;

  private final Provider<FuncApiService> apiServiceProvider;

  private final Provider<String> tokenProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<NoticeContract.IView> viewProvider,
      Provider<FuncApiService> apiServiceProvider,
      Provider<String> tokenProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider is kept and fails
    // on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public NoticePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NoticePresenter(viewProvider.get(), apiServiceProvider.get(), tokenProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<NoticeContract.IView> viewProvider,
      Provider<FuncApiService> apiServiceProvider,
      Provider<String> tokenProvider) {
    return new NoticePresenter_Factory(membersInjector, viewProvider, apiServiceProvider, tokenProvider);
  }
}
