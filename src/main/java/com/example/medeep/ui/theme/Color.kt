package com.example.medeep.ui.theme

import androidx.compose.ui.graphics.Color

// The brand blue of the splash screen; the rest are tones around it.
val primaryLight = Color(0xFF013765)
val primaryDark = Color(0xFFA3C9FF)
