/*
 * Connects the history detail screen to navigation: it gets a Hilt view model, collects its state,
 * and hands the screen that state, an intent callback, the effect stream and a back action.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.historyDetail.HistoryDetailsContract
import com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel
import com.example.medeep.ui.features.historyDetail.HistoryDetailsScreen

@Composable
fun HistoryDetailsScreenDestination(
    navController: NavController
){

    val viewModel: HistoryDetailsViewModel = hiltViewModel()

    val uiState by viewModel.viewState.collectAsState()

    // Remembered per view model so the screen receives the same lambda across recompositions.
    val onEvent = remember (viewModel){
        { event: HistoryDetailsContract.HistoryDetailIntent ->  viewModel.setIntent(event) }
    }

    val onEffect = viewModel.effect

    // Back pops the top entry off navController's stack.
    val onBack: () -> Unit = remember (navController) {
        { navController.popBackStack() }
    }

    HistoryDetailsScreen(
        uiState,
        onEvent,
        onEffect,
        onBack
    )

}
