package dev.harvest.app

import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import dev.harvest.app.ui.theme.HarvestColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The jobs of ../shared/JOBS.md, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun text(value: String) = rule.onNodeWithText(value)
    private fun gone(value: String) = rule.onAllNodesWithText(value).assertCountEquals(0)
    private fun searchField() = rule.onNode(hasSetTextAction())
    private fun query(value: String) = searchField().assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(value)))
    private fun search(query: String) {
        rule.onNodeWithContentDescription("Search").performClick()
        searchField().performTextInput(query)
    }

    private fun SemanticsNodeInteraction.color(): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun startShowsAgentsActiveFirstAndConversations() {
        text("Agents").assertIsSelected()
        val tops = listOf("Harvest", "Gateway", "Scout", "Notebook").map { text(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        listOf("Studio · Now", "Cloud · 1m ago", "Ready for your review", "Needs input", "Idle", "Cloud · 28m ago").forEach { text(it).assertExists() }
        rule.onAllNodesWithText("Running").assertCountEquals(2)
        listOf("Make the workspace feel lighter", "Review the authentication flow", "Set up the Android client").forEach { text(it).assertExists() }
    }

    @Test
    fun tabsSwitchTheBodyAndEndASearch() {
        search("cloud")
        text("Servers").performClick()
        searchField().assertDoesNotExist()
        listOf("Studio", "Cloud", "Archive").forEach { text(it).assertExists() }
        rule.onAllNodesWithText("Online").assertCountEquals(2)
        text("Offline").assertExists()
        gone("Gateway")
        text("Agents").performClick()
        text("Harvest").assertExists()
        rule.onNodeWithContentDescription("Search").performClick()
        query("")
    }

    @Test
    fun searchFiltersAndClosesWithButtonOrBack() {
        search("  GATE ")
        text("Gateway").assertExists()
        text("Review the authentication flow").assertExists()
        listOf("Harvest", "Scout", "Notebook", "Set up the Android client").forEach { gone(it) }
        searchField().performTextReplacement("zzz")
        text("Nothing matches \"zzz\".").assertExists()
        rule.onNodeWithContentDescription("Close").performClick()
        searchField().assertDoesNotExist()
        text("Notebook").assertExists()
        search("scout")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        searchField().assertDoesNotExist()
        text("Harvest").assertExists()
    }

    @Test
    fun agentSheetShowsDetailsAndCloses() {
        text("Gateway").performClick()
        text("agent-gateway").assertExists()
        text("1m ago").assertExists()
        text("Workspace").assertExists()
        text("Last interaction").assertExists()
        val running = rule.onAllNodesWithText("Running", useUnmergedTree = true)
        running.assertCountEquals(3)
        (0..2).forEach { assertEquals(HarvestColors.Green, running[it].color()) }
        rule.onNodeWithContentDescription("Close").performClick()
        gone("agent-gateway")
    }

    @Test
    fun dismissingASheetKeepsSearchAndBackClosesSearchOnlyWithoutASheet() {
        search("gate")
        text("Gateway").performClick()
        val back = rule.activity.onBackPressedDispatcher
        rule.waitForIdle()
        assertFalse(back.hasEnabledCallbacks())
        rule.onNodeWithContentDescription("Close sheet").performTouchInput { click(Offset(centerX, 40f)) }
        gone("agent-gateway")
        query("gate")
        gone("Harvest")
        rule.runOnUiThread { back.onBackPressed() }
        searchField().assertDoesNotExist()
    }

    @Test
    fun serverSheetListsItsAgentsAndOpensThem() {
        text("Servers").performClick()
        text("Studio").performClick()
        rule.onAllNodesWithText("Online").assertCountEquals(3)
        listOf("studio.local:8443", "On your network").forEach { rule.onAllNodesWithText(it).assertCountEquals(2) }
        listOf("Address", "Location", "2 total", "Harvest").forEach { text(it).assertExists() }
        text("Scout").performScrollTo().performClick()
        text("Needs input").assertExists()
        text("Ready for your review").assertExists()
        gone("2 total")
        rule.onNodeWithContentDescription("Close").performClick()
        text("Archive").performClick()
        text("0 total").assertExists()
        text("No agents on this server.").assertExists()
    }

    @Test
    fun conversationSheetShowsAgentServerAndLastMessage() {
        text("Make the workspace feel lighter").performScrollTo().performClick()
        text("Harvest · Studio").assertExists()
        rule.onAllNodesWithText("12m ago").assertCountEquals(2)
        rule.onAllNodesWithText("Kept the layout quiet and gave the content more room to breathe.").assertCountEquals(2)
    }

    @Test
    fun recreationKeepsTabAndSearchButNotTheSheet() {
        text("Servers").performClick()
        search("cloud")
        text("Cloud").performClick()
        rule.activityRule.scenario.recreate()
        text("Servers").assertIsSelected()
        query("cloud")
        gone("Address")
        gone("Studio")
    }

    @Test
    fun manifestDeclaresTheLauncher() {
        val context = rule.activity
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        assertEquals(Intent.ACTION_MAIN, launch.action)
        val app = context.applicationInfo
        assertEquals(listOf(R.string.app_name, R.mipmap.ic_launcher, R.style.Theme_Harvest), listOf(app.labelRes, app.icon, app.theme))
        assertEquals("Harvest", context.getString(R.string.app_name))
    }
}
