/*
 * Builds an EmployeeEntryPresenter on each get. It reads the view and API service providers and
 * passes their values to the constructor. It then runs the members injector on the new presenter
 * and returns it. Nothing is cached, so every call gives a new presenter.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp;

import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EmployeeEntryPresenterFactory implements Factory<EmployeeEntryPresenter> {
  private final MembersInjector<EmployeeEntryPresenter> membersInjector;

  private final Provider<EmployeeEntryContract.EmployeeEntryIView> viewProvider;

  private final Provider<EmployeeEntryApiService> apiServiceProvider;

  public EmployeeEntryPresenterFactory(MembersInjector<EmployeeEntryPresenter> membersInjector, Provider<EmployeeEntryContract.EmployeeEntryIView> viewProvider, Provider<EmployeeEntryApiService> apiServiceProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmployeeEntryPresenter get() {
    // Injection follows construction, so the injector sees a finished presenter; the same instance
    // is returned.
    return MembersInjectors.injectMembers(membersInjector, new EmployeeEntryPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<EmployeeEntryPresenter> create(MembersInjector<EmployeeEntryPresenter> membersInjector, Provider<EmployeeEntryContract.EmployeeEntryIView> viewProvider, Provider<EmployeeEntryApiService> apiServiceProvider) {
    return new EmployeeEntryPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
