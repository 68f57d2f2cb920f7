package unnamed

/** The composition local that hands the screens the app's navigation controller. */
object NavLocals {
    @JvmField val navigator = LocalKey { error("no navigation controller provided") }
}
