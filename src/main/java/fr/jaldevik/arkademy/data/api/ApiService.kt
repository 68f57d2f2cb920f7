/*
 * Declares the calls the app makes to its server: the content, session, progress and score calls,
 * then the reminders call and the pathway calls in their own interfaces. Each call suspends and
 * answers with an ApiResponse.
 */
package fr.jaldevik.arkademy.data.api

/** The app's server API, as KtorApiService implements it. */
interface ApiService {
    suspend fun subjects(): ApiResponse<List<Subject>>
    suspend fun lessons(subjectId: String, level: String?): ApiResponse<List<LessonCategory>>
    suspend fun quiz(subjectId: String, level: String?): ApiResponse<List<QuizQuestion>>
    suspend fun levels(): ApiResponse<List<String>>
    suspend fun submitScore(request: SubmitScoreRequest): ApiResponse<SubmitScoreResponse>
    suspend fun login(request: LoginRequest): ApiResponse<LoginResponse>
    suspend fun logout(): ApiResponse<Unit>
    suspend fun me(): ApiResponse<MeResponse>
    suspend fun progress(): ApiResponse<ProgressResponse>
    /**
     * markSheetDone and unmarkSheetDone take the same sheet id and answer with the same response
     * type.
     */
    suspend fun markSheetDone(sheetId: Long): ApiResponse<SheetDoneResponse>
    suspend fun unmarkSheetDone(sheetId: Long): ApiResponse<SheetDoneResponse>
    suspend fun submitGameScore(request: SubmitGameScoreRequest): ApiResponse<SubmitGameScoreResponse>
}

interface RemindersApi {
    suspend fun reminders(): ApiResponse<RemindersResponse>
}

interface PathwayApi {
    suspend fun pathway(subjectId: String?): ApiResponse<PathwayView>
    suspend fun completeSession(request: PathwaySessionRequest): ApiResponse<PathwaySessionResponse>
}
