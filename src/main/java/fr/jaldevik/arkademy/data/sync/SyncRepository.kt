/*
 * Brings the local Room cache in line with the server's content, one group at a time. sync() holds
 * the mutex and reads the manifest. It stops if the schema is newer than the app supports.
 * Otherwise it compares each tracked group's version with the stored sync state and downloads a
 * bundle for every group that differs. Each bundle is applied in its own writer transaction that
 * replaces that group's tables and records its version, so a failure leaves the old version stored
 * and the group is fetched again on the next call.
 */
package fr.jaldevik.arkademy.data.sync

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import fr.jaldevik.arkademy.data.local.ArkademyDatabase
import fr.jaldevik.arkademy.data.local.CrosswordGridEntity
import fr.jaldevik.arkademy.data.local.EtymologyRootEntity
import fr.jaldevik.arkademy.data.local.GameEntity
import fr.jaldevik.arkademy.data.local.LessonCategoryEntity
import fr.jaldevik.arkademy.data.local.LessonSheetEntity
import fr.jaldevik.arkademy.data.local.QuizQuestionEntity
import fr.jaldevik.arkademy.data.local.SubjectEntity
import fr.jaldevik.arkademy.data.local.SyncStateEntity
import fr.jaldevik.arkademy.data.local.SynonymEntryEntity
import fr.jaldevik.arkademy.data.local.SyntaxSentenceEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Client central de synchronisation.
 *
 * Les risques traités :
 *  - un contenu partiellement téléchargé ne doit jamais être visible → chaque groupe
 *    est appliqué dans une transaction Room unique ;
 *  - une synchronisation concurrente ne doit pas corrompre le cache → un [Mutex] sérialise
 *    les passages.
 */
class SyncRepository(
    private val api: SyncApiService,
    private val db: ArkademyDatabase,
    private val json: Json,
) : ContentSynchronizer {
    /**
     * A getter, not a stored field: each access asks the database for its DAO again.
     */
    private val dao get() = db.contentDao()

    /**
     * kotlinx Mutex is not reentrant, so code running under it must never call sync() again.
     */
    private val syncMutex = Mutex()

    // Le mutex sérialise les passages concurrents.
    override suspend fun sync(): SyncOutcome = syncMutex.withLock {
        // Groups committed before a failure stay committed, because each has its own transaction.
        // Groups after the failure keep their old content, and the caller gets Failure, not the
        // list of groups that did update.
        try {
            val manifest = api.manifest()
            // With schemaVersion 2 against SUPPORTED_SCHEMA_VERSION 1, the call returns before any
            // bundle is fetched. Versions equal to or below 1 go ahead. The return leaves the
            // inline withLock block, which releases the lock.
            if (manifest.schemaVersion > SUPPORTED_SCHEMA_VERSION) {
                return SyncOutcome.AppUpdateRequired
            }

            // Group names come in manifest order; the list is empty when every tracked group is
            // already current.
            SyncOutcome.Success(updatedGroups = refreshOutdatedGroups(manifest))
        } catch (e: SerializationException) {
            SyncOutcome.Failure("Données de synchronisation corrompues : ${e.message ?: "format invalide"}")
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine really stops instead of being reported as
            // a sync failure.
            if (e is CancellationException) throw e
            SyncOutcome.Failure("Synchronisation impossible : ${e.message ?: e::class.simpleName}")
        }
    }

    // Télécharge et applique les groupes suivis dont la version locale diffère de celle du manifeste.
    private suspend fun refreshOutdatedGroups(manifest: SyncManifest): List<String> {
        // If a group name appears more than once in the stored states, associate keeps the last
        // one; a group never synced is absent here and gives null.
        val local = dao.syncStates().associate { it.group to it.version }
        // Any difference counts, older as well as newer: quiz at "3" in the manifest against "2"
        // stored is stale, a never-synced group (null) is stale, and names outside SYNCED_GROUPS
        // are ignored.
        val stale = manifest.groups.filter { it.name in SYNCED_GROUPS && local[it.name] != it.version }
        // Bundles are fetched and applied one after another, so a failure on the third group
        // leaves the first two applied.
        stale.forEach { group -> apply(api.bundle(group.name)) }
        return stale.map { it.name }
    }

    // Applique un lot atomiquement : soit tout passe, soit rien ne change (l'UI garde
    // la version précédente). C'est la garantie "jamais visible partiellement".
    // Le statut est enregistré dans la même transaction que le remplacement du contenu.
    private suspend fun apply(bundle: SyncBundle) {
        // An immediate transaction takes SQLite's write lock at BEGIN, so other writers wait
        // instead of failing partway through.
        db.useWriterConnection {
            it.immediateTransaction {
                // The when has no else: a bundle whose group matches no constant changes no table,
                // but its version is still saved below.
                when (bundle.group) {
                    GROUP_SUBJECTS -> replaceSubjects(bundle.rows<SubjectRow>("subjects"))
                    GROUP_LESSONS ->
                        replaceLessons(
                            categories = bundle.rows<LessonCategoryRow>("lesson_categories"),
                            sheets = bundle.rows<LessonSheetRow>("lesson_sheets"),
                        )
                    GROUP_QUIZ -> replaceQuestions(bundle.rows<QuizQuestionRow>("quiz_questions"))
                    GROUP_GAMES ->
                        replaceGames(
                            games = bundle.rows<GameRow>("games"),
                            syntaxDrills = bundle.rows<SyntaxSentenceRow>("syntax_sentences"),
                            crosswordGrids = bundle.rows<CrosswordGridRow>("crossword_grids"),
                        )
                    GROUP_REFERENCE -> replaceReference(bundle.rows<SynonymEntryRow>("synonym_entries"))
                    GROUP_FRANCAIS -> replaceFrancais(bundle.rows<EtymologyRootRow>("etymology_roots"))
                }
                // If any replace step throws, this write rolls back with the content, so the group
                // still looks stale next time.
                dao.saveSyncState(SyncStateEntity(bundle.group, bundle.version))
            }
        }
    }

    /**
     * Unlike the reference, français, syntax and crossword steps, an empty or missing subjects
     * table empties the local table.
     */
    private suspend fun replaceSubjects(rows: List<SubjectRow>) {
        dao.clearSubjects()
        dao.insertSubjects(rows.map { SubjectEntity(it.code, it.label, it.kind, it.parentCode, it.hasLevels, it.active, it.sortOrder) })
    }

    /**
     * Both tables are cleared before any insert, so an empty list for either leaves that table
     * empty.
     */
    private suspend fun replaceLessons(categories: List<LessonCategoryRow>, sheets: List<LessonSheetRow>) {
        dao.clearCategories()
        dao.clearSheets()
        dao.insertCategories(
            categories.map {
                LessonCategoryEntity(it.id, it.subjectCode, it.level, it.slug, it.title, it.sortOrder)
            },
        )
        dao.insertSheets(
            sheets.map {
                LessonSheetEntity(it.id, it.categoryId, it.title, it.contentHtml, it.sortOrder)
            },
        )
    }

    /**
     * Lists are stored as JSON text: choices ["chat","chien"] become the string ["chat","chien"].
     * answerIndex is copied without any range check against choices.
     */
    private suspend fun replaceQuestions(questions: List<QuizQuestionRow>) {
        dao.clearQuestions()
        dao.insertQuestions(
            questions.map {
                QuizQuestionEntity(
                    id = it.id,
                    subjectCode = it.subjectCode,
                    level = it.level,
                    categoryId = it.categoryId,
                    question = it.question,
                    choicesJson = json.encodeToString(ListSerializer(String.serializer()), it.choices),
                    answerIndex = it.answerIndex,
                    explanation = it.explanation,
                    sortOrder = it.sortOrder,
                    questionType = it.questionType,
                    acceptedAnswersJson = json.encodeToString(ListSerializer(String.serializer()), it.acceptedAnswers),
                )
            },
        )
    }

    /**
     * A non-empty list replaces every existing synonym entry; distractors are stored as a JSON
     * string array.
     */
    private suspend fun replaceReference(rows: List<SynonymEntryRow>) {
        // Si le lot reçu est vide, on n'efface pas ce qui existe déjà.
        if (rows.isEmpty()) return
        dao.clearSynonymEntries()
        dao.insertSynonymEntries(
            rows.map {
                SynonymEntryEntity(
                    id = it.id,
                    subjectCode = it.subjectCode,
                    word = it.word,
                    definition = it.definition,
                    synonym = it.synonym,
                    distractorsJson = json.encodeToString(ListSerializer(String.serializer()), it.distractors),
                )
            },
        )
    }

    /**
     * A bundle without "etymology_roots" decodes to an empty list through rows(), so it keeps the
     * current roots.
     */
    private suspend fun replaceFrancais(rows: List<EtymologyRootRow>) {
        if (rows.isEmpty()) return
        dao.clearEtymologyRoots()
        dao.insertEtymologyRoots(
            rows.map {
                EtymologyRootEntity(
                    id = it.id,
                    subjectCode = it.subjectCode,
                    root = it.root,
                    origin = it.origin,
                    meaning = it.meaning,
                    examplesJson = json.encodeToString(
                        ListSerializer(String.serializer()),
                        it.examples,
                    ),
                )
            },
        )
    }

    /**
     * Games are always cleared, even with an empty list, while syntax sentences and crossword
     * grids keep their rows when theirs is empty.
     */
    private suspend fun replaceGames(
        games: List<GameRow>,
        syntaxDrills: List<SyntaxSentenceRow>,
        crosswordGrids: List<CrosswordGridRow>,
    ) {
        dao.clearGames()
        dao.insertGames(
            games.map {
                GameEntity(it.code, it.title, it.description, it.path, it.icon, it.type, it.active, it.sortOrder)
            },
        )
        replaceSyntaxSentences(syntaxDrills)
        replaceCrosswordGrids(crosswordGrids)
    }

    /**
     * The groups value is kept as raw JSON text; its shape is not checked here.
     */
    private suspend fun replaceSyntaxSentences(rows: List<SyntaxSentenceRow>) {
        if (rows.isEmpty()) return
        dao.clearSyntaxSentences()
        dao.insertSyntaxSentences(
            rows.map {
                SyntaxSentenceEntity(
                    id = it.id,
                    subjectCode = it.subjectCode,
                    level = it.level,
                    groupsJson = json.encodeToString(JsonElement.serializer(), it.groups),
                )
            },
        )
    }

    /**
     * rows and cols are copied as given and are not compared with the size of grid.
     */
    private suspend fun replaceCrosswordGrids(rows: List<CrosswordGridRow>) {
        if (rows.isEmpty()) return
        dao.clearCrosswordGrids()
        dao.insertCrosswordGrids(
            rows.map {
                CrosswordGridEntity(
                    id = it.id,
                    level = it.level,
                    title = it.title,
                    rows = it.rows,
                    cols = it.cols,
                    gridJson = json.encodeToString(ListSerializer(String.serializer()), it.grid),
                    cellNumbersJson = json.encodeToString(JsonElement.serializer(), it.cellNumbers),
                    acrossJson = json.encodeToString(JsonElement.serializer(), it.across),
                    downJson = json.encodeToString(JsonElement.serializer(), it.down),
                    sortOrder = it.sortOrder,
                )
            },
        )
    }

    /**
     * A missing table gives an empty list. A bad element throws SerializationException, which
     * rolls back the whole group's transaction. The function is inline with reified T so that
     * decodeFromJsonElement knows the target type.
     */
    private inline fun <reified T> SyncBundle.rows(table: String): List<T> =
        tables[table]?.map { json.decodeFromJsonElement<T>(it) } ?: emptyList()

    companion object {
        // Version de schéma la plus récente comprise par l'application ; au-delà,
        // sync() signale qu'une mise à jour de l'application est nécessaire.
        const val SUPPORTED_SCHEMA_VERSION = 1

        // These strings are compared with the manifest's and bundle's group names exactly, case
        // included.
        const val GROUP_SUBJECTS = "subjects"
        const val GROUP_LESSONS = "lessons"
        const val GROUP_QUIZ = "quiz"
        const val GROUP_GAMES = "games"
        const val GROUP_REFERENCE = "reference"
        const val GROUP_FRANCAIS = "francais"

        // A group is synced only if it is listed here; adding a group also needs a matching branch
        // in apply(), or its version gets saved with no content.
        val SYNCED_GROUPS = setOf(
            GROUP_SUBJECTS,
            GROUP_LESSONS,
            GROUP_QUIZ,
            GROUP_GAMES,
            GROUP_REFERENCE,
            GROUP_FRANCAIS,
        )
    }
}
