/*
 * Returns the MealContract.MCIView held by MealPresenterModule, which is the view the module was
 * constructed with, each time get is called.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.mealsupplment.mvp.MealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPresenterModule_ProvidesMealContractFactory implements Factory<MealContract.MCIView> {
    private final MealPresenterModule module;

    public MealPresenterModule_ProvidesMealContractFactory(MealPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MealContract.MCIView get() {
        // A module built with a null view makes this throw NullPointerException rather than return
        // null.
        return Preconditions.checkNotNull(module.providesMealContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MealContract.MCIView> create(MealPresenterModule module) {
        return new MealPresenterModule_ProvidesMealContractFactory(module);
    }
}
