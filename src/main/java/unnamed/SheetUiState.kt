package unnamed

import fr.jaldevik.arkademy.data.api.LessonCategory

/**
 * The lesson screen's state: the lesson tree of the subject and level, each sheet's done flag
 * by sheet id, and [updating] while a sheet's done flag is being changed.
 */
data class SheetUiState(
    @JvmField val loading: Boolean,
    @JvmField val categories: List<LessonCategory>,
    @JvmField val done: Map<Long, Boolean>,
    @JvmField val doneCount: Int,
    @JvmField val loggedIn: Boolean,
    @JvmField val error: String?,
    @JvmField val updating: Boolean,
) {
    companion object {
        /** The compiled `copy`: a set bit of [mask] keeps that field (in declaration order) from [state]. */
        @JvmStatic
        fun copy(
            state: SheetUiState,
            loading: Boolean,
            categories: List<LessonCategory>?,
            done: Map<Long, Boolean>?,
            doneCount: Int,
            loggedIn: Boolean,
            error: String?,
            updating: Boolean,
            mask: Int,
        ): SheetUiState =
            SheetUiState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.categories else categories!!,
                if (mask and 4 != 0) state.done else done!!,
                if (mask and 8 != 0) state.doneCount else doneCount,
                if (mask and 16 != 0) state.loggedIn else loggedIn,
                if (mask and 32 != 0) state.error else error,
                if (mask and 64 != 0) state.updating else updating,
            )
    }
}

/** The sheet the lesson screen was opened on, from its route; both null for the whole tree. */
data class LessonContent(
    @JvmField val sheetId: Long?,
    @JvmField val sheetTitle: String?,
)
