/*
 * Reads an etymology root's examples from JSON in any of three shapes and writes them back as a
 * plain string array. Decoding works on the JSON tree, so it needs a JSON decoder, and the result
 * holds only trimmed, non-blank words.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Examples of an etymology root: a JSON array of words, or one string of words separated by
 * commas or semicolons; null reads as no example.
 */
internal object ExamplesSerializer : KSerializer<List<String>> {
    private val list = ListSerializer(String.serializer())
    override val descriptor: SerialDescriptor = list.descriptor

    override fun serialize(encoder: Encoder, value: List<String>) = list.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): List<String> {
        // JsonNull is itself a JsonPrimitive, so its branch must come before the primitive one or
        // null would become the word "null". A JSON object falls through to else and throws.
        val words = when (val element = (decoder as JsonDecoder).decodeJsonElement()) {
            is JsonArray -> element.mapNotNull { it.jsonPrimitive.contentOrNull }
            is JsonNull -> emptyList()
            is JsonPrimitive -> element.content.split(',', ';')
            else -> throw kotlinx.serialization.SerializationException("examples: liste attendue")
        }
        // Example: "roi; royal, ,royaume" splits into "roi", " royal", " " and "royaume", then
        // trimming and filtering leave roi, royal and royaume.
        return words.map { it.trim() }.filter { it.isNotEmpty() }
    }
}
