/*
 * Defers SettingScreenKt.onEmailClick or onTelegramClick until invoke runs, handing it the
 * captured Context and event callback; id 0 picks onEmailClick and any other id picks
 * onTelegramClick.
 */
package com.example.medeep.ui.features.setting;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SettingContextThunk implements Function0 {
	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return SettingScreenKt.onEmailClick(context, onEvent);
			default:
				return SettingScreenKt.onTelegramClick(context, onEvent);
		}
	}

	public SettingContextThunk(Context context, Function1 onEvent, int id) {
		this.context = context;
		this.onEvent = onEvent;
		this.id = id;
	}

	public final int id;

	public final Context context;

	public final Function1 onEvent;
}
