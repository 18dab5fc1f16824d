package com.tortevia.spaceship.hunts.protocol

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * JSON frame shapes on the `hunts_overlay/v1` channel. Every frame carries
 * [PROTOCOL_VERSION].
 */
internal object HuntsOverlayProtocol {
    /** Wire version, carried on every frame. */
    const val PROTOCOL_VERSION: Int = 1

    /** Server->client overlay channel. */
    const val CHANNEL_OVERLAY: String = "hunts_overlay/v1"

    /** Upper bound on the size of a server-to-client JSON frame. */
    const val MAX_S2C_JSON: Int = 32_768

    // disableHtmlEscaping: keeps species/forms raw, not \u003c etc.
    val GSON: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** Serialize [msg] to its JSON wire string. */
    fun encode(msg: Any): String = GSON.toJson(msg)

    /** Parse [json] into [T], or null on any decode error (malformed/unknown type). */
    fun <T> decode(json: String, type: Class<T>): T? =
        try {
            // Gson ignores JSON fields the target type lacks, so extra fields from a newer sender
            // do not fail the decode.
            GSON.fromJson(json, type)
        } catch (_: Exception) {
            // Any decode failure, malformed JSON or mismatched field types, becomes null instead
            // of an exception reaching the caller.
            null
        }

    /** Inferred-type overload so call sites can omit the class token. */
    inline fun <reified T> decode(json: String): T? = decode(json, T::class.java)
}
