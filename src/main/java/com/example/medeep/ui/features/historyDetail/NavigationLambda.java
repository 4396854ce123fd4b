/*
 * Packs many small single-argument callbacks into one Function1 whose constructor selector picks
 * the target: a state reducer for history details, nav-option and pop-up-to builders for several
 * destinations, transition functions for the navigation graph and a nav-argument configurator.
 * invoke casts its argument to the type the chosen target expects, so pairing an argument with the
 * wrong selector throws ClassCastException instead of reaching a callback.
 */
package com.example.medeep.ui.features.historyDetail;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.example.medeep.ui.navigation.AppNavigationGraphKt;
import com.example.medeep.ui.navigation.screensDestination.OnBoardingScreenDestinationKt;
import com.example.medeep.ui.navigation.screensDestination.SignInScreenDestinationKt;
import com.example.medeep.ui.navigation.screensDestination.SignUpScreenDestinationKt;
import com.example.medeep.ui.navigation.screensDestination.SplashScreenDestinationKt;

import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function1 {
    /**
     * Set once in the constructor; values above 28 and negative values fall to the default branch.
     */
    public final int selector;

    public NavigationLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            // Passes a history detail state to HistoryDetailsViewModel.clearImageUri and returns
            // its result.
            case 0:
                return HistoryDetailsViewModel.clearImageUri((HistoryDetailsContract.HistoryDetailState) value);
            // Selectors 1 through 10 take NavOptionsBuilder or PopUpToBuilder arguments, grouped
            // by destination: onboarding 1 to 2, sign-in 3 to 6, sign-up 7 to 8, splash 9 to 10.
            case 1:
                return OnBoardingScreenDestinationKt.buildNavOptions((NavOptionsBuilder) value);
            case 2:
                return OnBoardingScreenDestinationKt.buildPopUpTo((PopUpToBuilder) value);
            case 3:
                return SignInScreenDestinationKt.buildPopUpTo((PopUpToBuilder) value);
            // Sign-in has two pop-up-to builders and two nav-option builders, at 3/4 and 5/6, so
            // the selector picks which variant runs.
            case 4:
                return SignInScreenDestinationKt.buildSecondaryPopUpTo((PopUpToBuilder) value);
            case 5:
                return SignInScreenDestinationKt.buildNavOptions((NavOptionsBuilder) value);
            case 6:
                return SignInScreenDestinationKt.buildSecondaryNavOptions((NavOptionsBuilder) value);
            case 7:
                return SignUpScreenDestinationKt.buildPopUpTo((PopUpToBuilder) value);
            case 8:
                return SignUpScreenDestinationKt.buildNavOptions((NavOptionsBuilder) value);
            case 9:
                return SplashScreenDestinationKt.buildNavOptions((NavOptionsBuilder) value);
            case 10:
                return SplashScreenDestinationKt.buildPopUpTo((PopUpToBuilder) value);
            // Selectors 11 to 25 and 27 upward take an AnimatedContentTransitionScope and call a
            // transition function in AppNavigationGraphKt.
            case 11:
                return AppNavigationGraphKt.splashEnterTransition((AnimatedContentTransitionScope) value);
            case 12:
                return AppNavigationGraphKt.slideLeftEnterTransition((AnimatedContentTransitionScope) value);
            case 13:
                return AppNavigationGraphKt.slideRightExitTransition((AnimatedContentTransitionScope) value);
            case 14:
                return AppNavigationGraphKt.slideInHorizontallyTransition((AnimatedContentTransitionScope) value);
            case 15:
                return AppNavigationGraphKt.noneExitTransition((AnimatedContentTransitionScope) value);
            case 16:
                return AppNavigationGraphKt.slideLeftPopEnterTransition((AnimatedContentTransitionScope) value);
            case 17:
                return AppNavigationGraphKt.fadeOutExitTransition((AnimatedContentTransitionScope) value);
            case 18:
                return AppNavigationGraphKt.fadeInEnterTransition((AnimatedContentTransitionScope) value);
            case 19:
                return AppNavigationGraphKt.slideOutHorizontallyTransition((AnimatedContentTransitionScope) value);
            case 20:
                return AppNavigationGraphKt.nonePopExitTransition((AnimatedContentTransitionScope) value);
            case 21:
                return AppNavigationGraphKt.fadeInPopEnterTransition((AnimatedContentTransitionScope) value);
            case 22:
                return AppNavigationGraphKt.slideStartExitTransition((AnimatedContentTransitionScope) value);
            case 23:
                return AppNavigationGraphKt.fadeOutPopExitTransition((AnimatedContentTransitionScope) value);
            case 24:
                return AppNavigationGraphKt.fadeInTransition((AnimatedContentTransitionScope) value);
            case 25:
                return AppNavigationGraphKt.fadeOutTransition((AnimatedContentTransitionScope) value);
            // The only case among the transition selectors that takes a NavArgumentBuilder;
            // passing a transition scope here fails the cast.
            case 26:
                return AppNavigationGraphKt.configureNavArgument((NavArgumentBuilder) value);
            case 27:
                return AppNavigationGraphKt.detailsEnterTransition((AnimatedContentTransitionScope) value);
            case 28:
                return AppNavigationGraphKt.detailsExitTransition((AnimatedContentTransitionScope) value);
            // Reached by 29 and by any value no case matches, including negatives, so an
            // out-of-range selector runs this transition.
            default:
                return AppNavigationGraphKt.detailsPopEnterTransition((AnimatedContentTransitionScope) value);
        }
    }
}
