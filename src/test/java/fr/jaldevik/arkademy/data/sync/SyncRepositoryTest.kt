/*
 * Checks SyncRepository against the fixture's server and in-memory database. The cases are a full
 * first sync, a second sync that finds nothing new, a newer schema, a stopped server and one
 * corrupted bundle. Each test gets a fresh fixture in `setUp`, which `tearDown` closes.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncRepositoryTest {
    private lateinit var fixture: ArkademyFixture
    private val server get() = fixture.server
    private val db get() = fixture.db

    @Before
    fun setUp() {
        fixture = ArkademyFixture()
    }

    @After
    fun tearDown() = fixture.close()

    private fun repository(baseUrl: String = server.baseUrl) = fixture.syncRepository(baseUrl)

    @Test
    fun syncFillsTheCacheOnceThenFindsNothingNew() = runBlocking {
        val repo = repository()
        val first = repo.sync() as SyncOutcome.Success
        // The first sync reports every group in SYNCED_GROUPS as updated.
        assertEquals(SyncRepository.SYNCED_GROUPS, first.updatedGroups.toSet())
        val dao = db.contentDao()
        assertTrue(dao.activeSubjects().size > 1)
        assertTrue(dao.categoryCount() > 1 && dao.sheetCount() > 1 && dao.questionCount() > 1)
        assertTrue(dao.activeGames().size > 1)
        assertTrue(dao.syntaxSentences(null).size > 1 && dao.crosswordGrids(null).size > 1)
        assertTrue(dao.synonymEntries().size > 1 && dao.etymologyRoots().size > 1)
        // Root examples are stored as JSON text, an array of strings.
        assertTrue(dao.etymologyRoots().all { it.examplesJson.startsWith("[\"") })
        // With the server unchanged, a second sync succeeds and lists no group.
        assertEquals(SyncOutcome.Success(emptyList()), repo.sync())
    }

    @Test
    fun newerSchemaAsksForAnUpdateAndWritesNothing() = runBlocking {
        // Schema 2 on the server gives AppUpdateRequired, with no subject and no sync state
        // written.
        server.schemaVersion = 2
        assertEquals(SyncOutcome.AppUpdateRequired, repository().sync())
        assertEquals(0, db.contentDao().subjectCount())
        assertTrue(db.contentDao().syncStates().isEmpty())
    }

    @Test
    fun silentServerGivesAFailureWithItsMessage() = runBlocking {
        val url = server.baseUrl
        // The address is taken before stopping, so the repository aims at a server that no longer
        // answers.
        server.stop()
        val outcome = repository(url).sync() as SyncOutcome.Failure
        assertTrue(outcome.message, outcome.message.startsWith("Synchronisation impossible : "))
    }

    @Test
    fun corruptBundleKeepsTheGroupsOldRowsAndVersion() = runBlocking {
        val repo = repository()
        repo.sync()
        val dao = db.contentDao()
        val subjects = dao.activeSubjects()
        val states = dao.syncStates().toSet()

        // After one group's bundle is corrupted, the sync fails, and the old subjects and all
        // stored sync states stay as they were.
        server.corruptBundle(SyncRepository.GROUP_SUBJECTS)
        val outcome = repo.sync() as SyncOutcome.Failure
        assertTrue(outcome.message, outcome.message.startsWith("Données de synchronisation corrompues"))
        assertEquals(subjects, dao.activeSubjects())
        assertEquals(states, dao.syncStates().toSet())
    }
}
