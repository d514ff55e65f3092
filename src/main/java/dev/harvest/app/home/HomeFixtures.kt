package dev.harvest.app.home

/**
 * Placeholder data for the home screen.
 *
 * Keeping this in one place makes it clear that the values are not live account data.
 */
object HomeFixtures {
    /**
     * Agents and conversations refer to servers by serverId, and conversations refer to agents by
     * agentId. Each of those ids matches an entry below. "archive" has no agents or conversations,
     * and it is the only offline server. The agents cover every AgentStatus
     * case used here: Running, NeedsInput and Idle. Time labels are ready-made display strings
     * rather than timestamps, so nothing here depends on the current clock.
     */
    val data = HomeData(
        agents = listOf(
            AgentSummary(
                id = "harvest",
                serverId = "studio",
                name = "Harvest",
                monogram = "H",
                workspace = "harvest",
                status = AgentStatus.Running,
                activity = "Building the new home screen",
                lastInteraction = "Now",
            ),
            AgentSummary(
                id = "gateway",
                serverId = "cloud",
                name = "Gateway",
                monogram = "G",
                workspace = "agent-gateway",
                status = AgentStatus.Running,
                activity = "Connecting the streaming API",
                lastInteraction = "1m ago",
            ),
            AgentSummary(
                id = "scout",
                serverId = "studio",
                name = "Scout",
                monogram = "S",
                workspace = "workspace",
                status = AgentStatus.NeedsInput,
                activity = "Ready for your review",
                lastInteraction = "4m ago",
            ),
            AgentSummary(
                id = "notebook",
                serverId = "cloud",
                name = "Notebook",
                monogram = "N",
                workspace = "notes",
                status = AgentStatus.Idle,
                activity = "Everything is up to date",
                lastInteraction = "28m ago",
            ),
        ),
        servers = listOf(
            ServerSummary("studio", "Studio", "studio.local:8443", "On your network", true),
            ServerSummary("cloud", "Cloud", "forge.example.net", "Frankfurt, Germany", true),
            ServerSummary("archive", "Archive", "archive.example.net", "Last connected yesterday", false),
        ),
        conversations = listOf(
            ConversationSummary(
                id = "home-layout",
                serverId = "studio",
                agentId = "harvest",
                title = "Make the workspace feel lighter",
                lastMessage = "Kept the layout quiet and gave the content more room to breathe.",
                lastInteraction = "12m ago",
            ),
            ConversationSummary(
                id = "authentication",
                serverId = "cloud",
                agentId = "gateway",
                title = "Review the authentication flow",
                lastMessage = "The connection flow is ready for a first pass.",
                lastInteraction = "Yesterday",
            ),
            ConversationSummary(
                id = "android-setup",
                serverId = "studio",
                agentId = "harvest",
                title = "Set up the Android client",
                lastMessage = "The Compose app builds and all lint checks pass.",
                lastInteraction = "Monday",
            ),
        ),
    )
}
