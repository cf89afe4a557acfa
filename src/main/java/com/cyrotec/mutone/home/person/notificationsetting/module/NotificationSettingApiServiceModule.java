/*
 * Despite its name, this class is a factory: get asks NotificationSettingModule for a
 * NotificationSettingApiService, passing it the Retrofit from the provider.
 */
package com.cyrotec.mutone.home.person.notificationsetting.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NotificationSettingApiServiceModule implements Factory<NotificationSettingApiService> {
  private final NotificationSettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationSettingApiServiceModule(NotificationSettingModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationSettingApiService get() {
    // A null from providesNotificationSettingApiService becomes a NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(
        module.providesNotificationSettingApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationSettingApiService> create(NotificationSettingModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationSettingApiServiceModule(module, retrofitProvider);
  }
}
