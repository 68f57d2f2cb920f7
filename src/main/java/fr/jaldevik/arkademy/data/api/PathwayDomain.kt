/*
 * Serializable record of how many items in one domain are acquired out of a total.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PathwayDomain(val domain: String, val acquired: Int, val total: Int)
