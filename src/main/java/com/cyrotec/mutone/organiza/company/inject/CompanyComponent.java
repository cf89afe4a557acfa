/*
 * Fragment-scoped subgraph built from CompanyModule that injects CompanyActivity;
 * OrganizaComponent creates it from a module instance.
 */
package com.cyrotec.mutone.organiza.company.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.organiza.company.CompanyActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CompanyModule.class)
public interface CompanyComponent {
    void inject(CompanyActivity companyActivity);
}
