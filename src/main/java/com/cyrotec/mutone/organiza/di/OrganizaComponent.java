/*
 * Organisation subgraph from OrganizaModule whose one method creates a CompanyComponent for a
 * given CompanyModule.
 */
package com.cyrotec.mutone.organiza.di;

import com.cyrotec.mutone.organiza.company.inject.CompanyComponent;
import com.cyrotec.mutone.organiza.company.inject.CompanyModule;

import dagger.Subcomponent;

@Subcomponent(modules = OrganizaModule.class)
public interface OrganizaComponent {
    CompanyComponent companyComponent(CompanyModule companyModule);
}
