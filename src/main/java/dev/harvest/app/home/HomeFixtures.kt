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
     * and it is the only server whose last argument is false. The agents cover every AgentStatus
     * case used here: Running, NeedsInput and Idle. Time labels are ready-made display strings
     * rather than timestamps, so nothing here depends on the current clock.
     */
    val data = HomeData(
        agents = listOf(
            AgentSummary(
                id = "harvest",
                serverId = "studio",
                name = "Harvest",
                initials = "H",
                accentName = "harvest",
                status = AgentStatus.Running,
                summary = "Building the new home screen",
                activityLabel = "Now",
            ),
            AgentSummary(
                id = "gateway",
                serverId = "cloud",
                name = "Gateway",
                initials = "G",
                accentName = "agent-gateway",
                status = AgentStatus.Running,
                summary = "Connecting the streaming API",
                activityLabel = "1m ago",
            ),
            AgentSummary(
                id = "scout",
                serverId = "studio",
                name = "Scout",
                initials = "S",
                accentName = "workspace",
                status = AgentStatus.NeedsInput,
                summary = "Ready for your review",
                activityLabel = "4m ago",
            ),
            AgentSummary(
                id = "notebook",
                serverId = "cloud",
                name = "Notebook",
                initials = "N",
                accentName = "notes",
                status = AgentStatus.Idle,
                summary = "Everything is up to date",
                activityLabel = "28m ago",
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
                preview = "Kept the layout quiet and gave the content more room to breathe.",
                updatedAt = "12m ago",
            ),
            ConversationSummary(
                id = "authentication",
                serverId = "cloud",
                agentId = "gateway",
                title = "Review the authentication flow",
                preview = "The connection flow is ready for a first pass.",
                updatedAt = "Yesterday",
            ),
            ConversationSummary(
                id = "android-setup",
                serverId = "studio",
                agentId = "harvest",
                title = "Set up the Android client",
                preview = "The Compose app builds and all lint checks pass.",
                updatedAt = "Monday",
            ),
        ),
    )
}
