/*
 * Hands out the Persister built by MealPresenterModule.providePersister. A null result from the
 * module is turned into a NullPointerException instead of being returned.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.simpleframework.xml.core.Persister;

public final class MealPresenterModule_ProvidePersisterFactory implements Factory<Persister> {
    private final MealPresenterModule module;

    public MealPresenterModule_ProvidePersisterFactory(MealPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls the module anew on each get; this class caches no instance itself.
     */
    @Override
    public Persister get() {
        return Preconditions.checkNotNull(module.providePersister(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Persister> create(MealPresenterModule module) {
        return new MealPresenterModule_ProvidePersisterFactory(module);
    }
}
