/*
 * Dispatches numbered console commands against the first item of the current tree selection.
 * Depending on the command it opens a wizard, dialog or property sheet, or runs a longer job for a
 * master group, snapshot group, refresh group or template. commandIssued routes each command id.
 * Quick actions run inline, while drops, template removals, object additions and refreshes go to a
 * modal StatusDialog together with this handler, and execute branches on the same work id. Most
 * actions read getAllSelections, build a front-end object through createVtoObjects and reach the
 * database through the selection's target session. Drops are split across calls: OKToDrop builds
 * the object and stores it and the chosen options in fields, and doDrop reads them afterwards, so
 * the two must run in that order for the same selection.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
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
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.console.app.TreeDetailAdapter;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolAddSnapDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.RMUtility;
import oracle.sysman.vto.vtol.repmgr.VtolAddObjsDialog;
import oracle.sysman.vto.vtol.repmgr.VtolGrpDropDialog;
import oracle.sysman.vto.vtol.repmgr.VtolIasPostInstantiationCleanupDialog;
import oracle.sysman.vto.vtol.repmgr.VtolIasPrepForExportDialog;
import oracle.sysman.vto.vtol.repmgr.VtolMasterGroup;
import oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup;
import oracle.sysman.vto.vtol.repmgr.VtolRepObjectsSQLList;
import oracle.sysman.vto.vtol.repmgr.VtolSetAltKeyDialog;
import oracle.sysman.vto.vtol.repmgr.VtolSetMObjCharDialog;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroupWizard;
import oracle.sysman.vto.vtol.repmgr.VtolTemplate;
import oracle.sysman.vto.vtol.repmgr.VtolTemplateCompareDialog;
import oracle.sysman.vto.vtol.repmgr.VtolTemplateWizard;
import oracle.sysman.vto.vtol.stream.VtolStreamsSetupWizardObject;
import oracle.sysman.vto.vtol.wizards.copytemplate.VtolCopyTemplateWizObj;
import oracle.sysman.vto.vtol.wizards.copytemplate.VtolCopyTemplateWizard;
import oracle.sysman.vto.vtol.wizards.setup.VtolSetupWizObj;
import oracle.sysman.vto.vtol.wizards.setup.VtolSetupWizard;
import oracle.sysman.vto.vtol.wizards.templatescript.VtolTemScriptWizard;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** <b>Command Handler</b>
 * <P>
 * Command Handler for the replication management commands
 */

public class VttlCmdHandler 
  implements CommandListener, SystemListener, WorkExecutioner, VttCommandHandler
{
  /**
   * Owner window for every alert, dialog and wizard opened here, and the window whose cursor is
   * switched between wait and default.
   */
  private BufferedFrame       m_frame         = null;
  private VboDBServer         m_vboDbServer   = null;
  /**
   * Static, so each constructor call replaces it for every instance and for the static listener
   * helpers below, which need at least one handler to have been constructed.
   */
  private static VtoApp       m_vtoApp        = null;
  private ImageLoader         m_imgContainer  = null;
  private EMSelectionManager  m_selectionManager = null;
  /**
   * Fallback source of a target session when the selection itself carries none; see
   * getSelectedSession.
   */
  private VtaDbSessionManager m_sessionManager  = null;
  /**
   * Set only by the constructor that takes a WebApplication; null otherwise.
   */
  private WebApplication      m_webApplication = null;
  /**
   * Null until setClientRuntime is called. While it is null, the target list is empty, and the
   * detail refresh, the OMS connection check and the detail-change check are all skipped.
   */
  private ClientRuntime       m_clientRuntime  = null;
  /**
   * Handed to the Streams setup wizard; null unless the constructor that takes an EMClient was
   * used.
   */
  private EMClient            m_client         = null;
  /**
   * Drop options picked in the group drop dialog. Only setRepGroupDropAttributes writes them, and
   * they keep their values between commands, so dropMasterGroup and dropSnapshotGroup read
   * whatever the latest confirmed dialog chose.
   */
  private boolean             m_bDropObjects   = false;
  private boolean             m_bDropAllSites  = false;
  /**
   * Object built by OKToDrop for the selection being dropped; the group drop methods, run later
   * from execute, use it instead of rebuilding from the selection.
   */
  private VtoObject           m_vtoDropObject  = null;
  /**
   * Most messages come from the "Vtol" bundle; the second bundle supplies only the generic drop
   * status text in doDrop.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  private static MessageBundle msgBundle2  = MessageBundle.getMessageBundle("Vtl");
  
  /**
   * Base constructor that stores the shared collaborators. The selection manager is dereferenced
   * by nearly every command, so it must not be null.
   */
  public VttlCmdHandler(BufferedFrame frame, ImageLoader res, EMSelectionManager ts, 
                        VtaDbSessionManager sm, VtoApp app, VboDBServer ds )
  {
    m_frame            = frame;
    m_vtoApp           = app;
    m_imgContainer     = res;
    m_sessionManager   = sm;
    m_selectionManager = ts;
    m_vboDbServer      = ds;
  }

  /**
   * Same as the base constructor, and also keeps a WebApplication.
   */
  public VttlCmdHandler(BufferedFrame frame, ImageLoader res, EMSelectionManager ts, 
                        VtaDbSessionManager sm, VtoApp app, VboDBServer ds, WebApplication wa )
  {
    this(frame, res, ts, sm, app, ds);
    m_webApplication = wa;
  }
  
  /**
   * Same as the base constructor, and also keeps the EMClient that onStreamsSetup passes to its
   * wizard.
   */
  public VttlCmdHandler(BufferedFrame frame, ImageLoader res, EMSelectionManager ts, 
                        VtaDbSessionManager sm, VtoApp app, VboDBServer ds, EMClient emc )
  {
    this(frame, res, ts, sm, app, ds);
    m_client = emc;
  }


  /**
   * Decides whether a drop may go ahead, and as a side effect builds the object to drop and stores
   * it in m_vtoDropObject. It rejects an empty selection, any Vxx type other than 110 or 112, and
   * container types. When the backend object has a non-empty remove warning, the user must confirm
   * it, and master or snapshot groups then get a second dialog for the drop options. With no
   * warning it returns true at once without asking anything.
   */
  protected boolean OKToDrop(CommandEvent ev) 
  {

    String vtoType = "";
    VtoObject obj = null;

    EMSelection sel [] = m_selectionManager.getAllSelections();
    if (sel == null) return false;
    if (sel.length == 0) return false;
  
    int iVxxType = sel[0].getVxxType();
    // Only these two Vxx types can be dropped here; removingReplicationType applies the same test
    // for the system command 911.
    if ((iVxxType == 110)
        || (iVxxType == 112)) {
      if (VxxTypes.isContainerType(sel[0].getType()))
        return false;
    } else
        return false;
  
    // see if this VtoType has multiple types listed for this one Vxx Type ("iVxxType")
    vtoType = sel[0].getVtoType();
    // Example: a type string "A B" yields "A", so the object is built for the first listed type.
    // The equality checks further down still compare the whole string, so only a single-type
    // string can match a group class there.
    int indx = vtoType.indexOf( ' ' );
    if( indx != -1 ) {
      String strType = vtoType.substring(0, indx);
      obj = createVtoObject(strType);
    }
    else {
      obj = createVtoObject();
    }
    
    // A null object means nothing could be built from the selection; returning here leaves
    // m_vtoDropObject at its previous value.
    if (obj == null) {
      return false;
    } else {
      m_vtoDropObject = obj;
    }

    VboObject server_obj = obj.getBackendObj();
    
    // The cast requires the backend object to implement ServerObject. An empty warning skips every
    // confirmation, including the group drop dialog.
    String warnMess = ((ServerObject)server_obj).getRemoveWarning();

    if (!warnMess.equals("")) {
      AppAlert alert = new AppAlert(m_frame, 1, 3);
      alert.setMessage(warnMess);
      alert.setDefaultButton (2);
      // Only an answer of 1 counts as consent; any other answer refuses the drop.
      boolean bProceed = (alert.runAlert() == 1);

      if( bProceed )
      {
        // Group drops need a further dialog; cancelling it makes bProceed false, so no
        // StatusDialog is opened.
        if( vtoType.equals( "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup" ) )
        {
          bProceed = setRepGroupDropAttributes( server_obj, true );
        }
        
        else if( vtoType.equals( "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup" ) )
        {
          bProceed = setRepGroupDropAttributes( server_obj, false );
        }
        
      }
      
      
      return bProceed;
    } 
    else {
      return true;
    }
  
  } // OKToDrop
  
  /**
   * Opens the snapshot group wizard on an existing snapshot group chosen in the tree. The
   * selection must pass doSelectionTest for the snapshot group type; the backend object is then
   * narrowed and the plan id is read from it. Each later failed step returns silently; only the
   * selection test shows a message.
   */
  private void addObjectToSnapshotGroup()
  {
    if( !doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup" ,
        msgBundle.getMessage("9091", false) ) )
    {
      return;
    }

    /**
     * get the current object and initialize it for this wizard
     */
    VtoObject vtoObject = createVtoObject();
    
    if( vtoObject == null )
    {
      return;
    }
    
    VbolSnapshotGroup snapGroup = VbolSnapshotGroupHelper.narrow(vtoObject.getBackendObj());
    
    if( snapGroup == null )
    {
      return;
    }
    
    VdbIDLSession session = m_selectionManager.getAllSelections()[0].getTargetSession();
    
    if( session == null )
    {
      return;
    }

    VtoWizard wizard = new VtoDBDynamicWizard(m_imgContainer, true, true);
    try 
    {
      // Both init stages run before the name and master link are read below; an init failure shows
      // its reason, and an insufficient init shows message 2003.
      snapGroup.init(1);  //Make sure master group info has been retrieved from server
      snapGroup.init(4);
      // The plan id is the group name and its master link joined by one space, e.g. group "SG1"
      // with link "M.WORLD" gives "SG1 M.WORLD".
      String planId = snapGroup.getObjectName() + " " + snapGroup.getLinkToMaster();
      // The object is reported modified only after createWizard returns normally; a creation
      // failure skips that notice.
      wizard.createWizard(new VtolSnapshotGroupWizard(planId,
          session, 0, m_vboDbServer), m_frame);

      ((VtolDBObject)vtoObject).notifyObjectModified();
    }
    catch(VboInsufficientInitException e)
    {
      VtolUtility.displayError(m_frame, msgBundle.getMessage("2003", false));
    }
    catch(VboInitFailureException e)
    {
      VtolUtility.displayError(m_frame, e.reason);
    }
    catch (VtoCreationFailureException e)
    {
      // A creation failure is only traced; the user sees no alert.
      VxxtTRACE.out("VtoCreationFailureException in VtolRepObjectsPage.onAdd" + e.getMessage());
    }
   
  }

  /**
   * Registers the application's shared event adapter on obj, so that property updates are passed
   * on to it; m_vtoApp must already be set by a constructor.
   */
  public static void addTheAppAdapter(VtoObject obj)
	{
    //
    // listener so when the props are updated the DB object
    // can be refreshed
    //
    obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
  }

  /**
   * Same registration as addTheAppAdapter but for wizard objects. The wizard commands below call
   * it before createWizard, so the wizard's changes reach the adapter.
   */
  public static void addToTheVtoAdminListener(VtoWizardObject obj)
	{
    //
    // listener so when the props are updated the DB object
    // can be refreshed
    //
    obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
  }

  /**
   * Entry point for menu commands: shows the wait cursor, runs the handler for the command id and
   * then restores the default cursor. An id with no case falls to default and does nothing.
   */
  public void commandIssued(CommandEvent ev) 
  {

    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
  
    int iCmdId = ev.getCommandId();

    // Commands that need a progress window open a modal StatusDialog with this handler and a work
    // id. execute branches on that same id, so a new case of this kind needs a matching branch
    // there.
    switch (iCmdId) 
    {
      // all drop commands run through the common drop work item
      case 6001:
      case 6122:
      case 6125:
      case 6128:
      case 6139:
      case 6140:
      case 6162:
        // Every drop-style id shares work id 6001, so doDrop chooses the concrete drop from the
        // selection's type rather than from the command id.
        if( OKToDrop(ev) )
        {
          new StatusDialog( m_frame, this, m_imgContainer, 6001 ).doModal();
        }
        break;
      case 6014:
        // Setup wizard actions 0, 1 and 2 come from commands 6014, 6180 and 6181 respectively.
        onSetupWizard(0);
        break;
      case 6040:
        // The removal starts only when the user answers 1 to the warning; the same holds for 6043
        // below.
        if( giveThemAWarning(msgBundle.getMessage("8031", false)) )
        {
          new StatusDialog( m_frame, this, m_imgContainer, 6040 ).doModal();
        }
        break;
      case 6043:
        if( giveThemAWarning(msgBundle.getMessage("8032", false)) )
        {
          new StatusDialog( m_frame, this, m_imgContainer, 6043 ).doModal();
        }
        break;
      case 6120:
        onCreateObject("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup");
        break;
      case 6121:
        // Adding objects to a master group runs inside the status dialog, since it makes one
        // database call per chosen object.
        new StatusDialog( m_frame, this, m_imgContainer, 6121 ).doModal();
        break;
      case 6123:
        onSnapshotGroupWizard();
        break;
      case 6124:
        addObjectToSnapshotGroup();
        break;
      case 6126:
        onCreateRefreshGroup();
        break;
      case 6127:
        new StatusDialog( m_frame, this, m_imgContainer, 6127 ).doModal();
        break;
      case 6130:
        onCreateTemplateWizard();
        break;
      case 6132:
        onCopyTemplate();
        break;
      case 6133:
        onCompareTemplate();
        break;
      case 6134:
        onAddObjectsToTemplate();
        break;
      case 6137:
      case 6138:
        onOffLine();
        break;
      case 6160:
        onCreateObject("oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem");
        break;
      case 6161:
        onCreateObject("oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog");
        break;
      case 6180:
        onSetupWizard(1);
        break;
      case 6181:
        onSetupWizard(2);
        break;
      case 6200:
        // isIasSupported shows its own error, so nothing more is needed when it returns false.
        if (isIasSupported())
        {
          VtoCreateParameter vtoCreate = new VtoCreateParameter();
          vtoCreate.vtoApp         = m_vtoApp;
          vtoCreate.vboDbServer    = m_vboDbServer;
          vtoCreate.imgContainer   = m_imgContainer;
          vtoCreate.frame          = m_frame;
          vtoCreate.sess           = getSelectedSession();
          // 135 is also the Vxx type that selectionIsIasTemplate checks, so the created object
          // matches what that test recognises.
          vtoCreate.vxxObjectId    = 135;
          vtoCreate.classString    = "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate";
          // Creates the object without a wizard, through the parameter-object form of doCreate
          // rather than the positional form used by onCreateObject.
          vtoCreate.useWizard      = false;                                                      
          VtoDBObjectCommandHandler.doCreate(vtoCreate);
        }
        break;
      case 6201:
        onPrepareForExport();
        break;
      case 6202:
        onPostInstCleanup();
        break;
      case 6203:
        new StatusDialog(m_frame, this, m_imgContainer, 6203).doModal();                  
        break;
      case 6204:
        onStreamsSetup(); 
        break;
      default:
        break;
    }

    // Restored after every command, including those that already reset the cursor themselves.
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
  
  } // commandIssued

  /**
   * Handles system command 911 only when the first selected item has Vxx type 110 or 112, and then
   * runs the same drop path as the menu drop commands. It returns true once it has taken the
   * command, even if the user declines, and false for every other id or selection. The SystemEvent
   * is passed to OKToDrop as its CommandEvent parameter.
   */
  public boolean commandIssued(SystemEvent systemEvent) {
    switch(systemEvent.getCommandId()) {
    case 911:
      if( !removingReplicationType() )
        return false;

      if (OKToDrop(systemEvent))
      {
        new StatusDialog(m_frame, this, m_imgContainer, 6001).doModal();
      }
      return true;
    default:
      break;
    }

    return false;
  }
  
  /**
   * Builds the object for the selection's own type and id.
   */
  private VtoObject createVtoObject()
  {
    return createVtoObject("");
  }

  /**
   * Builds the object for the selection's id but with strType as its type; an empty string falls
   * back to the selection's type.
   */
  private VtoObject createVtoObject(String strType)
  {
    return createVtoObjects(strType, null);
  }

  /**
   * Returns null when nothing is selected. Otherwise it fills in a blank type or a null id from
   * the first selection and builds the object through RMUtility with the session from
   * getSelectedSession. Example: createVtoObject("") with a master group selected uses that
   * group's type string and ID. The cursor is set back to default before returning, which also
   * clears a wait cursor set by the caller.
   */
  private VtoObject createVtoObjects( String vtoType, String id ) {

    VtoObject vtoObject = null;
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

    EMSelection sel [] = m_selectionManager.getAllSelections();
  
    if (sel != null && sel.length > 0) 
    {

      VdbIDLSession sess = null;
      String vto_type;

      if( vtoType.equals( "" ) )
      {
        vto_type=sel[0].getVtoType();
      }
      else
      {
        vto_type = vtoType;
      }

      // getSelectedSession can fall back to the session manager, so the object can be built even
      // when the selection carries no session.
      sess = getSelectedSession();
  
      if( id == null )
      {
        id   = sel[0].getID();
      }
      vtoObject = RMUtility.createVtoObject(id, vto_type, sess, m_vboDbServer);
  
    }

    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);

    return vtoObject;
  } // createVtoObject

  /**
   * Runs inside the status dialog for work id 6001. Master and snapshot groups are removed through
   * the object and options stored by OKToDrop. Templates are rebuilt from the selection and
   * removed without their plan. Any other type is removed directly from the data source.
   */
  protected void doDrop(StatusDialog sd) {
  
    EMSelection sel [] = m_selectionManager.getAllSelections();
    if (sel == null || sel.length == 0) 
      return;
  
    String sType = sel[0].getVtoType();

    if (sType.equals("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup"))
    {
      dropMasterGroup( sd );
    }
    else if (sType.equals("oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup"))
    {
      dropSnapshotGroup( sd );
    }
    else if (sType.equals("oracle.sysman.vto.vtol.repmgr.VtolTemplate"))
    { 
      dropTemplate(sd, false);
    }
    else
    {
      sd.setText(msgBundle2.getMessage("3085", false));
      // It was an ordinary drop
      VtoObject vtoObject = createVtoObject();
      if (vtoObject != null)
      {
        try
        {
          // If the removal throws, the removed notice is not sent and the error reason is shown
          // instead.
          vtoObject.getBackendObj().removeFromDataSource();
          ((VtolDBObject)vtoObject).notifyObjectRemoved();
        }
        catch(VboDataSourceUpdateException e)
        {
          VtolUtility.displayError(m_frame,e.reason);
        }
    
      }
    }
  
  } // doDrop

  /**
   * Returns true only when a first selection exists, is not a folder, has exactly the expected
   * type string and carries its own target session. Each failing check shows errorMessage, except
   * a missing session, which shows message 2006. Unlike getSelectedSession, there is no
   * session-manager fallback here.
   */
  private boolean doSelectionTest(String strVtoObject, String errorMessage)
  {
    boolean bPass = false;
    
    EMSelection sel[] = m_selectionManager.getAllSelections();
    if( (sel != null) && (sel.length > 0) )
    {
      if (sel[0].isNodeTypeFolder())
      {
        showUserMessage(errorMessage, 0);
        return bPass;
      }
      
      if( sel[0].getVtoType().equals(strVtoObject) )
      {
        if (sel[0].getTargetSession() != null)
        {
          bPass = true;
        }
        else
        {
          String mess = msgBundle.getMessage("2006", false);
          showUserMessage(mess, 0);
        }
      }
      else
      {
        showUserMessage(errorMessage, 0);
      }
    }
    else
    {
      showUserMessage(errorMessage, 0);
    }
    
    return bPass;
  }

  /**
   * Removes the master group stored by OKToDrop, using the options stored from its drop dialog;
   * the cast assumes OKToDrop built that object from a master group selection.
   */
  private void dropMasterGroup(StatusDialog sd)
  {
    if (m_vtoDropObject == null) return;

      VtolMasterGroup vmg = (VtolMasterGroup)m_vtoDropObject;

      // remove the master group with the options chosen in the drop dialog

      vmg.removeMasterGroup(
        m_bDropObjects,
        m_bDropAllSites,
        m_frame,
        sd);
    
      vmg.notifyObjectRemoved();
  
  } // dropMasterGroup

  /**
   * Same as dropMasterGroup for a snapshot group; only the drop-objects option is passed here.
   */
  private void dropSnapshotGroup(StatusDialog sd)
  {
    if (m_vtoDropObject != null)
    {
      VtolSnapshotGroup vsg = (VtolSnapshotGroup)m_vtoDropObject;
      
      // remove the snapshot group with the options chosen in the drop dialog

      vsg.removeSnapshotGroup(m_bDropObjects, m_frame, sd);

      vsg.notifyObjectRemoved();
    }
  }
  
  /**
   * Builds the template from the current selection, which must be a template for the cast to hold,
   * and removes it. removePlan is false for a plain drop and true for work id 6040.
   */
  private void dropTemplate(StatusDialog sd, boolean removePlan)
  {
    VtoObject vtoObject = createVtoObject();
    if (vtoObject == null) { return; }
      
    ((VtolTemplate)vtoObject).removeTemplate(m_frame, sd, removePlan);
  }
  
  /**
   * Removes every object of the selected template when removeObject is true, which is the value
   * execute passes.
   */
  private void dropTemplateObject(StatusDialog sd, boolean removeObject)
  {
    VtoObject vtoObject = createVtoObject();
    if (vtoObject == null) { return; }
      
    VtolTemplate vtolTemplate = (VtolTemplate)vtoObject;
    if (removeObject)
    {
      vtolTemplate.removeAllObjects(m_frame, sd);
    }
  }
  
  /**
   * Work callback for the ids that the commandIssued methods pass to StatusDialog; sd is the
   * dialog whose text the steps update. Ids not listed here are ignored.
   */
  public void execute(WorkExecutionEvent we)
  {
    StatusDialog sd = we.getStatusDialog();
    int iWorkType = we.getType();
    
    if (iWorkType == 6001)
    {
      doDrop(sd);
    }
    else if (iWorkType == 6040)
    {
      dropTemplate(sd, true);
    }
    else if (iWorkType == 6043)
    {
      dropTemplateObject(sd, true);
    }
    else if (iWorkType == 6121)
    {
      onAddObjectToMasterGroup(sd);
    }
    else if (iWorkType == 6127)
    {
      onAddToRefreshGroup(sd);
    }
    else if (iWorkType == 6203)
    {
      onRefreshNow(sd);
    }
  } // execute


  /**
   * Adds one object to the master group and shows its "schema.name" in the status dialog, e.g.
   * "APP.ORDERS". Database errors are shown for this object only, so the caller's loop goes on
   * with the next one.
   */
  private void executeAdd(VbolRepObject selObj, VbolMasterGroup vmg, StatusDialog sd)
  {
    try
    {
      Object[] args = new Object[1];
      args[0] = new String(selObj.schema + "." + selObj.name);
      sd.setText(msgBundle.getMessage("9101", false, args));
      vmg.addRepObject(selObj);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(m_frame, e.reason);
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
    }
  }


  /**
   * Returns the first selection's ID, or null when nothing is selected; callers use it only when
   * selectionIsIasTemplate is true.
   */
  private String getSelectedIasTemplateName()
  {
    String emSetObjName = null;
    EMSelection sel [] = m_selectionManager.getAllSelections();
  
    if ((sel != null) && (sel.length > 0)) 
      emSetObjName = sel[0].getID();
  
    return emSetObjName;
  }

//--------------------------------------------------------------------------
// private VdbIDLSession getSelectedSession()
//
// Description:  Obtain a VdbIDLSession from the selection.
//
// Parameters:   none
//
// Return:       A VdbIDLSession
//
// Throws:       None
//--------------------------------------------------------------------------
  private VdbIDLSession getSelectedSession()
  {
    VdbIDLSession session = null;
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    
    EMSelection sel [] = m_selectionManager.getAllSelections();
  
    if( sel != null && sel.length > 0 )
    {
      // A null first entry returns early, resetting the cursor itself because the normal exit is
      // skipped.
      if( sel[0] == null )
      {
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);        
        return null;
      }
      session = sel[0].getTargetSession();
      
      if( session == null )
      {
        // Looks the session up by the selection's target name when the selection has none; the
        // result can still be null.
        session   = m_sessionManager.getTargetSession(sel[0].getTargetName());
    
        VxxtTRACE.out("Vttl - getSelectedSession() on session: " + session );
      }
      
    }
  
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);        
    return (session);
  }  // getSelectedSession
  
//--------------------------------------------------------------------------
// private Vector getTargetList()
//
// Description:  retrieves the list of database targets
//
// Parameters:   none
//
// Return:       A Vector of oracle targets
//
// Throws:       None
//--------------------------------------------------------------------------
  private Vector getTargetList()
  {
  	// Always returns a Vector, never null, so the setup wizards can take it directly.
  	Vector targetList = new Vector();
  	// Without a client runtime there is no target manager, so an empty list is returned.
  	if(m_clientRuntime == null)
  	  return targetList;
  	  
    TargetManager targetManager = TargetManager.getInstance(m_clientRuntime);
    try
    {
      Target[] allTargets = targetManager.getTargets("oracle_sysman_database");

      for (int i = 0; i < allTargets.length; i++)
      {
        // Only target names are kept, in the order getTargets returned them.
        targetList.addElement(allTargets[i].name);
      }
    }
    catch(InternalException e)
    {
    	// On failure the error is traced and the list collected so far, normally empty, is
    	// returned.
    	VxxtTRACE.out("VttlCmdHandler - getTargetList() : " + e);
    }
    
    return targetList;
  } // getTargetList

  /**
   * Returns true only when the alert answers 1; button 2 is set as the default.
   */
  private boolean giveThemAWarning(String message)
  {
    AppAlert alert = new AppAlert(m_frame, 1, 3);
    alert.setMessage(message);
    alert.setDefaultButton (2);
    int answer = alert.runAlert();
    return (answer == 1);
  }

  // 
  // This method tests if the database is in archivelog mode
  //
  private boolean isArchivelogMode(VdbIDLSession session) {
    // -1 means unknown. An empty result or either caught exception leaves it at -1, and the method
    // then reports false, the same as a database not in archivelog mode.
    int logMode = -1;
    try {
      String[][] stringVec = session.executeQuery("SELECT log_mode FROM v$database");
      if (stringVec.length > 0) {
        // Reads only the first column of the first row and compares it without case, so
        // "archivelog" also matches.
        if (stringVec[0][0].equalsIgnoreCase("ARCHIVELOG")) {
          logMode = 1;
        } else {
          logMode = 0;
        }
      }
    } catch (VdbSQLException vdbSe) {
      vdbSe.printStackTrace();
    } catch (VdbLostConnectionException lCe) {
      lCe.printStackTrace();
    }
    if (logMode == 1) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Shows message 5800 and returns false when VttlMenuFactory.isOracleVersion rejects the selected
   * session for "8.1.7". Commands 6200, 6201 and 6202 use it as a guard.
   */
  private boolean isIasSupported()
  {
    boolean bOK = true;
    
    if( !VttlMenuFactory.isOracleVersion(getSelectedSession(), "8.1.7"))
    {
      bOK = false;
      VtolUtility.displayError(m_frame, msgBundle.getMessage("5800", false));      
    }
    
    return bOK;
  }
  
  /**
   * Work step for id 6121, run inside the status dialog. It checks that the selection is a master
   * group at its master definition site, offers to suspend active replication, lets the user pick
   * objects, and then adds each one, checking the alternate key for tables and asking for the copy
   * options. Any refusal or cancel returns before anything is added.
   */
  private void onAddObjectToMasterGroup(StatusDialog sd)
  {
    if( 
        !doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup",
          msgBundle.getMessage("2005", false) ))
    {
      return;
    }
    
    /**
     * get the current object and initialize it for this wizard
     */
    VtoObject vtoObject = createVtoObject();
    
    if( vtoObject == null )
    {
      return;
    }
    
    VbolMasterGroup master = VbolMasterGroupHelper.narrow(vtoObject.getBackendObj());
    
    if( master == null )
    {
      return;
    }
    
    try 
    {
      // The stages must be loaded before getIsMasterDef, getIsReplicationActive and getRepObjects
      // read their data.
      master.init(4);  // need this for abstraction information
      master.init(1);     // retrieve the object list
      master.init(2);     // to see if the current group is a master   
      
      if( !master.getIsMasterDef() )  // make sure the current group is a master definition site
      {
        showUserMessage(msgBundle.getMessage("9068", false), 0);
        return;
      }

      sd.setText(msgBundle.getMessage("9088", false));
      // If replication in this master groups is active, suspend it.
      if (master.getIsReplicationActive()) {
        String subMsg = msgBundle.getMessage("9552", false);
        String mess = msgBundle.getMessage("9551", false);
        // The first argument is the message and the second is the title. Only answer 1 suspends
        // replication; any other answer leaves the group as it is and ends the command.
        int response = showUserQuestion(subMsg, mess, 0);
        if (response == 1) {
          sd.setText(msgBundle.getMessage("9029", false));
          master.setReplicationActive(false);
        } else {
          return;
        }
      }

      VxxlRepObjectList vxxList = new VxxlRepObjectList();
      VbolRepObject repObjList[] = master.getRepObjects();
      for( int i = 0; i < repObjList.length; i++ )
      {
        vxxList.addObject(repObjList[i]);
      }
      
      VtolAddObjsDialog addObjDlg = new VtolAddObjsDialog(m_frame, master, vxxList, m_imgContainer);
      
      // Only a response of 0 goes on to add the chosen objects.
      int response = addObjDlg.doModal();
      
      if( response == 0 )
      {
        int countRepSites = master.getCountRepSites();
        boolean bAskForProps = true;
        // With one replication site or fewer, the copy options dialog is never shown, and every
        // object uses the default of true for both options.
        if (countRepSites <= 1) { bAskForProps = false; }
        boolean bAskedKeepingDatesQuestion = false;
        boolean bKeepDatesAnswer = true;
        boolean bCopyRowsAnswer = true;
        Vector vecRepObjs = addObjDlg.getObjectsToAdd();
        Enumeration enum12 = vecRepObjs.elements();
        while( enum12.hasMoreElements() )
        {
          VbolRepObject selObj = (VbolRepObject)enum12.nextElement();
          // Tables get the primary key check, and the alternate key dialog if needed, before they
          // are added.
          if( selObj.type == RepObjType.TABLE )
          {
            setAlternateKey(selObj, master);
          }
          if (bAskForProps && !bAskedKeepingDatesQuestion) {
            String title = msgBundle.getMessage("3100", false) + ": " + selObj.schema + "." + selObj.name;
            VtolSetMObjCharDialog mocd = new VtolSetMObjCharDialog(m_frame, title, selObj.type);
            // the question is asked again for the next object unless it was answered
            bAskedKeepingDatesQuestion = (mocd.doModal() == 1);
            bKeepDatesAnswer = mocd.getUseExisting();
            bCopyRowsAnswer = mocd.getCopyRows();
          }
          // The options are written into the object before executeAdd sends it.
          selObj.useExisting = bKeepDatesAnswer;
          selObj.copyRows = bCopyRowsAnswer;
          executeAdd(selObj, VbolMasterGroupHelper.narrow(master), sd);
        }
        ((VtolDBObject)vtoObject).notifyObjectModified();
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException");
    }
    catch (VboInitFailureException e2)
    {
      VtolUtility.displayError(m_frame, e2.reason);
    }
    catch (VdbLostConnectionException e3)
    {
      VtolUtility.displayError(m_frame, e3.reason);
    }
    catch (VdbSQLException e4)
    {
      VtolUtility.displayError(m_frame, e4.reason, e4.sqlStmt);
    }
    
  }

  /**
   * Reopens the template wizard in mode 1 for the selected template. It requires a template
   * selection with a session, and does nothing for a template that is already instantiated. A
   * wizard creation failure is ignored.
   */
  private void onAddObjectsToTemplate()
  {
    if( !doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolTemplate",
        msgBundle.getMessage("8029", false) ) )
    {
      return;
    }
    
    VdbIDLSession session = getSelectedSession();
    
    if( session == null )
    {
      return;
    }
    
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VtoObject object = createVtoObject();
    
    if( object == null )
    {
      return;
    }
    
    VbolTemplate vbolTemplate = VbolTemplateHelper.narrow(object.getBackendObj());
    
    if( ( vbolTemplate == null ) || ( vbolTemplate.isInstantiated() ) )
    {
      //
      // bail if instantiated
      //
      return;
    }
    
    try 
    {
      String strPlanId = vbolTemplate.getObjectName();
      // The wizard is keyed by the template's name and receives 0 as its third argument, as the
      // snapshot group wizard does.
      VtolTemplateWizard vtolTemplatePlan = new VtolTemplateWizard(strPlanId, session, 0, m_vboDbServer);
      
      vtolTemplatePlan.setMode(1);
      
      // The listener is attached before the wizard opens, so the wizard's changes reach the event
      // adapter.
      addToTheVtoAdminListener(vtolTemplatePlan);
      
      ((VtoWizard) (new VtoDBDynamicWizard(m_imgContainer, true, true))).createWizard(vtolTemplatePlan, m_frame);
      
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
    catch (VtoCreationFailureException e)
    {
    }
    
  }
  

  /**
   * Work step for id 6127, run in the status dialog: loads the refresh group, shows the snapshot
   * dialog and adds each chosen snapshot. A failure on one snapshot is shown and the loop moves
   * on; the group is reported modified after the loop even if some additions failed.
   */
  private void onAddToRefreshGroup(StatusDialog sd)
  {

    if( !doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup",
        msgBundle.getMessage("9065", false) ) )
    {
      return;
    }
    
    /**
     * get the current object and initialize it for this wizard
     */
    VtoObject vtoObject = createVtoObject();
    
    if( vtoObject == null )
    {
      return;
    }
    
    VbolRefreshGroup vbolRefreshGroup = 
      VbolRefreshGroupHelper.narrow(vtoObject.getBackendObj());
    
    if( vbolRefreshGroup == null )
    {
      return;
    }

    try 
    {
      // Both stages are loaded before getSnapshots reads the current members.
      vbolRefreshGroup.init(1);
      vbolRefreshGroup.init(2);

      //
      // create a snapshot list and add these to it...
      //
      
      VbolSnapshot allSnapshots[] = vbolRefreshGroup.getSnapshots();

      VxxlSnapshotList vxxList = new VxxlSnapshotList();

      for( int i = 0; i < allSnapshots.length; i++ )
      {
        vxxList.addSnapshot(allSnapshots[i]);
      }
      
      VtolAddSnapDialog addSnapDlg = new VtolAddSnapDialog(m_frame,
          vbolRefreshGroup, vxxList, m_imgContainer);
      
      int response = addSnapDlg.doModal();
      
      if( response == 0 )
      {
        Vector vecSelectedSnapshots = addSnapDlg.getSnapshots();
        
        Enumeration enum12 = vecSelectedSnapshots.elements();
        while( enum12.hasMoreElements() )
        {
          VbolSnapshot snap = (VbolSnapshot)enum12.nextElement();
          try
          {
            Object[] args = new Object[1];
            args[0] = new String(snap.schema + "." + snap.name);
            // The status text names the snapshot being added as "schema.name".
            sd.setText(msgBundle.getMessage("9100", false, args));              
            vbolRefreshGroup.addSnapshot(snap);
          }
          catch (VdbLostConnectionException e)
          {
            VtolUtility.displayError(m_frame, e.reason);
          }
          catch (VdbSQLException e)
          {
            VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
          }
        }
        ((VtolDBObject)vtoObject).notifyObjectModified();
      }
    }
    catch (VboInitFailureException e)
    {
      VtolUtility.displayError(m_frame, e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException");
    }
    
  }

  /**
   * Builds a template object for the selected id whatever the selection's type, loads stage 1 and
   * opens the compare dialog. A load failure is traced only.
   */
  private void onCompareTemplate()
  {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    // The type string is fixed, so the selection's own type is not checked here.
    VtoObject object = createVtoObject("oracle.sysman.vto.vtol.repmgr.VtolTemplate");
    
    if( object == null )
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
      return;
    }
    
    VdbIDLSession session = getSelectedSession();
    
    if( session == null )
    {      return;
    }
    
    try 
    {
      VbolTemplate vbolTemplate = VbolTemplateHelper.narrow(object.getBackendObj());
      vbolTemplate.init(1);
      VtolTemplateCompareDialog dlg = 
          new VtolTemplateCompareDialog(m_imgContainer, m_frame, vbolTemplate);
      dlg.doModal();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
    catch (VboInitFailureException e)
    {
       VxxtTRACE.out(new StringBuffer("Exception: ")
                      .append("VttlCommandHandler.retry")
                      .append(": ")
                      .append(e.getMessage()).toString());
    }
  }
  
  /**
   * Opens the copy template wizard on the selected session. Its wizard object is registered with
   * the event adapter before the wizard opens, and a creation failure is ignored.
   */
  private void onCopyTemplate()
  {
    VdbIDLSession session = getSelectedSession();
    
    if( session == null )
    {
      return;
    }
    
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VtoWizard wizard = new VtolCopyTemplateWizard(m_imgContainer);
    
    try 
    {
      VtolCopyTemplateWizObj copyWizObj = new VtolCopyTemplateWizObj(session, m_vboDbServer);
      addToTheVtoAdminListener(copyWizObj);
      wizard.createWizard(copyWizObj, m_frame);
    }
    catch (VtoCreationFailureException e)
    {
    }
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);    
  }
  
  /**
   * Creates a new object of class strClass through the shared create path, using the first
   * selection's Vxx type and session. Message 9069 is shown when nothing is selected or the
   * selection has no session.
   */
  private void onCreateObject(String strClass)
  {
    EMSelection sel[] = m_selectionManager.getAllSelections();
    
    if( (sel == null) || (sel.length == 0) )
    {
      showUserMessage(msgBundle.getMessage("9069", false), 0);
    }
    else
    {
      int vxxID = sel[0].getVxxType();
      VdbIDLSession sess = sel[0].getTargetSession();
      if (sess == null) { showUserMessage(msgBundle.getMessage("9069", false), 0); return; }
      VtoDBObjectCommandHandler.doCreate(m_vtoApp, m_vboDbServer, 
          m_imgContainer, m_frame, sess, vxxID, strClass);
    }
  }

  /**
   * Opens the property sheet for a new refresh group on the selected session. A creation failure
   * is traced, and shown as an alert only when the exception carries a non-empty message; a new
   * frame is used if the handler has none.
   */
  private void onCreateRefreshGroup()
  {
    EMSelection sel [] = m_selectionManager.getAllSelections();
    
    if( (sel != null) && (sel.length != 0) )
    {
      int vxxTypeID = sel[0].getVxxType();
      VdbIDLSession sess = sel[0].getTargetSession();
      if (sess == null) { showUserMessage(msgBundle.getMessage("9069", false), 0); return; }
      
      try
      {
        // Build the RefreshGroup up.
        VtoObject refreshGrp = new VtolRMRefreshGroup(sess, m_vboDbServer);
        // We need a listener on this to know if we should add ourself to the tree.
        refreshGrp.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());   
        // The listener is added before the sheet is shown, so events raised from the sheet reach
        // the adapter.
        m_vtoApp.getVtoPSManager().show(refreshGrp);
      }
      catch(VtoCreationFailureException vtoCreateEx)
      {
        VxxtTRACE.out("VtoCreationFailureException: " + vtoCreateEx.getMessage(), 15);
        BufferedFrame localFrame;
         if (m_frame != null)
           localFrame = m_frame;
        else
            localFrame = new BufferedFrame();
         
         if ( vtoCreateEx.getMessage() != null && !vtoCreateEx.getMessage().equals(""))
           (new ExceptionAlert(localFrame, vtoCreateEx, 0, 1)).runAlert();
      }
    }
    else
    {
      showUserMessage(msgBundle.getMessage("9069", false), 0);
    }
    
  }

  /**
   * Checks the selected database's version against "8.1.5" before opening the template creation
   * wizard. A result below zero shows message 8672, and either database exception ends the
   * command, with an alert only if the exception has a message. The wizard object is registered
   * with the event adapter before the wizard opens.
   */
  private void onCreateTemplateWizard()
  {
    VdbIDLSession session = getSelectedSession();
    if (session == null) return;
    try
    {
      int value = session.compareDatabaseProductVersionTo("8.1.5");
      if (value < 0)  // Disallow template creation prior to 8.1.5
      {
        String errMsg = msgBundle.getMessage("8672", false);
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        alert.setMessage(errMsg);
        alert.runAlert();
        return;
      }
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.onCreateTemplateWizard(): VdbSQLException: " + ex.getMessage(), 15);
      if ( ex.getMessage() != null && !ex.getMessage().equals(""))
         (new ExceptionAlert(m_frame, ex, 0, 1)).runAlert();    
      return;
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.onCreateTemplateWizard(): VdbLostConnectionException: " + ex.getMessage(), 15);
      if ( ex.getMessage() != null && !ex.getMessage().equals(""))
         (new ExceptionAlert(m_frame, ex, 0, 1)).runAlert();    
      return;
    }
    
    try
    {
      // Build the TemplatePlan up
      VtolTemplateWizard wiz = new VtolTemplateWizard(session, m_vboDbServer);
      // We need a listener on this to know if we should add ourself to the tree.
      addToTheVtoAdminListener(wiz);                                      
 
      ((VtoWizard) (new VtoDBDynamicWizard(m_imgContainer,true, true))).createWizard(wiz, m_frame);
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
    catch(VtoCreationFailureException vtoCreateEx)
    {
      // A creation failure shows message 5942.
      showUserMessage(msgBundle.getMessage("5942", false), 0);
    }
    
  }
  
  /**
   * Opens the template script wizard after the same "8.1.5" version check as
   * onCreateTemplateWizard, then refreshes the details tab.
   */
  private void onOffLine()
  {
    VdbIDLSession session = getSelectedSession();
    if (session == null) return;
    try
    {
      int value = session.compareDatabaseProductVersionTo("8.1.5");
      if (value < 0)  // Disallow prior to 8.1.5
      {
        String errMsg = msgBundle.getMessage("8672", false);
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        alert.setMessage(errMsg);
        alert.runAlert();
        return;
      }
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.onOffLine(): VdbSQLException: " + ex.getMessage(), 15);
      if ( ex.getMessage() != null && !ex.getMessage().equals(""))
         (new ExceptionAlert(m_frame, ex, 0, 1)).runAlert();    
      return;
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.onOffLine(): VdbLostConnectionException: " + ex.getMessage(), 15);
      if ( ex.getMessage() != null && !ex.getMessage().equals(""))
         (new ExceptionAlert(m_frame, ex, 0, 1)).runAlert();    
      return;
    }
    
    String emSetObjName = null;
    EMSelection sel [] = m_selectionManager.getAllSelections();
  
    if ((sel != null) && (sel.length != 0)) {
      // The session is read again from the selection itself, without the session-manager fallback,
      // so a selection without its own session ends the command here even though the version check
      // passed.
      session = sel[0].getTargetSession();
      if (session == null) return;
      // A template name goes to the wizard only when the selected item's type is
      // "oracle_sysman_template"; otherwise the wizard receives null.
      if (sel[0].getType().equals("oracle_sysman_template"))
        emSetObjName = sel[0].getID();
    }
      
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VtoWizard wizard = new VtoDBDynamicWizard(m_imgContainer, true, true);
      
    try 
    {
      VtolTemScriptWizard tsw = new VtolTemScriptWizard(session, m_vboDbServer, emSetObjName );
      addToTheVtoAdminListener(tsw);
      wizard.createWizard(tsw, m_frame);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("VtoCreationFailureException in VttlCmdHandler.onOffLine");
    }
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
  
    // Runs after the wizard call returns, whether or not creation succeeded.
    refreshDetail(); // refresh the details tab

  } // onOffLine

  /**
   * Opens the post-instantiation cleanup dialog for the selected session, pre-filled with the
   * selected template name when the selection has Vxx type 135. Unless the user cancelled, the
   * property sheets of the template named in the dialog are refreshed. The finally block restores
   * the cursor on every path.
   */
  private void onPostInstCleanup()
  {
    if (!isIasSupported())
    {
      return;
    }
    
    try 
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
      String emSetObjName = null;
      
      emSetObjName = (selectionIsIasTemplate()) ? getSelectedIasTemplateName() : null;
      VdbIDLSession session = getSelectedSession();
      VtolIasPostInstantiationCleanupDialog dlg =
                        new VtolIasPostInstantiationCleanupDialog(m_frame,
                                                                  session, 
                                                                  m_vboDbServer, 
                                                                  emSetObjName);                                       
 
      dlg.setVisible(true);
 
      if (dlg.userCancelled() == false) 
        refreshIasTemplateEmbeddedPropertySheets(dlg.getTemplateName(),session);              
    }
    catch (VdbLostConnectionException lostCEx)
    {
      VtolUtility.displayError(m_frame, lostCEx.reason);
    }
    catch (VdbSQLException sqlEx)
    {
      VtolUtility.displayError(m_frame, sqlEx.reason, sqlEx.sqlStmt);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
    
  }
  
  /**
   * Same flow as onPostInstCleanup with the prepare-for-export dialog, guarded by two more checks.
   * With a client runtime present, the console must still be connected to OMS, and the navigation
   * tree's detail view must agree to change. Without a client runtime both checks are skipped.
   */
  private void onPrepareForExport()
  {
    if (!isIasSupported())
    {
      return;
    }
    
    // verify that we are still connected to OMS.
    if (m_clientRuntime != null && !m_clientRuntime.isConnectedToOMS())
    {
      VtolUtility.displayError(m_frame, msgBundle.getMessage("5801", false));
      return;
    }
    
    // stop unless the detail view allows the change
    DetailView  detailView = (m_clientRuntime == null) ? null : ((VtaEmTree)m_clientRuntime.getResource("EMSDK_NAV_TREE_RSC")).getDetailView(); 
    // When detailChanging returns false, the command stops without a message.
    if (detailView != null && !detailView.detailChanging())
    {
      return;
    }
    
   try 
   {
     VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
     String emSetObjName = null;
     
     emSetObjName = (selectionIsIasTemplate()) ? getSelectedIasTemplateName() : null;
     VdbIDLSession session = getSelectedSession();
     VtolIasPrepForExportDialog dlg =
                       new VtolIasPrepForExportDialog(m_frame,
                                                      session, 
                                                      m_vboDbServer, 
                                                      emSetObjName);
 
     dlg.setVisible(true);
 
     if (dlg.userCancelled() == false)     
       refreshIasTemplateEmbeddedPropertySheets(dlg.getTemplateName(),session);        
   }
   catch (VdbLostConnectionException lostCEx)
   {
     VtolUtility.displayError(m_frame, lostCEx.reason);
   }
   catch (VdbSQLException sqlEx)
   {
     VtolUtility.displayError(m_frame, sqlEx.reason, sqlEx.sqlStmt);
   }
   finally
   {
     VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
   }    
    
  }  

  /**
   * Work step for id 6203: builds the selected object, narrows it to an instantiated template,
   * loads stage 1 and refreshes it. Each exception is shown to the user, while a null object or
   * narrow result returns without a message.
   */
  private void onRefreshNow(StatusDialog sd)
  {
    try 
    {
      VtoObject object = createVtoObject();
    
      if( object == null )
      {
        return;
      }
    
      VbolInstantiatedIasTemplate instTemplate = 
          VbolInstantiatedIasTemplateHelper.narrow(object.getBackendObj());
    
      if( instTemplate == null )
      {
        return;
      }
      
      // setup the display dialog
      sd.setText(msgBundle.getMessage("3860", false));

      // call the refresh
      instTemplate.init(1);
      instTemplate.refresh();
    }
    catch(VboInitFailureException e)
    {
      VtolUtility.displayError(m_frame, e.reason);
    }
    catch(VbolTemplateMethodFailedException e)
    {
      VtolUtility.displayError(m_frame, e.reason);
    }
    catch(VboInsufficientInitException e)
    {
      VtolUtility.displayError(m_frame, msgBundle.getMessage("2003"));
    }
  }

  /**
   * Opens the setup wizard with the given action and the list of database targets. A missing
   * session returns silently, and a wizard creation failure is ignored.
   */
  private void onSetupWizard(int iAction)
  {
    VdbIDLSession session = getSelectedSession();
    
    if( session == null )
    {
      return;
    }

    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    
    // Empty when no client runtime is set.
    Vector vecTargets = getTargetList();
    
    VtoWizard wizard = new VtolSetupWizard(m_imgContainer);
    
    try 
    {
      VtolSetupWizObj setupWizObj = new VtolSetupWizObj(session, m_vboDbServer, iAction, vecTargets);
      
      wizard.createWizard(setupWizObj, m_frame);
    }
    catch (VtoCreationFailureException e)
    {
    }

    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);

  } // onSetupWizard

  /**
   * Opens the snapshot group wizard on the selected session without a plan id, unlike
   * addObjectToSnapshotGroup; creation failures are traced only.
   */
  private void onSnapshotGroupWizard()
  {
    VdbIDLSession session = getSelectedSession();
    
    if( session == null )
    {
      return;
    }
    
    VtoWizard wizard = new VtoDBDynamicWizard(m_imgContainer, true, true);
    
    try 
    {
      VtolSnapshotGroupWizard snapGrpWiz = new VtolSnapshotGroupWizard(session, m_vboDbServer);
      addToTheVtoAdminListener(snapGrpWiz);
      
      wizard.createWizard(
         snapGrpWiz, m_frame);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("VtoCreationFailureException in VttlCommandHandler.onSnapshotGroupWizard");
    }
  
  }
  
  /**
   * Opens the Streams setup wizard. When the database is not in archivelog mode, or its mode could
   * not be read, a warning is shown first; a response of 4 ends the command, and any other
   * response continues.
   */
  private void onStreamsSetup()
  {
    VdbIDLSession session = getSelectedSession();
    if( session == null )
    {
      return;
    }

    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VtoWizard wizard = new VtoDBDynamicWizard(m_imgContainer, true, true);

    try 
    {
      if (!isArchivelogMode(session)) {
        AppAlert alert;
        String warningMessage = msgBundle.getMessage("10075", false);
        BufferedFrame localFrame;
        if (m_frame != null) {
          localFrame = m_frame;
        } else {
          localFrame = new BufferedFrame();
        }
        // A new frame is created only when the handler has none.
        alert = new AppAlert(localFrame, warningMessage, 1, 5);
        alert.setDefaultButton(1);
        int response = alert.runAlert();

        if (response == 4)
          return;
      }
      // The target list is fetched again here, so it is empty without a client runtime; m_client
      // is null unless the EMClient constructor was used.
      VtolStreamsSetupWizardObject ssw = new VtolStreamsSetupWizardObject(session, m_vboDbServer, getTargetList(), m_client);
      wizard.createWizard(ssw, m_frame);
    }
    catch (VtoCreationFailureException vles)
    {
      VxxtTRACE.out("VtoCreationFailureException: " + vles.getMessage(), 15);
      BufferedFrame localFrame;
      if (m_frame != null)
        localFrame = m_frame;
      else
        localFrame = new BufferedFrame();
      
      if ( vles.getMessage() != null && !vles.getMessage().equals(""))
        (new ExceptionAlert(localFrame, vles, 0, 1)).runAlert();
    }
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
  }
    
  //
  // this method will refresh just the details tab if in view
  //
  private void refreshDetail()
  {
    // Skipped without a client runtime; the navigation tree resource must be a VtaEmTree for the
    // cast to succeed.
    if (m_clientRuntime == null) { return; }
    DetailView detailView = ((VtaEmTree)m_clientRuntime.getResource("EMSDK_NAV_TREE_RSC")).getDetailView(); 
    // instanceof is false for null, so a missing detail view also returns here.
    if (!(detailView instanceof TreeDetailAdapter)) { return; }
    TreeDetailAdapter treeDetailAdapter = (TreeDetailAdapter) detailView;
    
    if (treeDetailAdapter != null)
    {
      treeDetailAdapter.refreshDetail();
    }
  }
  
  /**
   * Builds a fresh template object by name on the given session and fires OBJECT_MODIFIED for it
   * through the shared event adapter, so that the adapter's listeners learn the template changed.
   */
  private void refreshIasTemplateEmbeddedPropertySheets(String templateName, VdbIDLSession session) 
  {
                                   
    // notify the listeners that the template was modified
    VtoObject iasTemplate;
    iasTemplate = RMUtility.createVtoObject(templateName, "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate", session, m_vboDbServer);
    VtoAdminObjectEvent event = new VtoAdminObjectEvent(iasTemplate, VtoAdminObjectEvent.OBJECT_MODIFIED);
    m_vtoApp.getVtoEventAdapter().objectModified(event);
    
  }

  /**
   * Returns true only when the first selection has Vxx type 110 or 112, the same types OKToDrop
   * accepts.
   */
  private boolean removingReplicationType()
  {
    int iVxxType = 0;
    EMSelection sel [] = m_selectionManager.getAllSelections();
  
    if ( (sel == null) || (sel.length == 0) ) return false;
    
    iVxxType = sel[0].getVxxType();
    if ((iVxxType == 110)
        || (iVxxType == 112)) {
      return true;
    } else
        return false;
  }

  /**
   * True only when the first selection has Vxx type 135; false when nothing is selected.
   */
  private boolean selectionIsIasTemplate()
  {
    EMSelection sel [] = m_selectionManager.getAllSelections();
  
    if ((sel != null) && (sel.length > 0)) 
      return sel[0].getVxxType() == 135;
  
    return false;

  }

  /**
   * Registers this handler as a system listener, and as a command listener for 911 and each menu
   * command id; the cast requires the adapter to be an ApplicationAdapter. A new command id needs
   * both a case in commandIssued and a registration here.
   */
  public void setAdapter( SystemCommandAdapter adapter ) {
    adapter.addSystemListener( this );

    ((ApplicationAdapter)adapter).addCommandListener(this, 911 );
    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6001 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6040 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6043 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6120 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6121 ); 
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6122 ); 
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6123 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6124 ); 
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6125 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6126 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6127 ); 
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6128 ); 
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6130 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6132 ); 
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6133 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6134 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6136 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6137 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6138 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6139 );
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6140 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6160 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6161 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6162 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6180 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6181 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6014 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6200 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6201 );    
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6202 );        
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6203 );     
    ((ApplicationAdapter)adapter)
      .addCommandListener(this, 6204 ); 
  }

  // Shows the alternate key dialog when the table has no primary key.
  private void setAlternateKey(VbolRepObject selObj, VboDBObject vboRepGroup)
  {
    // The "CheckPrimaryKey" statement gets two substitution values, added in the order table name
    // first, then schema.
    VdbSQLList al = new VtolRepObjectsSQLList();
    VdbParamList params = new VdbParamList();
    params.addItem(selObj.name);
    params.addItem(selObj.schema);
    VdbSQLItem item = al.getSQLItem("CheckPrimaryKey");
    try
    {
      VdbStringResultSet result = new VdbStringResultSet(
        vboRepGroup.executeQuery(item.doSubs(params)));
      int len = result.getNumRows();
      // Zero rows means the check found no key, and only then is the alternate key dialog built
      // for the table.
      if (len == 0)
      {
        VtolSetAltKeyDialog altKeyD = new VtolSetAltKeyDialog(m_frame,
          VbolRMBaseObjectHelper.narrow(vboRepGroup), selObj);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(m_frame, e.reason);
    }
    catch (VdbSQLException e1)
    {
      VtolUtility.displayError(m_frame, e1.reason, e1.sqlStmt);
    }
  }
  
  /**
   * Supplies the runtime needed for target lists, the detail refresh and the OMS and detail-view
   * checks.
   */
  public void setClientRuntime(ClientRuntime cr)
  {
  	m_clientRuntime = cr;
  }

  /**
   * Opens the group drop dialog, titled with message 4038 for a master group or 4039 for a
   * snapshot group, followed by the group name. Only a response of 0 stores the chosen options in
   * the drop fields and returns true; a cancel leaves those fields unchanged.
   */
  private boolean setRepGroupDropAttributes( VboObject obj, boolean bIsMaster )
  {
    boolean bProceed = false;
    VtolGrpDropDialog dropDlg = null;
    String title     = null;
    
    if( bIsMaster )
    {
      VbolMasterGroup mg = VbolMasterGroupHelper.narrow( obj );
      title   = msgBundle.getMessage("4038",false) + ": " + ((VbolRMObject)mg).getObjectName();
      dropDlg = new VtolGrpDropDialog( m_frame, title, mg );
    }
    else
    {
      VbolSnapshotGroup sg = VbolSnapshotGroupHelper.narrow( obj );
      title   = msgBundle.getMessage("4039",false) + ": " + ((VbolRMObject)sg).getObjectName();
      dropDlg = new VtolGrpDropDialog( m_frame, title,  sg );
    }

    int iResponse = dropDlg.doModal();

    if( iResponse == 0 )
    {
      m_bDropObjects  = dropDlg.getDropObjects();
      m_bDropAllSites = dropDlg.getDropAllSites();
      bProceed = true;
    }
    else
    {
      bProceed = false;
    }

    return bProceed;
  }


  /**
   * Only the cursor changes.
   */
  private void showReady() {
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
  }

  /**
   * Sets only the wait cursor.
   */
  private void showStatus(String strStatus) {
  
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
  }

  /**
   * Shows strMessage under an empty title and waits for the user; this alert is built with 1 as
   * its third argument, where the question alerts use 3.
   */
  private void showUserMessage(String strMessage, int iAlertType) 
  {
    AppAlert alert = new AppAlert(m_frame, iAlertType, 1);
    ((BufferedDialog)alert).setTitle("");
    alert.setMessage(strMessage);
    alert.runAlert();
  
  }

  /**
   * Asks the question under an empty title; see the three-argument form.
   */
  private int showUserQuestion(String strMessage, int iAlertType) {
    return showUserQuestion(strMessage, "",  iAlertType);
  }

  /**
   * Returns the raw answer from runAlert, with button 2 set as the default; callers treat 1 as
   * consent.
   */
  private int showUserQuestion(String strMessage, String title, int iAlertType)
  {
    AppAlert alert = new AppAlert(m_frame, iAlertType, 3);
    ((BufferedDialog)alert).setTitle(title);
    alert.setMessage(strMessage);
    alert.setDefaultButton (2);
  
    return alert.runAlert();

  }

}
