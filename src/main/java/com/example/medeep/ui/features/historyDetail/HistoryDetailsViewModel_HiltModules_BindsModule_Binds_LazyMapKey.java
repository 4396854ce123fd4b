/*
 * String key naming the view model's full class name; update it if that class moves or is renamed.
 */
package com.example.medeep.ui.features.historyDetail;

public final class HistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static HistoryDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel";
}
