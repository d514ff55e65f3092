/*
 * Sets up the app's one screen: it turns on edge-to-edge drawing with dark, transparent system
 * bars. It then sets Compose content that nests HarvestApp inside HarvestPreviewLaunch and
 * HarvestPreviewHarness.
 */
package dev.harvest.app

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import dev.harvest.app.replay.HarvestPreviewHarness
import dev.harvest.app.ui.theme.HarvestColorScheme

/**
 * Entry activity that hosts the Harvest Compose content.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate must run before edge-to-edge and content are applied.
        super.onCreate(savedInstanceState)
        // Dark system bars with a transparent scrim.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )
        setContent {
            // All content below takes its colors from HarvestColorScheme.
            MaterialTheme(colorScheme = HarvestColorScheme) {
                // The demo value from the launcher goes to the harness, which passes backend and
                // clock into HarvestApp.
                HarvestPreviewLaunch { demo ->
                    HarvestPreviewHarness(demo = demo) { backend, clock ->
                        HarvestApp(backend = backend, clock = clock)
                    }
                }
            }
        }
    }
}
