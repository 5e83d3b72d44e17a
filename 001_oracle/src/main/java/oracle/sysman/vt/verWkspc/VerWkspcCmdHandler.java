package oracle.sysman.vt.verWkspc;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.verWkspc.MergeWkspcDialog;
import oracle.sysman.vto.verWkspc.RefreshWkspcDialog;
import oracle.sysman.vto.verWkspc.RollbackWkspcDialog;
import oracle.sysman.vto.verWkspc.ShowDiffsDialog;
import oracle.sysman.vto.verWkspc.VerWkspcInternalException;
import oracle.sysman.vto.verWkspc.VtoVerWkspcDialogs;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * This class handles context menu commands for the categories in the
 * Versioning module.
 * <br>
 * It responds to the commands for the currently selected item and opens
 * the dialogs that carry out the workspace operations.
 */
public class VerWkspcCmdHandler implements CommandListener, VttCommandHandler
{
  /**
   * Storage for the frame into which the dialogs created will be placed.
   */
  private BufferedFrame m_frame;

  /**
   * The server object passed to the workspace backend.
   */
  private VboDBServer m_vboDbServer;

  /**
   * Master vto application object.
   */
  private VtoApp m_vtoApp;

  /**
   * An ImageContainer used for loading icons for this command handler.
   */
  private ImageLoader m_imgContainer;

  /**
   * Selection manager fed to the Command Handler, which allows access
   * to all items selected in the treeview.
   */
  private EMSelectionManager m_selectionManager;
  /**
   * The messageBundle to access storage of text that will be displayed to
   * the user.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtVerWkspc");

  /**
   * Storage for VtaDbSessionManager passed in during creation.
   */
  private VtaDbSessionManager m_sessionManager;

  /**
   * Constuctor.
   */
  public VerWkspcCmdHandler(BufferedFrame frame,
                            ImageLoader imgContainer,
                            EMSelectionManager selManager,
                            VtaDbSessionManager sesManager,
                            VtoApp app,
                            VboDBServer dbServer)
  {
    super();
    m_frame = frame;
    m_vtoApp = app;
    m_imgContainer = imgContainer;
    m_selectionManager = selManager;
    m_sessionManager = sesManager;
    m_vboDbServer = dbServer;
    // The frame is also registered as the parent for every exception box shown by
    // VerWkspcUtilities.
    VerWkspcUtilities.setExceptionFrame(frame);
  }

  /**
   * Invoked when a Select Command is sent. This routine will execute the
   * function specified. The method first obtains some useful data objects
   * for the subsequent use by the requested service. Finally, the actual
   * requested service is invoked.
   */
  public void commandIssued(CommandEvent ev)
  {
    // Only the first selection is acted on; when nothing is selected the command is ignored.
    EMSelection[] sel = m_selectionManager.getAllSelections();
    if((sel != null) && (sel.length !=0))
    {
      // Commands for items that are not workspace types are dropped without a message.
      if(!VxxTypeConstants.isVerWkspcType(sel[0].getVxxType()))
      {
        return;
      }
      
      // Get the backend for the selected item in its session.
      String workspaceName = sel[0].getID();
      // Null when the backend cannot be created; its error has already been shown, and the dialogs
      // below receive the null.
      VtoVerWkspcDialogs dialogs = createConnectionToBackend(workspaceName, sel[0].getTargetSession()); 
      try
      {
        // Any exception thrown by a dialog, including the one for an unknown command id, ends up
        // in an exception box.
        switch (ev.getCommandId())
        {
          case VerWkspcCommands.ROLLBACK:
            doRollback(workspaceName, dialogs);
            break;
          case VerWkspcCommands.REFRESH:
            doRefresh(workspaceName, dialogs);
            break;
          case VerWkspcCommands.MERGE:
            doMerge(workspaceName, dialogs);
            break;
          case VerWkspcCommands.SHOW_DIFF:
            // The diff dialog is always opened with an empty algorithm string.
            String diffAlg = "";
            doShowDiff(workspaceName, diffAlg, dialogs);
            break;
          case VerWkspcCommands.SHOW_CONFLICTS:
            doShowConflicts(workspaceName, dialogs);
            break;
          default:
           // Notify a warning if the command id is not in the list.
           Object[] parms = { ev.toString() };
           // Message "1062" is raised with the event text as its only parameter.
           throw new VerWkspcInternalException("1062", parms);
        }
      }
      catch(Throwable x)
      {
        VerWkspcUtilities.displayExceptionBox(x);
      }
    }
  }

  /**
   * This method gets an instance of the backed which will be used to execute operations
   * that can be performed on Oracle Workspaces.
   *
   */
  private VtoVerWkspcDialogs createConnectionToBackend(String workspaceName, VdbIDLSession sesion)
  {
    try
    {
      // Both catch blocks below report the error the same way, and the method then returns null.
      return new VtoVerWkspcDialogs(workspaceName, sesion, m_vboDbServer);
    }
    catch (VtoCreationFailureException x)
    {
      VerWkspcUtilities.displayExceptionBox(x);
    }
    catch ( Throwable x)
    {
      VerWkspcUtilities.displayExceptionBox(x);
    }

    return null;
  }

  private void doMerge(String workspaceName, VtoVerWkspcDialogs backend)
  {
    // The navigator tree is handed to the merge dialog.
    final VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    (new MergeWkspcDialog(m_frame, workspaceName, backend, tree)).setVisible(true);
  }

  /*
   * Responds to a user's request wanting to refresh a versioned workspace.
   */
  private void doRefresh(String workspaceName, VtoVerWkspcDialogs backend)
  {
    (new RefreshWkspcDialog(m_frame, workspaceName, backend)).setVisible(true);
  }

  /**
   * Responds to the a user's request that a workspace be rolled back from the current
   * version.
   *
   */
  private void doRollback(String workspaceName, VtoVerWkspcDialogs backend)
  {
    (new RollbackWkspcDialog(m_frame, workspaceName, backend)).setVisible(true);
  }

  /**
   * Displays the conflicts of the workspace.
   */
  private void doShowConflicts(String workspaceName, VtoVerWkspcDialogs backend)
  {
    backend.doShowConflicts(m_frame, workspaceName);
  }

  /**
   * The workspace name from the selection is passed through as tableName.
   */
  private void doShowDiff(String tableName, String diffAlg, VtoVerWkspcDialogs backend)
  {
    (new ShowDiffsDialog(m_frame, tableName, diffAlg, backend)).setVisible(true);
  }

  /**
   * Stores the command handler with the application in order to sink and
   * respond to user commands.
   */
  public void setAdapter(SystemCommandAdapter adapter)
  {
    ((ApplicationAdapter) adapter).addCommandListener(this,VerWkspcCommands.ROLLBACK);
    ((ApplicationAdapter) adapter).addCommandListener(this,VerWkspcCommands.REFRESH);
    ((ApplicationAdapter) adapter).addCommandListener(this,VerWkspcCommands.MERGE);
    ((ApplicationAdapter) adapter).addCommandListener(this,VerWkspcCommands.SHOW_DIFF);
    ((ApplicationAdapter) adapter).addCommandListener(this,VerWkspcCommands.SHOW_CONFLICTS);
  }
}
