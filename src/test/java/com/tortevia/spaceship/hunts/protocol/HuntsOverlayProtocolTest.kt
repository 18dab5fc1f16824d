/*
 * Encodes one fixed message once, then checks that its text keeps special characters raw and that
 * decoding gives back an equal message, or null on broken input.
 */
package com.tortevia.spaceship.hunts.protocol

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Encode and decode of overlay frames through [HuntsOverlayProtocol]. */
internal class HuntsOverlayProtocolTest {
    /**
     * The number n fills both the id and the last field, and the title and species carry <, > and
     * & so that escaping would show.
     */
    private fun entry(n: Int, species: String) =
        HuntOverlayEntry("g$n", "icon", "Hunt <$n>", species, listOf("a"), listOf("d"), 5L, 10L, n)

    private val msg = HuntsOverlayMsg(
        HuntsOverlayProtocol.PROTOCOL_VERSION,
        "Tom & Jerry's",
        listOf(entry(1, "<cat>"), entry(2, "dog & 'fox'")),
    )
    private val json = HuntsOverlayProtocol.encode(msg)

    @Test
    fun encodeKeepsCharactersRaw() {
        assertTrue("\"title\":\"Tom & Jerry's\"" in json, json)
        assertTrue("\"species\":\"<cat>\"" in json, json)
        assertFalse("\\u" in json, json)
    }

    @Test
    fun decodeGivesEqualMessage() {
        assertEquals(msg, HuntsOverlayProtocol.decode(json, HuntsOverlayMsg::class.java))
        assertEquals(msg, HuntsOverlayProtocol.decode<HuntsOverlayMsg>(json))
    }

    @Test
    fun decodeIgnoresUnknownFieldsAndNullsBadInput() {
        assertEquals(msg, HuntsOverlayProtocol.decode<HuntsOverlayMsg>(json.replaceFirst("{", "{\"newer\":[1],")))
        // Dropping the closing brace leaves truncated JSON.
        assertNull(HuntsOverlayProtocol.decode<HuntsOverlayMsg>(json.dropLast(1)))
        // Turning accent 1 into a string gives a type mismatch, which must also decode to null.
        assertNull(HuntsOverlayProtocol.decode<HuntsOverlayMsg>(json.replace("\"accent\":1", "\"accent\":\"x\"")))
    }
}
