package com.cyrotec.mutone.organiza.di;

import dagger.Module;

/**
 * The organisation graph's module; the company screens' bindings come from their CompanyModule.
 */
@Module
public class OrganizaModule {
}
