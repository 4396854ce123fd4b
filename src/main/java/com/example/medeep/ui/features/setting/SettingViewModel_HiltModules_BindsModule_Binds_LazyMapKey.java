package com.example.medeep.ui.features.setting;

// Holds the view model's class name, used as the key of its Hilt map binding.
public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	static SettingViewModel keepFieldType;

	/**
	 * Must equal SettingViewModel's fully qualified name, or the map lookup misses.
	 */
	public static String lazyClassKeyName = "com.example.medeep.ui.features.setting.SettingViewModel";
}
