/*
 * Supplies the token String from FuncModule.provideToken; a null token given to the module fails
 * with NullPointerException at the first injection that needs it.
 */
package com.cyrotec.mutone.home.func.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuncModule_ProvideTokenFactory implements Factory<String> {
  private final FuncModule module;

  public FuncModule_ProvideTokenFactory(FuncModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideToken(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(FuncModule module) {
    return new FuncModule_ProvideTokenFactory(module);
  }
}
