package com.example.medeep;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt uses this entry point to inject MeDeepApplication within the singleton component.
 */
@OriginatingElement(topLevelClass = MeDeepApplication.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface MeDeepApplication_GeneratedInjector {
    void injectMeDeepApplication(MeDeepApplication meDeepApplication);
}
