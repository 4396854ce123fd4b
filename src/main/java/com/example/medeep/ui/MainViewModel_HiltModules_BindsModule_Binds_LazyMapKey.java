/*
 * Holds MainViewModel's class name as a string map key; keepFieldType only references the type.
 */
package com.example.medeep.ui;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static MainViewModel keepFieldType;
    public static String lazyClassKeyName = "com.example.medeep.ui.MainViewModel";
}
