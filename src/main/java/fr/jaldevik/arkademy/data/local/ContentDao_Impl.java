/*
 * Implements ContentDao on top of Room's SQLite connection API. Each public method fixes its SQL
 * and passes a lambda to DBUtil.performSuspending, which runs the lambda on a connection from
 * __db. Reads ask for a read-only connection with no transaction. Writes ask for a writable
 * connection inside a transaction, so each write call commits or rolls back as one unit. The
 * lambdas call private static helpers that prepare, bind, step and close a statement in a finally
 * block, mapping rows to entities by column name. Inserts go through one adapter per entity type,
 * built once in the constructor.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

/**
 * Each public method takes a Continuation and returns Object, the Kotlin coroutine calling
 * convention: the returned Object is either the real result or the COROUTINE_SUSPENDED marker.
 */
public final class ContentDao_Impl implements ContentDao {
    /**
     * Database passed to every DBUtil.performSuspending call; it supplies the connection each
     * helper runs on and applies the read-only and transaction flags those calls pass.
     */
    private final RoomDatabase __db;
    
    /**
     * Insert adapters are built once in the constructor and reused for every insert of their
     * entity type; each supplies the INSERT statement and binds one entity's fields to its
     * placeholders.
     */
    private final EntityInsertAdapter<SubjectEntity> __insertAdapterOfSubjectEntity;
    
    private final EntityInsertAdapter<LessonCategoryEntity> __insertAdapterOfLessonCategoryEntity;
    
    private final EntityInsertAdapter<LessonSheetEntity> __insertAdapterOfLessonSheetEntity;
    
    private final EntityInsertAdapter<QuizQuestionEntity> __insertAdapterOfQuizQuestionEntity;
    
    private final EntityInsertAdapter<GameEntity> __insertAdapterOfGameEntity;
    
    private final EntityInsertAdapter<SyntaxSentenceEntity> __insertAdapterOfSyntaxSentenceEntity;
    
    private final EntityInsertAdapter<CrosswordGridEntity> __insertAdapterOfCrosswordGridEntity;
    
    private final EntityInsertAdapter<SynonymEntryEntity> __insertAdapterOfSynonymEntryEntity;
    
    private final EntityInsertAdapter<EtymologyRootEntity> __insertAdapterOfEtymologyRootEntity;
    
    /**
     * The three pending adapters back the single-entry inserts (insertPendingScore,
     * insertPendingGameScore, insertPendingLessonProgress), so each of those calls passes one
     * entity instead of a list.
     */
    private final EntityInsertAdapter<PendingScoreEntity> __insertAdapterOfPendingScoreEntity;
    
    private final EntityInsertAdapter<PendingGameScoreEntity> __insertAdapterOfPendingGameScoreEntity;
    
    private final EntityInsertAdapter<PendingLessonProgressEntity> __insertAdapterOfPendingLessonProgressEntity;
    
    /**
     * Used only by saveSyncState, whose statement writes a group and version pair into sync_state.
     */
    private final EntityInsertAdapter<SyncStateEntity> __insertAdapterOfSyncStateEntity;
    
    /**
     * Holds getRequiredConverters, which returns an empty list, so this DAO declares no type
     * converter classes; every column it reads maps to text, a number or an integer-backed
     * boolean.
     */
    public static final ContentDao_Impl.Companion Companion = new ContentDao_Impl.Companion();
    
    /**
     * Stores the database and creates one adapter per entity type up front, so the same adapter
     * instances serve every later insert made through this DAO.
     */
    public ContentDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertAdapterOfSubjectEntity = new SubjectEntityInsertAdapter();
        this.__insertAdapterOfLessonCategoryEntity = new LessonCategoryEntityInsertAdapter();
        this.__insertAdapterOfLessonSheetEntity = new LessonSheetEntityInsertAdapter();
        this.__insertAdapterOfQuizQuestionEntity = new QuizQuestionEntityInsertAdapter();
        this.__insertAdapterOfGameEntity = new GameEntityInsertAdapter();
        this.__insertAdapterOfSyntaxSentenceEntity = new SyntaxSentenceEntityInsertAdapter();
        this.__insertAdapterOfCrosswordGridEntity = new CrosswordGridEntityInsertAdapter();
        this.__insertAdapterOfSynonymEntryEntity = new SynonymEntryEntityInsertAdapter();
        this.__insertAdapterOfEtymologyRootEntity = new EtymologyRootEntityInsertAdapter();
        this.__insertAdapterOfPendingScoreEntity = new PendingScoreEntityInsertAdapter();
        this.__insertAdapterOfPendingGameScoreEntity = new PendingGameScoreEntityInsertAdapter();
        this.__insertAdapterOfPendingLessonProgressEntity = new PendingLessonProgressEntityInsertAdapter();
        this.__insertAdapterOfSyncStateEntity = new SyncStateEntityInsertAdapter();
    }
    
    /**
     * Counts active subjects, leaving out any whose code starts with jeu-; the lambda runs
     * querySubjectCount, and the returned Object is either the Integer count or the suspension
     * marker, as for every read here.
     */
    @Override
    public Object subjectCount(Continuation<? super Integer> continuation) {
        // LIKE 'jeu-%' matches any code that begins with those four characters; SQLite's LIKE
        // ignores ASCII case by default, so a code starting with JEU- is excluded too. Rows whose
        // active value is not 1, including 0, are not counted.
        String sql = "SELECT COUNT(*) FROM subjects WHERE active = 1 AND code NOT LIKE 'jeu-%'";
        // The two booleans mean read-only and no transaction, the pair every query in this class
        // passes; write methods pass the opposite pair, false and true.
        return DBUtil.performSuspending(__db, true, false, connection -> querySubjectCount(sql, connection), continuation);
    }
    
    /**
     * Counts every row in pending_lesson_progress with no filter, so a result of 0 means the table
     * is empty.
     */
    @Override
    public Object pendingLessonProgressCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM pending_lesson_progress";
        return DBUtil.performSuspending(__db, true, false, connection -> queryPendingLessonProgressCount(sql, connection), continuation);
    }
    
    /**
     * Counts games with active = 1 through queryGameCount; inactive rows stay in the table but are
     * not counted.
     */
    @Override
    public Object gameCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM games WHERE active = 1";
        return DBUtil.performSuspending(__db, true, false, connection -> queryGameCount(sql, connection), continuation);
    }
    
    /**
     * Counts all lesson categories regardless of subject or level.
     */
    @Override
    public Object categoryCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM lesson_categories";
        return DBUtil.performSuspending(__db, true, false, connection -> queryCategoryCount(sql, connection), continuation);
    }
    
    /**
     * Deletes every subject row in one write transaction. Clearing and inserting are separate
     * calls, so each runs in its own transaction and the pair is not atomic unless the caller
     * groups them.
     */
    @Override
    public Object clearSubjects(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM subjects";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearSubjects(sql, connection), continuation);
        // performSuspending returns COROUTINE_SUSPENDED when the work has not finished yet; that
        // marker is passed straight back so the coroutine machinery resumes the caller later. Any
        // other result means the delete completed, and Unit is returned in its place.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Writes the whole list through the subject adapter inside one transaction, so an exception
     * partway through rolls back every row of this call. A row that conflicts on a key is
     * replaced, per the adapter's INSERT OR REPLACE, and an empty list writes nothing.
     */
    @Override
    public Object insertSubjects(List<SubjectEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertSubjects(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns active subjects in ascending sortOrder; the query has no tie-breaker, so SQLite does
     * not fix the order of rows that share a sortOrder.
     */
    @Override
    public Object activeSubjects(Continuation<? super List<SubjectEntity>> continuation) {
        String sql = "SELECT * FROM subjects WHERE active = 1 ORDER BY sortOrder";
        return DBUtil.performSuspending(__db, true, false, connection -> queryActiveSubjects(sql, connection), continuation);
    }
    
    /**
     * Deletes all lesson categories in one write transaction; the statement has no WHERE clause,
     * so categories of every subject and level are removed.
     */
    @Override
    public Object clearCategories(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM lesson_categories";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearCategories(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Deletes every game, active or not, in one write transaction, in the same way clearSubjects
     * does for subjects.
     */
    @Override
    public Object clearGames(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM games";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearGames(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Inserts the list through the game adapter in one transaction; an empty list writes nothing.
     */
    @Override
    public Object insertGames(List<GameEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertGames(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Works like activeSubjects but over games: only rows with active = 1, ordered by sortOrder
     * and mapped by queryActiveGames.
     */
    @Override
    public Object activeGames(Continuation<? super List<GameEntity>> continuation) {
        String sql = "SELECT * FROM games WHERE active = 1 ORDER BY sortOrder";
        return DBUtil.performSuspending(__db, true, false, connection -> queryActiveGames(sql, connection), continuation);
    }
    
    /**
     * Inserts categories in one transaction through the category adapter, which replaces a row on
     * a key conflict and stores a null level as SQL NULL.
     */
    @Override
    public Object insertCategories(List<LessonCategoryEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertCategories(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns the categories of one subject for one level. A null level selects only categories
     * stored without a level; queryCategories binds the level to both level placeholders.
     */
    @Override
    public Object categories(String subjectCode, String level, Continuation<? super List<LessonCategoryEntity>> continuation) {
        // The NULL branch is needed because level = NULL is never true in SQL. With level "B",
        // placeholders 2 and 3 both hold "B", so level = 'B' decides and the second test fails on
        // ? IS NULL. With level null, level = NULL yields NULL, but ? IS NULL AND level IS NULL
        // holds only for rows whose level is NULL, so a null argument never returns rows that have
        // a level.
        String sql = "SELECT * FROM lesson_categories WHERE subjectCode = ? AND (level = ? OR (? IS NULL AND level IS NULL)) ORDER BY sortOrder";
        return DBUtil.performSuspending(__db, true, false, connection -> queryCategories(sql, subjectCode, level, connection), continuation);
    }
    
    /**
     * Inserts lesson sheets in one transaction; an existing sheet with a conflicting key is
     * replaced in full, including its contentHtml.
     */
    @Override
    public Object insertSheets(List<LessonSheetEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertSheets(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * The SQL is built on every call because the IN list needs one placeholder per category id; it
     * is built before the lambda so that querySheets binds exactly categoryIds.size() values.
     */
    @Override
    public Object sheets(List<Long> categoryIds, Continuation<? super List<LessonSheetEntity>> continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM lesson_sheets WHERE categoryId IN (");
        // For two ids this appends ?,? and gives IN (?,?). For an empty list nothing is appended;
        // SQLite accepts IN () as matching no row, so the result is an empty list.
        StringUtil.appendPlaceholders(builder, categoryIds.size());
        String sql = builder.append(") ORDER BY sortOrder").toString();
        // querySheets iterates categoryIds again when it binds, so the list has to keep the same
        // size between building the SQL and binding; otherwise the placeholder count and the bound
        // values would differ.
        return DBUtil.performSuspending(__db, true, false, connection -> querySheets(sql, categoryIds, connection), continuation);
    }
    
    /**
     * Inserts quiz questions in one transaction; the adapter stores a null level, categoryId or
     * explanation as SQL NULL.
     */
    @Override
    public Object insertQuestions(List<QuizQuestionEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertQuestions(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns the questions of one subject, optionally narrowed to one level. Unlike categories, a
     * null level here means no level filter at all.
     */
    @Override
    public Object questions(String subjectCode, String level, Continuation<? super List<QuizQuestionEntity>> continuation) {
        // With level null, ? IS NULL is true on every row of the subject, including rows that have
        // a level. With level "B", only rows where level = 'B' match; rows with a NULL level never
        // match then, because NULL = 'B' is not true.
        String sql = "SELECT * FROM quiz_questions WHERE subjectCode = ? AND (? IS NULL OR level = ?) ORDER BY sortOrder";
        return DBUtil.performSuspending(__db, true, false, connection -> queryQuestions(sql, subjectCode, level, connection), continuation);
    }
    
    /**
     * Counts every quiz question across all subjects and levels.
     */
    @Override
    public Object questionCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM quiz_questions";
        return DBUtil.performSuspending(__db, true, false, connection -> queryQuestionCount(sql, connection), continuation);
    }
    
    /**
     * Counts every lesson sheet across all categories.
     */
    @Override
    public Object sheetCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM lesson_sheets";
        return DBUtil.performSuspending(__db, true, false, connection -> querySheetCount(sql, connection), continuation);
    }
    
    /**
     * Deletes every lesson sheet in one write transaction.
     */
    @Override
    public Object clearSheets(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM lesson_sheets";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearSheets(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Deletes every quiz question in one write transaction.
     */
    @Override
    public Object clearQuestions(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM quiz_questions";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearQuestions(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Inserts syntax sentences in one transaction through the syntax sentence adapter.
     */
    @Override
    public Object insertSyntaxSentences(List<SyntaxSentenceEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertSyntaxSentences(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns the sentences for a level, ordered by id. Unlike crosswordGrids, rows stored with an
     * empty level are returned for every level argument.
     */
    @Override
    public Object syntaxSentences(String level, Continuation<? super List<SyntaxSentenceEntity>> continuation) {
        // With level null, ? IS NULL is true and every row is returned. With level "B", rows with
        // level 'B' and rows with level '' match, while rows with a NULL level fail both
        // comparisons and are left out. Only two placeholders exist; the literal '' needs no
        // binding.
        String sql = "SELECT * FROM syntax_sentences WHERE (? IS NULL OR level = ? OR level = '') ORDER BY id ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> querySyntaxSentences(sql, level, connection), continuation);
    }
    
    /**
     * Deletes every syntax sentence in one write transaction.
     */
    @Override
    public Object clearSyntaxSentences(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM syntax_sentences";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearSyntaxSentences(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Inserts crossword grids in one transaction; their adapter binds every column as a value,
     * level included, with no null handling.
     */
    @Override
    public Object insertCrosswordGrids(List<CrosswordGridEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertCrosswordGrids(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns the grids for one level in ascending sortOrder, or every grid when level is null.
     */
    @Override
    public Object crosswordGrids(String level, Continuation<? super List<CrosswordGridEntity>> continuation) {
        // Follows the same pattern as questions: a null argument makes ? IS NULL true and turns
        // the filter off, and a non-null argument needs an exact level match.
        String sql = "SELECT * FROM crossword_grids WHERE (? IS NULL OR level = ?) ORDER BY sortOrder ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> queryCrosswordGrids(sql, level, connection), continuation);
    }
    
    /**
     * Deletes every crossword grid in one write transaction.
     */
    @Override
    public Object clearCrosswordGrids(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM crossword_grids";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearCrosswordGrids(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Inserts synonym entries in one transaction through the synonym adapter.
     */
    @Override
    public Object insertSynonymEntries(List<SynonymEntryEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertSynonymEntries(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns every synonym entry ordered by id, with no subject or level filter.
     */
    @Override
    public Object synonymEntries(Continuation<? super List<SynonymEntryEntity>> continuation) {
        String sql = "SELECT * FROM synonym_entries ORDER BY id ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> querySynonymEntries(sql, connection), continuation);
    }
    
    /**
     * Deletes every synonym entry in one write transaction.
     */
    @Override
    public Object clearSynonymEntries(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM synonym_entries";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearSynonymEntries(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Inserts etymology roots in one transaction through the etymology adapter.
     */
    @Override
    public Object insertEtymologyRoots(List<EtymologyRootEntity> entities, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertEtymologyRoots(this, entities, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns every etymology root ordered by id, with no filter.
     */
    @Override
    public Object etymologyRoots(Continuation<? super List<EtymologyRootEntity>> continuation) {
        String sql = "SELECT * FROM etymology_roots ORDER BY id ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> queryEtymologyRoots(sql, connection), continuation);
    }
    
    /**
     * Deletes every etymology root in one write transaction.
     */
    @Override
    public Object clearEtymologyRoots(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM etymology_roots";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearEtymologyRoots(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Writes one pending score. Through the adapter's INSERT OR REPLACE, saving an entry whose key
     * conflicts with a stored row overwrites that row instead of adding a second one.
     */
    @Override
    public Object insertPendingScore(PendingScoreEntity entry, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertPendingScore(this, entry, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Counts every row in pending_scores.
     */
    @Override
    public Object pendingScoreCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM pending_scores";
        return DBUtil.performSuspending(__db, true, false, connection -> queryPendingScoreCount(sql, connection), continuation);
    }
    
    /**
     * Returns pending scores oldest first by createdAt; entries with the same timestamp have no
     * fixed relative order.
     */
    @Override
    public Object pendingScores(Continuation<? super List<PendingScoreEntity>> continuation) {
        String sql = "SELECT * FROM pending_scores ORDER BY createdAt ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> queryPendingScores(sql, connection), continuation);
    }
    
    /**
     * Deletes the rows whose clientId equals the argument; an unknown id deletes nothing and is
     * not an error.
     */
    @Override
    public Object deletePendingScore(String clientId, Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM pending_scores WHERE clientId = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runDeletePendingScore(sql, clientId, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Deletes a batch of pending scores with one statement in one transaction, so either every
     * matching row is removed or none is.
     */
    @Override
    public Object deletePendingScores(List<String> clientIds, Continuation<? super Unit> continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM pending_scores WHERE clientId IN (");
        // Adds one placeholder per id, so three ids give IN (?,?,?); an empty list gives IN (),
        // which matches no row, so the call changes nothing.
        StringUtil.appendPlaceholders(builder, clientIds.size());
        String sql = builder.append(")").toString();
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runDeletePendingScores(sql, clientIds, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Deletes every pending score in one write transaction.
     */
    @Override
    public Object clearPendingScores(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM pending_scores";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearPendingScores(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Writes one pending game score with INSERT OR REPLACE; a null timeSeconds or tab is stored as
     * SQL NULL.
     */
    @Override
    public Object insertPendingGameScore(PendingGameScoreEntity entry, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertPendingGameScore(this, entry, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns pending game scores oldest first by createdAt.
     */
    @Override
    public Object pendingGameScores(Continuation<? super List<PendingGameScoreEntity>> continuation) {
        String sql = "SELECT * FROM pending_game_scores ORDER BY createdAt ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> queryPendingGameScores(sql, connection), continuation);
    }
    
    /**
     * Removes the pending game score rows with this clientId; only this single-id form exists for
     * game scores, unlike the batch delete offered for pending scores.
     */
    @Override
    public Object deletePendingGameScore(String clientId, Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM pending_game_scores WHERE clientId = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runDeletePendingGameScore(sql, clientId, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Counts every row in pending_game_scores.
     */
    @Override
    public Object pendingGameScoreCount(Continuation<? super Integer> continuation) {
        String sql = "SELECT COUNT(*) FROM pending_game_scores";
        return DBUtil.performSuspending(__db, true, false, connection -> queryPendingGameScoreCount(sql, connection), continuation);
    }
    
    /**
     * Deletes every pending game score in one write transaction.
     */
    @Override
    public Object clearPendingGameScores(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM pending_game_scores";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearPendingGameScores(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Writes one pending lesson progress entry through its adapter in one transaction.
     */
    @Override
    public Object insertPendingLessonProgress(PendingLessonProgressEntity entry, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runInsertPendingLessonProgress(this, entry, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns pending lesson progress oldest first by createdAt.
     */
    @Override
    public Object pendingLessonProgress(Continuation<? super List<PendingLessonProgressEntity>> continuation) {
        String sql = "SELECT * FROM pending_lesson_progress ORDER BY createdAt ASC";
        return DBUtil.performSuspending(__db, true, false, connection -> queryPendingLessonProgress(sql, connection), continuation);
    }
    
    /**
     * Deletes by sheetId rather than by a client id, so every progress row for that sheet is
     * removed.
     */
    @Override
    public Object deletePendingLessonProgress(long sheetId, Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM pending_lesson_progress WHERE sheetId = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runDeletePendingLessonProgress(sql, sheetId, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Deletes every pending lesson progress row in one write transaction.
     */
    @Override
    public Object clearPendingLessonProgress(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM pending_lesson_progress";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runClearPendingLessonProgress(sql, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Stores one group and version pair; with INSERT OR REPLACE, a later save that conflicts on a
     * key overwrites the stored version.
     */
    @Override
    public Object saveSyncState(SyncStateEntity entry, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> runSaveSyncState(this, entry, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns every sync state row; the query has no ORDER BY, so the order of the rows is not
     * fixed.
     */
    @Override
    public Object syncStates(Continuation<? super List<SyncStateEntity>> continuation) {
        String sql = "SELECT * FROM sync_state";
        return DBUtil.performSuspending(__db, true, false, connection -> querySyncStates(sql, connection), continuation);
    }
    
    /**
     * Runs inside the transaction opened by insertSubjects. The helper is static, so the DAO is
     * passed in to reach its adapter, and it returns Unit so the lambda matches the block's return
     * type.
     */
    private static Unit runInsertSubjects(ContentDao_Impl dao, List<SubjectEntity> entities, SQLiteConnection connection) {
        // The list form of insert writes every entity of the list on this connection; the insert
        // helpers below follow the same pattern with their own adapters.
        dao.__insertAdapterOfSubjectEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertGames(ContentDao_Impl dao, List<GameEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfGameEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertCategories(ContentDao_Impl dao, List<LessonCategoryEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfLessonCategoryEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertSheets(ContentDao_Impl dao, List<LessonSheetEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfLessonSheetEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertQuestions(ContentDao_Impl dao, List<QuizQuestionEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfQuizQuestionEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertSyntaxSentences(ContentDao_Impl dao, List<SyntaxSentenceEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfSyntaxSentenceEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertCrosswordGrids(ContentDao_Impl dao, List<CrosswordGridEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfCrosswordGridEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertSynonymEntries(ContentDao_Impl dao, List<SynonymEntryEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfSynonymEntryEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertEtymologyRoots(ContentDao_Impl dao, List<EtymologyRootEntity> entities, SQLiteConnection connection) {
        dao.__insertAdapterOfEtymologyRootEntity.insert(connection, entities);
        return Unit.INSTANCE;
    }
    
    /**
     * Uses the single-entity form of insert, so one call writes one row; the next two helpers and
     * runSaveSyncState follow the same pattern.
     */
    private static Unit runInsertPendingScore(ContentDao_Impl dao, PendingScoreEntity entry, SQLiteConnection connection) {
        dao.__insertAdapterOfPendingScoreEntity.insert(connection, entry);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertPendingGameScore(ContentDao_Impl dao, PendingGameScoreEntity entry, SQLiteConnection connection) {
        dao.__insertAdapterOfPendingGameScoreEntity.insert(connection, entry);
        return Unit.INSTANCE;
    }
    
    private static Unit runInsertPendingLessonProgress(ContentDao_Impl dao, PendingLessonProgressEntity entry, SQLiteConnection connection) {
        dao.__insertAdapterOfPendingLessonProgressEntity.insert(connection, entry);
        return Unit.INSTANCE;
    }
    
    private static Unit runSaveSyncState(ContentDao_Impl dao, SyncStateEntity entry, SQLiteConnection connection) {
        dao.__insertAdapterOfSyncStateEntity.insert(connection, entry);
        return Unit.INSTANCE;
    }
    
    /**
     * Steps the DELETE once; a statement that returns no rows finishes in that one step, and the
     * boolean that step returns is ignored.
     */
    private static Unit runClearSubjects(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            // Closing the statement in finally releases it even when step throws; every helper in
            // this class closes its statement the same way.
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * COUNT(*) always yields exactly one row, so step returns true and column 0 holds the count;
     * the 0 branch is used only if step returns no row.
     */
    private static int querySubjectCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The count arrives as a long and is narrowed to int, which keeps only the low 32
            // bits, so a count above Integer.MAX_VALUE would not survive the cast.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    private static int queryPendingLessonProgressCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    private static int queryGameCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    private static int queryCategoryCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    /**
     * Maps each row of SELECT * to a SubjectEntity. Column positions are looked up by name once,
     * before the loop, so the mapping does not depend on the order of the table's columns.
     */
    private static List<SubjectEntity> queryActiveSubjects(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<SubjectEntity> list;
        try {
            // getColumnIndexOrThrow fails at once when a column is missing, instead of a wrong
            // position being read later in the loop.
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
            int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
            int parentCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentCode");
            int hasLevelsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasLevels");
            int activeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "active");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            list = new ArrayList<>();
            // step returns false after the last row, so an empty result gives an empty list, never
            // null.
            while (statement.step()) {
                String code = statement.getText(codeIndex);
                String label = statement.getText(labelIndex);
                String kind = statement.getText(kindIndex);
                // parentCode is the only subject column read with a null check; SQL NULL stays
                // Java null rather than being read as text.
                String parentCode = statement.isNull(parentCodeIndex) ? null : statement.getText(parentCodeIndex);
                // Booleans are stored as integers, written as 1 or 0 by the subject adapter, and
                // any non-zero value reads back as true.
                boolean hasLevels = (int) statement.getLong(hasLevelsIndex) != 0;
                boolean active = (int) statement.getLong(activeIndex) != 0;
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                list.add(new SubjectEntity(code, label, kind, parentCode, hasLevels, active, sortOrder));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runClearCategories(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    private static Unit runClearGames(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Uses the same mapping scheme as queryActiveSubjects; every game column is read without a
     * null check, so each one has to hold a value.
     */
    private static List<GameEntity> queryActiveGames(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<GameEntity> list;
        try {
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int activeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "active");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            list = new ArrayList<>();
            while (statement.step()) {
                String code = statement.getText(codeIndex);
                String title = statement.getText(titleIndex);
                String description = statement.getText(descriptionIndex);
                String path = statement.getText(pathIndex);
                String icon = statement.getText(iconIndex);
                String type = statement.getText(typeIndex);
                boolean active = (int) statement.getLong(activeIndex) != 0;
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                list.add(new GameEntity(code, title, description, path, icon, type, active, sortOrder));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    /**
     * Binds the subject and then the level twice, once for each level placeholder, and maps the
     * rows to LessonCategoryEntity.
     */
    private static List<LessonCategoryEntity> queryCategories(String sql, String subjectCode, String level, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<LessonCategoryEntity> list;
        try {
            statement.bindText(1, subjectCode);
            // A null level has to be bound with bindNull rather than as text. Placeholders 2 and 3
            // both carry the level, so the two branches make the same choice in turn.
            if (level == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, level);
            }
            if (level == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, level);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int subjectCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectCode");
            int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String rowSubjectCode = statement.getText(subjectCodeIndex);
                // Rows can hold a NULL level; those are the rows a null argument selects.
                String rowLevel = statement.isNull(levelIndex) ? null : statement.getText(levelIndex);
                String slug = statement.getText(slugIndex);
                String title = statement.getText(titleIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                list.add(new LessonCategoryEntity(id, rowSubjectCode, rowLevel, slug, title, sortOrder));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runClearSheets(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    private static int querySheetCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    private static Unit runClearQuestions(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Binds the ids in list order to placeholders 1 to n, matching the placeholder count built in
     * sheets, then maps the rows to LessonSheetEntity.
     */
    private static List<LessonSheetEntity> querySheets(String sql, List<Long> categoryIds, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<LessonSheetEntity> list;
        try {
            Iterator<Long> iterator = categoryIds.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // For ids [4, 9], 4 goes to index 1 and 9 to index 2; argIndex starts at 1 because
                // SQLite parameters are 1-based. Unboxing with longValue means the list must hold
                // no null element.
                statement.bindLong(argIndex, iterator.next().longValue());
                argIndex++;
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int contentHtmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHtml");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                long categoryId = statement.getLong(categoryIdIndex);
                String title = statement.getText(titleIndex);
                String contentHtml = statement.getText(contentHtmlIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                list.add(new LessonSheetEntity(id, categoryId, title, contentHtml, sortOrder));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    /**
     * Binds the subject and the optional level into the three placeholders, then maps each row to
     * QuizQuestionEntity in the constructor's argument order.
     */
    private static List<QuizQuestionEntity> queryQuestions(String sql, String subjectCode, String level, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<QuizQuestionEntity> list;
        try {
            statement.bindText(1, subjectCode);
            if (level == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, level);
            }
            if (level == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, level);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int subjectCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectCode");
            int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int questionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question");
            int choicesJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "choicesJson");
            int answerIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answerIndex");
            int explanationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "explanation");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int questionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "questionType");
            int acceptedAnswersJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acceptedAnswersJson");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String rowSubjectCode = statement.getText(subjectCodeIndex);
                String rowLevel = statement.isNull(levelIndex) ? null : statement.getText(levelIndex);
                // categoryId can be NULL, so it is kept as a boxed Long and left null for a NULL
                // column.
                Long categoryId = statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex));
                String question = statement.getText(questionIndex);
                String choicesJson = statement.getText(choicesJsonIndex);
                int answerIndex = (int) statement.getLong(answerIndexIndex);
                // explanation can also be NULL. level, categoryId and explanation are the three
                // nullable columns here, matching the three null checks in the quiz question
                // adapter.
                String explanation = statement.isNull(explanationIndex) ? null : statement.getText(explanationIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                String questionType = statement.getText(questionTypeIndex);
                String acceptedAnswersJson = statement.getText(acceptedAnswersJsonIndex);
                list.add(new QuizQuestionEntity(id, rowSubjectCode, rowLevel, categoryId, question, choicesJson, answerIndex,
                        explanation, sortOrder, questionType, acceptedAnswersJson));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static int queryQuestionCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    private static Unit runClearSyntaxSentences(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Binds the level to both placeholders of the query and maps the id, subject, level and groups
     * JSON of each row.
     */
    private static List<SyntaxSentenceEntity> querySyntaxSentences(String sql, String level, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<SyntaxSentenceEntity> list;
        try {
            if (level == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, level);
            }
            if (level == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, level);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int subjectCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectCode");
            int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int groupsJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupsJson");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String subjectCode = statement.getText(subjectCodeIndex);
                // level is read with a null check because stored rows can lack a level; such rows
                // are returned only when the level argument is null.
                String rowLevel = statement.isNull(levelIndex) ? null : statement.getText(levelIndex);
                String groupsJson = statement.getText(groupsJsonIndex);
                list.add(new SyntaxSentenceEntity(id, subjectCode, rowLevel, groupsJson));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runClearCrosswordGrids(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Binds the level twice, then maps each row to CrosswordGridEntity with its grid size, grid
     * JSON, clue JSON and sort order.
     */
    private static List<CrosswordGridEntity> queryCrosswordGrids(String sql, String level, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<CrosswordGridEntity> list;
        try {
            if (level == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, level);
            }
            if (level == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, level);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int rowsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rows");
            int colsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cols");
            int gridJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gridJson");
            int cellNumbersJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cellNumbersJson");
            int acrossJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acrossJson");
            int downJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downJson");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            list = new ArrayList<>();
            while (statement.step()) {
                // The grid id is read as text, unlike the numeric ids read elsewhere in this
                // class.
                String id = statement.getText(idIndex);
                // level is read without a null check, in line with the crossword adapter, which
                // always binds it as text.
                String rowLevel = statement.getText(levelIndex);
                String title = statement.getText(titleIndex);
                int rows = (int) statement.getLong(rowsIndex);
                int cols = (int) statement.getLong(colsIndex);
                String gridJson = statement.getText(gridJsonIndex);
                String cellNumbersJson = statement.getText(cellNumbersJsonIndex);
                String acrossJson = statement.getText(acrossJsonIndex);
                String downJson = statement.getText(downJsonIndex);
                int sortOrder = (int) statement.getLong(sortOrderIndex);
                list.add(new CrosswordGridEntity(id, rowLevel, title, rows, cols, gridJson, cellNumbersJson, acrossJson,
                        downJson, sortOrder));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runClearSynonymEntries(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Maps every synonym entry row; definition is the only column that can come back null.
     */
    private static List<SynonymEntryEntity> querySynonymEntries(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<SynonymEntryEntity> list;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int subjectCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectCode");
            int wordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
            int definitionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "definition");
            int synonymIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synonym");
            int distractorsJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distractorsJson");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String subjectCode = statement.getText(subjectCodeIndex);
                String word = statement.getText(wordIndex);
                // A NULL definition stays null rather than being read as text.
                String definition = statement.isNull(definitionIndex) ? null : statement.getText(definitionIndex);
                String synonym = statement.getText(synonymIndex);
                String distractorsJson = statement.getText(distractorsJsonIndex);
                list.add(new SynonymEntryEntity(id, subjectCode, word, definition, synonym, distractorsJson));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runClearEtymologyRoots(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Maps every etymology root row; origin is the only column that can come back null.
     */
    private static List<EtymologyRootEntity> queryEtymologyRoots(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<EtymologyRootEntity> list;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int subjectCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectCode");
            int rootIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "root");
            int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
            int meaningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meaning");
            int examplesJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "examplesJson");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String subjectCode = statement.getText(subjectCodeIndex);
                String root = statement.getText(rootIndex);
                // A NULL origin stays null rather than being read as text.
                String origin = statement.isNull(originIndex) ? null : statement.getText(originIndex);
                String meaning = statement.getText(meaningIndex);
                String examplesJson = statement.getText(examplesJsonIndex);
                list.add(new EtymologyRootEntity(id, subjectCode, root, origin, meaning, examplesJson));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static int queryPendingScoreCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    /**
     * Maps pending scores, with level as the only nullable column, in the order set by the
     * createdAt sort.
     */
    private static List<PendingScoreEntity> queryPendingScores(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<PendingScoreEntity> list;
        try {
            int clientIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
            int subjectCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subjectCode");
            int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
            int scoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
            int totalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int answersJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answersJson");
            list = new ArrayList<>();
            while (statement.step()) {
                String clientId = statement.getText(clientIdIndex);
                String subjectCode = statement.getText(subjectCodeIndex);
                String level = statement.isNull(levelIndex) ? null : statement.getText(levelIndex);
                int score = (int) statement.getLong(scoreIndex);
                int total = (int) statement.getLong(totalIndex);
                // createdAt is kept as a full long with no narrowing, unlike the int fields around
                // it.
                long createdAt = statement.getLong(createdAtIndex);
                String answersJson = statement.getText(answersJsonIndex);
                list.add(new PendingScoreEntity(clientId, subjectCode, level, score, total, createdAt, answersJson));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    /**
     * Binds the clientId to the single placeholder and steps once; the delete removes zero or more
     * rows.
     */
    private static Unit runDeletePendingScore(String sql, String clientId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, clientId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Binds each clientId in list order to placeholders 1 to n, built to match in
     * deletePendingScores, and steps the DELETE once.
     */
    private static Unit runDeletePendingScores(String sql, List<String> clientIds, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            Iterator<String> iterator = clientIds.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // With ids "a" and "b", "a" goes to index 1 and "b" to index 2, so the values line
                // up with the IN (?,?) placeholders.
                statement.bindText(argIndex, iterator.next());
                argIndex++;
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    private static Unit runClearPendingScores(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    private static int queryPendingGameScoreCount(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
    
    private static Unit runClearPendingGameScores(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Maps pending game scores; timeSeconds and tab are the two nullable columns, matching the
     * adapter's two bindNull branches.
     */
    private static List<PendingGameScoreEntity> queryPendingGameScores(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<PendingGameScoreEntity> list;
        try {
            int clientIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
            int gameCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameCode");
            int scoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
            int totalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total");
            int timeSecondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeSeconds");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int tabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tab");
            int answersJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answersJson");
            list = new ArrayList<>();
            while (statement.step()) {
                String clientId = statement.getText(clientIdIndex);
                String gameCode = statement.getText(gameCodeIndex);
                int score = (int) statement.getLong(scoreIndex);
                int total = (int) statement.getLong(totalIndex);
                Integer timeSeconds;
                // A NULL timeSeconds gives null; otherwise the long is narrowed to int and boxed
                // as an Integer.
                if (statement.isNull(timeSecondsIndex)) {
                    timeSeconds = null;
                } else {
                    timeSeconds = (int) statement.getLong(timeSecondsIndex);
                }
                long createdAt = statement.getLong(createdAtIndex);
                // A NULL tab stays null rather than being read as text.
                String tab = statement.isNull(tabIndex) ? null : statement.getText(tabIndex);
                String answersJson = statement.getText(answersJsonIndex);
                list.add(new PendingGameScoreEntity(clientId, gameCode, score, total, timeSeconds, createdAt, tab, answersJson));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runDeletePendingGameScore(String sql, String clientId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, clientId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    private static List<PendingLessonProgressEntity> queryPendingLessonProgress(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<PendingLessonProgressEntity> list;
        try {
            int sheetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sheetId");
            int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDone");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            list = new ArrayList<>();
            while (statement.step()) {
                long sheetId = statement.getLong(sheetIdIndex);
                // isDone is stored as an integer, and any non-zero value means true.
                boolean isDone = (int) statement.getLong(isDoneIndex) != 0;
                long createdAt = statement.getLong(createdAtIndex);
                list.add(new PendingLessonProgressEntity(sheetId, isDone, createdAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    private static Unit runDeletePendingLessonProgress(String sql, long sheetId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // sheetId is bound as a long to the single placeholder, so every row for that sheet is
            // matched.
            statement.bindLong(1, sheetId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    private static Unit runClearPendingLessonProgress(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Maps every sync_state row to a group and version pair, both read as text with no null
     * checks.
     */
    private static List<SyncStateEntity> querySyncStates(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList<SyncStateEntity> list;
        try {
            // The column really is named group; looking it up by name avoids writing the keyword
            // into the SQL, which uses SELECT *.
            int groupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group");
            int versionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
            list = new ArrayList<>();
            while (statement.step()) {
                String group = statement.getText(groupIndex);
                String version = statement.getText(versionIndex);
                list.add(new SyncStateEntity(group, version));
            }
        } finally {
            statement.close();
        }
        return list;
    }
    
    /**
     * Exposes only getRequiredConverters; its private constructor leaves the static Companion
     * field as its sole instance.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Returns an empty list: this DAO needs no type converter classes.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
