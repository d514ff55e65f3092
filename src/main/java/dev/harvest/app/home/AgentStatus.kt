/*
 * Fixes three agent statuses, each pairing a display label, an active flag and an accent color;
 * only Idle is inactive.
 */
package dev.harvest.app.home

import androidx.compose.ui.graphics.Color
import dev.harvest.app.ui.theme.HarvestColors

/**
 * Agent status as shown on Home.
 */
enum class AgentStatus(
  val label: String,
  val isActive: Boolean,
  val accent: Color
) {
  Running(label = "Running", isActive = true, accent = HarvestColors.Green),
  NeedsInput(label = "Needs input", isActive = true, accent = HarvestColors.Amber),
  Idle(label = "Idle", isActive = false, accent = HarvestColors.Muted)
}
