package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Data source for the nodes that need manual configuration.
 */
public class VtcdManualNodeSource extends VtcdPartialSource {

    // These define the column identifiers
    static final int NAME_INDEX                 = 0;

    private static final int NUM_INDEX = NAME_INDEX+1;

    public VtcdManualNodeSource(Vector list)
    {
        // The source starts empty; reset populates it through showNode.
        super (list, NUM_INDEX, 0);
    }

    public Object getData(int column, int row) {

        Object target = null;
        VtcdNode node = getNode(row);
        if ( node != null )
            switch ( column ) {
            case NAME_INDEX:
                return node.getName();
            }

        return target;
    }

    public Vector getManualNodeList()
    {
        return getNodeList();
    }

    /**
     * Validates every node. Nodes with partial configurations are reported
     * first, then nodes with no configuration.
     */
    public boolean isValid() throws VtcdConfigException
    {
        boolean valid = true;
        int numItems = getRowCount();
        Vector noConfigNodes = new Vector();
        Vector partialConfigNodes = new Vector();
        for ( int i = 0; i < numItems; i++) {
            VtcdNode node = getNode(i);
            try {
                // A node that throws does not clear valid; the collected exceptions are raised
                // after the loop instead.
                valid &= node.isValid();
            } catch ( VtcdNoConfigException e ) {
                noConfigNodes.addElement(node.getName());
            } catch ( VtcdPartialConfigException e ) {
                partialConfigNodes.addElement(node.getName());
            }
        }
        // Partial configurations are reported before missing ones, and only one of the two
        // exceptions is thrown.
        if ( !partialConfigNodes.isEmpty() )
            throw new VtcdPartialConfigException(partialConfigNodes);
        if ( !noConfigNodes.isEmpty() )
            throw new VtcdNoConfigException(noConfigNodes);
        return valid;
    }

    /**
     * We don't edit directly in here.
     */
    public void setData(int column, int row, Object data) {
        throw new IllegalArgumentException();
    }

    // Only nodes with action 5 are shown.
    protected boolean showNode(VtcdNode node)
    {
        boolean show = node.getAction() == 5;
        return show;
    }

    /**
     * Sets the configuration of every node in this source.
     */
    public void updateManualConfigs() throws VtcdConfigException {
        int numItems = getRowCount();
        // The first node that fails stops the loop, leaving earlier nodes already set.
        for ( int i = 0; i < numItems; i++) {
            VtcdNode node = getNode(i);
            node.setConfiguration();
        }
    }

}
