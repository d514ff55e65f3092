package dev.harvest.app.home

/**
 * Conversation row on Home.
 */
data class ConversationSummary(
  val id: String,
  val serverId: String,
  val agentId: String,
  val title: String,
  val lastMessage: String,
  val lastInteraction: String
)
