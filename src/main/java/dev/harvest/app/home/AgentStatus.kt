package dev.harvest.app.home

/**
 * Agent status as shown on Home.
 */
enum class AgentStatus(
  val label: String,
  val isActive: Boolean
) {
  Running(label = "Running", isActive = true),
  /**
   * Only Idle is inactive; NeedsInput counts as active, like Running.
   */
  NeedsInput(label = "Needs input", isActive = true),
  Idle(label = "Idle", isActive = false)
}
