package dev.harvest.app.replay

import androidx.compose.runtime.Composable
import dev.harvest.app.home.HomeData
import java.time.Clock

/** Replays [demo]: hands [content] a backend serving the demo's data, and the system clock. */
@Composable
fun HarvestPreviewHarness(demo: HomeData, content: @Composable (backend: HomeData, clock: Clock) -> Unit) =
    content(demo, Clock.systemDefaultZone())
