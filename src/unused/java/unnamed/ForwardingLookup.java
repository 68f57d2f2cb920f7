/*
 * Sends each of its four eq2 methods to the wrapped fq2 unchanged. The zc0 given to the
 * constructor is stored, but none of these methods reads it.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLookup implements eq2 {
    public final fq2 lookup;
    public final zc0 intrinsicsCompatLookup;

    public ForwardingLookup(fq2 lookup, zc0 intrinsicsCompatLookup) {
        this.lookup = lookup;
        this.intrinsicsCompatLookup = intrinsicsCompatLookup;
    }

    @Override
    public final dq2 a(String name, dr0 targetClass) {
        return this.lookup.a(name, targetClass);
    }

    @Override
    public final boolean c(Object target) {
        return this.lookup.c(target);
    }

    @Override
    public final Map d() {
        return this.lookup.d();
    }

    @Override
    public final Object e(String name) {
        return this.lookup.e(name);
    }
}
