/*
 * Adapts OnBoardingScreensKt.invokeTweenButton to Function2: the captured float, callback and
 * changed mask are passed along with the Composer and int supplied when invoke runs.
 */
package com.example.medeep.ui.features.onBoarding;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnBoardingScreenComposable implements Function2 {
	@Override
	public final Object invoke(Object first, Object second) {
		Composer composer = (Composer) first;
		// Unboxes an Integer, so a null or non-Integer second argument throws.
		int intValue = (int) second;
		return OnBoardingScreensKt.invokeTweenButton(value, onClick, changed, composer, intValue);
	}

	public OnBoardingScreenComposable(int changed, float value, Function0 onClick) {
		this.value = value;
		this.onClick = onClick;
		this.changed = changed;
	}

	public final float value;

	public final Function0 onClick;

	public final int changed;
}
