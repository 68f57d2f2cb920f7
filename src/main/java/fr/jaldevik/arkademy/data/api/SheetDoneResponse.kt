/*
 * Holds a serialized reply with two required flags, ok and done.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class SheetDoneResponse(val ok: Boolean, val done: Boolean)
