/*
 * One bottom bar entry: its label and an animated vector resource id.
 */
package com.example.medeep.ui.features.bottomBar

data class NavBarItem(
	val title: String,
	val icon: Int
) {
}
