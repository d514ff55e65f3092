/*
 * Holds the home screen's tab, query, search flag and open detail selection, and turns each
 * HomeAction into a change of that state before rendering HomeScreen from it. While a selection
 * exists, HomeDetails is also composed with the same handler and a callback that clears the
 * selection.
 */
package dev.harvest.app.home

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/** Owns the home screen's UI state and shows details for the current selection. */
@Composable
fun HomeRoute(
    data: HomeData = HomeFixtures.data,
) {
    // rememberSaveable keeps these three across recreation; selection below uses plain remember,
    // so an open detail is dropped then.
    var selectedTab by rememberSaveable { mutableStateOf(HomeTab.Agents) }
    var query by rememberSaveable { mutableStateOf("") }
    var searching by rememberSaveable { mutableStateOf(false) }
    var selection by remember { mutableStateOf<HomeSelection?>(null) }

    // Back closes search and clears the query only when no detail is open; otherwise this handler
    // is disabled.
    BackHandler(enabled = searching && selection == null) {
        searching = false
        query = ""
    }

    val onAction: (HomeAction) -> Unit = { action ->
        when (action) {
            is HomeAction.SelectTab -> {
                // A tab switch, say Agents to Servers, resets the query and closes search, so no
                // filter carries over.
                selectedTab = action.tab
                query = ""
                searching = false
            }
            HomeAction.ToggleSearch -> {
                searching = !searching
                // Closing search also clears the query, so reopening starts empty.
                if (!searching) query = ""
            }
            is HomeAction.Search -> query = action.query
            is HomeAction.OpenAgent -> selection = HomeSelection.Agent(action.serverId, action.id)
            is HomeAction.OpenServer -> selection = HomeSelection.Server(action.id)
            is HomeAction.OpenConversation -> selection = HomeSelection.Conversation(action.serverId, action.agentId, action.id)
        }
    }

    HomeScreen(
        state = HomeUiState(
            data = data,
            tab = selectedTab,
            query = query,
            isSearching = searching,
        ),
        onAction = onAction,
    )

    // The trailing lambda sets selection back to null, which removes HomeDetails on recomposition.
    selection?.let { active ->
        HomeDetails(active, data, onAction) { selection = null }
    }
}
