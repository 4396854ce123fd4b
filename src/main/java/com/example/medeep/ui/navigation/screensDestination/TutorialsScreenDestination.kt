/*
 * Wraps the tutorials screen as a navigation destination, where its back action pops the
 * NavController's back stack.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.example.medeep.ui.features.tutorials.TutorialsScreen

@Composable
fun TutorialsScreenDestination(navController: NavController){
    TutorialsScreen ( navigateBack = {navController.popBackStack()})
}
