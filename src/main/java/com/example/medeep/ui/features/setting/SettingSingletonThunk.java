/*
 * Runs one of three argument-free functions chosen by id: emptyContentOne for 0, emptyContentTwo
 * for 1, and SettingScreenKt.noOp for any other id.
 */
package com.example.medeep.ui.features.setting;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which lambda body runs.
public final class SettingSingletonThunk implements Function0 {
	public SettingSingletonThunk(int id) {
		this.id = id;
	}

	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return ComposableSingletons$SettingScreenKt.emptyContentOne();
			case 1:
				return ComposableSingletons$SettingScreenKt.emptyContentTwo();
			default:
				return SettingScreenKt.noOp();
		}
	}

	public final int id;
}
