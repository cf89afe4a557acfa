/*
 * Builds a KnowledgePresenter for Dagger from a view provider and an API service provider. It then
 * runs the members injector on the new presenter, so setupPresenter links it to the view before it
 * is returned. Each get call builds a new presenter from fresh provider values.
 */
package com.cyrotec.mutone.home.func.mvp.knowledge;

import com.cyrotec.mutone.home.func.api.FuncApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class KnowledgePresenter_Factory implements Factory<KnowledgePresenter> {
  private final MembersInjector<KnowledgePresenter> membersInjector;

  private final Provider<KnowledgeContract.IView> viewProvider;

  private final Provider<FuncApiService> apiServiceProvider;

  public KnowledgePresenter_Factory(
      MembersInjector<KnowledgePresenter> membersInjector,
      Provider<KnowledgeContract.IView> viewProvider,
      Provider<FuncApiService> apiServiceProvider) {
    // These asserts check only when assertions are enabled at run time; without them a null
    // provider fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KnowledgePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new KnowledgePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<KnowledgePresenter> create(
      MembersInjector<KnowledgePresenter> membersInjector,
      Provider<KnowledgeContract.IView> viewProvider,
      Provider<FuncApiService> apiServiceProvider) {
    return new KnowledgePresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
