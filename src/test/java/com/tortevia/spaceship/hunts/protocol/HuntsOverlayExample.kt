package com.tortevia.spaceship.hunts.protocol

/** Reads one JSON frame a line from stdin and prints each re-encoded, or `null` where it does not decode. */
fun main() {
    generateSequence(::readLine).forEach { line ->
        println(HuntsOverlayProtocol.decode<HuntsOverlayMsg>(line)?.let(HuntsOverlayProtocol::encode))
    }
}
