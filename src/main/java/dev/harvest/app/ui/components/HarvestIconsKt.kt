@file:JvmName("HarvestIconsKt")

package dev.harvest.app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Builds a 24dp outline icon stroked with round caps and joins.
internal fun icon(name: String, draw: PathBuilder.() -> Unit): ImageVector = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(
    pathData = PathBuilder().apply(draw).nodes,
    stroke = SolidColor(Color.Black),
    strokeLineWidth = 1.8f,
    strokeLineCap = StrokeCap.Round,
    strokeLineJoin = StrokeJoin.Round,
).build()

// Shows [icon] in the current content colour, described by its name ("Search", "Close", ...).
@Composable
fun HarvestIcon(icon: ImageVector, modifier: Modifier = Modifier) = Icon(icon, contentDescription = icon.name, modifier = modifier)
