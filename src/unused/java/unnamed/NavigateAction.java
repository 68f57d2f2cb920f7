// The library case of NavigateAction (the back-callback update of the navigation host).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * When invoked, recomputes whether the controller should take back presses and pushes that result
 * to its back registry and to every callback registered there, then returns a shared result
 * object.
 */
public final class NavigateAction implements Action {
  public final int stepIndex;
  public final NavigationController controller;

  public NavigateAction(NavigationController controller, int stepIndex) {
    this.stepIndex = stepIndex;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    int stepIndex = this.stepIndex;
    xf3 m = xf3.a;
    NavigationController controller = this.controller;
    switch (stepIndex) {
      default:
        // Back handling is enabled only when more than one non-graph entry is on the stack
        BackCallbackRegistry registry = controller.backRegistry;
        boolean enabled;
        if (controller.handlesBack) {
          EntryQueue entries = controller.navigator.backQueue;
          int count;
          if (entries != null && entries.isEmpty()) {
            count = 0;
          } else {
            Iterator it = entries.iterator();
            count = 0;
            while (it.hasNext()) {
              // Graph destinations are not counted, so a stack of graph, A, B gives 2 and enables
              // back handling, while graph, A gives 1 and disables it; the throw fires if the
              // counter wraps past Integer.MAX_VALUE.
              if (!(((StackEntry) it.next()).destination instanceof DestinationGraph)
                  && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
              }
            }
          }
          enabled = count > 1;
        } else {
          enabled = false;
        }

        registry.enabled = enabled;
        ArrayList callbacks = registry.callbacks;
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
          Object obj = callbacks.get(index);
          index++;
          BackCallback callback = (BackCallback) obj;
          // A callback is enabled only when it requested back handling and the registry is
          // enabled, so a false result turns all of them off while each requested flag is kept for
          // the next update.
          callback.setEnabled(callback.requested && enabled);
        }
        return m;
    }
  }
}
