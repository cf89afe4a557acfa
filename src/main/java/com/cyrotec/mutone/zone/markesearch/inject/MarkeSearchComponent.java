/*
 * Dagger subcomponent that fills MarkeSearchActivity's injected fields, its presenter among them,
 * from MarkeSearchModule's bindings.
 */
package com.cyrotec.mutone.zone.markesearch.inject;

import com.cyrotec.mutone.zone.markesearch.MarkeSearchActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from MarkeSearchModule.
 */
@Subcomponent(modules = MarkeSearchModule.class)
public interface MarkeSearchComponent {

    void inject(MarkeSearchActivity markeSearchActivity);
}
