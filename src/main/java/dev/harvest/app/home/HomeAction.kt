/*
 * Lists, as a sealed set, the six user actions Home can emit, so a when over HomeAction needs no
 * else.
 */
package dev.harvest.app.home

/**
 * User actions emitted by the Home surface.
 */
sealed interface HomeAction {
  data class SelectTab(val tab: HomeTab) : HomeAction
  data object ToggleSearch : HomeAction
  data class Search(val query: String) : HomeAction
  data class OpenAgent(val serverId: String, val id: String) : HomeAction
  data class OpenConversation(val serverId: String, val agentId: String, val id: String) : HomeAction
  data class OpenServer(val id: String) : HomeAction
}
