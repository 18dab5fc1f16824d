package com.tortevia.spaceship.hunts.protocol

/** One hunt's entry on the HUD overlay. */
internal data class HuntOverlayEntry(
    val group: String,
    val groupIcon: String,
    val title: String,
    val species: String,
    val aspects: List<String>,
    val details: List<String>,
    val remainingMillis: Long,
    val totalMillis: Long,
    val accent: Int,
)
