/*
 * Defines a fixed set of outline icons as ImageVector values on a 24 by 24 grid. Each icon hands
 * its path commands to icon(), which wraps them in one black stroke, 1.8 units wide, with round
 * caps. HarvestIcon draws any of them through Material's Icon and uses the vector's name as its
 * content description.
 */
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

object HarvestIcons {
    /**
     * The ring is four cubic curves around (10.5, 10.5) with radius 7.5, running from 3 to 18 on
     * each axis; the handle is a separate segment from (16, 16) to (21, 21).
     */
    val search = icon("Search") {
        moveTo(10.5f, 3f); curveTo(6.36f, 3f, 3f, 6.36f, 3f, 10.5f)
        curveTo(3f, 14.64f, 6.36f, 18f, 10.5f, 18f); curveTo(14.64f, 18f, 18f, 14.64f, 18f, 10.5f)
        curveTo(18f, 6.36f, 14.64f, 3f, 10.5f, 3f); close(); moveTo(16f, 16f); lineTo(21f, 21f)
    }
    val close = icon("Close") { moveTo(6f, 6f); lineTo(18f, 18f); moveTo(18f, 6f); lineTo(6f, 18f) }
    val arrow = icon("Arrow") { moveTo(4f, 12f); lineTo(20f, 12f); moveTo(14f, 6f); lineTo(20f, 12f); lineTo(14f, 18f) }
    /**
     * The 0.1-unit segments at (7, 6.5) and (7, 17.5) show as dots, because round caps extend each
     * end by half the 1.8 stroke width.
     */
    val server = icon("Server") {
        moveTo(4f, 3f); lineTo(20f, 3f); lineTo(20f, 10f); lineTo(4f, 10f); close()
        moveTo(4f, 14f); lineTo(20f, 14f); lineTo(20f, 21f); lineTo(4f, 21f); close()
        moveTo(7f, 6.5f); lineTo(7.1f, 6.5f); moveTo(7f, 17.5f); lineTo(7.1f, 17.5f)
    }
    /**
     * The tail leaves the bubble at (9, 17), drops to (4, 21) and climbs back to (4, 17) before
     * the lower-left corner curve; the two open lines inside stand for text.
     */
    val conversation = icon("Conversation") {
        moveTo(5f, 4f); lineTo(19f, 4f); curveTo(20.1f, 4f, 21f, 4.9f, 21f, 6f)
        lineTo(21f, 15f); curveTo(21f, 16.1f, 20.1f, 17f, 19f, 17f); lineTo(9f, 17f)
        lineTo(4f, 21f); lineTo(4f, 17f); curveTo(3.4f, 16.7f, 3f, 15.9f, 3f, 15f)
        lineTo(3f, 6f); curveTo(3f, 4.9f, 3.9f, 4f, 5f, 4f); close()
        moveTo(7f, 9f); lineTo(17f, 9f); moveTo(7f, 12f); lineTo(13f, 12f)
    }
    /**
     * The three bars rise from a shared baseline at y = 18, reaching heights of 6, 12 and 9 units.
     */
    val activity = icon("Activity") {
        moveTo(5f, 18f); lineTo(5f, 12f); moveTo(12f, 18f); lineTo(12f, 6f); moveTo(19f, 18f); lineTo(19f, 9f)
    }
}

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
