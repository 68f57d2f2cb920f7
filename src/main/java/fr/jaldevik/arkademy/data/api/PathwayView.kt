/*
 * Decodes a pathway payload: level, subjects, current notion, reviews, domains, weekly progress
 * and upcoming items.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes to null or an empty list.
 */
@Serializable
data class PathwayView(
    val level: String? = null,
    val subjects: List<PathwaySubject> = emptyList(),
    val subject: String? = null,
    val notion: PathwayItem? = null,
    val reviews: List<PathwayItem> = emptyList(),
    val domains: List<PathwayDomain> = emptyList(),
    val week: PathwayWeek? = null,
    val upcoming: List<PathwayItem> = emptyList(),
)
