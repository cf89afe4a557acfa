/*
 * Builds an AuditingPresenter for Dagger. get pulls a view, an API service and a token string from
 * its three providers and passes them to the constructor. It then runs the members injector on the
 * new presenter, and that injector is what calls setupPresenter. Each get call makes a new
 * presenter and asks every provider again.
 */
package com.cyrotec.mutone.home.func.mvp.auditing;

import com.cyrotec.mutone.home.func.api.FuncApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AuditingPresenter_Factory implements Factory<AuditingPresenter> {
  private final MembersInjector<AuditingPresenter> membersInjector;

  private final Provider<AuditingContract.IView> viewProvider;

  private final Provider<FuncApiService> apiServiceProvider;

  private final Provider<String> tokenProvider;

  public AuditingPresenter_Factory(
      MembersInjector<AuditingPresenter> membersInjector,
      Provider<AuditingContract.IView> viewProvider,
      Provider<FuncApiService> apiServiceProvider,
      Provider<String> tokenProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later inside get.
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
  public AuditingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AuditingPresenter(viewProvider.get(), apiServiceProvider.get(), tokenProvider.get()));
  }

  public static Factory<AuditingPresenter> create(
      MembersInjector<AuditingPresenter> membersInjector,
      Provider<AuditingContract.IView> viewProvider,
      Provider<FuncApiService> apiServiceProvider,
      Provider<String> tokenProvider) {
    return new AuditingPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, tokenProvider);
  }
}
