// The two library-looking helpers of SubmitScoreCoroutine.kt (a pager snap and an index handler)
// that nothing calls and whose types exist nowhere.
package unnamed

suspend fun handleIndex(owner: HandlerOwner, index: Int) {
    owner.handler.handle(index)
}

suspend fun snapToPage(state: DefaultPageState, page: Int) {
    state.awaitReady()
    state.snapTo(state.clampPage(page), 0.0f, true)
}

