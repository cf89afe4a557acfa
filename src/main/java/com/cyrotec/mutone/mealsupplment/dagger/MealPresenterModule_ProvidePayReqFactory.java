/*
 * Returns the PayReq from MealPresenterModule.providePayReq on each get. If the module returns
 * null, get throws a NullPointerException carrying the message shown.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPresenterModule_ProvidePayReqFactory implements Factory<PayReq> {
    private final MealPresenterModule module;

    public MealPresenterModule_ProvidePayReqFactory(MealPresenterModule module) {
        // This assert only checks when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public PayReq get() {
        return Preconditions.checkNotNull(module.providePayReq(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayReq> create(MealPresenterModule module) {
        return new MealPresenterModule_ProvidePayReqFactory(module);
    }
}
