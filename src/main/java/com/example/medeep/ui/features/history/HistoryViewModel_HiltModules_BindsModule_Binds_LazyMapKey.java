/*
 * Holds HistoryViewModel's class name as a string map key; keepFieldType only references the type.
 */
package com.example.medeep.ui.features.history;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static HistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.example.medeep.ui.features.history.HistoryViewModel";
}
