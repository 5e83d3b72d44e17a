/*
 * Builds and runs dbms_storage_map PL/SQL calls that map or drop one element, one file or
 * everything, after asking the user how to run them. A caller sets the map type, name and file
 * type, then calls runMap. runMap stores the chosen block in m_sqlText. Depending on whether the
 * client runtime reports an OMS connection, it then offers to submit the block as a job through
 * SubmitMapAsJob or to execute it now. Executing now opens a VtxActivityDialog with this handler
 * as its listener; onExecute then runs m_sqlText, closes that dialog, reports success or the
 * database error, and on success notifies listeners through MapEventListenerManager.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Dialog;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

public class MapEventHandler implements VtxActivityDialogListener
{
    /**
     * Session that runs every map block and the file_nexts lookup.
     */
    private VdbIDLSession m_session;
    private BufferedFrame m_frame;
    private ImageLoader m_imageLoader;
    private VdbIDLSession  m_idlSession;
    private VtxActivityDialog m_progressDialog;

    /**
     * Start empty rather than null, so an unset name or file type adds nothing to the SQL literal
     * instead of the text "null".
     */
    private String m_name = "";
    private String m_fileType = "";
    /**
     * Holds the block last built by runMap. onExecute and onSubmitAsJob read it, so runMap must
     * run before either of them.
     */
    private String m_sqlText;
    private int    m_mapType;

    public static final int MAP_ELEMENT  = 0;
    public static final int MAP_FILE     = 1;
    public static final int MAP_ALL      = 2;
    public static final int DROP_ELEMENT = 3;
    public static final int DROP_FILE    = 4;
    public static final int DROP_ALL     = 5;

    /**
     * True for the three map types and false for the three drop types. setMapType sets it, and it
     * picks message 3004 or 3005 for the progress and result texts and is passed on to
     * SubmitMapAsJob.
     */
    private boolean m_bRefreshMap = true;
    private MapEventListenerManager m_mapEventListenerManager = null;

    public MapEventHandler(VdbIDLSession session, BufferedFrame frame, ImageLoader imageLoader)
    {
        m_session = session;
        m_frame = frame;
        m_imageLoader = imageLoader;
    }

    /**
     * The manager is created on the first listener, so mapUpdated does nothing while no listener
     * has been added.
     */
    public void addMapEventListener(MapEventListener l)
    {
        if (m_mapEventListenerManager == null)
            m_mapEventListenerManager = new MapEventListenerManager();
        m_mapEventListenerManager.addListener(l);
    }

    public void mapUpdated()
    {
        if (m_mapEventListenerManager != null)
            m_mapEventListenerManager.mapUpdated();
    }

    public void onCancelExecute()
    {
    }

    /**
     * Relies on onExecuteNow having created m_progressDialog; each path closes it before showing
     * an alert. Listeners are notified only when the query succeeds, never after a lost connection
     * or SQL error.
     */
    public void onExecute()
    {
        try
        {
            m_session.executeQuery(m_sqlText);
            m_progressDialog.closeWindow();
            AppAlert dlg = null;
            String info = "";
            // The map or drop wording is passed as the argument of message 3010, so one result
            // text serves both operations.
            String message = ((m_bRefreshMap == true) ? LayoutBean.getMessage("3004") : LayoutBean.getMessage("3005"));
            Object[] argArray = { message };
            info = LayoutBean.getMessage("3010", argArray);
            // Without a frame no alert is shown, but listeners are still notified.
            if (m_frame != null)
            {
                dlg = new AppAlert(m_frame, 2, 1);
                dlg.setMessage(info);
                dlg.runAlert();
            }
            mapUpdated();
        }
        catch (VdbLostConnectionException lce)
        {
            m_progressDialog.closeWindow();
            if (m_frame != null)
            {
                AppAlert dlg = new AppAlert(m_frame, 1, 4);
                dlg.setMessage(lce.reason);
                dlg.runAlert();
            }
            else
                lce.printStackTrace();
        }
        catch (VdbSQLException eq)
        {
            m_progressDialog.closeWindow();
            if (m_frame != null)
            {
                AppAlert dlg = new AppAlert(m_frame, 1, 4);
                dlg.setMessage(eq.reason);
                dlg.runAlert();
            }
            else
                eq.printStackTrace();
        }
    }

    public void onExecuteNow()
    {
        Object[] argArray = { (m_bRefreshMap == true) ? LayoutBean.getMessage("3004") : LayoutBean.getMessage("3005") };
        String message = LayoutBean.getMessage("3011", argArray);
        // This handler is passed in as the dialog's listener, which is how onExecute and
        // onCancelExecute are reached.
        m_progressDialog = new VtxActivityDialog(this, m_frame, message, m_imageLoader, false, false);
        m_progressDialog.show();
     }

    /**
     * The submitted block is built from m_sqlText, so runMap must have set it for the chosen map
     * type before this.
     */
    public void onSubmitAsJob()
    {
      // PL/SQL block built by runMap, submitted as the job
      String plsqlBlock = m_sqlText + "\n.\n/\n";
      SubmitMapAsJob jobHandler = new SubmitMapAsJob(m_session, m_frame, plsqlBlock, m_bRefreshMap);
      jobHandler.submit();
    }

    // Doubles single quotes so a value can sit inside a SQL string literal
    private static String quote(String value)
    {
        // For example, a'b becomes a''b; null is passed through unchanged.
        return (value == null) ? null : value.replace("'", "''");
    }

    public void runMap()
    {
        // Whether the runtime is connected to OMS decides which choices the later prompts offer.
        ClientRuntime runtime = ClientRuntime.getDefault();
        boolean bOMSConnection = runtime.isConnectedToOMS();
        String extents = "";
        // Stays -1 unless a file extent count is read, so only MAP_FILE can reach the large-extent
        // warning.
        int iExtents = -1;
        if (m_mapType == MAP_FILE)
        {
            // A first map_file call with false and a count of 0 is run at once so that v$map_file
            // has the file's extent count, which the real call below then uses.
            m_sqlText = new StringBuffer("begin \n dbms_storage_map.map_file('").append(quote(m_name)).append("','").
                   append(quote(m_fileType)).append("',false,").append(0).append(",true);\n end;").toString();
            // Errors from this pre-pass are ignored: extents stays empty, iExtents stays -1, and
            // the warning is skipped.
            try
            {
                m_session.executeQuery(m_sqlText);

                StringBuffer extentSQL = new StringBuffer("select file_nexts from v$map_file where file_name='");
                extentSQL.append(quote(m_name)).append("'");
                VdbStringResultSet rs = new VdbStringResultSet(m_session.executeQuery(extentSQL.toString()));
                if (rs.getNumRows() > 0)
                    extents = rs.getItem(0, 0);
               }
               catch (VdbLostConnectionException lce)
               {
               }
               catch (VdbSQLException eq)
               {
               }

               if ((extents != null) && (!extents.equals("")))
               {
                   iExtents = (Integer.valueOf(extents)).intValue();
               }
        }
        // MAP_FILE is rebuilt here with true and the extent count read above. An unknown type
        // returns before any prompt, leaving m_sqlText as it was.
        switch (m_mapType)
        {
          case MAP_ELEMENT:
            m_sqlText = new StringBuffer("begin \n dbms_storage_map.map_element('").append(quote(m_name)).append("',true);\n end;").toString();
            break;
          case MAP_FILE:
            m_sqlText = new StringBuffer("begin \n dbms_storage_map.map_file('").append(quote(m_name)).append("','").
                          append(quote(m_fileType)).append("',true,").append(extents).append(",true);\n end;").toString();
            break;
          case MAP_ALL:
            m_sqlText = "begin \n dbms_storage_map.map_all();\n end;";
            break;
          case DROP_ELEMENT:
            m_sqlText = new StringBuffer("begin \n dbms_storage_map.drop_element('").append(quote(m_name)).append("',true);\n end;").toString();
            break;
          case DROP_FILE:
            m_sqlText = new StringBuffer("begin \n dbms_storage_map.drop_file('").append(quote(m_name)).append("',true);\n end;").toString();
            break;
          case DROP_ALL:
            m_sqlText = "begin \n dbms_storage_map.drop_all();\n end;";
            break;
          default :
            return;
        }
        AppAlert dlg = null;
        String info = "";
        String messageID = "3007";
        String message = LayoutBean.getMessage(messageID);
        /* to prevent long running query */
        if(iExtents > 100 )
          {
            messageID = "3046";
            Object[] argArray = { extents };
            message = LayoutBean.getMessage(messageID, argArray);
            dlg = new AppAlert(m_frame, 2, 3);
            dlg.setDefaultButton(2);
            dlg.setMessage(message);
            int response = dlg.runAlert();
            if (response == 2) return;
            if (!bOMSConnection)
              {
                onExecuteNow();
                return;
              }
          }
        /* end of prevention */
         
        if(bOMSConnection)
          info = new StringBuffer(String.valueOf(message)).append(LayoutBean.getMessage("3009")).toString();
        else
          info = new StringBuffer(String.valueOf(message)).append(LayoutBean.getMessage("3008")).toString();

        if (m_frame != null)
        {
            // With OMS, response 1 submits a job and 2 executes now; any other response does
            // nothing.
            if (bOMSConnection)
            {
                dlg = new AppAlert(m_frame, 2, 7);
                dlg.setDefaultButton(4);
                dlg.setMessage(info);
                int nResponse = dlg.runAlert();
                if (nResponse == 1)
                    onSubmitAsJob();
                else if (nResponse == 2)
                    onExecuteNow();
            }
            else
            {
               // Without OMS, only response 1 executes; nothing else runs the block.
               dlg = new AppAlert(m_frame, 2, 3);
               dlg.setDefaultButton(2);
               dlg.setMessage(info);
               int response = dlg.runAlert();
               if (response == 1)
                   onExecuteNow();
            }
        }
   }

   public void setFileType(String string)
   {
       m_fileType = string;
   }

   public void setMapType(int type)
   {
       // For example, DROP_FILE (4) clears m_bRefreshMap, and MAP_ALL (2) sets it.
       m_mapType = type;
       if ((m_mapType == MAP_ELEMENT) || (m_mapType == MAP_FILE) || (m_mapType == MAP_ALL))
           m_bRefreshMap = true;
       else
           m_bRefreshMap = false;
   }

   public void setName(String string)
   {
       m_name = string;
   }
}
