package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;

/**
 * Discovery data source base - contains a list of selected elements.
 */
abstract class VtcdDataSource extends SortableTwoDDataSource implements TableEditListener {

    private Vector m_list = null;


    public VtcdDataSource(Vector list, int columns)
    {
        // The row count is taken from the list as passed, so a null list fails here with a
        // NullPointerException.
        this ( list, columns, list.size() );
    }

    public VtcdDataSource(Vector list, int columns, int count)
    {
        super (columns, count);
        m_list = list;
    }

    /*
     * ==========================================================================
     */


    public void cellEdited(TableEvent evt) {
    }

    public void cellEditing(TableEvent evt) {
        // Editing the last row lets a subclass append a blank row, so that there is always an
        // empty line to type into.
        if ( evt.getRow() == getRowCount()-1 )
            onEditLastRow();
    }

    public VtcdNode getNode(int position)
    {
        return getNode(m_list, position);
    }

    /**
     * A non-VtcdNode element gives a ClassCastException, and a position out of range gives an
     * ArrayIndexOutOfBoundsException.
     */
    protected static VtcdNode getNode(Vector list, int position)
    {
        return (VtcdNode) list.elementAt(position);
    }

    public int getNodeCount() { return m_list.size(); }

    /**
     * In some cases a control model is wrapped around a list of items. The selected
     * list will include references to nodes in the base list.
     *
     * @see #m_list
     */
    public Vector getNodeList() { return m_list; }

    /**
     * The name match ignores case; a null name or no match returns -1, and the first match wins.
     */
    public int indexOf(String name)
    {
        if ( name != null ) {
            for ( int i = 0; i < getNodeCount(); i++)
                if (name.equalsIgnoreCase(getNode(i).getName()) )
                        return i;
            return -1;
        } else
            return -1;
    }

    public void invalidateRow(int row)
    {
        // Event id 2006 marks the row's cell data as changed.
        fireDataSourceEvent(2006, row, 1);
    }

    protected void onEditLastRow() { }

    /**
     * The row count is not adjusted here; callers must remove the matching rows themselves.
     */
    public void removeNode(int position)
    {
        m_list.removeElementAt(position);
    }

    public void reset() {
    }

    /** The order of the first rows rows as they stand: 0, 1, ... rows-1. */
    protected Integer[] getIndex(int rows)
    {
        Integer[] index = new Integer[Math.max(rows, 0)];
        for (int i = 0; i < index.length; i++)
            index[i] = new Integer(i);
        return index;
    }

    /**
     * As with setNodeList we do not protect against a sorted index that is not
     * persistent (ie short or persistent list).
     */
    protected void setIndex(Integer[] index)
    {
        // The list is copied first because it is emptied before being refilled. Each index entry
        // is a position in the old order, e.g. index {2,0,1} on [a,b,c] gives [c,a,b].
        Vector oldNodeList = (Vector) getNodeList().clone();
        int indexSize = index.length;
        getNodeList().removeAllElements();
        for ( int i = 0; i < indexSize; i++)
            getNodeList().addElement(oldNodeList.elementAt(index[i].intValue()));
    }

    /**
     * This method will not protect you against a non sorted and dynamic list of nodes.
     */
    public void setNodeList(Vector v) { m_list = v; }

    /**
     * Pass through a vector of VtcdNode and update the status of each. It doesn't
     * fire an update.
     */
    protected static void updateNodes(Vector list, boolean clear)
    {
        // Only the status is refreshed; no data source event is fired.
        for ( int i = 0; i < list.size(); i++)
            getNode(list, i).updateStatus(clear);
    }

    /**
     * Updates the status of the nodes in this source's list.
     */
    protected void updateNodes(boolean clear)
    {
        updateNodes(m_list, clear);
    }

}
