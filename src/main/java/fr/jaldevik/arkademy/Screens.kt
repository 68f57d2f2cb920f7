/*
 * Builds the screens reached from subjects, lessons, quizzes, games and the pathway, and the
 * reporter that sends game scores. show dispatches on the route. Each branch either takes a view
 * model from nav.viewModel, seeded through a SavedStateHandle built from the route's fields, or
 * remembers LazyCache values that loaded fills on AppServices.scope and that stay null until the
 * load ends. Games played in rounds rebuild their state through rememberFor whenever the session's
 * difficulty, round or item changes. GameScores posts each result with a fresh client id and, on
 * an IOException, stores it as a pending row instead.
 */
package fr.jaldevik.arkademy

import androidx.lifecycle.SavedStateHandle
import fr.jaldevik.arkademy.data.api.SubmitGameScoreRequest
import fr.jaldevik.arkademy.data.local.PendingGameScoreEntity
import java.io.IOException
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import unnamed.ColumnScopeImpl
import unnamed.DispatchLambda
import unnamed.apiCall
import unnamed.unwrapOrThrow
import unnamed.ComposeLambda
import unnamed.Controls
import unnamed.CrosswordLevels
import unnamed.CrosswordState
import unnamed.Difficulty
import unnamed.Difficulty2
import unnamed.ExampleSentences
import unnamed.ExerciseDifficulty
import unnamed.GameCatalog
import unnamed.GameRoute
import unnamed.GameScreen
import unnamed.GameSessions
import unnamed.LambdaDispatcher
import unnamed.LazyCache
import unnamed.Layout
import unnamed.LessonContent
import unnamed.ListEncoder
import unnamed.MatchExerciseViewModel
import unnamed.NavigationController
import unnamed.NoSynonymEntries
import unnamed.ParserState
import unnamed.PathwayViewModel
import unnamed.QuestionViewModel
import unnamed.QuizComposableLambda
import unnamed.QuizScreenParams
import unnamed.QuizState
import unnamed.Result
import unnamed.RevisionCard
import unnamed.ScoreRepository
import unnamed.SentenceExercises
import unnamed.SentenceState
import unnamed.SheetUseCase
import unnamed.SheetViewModel
import unnamed.SubjectCatalog
import unnamed.SwitchLambda
import unnamed.TableState
import unnamed.TextKit
import unnamed.WeekBounds
import unnamed.WordGameKt
import unnamed.remember

/** A subject: its sub-subjects, or its levels with the way to its lessons and its quiz. */
data class SubjectRoute(val code: String, val label: String, val hasLevels: Boolean)

/** The lesson sheets of a subject at a level ("-" for none). */
data class LessonsRoute(val subject: String, val level: String, val sheetId: Long? = null, val sheetTitle: String? = null)

/** The quiz of a subject at a level ("-" for none). */
data class QuizRoute(val subject: String, val level: String)

object PathwayRoute

/** The screens behind the root's routes, each with its view model kept by its back-stack entry, or its state remembered for its visit. */
object Screens {
    /**
     * Gives a title for the routes this object draws, or null so the root falls back to an empty
     * bar text; a game missing from GameCatalog is titled by its code.
     */
    fun title(route: Any): String? = when (route) {
        is SubjectRoute -> route.label
        is LessonsRoute -> "Fiches"
        is QuizRoute -> "Quiz"
        is GameRoute -> GameCatalog.games.firstOrNull { it.code == route.code }?.title ?: route.code
        PathwayRoute -> "Parcours"
        else -> null
    }

    fun show(services: AppServices, nav: NavigationController, route: Any, composer: ParserState) {
        when (route) {
            is SubjectRoute -> subject(services, nav, route, composer)
            is LessonsRoute -> {
                val model = nav.viewModel {
                    // The route's fields are handed to the view model by key; the level is passed
                    // as given, including "-".
                    val handle = SavedStateHandle(mapOf("subject" to route.subject, "level" to route.level, "sheetId" to route.sheetId, "sheetTitle" to route.sheetTitle))
                    SheetViewModel(services.content, SheetUseCase(services.api, services.database.contentDao()), handle)
                }
                SwitchLambda(model.uiState, LessonContent(model.sheetId, model.sheetTitle), model, 2).invoke(ColumnScopeImpl, composer, 0)
            }
            is QuizRoute -> {
                val model = nav.viewModel {
                    // Here "-" becomes null, so the quiz model receives a subject without a level.
                    val handle = SavedStateHandle(mapOf("subject" to route.subject, "level" to route.level.takeIf { it != "-" }))
                    QuizState(services.content, ScoreRepository(services.api, services.database.contentDao()), handle)
                }
                QuizComposableLambda(4, model, { model.load() }).invoke(ColumnScopeImpl, composer, 0)
            }
            is GameRoute -> game(services, nav, route.code, composer)
            PathwayRoute -> pathway(services, nav, composer)
        }
    }

    private fun subject(services: AppServices, nav: NavigationController, route: SubjectRoute, composer: ParserState) {
        // Both loads start once per visit and run side by side; the sub-subject load is always
        // wrapped as a success.
        val children = composer.remember { loaded(services) { Result.Success(services.content.loadSubjectsFor(route.code)) } }
        // A subject without levels gets the single pseudo-level "-", so it still gets one row of
        // lesson and quiz buttons.
        val levels = composer.remember { loaded(services) { if (route.hasLevels) apiCall { services.api.levels().unwrapOrThrow() } else Result.Success(listOf("-")) } }
        val subjects = (children.getValue() as? Result.Success)?.data.orEmpty()
        for (child in subjects) {
            Controls.primaryButton(child.label, { NavigationController.navigateTo(nav, SubjectRoute(child.code, child.label, child.hasLevels)) }, null, true, null, composer, 0, 0)
        }
        // Levels show only once the children have loaded and there are none: a subject with
        // sub-subjects lists only them, and while children load nothing more is drawn.
        if (children.getValue() == null || subjects.isNotEmpty()) return
        when (val result = levels.getValue()) {
            null -> Layout.progress(composer)
            is Result.Error -> TextKit.text(result.message, composer = composer)
            is Result.Success -> for (level in result.data) {
                Layout.row(composer) {
                    if (level != "-") TextKit.text(level, composer = composer)
                    Controls.primaryButton("Fiches", { NavigationController.navigateTo(nav, LessonsRoute(route.code, level)) }, null, true, null, composer, 0, 0)
                    // For a level "X" the button reads "Quiz X"; the "-" row reads just "Quiz".
                    Controls.primaryButton(if (level != "-") "Quiz $level" else "Quiz", { NavigationController.navigateTo(nav, QuizRoute(route.code, level)) }, null, true, null, composer, 0, 0)
                }
            }
        }
    }

    /** A game's screen, by its code, with its content from the cache or the bundled sets. */
    private fun game(services: AppServices, nav: NavigationController, code: String, composer: ParserState) {
        // Pops the game's entry; the explicit Unit gives the lambda a Unit result whatever
        // popBackStack returns.
        val back = { nav.popBackStack(); Unit }
        // A new reporter is made on each pass, bound to the game's code.
        val report = GameScores(services, code)
        val games = services.games
        when (code) {
            "jeu-forge-un-mot" -> {
                val words = composer.remember { loaded(services) { Result.Success(games.loadEtymologyRoots()) } }
                // Until the roots are loaded, data() hands the game an empty list.
                WordGameKt.forgeWord(words.data(), report, back, composer, 0)
            }
            "jeu-pendu-synonymes" -> {
                val cards = composer.remember { loaded(services) { Result.Success(games.loadSynonymEntries()) } }
                NoSynonymEntries.HangmanScreen(cards.data(), report, back, composer, 0)
            }
            "jeu-mots-croises" -> {
                val puzzles = composer.remember { loaded(services) { Result.Success(games.loadCrosswordGrids()) } }
                // The session receives the loaded grids, the bundled CrosswordLevels puzzles,
                // FACILE as the starting difficulty, and how to read an item's difficulty.
                val session = GameSessions.rememberSession(puzzles.data(), CrosswordLevels.puzzles, Difficulty.FACILE, { it.difficulty }, composer, 0)
                // A new CrosswordState is made whenever the session's key changes, so each level,
                // round or grid starts from a fresh state.
                val state = composer.rememberFor(session.key()) { CrosswordState(session.current(), report) }
                GameScreen("Mots croisés", back, QuizComposableLambda(1, session, state), composer, 0)
            }
            "jeu-ordre-phrase" -> {
                val exercises = composer.remember { loaded(services) { Result.Success(games.loadSyntaxExercises()) } }
                val session = GameSessions.rememberSession(exercises.data(), SentenceExercises.exercises, ExerciseDifficulty.FACILE, { it.difficulty }, composer, 0)
                val state = composer.rememberFor(session.key()) { SentenceState(session.current(), report) }
                GameScreen("Remets la phrase en ordre", back, QuizComposableLambda(2, session, state), composer, 0)
            }
            "jeu-fonctions-phrase" -> {
                val cards = composer.remember { loaded(services) { Result.Success(games.loadSyntaxSentenceCards()) } }
                val session = GameSessions.rememberSession(cards.data(), ExampleSentences.EXAMPLES, Difficulty2.FACILE, { it.difficulty }, composer, 0)
                val model = composer.rememberFor(session.key()) { MatchExerciseViewModel(session.current(), report) }
                SwitchLambda(session, session.current(), model, 0).invoke(ColumnScopeImpl, composer, 0)
            }
            "calcul-mental" -> {
                // Mental arithmetic reports each answer on its own through perAnswer, instead of
                // one score at the end.
                val model = composer.remember { QuestionViewModel(report.perAnswer()) }
                ComposeLambda(0, model).invoke(ColumnScopeImpl, composer, 0)
            }
            "table-multiplication" -> {
                val state = composer.remember { TableState(report) }
                ComposeLambda(3, state).invoke(ColumnScopeImpl, composer, 0)
            }
            else -> TextKit.text("Jeu introuvable : $code", composer = composer)
        }
    }

    /**
     * The pathway: the subject's revision card, the subjects, the week, the notion of the moment,
     * the reviews, then the domains and the notions to come; a failed load (logged out too) shows
     * why, with a retry.
     */
    private fun pathway(services: AppServices, nav: NavigationController, composer: ParserState) {
        val model = nav.viewModel { PathwayViewModel(services.api) }
        val state = model.state
        // An error is shown with a retry that is disabled while a load runs; a pathway loaded
        // earlier can still be drawn below it.
        state.error?.let {
            TextKit.text(it, composer = composer)
            Controls.primaryButton("Réessayer", DispatchLambda(0, model, PathwayViewModel::class.java, "refresh", "refresh()V", 0, 19), null, !state.loading, null, composer, 0, 0)
        }
        val view = state.pathway
        // With no pathway yet, only a progress indicator while loading, or nothing beyond the
        // error.
        if (view == null) {
            if (state.loading) Layout.progress(composer)
            return
        }
        view.subjects.firstOrNull { it.code == view.subject }?.let { subject ->
            val style = SubjectCatalog.find(subject.code)
            // Joins the label and level with a middle dot, dropping a null level: label "Maths"
            // with a null level gives just "Maths".
            val title = listOfNotNull(subject.label, view.level).joinToString(" · ")
            ComposeLambda(2, RevisionCard(style.brush, style.icon, title)).invoke(ColumnScopeImpl, composer, 0)
        }
        val onSubject = LambdaDispatcher(1, model, PathwayViewModel::class.java, "selectSubject", "selectSubject(Ljava/lang/String;)V", 0, 15)
        SwitchLambda(view, view.subject, onSubject, 8).invoke(ColumnScopeImpl, composer, 0)
        // The week bounds are computed from today's date on every pass.
        SwitchLambda(view, WeekBounds.of(LocalDate.now()), DispatchLambda(0, model, PathwayViewModel::class.java, "startSession", "startSession()V", 0, 20), 9).invoke(ColumnScopeImpl, composer, 0)
        state.sessionError?.let { TextKit.text(it, composer = composer) }
        view.notion?.let {
            TextKit.text("Notion du moment", composer = composer)
            ListEncoder.item(it, composer)
        }
        // The heading appears only when there is at least one review.
        if (view.reviews.isNotEmpty()) TextKit.text("À revoir", composer = composer)
        for (review in view.reviews) ListEncoder.item(review, composer)
        ComposeLambda(10, view).invoke(ColumnScopeImpl, composer, 0)
    }

    /** A value loaded off the main thread; null until it is there. */
    private fun <T> loaded(services: AppServices, load: suspend () -> Result<T>): LazyCache<Result<T>?> =
        LazyCache<Result<T>?>(null).also { state -> services.scope.launch { state.setValue(load()) } }

    /**
     * The loaded list, or an empty one while loading or after an error.
     */
    private fun <T> LazyCache<Result<List<T>>?>.data(): List<T> = (getValue() as? Result.Success)?.data.orEmpty()

    /** A game's state is made anew when the level, the round ("next") or the item changes, as the forge's is. */
    private fun QuizScreenParams<*, *>.key() = listOf(difficulty, round, current())

    /** remember(key) { init(key) }: a new value when [key] changes. */
    private fun <K, T> ParserState.rememberFor(key: K, init: (K) -> T): T {
        // Slot 0 holds the last key and slot 1 its value, both kept across passes by remember.
        val held = remember { arrayOfNulls<Any?>(2) }
        // The value is made again when the key differs by equals, and also on any pass where init
        // last returned null.
        if (held[0] != key || held[1] == null) {
            held[0] = key
            held[1] = init(key)
        }
        @Suppress("UNCHECKED_CAST")
        return held[1] as T
    }
}

/**
 * A game's score reporter, handed to its state as (score, total): sends the score, or queues it
 * for the next push when the network fails.
 */
class GameScores(private val services: AppServices, private val gameCode: String) : (Int, Int) -> Unit {
    /**
     * Answers before the score count as right: score 3 of total 5 sends [true, true, true, false,
     * false].
     */
    override fun invoke(score: Int, total: Int) = send(score, total, null, List(total) { it < score })

    /** The calcul-mental form: (right, total, mode, answered right). */
    fun perAnswer(): (Int, Int, String?, Boolean) -> Unit = { score, _, mode, right -> send(score, 1, mode, listOf(right)) }

    private fun send(score: Int, total: Int, tab: String?, answers: List<Boolean>) {
        // The id is drawn before the launch, so the sent request and any queued row share it.
        val clientId = UUID.randomUUID().toString()
        services.scope.launch {
            // Only an IOException from the call queues the score; other exceptions are not caught
            // here.
            try {
                services.api.submitGameScore(SubmitGameScoreRequest(gameCode, score, total, null, clientId, tab, answers))
            } catch (e: IOException) {
                val json = services.json.encodeToString(answers)
                // The queued row keeps the same client id, game code, score, total, tab and
                // answers as the request, the answers as a JSON list.
                services.database.contentDao().insertPendingGameScore(PendingGameScoreEntity(clientId, gameCode, score, total, null, tab = tab, answersJson = json))
            }
        }
    }
}
