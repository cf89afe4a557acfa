/*
 * Dagger subcomponent in the fragment scope that uses InvoiceModule to inject an InvoiceActivity.
 */
package com.cyrotec.mutone.knowledge.invoice.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.invoice.InvoiceActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = InvoiceModule.class)
public interface InvoiceComponent {
    void inject(InvoiceActivity activity);
}
