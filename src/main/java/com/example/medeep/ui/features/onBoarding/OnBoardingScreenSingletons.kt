/*
 * Defines three reusable composable lambdas with a RowScope receiver, so each can fill a
 * row-scoped content slot: a next icon, a previous icon, and a bold label.
 */
package com.example.medeep.ui.features.onBoarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.medeep.R

/**
 * Created once at top level, so every caller passes the same lambda instance.
 */
internal val nextIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_next),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Same 20 dp size and empty description as the next icon, drawing the previous drawable.
 */
internal val previousIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_previous),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * The label text is fixed here rather than read from string resources.
 */
internal val letsGoTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = "Let's Go",
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold
    )
}
