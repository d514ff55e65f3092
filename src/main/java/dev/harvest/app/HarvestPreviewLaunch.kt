package dev.harvest.app

import androidx.compose.runtime.Composable
import dev.harvest.app.home.HomeData
import dev.harvest.app.home.HomeFixtures

/** Hands [content] the demo to show: the placeholder [HomeFixtures.data], the only data the app has. */
@Composable
fun HarvestPreviewLaunch(content: @Composable (demo: HomeData) -> Unit) = content(HomeFixtures.data)
