/*
 * Renders a snackbar's data by delegating to StylishSnackBar, so sign-up reuses the sign-in
 * snackbar style.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.example.medeep.ui.features.signUpOrIn.signIn.StylishSnackBar

@Composable
fun snackBarContent(
    snackBarData: SnackbarData
) {
    StylishSnackBar(snackBarData)
}
