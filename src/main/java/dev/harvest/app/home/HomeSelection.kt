package dev.harvest.app.home

/**
 * Which row is selected on the home screen.
 *
 * Carries only ids.
 */
sealed interface HomeSelection {
    data class Server(val id: String) : HomeSelection

    /**
     * Agent lookups in HomeData take a server id alongside the agent id.
     */
    data class Agent(val serverId: String, val id: String) : HomeSelection

    data class Conversation(
        val serverId: String,
        val agentId: String,
        val id: String,
    ) : HomeSelection
}
