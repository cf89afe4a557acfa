/*
 * Injection entry point for MutonePayActivity; the Retrofit that
 * MutonePayModule.providesApiService takes must come from the parent graph.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.dagger;

import com.cyrotec.mutone.dynamic_news.mutonpay.MutonePayActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from MutonePayModule.
 */
@Subcomponent(modules = MutonePayModule.class)
public interface MutonePayComponent {

    void inject(MutonePayActivity mutonePayActivity);
}
