/*
 * Builds a request from three inherited fields: the UUID in a, the WorkSpec in b and the set in c.
 * kind 0 yields a z42, and any other kind a dc2.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class WorkRequestFactory extends nd1 {
    public final int kind;

    public WorkRequestFactory(Class workerClass, int kind) {
        super(workerClass);
        this.kind = kind;
    }

    @Override
    public final in3 b() {
        Object tags = this.c;
        switch (this.kind) {
            case 0:
                return new z42((UUID) this.a, (WorkSpec) this.b, (Set) tags);
            default:
                WorkSpec spec = (WorkSpec) this.b;
                dc2 request;
                // If spec.q is set, no dc2 is built: the message goes to ErrorReporter.i, and null
                // is returned if that call returns.
                if (!spec.q) {
                    request = new dc2((UUID) this.a, spec, (Set) tags);
                } else {
                    ErrorReporter.i("PeriodicWorkRequests cannot be expedited");
                    request = null;
                }
                return request;
        }
    }
}
