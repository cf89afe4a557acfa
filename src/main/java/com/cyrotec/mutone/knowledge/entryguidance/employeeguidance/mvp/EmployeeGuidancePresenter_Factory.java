/*
 * Dagger factory that builds a presenter from the provided view and API service. It then runs the
 * members injector on the presenter, so setupPresenter has run before the presenter is returned.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.mvp;

import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EmployeeGuidancePresenter_Factory implements Factory<EmployeeGuidancePresenter> {
  private final MembersInjector<EmployeeGuidancePresenter> membersInjector;

  private final Provider<EmployeeGuidanceContract.View2> viewProvider;

  private final Provider<EmployeeApiService> apiServiceProvider;

  public EmployeeGuidancePresenter_Factory(MembersInjector<EmployeeGuidancePresenter> membersInjector, Provider<EmployeeGuidanceContract.View2> viewProvider, Provider<EmployeeApiService> apiServiceProvider) {
    // Java assertions only run when enabled, so a null provider otherwise shows up as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmployeeGuidancePresenter get() {
    // The order matters: construct first, then injectMembers. Every get() builds a new presenter,
    // and each new presenter registers itself with the view again.
    return MembersInjectors.injectMembers(membersInjector, new EmployeeGuidancePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<EmployeeGuidancePresenter> create(MembersInjector<EmployeeGuidancePresenter> membersInjector, Provider<EmployeeGuidanceContract.View2> viewProvider, Provider<EmployeeApiService> apiServiceProvider) {
    return new EmployeeGuidancePresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
