/*
 * Builds a single static PluginRegistry for PluginRoot when this class is first initialised.
 */
package unnamed;

public abstract class PluginRegistryHolder {
    public static final PluginRegistry registry;

    static {
        KClassRef kotlinClass = rl2.a(PluginRoot.class);
        KClassHolder classHolder = null;
        // Any Throwable from rl2.c is swallowed, so the PluginInfo is built with a null holder.
        try {
            classHolder = rl2.c(PluginRoot.class);
        } catch (Throwable unused) {
        }
        registry = new PluginRegistry("ApplicationPluginRegistry", new PluginInfo(kotlinClass, false, classHolder));
    }
}
