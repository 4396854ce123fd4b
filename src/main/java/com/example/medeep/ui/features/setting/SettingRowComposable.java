/*
 * Wraps one of two SettingScreenKt row composables as a Function2: the constructor captures the
 * title, subtitle, enabled flag, icon, click callback and the changed and defaults masks, and
 * invoke forwards all of them plus the Composer and int it receives. Id 0 calls
 * glowingSettingsItemContent; any other id calls settingsItemContent, with the same arguments in
 * the same order.
 */
package com.example.medeep.ui.features.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda class; id selects which lambda body runs.
public final class SettingRowComposable implements Function2 {
	public SettingRowComposable(String title, String subtitle, boolean enabled, ImageVector icon, Function0 onClick, int changed, int defaults, int id) {
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.icon = icon;
		this.onClick = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch (id) {
			case 0:
			{
				Composer composer = (Composer) first;
				// Unboxes the Integer, so a null second argument throws.
				int intValue = (int) second;
				return SettingScreenKt.glowingSettingsItemContent(title, subtitle, enabled, icon, onClick, changed, defaults, composer, intValue);
			}
			default:
			{
				Composer composer;
				composer = (Composer) first;
				int intValue = (int) second;
				return SettingScreenKt.settingsItemContent(title, subtitle, enabled, icon, onClick, changed, defaults, composer, intValue);
			}
		}
	}

	public final boolean enabled;

	public final int id;

	public final ImageVector icon;

	public final Function0 onClick;

	public final String title;

	public final String subtitle;

	public final int changed;

	public final int defaults;
}
