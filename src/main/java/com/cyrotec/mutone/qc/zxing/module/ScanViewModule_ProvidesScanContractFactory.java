/*
 * Provides the scan view held by ScanModule; get() throws a NullPointerException with the message
 * below when the module was built with a null view, so a missing view fails at injection time.
 */
package com.cyrotec.mutone.qc.zxing.module;

import com.cyrotec.mutone.qc.zxing.mvp.ScanContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanViewModule_ProvidesScanContractFactory implements Factory<ScanContract.ScanView> {
  private final ScanModule module;

  public ScanViewModule_ProvidesScanContractFactory(ScanModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanContract.ScanView get() {
    return Preconditions.checkNotNull(
        module.providesScanContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.ScanView> create(ScanModule module) {
    return new ScanViewModule_ProvidesScanContractFactory(module);
  }
}
