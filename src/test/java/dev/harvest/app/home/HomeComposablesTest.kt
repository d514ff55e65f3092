package dev.harvest.app.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.Density
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The previews, and HomeDetails' lookups, composed in a plain activity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeComposablesTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test
    fun previewsCompose() {
        show {
            AgentsHomePreview()
            AgentsFullPagePreview()
            ServersHomePreview()
            CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, fontScale = 1.8f)) { LargeTextHomePreview() }
            SearchHomePreview()
        }
        rule.onNodeWithText("Nothing matches \"done\".").assertExists()
    }

    @Test
    fun agentSheetMatchesServerIdAndIdTogether() {
        val fixtures = HomeFixtures.data
        val twin = fixtures.agents[0].copy(serverId = "cloud", name = "Harvest on Cloud", workspace = "cloud-twin")
        show { HomeDetails(HomeSelection.Agent("cloud", "harvest"), fixtures.copy(agents = fixtures.agents + twin), {}, {}) }
        rule.onNodeWithText("cloud-twin").assertExists()
        rule.onNodeWithText("Cloud").assertExists()
    }
}
