/*
 * Shows a modal bottom sheet with details for whichever agent, server or conversation the
 * selection points at. HomeDetails looks the selection up in HomeData and takes the title from the
 * match. It then passes the match to one of three private detail bodies, which build their rows
 * from shared helpers such as DetailFact. The close button and a sheet dismissal both call
 * onDismiss, and the server body sends agent taps out through onAction. Nothing is drawn when the
 * selection no longer matches any entry in the data.
 */
package dev.harvest.app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.harvest.app.ui.components.HarvestIcon
import dev.harvest.app.ui.components.HarvestIcons
import dev.harvest.app.ui.theme.HarvestColors

@Composable
fun HomeDetails(
    selection: HomeSelection,
    data: HomeData,
    onAction: (HomeAction) -> Unit,
    onDismiss: () -> Unit
) {
    // Agents are matched on both serverId and id, so agents with the same id on different servers
    // stay apart. At most one of these three lookups can be non-null, since the selection is a
    // single subtype.
    val agent = (selection as? HomeSelection.Agent)?.let { ref -> data.agents.firstOrNull { it.serverId == ref.serverId && it.id == ref.id } }
    val server = (selection as? HomeSelection.Server)?.let { ref -> data.servers.firstOrNull { it.id == ref.id } }
    val conversation = (selection as? HomeSelection.Conversation)?.let { ref ->
        data.conversations.firstOrNull { it.serverId == ref.serverId && it.agentId == ref.agentId && it.id == ref.id }
    }
    // If the selected item is not found in data, the function returns before ModalBottomSheet, so
    // no sheet is shown at all.
    val title = when { agent != null -> agent.name; server != null -> server.name; conversation != null -> conversation.title; else -> return }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = HarvestColors.Surface) {
        // Vertical scrolling lets a long agent list or message fit on small screens.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 24.dp, end = 24.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            DetailHeader(title, onDismiss)
            // This uses the same order as the title choice, and the early return above means one
            // branch always matches here.
            when {
                agent != null -> AgentDetails(agent, data)
                server != null -> ServerDetails(server, data, onAction)
                conversation != null -> ConversationDetails(conversation, data)
            }
        }
    }
}

@Composable
private fun AgentDetails(agent: AgentSummary, data: HomeData) {
    StatusLabel(agent.status.label, agent.status.accent)
    Text(agent.activity, fontSize = 22.sp, lineHeight = 30.sp)
    HorizontalDivider(color = HarvestColors.Border)
    DetailFact("Server", data.server(agent.serverId).name)
    DetailFact("Workspace", agent.workspace)
    DetailFact("Last interaction", agent.lastInteraction)
}

@Composable
private fun ServerDetails(server: ServerSummary, data: HomeData, onAction: (HomeAction) -> Unit) {
    StatusLabel(if (server.isOnline) "Online" else "Offline", if (server.isOnline) HarvestColors.Green else HarvestColors.Muted)
    DetailFact("Address", server.address)
    DetailFact("Location", server.location)
    // Each row passes its own serverId and id to OpenAgent, the same two-part key HomeDetails uses
    // to find an agent. With three matches the header reads "3 total".
    val agents = data.agents.filter { it.serverId == server.id }
    SectionTitle("Agents", trailing = "${agents.size} total")
    agents.forEach { summary ->
        AgentRow(summary, server) { onAction(HomeAction.OpenAgent(summary.serverId, summary.id)) }
    }
    // An empty list still shows the section title with "0 total" above this message.
    if (agents.isEmpty()) Text("No agents on this server.", color = HarvestColors.Muted)
}

@Composable
private fun ConversationDetails(conversation: ConversationSummary, data: HomeData) {
    val agent = data.agent(conversation.serverId, conversation.agentId)
    Text("${agent.name} · ${data.server(agent.serverId).name}", color = HarvestColors.Muted, fontSize = 14.sp)
    DetailFact("Last interaction", conversation.lastInteraction)
    HorizontalDivider(color = HarvestColors.Border)
    Text("Last message", color = HarvestColors.Muted, fontSize = 13.sp)
    Surface(shape = RoundedCornerShape(20.dp), color = HarvestColors.Border) {
        Text(conversation.lastMessage, modifier = Modifier.padding(20.dp), fontSize = 17.sp, lineHeight = 27.sp)
    }
}

@Composable
private fun DetailHeader(title: String, onDismiss: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // Weight 1f gives the title all the width beside the fixed-size close button, so a long
        // title wraps instead of pushing the button off screen.
        Text(title, modifier = Modifier.weight(1f).padding(top = 8.dp), style = MaterialTheme.typography.titleLarge)
        IconButton(onClick = onDismiss) { HarvestIcon(HarvestIcons.close, modifier = Modifier.size(24.dp)) }
    }
}

@Composable
private fun DetailFact(label: String, value: String) {
    // Both texts have weight 1f, so label and value each get half the row width minus the 20dp
    // gap. This keeps values lined up down the sheet.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        Text(label, modifier = Modifier.weight(1f), color = HarvestColors.Muted, fontSize = 14.sp)
        Text(value, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium, fontSize = 14.sp)
    }
}
