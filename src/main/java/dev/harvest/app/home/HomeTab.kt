package dev.harvest.app.home

/** Which of the two collections the home body is currently browsing. */
enum class HomeTab(val title: String) {
    /**
     * Agents comes first and is the default tab in HomeUiState.
     */
    Agents("Agents"),
    Servers("Servers"),
}
