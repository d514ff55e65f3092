package dev.harvest.app.home

/**
 * Home content: agents, servers and conversations.
 */
data class HomeData(
  val agents: List<AgentSummary>,
  val servers: List<ServerSummary>,
  val conversations: List<ConversationSummary>
) {
  /** Returns the server with [id]; throws if there is none. */
  fun server(id: String): ServerSummary = servers.first { it.id == id }

  /** Returns the agent matching both [serverId] and [id]; throws if there is none. */
  fun agent(serverId: String, id: String): AgentSummary =
    agents.first { it.serverId == serverId && it.id == id }
}
