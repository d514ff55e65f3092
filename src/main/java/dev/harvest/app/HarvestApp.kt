package dev.harvest.app

import androidx.compose.runtime.Composable
import dev.harvest.app.home.HomeData
import dev.harvest.app.home.HomeRoute
import java.time.Clock

/** The app's root: Home showing the backend's data. Nothing reads [clock] yet. */
@Composable
fun HarvestApp(backend: HomeData, clock: Clock) = HomeRoute(data = backend)
