/*
 * Builds a PersonPresenter each time get is called. It takes a view and an API service from the
 * two providers and passes them to the constructor. It then runs the members injector on the new
 * instance before returning it. The members injector is where methods such as setupPresenter run,
 * so a presenter made by calling the constructor alone skips that step.
 */
package com.cyrotec.mutone.home.person.person.mvp;

import com.cyrotec.mutone.home.person.person.api.PersonApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final MembersInjector<PersonPresenter> personPresenterMembersInjector;
  private final Provider<PersonContract.PersonContractIView> viewProvider;
  private final Provider<PersonApiService> apiServiceProvider;

  public PersonPresenter_Factory(
      MembersInjector<PersonPresenter> personPresenterMembersInjector,
      Provider<PersonContract.PersonContractIView> viewProvider,
      Provider<PersonApiService> apiServiceProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert personPresenterMembersInjector != null;
    this.personPresenterMembersInjector = personPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PersonPresenter get() {
    // Both providers are asked on every get call. Whether the view and the service are shared
    // between presenters therefore depends on those providers, not on this class.
    return MembersInjectors.injectMembers(personPresenterMembersInjector, new PersonPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<PersonPresenter> create(
      MembersInjector<PersonPresenter> personPresenterMembersInjector,
      Provider<PersonContract.PersonContractIView> viewProvider,
      Provider<PersonApiService> apiServiceProvider) {
    return new PersonPresenter_Factory(personPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
