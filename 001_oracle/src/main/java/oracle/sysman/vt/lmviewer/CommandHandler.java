/*
 * Receives Logminer Viewer commands from the application's event adapter and runs the matching
 * operation on the first selected item. setAdapter must be called first; it registers this handler
 * for the five command ids and as a system listener. After that, commandIssued dispatches to the
 * create, create-like, edit, remove or restore routine. Each routine resolves a database session
 * from the first selection, falling back to the session manager by target name. Most then build a
 * SearchObjectFrontEnd, while restore opens an ArchivedLogsDialog. Problems are reported to the
 * user through alerts, and the public static flags mark a create, delete or restore while it runs.
 */
package oracle.sysman.vt.lmviewer;

import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.lmviewer.ArchivedLogsDialog;
import oracle.sysman.vto.lmviewer.SearchObjectFrontEnd;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   The command event listener for Logminer Viewer.  An instance of
   CommandHandler listens for ApplicationEvents (CommandEvents and
   SystemCommandEvents) and issues the appropriate code in response.
   <p>
   All requests for Create, Create Like, Edit, etc, operations are fielded
   by an instance of this class.
 **/

public class CommandHandler
          implements CommandListener,
                     SystemListener,
                     VttCommandHandler
{
  /**
   * Collaborators supplied once by the constructor and used by every operation. m_frame parents
   * all alerts and dialogs, and m_vtoApp is only used by the removal refresh.
   */
  private BufferedFrame      m_frame;
  private ImageLoader        m_imageLoader;
  private EMSelectionManager m_selectionManager;
  private VtaDbSessionManager m_sessionManager; 
  private VtoApp             m_vtoApp;
  private VboDBServer        m_vboDbServer;


  /** this flag gets set to true during a create operation and reset when it's done */
  public static boolean createInProgress = false;

  /** this flag gets set to true during processing of a Delete operation  */
  public static boolean deleteInProgress = false;
  /**
   * Raised only for the duration of doRestore, like the other two flags. Being public and static,
   * it can be read by any code running during the operation.
   */
  public static boolean restoreInProgress = false;
  

  /**
     A single, consolidated constructor for our various initialization needs.
     @param frame - The application's containing frame.
     @param imageLoader - The ImageLoader object which is accessible on the
                          application level.
     @param selectionManager - The application's selection manager.
     @param sessionManager - The session manager which keeps track of the
                             user's DB connection.
   **/

  public CommandHandler( BufferedFrame frame,
                         ImageLoader imageLoader,
                         EMSelectionManager selectionManager,
                         VtaDbSessionManager sessionManager,
                         VtoApp vtoApp,
                         VboDBServer vboDbServer )
  {
    // Stores the references as given, without null checks; a null collaborator fails later, when
    // an operation first uses it.
    m_frame            = frame;
    m_imageLoader      = imageLoader;
    m_selectionManager = selectionManager;
    m_sessionManager   = sessionManager;
    m_vtoApp           = vtoApp;
    m_vboDbServer      = vboDbServer;
  }


  /**
     Handle commands <b>other</b> than the system commands
     such as cut, paste, etc.
     @param commandEvent The commandEvent object delivered by the appropriate
                         component or menu item.
   **/
  public void commandIssued( CommandEvent commandEvent )
  {
    // Only the five ids registered in setAdapter arrive here. Any other id matches no case and is
    // ignored.
    switch ( commandEvent.getCommandId() )
    {
      // The flag is raised before the routine and lowered after it returns, so it reads true only
      // while the create is in progress.
      case Command.CREATE:          createInProgress = true;
                                    doCreate();
                                    createInProgress = false;
                                    break;
      case Command.CREATE_LIKE:     doCreateLike();
                                    break;
      case Command.EDIT:            doEdit();
                                    break;
      case Command.REMOVE:          deleteInProgress = true;
                                    doRemove();
                                    deleteInProgress = false;
                                    break;
      case Command.RESTORE:         restoreInProgress = true;
                                    doRestore();
                                    restoreInProgress = false;
    }
  }


  /**
     Handle the system commands.
     @param systemEvent The systemEvent object delivered by the appropriate
                        component or menu item.
     @return
     Returns true if the command has been dealt with.  Otherwise, returns
     false.
   **/
  public boolean commandIssued(SystemEvent systemEvent)
  {
    // System events share the removal path and the deleteInProgress flag with Command.REMOVE.
    switch ( systemEvent.getCommandId() )
    {
      // system delete command
      case 911:                          deleteInProgress = true;
                                         doRemove();
                                         deleteInProgress = false;
                                         return true;

      // Every other system id is reported as not handled.
      default:  return false;
    }
  }


  private void doCreate()
  {
    // Only the first selection is used, even when several items are selected. A null or empty
    // array, or a null first entry, ends the operation silently.
    EMSelection[] selections = m_selectionManager.getAllSelections();

    if ( (selections == null) ||
         (selections.length <= 0) ||
         (selections[0] == null) )
      return;

    // The selection's own session is preferred. The session manager is consulted by target name
    // only when the selection carries none, and if neither yields a session, nothing happens.
    VdbIDLSession session =
      selections[0].getTargetSession();

    if ( session == null )
    {
      session =
        m_sessionManager.getTargetSession(
          selections[0].getTargetName());

      if ( session == null )
        return;
    }

    // Only users with SYSDBA privilege may continue
    if(session.userHasSYSDBAPrivilege() != 1)
      return;
      
    if ( !isDatabaseVersionOk(session) )
      return;

      // A new object gets the empty id together with undo id -1 and undo type 1. These are the
      // same defaults doCreateLike and doEdit fall back to when the selection data has no tokens.
      try
      {
        (new SearchObjectFrontEnd( "",
                                   session,
                                   0,
                                   m_vboDbServer,
                                   -1,
                                   1 )).launchDialog(
          m_imageLoader,
          m_frame,
          false );
      }
      catch ( VtoCreationFailureException vcfEx )
      {
        processError(vcfEx);
      }

  }


  private void doCreateLike()
  {
    EMSelection[] selections =
      m_selectionManager.getAllSelections();

    if ( (selections == null) ||
         (selections.length <= 0) ||
         (selections[0] == null) )
      return;

    VdbIDLSession session =
      selections[0].getTargetSession();

    if ( session == null )
    {
      session =
        m_sessionManager.getTargetSession(
          selections[0].getTargetName());

      if ( session == null )
        return;
      else
        VxxtTRACE.out(session.toString(), 2);

    }


    // These defaults survive unless the selection data holds at least one comma-separated token.
    // For example, data "12,3" yields undoId 12 and undoType 3, while an empty string keeps -1 and
    // 1.
    int undoId = -1;
    int undoType = 1;
    // Selection data has the form "undoId,undoType"
    StringTokenizer st = new StringTokenizer((String)selections[0].getData(), ",");

    if (st.hasMoreTokens())
    {
      undoId = Integer.parseInt(st.nextToken());
      undoType = Integer.parseInt(st.nextToken());

    }


    // Unlike doEdit, this passes an empty id, so the dialog is seeded from the selected item's
    // undo data without naming that item.
    try
    {
      (new SearchObjectFrontEnd(
        "",
        session,
        0,
        m_vboDbServer,
        undoId,
        undoType )).launchDialog(
          m_imageLoader,
          m_frame,
          false );
    }
    catch ( VtoCreationFailureException vcfEx )
    {
      processError(vcfEx);
    }

  }


  private void doEdit()
  {
    EMSelection[] selections =
      m_selectionManager.getAllSelections();

    if ( (selections == null) ||
         (selections.length <= 0) ||
         (selections[0] == null) )
      return;

    VdbIDLSession session =
      selections[0].getTargetSession();

    if ( session == null )
    {
      session =
        m_sessionManager.getTargetSession(
          selections[0].getTargetName());

      if ( session == null )
        return;
      else
        VxxtTRACE.out(session.toString(), 2);
    }

    int undoId = -1;
    int undoType = 1;
    StringTokenizer st = new StringTokenizer((String)selections[0].getData(), ",");

    if (st.hasMoreTokens())
    {
      undoId = Integer.parseInt(st.nextToken());
      undoType = Integer.parseInt(st.nextToken());
    }

    // Edit passes the selection's own id along with its undo data.
    try
    {
      (new SearchObjectFrontEnd(
        selections[0].getID(),
        session,
        0,
        m_vboDbServer,
        undoId,
        undoType )).launchDialog(
          m_imageLoader,
          m_frame,
          false );
    }
    catch ( VtoCreationFailureException vcfEx )
    {
      processError(vcfEx);
    }
  }


  private void doRemove()
  {
    EMSelection[] selections =
      m_selectionManager.getAllSelections();

    if ( (selections == null) ||
         (selections.length <= 0) ||
         (selections[0] == null) )
      return;

    // The confirmation names the selected item's id, and it is shown before any session lookup or
    // cursor change.
    AppAlert deleteAlert =
      new AppAlert(
        m_frame,
        MsgStr.getMessage(
          "6177",
          new Object[] { selections[0].getID() } ),
        1,
        3 );

    // The default button is the same button whose result, 2, cancels the removal below.
    deleteAlert.setDefaultButton(2);

    // A result of 2 returns before anything is changed.
    if ( deleteAlert.runAlert() == 2 )
      return;

    // wait cursor
    VtxWindowsUtil.setCursor(3, m_frame);

    // The wait cursor is already showing at this point, so the session lookup runs under it.
    VdbIDLSession session =
      selections[0].getTargetSession();

    if ( session == null )
    {
      session =
        m_sessionManager.getTargetSession(
          selections[0].getTargetName());

      if ( session == null )
        return;
      else
        VxxtTRACE.out(session.toString(), 2);
    }

    int undoId = -1;
    int undoType = 1;
    StringTokenizer st = new StringTokenizer((String)selections[0].getData(), ",");

    if (st.hasMoreTokens())
    {
      undoId = Integer.parseInt(st.nextToken());
      undoType = Integer.parseInt(st.nextToken());
    }

    // The removal goes through SearchObjectFrontEnd.doRemove instead of a dialog. The finally
    // block restores the cursor whether this succeeds or throws VtoCreationFailureException.
    try
    {
      (new SearchObjectFrontEnd(
        selections[0].getID(),
        session,
        0,
        m_vboDbServer,
        undoId,
        undoType )).doRemove();

      // The refresh runs only when the application object is the lmviewer Component, since only
      // that type exposes the splitter, property sheet and tree used here.
      if (m_vtoApp instanceof Component)
      {
        // Request the next focus gained event in the lm viewer to be consumed
        ((java.awt.Component)((Component)m_vtoApp).getSplitter()).addFocusListener(FocusTransferer.getOneTimeFocusTransferer( ));

        // Clear the modified flag and refresh the tree
        ((Component)m_vtoApp).getPS().setModified(false);
        ((DataDrivenTree) ((Component)m_vtoApp).getTree()).refreshTree(null);
      }
    }
    catch ( VtoCreationFailureException vcfEx )
    {
      processError(vcfEx);
    }
    finally
    {
      // default cursor
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }


  private void doRestore() 
  {
    // The alternate-login check comes before any selection is read, so such a session gets an
    // alert and nothing else.
    if ( App.wasAlternateLogin() )
    {
      AppAlert altLoginAlert =
              new AppAlert(
                m_frame,
                MsgStr.getMessage("6323"),
                2,
                1 );

      altLoginAlert.runAlert();

      return;
    }

 
    EMSelection[] selections =
      m_selectionManager.getAllSelections();

    if ( (selections == null) ||
         (selections.length <= 0) ||
         (selections[0] == null) )
      return;

    VdbIDLSession session =
      selections[0].getTargetSession();

    if ( session == null )
    {
      session =
        m_sessionManager.getTargetSession(
          selections[0].getTargetName());

      if ( session == null )
        return;
    }

    // Only users with SYSDBA privilege may continue
    if(session.userHasSYSDBAPrivilege() != 1)
      return;

    if ( !isDatabaseVersionOk(session) )
      return;

    // The title joins a message text and the session's service, separated by " - ".
    String title = MsgStr.getMessage("6301") + " - " + session.getService();
    ArchivedLogsDialog dialog = new ArchivedLogsDialog(ArchivedLogsDialog.ARCHIVED_LOGS_DIALOG_RESTORE , m_frame, title, session);

    // The dialog is shown only when its init reports success; otherwise the routine ends with
    // nothing displayed.
    if(dialog.init())
      dialog.show();
  }


  /**
   * Compares the server version with "8.1.5". Any comparison result other than -1 passes and
   * returns true without an alert.
   */
  private boolean isDatabaseVersionOk(VdbIDLSession session)
  {
    AppAlert alert = null;
    String msg = null;

    try
    {
      // A -1 result picks one message. An SQL error and a lost connection both pick a second
      // message, so the user cannot tell those two apart.
      if (session.compareDatabaseProductVersionTo("8.1.5") != -1)
        return true;
      else
        msg = MsgStr.getMessage("6199");
    }
    catch(VdbSQLException vsex)
    {
      msg = MsgStr.getMessage("6200");
    }
    catch(VdbLostConnectionException vlcex)
    {
      msg = MsgStr.getMessage("6200");
    }


    // Every path that reaches here has set msg. The alert is shown and then false is returned.
    alert = new AppAlert( m_frame, msg, 2, 1);

    alert.runAlert();
    return false;
  }


  /**
   * Picks one alert message from the exception. A PLS-00201 in the message text gets a dedicated
   * message only when reason is null. Otherwise reason takes precedence over the exception
   * message, both being formatted into the same message key.
   */
  private void processError(VtoCreationFailureException e)
  {
    AppAlert alert = null;
    String msg = null;


    if ( (e.reason == null) &&
         (e.getMessage() != null) &&
         (e.getMessage().indexOf("PLS-00201") != -1) )
    {
      msg = MsgStr.getMessage("6203");
    }
    else if ( e.reason != null )
    {
      msg = MsgStr.getMessage("6204", new Object[] { e.reason });
    }
    else if ( e.getMessage() != null )
    {
      msg = MsgStr.getMessage("6204", new Object[] { e.getMessage() });
    }
    else
    {
      // This literal is used only when the exception carries neither a reason nor a message.
      msg = "Internal VtoCreationFailureException error " +
            "in CommandHandler";
    }

    alert =
      new AppAlert(
        m_frame,
        msg,
        2,
        1);

    alert.runAlert();
  }


  /**
   * Set the event adapter used by the Logminer Viewer application.
   *
   * @param eventAdapter
   *   "SystemCommandAdapter" which fields the events and forwards
   *   them to the registered listeners.
   **/
  public void setAdapter(SystemCommandAdapter eventAdapter)
  {
    // The cast requires the supplied adapter to be an ApplicationAdapter; any other
    // SystemCommandAdapter throws ClassCastException here.
    ApplicationAdapter adapter =
      (ApplicationAdapter)eventAdapter;

    // Each command id is registered separately. An id left out of this list never reaches
    // commandIssued, even if it has a case in the switch.
    adapter.addCommandListener( this, Command.CREATE );
    adapter.addCommandListener( this, Command.CREATE_LIKE );
    adapter.addCommandListener( this, Command.EDIT );
    adapter.addCommandListener( this, Command.REMOVE );
    adapter.addCommandListener( this, Command.RESTORE );

    // This subscription routes system events, including the delete id, to the boolean
    // commandIssued overload.
    eventAdapter.addSystemListener( this );
  }
}
