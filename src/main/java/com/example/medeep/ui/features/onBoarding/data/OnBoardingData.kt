/*
 * Holds one onboarding slide: a drawable resource id plus headline and caption, both empty by
 * default.
 */
package com.example.medeep.ui.features.onBoarding.data

data class OnBoardingData(
    val image : Int,
    val mainText: String = "",
    val subText: String = "",
)
