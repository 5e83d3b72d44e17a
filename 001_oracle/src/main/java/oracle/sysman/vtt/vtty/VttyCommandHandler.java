package oracle.sysman.vtt.vtty;

import java.awt.Dialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyAssignProfileDialog;
import oracle.sysman.vto.vtoy.VtoyCreateObjListDialog;
import oracle.sysman.vto.vtoy.VtoyGrantPrivilegesDialog;
import oracle.sysman.vto.vtoy.VtoyPrivilegeObjPriv;
import oracle.sysman.vto.vtoy.VtoyPrivilegeRole;
import oracle.sysman.vto.vtoy.VtoyPrivilegeSysPriv;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * This class handles system commands that are user triggered in the frontend of
 *  Vtty* classes.
 */
public class VttyCommandHandler implements CommandListener, SystemListener, VttCommandHandler
{
  /**
   * Message bundles are loaded once per class and shared by all handlers; the "Vto", "Vtoy" and
   * "Vtty" names select which message catalogue the numeric keys below are looked up in.
   */
  private static MessageBundle   vtoMsgBundle   = new MessageBundle("Vto");
  private static MessageBundle   vtoyMsgBundle  = new MessageBundle("Vtoy");
  private static MessageBundle   vttyMsgBundle  = new MessageBundle("Vtty");

  private BufferedFrame   m_frame;
  private VboDBServer     m_vboDbServer;
  private VtoApp          m_vtoApp;
  private ImageLoader     m_imgContainer;
  /**
   * Read once when the handler is built, so a later change of the initial advanced mode does not
   * reach an existing handler.
   */
  private boolean         m_advanced = VtoObject.getInitAdvMode();

  private EMSelectionManager                 m_selectionManager;
  private VtaDbSessionManager  m_sessionManager;


  /**
   *  This method instantiates an instance of a command handler.
   *
   * @param  frame      Frame to pass on to dialogs to post alert  dialogs on
   * @param  vto        VtoApp singleton for HomePage/Propsheet management
   * @param  imgRes     ImageLoader singleton
   * @param  vboDbServ  Broker services layer object
   */
  public VttyCommandHandler(BufferedFrame frame, ImageLoader imgRes, EMSelectionManager selectionManager,
                        VtaDbSessionManager sessionManager, VtoApp vto, VboDBServer vboDbServ)
  {
    m_frame            = frame;
    m_vtoApp           = vto;
    m_imgContainer     = imgRes;
    m_selectionManager = selectionManager;
    m_vboDbServer      = vboDbServ;
    m_sessionManager   = sessionManager;
  }


  /**
   * shows the dialog for granting privileges to roles.
   */
  protected void addPrivToRoles()
  {
    // Only the first selection is acted on; any further selected nodes are ignored by every dialog
    // opened here.
    EMSelection[] selections = m_selectionManager.getAllSelections();

    if (selections != null && selections.length > 0 && selections[0] != null) {
    VdbIDLSession  session   = selections[0].getTargetSession();
    Dialog         propSheet;

    // The 9 passed here is the same value the revoke and grantee code treats as a role, so the
    // dialog opens for roles.
    propSheet = (Dialog)new VtoyGrantPrivilegesDialog(9,
                    vtoyMsgBundle.getMessage("3088", false),
                    m_frame, m_imgContainer, session, m_vtoApp);
    propSheet.show();
    }
  }


  /**
   * shows the dialog for granting privileges to users.
   */
  protected void addPrivToUsers()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();

    if (selections != null && selections.length > 0 && selections[0] != null) {
    VdbIDLSession  session   = selections[0].getTargetSession();
    Dialog         propSheet;

    // The 16 passed here is the same value the account-status code requires of a user selection,
    // so the dialog opens for users.
    propSheet = (Dialog)new VtoyGrantPrivilegesDialog(16,
                    vtoyMsgBundle.getMessage("3084", false),
                    m_frame, m_imgContainer, session, m_vtoApp);
    propSheet.show();
    }
  }


  /**
   * shows the dialog for assigning profile.
   */
  protected void assignProfile()
  {
    EMSelection[] selections  = m_selectionManager.getAllSelections();

    if (selections != null && selections.length > 0 && selections[0] != null) {
      VdbIDLSession    session = selections[0].getTargetSession();

      Dialog propSheet = new VtoyAssignProfileDialog(m_frame, session, m_vtoApp);
      propSheet.show();
    }
  }


  /**
   * Changes the account status of user. This method executes the SQL command's which
   * changes  the user account  status of the selected user.  It determines
   * which command to execute by checking the eventType. This are the  changes
   * which user account status is expected
   *  1. Unlock The given account name
   *  2. Lock  The given account name
   *  3. Password will be expired for the given account name
   * @param eventType event Type to know the deatils of what has to be done on user account.
   */
  protected void changeUserAccountStatus(int eventType)
  {
    EMSelection[]   selections = m_selectionManager.getAllSelections();
    // Server side Exceptions
    UserException   userException = null;
    // Application Exceptions.
    String          appError = "";

    // An empty or null selection, a folder node, or anything other than type 16 returns without
    // showing any alert.
    if (selections == null || selections.length <= 0 || selections[0]==null)
      return;

    if (selections[0].isNodeTypeFolder())
      return;

    // we don't do anything if selection is not appropriate
    if (selections[0].getVxxType() != 16)
    {
      return;
    }

    VdbIDLSession session = selections[0].getTargetSession();
    String id = selections[0].getID();
    // The ID goes into the statement unchanged inside double quotes, so a name holding a double
    // quote would end the identifier early.
    String quotedID = id;
    Object[] bindArray ={id};

    // check selected code type and set up SQL text and alert text strings
    String  alertText  = "";
    String  sqlText    = "";

    // 8505 unlocks and 8506 locks; any other value, which from commandIssued can only be 8507,
    // expires the password. For example, user SCOTT with 8506 gives ALTER USER "SCOTT" ACCOUNT
    // LOCK.
    if (eventType == 8505)
    {
      alertText = vttyMsgBundle.getMessage("3008", false, bindArray);
      sqlText = new StringBuffer("ALTER USER \"")
                        .append(quotedID).append("\" ")
                        .append("ACCOUNT UNLOCK").toString();
    }
    else if (eventType == 8506)
    {
      alertText = vttyMsgBundle.getMessage("3009", false, bindArray);
      sqlText = new StringBuffer("ALTER USER \"")
                      .append(quotedID).append("\" ")
                      .append("ACCOUNT LOCK").toString();
    }
    else
    {
      alertText = vttyMsgBundle.getMessage("3010", false, bindArray);
      sqlText = new StringBuffer("ALTER USER \"")
                            .append(quotedID).append("\" ")
                            .append("PASSWORD EXPIRE").toString();
    }

    // A frame is still needed to parent the alerts when none was supplied, so a fresh one is made
    // here.
    BufferedFrame frame = m_frame != null ? m_frame : new BufferedFrame();
    AppAlert  alert = new AppAlert(frame, alertText, 1, 3);

    // 2 means the user declined
    if (alert.runAlert() == 2)
      return;

    // take appropriate action
    if (session == null)
    {
      appError = vttyMsgBundle.getMessage("3011", false);
    }
    else
    {
      try
      {
        session.executeDML(sqlText);
      }
      catch (VdbSQLException caughtException)
      {
        // user error, either lack of priv or some insane data/syntax error
        VxxtTRACE.out(caughtException.reason, 15);
        userException = caughtException;
        appError = caughtException.reason;
        VxxtTRACE.stackTrace(caughtException);
      }
      catch (VdbLostConnectionException caughtException)
      {
        // system error, someone killed the server
        VxxtTRACE.out(caughtException.reason, 15);
        userException = caughtException;
        appError = caughtException.reason;
        VxxtTRACE.stackTrace(caughtException);
      }
    }

    // Success means both that no error text was set and that no exception was caught; only then
    // are listeners told that the user object changed.
    if (appError.equals("") && userException == null)
    {
      m_vtoApp.getVtoEventAdapter().objectModified(
          new VtoAdminObjectEventList(this, 1,
                "oracle_sysman_user", id, null));
    }
    else
    {
      // The alert receives a null exception when the only error is the missing-session message.
      AppAlert alt = new ExceptionAlert(frame, userException, appError,
                                        0, 1);
      alt.runAlert();
    }
  }


  /**
   * Enables entity to respond to built-in command.
   *
   * @param ce The user-generated command event which occurred.
   * @see CommandEvent
   * @see ApplicationAdapter
   */
  public void commandIssued(CommandEvent ce)
  {
    // 8504 is registered in setAdapter but has no case here, so that command is received and
    // ignored.
    switch (ce.getCommandId())
    {
      case 8500 :
        doCreate();
        break;
      case 8501 :
        addPrivToUsers();
        break;
      case 8502 :
        addPrivToRoles();
        break;
      case 8503 :
        assignProfile();
        break;
      case 8505 :
      case 8506 :
      case 8507 :
        changeUserAccountStatus(ce.getCommandId());
        break;
      case 8508 :
        revokePrivilege();
        break;
      case 8509 :
        showGrantee();
        break;
      default :
    }
  }


  /**
   * Enables entity to respond to system command.  In this case, the delete item
   * command is issued through the boss, but delegated to the command handler to
   * interpret precisely what this command means.
   *
   * @param event The system/boss-generated command event which occurred.
   * @return True if you handled the command, false otherwise.
   * @see CommandEvent
   * @see ApplicationAdapter
   */
  public boolean commandIssued(SystemEvent event)
  {
    boolean returnValue = false;
    switch (event.getCommandId())
    {
      // Only 911 is handled; returning false for every other id reports the command as not handled
      // so others may take it.
      case 911 :
        returnValue = doRemove();
        break;
      default :
        break;
    }
    return returnValue;
  }


  /**
   * shows the dialog for creating new roles, profiles, or users.
   */
  protected void doCreate()
  {
    VtoCreateObjListDialog     propSheet;
    EMSelection[]              selections = m_selectionManager.getAllSelections();

    if (selections != null && selections.length > 0 && selections[0] != null) {
    VdbIDLSession                    session    = selections[0].getTargetSession();
    // When the selected node carries no session, one is looked up by target name; if that also
    // fails, no dialog is shown.
    if (session == null) {
      session = m_sessionManager.getTargetSession(selections[0].getTargetName());
      if (session == null) {
       VxxtTRACE.out("VttyCommandHandler fail to get a session, quit doCreate() function.");
       return;
      } else {
       VxxtTRACE.out(session);
      }
    }

    Object[] param = {session.getService()};
    String string0 = vtoMsgBundle.getMessage("3400", false, param);
    propSheet  = (VtoCreateObjListDialog)new VtoyCreateObjListDialog(m_frame, m_vboDbServer, m_vtoApp, m_imgContainer, session, string0);

    int vxxType = selections[0].getVxxType();

    // The dialog preselects the selected type only when it is a security type; otherwise it keeps
    // its own default.
    if (VxxTypeConstants.isSecurityType(vxxType)) {
      propSheet.setSelectedItem(vxxType);
    }
    propSheet.show();
    }
  }


  /**
   * Removes an item in response to a DELETE keystroke.  in this case, the
   * delete keystroke revokes the selected granted privilege.
   */
  protected boolean doRemove()
  {
    EMSelection[]              selections = m_selectionManager.getAllSelections();

    // Unlike the other handlers, this does not check selections[0] for null before using it.
    if (selections == null || selections.length == 0)
      return false;

    if (selections[0].isNodeTypeFolder())
      return false;

    // A delete only revokes when the node carries grantee info, which the granted-items sources
    // attach; otherwise the key press is left unhandled.
    if (selections[0].getData() instanceof VttySelectionParentInfo)
    {
      revokePrivilege();
      return true;
    }
    return false;
  }


  /**
   * Revokes the selected privilege or role from its grantee after the user confirms, then tells
   * listeners the grantee changed.
   */
  protected void revokePrivilege()
  {
    EMSelection[]            selections  = m_selectionManager.getAllSelections();

    if (selections == null || selections.length <= 0 || selections[0]==null)
      return;

    VdbIDLSession session = selections[0].getTargetSession();
    String        objName = null;

    VttySelectionParentInfo granteeInfo = null;
    if (selections[0].getData() instanceof VttySelectionParentInfo)
    {
      granteeInfo = (VttySelectionParentInfo) selections[0].getData();
      // The session stored with the grantee info replaces the selection's own session, since the
      // revoke must run against the database that listed the grant.
      session = granteeInfo.idlSession;
    }
    if (granteeInfo == null)
      return;

    String  id          = selections[0].getID();
    String  granteeName = null,  granteeType = null;
    boolean requiresQuotes = false;

    int objVtoType = selections[0].getVxxType();

    switch (objVtoType)
    {
      // 38 is an object privilege, 39 a system privilege and 9 a role; any other type returns
      // without prompting.
      case 38 :    // if object priv
        objName = vttyMsgBundle.getMessage("3020", false);
        break;
      case 39 :    // if system priv
        objName = vttyMsgBundle.getMessage("3019", false);
        break;
      case 9 :       // if role priv
        objName = vttyMsgBundle.getMessage("3018", false);
        // Only a role name is an identifier that is quoted; privilege names are added as bare SQL
        // text. For example, role DBA from user SCOTT gives REVOKE "DBA" FROM "SCOTT".
        requiresQuotes = true;
        break;
      default :                   // invalid selection
        break;
    }

    if (objName == null)
      return;

    // The grantee must be a user (16) or a role (9); any other type, such as the 75 the group
    // source sets, stops here silently.
    int granteeVtoType = granteeInfo.typeIndex;

    // either user or role as granted privileges
    switch (granteeVtoType)
    {
      case 16 :    // if user
        granteeName = vttyMsgBundle.getMessage("3017", false);
        break;
      case 9 :    // if role
        granteeName = vttyMsgBundle.getMessage("3018", false);
        break;
      default :
        break;
    }

    if (granteeName == null)
      return;

    Object[] bindArray ={ objName, id, granteeName, granteeInfo.id};
    String  alertText  = vttyMsgBundle.getMessage("3016", false, bindArray);

    String  sqlText  = null;

    if (requiresQuotes)
    {
      sqlText = new StringBuffer("REVOKE ").append("\"").append(id).append("\"")
                                .append(" FROM ")
                                .append("\"").append(granteeInfo.id).append("\"").toString();
    }
    else
    {
      sqlText = new StringBuffer("REVOKE ").append(id)
                                .append(" FROM ")
                                .append("\"").append(granteeInfo.id).append("\"").toString();
    }

    BufferedFrame frame = m_frame != null ? m_frame : new BufferedFrame();
    AppAlert alert = new AppAlert(frame, alertText, 1, 3);

    // 2 means the user declined
    if (alert.runAlert() == 2)
      return;

    String sysErrString = "";
    UserException userError = null;

    if (session != null)
    {
      try
      {
        session.executeDML(sqlText);
      }
      catch (VdbSQLException error)
      {
        // user error, either lack of priv or some insane data/syntax error
        VxxtTRACE.out(error.reason, 15);
        userError    = error;
        sysErrString = error.reason;
        VxxtTRACE.stackTrace(error);
      }
      catch (VdbLostConnectionException error)
      {
        // system error, someone killed the server
        VxxtTRACE.out(error.reason, 15);
        userError    = error;
        sysErrString = error.reason;
        VxxtTRACE.stackTrace(error);
      }
    }
    else
    {
      sysErrString = vttyMsgBundle.getMessage("3011", false);
    }

    if (sysErrString.equals("") && userError == null)
    {
      // Only type 9 or 16 can reach this point, so granteeType is never left null.
      switch (granteeVtoType)
      {
        case 9 :    // if role
          granteeType = "oracle_sysman_role";
          break;
        case 16 :    // if user
          granteeType = "oracle_sysman_user";
          break;
        default :
          break;
      }
      m_vtoApp.getVtoEventAdapter().objectModified(
          new VtoAdminObjectEventList(this, 1,
                                  granteeType, granteeInfo.id, null));
    }
    else
    {
      AppAlert error = new ExceptionAlert(frame, userError, sysErrString, 0, 1);
      error.runAlert();
    }
  }


  /**
   * The casts assume the adapter passed in also implements ApplicationAdapter; one that does not
   * fails with a ClassCastException.
   */
  public void setAdapter(SystemCommandAdapter sca)
  {
    sca.addSystemListener(this);
    ((ApplicationAdapter)sca).addCommandListener(this, 8500);
    ((ApplicationAdapter)sca).addCommandListener(this, 8501);
    ((ApplicationAdapter)sca).addCommandListener(this, 8502);
    ((ApplicationAdapter)sca).addCommandListener(this, 8503);
    ((ApplicationAdapter)sca).addCommandListener(this, 8504);
    ((ApplicationAdapter)sca).addCommandListener(this, 8505);
    ((ApplicationAdapter)sca).addCommandListener(this, 8506);
    ((ApplicationAdapter)sca).addCommandListener(this, 8507);
    ((ApplicationAdapter)sca).addCommandListener(this, 8508);
    ((ApplicationAdapter)sca).addCommandListener(this, 8509);
  }


  /**
   * shows the property sheet of the selected role, object privilege
   * or system privilege.
   */
  protected void showGrantee()
  {
    EMSelection[]              selections = m_selectionManager.getAllSelections();

    if (selections != null && selections.length > 0 && selections[0] != null) {
      VdbIDLSession session  = selections[0].getTargetSession();
      VtoObject     property = null;

      String id = selections[0].getID();
      int vxxType = selections[0].getVxxType();
      try
      {
        // Types other than 9, 38 and 39 leave property null, so nothing is shown.
        switch (vxxType)
        {
          case 9:
            property = new VtoyPrivilegeRole(id, session, 0, m_vboDbServer);
            break;
          case 38:
            property = new VtoyPrivilegeObjPriv(id, session, 0, m_vboDbServer);
            break;
          case 39:
            property = new VtoyPrivilegeSysPriv(id, session, 0, m_vboDbServer);
            break;
        }
      }
      catch (VtoCreationFailureException e)
      {
        VxxtTRACE.out(new StringBuffer("VtoCreationFailureException: ").append(e.getMessage()).toString(), 15);
        BufferedFrame frame = m_frame != null ? m_frame : new BufferedFrame();
        // A creation failure with no message text is only traced and produces no alert.
        if (e.getMessage() != null && !e.getMessage().equals(""))
        {
          AppAlert alert = new ExceptionAlert(frame, e, 0, 1);
          alert.runAlert();
        }
      }
      
      if ( property != null ) {
       // add this panel as object listener
       property.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
       m_vtoApp.getVtoPSManager().show(property);
      }
    }
  }
}
