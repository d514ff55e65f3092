/*
 * Maps the palette onto a Material 3 dark colour scheme and a small typography set. HarvestTheme
 * installs both, and descendant composables read them through MaterialTheme; any role not named
 * here keeps the library default.
 */
package dev.harvest.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * surface is pure black, the same as background, so the grey Surface shade shows only through
 * surfaceContainer. surfaceContainerHigh is a literal grey one step lighter. primary is the
 * off-white text colour, so primary controls are light with black content.
 */
val HarvestColorScheme = darkColorScheme(
    primary = HarvestColors.Text,
    onPrimary = HarvestColors.Background,
    secondary = HarvestColors.Green,
    onSecondary = HarvestColors.Background,
    background = HarvestColors.Background,
    onBackground = HarvestColors.Text,
    surface = HarvestColors.Background,
    onSurface = HarvestColors.Text,
    onSurfaceVariant = HarvestColors.Muted,
    outline = HarvestColors.Border,
    outlineVariant = HarvestColors.Border,
    surfaceContainer = HarvestColors.Surface,
    surfaceContainerHigh = Color(0xFF1C1C1E),
)

/**
 * Only these three styles are overridden. The negative letter spacing tightens the large headings,
 * with -1.4sp at 38sp for display text.
 */
private val Type = Typography(
    displaySmall = TextStyle(fontWeight = FontWeight.Bold, fontSize = 38.sp, fontFamily = FontFamily.SansSerif, lineHeight = 46.sp, letterSpacing = (-1.4).sp),
    titleLarge = TextStyle(fontWeight = FontWeight.Bold, fontSize = 22.sp, fontFamily = FontFamily.SansSerif, lineHeight = 28.sp, letterSpacing = (-0.5).sp),
    titleMedium = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp, fontFamily = FontFamily.SansSerif, lineHeight = 22.sp),
)

@Composable
fun HarvestTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = HarvestColorScheme, typography = Type, content = content)
}
