/*
 * Returns FuncModule's knowledge view through provideKnowledgeContract on each get(), checking it
 * is not null; the module's constructor accepts null, so this is where a missing view is caught.
 */
package com.cyrotec.mutone.home.func.module;

import com.cyrotec.mutone.home.func.mvp.knowledge.KnowledgeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuncModule_ProvideKnowledgeContractFactory implements Factory<KnowledgeContract.IView> {
  private final FuncModule module;

  public FuncModule_ProvideKnowledgeContractFactory(FuncModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KnowledgeContract.IView get() {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(
        module.provideKnowledgeContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KnowledgeContract.IView> create(FuncModule module) {
    return new FuncModule_ProvideKnowledgeContractFactory(module);
  }
}
