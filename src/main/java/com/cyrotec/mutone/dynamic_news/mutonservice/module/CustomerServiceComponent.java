/*
 * Injection entry point for CustomerServiceFragment; the Retrofit that
 * CustomerServiceModule.provideApiService takes must come from the parent graph.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.module;

import com.cyrotec.mutone.dynamic_news.mutonservice.CustomerServiceFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from CustomerServiceModule.
 */
@Subcomponent(modules = CustomerServiceModule.class)
public interface CustomerServiceComponent {

    void inject(CustomerServiceFragment customerServiceFragment);
}
