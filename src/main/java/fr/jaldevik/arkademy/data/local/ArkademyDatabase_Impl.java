/*
 * Defines the SQLite schema for thirteen content and pending-upload tables through Room, creates
 * it, drops it and validates it, and supplies one shared content DAO. When Room opens the file it
 * calls createOpenDelegate. In that delegate, createAllTables builds a fresh schema, onPreMigrate
 * prepares for migrations, onOpen connects change tracking, and onValidateSchema compares every
 * expected table with the table on disk. The same thirteen table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five. The DAO is built on first request and
 * reused after that.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Subclass of ArkademyDatabase that fills in every hook the Room runtime asks for; this instance
 * is also what the DAO receives, so every DAO query runs against it.
 */
public final class ArkademyDatabase_Impl extends ArkademyDatabase {
  /**
   * Holds the factory for ContentDao_Impl until contentDao() is first called; kotlin's lazy with
   * only an initializer is synchronized, so concurrent first calls still produce exactly one DAO.
   */
  private final Lazy contentDaoLazy;

  public ArkademyDatabase_Impl() {
    // Only the factory is stored here; no DAO object exists until the first getValue() call.
    contentDaoLazy = LazyKt.lazy(() -> createContentDao(this));
  }

  /**
   * No automatic migrations are declared, so this returns a new empty list no matter which specs
   * are passed in.
   */
  @Override
  public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Calling getClass() throws NullPointerException when the argument is null, so a null map
    // fails here; the value itself is otherwise unused.
    autoMigrationSpecs.getClass();
    return new ArrayList<>();
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 5 and two hash strings identify this schema; the first string is the same
    // literal written into room_master_table by createAllTables, and Room compares the stored
    // value against it on open to decide whether the file matches this code.
    return new RoomOpenDelegate(5, "d5f6d2fa42aad33e3ec04fc95bdd9cb0", "e52394b7886f62cd996a28e38f2e4512") {
      @Override
      public void createAllTables(SQLiteConnection connection) {
        // The same getClass() idiom guards the connection in every callback below, so a null
        // connection fails before any SQL runs.
        connection.getClass();
        // Every CREATE uses IF NOT EXISTS, so running it on a file that already holds the table
        // leaves that table untouched instead of failing; column types and NOT NULL flags here
        // must match the TableInfo.Column entries in onValidateSchema, e.g. parentCode has no NOT
        // NULL here and is built with notNull false there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subjects` (`code` TEXT NOT NULL, `label` TEXT NOT NULL, `kind` TEXT NOT NULL, `parentCode` TEXT, `hasLevels` INTEGER NOT NULL, `active` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lesson_categories` (`id` INTEGER NOT NULL, `subjectCode` TEXT NOT NULL, `level` TEXT, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite index on subjectCode then level; onValidateSchema expects the same name,
        // column order and ascending order, so changing either side alone makes validation fail.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_lesson_categories_subjectCode_level` ON `lesson_categories` (`subjectCode`, `level`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lesson_sheets` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, `contentHtml` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_lesson_sheets_categoryId` ON `lesson_sheets` (`categoryId`)");
        // The Json-suffixed columns are plain TEXT; SQLite stores any string given and the schema
        // itself does not check that the content is JSON.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quiz_questions` (`id` INTEGER NOT NULL, `subjectCode` TEXT NOT NULL, `level` TEXT, `categoryId` INTEGER, `question` TEXT NOT NULL, `choicesJson` TEXT NOT NULL, `answerIndex` INTEGER NOT NULL, `explanation` TEXT, `sortOrder` INTEGER NOT NULL, `questionType` TEXT NOT NULL, `acceptedAnswersJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_quiz_questions_subjectCode_level` ON `quiz_questions` (`subjectCode`, `level`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `games` (`code` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `path` TEXT NOT NULL, `icon` TEXT NOT NULL, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `syntax_sentences` (`id` INTEGER NOT NULL, `subjectCode` TEXT NOT NULL, `level` TEXT, `groupsJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_syntax_sentences_subjectCode_level` ON `syntax_sentences` (`subjectCode`, `level`)");
        // crossword_grids is keyed by a TEXT id and, unlike the other content tables with a level
        // column, declares level NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `crossword_grids` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, `title` TEXT NOT NULL, `rows` INTEGER NOT NULL, `cols` INTEGER NOT NULL, `gridJson` TEXT NOT NULL, `cellNumbersJson` TEXT NOT NULL, `acrossJson` TEXT NOT NULL, `downJson` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_crossword_grids_level` ON `crossword_grids` (`level`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `synonym_entries` (`id` INTEGER NOT NULL, `subjectCode` TEXT NOT NULL, `word` TEXT NOT NULL, `definition` TEXT, `synonym` TEXT NOT NULL, `distractorsJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_synonym_entries_subjectCode` ON `synonym_entries` (`subjectCode`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `etymology_roots` (`id` INTEGER NOT NULL, `subjectCode` TEXT NOT NULL, `root` TEXT NOT NULL, `origin` TEXT, `meaning` TEXT NOT NULL, `examplesJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_etymology_roots_subjectCode` ON `etymology_roots` (`subjectCode`)");
        // GROUP is an SQL keyword, so the backticks around the group column are required in every
        // statement naming it; the primary key allows one version string per group.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_state` (`group` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`group`))");
        // clientId is the primary key, so a second row with the same clientId conflicts instead of
        // being stored alongside the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pending_scores` (`clientId` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `level` TEXT, `score` INTEGER NOT NULL, `total` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `answersJson` TEXT NOT NULL, PRIMARY KEY(`clientId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pending_game_scores` (`clientId` TEXT NOT NULL, `gameCode` TEXT NOT NULL, `score` INTEGER NOT NULL, `total` INTEGER NOT NULL, `timeSeconds` INTEGER, `createdAt` INTEGER NOT NULL, `tab` TEXT, `answersJson` TEXT NOT NULL, PRIMARY KEY(`clientId`))");
        // Keyed by sheetId, so at most one pending progress row exists per lesson sheet; isDone is
        // INTEGER because SQLite has no separate boolean type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pending_lesson_progress` (`sheetId` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`sheetId`))");
        // room_master_table is Room's bookkeeping table; it is created after the content tables
        // and does not appear in dropAllTables, createInvalidationTracker or clearAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves one row with id 42 and overwrites any earlier hash there, so
        // the next open compares against the hash given to the delegate constructor above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5f6d2fa42aad33e3ec04fc95bdd9cb0')");
      }

      // Drops the thirteen content tables created above; IF EXISTS lets a partly built schema be
      // cleared without errors, SQLite drops each table's indices with it, and room_master_table
      // is left alone.
      @Override
      public void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subjects`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lesson_categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lesson_sheets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quiz_questions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `syntax_sentences`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `crossword_grids`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `synonym_entries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `etymology_roots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_state`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pending_scores`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pending_game_scores`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pending_lesson_progress`");
      }

      // onCreate and onPostMigrate only null-check the connection, so no seed data and no
      // post-migration step runs at this level.
      @Override
      public void onCreate(SQLiteConnection connection) {
        connection.getClass();
      }

      @Override
      public void onOpen(SQLiteConnection connection) {
        connection.getClass();
        // Connects the invalidation tracker to this connection so observers hear about table
        // changes. The outer instance is reached as ArkademyDatabase_Impl.this because this is an
        // anonymous class.
        ArkademyDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
        // Room's helper removes FTS sync triggers before migration steps run; no table created in
        // this schema is a virtual FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
      }

      // Checks the thirteen tables in the same order as createAllTables and returns at the first
      // mismatch, so a failure names only the first differing table even when several differ;
      // success is returned only after every table matches.
      @Override
      public ValidationResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        // Keyed by column name; Map equality ignores insertion order, so the order of the put
        // calls does not affect whether validation passes.
        LinkedHashMap _columnsSubjects = new LinkedHashMap();
        // Arguments are name, declared type, not-null flag and primary-key position: code is the
        // single key column, so it gets 1, and every other column gets 0; a null default means no
        // DEFAULT clause is expected.
        _columnsSubjects.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsSubjects.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsSubjects.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        // parentCode is the only nullable column in subjects, matching the CREATE statement, which
        // omits NOT NULL for it.
        _columnsSubjects.put("parentCode", new TableInfo.Column("parentCode", "TEXT", false, 0, null, 1));
        _columnsSubjects.put("hasLevels", new TableInfo.Column("hasLevels", "INTEGER", true, 0, null, 1));
        _columnsSubjects.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        // None of the CREATE statements declare foreign keys, so each foreign-key set is empty.
        _columnsSubjects.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        Set _foreignKeysSubjects = new LinkedHashSet();
        // subjects has no CREATE INDEX in createAllTables, so its expected index set stays empty;
        // an index added there needs a matching entry here.
        Set _indicesSubjects = new LinkedHashSet();
        TableInfo _infoSubjects = new TableInfo("subjects", _columnsSubjects, _foreignKeysSubjects, _indicesSubjects);
        // Reads the live columns, foreign keys and indices of subjects from the connection, so the
        // comparison reflects the file on disk.
        TableInfo _existingSubjects = TableInfo.Companion.read(connection, "subjects");
        // Any difference in columns, foreign keys or indices fails this check; e.g. if the file's
        // subjects table had no sortOrder column, the read info would hold six columns against the
        // seven expected here, and the method returns.
        if (!_infoSubjects.equals(_existingSubjects)) {
          // The message names the table, the entity class it maps to, and both TableInfo dumps, so
          // the expected shape and the found shape can be read side by side.
          return new ValidationResult(false, "subjects(fr.jaldevik.arkademy.data.local.SubjectEntity).\n Expected:\n" + _infoSubjects + "\n Found:\n" + _existingSubjects);
        }
        LinkedHashMap _columnsLessonCategories = new LinkedHashMap();
        _columnsLessonCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLessonCategories.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        _columnsLessonCategories.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsLessonCategories.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsLessonCategories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLessonCategories.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLessonCategories = new LinkedHashSet();
        Set _indicesLessonCategories = new LinkedHashSet();
        // Index arguments are name, unique flag, columns and per-column sort orders; unique is
        // false because the CREATE INDEX above is not UNIQUE, and each of subjectCode and level is
        // paired with ASC.
        _indicesLessonCategories.add(new TableInfo.Index("index_lesson_categories_subjectCode_level", false, CollectionsKt.listOf(new String[]{"subjectCode", "level"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoLessonCategories = new TableInfo("lesson_categories", _columnsLessonCategories, _foreignKeysLessonCategories, _indicesLessonCategories);
        TableInfo _existingLessonCategories = TableInfo.Companion.read(connection, "lesson_categories");
        if (!_infoLessonCategories.equals(_existingLessonCategories)) {
          return new ValidationResult(false, "lesson_categories(fr.jaldevik.arkademy.data.local.LessonCategoryEntity).\n Expected:\n" + _infoLessonCategories + "\n Found:\n" + _existingLessonCategories);
        }
        LinkedHashMap _columnsLessonSheets = new LinkedHashMap();
        _columnsLessonSheets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLessonSheets.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsLessonSheets.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLessonSheets.put("contentHtml", new TableInfo.Column("contentHtml", "TEXT", true, 0, null, 1));
        _columnsLessonSheets.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLessonSheets = new LinkedHashSet();
        Set _indicesLessonSheets = new LinkedHashSet();
        // One-element lists describe index_lesson_sheets_categoryId, which covers categoryId
        // alone, in ascending order.
        _indicesLessonSheets.add(new TableInfo.Index("index_lesson_sheets_categoryId", false, CollectionsKt.listOf("categoryId"), CollectionsKt.listOf("ASC")));
        TableInfo _infoLessonSheets = new TableInfo("lesson_sheets", _columnsLessonSheets, _foreignKeysLessonSheets, _indicesLessonSheets);
        TableInfo _existingLessonSheets = TableInfo.Companion.read(connection, "lesson_sheets");
        if (!_infoLessonSheets.equals(_existingLessonSheets)) {
          return new ValidationResult(false, "lesson_sheets(fr.jaldevik.arkademy.data.local.LessonSheetEntity).\n Expected:\n" + _infoLessonSheets + "\n Found:\n" + _existingLessonSheets);
        }
        LinkedHashMap _columnsQuizQuestions = new LinkedHashMap();
        _columnsQuizQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizQuestions.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        _columnsQuizQuestions.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        // In quiz_questions, categoryId is nullable INTEGER, while it is NOT NULL in
        // lesson_sheets, and no foreign key links it to lesson_categories.
        _columnsQuizQuestions.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsQuizQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsQuizQuestions.put("choicesJson", new TableInfo.Column("choicesJson", "TEXT", true, 0, null, 1));
        _columnsQuizQuestions.put("answerIndex", new TableInfo.Column("answerIndex", "INTEGER", true, 0, null, 1));
        _columnsQuizQuestions.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
        _columnsQuizQuestions.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsQuizQuestions.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, 1));
        _columnsQuizQuestions.put("acceptedAnswersJson", new TableInfo.Column("acceptedAnswersJson", "TEXT", true, 0, null, 1));
        Set _foreignKeysQuizQuestions = new LinkedHashSet();
        Set _indicesQuizQuestions = new LinkedHashSet();
        _indicesQuizQuestions.add(new TableInfo.Index("index_quiz_questions_subjectCode_level", false, CollectionsKt.listOf(new String[]{"subjectCode", "level"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoQuizQuestions = new TableInfo("quiz_questions", _columnsQuizQuestions, _foreignKeysQuizQuestions, _indicesQuizQuestions);
        TableInfo _existingQuizQuestions = TableInfo.Companion.read(connection, "quiz_questions");
        if (!_infoQuizQuestions.equals(_existingQuizQuestions)) {
          return new ValidationResult(false, "quiz_questions(fr.jaldevik.arkademy.data.local.QuizQuestionEntity).\n Expected:\n" + _infoQuizQuestions + "\n Found:\n" + _existingQuizQuestions);
        }
        LinkedHashMap _columnsGames = new LinkedHashMap();
        _columnsGames.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsGames.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsGames.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsGames.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsGames.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsGames.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsGames.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsGames.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        Set _foreignKeysGames = new LinkedHashSet();
        Set _indicesGames = new LinkedHashSet();
        TableInfo _infoGames = new TableInfo("games", _columnsGames, _foreignKeysGames, _indicesGames);
        TableInfo _existingGames = TableInfo.Companion.read(connection, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new ValidationResult(false, "games(fr.jaldevik.arkademy.data.local.GameEntity).\n Expected:\n" + _infoGames + "\n Found:\n" + _existingGames);
        }
        LinkedHashMap _columnsSyntaxSentences = new LinkedHashMap();
        _columnsSyntaxSentences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSyntaxSentences.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        _columnsSyntaxSentences.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsSyntaxSentences.put("groupsJson", new TableInfo.Column("groupsJson", "TEXT", true, 0, null, 1));
        Set _foreignKeysSyntaxSentences = new LinkedHashSet();
        Set _indicesSyntaxSentences = new LinkedHashSet();
        _indicesSyntaxSentences.add(new TableInfo.Index("index_syntax_sentences_subjectCode_level", false, CollectionsKt.listOf(new String[]{"subjectCode", "level"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoSyntaxSentences = new TableInfo("syntax_sentences", _columnsSyntaxSentences, _foreignKeysSyntaxSentences, _indicesSyntaxSentences);
        TableInfo _existingSyntaxSentences = TableInfo.Companion.read(connection, "syntax_sentences");
        if (!_infoSyntaxSentences.equals(_existingSyntaxSentences)) {
          return new ValidationResult(false, "syntax_sentences(fr.jaldevik.arkademy.data.local.SyntaxSentenceEntity).\n Expected:\n" + _infoSyntaxSentences + "\n Found:\n" + _existingSyntaxSentences);
        }
        LinkedHashMap _columnsCrosswordGrids = new LinkedHashMap();
        // The key column is TEXT here, so the expected type is "TEXT" with key position 1,
        // mirroring PRIMARY KEY(`id`) on a TEXT column in the CREATE statement.
        _columnsCrosswordGrids.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCrosswordGrids.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsCrosswordGrids.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCrosswordGrids.put("rows", new TableInfo.Column("rows", "INTEGER", true, 0, null, 1));
        _columnsCrosswordGrids.put("cols", new TableInfo.Column("cols", "INTEGER", true, 0, null, 1));
        _columnsCrosswordGrids.put("gridJson", new TableInfo.Column("gridJson", "TEXT", true, 0, null, 1));
        _columnsCrosswordGrids.put("cellNumbersJson", new TableInfo.Column("cellNumbersJson", "TEXT", true, 0, null, 1));
        _columnsCrosswordGrids.put("acrossJson", new TableInfo.Column("acrossJson", "TEXT", true, 0, null, 1));
        _columnsCrosswordGrids.put("downJson", new TableInfo.Column("downJson", "TEXT", true, 0, null, 1));
        _columnsCrosswordGrids.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        Set _foreignKeysCrosswordGrids = new LinkedHashSet();
        Set _indicesCrosswordGrids = new LinkedHashSet();
        _indicesCrosswordGrids.add(new TableInfo.Index("index_crossword_grids_level", false, CollectionsKt.listOf("level"), CollectionsKt.listOf("ASC")));
        TableInfo _infoCrosswordGrids = new TableInfo("crossword_grids", _columnsCrosswordGrids, _foreignKeysCrosswordGrids, _indicesCrosswordGrids);
        TableInfo _existingCrosswordGrids = TableInfo.Companion.read(connection, "crossword_grids");
        if (!_infoCrosswordGrids.equals(_existingCrosswordGrids)) {
          return new ValidationResult(false, "crossword_grids(fr.jaldevik.arkademy.data.local.CrosswordGridEntity).\n Expected:\n" + _infoCrosswordGrids + "\n Found:\n" + _existingCrosswordGrids);
        }
        LinkedHashMap _columnsSynonymEntries = new LinkedHashMap();
        _columnsSynonymEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSynonymEntries.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        _columnsSynonymEntries.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsSynonymEntries.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, 1));
        _columnsSynonymEntries.put("synonym", new TableInfo.Column("synonym", "TEXT", true, 0, null, 1));
        _columnsSynonymEntries.put("distractorsJson", new TableInfo.Column("distractorsJson", "TEXT", true, 0, null, 1));
        Set _foreignKeysSynonymEntries = new LinkedHashSet();
        Set _indicesSynonymEntries = new LinkedHashSet();
        _indicesSynonymEntries.add(new TableInfo.Index("index_synonym_entries_subjectCode", false, CollectionsKt.listOf("subjectCode"), CollectionsKt.listOf("ASC")));
        TableInfo _infoSynonymEntries = new TableInfo("synonym_entries", _columnsSynonymEntries, _foreignKeysSynonymEntries, _indicesSynonymEntries);
        TableInfo _existingSynonymEntries = TableInfo.Companion.read(connection, "synonym_entries");
        if (!_infoSynonymEntries.equals(_existingSynonymEntries)) {
          return new ValidationResult(false, "synonym_entries(fr.jaldevik.arkademy.data.local.SynonymEntryEntity).\n Expected:\n" + _infoSynonymEntries + "\n Found:\n" + _existingSynonymEntries);
        }
        LinkedHashMap _columnsEtymologyRoots = new LinkedHashMap();
        _columnsEtymologyRoots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEtymologyRoots.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        _columnsEtymologyRoots.put("root", new TableInfo.Column("root", "TEXT", true, 0, null, 1));
        _columnsEtymologyRoots.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, 1));
        _columnsEtymologyRoots.put("meaning", new TableInfo.Column("meaning", "TEXT", true, 0, null, 1));
        _columnsEtymologyRoots.put("examplesJson", new TableInfo.Column("examplesJson", "TEXT", true, 0, null, 1));
        Set _foreignKeysEtymologyRoots = new LinkedHashSet();
        Set _indicesEtymologyRoots = new LinkedHashSet();
        _indicesEtymologyRoots.add(new TableInfo.Index("index_etymology_roots_subjectCode", false, CollectionsKt.listOf("subjectCode"), CollectionsKt.listOf("ASC")));
        TableInfo _infoEtymologyRoots = new TableInfo("etymology_roots", _columnsEtymologyRoots, _foreignKeysEtymologyRoots, _indicesEtymologyRoots);
        TableInfo _existingEtymologyRoots = TableInfo.Companion.read(connection, "etymology_roots");
        if (!_infoEtymologyRoots.equals(_existingEtymologyRoots)) {
          return new ValidationResult(false, "etymology_roots(fr.jaldevik.arkademy.data.local.EtymologyRootEntity).\n Expected:\n" + _infoEtymologyRoots + "\n Found:\n" + _existingEtymologyRoots);
        }
        LinkedHashMap _columnsSyncState = new LinkedHashMap();
        // The map key and column name are the bare word group; backticks belong only in SQL text,
        // not in TableInfo names.
        _columnsSyncState.put("group", new TableInfo.Column("group", "TEXT", true, 1, null, 1));
        _columnsSyncState.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        Set _foreignKeysSyncState = new LinkedHashSet();
        Set _indicesSyncState = new LinkedHashSet();
        TableInfo _infoSyncState = new TableInfo("sync_state", _columnsSyncState, _foreignKeysSyncState, _indicesSyncState);
        TableInfo _existingSyncState = TableInfo.Companion.read(connection, "sync_state");
        if (!_infoSyncState.equals(_existingSyncState)) {
          return new ValidationResult(false, "sync_state(fr.jaldevik.arkademy.data.local.SyncStateEntity).\n Expected:\n" + _infoSyncState + "\n Found:\n" + _existingSyncState);
        }
        LinkedHashMap _columnsPendingScores = new LinkedHashMap();
        _columnsPendingScores.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, 1));
        _columnsPendingScores.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        _columnsPendingScores.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsPendingScores.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsPendingScores.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        _columnsPendingScores.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPendingScores.put("answersJson", new TableInfo.Column("answersJson", "TEXT", true, 0, null, 1));
        Set _foreignKeysPendingScores = new LinkedHashSet();
        Set _indicesPendingScores = new LinkedHashSet();
        TableInfo _infoPendingScores = new TableInfo("pending_scores", _columnsPendingScores, _foreignKeysPendingScores, _indicesPendingScores);
        TableInfo _existingPendingScores = TableInfo.Companion.read(connection, "pending_scores");
        if (!_infoPendingScores.equals(_existingPendingScores)) {
          return new ValidationResult(false, "pending_scores(fr.jaldevik.arkademy.data.local.PendingScoreEntity).\n Expected:\n" + _infoPendingScores + "\n Found:\n" + _existingPendingScores);
        }
        LinkedHashMap _columnsPendingGameScores = new LinkedHashMap();
        _columnsPendingGameScores.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, 1));
        _columnsPendingGameScores.put("gameCode", new TableInfo.Column("gameCode", "TEXT", true, 0, null, 1));
        _columnsPendingGameScores.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsPendingGameScores.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        // timeSeconds and tab are the two nullable columns here, so both are built with notNull
        // false, matching the CREATE statement for pending_game_scores.
        _columnsPendingGameScores.put("timeSeconds", new TableInfo.Column("timeSeconds", "INTEGER", false, 0, null, 1));
        _columnsPendingGameScores.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPendingGameScores.put("tab", new TableInfo.Column("tab", "TEXT", false, 0, null, 1));
        _columnsPendingGameScores.put("answersJson", new TableInfo.Column("answersJson", "TEXT", true, 0, null, 1));
        Set _foreignKeysPendingGameScores = new LinkedHashSet();
        Set _indicesPendingGameScores = new LinkedHashSet();
        TableInfo _infoPendingGameScores = new TableInfo("pending_game_scores", _columnsPendingGameScores, _foreignKeysPendingGameScores, _indicesPendingGameScores);
        TableInfo _existingPendingGameScores = TableInfo.Companion.read(connection, "pending_game_scores");
        if (!_infoPendingGameScores.equals(_existingPendingGameScores)) {
          return new ValidationResult(false, "pending_game_scores(fr.jaldevik.arkademy.data.local.PendingGameScoreEntity).\n Expected:\n" + _infoPendingGameScores + "\n Found:\n" + _existingPendingGameScores);
        }
        LinkedHashMap _columnsPendingLessonProgress = new LinkedHashMap();
        _columnsPendingLessonProgress.put("sheetId", new TableInfo.Column("sheetId", "INTEGER", true, 1, null, 1));
        _columnsPendingLessonProgress.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        _columnsPendingLessonProgress.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        Set _foreignKeysPendingLessonProgress = new LinkedHashSet();
        Set _indicesPendingLessonProgress = new LinkedHashSet();
        TableInfo _infoPendingLessonProgress = new TableInfo("pending_lesson_progress", _columnsPendingLessonProgress, _foreignKeysPendingLessonProgress, _indicesPendingLessonProgress);
        TableInfo _existingPendingLessonProgress = TableInfo.Companion.read(connection, "pending_lesson_progress");
        if (!_infoPendingLessonProgress.equals(_existingPendingLessonProgress)) {
          return new ValidationResult(false, "pending_lesson_progress(fr.jaldevik.arkademy.data.local.PendingLessonProgressEntity).\n Expected:\n" + _infoPendingLessonProgress + "\n Found:\n" + _existingPendingLessonProgress);
        }
        // Reached only after all thirteen comparisons succeed; the message is null because nothing
        // differs.
        return new ValidationResult(true, null);
      }
    };
  }

  /**
   * Lists the tables whose writes trigger change notifications for observers; the two empty maps
   * declare no FTS shadow tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // Table order follows createAllTables; a new table must be added here as well as in the other
    // four lists to be observable.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "subjects", "lesson_categories", "lesson_sheets", "quiz_questions", "games", "syntax_sentences", "crossword_grids", "synonym_entries", "etymology_roots", "sync_state", "pending_scores", "pending_game_scores", "pending_lesson_progress");
  }

  /**
   * Deletes the rows of the thirteen content tables but keeps the tables and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // The false flag tells performClear that no foreign keys need handling, which fits the empty
    // foreign-key sets checked in onValidateSchema.
    performClear(false, "subjects", "lesson_categories", "lesson_sheets", "quiz_questions", "games", "syntax_sentences", "crossword_grids", "synonym_entries", "etymology_roots", "sync_state", "pending_scores", "pending_game_scores", "pending_lesson_progress");
  }

  /**
   * Maps each DAO to the type converter classes it needs, so Room can check those converters were
   * supplied; only ContentDao appears, and its list comes from ContentDao_Impl.
   */
  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    Map _map = new LinkedHashMap();
    // Converts the Java class to a KClass because the map is keyed by Kotlin class objects.
    _map.put(JvmClassMappingKt.getKotlinClass(ContentDao.class), ContentDao_Impl.Companion.getRequiredConverters());
    return _map;
  }

  /**
   * No auto-migration specs are required, consistent with createAutoMigrations returning an empty
   * list.
   */
  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet();
  }

  /**
   * Returns the one shared ContentDao_Impl; the cast is needed because the raw Lazy's getValue()
   * returns Object.
   */
  @Override
  public ContentDao contentDao() {
    return (ContentDao) contentDaoLazy.getValue();
  }

  /**
   * Static factory called by the lazy initializer; it passes this database to the DAO constructor.
   */
  private static final ContentDao_Impl createContentDao(ArkademyDatabase_Impl database) {
    return new ContentDao_Impl(database);
  }
}
