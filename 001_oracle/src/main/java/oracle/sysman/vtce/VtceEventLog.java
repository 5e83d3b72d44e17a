/*
 * Shows the log entries of one event occurrence as a table with entry, author and timestamp
 * columns. The constructor gets the occurrence and session key from the event viewer.
 * getCachedResultSet loads the entries from that occurrence, and releaseCachedResultSet hands the
 * result set back to it. getColumnHeaders and getColumnVector list the columns in the same order,
 * fixed by m_entry, m_author and m_timestamp. Double-clicking a row opens its entry text in a
 * separate output window.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxOutput;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtceEventLog extends VtcxView
                            implements SelectionComponent
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private static final String  column_Entry      = "ENTRY";
  private static final String  column_Author     = "AUTHOR";
  private static final String  column_Timestamp  = "TIMESTAMP";

  private VTCEEventViewer m_client = null;
  private VdeEventOccurrence m_serverObject = null;
  private VxxOEMKey          m_EMKey = null;

  private final int m_entry = 0;
  private final int m_author = 1;
  private final int m_timestamp = 2;
  private final int m_timezone = 3;


/** Creates a new instance of VtceEventLog. **/
  public VtceEventLog(EventPane con, VTCEEventViewer atEventView)
  {
    super(con);

    m_client = atEventView;
    m_serverObject = (VdeEventOccurrence)m_client.getServerVboObject();

    m_EMKey = m_client.getSessionKey();
  }

    protected VdbCachedResultSet getCachedResultSet()
    {
        // Returns null instead of throwing when the query fails with an SQL error or a lost
        // connection; in both cases the stack trace is printed.
        VdbCachedResultSet crsLogEntries = null;

        try
        {

            crsLogEntries =
                    m_serverObject.getLogEntriesCRS();
            return crsLogEntries;

        }catch(VdbSQLException e)
        {
            e.printStackTrace();
            return null;
        }catch(VdbLostConnectionException r)
        {
            r.printStackTrace();
            return null;
        }

    }

    protected String[] getColumnHeaders()
    {

        String[] columnHeaders;


        // Header positions come from the index fields, so the header order matches the column
        // names in getColumnVector.
        columnHeaders = new String[3];
        columnHeaders[m_entry] = m_msgBundle.getMessage("5000", false);
        columnHeaders[m_author] = m_msgBundle.getMessage("5001", false);
        columnHeaders[m_timestamp] = m_msgBundle.getMessage("5002", false);

        return columnHeaders;
    }

protected Vector getColumnVector()
    {
        Vector columnNames = new Vector();

        columnNames.addElement(column_Entry);
        columnNames.addElement(column_Author);
        columnNames.addElement(column_Timestamp);

    return columnNames;
    }

  private WebApplication getContainer()
  {
      WebApplication container =  (CommonPane.getContainer());
      return container;
  }

public Selection[] getSelectedItems() {
    return null;
}

  public boolean init()
  {
      // A CORBA SystemException from super.init shows an alert, and any other Throwable is
      // swallowed. In both cases x stays false, so a failed init returns false.
      boolean x = false;

      try
        {
            try{
              x = super.init();
            }
           catch (SystemException ex)
            {
              showCorbaExceptionAlert(ex);
            }

      }
      catch(Throwable tr)
      {

      }

      return x;

  }

  protected void mouseDoubleClicked(int selectedEntity)
    {

        VxxtTRACE.out("mouseDoubleClicked Called", 2);

        // Takes the value at index 0 for the clicked row, which matches the entry column position.
        // It is shown as text in a 600 by 400 output window titled from message 4805.
        String logMsg = (String) getDataSource().getData(0,selectedEntity);

           VtcxOutput output =  new VtcxOutput(this.getContainer(),m_msgBundle.getMessage("4805",false), false, logMsg);
           output.setSize(600, 400);
           output.setVisible(true);
    }


 // release the log entries result set
    protected void releaseCachedResultSet(VdbCachedResultSet cachedRowset)
    {

    m_serverObject.releaseEventLogEntries(cachedRowset);

    }

   public void setColumnCellInputHandlers()
    {
        ((MultiColumnWidget)getMultColWidget()).setGridDefaultInputHandler(new VtcxViewCIHandler(this));
        ((MultiColumnWidget)getMultColWidget()).addExpandingColumn(m_entry);
    }
}
