/*
 * Supplies the QuestionView that CustomerServiceModule was built with; create and provideView both
 * return a new factory around that module.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.module;

import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerServiceViewModule implements Factory<QuestionContract.QuestionView> {
    private final CustomerServiceModule module;

    public CustomerServiceViewModule(CustomerServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public QuestionContract.QuestionView get() {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module was
        // constructed with a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QuestionContract.QuestionView> create(CustomerServiceModule module) {
        return new CustomerServiceViewModule(module);
    }

    /** The name ApiServiceComponent's generated code calls; same as create. */
    public static Factory<QuestionContract.QuestionView> provideView(CustomerServiceModule module) {
        // Delegates to create, so both names stay the same construction path.
        return create(module);
    }
}
