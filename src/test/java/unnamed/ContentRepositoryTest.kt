/*
 * Checks ContentRepository and SyncRepository2 against the fixture's server and in-memory
 * database. The repository shares `fixture.api` with the tests. After `repository.login`, the
 * tests' direct API calls act for that pupil, as the pathway, sheet and push cases rely on. Tests
 * that read content sync first through `fixture.syncRepository()`. Without that sync, the cache is
 * empty and content loads fail with the "not downloaded" message.
 */
package unnamed

import fr.jaldevik.arkademy.data.api.PathwaySessionRequest
import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.SubmitGameScoreRequest
import fr.jaldevik.arkademy.data.api.SubmitScoreRequest
import fr.jaldevik.arkademy.data.local.PendingGameScoreEntity
import fr.jaldevik.arkademy.data.local.PendingLessonProgressEntity
import fr.jaldevik.arkademy.data.local.PendingScoreEntity
import fr.jaldevik.arkademy.data.sync.ArkademyFixture
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    private lateinit var fixture: ArkademyFixture
    private lateinit var repository: ContentRepository

    @Before
    fun setUp() {
        fixture = ArkademyFixture()
        repository = ContentRepository(fixture.api, SessionHolder(), fixture.dao, fixture.json, LocalStore())
    }

    @After
    fun tearDown() = fixture.close()

    /**
     * Throws if the result is an Error, which fails the test at that point.
     */
    private fun <T> Result<T>.data() = (this as Result.Success<T>).data

    @Test
    fun loginRefusalsComeBackAsMessagesAndLogoutEndsTheSession() = runBlocking {
        // `cause` is cleared so only the message is compared; an empty username is also refused
        // with 401.
        assertEquals(Result.Error(httpErrorMessage(401)), (repository.login("lea", "faux") as Result.Error).copy(cause = null))
        assertEquals(httpErrorMessage(401), (repository.login("", "lea2024") as Result.Error).message)
        assertFalse(repository.isLoggedIn())

        assertTrue(repository.login("lea", "lea2024") is Result.Success)
        assertTrue(repository.isLoggedIn())
        repository.logout()
        assertFalse(repository.isLoggedIn())
        // After logout, a profile request is refused with 401 again.
        assertEquals(httpErrorMessage(401), (repository.fetchMe() as Result.Error).message)
    }

    @Test
    fun profileAndProgressFollowTheSubmittedScores() = runBlocking {
        repository.login("hugo", "hugo2024")
        assertEquals("hugo", repository.fetchMe().data().username)
        // The pupil's grade level comes from hugo's profile.
        assertEquals("5e", repository.gradeLevel)

        val before = repository.fetchProgress().data()
        val sent = fixture.api.submitScore(
            SubmitScoreRequest("maths", "5e", 2, 2, "c-1", listOf(QuestionAnswer(1, true), QuestionAnswer(2, true))),
        )
        assertTrue(sent.body!!.newlyEarnedBadges.any { it.code == "premier_quiz" })
        val after = repository.fetchProgress().data()
        assertTrue(after.xp > before.xp)
        assertEquals(1L, after.bySubject.single { it.subjectCode == "maths" }.attempts)
        assertTrue(after.badges.single { it.code == "premier_quiz" }.earned)
    }

    @Test
    fun contentIsReadFromTheCacheOnceSynced() = runBlocking {
        assertEquals(
            "Contenu pas encore téléchargé : connecte-toi à Internet une première fois.",
            (repository.loadActiveSubjects() as Result.Error).message,
        )
        fixture.syncRepository().sync()

        val subjects = repository.loadActiveSubjects().data().map { it.code }
        // An inactive subject (italien) is left out of the active list.
        assertTrue("anglais" in subjects && "sciences" in subjects && "italien" !in subjects)
        assertEquals(listOf("anglais", "espagnol"), repository.loadSubjectsFor("langues").map { it.code })
        val counts = repository.countContent()
        assertEquals(fixture.dao.sheetCount(), counts.sheets)
        assertTrue(counts.subjects > 1 && counts.questions > 1 && counts.games > 1)
        val games = repository.loadActiveGames().data()
        assertEquals(GameType.WEB, games.single { it.code == "carte-du-monde" }.type)

        val stored = fixture.dao.questions("francais", "6e").associateBy { it.id }
        val questions = repository.loadQuizQuestions("francais", "6e").data()
        assertEquals(stored.keys, questions.map { it.id }.toSet())
        // For each choice question, the answer index still points at the same text as the stored
        // row's JSON choices.
        for (question in questions.filterNot { it.isInput }) {
            val entity = stored.getValue(question.id)
            val choices = Json.parseToJsonElement(entity.choicesJson).jsonArray.map { it.jsonPrimitive.content }
            assertEquals(choices[entity.answerIndex], question.choices[question.answerIndex])
        }
        assertTrue(questions.any { it.isInput && it.acceptedAnswers.isNotEmpty() })
    }

    @Test
    fun quizKeepsTwentyQuestionsAtMost() = runBlocking {
        fixture.syncRepository().sync()
        // The questions carry ids 1 to 25. Question n asks "n + n ?" with choices 2n and 2n+1, and
        // its answer is index 0; for example, id 3 offers "6" and "7".
        val many = JsonArray((1..25).map {
            Json.parseToJsonElement(
                """{"id": $it, "subject_code": "maths", "level": "6e", "question": "$it + $it ?",
                "choices": ["${2 * it}", "${2 * it + 1}"], "answer_index": 0, "sort_order": $it}""",
            )
        })
        fixture.server.replaceTable("quiz_questions", many)
        fixture.syncRepository().sync()
        val questions = repository.loadQuizQuestions("maths", "6e").data()
        // Only 20 of the 25 are kept. Each kept answer still reads 2·id, so choices and answer
        // index stay paired.
        assertEquals(20, questions.size)
        assertTrue(questions.all { it.choices[it.answerIndex] == "${2 * it.id}" })
    }

    @Test
    fun builtInGamesStandInWhenNoneAreStored() = runBlocking {
        fixture.server.replaceTable("games", JsonArray(emptyList()))
        fixture.syncRepository().sync()
        // With no stored games, the repository returns the built-in catalog as it stands.
        assertEquals(GameCatalog.games, repository.loadActiveGames().data())
    }

    @Test
    fun lessonTreeShowsTheSheetsThePupilHasDone() = runBlocking {
        fixture.syncRepository().sync()
        val tree = repository.loadLessonTree("francais", "6e").data()
        // Before login, no sheet is marked done.
        assertTrue(tree.size > 1 && tree.all { it.sheets.none { sheet -> sheet.done } })

        repository.login("lea", "lea2024")
        val sheet = tree.first().sheets.first()
        assertTrue(fixture.api.markSheetDone(sheet.id).body!!.done)
        val done = repository.loadLessonTree("francais", "6e").data().flatMap { it.sheets }.filter { it.done }
        assertEquals(listOf(sheet.id), done.map { it.id })
        assertFalse(fixture.api.unmarkSheetDone(sheet.id).body!!.done)
        // Once the sheet is unmarked, the done set for francais 6e is empty.
        assertEquals(emptySet<Long>(), repository.loadDoneSheetIds("francais", "6e"))
    }

    @Test
    fun pathwayRemindersAndGameScoresAnswerForThePupil() = runBlocking {
        repository.login("lea", "lea2024")
        val pathway = fixture.api.pathway("francais").body!!
        assertEquals("francais", pathway.subject)
        assertTrue(pathway.subjects.size > 1 && pathway.notion != null)
        val week = pathway.week!!
        val session = fixture.api.completeSession(PathwaySessionRequest("francais")).body!!
        // Completing a session raises the week's done count by exactly one.
        assertEquals(week.done + 1, session.week.done)
        assertTrue(fixture.api.pathway("francais").body!!.week!!.todayDone)
        assertTrue(fixture.api.reminders().isSuccessful)

        val game = fixture.api.submitGameScore(SubmitGameScoreRequest("calcul-mental", 8, 10, 60, "g-1")).body!!
        // A score of 8 out of 10 gives 80 percent.
        assertEquals(80, game.pct)
        assertTrue(game.earnedXp > 0 && game.newlyEarnedBadges.any { it.code == "premier_jeu" })
    }

    @Test
    fun pushSendsEveryQueuedChangeAndStopsWhenLoggedOut() = runBlocking {
        val dao = fixture.dao
        dao.insertPendingScore(PendingScoreEntity("s-1", "maths", "6e", 3, 4, answersJson = """[{"question_id":1,"correct":true}]"""))
        dao.insertPendingGameScore(PendingGameScoreEntity("g-1", "calcul-mental", 5, 10, answersJson = "[true,false]"))
        dao.insertPendingLessonProgress(PendingLessonProgressEntity(101, true))
        val push = SyncRepository2(fixture.api, dao)

        // While logged out, `runAll` sends nothing and keeps all three queued rows.
        assertEquals(0, push.runAll())
        assertEquals(3, dao.pendingScoreCount() + dao.pendingGameScoreCount() + dao.pendingLessonProgressCount())

        repository.login("lea", "lea2024")
        // After login, all three are sent and the queues empty. Their effects show as one maths
        // attempt and sheet 101 marked done.
        assertEquals(3, push.runAll())
        assertEquals(0, dao.pendingScoreCount() + dao.pendingGameScoreCount() + dao.pendingLessonProgressCount())
        assertEquals(1L, repository.fetchProgress().data().bySubject.single { it.subjectCode == "maths" }.attempts)
        assertEquals(setOf(101L), repository.loadDoneSheetIds("francais", "6e"))
    }
}
