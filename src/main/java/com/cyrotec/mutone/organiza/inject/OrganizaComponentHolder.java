package com.cyrotec.mutone.organiza.inject;

import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.organiza.di.OrganizaComponent;
import com.cyrotec.mutone.organiza.di.OrganizaModule;

/**
 * Keeps the organisation graph while a company screen is open; release() drops it so the next
 * screen builds a fresh one.
 */
public class OrganizaComponentHolder {

    private static OrganizaComponent component;

    /**
     * Built on first use, and again after release(). Until then every call returns the same graph.
     * No lock guards the null check.
     */
    public static OrganizaComponent getComponent() {
        if (component == null) {
            component = FTMutoneApplication.getInstance().getApiServiceComponent()
                    .organizaComponent(new OrganizaModule());
        }
        return component;
    }

    /**
     * Components already handed out stay usable. Only the next getComponent() builds a new one.
     */
    public static void release() {
        component = null;
    }
}
