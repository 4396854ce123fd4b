/*
 * Handles each history-detail effect: OnBackPressedNavigation calls onNavigateBack. The when is
 * used as a value, so every effect type must be covered.
 */
package com.example.medeep.ui.features.historyDetail

class OnBackPressedEffectCollector(
    private val  onNavigateBack: () -> Unit
) {

    suspend operator fun invoke(effect: HistoryDetailsContract.HistoryDetailEffect) {

        return when (effect) {
            HistoryDetailsContract.HistoryDetailEffect.OnBackPressedNavigation -> {
                onNavigateBack()
            }
        }

    }

}
