/*
 * Wraps three SettingScreenKt composable calls as one Function3 type: each instance captures the
 * settings state, a Context and the event callback, and invoke passes them on together with its
 * three arguments. What the first argument is depends on id: an AnimatedVisibilityScope for 0, a
 * ColumnScope for 1, and a Boolean for any other id.
 */
package com.example.medeep.ui.features.setting;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared composable lambda class; id selects which lambda body runs.
public final class SettingAnimatedComposable implements Function3 {
	public SettingAnimatedComposable(SettingContract.SettingState state, Context context, Function1 onEvent, int id) {
		this.id = id;
		this.state = state;
		this.context = context;
		this.onEvent = onEvent;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		switch (id) {
			case 0:
			{
				AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
				Composer composer = (Composer) second;
				int changed = (int) third;
				return SettingScreenKt.animatedSurveyContent(state, context, onEvent, scope, composer, changed);
			}
			case 1:
			{
				ColumnScope columnScope = (ColumnScope) first;
				Composer composer;
				composer = (Composer) second;
				int changed = (int) third;
				return SettingScreenKt.buildShareSection(state, context, onEvent, columnScope, composer, changed);
			}
			default:
			{
				// Reached by id 2 from the three-argument constructor, or by any id other than 0
				// and 1 from the other one; first must then be a Boolean.
				boolean flag = (boolean) first;
				Composer composer;
				composer = (Composer) second;
				int changed = (int) third;
				// Here context comes before state, unlike in the two calls above.
				return SettingScreenKt.buildSurveyItem(context, state, onEvent, flag, composer, changed);
			}
		}
	}

	public final SettingContract.SettingState state;

	public final Context context;

	public final Function1 onEvent;

	public SettingAnimatedComposable(Context context, SettingContract.SettingState state, Function1 onEvent) {
		this.id = 2;
		this.state = state;
		this.context = context;
		this.onEvent = onEvent;
	}

	public final int id;
}
