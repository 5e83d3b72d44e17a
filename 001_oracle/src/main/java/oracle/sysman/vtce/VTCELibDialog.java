/*
 * Shows the event library as a table dialog with edit, deregister, register, create-like and
 * refresh buttons, loading its rows from an event manager. One constructor works against an
 * EventPane, taking the manager from the pane and the key from CommonPane, and sets the pane's
 * context to 3. The other works without a pane, taking the backend event manager and the session
 * key of the EMClient resource. Both register the dialog for EVENT_LIB_CHANGED before calling
 * init, and onClose removes that listener again through doCleanUp. The table reloads on that
 * command and on the refresh button, and button states follow the selection index.
 */
package oracle.sysman.vtce;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxLibDialog;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import oracle.sysman.vtcConsole.VtcCommand;

public class VTCELibDialog
  extends VtcxLibDialog
  implements ActionListener, CommandListener
{
  /**
   * Static because the constructors read messages from it inside the super call, where instance
   * fields cannot yet be used.
   */
  private static MessageBundle m_msg =  new MessageBundle("Vtc");

  // The pane if non-null.
  private EventPane            m_pane;

  // The manager to use for getting the EventLibraries summary
  private VdeEventManager      m_eventManager = null;
  private VxxOEMKey            m_sessionKey   = null;

  public VTCELibDialog(EventPane pane, boolean modal)
  {
    super(CommonPane.getBufferedFrame(), modal,
          m_msg.getMessage("5400", false),
          // Button labels
          new String[] { m_msg.getMessage("5803", false), m_msg.getMessage("5804", false),
                         m_msg.getMessage("5404", false), m_msg.getMessage("5806", false),
                         m_msg.getMessage("5808", false)
                       },
          // Command IDs
          new int[] { VtcCommand.EDIT_LIB_EVENT,
                      VtcCommand.DEREGISTER_LIB_EVENT,
                      VtcCommand.REGISTER_LIB_EVENT,
                      VtcCommand.CREATE_LIKE_EVENT_SET,
                      VtcCommand.REFRESH_EVENT_LIB,
                    },          
          // Delegate data item placeholders
          new ArrayOneDDataSource(new String[]
                                  { m_msg.getMessage("5401", false), m_msg.getMessage("5403", false), m_msg.getMessage("5402", false), ""
                                  }),
          "VtceLibDialog",
          "EVENT"
    );

    // A null pane fails this assertion; the frame constructor is the one that builds a dialog
    // without a pane.
    VtxAssert.notNull(pane);
    m_pane = pane;
    // Get the associated VdeEvent manager.
    m_eventManager = m_pane.getEventSetManager();

    // Get the user's session key.
    m_sessionKey = CommonPane.getEMKey();

    m_pane.setCurrentContext(3);

    // Register for Refresh Table Command
    ((ApplicationAdapter)m_commandAdapter).addCommandListener(this,
                                                              VtcCommand.EVENT_LIB_CHANGED);

    init();

    //
    // turn tooltip on
    //
    enableToolTips( 2 );
  }

  public VTCELibDialog(BufferedFrame parent, boolean modal)
  {
    super(parent, modal,
          m_msg.getMessage("5400", false),
          // Button labels
          new String[] { m_msg.getMessage("5803", false), m_msg.getMessage("5804", false),
                         m_msg.getMessage("5404", false), m_msg.getMessage("5806", false),
                         m_msg.getMessage("5808", false)
                       },
          // Command IDs
          new int[] { VtcCommand.EDIT_LIB_EVENT,
                      VtcCommand.DEREGISTER_LIB_EVENT,
                      VtcCommand.REGISTER_LIB_EVENT,
                      VtcCommand.CREATE_LIKE_EVENT_SET,
                      VtcCommand.REFRESH_EVENT_LIB,
                    },
          // Delegate data item placeholders
          new ArrayOneDDataSource(new String[]
                                  { m_msg.getMessage("5401", false), m_msg.getMessage("5403", false), m_msg.getMessage("5402", false), ""
                                  }),
          "VtceLibDialog",
          "EVENT"
    );

    // A null pane marks the paneless mode; rowSelected and setAppContext check for it before
    // touching the pane.
    m_pane = null;

    // Get the associated VdeEvent manager.
    m_eventManager = EMClient.getBackendEventManager();

    // Get the user's session key.
    EMClient emClient = ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC"));
    m_sessionKey = emClient.getSessionKey();

    // Register for Refresh Table Command
    ((ApplicationAdapter)m_commandAdapter).addCommandListener(this,
                                                              VtcCommand.EVENT_LIB_CHANGED);

    init();

    //
    // turn tooltip on
    //
    enableToolTips( 2 );
  }
    
  protected VdbCachedResultSet getCachedResultSet()
  {

    VxxtTRACE.out("IN  getCachedResultSet() ...");

    // Query for summary of the event library.
    VdbCachedResultSet resultSet = null;
    // Returns null when the query fails: the three checked failures are only traced, and a CORBA
    // SystemException is passed to handleCorbaException, so callers must accept a null result set.
    try
    {
      VxxtTRACE.out("manager = " + m_eventManager);
      VxxtTRACE.out("emKey = " + m_sessionKey);

      resultSet = m_eventManager.getEventLibraries(m_sessionKey);
    }
    catch(VdbSQLException sqlEx)
    {
      VxxtTRACE.out("Caught VdbSQLException: " + sqlEx.toString());
    }
    catch(VdbLostConnectionException connEx)
    {
      VxxtTRACE.out("Caught VdbSQLException: " + connEx.toString());
    }
    catch(VxxSecurityException sEx)
    {
      VxxtTRACE.out("Caught VdbSQLException: " + sEx.toString());
    }
    catch(SystemException se)
    {
      handleCorbaException(se);
    }

    VxxtTRACE.out("resultSet = " + resultSet);
    VxxtTRACE.out("OUT getCachedResultSet()...");

    return resultSet;
  }

  protected void doCleanUp()
  {
    // Remove command handler.
    ((CommandAdapter)m_commandAdapter).removeCommandListener(this);
  }

  protected void enableButtons(int selIndex, LWButton buttons[])
  {
    final int n = buttons.length;
    int button_command;

    for(int i = 0; i < n; i++)
    {
      // Each button's action command holds its command id as a decimal string; a non-numeric
      // command makes parseInt throw NumberFormatException.
      button_command = Integer.parseInt(buttons[i].getActionCommand());
      // Edit, register and create-like need selIndex exactly 1, deregister needs any positive
      // index, and refresh is always on; for example selIndex 2 enables only deregister and
      // refresh. Buttons with other command ids keep their current state.
      switch(button_command)
      {
        case VtcCommand.EDIT_LIB_EVENT:
        case VtcCommand.REGISTER_LIB_EVENT:
        case VtcCommand.CREATE_LIKE_EVENT_SET:
          buttons[i].setEnabled(selIndex == 1);
          break;

        case VtcCommand.DEREGISTER_LIB_EVENT:
          buttons[i].setEnabled(selIndex > 0);
          break;

        case VtcCommand.REFRESH_EVENT_LIB:
          buttons[i].setEnabled(true);
          break;
      }
    }
  }
 
  protected void finalize()
  {
    doCleanUp();
  }

  protected int getCommandIdForEdit()
  {
    return VtcCommand.EDIT_LIB_EVENT;
  }

  public int getCurrentContext()
  {
    return 3;
  }

  /**
   * Removes the command listener before the superclass closes the dialog, so later
   * EVENT_LIB_CHANGED commands no longer trigger a refresh here.
   */
  protected synchronized void onClose()
  {
    // Remove command handler.
    doCleanUp();    
    super.onClose();
  }

  protected void refreshTable(ActionEvent e) 
  {
          // Only the refresh button reloads the table here; any other button's command is ignored
          // by this method.
          switch (Integer.parseInt(((LWButton)e.getSource()).getActionCommand())) {
            case VtcCommand.REFRESH_EVENT_LIB:
              super.refreshTable();
              break;
          }
  }

  /**
   * Hands the result set back to the same manager with the same key that getCachedResultSet used
   * to fetch it.
   */
  protected void releaseCachedResultSet(VdbCachedResultSet resultSet)
  {
    m_eventManager.releaseEventLibraries(m_sessionKey, resultSet);
  }

  public void rowSelected(TableEvent event) 
  {
          super.rowSelected(event);
          if (m_pane != null) 
          {
            m_pane.setCurrentContext(3);
          }
  }

  /**
   * The context argument is ignored: with a pane the context is set to 3, and without one nothing
   * happens.
   */
  public void setAppContext(int context)
  {
    if (m_pane != null)
    {
      m_pane.setCurrentContext(3);
    }
  
  }
  
  public void commandIssued (CommandEvent event) 
  {
          // Any command id other than EVENT_LIB_CHANGED is ignored.
          switch (event.getCommandId())
          {
          case VtcCommand.EVENT_LIB_CHANGED:
            super.refreshTable();
            break;
          }
  }

}
