/*
 * Holds HistoryViewModel's class name as a string key for the key set; keepFieldType only
 * references the type.
 */
package com.example.medeep.ui.features.history;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.example.medeep.ui.features.history.HistoryViewModel";
}
