package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Data source for the manual configurations of the selected node.
 *
 * @see #setSelectedNode(int)
 */
public class VtcdManualConfigSource extends VtcdDataSource {

    static final int DBNAME_INDEX       = 0;
    static final int PORT_INDEX         = DBNAME_INDEX+1;
    static final int SID_INDEX          = DBNAME_INDEX+2;

    private static final int NUM_INDEX = DBNAME_INDEX+3;

    VtcdManualNodeSource m_nodeSource = null;
    VtcdNode m_node = null;

    // The rows are the configurations of the selected node plus one blank row.
    public VtcdManualConfigSource(VtcdManualNodeSource nodeSource)
    {
        // There is no base list; rows come from the selected node's configurations.
        super(null, NUM_INDEX, 0);
        m_nodeSource = nodeSource;
    }

    private void addBlankLine()
    {
        // This row index is one past the configurations plus the existing blank row.
        addRows(m_node.getNumConfigs()+1, 1);
    }

    public Object getData(int column, int row) {

        Object target = null;
        VtcdManualConfigData data = getData(row, false);
        if ( data != null )
            switch ( column ) {
            case DBNAME_INDEX:
                return data.getDBName();
            case PORT_INDEX:
                return data.getPortAsInteger();
            case SID_INDEX:
                return data.getSID();
            }

        return target;
    }


    private VtcdManualConfigData getData(int row, boolean onlyInitialized)
    {
        if( m_node != null )
            return m_node.getConfig(row, onlyInitialized);
        else
            return null;
    }

    /**
     * The row passed in is shifted down by one before the base class sees it.
     */
    protected Integer[] getIndex(int row) { return super.getIndex(row-1); }

    /**
     * The number of configurations plus one blank row, or 0 without a selected node.
     */
    private int getNumRows() {
        if ( m_node != null )
            return m_node.getNumConfigs()+1;
        return 0;
    }

    public VtcdNode getSelectedNode()
    {
        return m_node;
    }

    public int getSelectedNodeIndex() {
        // This needs a selected node, or it throws a NullPointerException.
        return m_nodeSource.indexOf(m_node.getName());
    }

    /**
     * Validate only the selected node (no selection is valid), or all the nodes
     * of the node source.
     */
    public boolean isValid(boolean selectedOnly) throws VtcdConfigException
    {
        if ( selectedOnly )
            return getSelectedNode() == null || getSelectedNode().isValid();
        else
            return m_nodeSource.isValid();
    }

    /**
     * Show an additional line after the last item.
     */
    protected void onEditLastRow()
    {
        addBlankLine();
    }

    public void removeRow(int row) {
        // The trailing blank row, and any row past it, is not removable.
        if ( row < m_node.getNumConfigs() ) {
            m_node.removeConfig(row);
            removeRows(row, 1);
        }
    }

    public void reset() {

        // Take our nodes and set their auto update processing
        m_nodeSource.reset();
        // reinitialize
        resetSelection();
    }

    private void resetConfigData()
    {
        // Remove all rows unconditionally, then add back what we have
        removeRows(0, getRowCount());
        // The row count becomes the configuration count plus one blank row, or 0 without a
        // selection.
        addRows(0, getNumRows());

    }

    /**
     * It is not an error to not have a manual selected node. If the selected node
     * is no longer in the node source the selection is cleared.
     */
    private void resetSelection()
    {
        int selectedIndex = -1;
        VtcdNode selectedNode = getSelectedNode();
        if ( selectedNode != null ) {
            selectedIndex = m_nodeSource.indexOf(selectedNode.getName());
        }
        // A node that was renamed or filtered out of the node source drops the selection.
        if ( selectedIndex == -1 ) {
            unsetSelectedNode();
        }
    }

    public void setData(int column, int row, Object data) {

        // This row may be the blank row, which has no data until it is initialised.
        VtcdManualConfigData config = getData(row, false);
        boolean isNewData = (config == null);

        // setting blank doesn't create the data -- we don't actually create until
        // something is filled in
        if ( isNewData && data != null && ! data.equals("") )
            config = getData(row, true);

        if ( config != null ) {
            switch ( column ) {
            case 0:
                config.setDBName(data);
                break;
            case 1:
                config.setPort(data);
                break;
            case 2:
                config.setSID(data);
                break;
            default:
                return;
            }
            invalidateRow(row);
            // If we created a new data entry we need to append a row.
            if (isNewData) {
                // The filled blank row is now data, so a new blank row is appended after it.
                addRows(row+1, 1);
            }
        }
    }

    /**
     * As with setNodeList we do not protect against a sorted index that is not
     * persistent (ie short or persistent list).
     */
    protected void setIndex(Integer[] index)
    {
        // The configurations are copied first because they are emptied before being refilled by
        // index position.
        Vector oldConfigs = (Vector) m_node.getConfigs().clone();
        int indexSize = index.length;
        m_node.getConfigs().removeAllElements();
        for ( int i = 0; i < indexSize; i++)
            m_node.getConfigs().addElement(oldConfigs.elementAt(index[i].intValue()));
    }

    public void setSelectedNode(int index) throws VtcdConfigException {
        VtcdNode node = m_nodeSource.getNode(index);
        // Fail if we cannot get the data at this point.
        node.initConfigs();
        setSelectedNode(node);
    }

    private void setSelectedNode(VtcdNode node)
    {
        m_node = node;
        resetConfigData();
    }

    public void unsetSelectedNode()
    {
        setSelectedNode(null);
    }

    public void updateManualConfigs() throws VtcdConfigException {
        m_nodeSource.updateManualConfigs();
    }

}
