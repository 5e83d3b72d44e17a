package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.grid.hGrid.HTwoDDataSource;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

/**
 * Data source for the tabular step explain plan table.
 *
 * @see RowSourceData
 */
public class TabularDataSource
    extends AbstractTwoDDataSource
    implements HTwoDDataSource {

    /**
     * Column indices must stay in the range 0..MAX_COLS-1; the header source in
     * TabularHdrDataSource indexes its array with these same values.
     */
    static final int MAX_COLS = 5;
    static final int COL_STEP_NAME = 0;
    static final int COL_STEP_NUM = 1;
    static final int COL_COST = 2;
    static final int COL_ESTIMATED_ROWS = 3;
    static final int COL_ESTIMATED_BYTES = 4;

    // manager for entire client data
    private ClientDataStore m_clientDataStore = null;

    // current # of visible rows
    private int m_numVisibleRows = 0;

    // listener manager
    private ListenerManager m_listeners = null;

    /**
     * Create a data source with a client data manager.
     *
     * @param clientDataMgr initialized client data manager
     */
    public TabularDataSource(ClientDataMgr clientDataMgr) {
        setClientDataStore(clientDataMgr.getClientDataStore());
    }

    /**
     * Add the listener to the data source.
     */
    public void addDataSourceListener(TwoDDataSourceListener listener) {
        if (m_listeners == null) {
            m_listeners = new ListenerManager();
        }
        m_listeners.addListener(listener);
    }

    /**
     * Collapse child rows recursively.
     */
    public void collapseChildRows(RowSourceData current
                             , int col, int row) {
        ClientExtData curr = (ClientExtData)current.getExtensionData();
        Vector children = current.getChildren();
        int size = children.size();

        if (size == 0) // we cannot collapse this row
            return;

        if (curr == null || curr.isExpanded() == false) // invalid state
            return;

        // we own the branch of the tree headed by "current" so collapse it
        int childRow = row + 1;
        // childRow only advances by one per child and ignores the descendants that were already
        // collapsed. This is valid because each recursive call removes its own subtree first.
        for (int _index = 0; _index < size; _index++) {
            collapseChildRows
                ( (RowSourceData)children.elementAt(_index) // iterator
                 , col, childRow++);
        }

        curr.setExpanded(false);
        // Only the direct children are subtracted here, because the recursion has already removed
        // any deeper visible rows.
        m_numVisibleRows -= size;

        // inform listeners of collapse event
        if (m_listeners != null) {
            // update the row with tree icon (cells invalidated)
            TwoDDataSourceEvent ddtse =
                new TwoDDataSourceEvent(this
                                        ,TwoDDataSourceEvent.CELLS_INVALID
                                        ,0, 1, row, 1);
            processTwoDDataSourceEvent(ddtse);
            // notify about rows removed
            ddtse = new TwoDDataSourceEvent(this
                                            ,TwoDDataSourceEvent.ROWS_REMOVED
                                            ,row + 1, size);
            processTwoDDataSourceEvent(ddtse);
        }
    }

    /**
     * Collapse the row indicated. Cascaded collapse is performed.
     *
     * @param col the column number (not used for now)
     * @param row the row number
     */
    public void collapseRow(int col, int row) {

        RowSourceData curr = findData(row);

        if (curr == null)
            return; // not initialized yet

        ClientExtData ri = (ClientExtData)curr.getExtensionData();

        if (curr.getChildren().size() == 0) // we cannot collapse this row
            return;

        if (ri == null || ri.isExpanded() == false) // invalid state
            return;

        // collapse the branch of the tree headed by "current"
        collapseChildRows(curr, col, row);
    }

    /**
     * Expand the current row if it has rows to add and is not yet expanded.
     *
     * @param currir the current row's client-specific data
     * @param addRows the # of additional rows to display
     * @param row the row number
     */
    public void expandCurrRow(ClientExtData currir, int addRows, int row) {

        // A row with no children cannot expand. A row that is already expanded is ignored so its
        // rows are not counted twice.
        if (addRows == 0) { // we cannot expand this row
            return;
        }

        if (currir == null || currir.isExpanded() == true) { // bad state
            return;
        }

        // expand the current tree node
        currir.setExpanded(true);
        // Only the direct children become visible, because expansion does not cascade.
        m_numVisibleRows += addRows;

        // inform listeners of expanded rows
        if (m_listeners != null) {
            // inform listeners of updated row (cells invalidated)
            TwoDDataSourceEvent ddtse =
                new TwoDDataSourceEvent(this
                                    , TwoDDataSourceEvent.CELLS_INVALID
                                         , 0, 1, row, 1);
            processTwoDDataSourceEvent(ddtse);
            // inform listeners of new rows to be displayed (rows added)
            ddtse = new TwoDDataSourceEvent(this
                                         , TwoDDataSourceEvent.ROWS_ADDED
                                           , row + 1, addRows);
            processTwoDDataSourceEvent(ddtse);
        }
    }

    /**
     * Expands all rows above the given row.
     *
     * @param current
     * @return the row # of "current"
     */
    public int expandParentRows(RowSourceData current) {

        int rowNum = 0;

        // the root has no parent; its row # is 0
        RowSourceData parent = current.getParent();

        if (parent == null) { // we reached the root of the tree
            return 0;
        }

        ClientExtData parentri = (ClientExtData)parent.getExtensionData();

        if (parentri == null) { // invalid state
            return 0;
        }

        // collect the parent's row #
        rowNum = expandParentRows(parent);

        // expand row "parent"
        Vector children = parent.getChildren();
        int addRows = children.size();
        RowSourceData child = null;
        expandCurrRow(parentri, addRows, rowNum);

        // position the row # at the row of current by summing up the
        // rows of all previous siblings and their expanded children
        for (int _index = 0; _index < addRows; _index++) {
            child = (RowSourceData)children.elementAt(_index);
            // Identity is checked through nodeToId and not by reference equality.
            if (m_clientDataStore.nodeToId(child)
                == m_clientDataStore.nodeToId(current)) {
                rowNum++; // now we point to current row #
                break;
            }
            // Each earlier sibling takes up one row plus all of its currently expanded
            // descendants. For example, if the parent is at row 2 and an earlier sibling shows 3
            // expanded children, current lands at 2+4+1 = 7.
            rowNum += ( (ClientExtData)child.getExtensionData()).
                countExpChildren() + 1; // add current child's # of nodes
        }

        return rowNum;
    }

    /**
     * Expand the row indicated. Cascaded expansion is not performed.
     *
     * @param col the column number (not used)
     * @param row the current row number
     */
    public void expandRow(int col, int row) {

        RowSourceData curr = findData(row);

        if (curr == null)
            return; // not initialized yet

        expandCurrRow( (ClientExtData)curr.getExtensionData()
                      , curr.getChildren().size(), row);
    }

    /**
     * Return the node at the given row, based on the current level of
     * expansion of the tree.
     *
     * @param row the row number (0 is the root)
     *
     * @return a visible <code>RowSourceData</code>, null if the row
     * is not visible
     */
    public RowSourceData findData(int row) {

        RowSourceData currir = null;

        // Row 0 is always the root, whether or not anything is expanded.
        if(row == 0) {
                return m_clientDataStore.getRoot();
        }

        // preTraverse the tree, return the RowSourceData that appears at
        // the given row
        int[] currrow = new int[1]; // Java byref couldn't be simpler
        currir = findData(row, currrow, m_clientDataStore.getRoot());

        // if row is valid it would have been set by candidate above
        return currir;
    }

    /**
     * @param row     the row we're interested in
     * @param currow  the current row
     * @param current the current node
     */
    private RowSourceData findData(int row, int[] currow, RowSourceData current) {

        // we preTraverse the tree until we reach the point where we encounter
        // the specified row
        RowSourceData currir = null, childir = null;
        Vector children = current.getChildren();
        int size = children.size();

        for (int i = 0; i < size; i++) {
           childir = (RowSourceData)children.elementAt(i);

           // next child
           currow[0]++;
           // Pre-order numbering: a child takes the next row number before any of its own
           // descendants.
           if (row == currow[0]) {// we've hit the current child
               currir = childir;
               break;
           }

           // we've not hit the row, check if this row is expanded
           if ( ( (ClientExtData)childir.getExtensionData()).isExpanded()) {
                // continue traversal with the expanded subtree
                currir = findData(row, currow, childir);
                // stop once the row was found in the subtree
                if (currir != null) {
                   break;
                }
           }
        }
        return currir;
    }

    /**
     * Return the client data store.
     *
     * @return the client data store
     */
    ClientDataStore getClientDataStore() {
        return m_clientDataStore;
    }

    /**
     * {@inheritDoc}
     *
     */
    public int getColumnCount() {
        return MAX_COLS;
    }

    private Object getCostData(RowSourceData rowSourceData) {
        // cost/rows/bytes are avail only for quantified data
        if (rowSourceData instanceof QuantifiedRowSource) {
            long cost = ( (QuantifiedRowSource)rowSourceData).getCost();
            // -1 means "no value"; the cell then stays empty, and the same holds for rows and
            // bytes.
            if (cost != -1)
                return m_clientDataStore.toFormatted(cost);
        }

        return null;
    }

    /**
     * {@inheritDoc}
     *
     */
    public Object getData(int col, int row) {

        Object formattedObject = null;
        RowSourceData rowSourceData = findData(row);

        // "row" source data is null if the row is not visible
        if (rowSourceData != null) {

            switch (col) {
                case COL_STEP_NAME:
                formattedObject = getStepNameData(rowSourceData);
                break;

                case COL_STEP_NUM:
                formattedObject = getStepNumData(rowSourceData);
                break;

                case COL_COST:
                formattedObject = getCostData(rowSourceData);
                break;

                case COL_ESTIMATED_ROWS:
                formattedObject = getEstRowsData(rowSourceData);
                break;

                case COL_ESTIMATED_BYTES:
                formattedObject = getEstBytesData(rowSourceData);
                break;

                default:
                break;
            }
        }

        return formattedObject;
    }

    private Object getEstBytesData(RowSourceData rowSourceData) {
        // cost/rows/bytes are avail only for quantified data
        if (rowSourceData instanceof QuantifiedRowSource) {
            long bytes = ( (QuantifiedRowSource)rowSourceData).getBytes();
            if (bytes != -1)
                return m_clientDataStore.toFormatted(
                    m_clientDataStore.bytesToKBytes(bytes));
        }

        return null;
    }

    private Object getEstRowsData(RowSourceData rowSourceData) {
        // cost/rows/bytes are avail only for quantified data
        if (rowSourceData instanceof QuantifiedRowSource) {
            long rows = ( (QuantifiedRowSource)rowSourceData).getCardinality();
            if (rows != -1)
                return m_clientDataStore.toFormatted(rows);
        }

        return null;
    }

    /**
     * {@inheritDoc}
     *
     */
    public int getRowCount() {
        return m_numVisibleRows;
    }

    private Object getStepNameData(RowSourceData rowSourceData) {

        StringBuffer buffer = new StringBuffer("");
        // A trailing space is added only when an owner or object name was written. For example,
        // the result is "SCOTT.EMP TABLE ACCESS (FULL)".
        boolean wasLastElementNonEmptyAndNeededSpace = false;

        if (rowSourceData instanceof ObjectDrivenRowSource) {
            ObjectDrivenRowSource objectRowSourceData = (ObjectDrivenRowSource)
                rowSourceData;
            if (objectRowSourceData.getObjectOwner().length() > 0) {
                wasLastElementNonEmptyAndNeededSpace = true;
                buffer.append(objectRowSourceData.getObjectOwner());
                buffer.append('.');
            }
            if (objectRowSourceData.getObjectName().length() > 0) {
                wasLastElementNonEmptyAndNeededSpace = true;
                buffer.append(objectRowSourceData.getObjectName());
            }
            if (wasLastElementNonEmptyAndNeededSpace)
                buffer.append(' ');
        }

        buffer.append(rowSourceData.getOperation());
        String options = rowSourceData.getOptions();

        if (options != null && options.length() > 0) {
            buffer.append(' ');
            buffer.append('(');
            buffer.append(options);
            buffer.append(')');
        }

        boolean hasChildren = false;
        Vector children = rowSourceData.getChildren();
        if (children != null && children.size() > 0)
            hasChildren = true;

        ClientExtData clientExtData =
            (ClientExtData)rowSourceData.getExtensionData();

        // The extension data must be set here; a null value throws.
        return new TreeData(new DTreeSimpleChild(buffer.toString(), clientExtData.getNode16Image()),
                            rowSourceData.getDepth(), clientExtData.isExpanded(), hasChildren);
    }

    private Object getStepNumData(RowSourceData data) {
        int stepNum = m_clientDataStore.nodeToStepNumber(data);
        if (stepNum != -1)
            return String.valueOf(stepNum + 1);
        return null;
    }

    /**
     * {@inheritDoc}
     *
     */
    protected void processTwoDDataSourceEvent(TwoDDataSourceEvent dtse) {

        if (m_listeners != null) {

            Enumeration listenerElements = m_listeners.getListeners();

            if (listenerElements != null) {

                // send the event to all the listeners
                while (listenerElements.hasMoreElements()) {
                    TwoDDataSourceListener listener =
                        (TwoDDataSourceListener)listenerElements.nextElement();
                    // Any other event ID is ignored.
                    switch (dtse.getID()) {
                        case TwoDDataSourceEvent.ROWS_ADDED:
                            listener.rowsAdded(dtse);
                            break;

                        case TwoDDataSourceEvent.ROWS_REMOVED:
                            listener.rowsRemoved(dtse);
                            break;

                        case TwoDDataSourceEvent.CELLS_INVALID:
                            listener.invalidateCells(dtse);
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Removes an existing listener from the event multicasting mechanism.
     */
    public void removeDataSourceListener(TwoDDataSourceListener listener) {
       if (m_listeners != null) {
           m_listeners.removeListener(listener);
       }
    }

    /**
     * Sets the client data manager.
     *
     * @param clientDataStore a client data manager
     */
    void setClientDataStore(ClientDataStore clientDataStore) {

        boolean clientDataStoreSet = false;

        // Only a replacement store sends remove/add events. The first store is set from the
        // constructor, before any listener exists.
        if (m_clientDataStore != null) {
            clientDataStoreSet = true;
            // remove all current rows
            TwoDDataSourceEvent ddtse =
                new TwoDDataSourceEvent(this
                                        , TwoDDataSourceEvent.ROWS_REMOVED
                                        , 0, m_numVisibleRows);
            processTwoDDataSourceEvent(ddtse);
        }

        // set new client data manager and initialize rows, we must
        // do this first before processing data source events
        m_clientDataStore = clientDataStore;
        // Starts from all the steps as visible; this assumes every node's expanded state agrees
        // with that count.
        m_numVisibleRows = m_clientDataStore.getNumSteps();

        // now propagate the rows added event
        if (clientDataStoreSet) {
            TwoDDataSourceEvent ddtse =
                new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED,
                                        0, m_clientDataStore.getNumSteps());
            processTwoDDataSourceEvent(ddtse);
        }
    }

    /**
     * Setting data on the hgrid is not allowed.
     *
     */
    public void setData(int col, int row, Object data) {
        // no-op
    }

    // Used for storing tree data at the cell level
    private final class TreeData
        implements HDataObject {

        private Object m_data;
        private int m_depth;
        private boolean m_expanded;
        private boolean m_hasChildren;

        public TreeData(Object data, int depth, boolean expanded, boolean hasChildren) {
            m_data = data;
            m_depth = depth;
            m_expanded = expanded;
            m_hasChildren = hasChildren;
        }

        public Object getData() {
            return m_data;
        }

        public int getDepth() {
            return m_depth;
        }

        public boolean hasChildren() {
            return m_hasChildren;
        }

        public boolean isExpanded() {
            return m_expanded;
        }
    }
}
