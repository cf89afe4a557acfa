package com.cyrotec.mutone.start.di;

import com.cyrotec.mutone.start.WelcomeActivity;

/**
 * Injects the splash screen (its preferences) from the application graph.
 */
public interface StartApiService {

    /**
     * Sets WelcomeActivity's preferences field through its members injector.
     */
    void inject(WelcomeActivity welcomeActivity);
}
