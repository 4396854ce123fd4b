/*
 * Gives MeDeepApplication its singleton component. The component manager holds a supplier that
 * builds the component from an ApplicationContextModule wrapping this application, and
 * generatedComponent reads it back through the manager. onCreate runs injection before the
 * superclass's onCreate.
 */
package com.example.medeep;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MeDeepApplication. The component manager builds the singleton component on the
 * first request, and onCreate injects the application before anything else runs.
 */
public abstract class Hilt_MeDeepApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards hiltInternalInject so the injector runs at most once, even if the method is called
     * again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The supplier passes this application as the context, so every context-dependent
            // binding receives the application rather than an activity.
            return DaggerMeDeepApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MeDeepApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected members are in place for any code
        // that runs from it.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((MeDeepApplication_GeneratedInjector) generatedComponent()).injectMeDeepApplication(UnsafeCasts.<MeDeepApplication>unsafeCast(this));
        }
    }
}
