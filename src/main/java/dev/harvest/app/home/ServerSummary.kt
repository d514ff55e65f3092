package dev.harvest.app.home

/** A server listed on the home screen. */
data class ServerSummary(
    val id: String,
    val name: String,
    val address: String,
    val location: String,
    val isOnline: Boolean,
)
