/*
 * Maps each navigation destination to its route string; only HistoryDetailsScreen carries a
 * {historyItemId} placeholder, which passId fills in.
 */
package com.example.medeep.ui.navigation

sealed class Routes(val route: String) {
    object SplashScreen : Routes("splash")

    object OnBoardingScreen : Routes("onBoarding")
    object SignUpScreen : Routes("signUp")
    object SignInScreen : Routes("signIn")

    object HomeScreen : Routes("Home")
    object HistoryScreen : Routes("History")
    object SettingScreen : Routes("Setting")
    object TutorialsScreen : Routes("Tutorial")

    object HistoryDetailsScreen : Routes("HistoryDetails/{historyItemId}") {
        /**
         * Swaps the placeholder for the id, so passId("7") gives "HistoryDetails/7".
         */
        fun passId(id: String) = HistoryDetailsScreen.route.replace("{historyItemId}", id)
    }
}
