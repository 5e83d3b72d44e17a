/*
 * Plain data holder for one tree node: parent and node names, implementing class, path, dynamic
 * flag and project id. The shorter constructors chain to the full one.
 */
package oracle.mtg.migrationServer;

/**
 * Helper structure to store tree node description in metadata.
 */
public final class TreeNodeDesc {
      
    public String parent;
    public String node;
    public String implClass;
    public String path;
    public boolean isDynamicNode;
    public int projectId;

    public TreeNodeDesc() {
    }

    public TreeNodeDesc(String parent, String node, String implClass) {
        // Passes a null path and false for isDynamicNode, so the node also gets projectId -999.
        this(parent, node, implClass, null, false);
    }

    public TreeNodeDesc(String parent, String node, String implClass, String path, boolean isDynamicNode) {
        // Without an explicit project id, -999 is stored.
        this(parent,node,implClass,path,isDynamicNode,-999);
    }

    public TreeNodeDesc(String parent, String node, String implClass, String path, boolean isDynamicNode, int projectId) {
        this.node = node;
        this.parent = parent;
        this.implClass = implClass;
        this.path = path;
        this.isDynamicNode = isDynamicNode;
        this.projectId = projectId;
    }
}
