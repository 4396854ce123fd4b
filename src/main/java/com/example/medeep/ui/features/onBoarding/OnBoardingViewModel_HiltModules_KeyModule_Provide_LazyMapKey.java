package com.example.medeep.ui.features.onBoarding;

// Holds the view model's class name, used as the key of its Hilt key set entry.
public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	static OnBoardingViewModel keepFieldType;

	/**
	 * Same string as the binds key; both must name this exact class.
	 */
	public static String lazyClassKeyName = "com.example.medeep.ui.features.onBoarding.OnBoardingViewModel";
}
