/*
 * Returns the RequestWeiXinBean made by MealPresenterModule.provideRequestWeiXinBean. A null from
 * the module raises a NullPointerException instead of being returned.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPresenterModule_ProvideRequestWeiXinBeanFactory implements Factory<RequestWeiXinBean> {
    private final MealPresenterModule module;

    public MealPresenterModule_ProvideRequestWeiXinBeanFactory(MealPresenterModule module) {
        // The assert guards only when Java assertions are enabled, so a null module otherwise
        // surfaces later, at the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public RequestWeiXinBean get() {
        return Preconditions.checkNotNull(module.provideRequestWeiXinBean(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RequestWeiXinBean> create(MealPresenterModule module) {
        return new MealPresenterModule_ProvideRequestWeiXinBeanFactory(module);
    }
}
