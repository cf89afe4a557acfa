/*
 * Dagger factory for BillsApiService on the month bill screen. get() takes a Retrofit from the
 * provider and passes it to CurentMonthModule.providesBillsApiService; if the result is null, it
 * throws a NullPointerException with the given message.
 */
package com.cyrotec.mutone.bills.current_month_bill.di;

import com.cyrotec.mutone.bills.api.BillsApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CurrentMonthBillsApiModule implements Factory<BillsApiService> {
  private final CurentMonthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CurrentMonthBillsApiModule(CurentMonthModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillsApiService get() {
    // Every call goes back to the module, so each call returns a new Retrofit proxy unless the
    // caller caches it.
    return Preconditions.checkNotNull(
        module.providesBillsApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillsApiService> create(CurentMonthModule module, Provider<Retrofit> retrofitProvider) {
    return new CurrentMonthBillsApiModule(module, retrofitProvider);
  }
}
