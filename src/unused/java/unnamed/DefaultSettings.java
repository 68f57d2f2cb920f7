/*
 * Builds one shared ScopeMarker whose state exists only when the feature check passes at class
 * load.
 */
package unnamed;

public final class DefaultSettings {

    public static final ScopeMarker DEFAULT;

    static {
        ScopeMarker marker = new ScopeMarker(14, false);
        marker.state = FeatureCheck.isEnabled() ? marker.createState() : null;
        DEFAULT = marker;
    }
}
