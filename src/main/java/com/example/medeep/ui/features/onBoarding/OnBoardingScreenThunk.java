/*
 * Defers one of two OnBoardingScreensKt calls until invoke runs, each given the captured callback;
 * the id fixed at construction decides which call runs.
 */
package com.example.medeep.ui.features.onBoarding;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which lambda body runs.
public final class OnBoardingScreenThunk implements Function0 {
	public OnBoardingScreenThunk(int id, Function0 callback) {
		this.id = id;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return OnBoardingScreensKt.invokeNavigationClick(callback);
			// Any id other than 0 takes this branch.
			default:
				return OnBoardingScreensKt.invokeTweenButtonClick(callback);
		}
	}

	public final int id;

	public final Function0 callback;
}
