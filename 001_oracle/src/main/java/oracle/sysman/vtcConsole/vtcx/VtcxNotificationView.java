package oracle.sysman.vtcConsole.vtcx;

import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtce.VTCEImageCellPainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtcxNotificationView.java
 * 
 * The VtcxNotificationView class extends the VtcxView class and displays the
 * notification details of a job or event occurrence.
 *  
 */

public class VtcxNotificationView extends VtcxView
{
  private int m_type = 0;
  
  private VdiObjectExecID m_execID = null;
  
  private Selection[] m_selection;
  
  private static final String column_User = "OWNER";
  private static final String column_Time = "TIME_STAMP";
  private static final String column_Method = "METHOD";
  private static final String column_Status = "STATUS";
  private static final String column_TZ     = "TIME_ZONE";
  private static final String column_Message = "MESSAGE";
  private static final String column_OperationStatus = "OPERATION_STATUS";

  private VboObject           m_obj = null;    

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  
  // Column indices of the table.
  private final int m_operationStatusCol = 0;
  private final int m_userColumn = 1;
  private final int m_timeColumn = 2;
  private final int m_methodColumn = 3;
  private final int m_statusColumn = 4;
  private final int m_messageColumn = 5;

  /**
   * Constructor for VtcxNotificationView
   * @param oraclePane The VT OemPane that will handle this view and
   * be used to create a GUI table to display the plug-in data.
   */
  public VtcxNotificationView(CommonPane oraclePane, int type, VdiObjectExecID execID, VboObject obj)
  {
    super(oraclePane);
    m_execID = execID;
    m_type = type;
    m_obj = obj;
  }

  /**
   * Retrieves the cached result set.
   *  
   * @return The cached result set.
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    try{
      VdbCachedResultSet vdbCachedResultSet = null;
      
      // Type 1 reads the details of a job and type 2 those of an event occurrence; any other type
      // yields null.
      if (m_type == 1)
      {
        vdbCachedResultSet =
          ((VdjJob)m_obj).getNotificationDetails (m_execID);
        // Once a new result set is fetched, the one the data source still holds is released
        // through the same object so it is not kept alongside the new one.
        if (getDataSource() != null && vdbCachedResultSet != null)
        {
          VdbCachedResultSet nullcachedresultset = getDataSource().getVdbCachedResultSet();
           if (nullcachedresultset != null)
             ((VdjJob)m_obj).releaseNotificationDetails(nullcachedresultset);
        }
      }
      else if (m_type == 2)
      {
        vdbCachedResultSet =
          ((VdeEventOccurrence)m_obj).getNotificationDetails (m_execID);
        if (getDataSource() != null && vdbCachedResultSet != null)
        {
          VdbCachedResultSet nullcachedresultset = getDataSource().getVdbCachedResultSet();
                        if (nullcachedresultset != null)
               ((VdeEventOccurrence)m_obj).releaseNotificationDetails(nullcachedresultset);
        }
      }
      return vdbCachedResultSet;
      
    }catch(VdbLostConnectionException vlce){
      VxxtTRACE.out("Caught VdbLostConnectionException: " +  vlce.toString());
    }catch(VdbSQLException vse){
      VxxtTRACE.out("Caught VdbSQLException: " +  vse.toString());
    }
    return null;
    
  }
  
  /**
   * Returns the column headers for the table.
   *  
   * @return String array of column headings.
   */
  protected String[] getColumnHeaders()
  {
    // Six headers in the same order as getColumnVector and the column index fields; the first one
    // depends on whether the details belong to a job or an event.
    String[] cHeaders = new String[6];
    int i = 0;
    if (m_type == 1) {
      cHeaders[i++] = m_msgBundle.getMessage("7034", false);
    }
    else {
      cHeaders[i++] = m_msgBundle.getMessage("7035", false);
    }
    cHeaders[i++] = m_msgBundle.getMessage("8100", false);
    cHeaders[i++] = m_msgBundle.getMessage("8101", false);
    cHeaders[i++] = m_msgBundle.getMessage("8102", false);
    cHeaders[i++] = m_msgBundle.getMessage("7033", false);
    cHeaders[i++] = m_msgBundle.getMessage("8105", false);

    return cHeaders;
  }

  /**
   * Returns the column names for each column of data in the result set.
   * @return Vector of column names corresponding to the resultSet's columns.
   */
  protected Vector getColumnVector()
  {
    Vector columnNames = new Vector();

    // TIME_ZONE is never added, so it never appears as a column even though its name is defined.
    columnNames.addElement(column_OperationStatus);
    columnNames.addElement(column_User);
    columnNames.addElement(column_Time);
    columnNames.addElement(column_Method);
    columnNames.addElement(column_Status);
    columnNames.addElement(column_Message);
    return columnNames;
  }

  
  /**
   * Returns selected row of the gridview.
   * @return Array of selected rows.
   */
  public Selection[] getSelectedItems()
  {
    return m_selection;
  }
  
  /**
   * Must be given a result set that came from the same object type that getCachedResultSet used
   * for it.
   */
  protected void releaseCachedResultSet(VdbCachedResultSet vdbCachedResultSet)
  {
    
    if (m_type == 1)
    {
      ((VdjJob)m_obj).releaseNotificationDetails (vdbCachedResultSet);
    }
    else if (m_type == 2)
    {
      ((VdeEventOccurrence)m_obj).releaseNotificationDetails (vdbCachedResultSet);
    }
    
  }

  /**
   * Sets the cell painters for the status and operation status columns.
   */
  public void setColumnCellInputHandlers()
  {
    Grid gvi = ((SpreadTable) (getMultColWidget()).getTable()).getGrid();
    gvi.setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(0)));
    
    // For a job the operation status is shown as formatted text; for an event it is drawn as an
    // image.
    if (m_type == 1)
      gvi.setColumnPainter(m_operationStatusCol, new FormatPainter(VtcxStatusFormat.getFormat(2)));
    else
      gvi.setColumnPainter(m_operationStatusCol, VTCEImageCellPainter.getVTCEImageCellPainter(false, null));

    VxxtTRACE.out("Set Status cell painter for status column: 4");

  }
  

  /** 
   * Sets the grid's preferred rows on screen.
   */
  public void setPreferredRowsOnScreen()
  {
    Grid gvi = ((SpreadTable) (getMultColWidget()).getTable()).getGrid();
    
    // The grid asks for seven rows of screen height whatever the number of rows in the data.
    gvi.setPreferredRowsOnScreen(7);
  }
  

}
