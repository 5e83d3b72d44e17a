/*
 * Holds a list of VtdObject rows as a sortable table model with up to four columns: a Boolean
 * selection flag, the object's label, its description and a threshold image looked up by label.
 * The constructor drops the columns that are switched off and shifts the column indexes so the
 * remaining ones stay contiguous from 0, then loads the rows through setData. The select flag
 * drives selection: with 0, initSelectArray checks every row; with 1, checking a row clears the
 * last checked one; and 2 or 3 allow several rows plus select all. getSelectedObjects, getHelp and
 * getColHeaders read the same object list and column indexes that setData fills.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtdObjDataSource provides a data source for VtdObjSelPanel
 *
 */

public class VtdObjDataSource extends SortableTwoDDataSource
                              implements VtdFlagTableDataInterface
{
    /**
     * Current rows in display order; table row i shows element i. setData replaces the reference
     * rather than copying the vector.
     */
    Vector m_objectList = null;

    private static final int TOTAL_COL_COUNT = 4;
    /**
     * Column indexes for the full four-column layout. The constructor decrements the ones after a
     * hidden column, so with flags hidden the name column becomes 0, and with flags and
     * description both hidden the threshold column becomes 1.
     */
    private int m_flagCol       = 0;
    private int m_nameCol       = 1;
    private int m_descCol       = 2;
    private int m_thresholdCol  = 3;
    /**
     * Number of visible columns, kept equal to the count given to the superclass; getColHeaders
     * sizes its array from it.
     */
    private int m_colCount      = TOTAL_COL_COUNT;

    protected int     m_selectFlag    = -1;
    protected boolean m_showDescription  = true;
    protected boolean m_showFlags        = true;
    protected boolean m_showThreshold    = false;

    /**
     * Row currently checked in single-selection mode (select flag 1), or -1 when none is tracked.
     */
    protected int          m_selectedRow = -1;

    /**
     * The threshold table last given, used when a setData overload passes none.
     */
    private Hashtable m_thresholds = null;

    /**
     * Builds the column layout before loading data. For example, with showFlags false,
     * showDescription true and a non-empty threshold table, the superclass gets 4-0-1-0 = 3
     * columns, and the indexes become name 0, description 1, threshold 2. A null or empty
     * threshold table removes the threshold column from both the superclass count and m_colCount.
     */
    public VtdObjDataSource(Vector objects,
                            Hashtable thresholds,
                            Vector selectedObjects,
                            int selectFlag,
                            boolean showDescription,
                            boolean showFlags
                           )
    {
        // Adjust for column count and object count.
        super(TOTAL_COL_COUNT
              - (showDescription==true?0:1)
              - (showFlags==true?0:1)
              - (thresholds==null||thresholds.size()==0 ? 1 : 0),
              objects.size());
        // If flags are NOT showing shift all of the constants so that they match
        // up correctly
        if(showFlags == false) {
            m_colCount--;
            m_nameCol--;
            m_descCol--;
            m_thresholdCol--;
        }

        // If description is not showing shift the threshold column.
        if(showDescription == false) {
            m_colCount--;
            m_thresholdCol--;
        }

        m_showDescription = showDescription;
        m_showFlags       = showFlags;
        m_selectFlag      = selectFlag;
        m_showThreshold   = (thresholds!=null && thresholds.size()>0) ?true:false;
        if(m_showThreshold == false) m_colCount--;

        // Rows are loaded only after the indexes and show flags are final, because setData writes
        // cells by those indexes.
        setData(objects, selectedObjects, thresholds);
    }

    public VtdObjDataSource(Vector objects, Vector selectedObjects, int selectFlag)
    {
        this(objects, selectedObjects, selectFlag, true, true);
    }

    public VtdObjDataSource(Vector objects, Vector selectedObjects,
                            int selectFlag, boolean showDescription)
    {
        this(objects, selectedObjects, selectFlag, showDescription, true);
    }

    public VtdObjDataSource(Vector objects, Vector selectedObjects,
                            int selectFlag, boolean showDescription, boolean showFlags)
    {
        this(objects, null, selectedObjects, selectFlag, showDescription, showFlags);
    }


    /**
     * Builds captions in column order. The flag column gets an empty caption, and hidden columns
     * take no slot because the array length is m_colCount.
     */
    public ArrayOneDDataSource getColHeaders(String nameCaption)
    {
        String[] headers = new String[m_colCount];

        if(m_showFlags == true) headers[m_flagCol] = "";

        headers[m_nameCol] = nameCaption;

        if(m_showDescription == true)
            headers[m_descCol] = VtmMessage.getMessage("5713");

        if(m_showThreshold == true)
            headers[m_thresholdCol] = VtmMessage.getMessage("6307");

        return(new ArrayOneDDataSource(headers));
    }

    public String getHelp(int fvcc, int row)
    {
        String helpString;
        VtdObject object = null;
        try
        {
            object = this.getObjectAtRow(row);
            // Objects whose SDK version exceeds 8041 supply extended help text; older ones get a
            // generic message built around their label.
            if(object.getSDKVersion() > 8041)
                helpString = VtdHelpManager.getHelpText(object.getExtendedHelp(),true);
            else
                helpString =
                    VtdMsgStr.getMessage("0084", new Object[] { object.getLabel() });
        }
        catch(VtdException e)
        {
            if(Vtd.DEBUG) e.printStackTrace();
            // Any VtdException while fetching the object or its help falls back to a fixed
            // message.
            helpString = VtdMsgStr.getMessage("0054");
        }
        return(helpString);
    }

    /**
     * method getObjectAtRow
     *     Finds the object at the given row.
     *
     * @param row  The logical row.
     * @return the VtdObject found in the row, or null if the row is past the end
     */
    public VtdObject getObjectAtRow(int row)
    {
        // Rows past the end give null, but a negative row still fails in Vector.elementAt.
        if(row >= m_objectList.size()) return(null);
        return((VtdObject)m_objectList.elementAt(row));
    }

    public Vector getSelectedObjects()
    {
        Vector selected = new Vector();

        VtdObject object = null;
        Enumeration e = m_objectList.elements();

        // Walks the object list and the flag column in step, so it relies on the list and the
        // table having the same row count.
        for (int i=0; i<this.getRowCount(); i++) {
            object = (VtdObject)e.nextElement();
          if(((Boolean) getData(m_flagCol, i)).booleanValue()) selected.addElement(object);
        }
        // An empty selection comes back as an empty vector only when the select flag is 0; every
        // other mode returns null instead.
        if(selected.size()==0 &&
           m_selectFlag!=0) selected = null;
        return(selected);
    }

    /**
     * method getThresholdCol
     *
     * @return the index of the threshold column
     */
    public int getThresholdCol()
    {
        return(m_thresholdCol);
    }

    public VtdObject getVtdObject(int col, int row)
    {
        return(this.getObjectAtRow(row));
    }

    public void initSelectArray(Vector selectedObjects)
    {
        // If flags are not being shown - no point in trying.
        if(m_showFlags == false) return;

        // Every row is checked when the mode is 0, when no selection is given, or in modes 2 and 3
        // when the selection is the displayed list itself or is empty. In mode 1, setSelectAll
        // ignores this request.
        if(m_selectFlag == 0 ||
           selectedObjects == null ||
           ((m_selectFlag == 2 || m_selectFlag == 3) &&
            (selectedObjects == m_objectList || selectedObjects.size() == 0)))
        {
            setSelectAll(m_flagCol, true);
        }
        else
        {
            // Initialize selected flags of new data
            for(int i = 0; i < m_objectList.size(); i++)
            {
                // Membership uses Vector.contains, so matching follows the objects' equals.
                if(selectedObjects.contains((VtdObject)m_objectList.elementAt(i)) == true)
                    setData(m_flagCol, i, Boolean.TRUE);
                else
                    setData(m_flagCol, i,Boolean.FALSE);
            }
        }
    }

    public boolean isFlagColumn(int col)
    {
        // Returns false whenever flags are hidden, even for column 0.
        if(m_showFlags == true && col == m_flagCol) return(true);
        return(false);
    }

    public boolean isRowSelected(int row)
    {
        return(((Boolean) getData(m_flagCol, row)).booleanValue());
    }

    /**
     * Forgets the tracked single selection, so the next checked row does not clear the row that
     * was checked before.
     */
    public void removeKeyColumn()
    {
        m_selectedRow = -1;
    }

    public void setData(int col, int row, Object value)
    {
        if(m_selectFlag == 1 &&
           isFlagColumn(col) == true)
        {
            // Setting the tracked row again is ignored, so in mode 1 the checked row cannot be
            // cleared through this method.
            if(row == m_selectedRow)
            {
                // Not moving - just return.
                return;
            }
            else if(((Boolean) value).booleanValue() == true)
            {
                // Moving ... deselect the previously selected row.
                if(m_selectedRow >= 0) super.setData(col, m_selectedRow,Boolean.FALSE);
                m_selectedRow = row;
            }
        }
        // All other cells and modes pass straight through to the superclass.
        super.setData(col, row, value);
    }

    public void setData(Vector data)
    {
        // Keeps the current checks across a reload by collecting them before m_objectList is
        // replaced.
        setData(data, (m_showFlags==true?getSelectedObjects():null), null);
    }

    public void setData(Vector data, Vector selectedObjects)
    {
        setData(data, selectedObjects, null);
    }

    public void setData(Vector data, Vector selectedObjects, Hashtable thresholds)
    {
        // When the new list matches the current one, only the flags are reset; a threshold table
        // passed in is neither stored nor applied.
        if(VtdUtil.vectorEquals(data, m_objectList) == true)
        {
            // List is the same - just do select flags.
            initSelectArray(selectedObjects);
            return;
        }

        // Keep the threshold table, or reuse the last one when none is given.
        if(thresholds != null) m_thresholds = thresholds;
        else thresholds = m_thresholds;

        // Catalog data.
        m_objectList = data;

        // Update row count.
        int collRowCount = this.getRowCount();
        int realRowCount = data.size();

        // Rows are added or removed at index 0 only to match the new size. For example, 5 existing
        // rows and 3 objects removes 2 rows, and every remaining cell is then rewritten below.
        if(collRowCount > realRowCount)
            this.removeRows(0, collRowCount - realRowCount);
        else if(realRowCount > collRowCount)
            this.addRows(0, realRowCount - collRowCount);

        VtdObject object = null;
        for(int i=0;i<realRowCount;i++)
        {
            object = (VtdObject)data.elementAt(i);
            setData(m_nameCol, i, object.getLabel());
            if(m_showDescription == true)
                setData(m_descCol, i, object.getDesc());
            if(m_showThreshold == true)
            {
                // A label missing from the table gives a null image.
                Image thresholdImage = (Image)thresholds.get(object.getLabel());
                setData(m_thresholdCol, i, thresholdImage);
            }
        }

        initSelectArray(selectedObjects);
    }


    public void setSelectAll(int col, boolean value)
    {
        // Does nothing in single-selection mode or for a non-flag column. Each row is set through
        // setData, so the mode rules still apply.
        if(isFlagColumn(col) == true &&
           m_selectFlag != 1)
        {
            for(int row = 0; row < this.getRowCount(); row++)
            {
                if(value == true)
                    setData(col, row, Boolean.TRUE);
                else
                    setData(col, row, Boolean.FALSE);
            }
        }
    }

    public boolean supportsHelp()
    {
        // Only the first row decides; an empty list offers no help.
        if(getObjectAtRow(0) != null)
            return(getObjectAtRow(0).supportsExtendedHelp());
        else
            return(false);
    }

    /**
     *
     * Method supportsSelectAll
     *
     *    Tells whether "select all" is offered for the given column.
     *
     * @param col
     * @return true for the flag column when multiple selection is allowed
     */
    public boolean supportsSelectAll(int col)
    {
        if(isFlagColumn(col) == true &&
           (m_selectFlag == 2 ||
            m_selectFlag == 3))
            return(true);

        return(false);
    }



}
