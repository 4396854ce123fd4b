package com.example.medeep

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Hilt root; Hilt_MeDeepApplication creates the singleton component on first use.
 */
@HiltAndroidApp
class MeDeepApplication : Hilt_MeDeepApplication()
