/*
 * Groups lock rows under a parent row: it holds that row, a lazily created list of child rows with
 * a running count, and a collapsed flag for display. isParent decides whether another row matches
 * the parent row column by column.
 */
package oracle.sysman.vtt.vtti;

import java.util.Vector;

/**
 * internal class ParentObject
 */
class ParentObject
{
    private VttiLockDataSource.RowObject   m_row;
    /**
     * Counts addChild calls, so getChildCount gives 0 before any child exists and the list is
     * never created.
     */
    private int         m_numChildren = 0;
    private Vector      m_childList;
    private boolean     m_isCollapsed;

    public ParentObject(VttiLockDataSource.RowObject row)
    {
        m_row = row;
        // Every new parent starts expanded.
        m_isCollapsed = false;
    }

    public void addChild(VttiLockDataSource.RowObject row)
    {
        // The child list is created on the first addChild, so childless parents never allocate
        // one.
        if(m_childList == null)
            m_childList = new Vector();

        m_childList.addElement(row);
        m_numChildren++;
    }

    /**
     * Returns null when no child was ever added; otherwise Vector.elementAt throws
     * ArrayIndexOutOfBoundsException for an index outside 0 to getChildCount() - 1.
     */
    public VttiLockDataSource.RowObject getChildAt(int index)
    {
        VttiLockDataSource.RowObject row = null;

        if(m_childList != null)
            row = (VttiLockDataSource.RowObject)m_childList.elementAt(index);

        return row;
    }

    public int getChildCount()
    {
        return m_numChildren;
    }

    public VttiLockDataSource.RowObject getDataRow()
    {
        return m_row;
    }

    public boolean isCollapsed()
    {
        return m_isCollapsed;
    }

    /**
     * True only when every column of the given row equals the same column of the parent row. For
     * example, {"A","B"} against {"A","C"} fails at column 1. A row with no columns always
     * matches, and the loop is bounded by the given row's column count.
     */
    public boolean isParent(VttiLockDataSource.RowObject row)
    {
        boolean parent = true;

        for(int i = 0; i < row.getColCount(); i++)
        {
            if(!m_row.getData(i).equals(row.getData(i)))
            {
                parent = false;
                break;
            }
        }

        return parent;
    }

    public void setCollapsed(boolean flag)
    {
        m_isCollapsed = flag;
    }
}
