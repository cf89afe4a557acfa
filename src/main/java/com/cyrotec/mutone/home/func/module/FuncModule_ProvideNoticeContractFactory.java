/*
 * Supplies the notice view stored in FuncModule, calling provideNoticeContract on every get() and
 * throwing NullPointerException if it is null.
 */
package com.cyrotec.mutone.home.func.module;

import com.cyrotec.mutone.home.func.mvp.notice.NoticeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuncModule_ProvideNoticeContractFactory implements Factory<NoticeContract.IView> {
  private final FuncModule module;

  /**
   * Takes no provider: the module already holds the view, so this factory depends on nothing else.
   */
  public FuncModule_ProvideNoticeContractFactory(FuncModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideNoticeContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.IView> create(FuncModule module) {
    return new FuncModule_ProvideNoticeContractFactory(module);
  }
}
