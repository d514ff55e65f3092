package dev.harvest.app.home

/**
 * Agent row on Home.
 */
data class AgentSummary(
  val id: String,
  val serverId: String,
  val name: String,
  val monogram: String,
  val workspace: String,
  val status: AgentStatus,
  val activity: String,
  val lastInteraction: String
)
