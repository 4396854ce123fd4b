/*
 * Holds one capture-free function per id, so id alone fixes what an instance does; ids 0, 2, 3 and
 * 4 and any other id map a SettingState, while id 1 configures a KeyframesSpecConfig.
 */
package com.example.medeep.ui.features.setting;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.functions.Function1;

// Shared single-argument lambda class; id selects which lambda body runs.
public final class SettingStateMapper implements Function1 {
	@Override
	public final Object invoke(Object value) {
		switch (id) {
			case 0:
				return SettingViewModel$setSurveyStatus$1.resetSurveyStatus((SettingContract.SettingState) value);
			case 1:
				// This is the only case whose argument is not a SettingState; passing a state here
				// throws a ClassCastException.
				return SettingScreenKt.configureGlowKeyframes((KeyframesSpec.KeyframesSpecConfig) value);
			case 2:
				return SettingViewModel.toggleDarkMode((SettingContract.SettingState) value);
			case 3:
				return SettingViewModel.toggleContactUs((SettingContract.SettingState) value);
			case 4:
				return SettingViewModel.toggleProfile((SettingContract.SettingState) value);
			default:
				return SettingViewModel.markSurveyClicked((SettingContract.SettingState) value);
		}
	}

	public SettingStateMapper(int id) {
		this.id = id;
	}

	public final int id;
}
