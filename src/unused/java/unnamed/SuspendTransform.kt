/*
 * Passes the owner's state and value to block and applies a non-null result with update; variant 0
 * ignores values that are not StateChange.
 */
package unnamed

class SuspendTransform(
    private val block: suspend (Any?, Any?) -> Any?,
    private val variant: Int,
) {

    suspend fun invoke(owner: StateScope, value: Any?) {
        if (variant == 0) {
            if (value !is StateChange) return
        }

        val result = block.invoke(owner.state, value) as StateChange? ?: return
        owner.update(result)
    }
}
