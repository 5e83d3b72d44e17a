/*
 * Backs a three-column grid of measures, where each row shows a measure's cube owner, cube name
 * and measure name. Row i is element i of a MeasureList, and every method that changes the list
 * also reports the change through addRows or removeRows. Header labels come from the message
 * bundle and can be replaced one by one through setData(col, data).
 */
package oracle.sysman.vto.olap;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class FolderDataSource extends VtxGridAndColHeadDataSource 
{

    /**
     * getData(col, row) reads straight from this list, so the row count reported to the grid must
     * always match its size.
     */
    private MeasureList m_measureList = new MeasureList(0);
    
    // Column indices
    static           int _OWNERCOL      = 0;
    static           int _CUBECOL       = 1;
    static           int _MEASURECOL    = 2;
    static           int _COLUMN_COUNT  = 3;

    static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

    public FolderDataSource(NullOneDDataSource ds)
    {
        super(ds);
    }

    public void addMeasure(MeasureItem item)
    {
        m_measureList.addElement(item);
        // New rows are announced as inserted at the end of the list, where the item is appended.
        addRows(m_measureList.size() - 1, 1);
    }

    protected void createHeaderArray()
    {
        // The array is sized by getColumnCount, so each of the three column indices must stay
        // below _COLUMN_COUNT.
        m_headerLabels = new String[ getColumnCount() ];
        m_headerLabels[_OWNERCOL]   =  s_msgBundle.getMessage("5505", false);
        m_headerLabels[_CUBECOL]    =  s_msgBundle.getMessage("5508", false);
        m_headerLabels[_MEASURECOL] =  s_msgBundle.getMessage("5502", false);
    }

    public int getColumnCount()
    {
        return _COLUMN_COUNT;
    }

    public Object getData( int col )
    {
        return m_headerLabels[ col ];
    }

    public Object getData( int col, int row )
    {
        String stringVal = null;
        // A row outside 0 to size-1 throws from elementAt, and any column other than the three
        // returns null.
        MeasureItem item = (MeasureItem) m_measureList.elementAt(row);
        if (col == _OWNERCOL)
            stringVal = item.cube_owner;
        if (col == _CUBECOL)
            stringVal = item.cube_name;
        if (col == _MEASURECOL)
            stringVal = item.measure_name;
        return stringVal;
    }

    public int getItemCount()
    {
        return _COLUMN_COUNT;
    }

    public Vector getMeasureList()
    {
        return m_measureList;
    }

    public int getRowCount()
    {
        int rowCount = 0;
        if (m_measureList != null)
            rowCount = m_measureList.size();
        return rowCount;
    }
    
    public void removeMeasure(int index)
    {
        // The list shrinks before the rows are reported, so the count already matches. For
        // example, removing index 2 of 5 leaves 4 rows, and the row at index 2 is invalidated
        // because it now holds the old row 3.
        m_measureList.removeElementAt(index);
        removeRows(index,1);
        invalidateRows(index, 1);
    }
    
    public void setData(int col, int row, Object data)
    {
    }

    public void setData(int col, Object data)
    {
        m_headerLabels[col] = (String)data;
    }

    public void setMeasureList(MeasureItem [] itemArr)
    {
        // The old rows are reported while their count is still known, before the list is cleared.
        // A null array then leaves the grid empty.
        removeRows(0, m_measureList.size());
        m_measureList.removeAllElements();

        if (itemArr == null) {
            return;
        }

        for (int i=0; i<itemArr.length; i++)
            m_measureList.addElement(itemArr[i]);
        
        addRows(0, itemArr.length);
    }

    private String                  m_headerLabels[];
}
