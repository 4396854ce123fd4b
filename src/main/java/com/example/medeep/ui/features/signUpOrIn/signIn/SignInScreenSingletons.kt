/*
 * Small composable wrappers for the sign-in screen, which render the custom snackbar, an
 * underlined "Sign Up" label and a phone icon.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration

/**
 * The lint suppression is needed because these composables use lowercase names, against Compose
 * naming checks.
 */
@SuppressLint("ComposableNaming")
@Composable
internal fun invokeStylishSnackBar(snackBarData: SnackbarData) {
    StylishSnackBar(snackBarData)
}

@SuppressLint("ComposableNaming")
@Composable
internal fun RowScope.invokeSignUpTextButton() {
    Text(
        text = "Sign Up",
        textDecoration = TextDecoration.Underline
    )
}

@SuppressLint("ComposableNaming")
@Composable
internal fun invokePhoneIcon() {
    // The empty contentDescription gives accessibility services no label for this icon.
    Icon(
        imageVector = Icons.Outlined.Phone,
        contentDescription = ""
    )
}
