/*
 * Defers a read or an action on a captured object until invoke runs; id decides both which
 * OnBoardingScreensKt function runs and which type target is cast to.
 */
package com.example.medeep.ui.features.onBoarding;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs and how target is read.
public final class OnBoardingStateThunk implements Function0 {
	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return OnBoardingScreensKt$OnboardingScreens$3$1.currentPageOf((PagerState) target);
			case 1:
				return OnBoardingScreensKt.getItemCount((OnBoardingContract.OnBoardingState) target);
			// Any id other than 0 and 1 ends here, so target must then be a Function1, else the
			// cast throws when invoke runs rather than at construction.
			default:
				return OnBoardingScreensKt.sendGoToSignIn((Function1) target);
		}
	}

	public OnBoardingStateThunk(Object target, int id) {
		this.id = id;
		this.target = target;
	}

	public final int id;

	public final Object target;
}
