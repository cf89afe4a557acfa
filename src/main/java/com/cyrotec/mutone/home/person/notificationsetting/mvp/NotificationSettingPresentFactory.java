/*
 * Dagger factory that builds a new NotificationSettingPresent on every get. It takes the view and
 * the API service from their providers and then runs the members injector, which calls
 * setupPresenter. The providers themselves are kept, not their values, so every get asks them
 * again.
 */
package com.cyrotec.mutone.home.person.notificationsetting.mvp;

import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NotificationSettingPresentFactory implements Factory<NotificationSettingPresent> {
  private final MembersInjector<NotificationSettingPresent> notificationSettingPresentMembersInjector;
  private final Provider<NotificationSettingContract.NotificationSettingContractView> viewProvider;
  private final Provider<NotificationSettingApiService> apiServiceProvider;

  public NotificationSettingPresentFactory(
      MembersInjector<NotificationSettingPresent> notificationSettingPresentMembersInjector,
      Provider<NotificationSettingContract.NotificationSettingContractView> viewProvider,
      Provider<NotificationSettingApiService> apiServiceProvider) {
    // These asserts act only when Java assertions are enabled. Without them a null provider is
    // stored and first fails inside get.
    assert notificationSettingPresentMembersInjector != null;
    this.notificationSettingPresentMembersInjector = notificationSettingPresentMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationSettingPresent get() {
    // Construction must come first, so that setupPresenter hands the view a finished object.
    // injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(notificationSettingPresentMembersInjector, new NotificationSettingPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<NotificationSettingPresent> create(
      MembersInjector<NotificationSettingPresent> notificationSettingPresentMembersInjector,
      Provider<NotificationSettingContract.NotificationSettingContractView> viewProvider,
      Provider<NotificationSettingApiService> apiServiceProvider) {
    return new NotificationSettingPresentFactory(notificationSettingPresentMembersInjector, viewProvider, apiServiceProvider);
  }
}
