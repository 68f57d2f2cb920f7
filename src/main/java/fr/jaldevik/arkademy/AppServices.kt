package fr.jaldevik.arkademy

import android.content.Context
import androidx.room.Room
import fr.jaldevik.arkademy.data.api.KtorApiService
import fr.jaldevik.arkademy.data.api.Subject
import fr.jaldevik.arkademy.data.api.arkademyHttpClient
import fr.jaldevik.arkademy.data.local.ArkademyDatabase
import fr.jaldevik.arkademy.data.local.ArkademyDatabaseKt
import fr.jaldevik.arkademy.data.sync.KtorSyncApiService
import fr.jaldevik.arkademy.data.sync.SyncOutcome
import fr.jaldevik.arkademy.data.sync.SyncRepository
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.ContentRepository
import unnamed.ContentRepository2
import unnamed.DispatchingFunction
import unnamed.GameItem
import unnamed.GameType
import unnamed.LazyCache
import unnamed.NativeGame
import unnamed.Navigator
import unnamed.WebEvent
import unnamed.NavigationController
import unnamed.Recomposer
import unnamed.LocalStore
import unnamed.Result
import unnamed.SessionHolder
import unnamed.SyncRepository2

/** The app's classes, created once for the application, and the state its screens share. */
class AppServices private constructor(private val appContext: Context, serverUrl: String) {
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    val database: ArkademyDatabase =
        ArkademyDatabaseKt.configureArkademyMigrations(
            Room.databaseBuilder(appContext, ArkademyDatabase::class.java, "arkademy.db"),
        ).build()
    private val client = arkademyHttpClient(json)
    internal val api = KtorApiService(client, serverUrl, json)
    val sync = SyncRepository(KtorSyncApiService(client, serverUrl, json), database, json)
    val push = SyncRepository2(api, database.contentDao())
    val content = ContentRepository(api, SessionHolder(), database.contentDao(), json, LocalStore())
    val games = ContentRepository2(database.contentDao(), json)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The outcome of the last content sync; null while none has ended. */
    val syncOutcome = LazyCache<SyncOutcome?>(null)

    /** The subjects home lists; null while loading. */
    val subjects = LazyCache<Result<List<Subject>>?>(null)

    /** Shows the cached subjects, runs the content sync and then the push of pending changes. */
    fun start() = scope.launch {
        subjects.setValue(content.loadActiveSubjects())
        syncOutcome.setValue(sync.sync())
        subjects.setValue(content.loadActiveSubjects())
        push.runAll()
    }

    fun logout() = scope.launch {
        content.logout()
        Recomposer.invalidate()
    }

    /** Opens a game of the grid: a native one on its screen, a web one at its address. */
    fun gameLauncher(nav: NavigationController): (Any?) -> Unit = { game ->
        val item = game as GameItem
        DispatchingFunction(5, nav, Navigator(appContext)).invoke(if (item.type == GameType.WEB) WebEvent(item.path) else NativeGame(item.code))
    }

    companion object {
        /** The system property that holds the server's address, read at start. */
        const val SERVER_SETTING = "arkademy.server"

        private val created = WeakHashMap<Context, AppServices>()

        @Synchronized
        fun of(context: Context): AppServices =
            created.getOrPut(context.applicationContext) {
                AppServices(context.applicationContext, System.getProperty(SERVER_SETTING).orEmpty())
            }
    }
}
