/*
 * Checks one work constraint, chosen by kind, against a WorkSpec and against values reported by
 * its tracker. matches decides whether a spec carries the constraint. isUnmet reads a tracker
 * value, a Boolean or a NetworkState depending on kind, and reports whether the constraint is not
 * satisfied. Each constructor fixes kind and priority together.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintController extends ConstraintController {
   public final int kind;
   public final int priority;

   public WorkConstraintController(ConstraintTracker tracker, int kind) {
      super(tracker);
      this.kind = kind;
      // Generic trackers get priority 9 for kind 4 and 6 otherwise.
      switch(kind) {
         case 4:
            this.priority = 9;
            break;
         default:
            this.priority = 6;
      }

   }

   public WorkConstraintController(BatteryNotLowTracker tracker) {
      super(tracker);
      this.kind = 1;
      this.priority = 5;
   }

   public WorkConstraintController(NetworkStateTracker tracker, int kind) {
      super(tracker);
      this.kind = kind;
      // Both branches give 7, so every network controller has that priority.
      switch(kind) {
         case 3:
            this.priority = 7;
            break;
         default:
            this.priority = 7;
      }
   }

   @Override
   public final boolean matches(WorkSpec spec) {
      boolean result = false;
      switch(this.kind) {
         case 0:
            result = spec.j.c;
            break;
         case 1:
            result = spec.j.e;
            break;
         case 2:
            // Kinds 2 and 3 match only an exact required network type, so a spec asking for
            // UNMETERED does not match kind 2.
            if (spec.j.a == NetworkType.CONNECTED) {
               result = true;
            }
            break;
         case 3:
            if (spec.j.a == NetworkType.UNMETERED) {
               result = true;
            }
            break;
         default:
            result = spec.j.f;
      }

      return result;
   }

   @Override
   public final int getPriority() {
      switch(this.kind) {
         case 0:
            return this.priority;
         case 1:
            return this.priority;
         case 2:
            return this.priority;
         case 3:
            return this.priority;
         default:
            return this.priority;
      }
   }

   @Override
   public final boolean isUnmet(Object value) {
      boolean satisfied = false;
      switch(this.kind) {
         case 0:
            satisfied = ((Boolean)value).booleanValue();
            break;
         case 1:
            satisfied = ((Boolean)value).booleanValue();
            break;
         case 2:
            NetworkState connectedState = (NetworkState)value;
            if (!connectedState.isBlocked && connectedState.isConnected && connectedState.isValidated) {
               satisfied = true;
            }
            break;
         case 3:
            NetworkState unmeteredState = (NetworkState)value;
            // Unlike kind 2, validation is not checked here: connected, unmetered and not blocked
            // is enough, while a connected metered network stays unmet.
            if (unmeteredState.isConnected && !unmeteredState.isMetered && !unmeteredState.isBlocked) {
               satisfied = true;
            }
            break;
         default:
            satisfied = ((Boolean)value).booleanValue();
      }

      // Inverted so true means not satisfied; for the Boolean kinds a false value counts as unmet.
      return !satisfied;
   }
}
