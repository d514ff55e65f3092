/*
 * Derives the home lists on each read from data and the query: each getter filters its collection
 * through matches, which tests the trimmed query against several text fields, and agents are then
 * reordered so active ones lead.
 */
package dev.harvest.app.home

/**
 * Local browsing and search state layered over [data].
 */
data class HomeUiState(
    val data: HomeData,
    val tab: HomeTab = HomeTab.Agents,
    val query: String = "",
    val isSearching: Boolean = false,
) {
    /** Agents matching the query, active first (stable within a group). */
    val visibleAgents: List<AgentSummary>
        get() = data.agents
            .filter { agent ->
                val server = data.server(agent.serverId)
                // An agent also matches on its server's name.
                matches(agent.name, agent.workspace, agent.activity, server.name)
            }
            .sortedBy { !it.status.isActive }

    /**
     * Servers matching the query.
     */
    val visibleServers: List<ServerSummary>
        get() = data.servers.filter { server ->
            matches(server.name, server.address, server.location)
        }

    /** Conversations matching the query. */
    val visibleConversations: List<ConversationSummary>
        get() = data.conversations.filter { conversation ->
            val agent = data.agent(conversation.serverId, conversation.agentId)
            // The server is looked up through the agent's serverId, not the conversation's.
            val server = data.server(agent.serverId)
            matches(conversation.title, conversation.lastMessage, agent.name, server.name)
        }

    private fun matches(vararg haystack: String): Boolean {
        // A blank query trims to empty, which every string contains, so all rows match.
        val needle = query.trim()
        return haystack.any { it.contains(needle, ignoreCase = true) }
    }
}
