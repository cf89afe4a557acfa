/*
 * Supplies the record screen's view to Dagger by returning the view the module was built with. The
 * module's constructor accepts null without checking, so a missing view shows up only here, as a
 * NullPointerException on get().
 */
package com.cyrotec.mutone.recharge.record.module;

import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeRecordModule_ProvideInvoiceViewFactory implements Factory<RechargeRecordContract.RechargeRecordView> {
  private final RechargeRecordModule module;

  public RechargeRecordModule_ProvideInvoiceViewFactory(RechargeRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeRecordContract.RechargeRecordView get() {
    // Returns the same stored view on every call, because provideInvoiceView only hands back the
    // module's field.
    return Preconditions.checkNotNull(
        module.provideInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeRecordContract.RechargeRecordView> create(RechargeRecordModule module) {
    return new RechargeRecordModule_ProvideInvoiceViewFactory(module);
  }
}
