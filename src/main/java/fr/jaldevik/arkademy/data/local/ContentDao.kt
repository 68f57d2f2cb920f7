/*
 * Gives Room access to the cached learning content, to three queues of pending lesson progress,
 * scores and game scores, and to the sync state rows. Read queries return sorted lists. Content
 * inserts overwrite rows with the same key but leave all other rows in place, so only the clear
 * queries remove rows missing from a new list.
 */
package fr.jaldevik.arkademy.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContentDao {
    /**
     * Room stores Boolean columns as 0 or 1, which is why the filter is active = 1. Games with
     * equal sortOrder fall back to title order.
     */
    @Query("SELECT * FROM games WHERE active = 1 ORDER BY sortOrder, title")
    suspend fun activeGames(): List<GameEntity>

    @Query("SELECT * FROM subjects WHERE active = 1 ORDER BY sortOrder, label")
    suspend fun activeSubjects(): List<SubjectEntity>

    /**
     * A null level matches the rows without a level. The slug column is a final tie-break so equal
     * sortOrder and title still give a fixed order.
     */
    @Query("SELECT * FROM lesson_categories WHERE subjectCode = :subjectCode AND (level = :level OR (:level IS NULL AND level IS NULL)) ORDER BY sortOrder, title, slug")
    suspend fun categories(subjectCode: String, level: String?): List<LessonCategoryEntity>

    /**
     * Room expands the list into one placeholder per id, and an empty list matches nothing. The
     * sort runs over all matched sheets together, so sheets from different categories interleave
     * by sortOrder instead of being grouped.
     */
    @Query("SELECT * FROM lesson_sheets WHERE categoryId IN (:ids) ORDER BY sortOrder, title")
    suspend fun sheets(ids: List<Long>): List<LessonSheetEntity>

    /**
     * Unlike categories(), a null level matches no row here, because level = NULL is never true in
     * SQL, so a null argument gives an empty list. Both filters fix subjectCode and level, which
     * leaves sortOrder as the sort key that decides the order.
     */
    @Query("SELECT * FROM quiz_questions WHERE subjectCode = :subjectCode AND level = :level ORDER BY subjectCode, level, sortOrder")
    suspend fun questions(subjectCode: String, level: String?): List<QuizQuestionEntity>

    /**
     * Returns rows oldest first by createdAt, so queued progress is read back in the order it was
     * recorded.
     */
    @Query("SELECT * FROM pending_lesson_progress ORDER BY createdAt ASC")
    suspend fun pendingLessonProgress(): List<PendingLessonProgressEntity>

    @Query("SELECT * FROM pending_scores ORDER BY createdAt ASC")
    suspend fun pendingScores(): List<PendingScoreEntity>

    @Query("SELECT * FROM pending_game_scores ORDER BY createdAt ASC")
    suspend fun pendingGameScores(): List<PendingGameScoreEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGames(items: List<GameEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubjects(items: List<SubjectEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(items: List<LessonCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSheets(items: List<LessonSheetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(items: List<QuizQuestionEntity>)

    /**
     * With IGNORE, a new item that clashes on a key is dropped without error, and the row already
     * queued is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPendingLessonProgress(item: PendingLessonProgressEntity)

    /**
     * With REPLACE, a queued score with the same key is deleted and this one is inserted, so the
     * latest version wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPendingScore(item: PendingScoreEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPendingGameScore(item: PendingGameScoreEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSyncState(item: SyncStateEntity)

    @Query("DELETE FROM games")
    suspend fun clearGames()

    @Query("DELETE FROM subjects")
    suspend fun clearSubjects()

    @Query("DELETE FROM lesson_categories")
    suspend fun clearCategories()

    @Query("DELETE FROM lesson_sheets")
    suspend fun clearSheets()

    @Query("DELETE FROM quiz_questions")
    suspend fun clearQuestions()

    /**
     * An empty list deletes nothing, and clientIds that have no row are skipped.
     */
    @Query("DELETE FROM pending_scores WHERE clientId IN (:codes)")
    suspend fun deletePendingScores(codes: List<String>)

    /**
     * Removes every queued row for that sheet, however many there are.
     */
    @Query("DELETE FROM pending_lesson_progress WHERE sheetId = :id")
    suspend fun deletePendingLessonProgress(id: Long)

    @Query("DELETE FROM pending_lesson_progress")
    suspend fun clearPendingLessonProgress()

    @Query("DELETE FROM pending_scores WHERE clientId = :code")
    suspend fun deletePendingScore(code: String)

    @Query("DELETE FROM pending_scores")
    suspend fun clearPendingScores()

    @Query("DELETE FROM pending_game_scores WHERE clientId = :code")
    suspend fun deletePendingGameScore(code: String)

    @Query("DELETE FROM pending_game_scores")
    suspend fun clearPendingGameScores()

    /**
     * Counts all rows, inactive ones included, so the result can exceed the size of activeGames().
     */
    @Query("SELECT COUNT(*) FROM games")
    suspend fun gameCount(): Int

    @Query("SELECT COUNT(*) FROM quiz_questions")
    suspend fun questionCount(): Int

    @Query("SELECT COUNT(*) FROM lesson_categories")
    suspend fun categoryCount(): Int

    @Query("SELECT COUNT(*) FROM lesson_sheets")
    suspend fun sheetCount(): Int

    @Query("SELECT COUNT(*) FROM subjects")
    suspend fun subjectCount(): Int

    @Query("SELECT COUNT(*) FROM pending_lesson_progress")
    suspend fun pendingLessonProgressCount(): Int

    @Query("SELECT COUNT(*) FROM pending_scores")
    suspend fun pendingScoreCount(): Int

    @Query("SELECT COUNT(*) FROM pending_game_scores")
    suspend fun pendingGameScoreCount(): Int

    @Query("SELECT * FROM sync_state")
    suspend fun syncStates(): List<SyncStateEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSynonymEntries(items: List<SynonymEntryEntity>)

    @Query("SELECT * FROM synonym_entries ORDER BY word")
    suspend fun synonymEntries(): List<SynonymEntryEntity>

    @Query("DELETE FROM synonym_entries")
    suspend fun clearSynonymEntries()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSyntaxSentences(items: List<SyntaxSentenceEntity>)

    /**
     * A null subject, which is the default, turns the filter off: syntaxSentences() returns every
     * subject, while syntaxSentences("x") returns only rows whose subjectCode is x.
     */
    @Query("SELECT * FROM syntax_sentences WHERE (:subject IS NULL OR subjectCode = :subject) ORDER BY subjectCode, level, id")
    suspend fun syntaxSentences(subject: String? = null): List<SyntaxSentenceEntity>

    @Query("DELETE FROM syntax_sentences")
    suspend fun clearSyntaxSentences()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEtymologyRoots(items: List<EtymologyRootEntity>)

    @Query("SELECT * FROM etymology_roots ORDER BY subjectCode, root")
    suspend fun etymologyRoots(): List<EtymologyRootEntity>

    @Query("DELETE FROM etymology_roots")
    suspend fun clearEtymologyRoots()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCrosswordGrids(items: List<CrosswordGridEntity>)

    /**
     * Here a null level means any level, whereas categories() treats null as only the rows whose
     * level is null.
     */
    @Query("SELECT * FROM crossword_grids WHERE (:level IS NULL OR level = :level) ORDER BY sortOrder, title")
    suspend fun crosswordGrids(level: String? = null): List<CrosswordGridEntity>

    /**
     * Like the other clear queries, this empties the whole table whatever the level.
     */
    @Query("DELETE FROM crossword_grids")
    suspend fun clearCrosswordGrids()
}
