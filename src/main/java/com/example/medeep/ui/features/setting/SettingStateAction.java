/*
 * Maps a SettingState through a helper chosen by id, with the captured target passed as the first
 * argument.
 */
package com.example.medeep.ui.features.setting;

import com.example.medeep.model.data.SurveyStatusResponse;

import kotlin.jvm.functions.Function1;

// Shared state reducer class; id selects which reducer runs and how target is read.
public final class SettingStateAction implements Function1 {
	public SettingStateAction(Object target, int id) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final Object invoke(Object state) {
		switch (id) {
			case 0:
				// For id 0 target must be a SurveyStatusResponse; for any other id it must be the
				// SettingViewModel, or the cast throws when invoke runs.
				return SettingViewModel$setSurveyStatus$1.applySurveyStatus((SurveyStatusResponse) target, (SettingContract.SettingState) state);
			default:
				return SettingViewModel.createInitialState((SettingViewModel) target, (SettingContract.SettingState) state);
		}
	}

	public final Object target;

	public final int id;
}
