/*
 * Returns the auditing view that FuncModule was built with, through provideAuditingContract; a
 * null view fails here with NullPointerException instead of being injected.
 */
package com.cyrotec.mutone.home.func.module;

import com.cyrotec.mutone.home.func.mvp.auditing.AuditingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuncModule_ProvideAuditingContractFactory implements Factory<AuditingContract.IView> {
  private final FuncModule module;

  /**
   * No provider is needed because the value comes straight from the module's field.
   */
  public FuncModule_ProvideAuditingContractFactory(FuncModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AuditingContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideAuditingContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuditingContract.IView> create(FuncModule module) {
    return new FuncModule_ProvideAuditingContractFactory(module);
  }
}
