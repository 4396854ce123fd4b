/*
 * Holds a ready-made placeholder that fills the available space with three shimmer cards separated
 * by 8 dp spacers.
 */
package com.example.medeep.ui.features.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HistoryShimmerSingletons {

  /**
   * Because this is a value in an object, one lambda instance is shared by every caller.
   */
  internal val shimmerListContent: @Composable () -> Unit = {
    // Основной контейнер (Column)
    Column(modifier = Modifier.fillMaxSize()) {
      // The cards take arguments 2, 1 and 2 in that order.
      HistoryItemCardShimmer(2)
      // Отступ между карточками
      Spacer(modifier = Modifier.height(8.dp))
      HistoryItemCardShimmer(1)
      Spacer(modifier = Modifier.height(8.dp))
      HistoryItemCardShimmer(2)
    }
  }

}
