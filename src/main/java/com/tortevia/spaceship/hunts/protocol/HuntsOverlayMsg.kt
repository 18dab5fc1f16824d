package com.tortevia.spaceship.hunts.protocol

/** Server-to-client snapshot of the hunts overlay. */
internal data class HuntsOverlayMsg(
    val protocolVersion: Int,
    val title: String,
    val entries: List<HuntOverlayEntry>,
    val openPlacement: Boolean = false,
)
