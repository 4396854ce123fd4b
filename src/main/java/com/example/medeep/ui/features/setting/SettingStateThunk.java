/*
 * Defers one of six SettingScreenKt click handlers until invoke runs, handing each the captured
 * function; the field is typed as kotlin.Function so one class can hold either arity.
 */
package com.example.medeep.ui.features.setting;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs and how the captured function is typed.
public final class SettingStateThunk implements Function0 {
	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return SettingScreenKt.onLogoutClick((Function1) function);
			case 1:
				return SettingScreenKt.onDeleteAccountClick((Function1) function);
			case 2:
				return SettingScreenKt.onContactUsClick((Function1) function);
			case 3:
				return SettingScreenKt.onShowProfileClick((Function1) function);
			case 4:
				return SettingScreenKt.onShowContactUsClick((Function1) function);
			default:
				// Any id outside 0 to 4 lands here and needs a Function0, while ids 0 to 4 need a
				// Function1; the type is checked only when invoke casts it.
				return SettingScreenKt.invokeClick((Function0) function);
		}
	}

	public SettingStateThunk(Function function, int id) {
		this.id = id;
		this.function = function;
	}

	public final int id;

	public final Function function;
}
