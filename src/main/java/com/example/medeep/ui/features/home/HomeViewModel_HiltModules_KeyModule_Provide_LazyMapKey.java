/*
 * Holds HomeViewModel's fully qualified name as the lazy class key for the KeyModule entry.
 * keepFieldType keeps a typed reference to the class.
 */
package com.example.medeep.ui.features.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.medeep.ui.features.home.HomeViewModel";
}
