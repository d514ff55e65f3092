/*
 * Holds the app's fixed ARGB palette. Every value begins with 0xFF, so all colours are fully
 * opaque; Theme.kt maps them onto Material roles.
 */
package dev.harvest.app.ui.theme

import androidx.compose.ui.graphics.Color

object HarvestColors {
    val Background = Color(0xFF000000)
    val Surface = Color(0xFF111112)
    val Border = Color(0xFF262628)
    val Text = Color(0xFFFAFAF8)
    val Muted = Color(0xFF929296)
    val Green = Color(0xFF24D568)
    val GreenSurface = Color(0xFF08180F)
    val Amber = Color(0xFFF0BF66)
    val AmberSurface = Color(0xFF1D180E)
}
