package oracle.sysman.vtp;

import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Table model for the resource list of an analysis class. Rows come from the Vector given to
 * setResources; column 0 is the selection flag and column 1 the resource label.
 */
class VtpAnalysisResourceDataSource implements VtdFlagTableDataInterface
{

   private int m_numrows;
   private int m_numcolumns;
   private Vector m_data;
   private int m_aggidx;
   private VtpClassDetailsPageInterface m_owner;

   private ListenerManager   _manager;

/**
 * VtpAnalysisResourceDataSource: Constructor
 *
 */
public VtpAnalysisResourceDataSource(int numcolumns, VtpClassDetailsPageInterface owner)
{
   super();

   m_data = new Vector();

   // Starts at one row so that the empty table shows a single placeholder row (see getData), even
   // though m_data is empty.
   m_numrows = 1;

   m_numcolumns = numcolumns;

   m_owner = owner;
}

    /**
     * Add listener to list of listeners.
     *
     * @param dsl instance of TwoDDataSourceListener
     */
public void addDataSourceListener(TwoDDataSourceListener dsl)
{
    // The manager is created lazily, so the private notify methods below are only safe once a
    // listener has been added; before that, _manager is null.
    if(_manager == null)
    {
        _manager = new ListenerManager();
    }

    _manager.addListener(dsl);
}

/**
 * columnsAdded
 *
 * Notifies all listeners that columns were added (delivered through 'rowsAdded').
 */
private void columnsAdded(int number)
{
   Enumeration listeners = _manager.getListeners();

   if ( listeners == null )
        return;

    // Column changes are reported through rowsAdded with event id COLUMNS_ADDED; listeners see them only
    // through that callback.
    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.COLUMNS_ADDED, 0,
                                        number );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        tdsl.rowsAdded( event );
    }
}

/**
 * columnsRemoved
 *
 * Notifies all listeners that columns were removed (delivered through 'rowsRemoved').
 */
private void columnsRemoved(int number)
{
   Enumeration listeners = _manager.getListeners();

   if ( listeners == null )
        return;

    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.COLUMNS_REMOVED, 0,
                                        number );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        tdsl.rowsRemoved( event );
    }
}

/**
 * getColumnCount: Return total amount of columns in the table.
 *
 * @return int - The total number of columns in the table.
 */
public int getColumnCount()
{
   return m_numcolumns;
}

/**
 * getData: Return the data object displayed in the cell specified by column and row.
 *
 * @param column - The table column index.
 * @param row - The table row index.
 * @return Object - The data object displayed in cell (column, row).
 */
public Object getData(int column, int row)
{
   Object symbol = null;
   int version = Vtd.VP_UNKNOWN_SDK_VERSION;

   try {

      // The SDK version is only read outside analysis mode and is not used afterwards; a failure
      // to read it still aborts with an error box and null.
      if (m_owner.isAnalysisMode() == false)
           version = m_owner.getClassV().getSDKVersion();

   } catch (VtdException ex) {
      VtdUtil.displayErrorBox(ex, VtpStr.formatMessage("0115"));
      return null;
   }

   // With no resources loaded, the single placeholder row shows a checked flag in column 0 and a
   // message string in any other column.
   if (m_data.size() == 0)
   {
      if (column == 0)
      {
         return Boolean.TRUE;
      }
      return new String(VtpStr.getMessage("6402"));
   }
   else
   {
      VtdResource resource = (VtdResource)m_data.elementAt(row);

      if(column == 1)
      {
         symbol = resource.getLabel();
      }
      else
      {
         if (resource.isResourceSelected())
         {
            symbol = Boolean.TRUE;

            // Reading a selected cell has a side effect: when the resource has no selection at the
            // current aggregation level, that level's function is marked selected.
            if(resource.isResourceSelected(m_aggidx) == false)
            {
                VtdAggFunction f = resource.getAggregateFunction(m_aggidx, 1);
                if(f == null)
                {
                    if(Vtd.DEBUG)
                    {
                        Vtd.TRACE("INTERNAL ERROR: " +
                                  "VtpAnalysisResourceDataSource.getData: ** FUNC = null for aggidx = " +
                                   m_aggidx + " colidx = " + 1 + " " + resource.getLabel());
                    }
                    // A missing function at this level gives only a beep (plus a trace in debug
                    // builds); the cell still reports TRUE.
                    Toolkit.getDefaultToolkit().beep();
                }
                else
                {
                    f.setSelected(true);
                }
            }
         }
         else
         {
            symbol = Boolean.FALSE;
         }
      }
   }

   return symbol;
}

/**
 * getHelp: Return the help text associated with the cell located at (column, row).
 *
 * @param column - The table column index.
 * @param row - The table row index.
 * @return String - The help text associated with the cell identified by (column, row).
 */
public String getHelp(int column, int row)
{
   try
   {
      // Before resources are loaded only the placeholder row is shown, and it has no help.
      if (m_data.size() == 0)
      {
         return VtdMsgStr.getMessage("0054");
      }
      VtdResource resource = (VtdResource)m_data.elementAt(row);

      return VtdHelpManager.getHelpText(resource.getExtendedHelp(), true);
   } catch (VtdException ex) {
      return VtdMsgStr.getMessage("0054");
   }
}

/**
 * getRowCount: Return total amount of rows in the table.
 *
 * @return int - The total number of rows in the table.
 */
public int getRowCount()
{
   return m_numrows;
}

/**
 * getSelectedObjects: This routine is called to get all the selected
 * resources in a Vector.  These will be of type class VtdResource.
 *
 * @return instance of Vector
 */
public Vector getSelectedObjects()
{
   Vector selected = new Vector();

   for (int i=0; i<m_data.size(); i++)
   {
      VtdResource resource = (VtdResource)m_data.elementAt(i);

      // Selection is judged by the function at aggregation index 0, column 1, not by
      // isResourceSelected or m_aggidx; a null function here throws NullPointerException.
      if (resource.getAggregateFunction(0, 1).isSelected())
      {
         selected.addElement(resource);
      }
   }

   return selected;
}

public VtdObject getVtdObject(int column, int row)
{
	return (VtdObject)m_data.elementAt(row);
}

/**
 * invalidateAllCells
 *
 * Invokes 'invalidateCells' on all listeners. (invalidates ALL cells)
 */
private void invalidateAllCells()
{
   Enumeration listeners = _manager.getListeners();

   if ( listeners == null )
        return;

    // Covers every cell, using the column and row counts that are current when it is sent.
    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.CELLS_INVALID, 0,
                                 m_numcolumns, 0, m_numrows );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        tdsl.invalidateCells( event );
    }
}

/**
 * invalidateCell
 *
 * Invokes 'invalidateCells' on all listeners for the given row.
 */
private void invalidateCell(int columnIndex, int rowIndex)
{
   Enumeration listeners = _manager.getListeners();

   if ( listeners == null )
        return;

    // Invalidates one cell at column 0 of rowIndex; the columnIndex parameter is not used.
    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.CELLS_INVALID, 0,
                                 1, rowIndex, 1);

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        tdsl.invalidateCells( event );
    }
}

    /**
     * invalidateColumns
     *
     * Invokes 'invalidateColumns' on all listeners.
     */
private void invalidateColumns( int number )
{
    Vtd.TRACE("VtpAnalysisResourceDataSource.invalidateColumns");

    Enumeration listeners = _manager.getListeners();

    if ( listeners == null )
        return;

    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.COLUMNS_INVALID, 0, number );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());
        Vtd.TRACE("  * listener.invalidateColumns");
        tdsl.invalidateColumns( event );
    }
}

/**
 * invalidateRows
 *
 * Invokes 'invalidateRows' on all listeners.
 */
private void invalidateRows(int number)
{
    Vtd.TRACE("VtpAnalysisResourceDataSource.invalidateRows");

    Enumeration listeners = _manager.getListeners();

    if ( listeners == null )
        return;

    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.ROWS_INVALID, 0, number );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        Vtd.TRACE("  * listener.invalidateRows");

        tdsl.invalidateRows( event );
    }
}

/**
 * isFlagColumn: Returns whether the column specified by 'column' is used
 * for flagging events or not.  Flag columns are shown differently and are
 * usually used to mark rows as selected or unselected.
 *
 * @param column - The table column index.
 * @return boolean - Whether the column identified by index 'column' is used
 *          for flagging events or not.
 */
public boolean isFlagColumn(int column)
{
   // Flag columns and select-all columns are the same set.
   return supportsSelectAll(column);
}

/**
 * reconcileAnalysisList: Copies the aggregation settings of each resource in
 * 'newl' onto the resource with the same label in 'oldl'.
 */
private void reconcileAnalysisList(Vector oldl, Vector newl)
{
   Enumeration oldenum, idenum;

   if(newl == null)
   {
       return;
   }

   // A null oldl with a non-null newl throws NullPointerException here.
   oldenum = oldl.elements();
   idenum  = newl.elements();

   while(idenum.hasMoreElements())
   {
      VtdResource cr = (VtdResource)idenum.nextElement();
      boolean match = false;

      while(oldenum.hasMoreElements() && match == false)
      {
         VtdResource ir = (VtdResource)oldenum.nextElement();

         if(ir.getLabel().compareTo(cr.getLabel()) == 0)
         {
            match = true;
            ir.setAgg(cr.getAgg());
         }
      }

      if(match == false)
      {
         Vtd.TRACE("VtpAnalysisResourceDataSource.reconcileAnalysisList : ERROR lists out of synch");
         oldenum = oldl.elements();
      }
   }
}

    /**
     * Remove specified listener from list.
     *
     * @param dsl instance of TwoDDataSourceListener
     */
public void removeDataSourceListener(TwoDDataSourceListener dsl)
{
    if ( _manager != null )
    {
        _manager.removeListener(dsl);
    }
}

/**
 * VtpAnalysisResourceDataSource.revert: Load in the original selected resource set
 * and reset the display.
 *
 */
public void revert()
{
   int version = Vtd.VP_UNKNOWN_SDK_VERSION;

   try {

      version = m_owner.getClassV().getSDKVersion();

   } catch (VtdException ex) {

      VtdUtil.displayErrorBox(ex, VtpStr.formatMessage("0115"));
      return;
   }

   // Restoring the previous selection only happens for SDK versions above 8041; at 8041 or below
   // the display is left unchanged.
   if (version > 8041)
   {
      for (int i=0; i<m_data.size(); i++)
      {
         VtdResource resource = (VtdResource)m_data.elementAt(i);

         VtdAggFunction f = null;

         f = resource.getAggregateFunction(0, 1);

         // Each resource must have a function at index (0, 1), otherwise this throws
         // NullPointerException.
         f.setSelected(f.isPrevSelected());
      }

      invalidateRows(m_numrows);
   }
}

/**
 * rowsAdded
 *
 * Invokes 'rowsAdded' on all listeners.
 */
private void rowsAdded(int number)
{
   Enumeration listeners = _manager.getListeners();

   if ( listeners == null )
        return;

    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.ROWS_ADDED, 0,
                                        number );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        tdsl.rowsAdded( event );
    }
}

/**
 * rowsRemoved
 *
 * Invokes 'rowsRemoved' on all listeners.
 */
private void rowsRemoved(int number)
{
   Enumeration listeners = _manager.getListeners();

   if ( listeners == null )
        return;

    TwoDDataSourceEvent event =
        new TwoDDataSourceEvent( this, TwoDDataSourceEvent.ROWS_REMOVED, 0,
                                        number );

    while ( listeners.hasMoreElements() )
    {
        TwoDDataSourceListener tdsl = (TwoDDataSourceListener) (listeners.nextElement());

        tdsl.rowsRemoved( event );
    }
}

/**
 * Sets the aggregation level used by later getData, setData and setSelectAll calls; it does not
 * repaint the table.
 */
public void setAggLevel(int aggidx)
{
   m_aggidx = aggidx;
}

/**
 * setData: Set the data object displayed in the cell specified by column and row.
 *
 * @param column - The table column index.
 * @param row - The table row index.
 * @param data - The new data object to be displayed in the cell identified by (column, row).
 */
public void setData(int column, int row, Object data)
{
   int version = Vtd.VP_UNKNOWN_SDK_VERSION;
   VtdResource resource = (VtdResource)m_data.elementAt(row);

      VtdAggFunction f = null;

      if (resource.isResourceSelected() == false)
      {
         if(resource.isResourceSelected(m_aggidx) == false)
         {
            f = resource.getAggregateFunction(m_aggidx, 1);

            if(f == null)
            {
                if(Vtd.DEBUG)
                {
		    Vtd.TRACE("INTERNAL ERROR: " +
			      "VtpAnalysisResourceDataSource.setData: ** FUNC = null for aggidx = " +
			      m_aggidx + " colidx = " + column + " " + resource.getLabel());
                }
                Toolkit.getDefaultToolkit().beep();
            }
            else
            {
                f.setSelected(true);
            }
         }
         resource.setResourceSelected(true);
      }
      else
      {
         resource.setResourceSelected(false);
      }

   // Marks the owner as changed before repainting, on every call, including a call that only
   // deselects.
   m_owner.setChanged(true);
   invalidateCell(0, row);
}

    /**
     * setData: Not used by this data source; resources are loaded
     * through setResources.
     */
public void setData(Vector clientObjects, Vector serverObjects)
{
}

/**
 * setResources: This routine is called to load in the
 * resources associated with the specified class for this analysis.
 *
 * @param Vector - instance of Vector
 * @param Vector - instance of Vector
 */

    public void setResources(Vector c, Vector s)
    {
        setResources(c, s, true);
    }


    /**
     * Order matters. Listeners first learn that the old rows are gone, using the old count. Then
     * the aggregation settings from s are copied onto c, c replaces the data, and the new count is
     * announced. An empty c leaves m_numrows at 0, so the placeholder row from the constructor is
     * no longer shown.
     */
    public void setResources(Vector c, Vector s, boolean reconcile)
{
   Vtd.TRACE(new StringBuffer("VtpAnalysisResourceDataSource.setResources : ")
             .append(c.size())
             .toString());

   rowsRemoved(m_numrows);

   if(reconcile == true)
   {
        reconcileAnalysisList(c, s);
    }

   m_data = c;

   m_numrows = c.size();

   rowsAdded(m_numrows);

   invalidateRows(m_numrows);
}

/**
 * setSelectAll: Set all cells identified by the column index specified by 'column'
 * equal to 'value'.  This will typically result in all rows being checked or unchecked.
 *
 * @param column - The column specifying the cells to be set.
 * @param value - The object specifying the value to set the cells to.
 */
public void setSelectAll(int column, boolean value)
{
   // Column 1 holds the label and cannot be bulk-set.
   if(column == 1)
   {
      return;
   }

   for (int i=0; i<m_data.size(); i++)
   {

       VtdResource resource = (VtdResource)m_data.elementAt(i);

       // Only resources whose state actually changes are touched, but every row is repainted and
       // the owner is always marked changed.
       if (resource.isResourceSelected() == false &&
           value == true)
       {
           VtdAggFunction f = null;

           if(resource.isResourceSelected(m_aggidx) == false)
           {
               f = resource.getAggregateFunction(m_aggidx, 1);

               if(f == null)
               {
                   if(Vtd.DEBUG)
                   {
                       Vtd.TRACE("INTERNAL ERROR: " +
                                 "VtpAnalysisResourceDataSource.setSelectAll: ** FUNC = null for aggidx = " +
                                 m_aggidx + " colidx = " + column + " " + resource.getLabel());
                   }
                   Toolkit.getDefaultToolkit().beep();
               }
               else
               {
                   f.setSelected(true);
               }
           }

           resource.setResourceSelected(true);
       }
       else
       if (resource.isResourceSelected() == true &&
           value == false)
       {
           resource.setResourceSelected(false);
       }

      invalidateCell(0, i);
    }

   m_owner.setChanged(true);
}

/**
 * supportsHelp: Returns whether this data source supports help or not.
 *
 * @return boolean - Whether this data source supports help data or not.
 */
public boolean supportsHelp()
{
   return true;
}

/**
 * supportsSelectAll: Returns whether the column specified by 'column' supports the
 * select all row operations. This would typically cause a menu option or context
 * menu item to be shown.
 *
 * @param column - The column specified.
 * @return boolean - Whether the column specified by 'column' supports the
 * select all rows operations or not.
 */
public boolean supportsSelectAll(int column)
{
   // In analysis mode only column 0 allows select-all. Otherwise every column reports true,
   // including the label column that setSelectAll ignores.
   if (m_owner.isAnalysisMode())
   {
      if (column > 0)
      {
         return false;
      }
   }

   return true;
}
}
