/*
 * Renders the home screen in Compose previews under HarvestTheme, covering light and dark modes, a
 * 1.8 font scale, the Servers tab and an open search. Three previews call HomeRoute, so they start
 * from its initial state: Agents tab, no query, search closed, fixture data. The other two call
 * HomeScreen directly with a hand-built HomeUiState and a no-op action handler, because HomeRoute
 * reaches those states only after user actions.
 */
package dev.harvest.app.home

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import dev.harvest.app.ui.theme.HarvestTheme

@Preview(name = "Agents - light", widthDp = 360, heightDp = 760, showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE)
@Composable
fun AgentsHomePreview() {
    HarvestTheme {
        HomeRoute()
    }
}

/**
 * Same content as the light agents preview; only uiMode switches it to night.
 */
@Preview(name = "Agents - dark", widthDp = 360, heightDp = 760, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE)
@Composable
fun AgentsFullPagePreview() {
    HarvestTheme {
        HomeRoute()
    }
}

@Preview(name = "Servers - light", widthDp = 360, heightDp = 760, showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE)
@Composable
fun ServersHomePreview() {
    HarvestTheme {
        // Fixed state: the Servers tab with fixture data, and no action changes it.
        HomeScreen(
            state = HomeUiState(HomeFixtures.data, HomeTab.Servers, "", false),
            onAction = {},
        )
    }
}

@Preview(name = "Large text", widthDp = 360, heightDp = 900, showBackground = true, fontScale = 1.8f, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE)
@Composable
fun LargeTextHomePreview() {
    HarvestTheme {
        HomeRoute()
    }
}

@Preview(name = "Search - light", widthDp = 360, heightDp = 760, showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE)
@Composable
fun SearchHomePreview() {
    HarvestTheme {
        // Builds the state with a fixed query and search flag to show the filtered view.
        HomeScreen(
            state = HomeUiState(HomeFixtures.data, HomeTab.Agents, "done", true),
            onAction = {},
        )
    }
}
