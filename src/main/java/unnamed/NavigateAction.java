/*
 * Maps a fixed step index to one navigation action on a shared controller, run each time invoke is
 * called. Each index from 0 to 17 pops the back stack, pops with a fallback to the home route,
 * navigates to a fixed route, or pops back to the home route found in the navigation graph. Every
 * path returns Unit except a failed home-route lookup, and an index outside 0 to 17 does nothing
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
  /**
   * Set once at construction, so each instance always performs the same action.
   */
  public final int stepIndex;
  public final NavigationController controller;

  public NavigateAction(NavigationController controller, int stepIndex) {
    this.stepIndex = stepIndex;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    int stepIndex = this.stepIndex;
    Unit m = Unit.INSTANCE;
    NavigationController controller = this.controller;
    // Several indices share behaviour: 0, 1, 10, 11, 13, 14 and 16 only pop, and 7, 9, 12 and 17
    // all navigate to the overview route.
    switch (stepIndex) {

      case 0:
        controller.popBackStack();
        return m;
      case 1:
        controller.popBackStack();
        return m;
      case 2:
        // Fall back to the home route when nothing could be popped
        if (!controller.popBackStack()) {
          HomeRoute value = HomeRoute.INSTANCE;
          OptionsBlock options = new OptionsBlock(19);
          // These getClass calls act only as null checks, throwing NullPointerException before
          // navigating if the route or navigator is null.
          value.getClass();
          RouteNavigator navigator = controller.navigator;
          navigator.getClass();
          navigator.navigate(value, ThermostatIcons.optionsOf(options));
        }
        return m;
      case 3:
        if (!controller.popBackStack()) {
          HomeRoute value = HomeRoute.INSTANCE;
          OptionsBlock options = new OptionsBlock(19);
          value.getClass();
          RouteNavigator navigator = controller.navigator;
          navigator.getClass();
          navigator.navigate(value, ThermostatIcons.optionsOf(options));
        }
        return m;
      case 4:
        NavigationController.navigateTo(controller, SettingsRoute.INSTANCE);
        return m;
      case 5:
        NavigationController.navigateTo(controller, ControlRoute.INSTANCE);
        return m;
      case 6:
        NavigationController.navigateTo(controller, DeviceRoute.INSTANCE);
        return m;
      case 7:
        NavigationController.navigateTo(controller, OverviewRoute.INSTANCE);
        return m;
      case 8:
        NavigationController.navigateTo(controller, GuideRoute.INSTANCE);
        return m;
      case 9:
        NavigationController.navigateTo(controller, OverviewRoute.INSTANCE);
        return m;
      case 10:
        controller.popBackStack();
        return m;
      case 11:
        controller.popBackStack();
        return m;
      case 12:
        NavigationController.navigateTo(controller, OverviewRoute.INSTANCE);
        return m;
      case 13:
        controller.popBackStack();
        return m;
      case 14:
        controller.popBackStack();
        return m;
      case 15:
        // Pop back to the home route, or report that it is missing from the graph
        TypeHandle route = TypeHandles.of(HomeRoute.class);

        controller.getClass();
        RouteNavigator data = controller.navigator;
        data.getClass();
        // The integer id comes from hashing the serializer found for the home route type, and
        // findDestination then searches the current graph for that id.
        int navigation = RouteHashing.idOf(SerializerLookup.forType(route));
        if (RouteNavigator.findDestination(navigation, data.getGraph(), null, true)
            != null) {
          // dispatchChanged runs only when popTo returns true.
          if (data.popTo(navigation, false, false)) data.dispatchChanged();
        } else {
          ErrorsKt.error(
              "Destination with route ",
              route.name(),
              " cannot be found in navigation graph ",
              data.getGraph());
          // Reached only if the error call returns, and the caller then gets null instead of Unit.
          m = null;
        }
        return m;
      case 16:
        controller.popBackStack();
        return m;
      case 17:
        NavigationController.navigateTo(controller, OverviewRoute.INSTANCE);
        return m;
    }
    return m;
  }
}
