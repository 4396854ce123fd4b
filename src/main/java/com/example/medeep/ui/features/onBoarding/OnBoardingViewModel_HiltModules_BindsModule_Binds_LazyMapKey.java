package com.example.medeep.ui.features.onBoarding;

// Holds the view model's class name, used as the key of its Hilt map binding.
public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	static OnBoardingViewModel keepFieldType;

	/**
	 * Must equal OnBoardingViewModel's fully qualified name, or the map lookup misses.
	 */
	public static String lazyClassKeyName = "com.example.medeep.ui.features.onBoarding.OnBoardingViewModel";
}
