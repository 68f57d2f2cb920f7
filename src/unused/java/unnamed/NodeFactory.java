/*
 * Node factory bound to a parent and a NodeConfig; it registers under the given key with
 * NodeDefaults.DEFAULT and produces ConfiguredNode instances.
 */
package unnamed;

public final class NodeFactory extends NodeBase {
    public final ParentNode parent;
    public final NodeConfig config;

    public NodeFactory(ParentNode parent, KClassRef key, NodeConfig config) {
        super(parent, key, NodeDefaults.DEFAULT);
        this.parent = parent;
        this.config = config;
    }

    /**
     * Builds a new ConfiguredNode from the stored parent and config on each call.
     */
    @Override
    public final NodeInstance createNode() {
        return new ConfiguredNode(parent, config);
    }

    /**
     * Narrows the superclass result to ConfiguredNode; any other type there throws
     * ClassCastException.
     */
    @Override
    public final NodeInstance resolve() {
        return (ConfiguredNode) super.resolve();
    }
}
