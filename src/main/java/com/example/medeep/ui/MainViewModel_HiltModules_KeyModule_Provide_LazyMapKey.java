/*
 * Holds MainViewModel's class name as a string key for the key set; keepFieldType only references
 * the type.
 */
package com.example.medeep.ui;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MainViewModel keepFieldType;
    public static String lazyClassKeyName = "com.example.medeep.ui.MainViewModel";
}
