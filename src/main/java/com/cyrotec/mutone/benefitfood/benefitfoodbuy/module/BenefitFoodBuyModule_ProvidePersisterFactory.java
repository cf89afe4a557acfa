/*
 * Dagger factory that hands out the Persister from a BenefitFoodBuyModule; each get() asks the
 * module again and rejects a null result.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.simpleframework.xml.core.Persister;

public final class BenefitFoodBuyModule_ProvidePersisterFactory implements Factory<Persister> {
  private final BenefitFoodBuyModule module;

  public BenefitFoodBuyModule_ProvidePersisterFactory(BenefitFoodBuyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Persister get() {
    // Throws NullPointerException with this message if providePersister returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.providePersister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Persister> create(BenefitFoodBuyModule module) {
    return new BenefitFoodBuyModule_ProvidePersisterFactory(module);
  }
}
