package com.example.medeep.model.repository.mainRepository;

import b3.d_2;

import w2.l_2;

/**
 * Keep this exact method name when implementing or calling it; the suffix is part of the name.
 */
public interface MainRepository {
    void changeThemeMode(boolean isDarkTheme);

    boolean getThemeMode();

    boolean hasLogIn();

    Object checkSurveyStatus_IoAF18A(d_2<? super l_2> continuation);

    boolean isFirstRun();

    void saveFirstRun();

    void saveLogInState(String token, String username);

    boolean showSurveyDialog();
}
