package dev.harvest.app.home

import org.junit.Assert.assertEquals
import org.junit.Test

/** The ordering and matching rules that Home's lists rest on. */
class HomeUiStateTest {
    private val data = HomeFixtures.data
    private fun agents(query: String) = HomeUiState(data, query = query).visibleAgents.map { it.id }
    private fun servers(query: String) = HomeUiState(data, query = query).visibleServers.map { it.id }
    private fun conversations(query: String) = HomeUiState(data, query = query).visibleConversations.map { it.id }

    @Test
    fun agentsListActiveFirstAndKeepTheirOrderWithinAGroup() {
        val idleFirst = data.copy(agents = data.agents.reversed())
        assertEquals(listOf("scout", "gateway", "harvest", "notebook"), HomeUiState(idleFirst).visibleAgents.map { it.id })
    }

    @Test
    fun agentsMatchNameWorkspaceActivityAndServerName() {
        assertEquals(listOf("scout"), agents("SCOUT"))
        assertEquals(listOf("gateway"), agents("agent-gate"))
        assertEquals(listOf("notebook"), agents("up to date"))
        assertEquals(listOf("gateway", "notebook"), agents(" cloud "))
    }

    @Test
    fun serversMatchNameAddressAndLocation() {
        assertEquals(listOf("archive"), servers("Archive"))
        assertEquals(listOf("studio"), servers("STUDIO.LOCAL"))
        assertEquals(listOf("cloud"), servers("germany"))
    }

    @Test
    fun conversationsMatchTitleLastMessageAgentAndServer() {
        assertEquals(listOf("home-layout"), conversations("lighter"))
        assertEquals(listOf("android-setup"), conversations("lint checks"))
        assertEquals(listOf("authentication"), conversations("gateway"))
        assertEquals(listOf("home-layout", "android-setup"), conversations("studio"))
    }

    @Test
    fun aBlankQueryMatchesEverythingAndAMissReturnsNothing() {
        assertEquals(4, agents("   ").size)
        assertEquals(3, servers("").size)
        assertEquals(3, conversations(" ").size)
        assertEquals(emptyList<String>(), agents("done") + servers("done") + conversations("done"))
    }
}
