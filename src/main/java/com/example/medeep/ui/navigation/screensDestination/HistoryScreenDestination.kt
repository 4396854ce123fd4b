/*
 * Hosts the history screen inside navigation by taking a Hilt view model, starting one history
 * load and passing the collected state, the effect flow and an intent callback into HistoryScreen.
 * A chosen entry's id becomes navigation to the details route.
 */
package com.example.medeep.ui.navigation.screensDestination

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.history.HistoryScreen
import com.example.medeep.ui.features.history.HistoryViewModel
import com.example.medeep.ui.navigation.Routes

@Composable
fun HistoryScreenDestination(navController: NavController){
    val historyViewModel:HistoryViewModel= hiltViewModel()
    // Keyed on Unit, so the load runs once each time this destination enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        historyViewModel.loadHistory()
    }
    DisposableEffect(Unit) {
        // Putting the state back to loading on dispose means a later return shows loading first
        // instead of the old list.
        onDispose {
            historyViewModel.resetStateToLoading()
        }
    }
    val state=historyViewModel.viewState.collectAsState().value
    HistoryScreen(uiState = state, onIntentSent = { intent->
        historyViewModel.setIntent(intent)
    }, effect = historyViewModel.effect, navigationToHistoryDetailsScreen = {
        Log.v("sdsdsdsdfgfg","soufguigsa")
        navController.navigate(Routes.HistoryDetailsScreen.passId(it))
    })
}
