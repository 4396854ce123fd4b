/*
 * Dispatches by id to one of three ComposableSingletons$SettingScreenKt contents; nothing is
 * captured, so instances differ only in id.
 */
package com.example.medeep.ui.features.setting;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Shared composable lambda class; id selects which lambda body runs.
public final class SettingScopeComposable implements Function3 {
	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		switch (id) {
			case 0:
				// Only id 0 treats the scope as a ColumnScope; the other ids expect a RowScope,
				// and a mismatch throws a ClassCastException when invoke runs. The changed value
				// is passed on still boxed as an Integer.
				return ComposableSingletons$SettingScreenKt.settingsSectionContent((ColumnScope) scope, (Composer) composer, (Integer) changed);
			case 1:
				return ComposableSingletons$SettingScreenKt.closeButtonContent((RowScope) scope, (Composer) composer, (Integer) changed);
			default:
				return ComposableSingletons$SettingScreenKt.closeTextButtonContent((RowScope) scope, (Composer) composer, (Integer) changed);
		}
	}

	public SettingScopeComposable(int id) {
		this.id = id;
	}

	public final int id;
}
