package unnamed

// The routes that NavigateAction names; no screen of the code is known to stand behind them.
object SettingsRoute
object ControlRoute
object DeviceRoute
object OverviewRoute
object GuideRoute
