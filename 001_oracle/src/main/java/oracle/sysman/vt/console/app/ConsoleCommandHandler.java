/*
 * Turns console menu commands and system commands into actions on the navigator tree, the back-end
 * target services and a set of dialogs. The constructor registers the handler with the runtime's
 * command adapter for a fixed list of command ids; commandIssued(CommandEvent) then switches on
 * the id and calls a private action, while commandIssued(SystemEvent) handles a second group of
 * ids and reports whether it acted. The only state held is the ClientRuntime, and each helper
 * looks up the frame, client, tree, target manager or selection manager in it by resource key on
 * every call. Most actions read the current selection, act on its first entry, call a back-end
 * service, report through an alert and then refresh the navigator. Ping-agent and listener-status
 * run their back-end calls on a new thread and report through a dialog handed to the console
 * worker.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.BlackoutPeriodDlg;
import oracle.sysman.emSDK.client.consoleIntegration.InvalidBlackoutPeriodException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.OperationFailedException;
import oracle.sysman.emSDK.client.omsClient.TargetHasNoAgentException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnAgentStatus;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vt.console.config.ManagementRegionsClientObj;
import oracle.sysman.vt.console.config.ManagementRegionsPropSheet;
import oracle.sysman.vt.reporting.gui.EMReportingCommandHandler;
import oracle.sysman.vt.slr.SlrWizardApp;
import oracle.sysman.vtaDbApp.VtaDBTreePrefCmd;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.VtcApplication;
import oracle.sysman.vtcConsole.VtcManageUsersDialog;
import oracle.sysman.vtcConsole.VtcPalette;
import oracle.sysman.vtcConsole.VtcReportDataPurgeDlg;
import oracle.sysman.vtcConsole.VtcWriteTnsNames;
import oracle.sysman.vtcConsole.vtcd.Discovery;
import oracle.sysman.vtcv.VtcvAccessDialog;
import oracle.sysman.vtcv.VtcvPEConfigurationDlg;
import oracle.sysman.vtcv.VtcvUserPrefCmdListener;
import oracle.sysman.vth.VthAddConnCmd;
import oracle.sysman.vth.VthEditCredCmd;
import oracle.sysman.vth.VthTargetsSource;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vto.vtos.VtosSQLLogFileOptionsDlg;
import oracle.sysman.vto.vtos.VtosSQLLogOptionsDlg;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import oracle.sysman.vtaFramework.VTACommand;
import oracle.sysman.vtcConsole.VtcCommand;
import oracle.sysman.vts.VtsCommand;

/**
 * Listens for both plain command events and system events from one SystemCommandAdapter; both
 * callbacks reach the same private actions, which share no state beyond the runtime reference.
 */
public class ConsoleCommandHandler implements SystemListener, CommandListener
{
  /**
   * Static bundle that holds the text of most alerts and dialog messages here; message keys are
   * looked up by string at each use.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  /**
   * Static bundle used only by setTotalBlackout for its confirmation questions; showProdInfo and
   * viewAppHistory fetch their own "Vta" bundle through MessageBundle.getMessageBundle instead.
   */
  private static MessageBundle m_vtaBundle = new MessageBundle("Vta");  
  /**
   * The only instance state: every getter resolves its object from this runtime by key, so it must
   * be set before anything else runs, which is why the constructor assigns it before calling
   * setAdapter.
   */
  private ClientRuntime                        m_cltRT               = null;

  public ConsoleCommandHandler(ClientRuntime crt)
  {
    m_cltRT =  crt;
    // The runtime must already hold a command adapter under this key, because setAdapter calls
    // methods on it at once to register this handler for every command id it serves.
    setAdapter((SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC"));
  }

  /**
   * Opens the create-object dialog built from the shared runtime so it can find the same resources
   * this handler uses.
   */
  private void _doCreate()
  {
    CreateObjectDialog dialog = new CreateObjectDialog(m_cltRT);
    dialog.setVisible(true);

  }

  
  /**
   * Builds a targets source over the main tree and the client's standalone credential store, runs
   * the add-connection command against that same store, and refreshes the navigator after run
   * returns so a newly stored connection can show in the tree.
   */
  private void addDbConnection()
  {
    EMClient client = getClient();
    VtaEmTree tree = getMainTree();
    VthTargetsSource targetsSource = 
      new VthTargetsSource(tree, client, client.getStandaloneStore());
    VthAddConnCmd cmd = 
      new VthAddConnCmd(getBufferedFrame(),
        client.getStandaloneStore(), targetsSource);
    cmd.run();
    refreshNavigator();
  }

  /**
   * Handles menu commands; nothing runs until the application frame resource exists, so a command
   * that arrives before the frame is registered is dropped silently.
   */
  public void commandIssued(CommandEvent event)
  {

    java.awt.Component parent = getBufferedFrame();
    if (parent == null)
      return;

    // The frame cursor is captured first so the finally block can put it back whatever cursor the
    // chosen action left behind, including after a CORBA failure.
    java.awt.Cursor oldCursor = parent.getCursor();
    try
    {
      // Each id handled here is also registered in setAdapter, so adding a case needs a matching
      // addCommandListener call there; ids with no case fall through and do nothing.
      switch (event.getCommandId())
      {
        case VTACommand.PROD_INFO:
          showProdInfo();
          break;
        case VTACommand.QUICK_TOUR:
          // False selects the index quick-tour resource rather than the console one.
          showQuickTour(false);
          break;
        case VtcCommand.RELAUNCH:
          relaunchConsole();
          break;
        case VtcCommand.EXIT:
          exitConsole();
          break;
        case 630:
          // Id 630 carries the application name in the command string; an event without one is
          // ignored.
          if (event.getCommand() != null)
            launchApplication(event.getCommand());
          break;
        case 11007:
          viewAppHistory();
          break;
        case 11013:
          findChild();
          break;
        case VtcCommand.LOGSQLTOTABLE:
          logSQLToTable();
          break;
        case VtcCommand.LOGSQLTOFILE:
          logSQLToFile();
          break;
        case VtcCommand.VIEWSQLLOGTABLE:
          viewSQLLogTable();
          break;
        case VtsCommand.TREE_PREFERENCES:
          editTreePreferences();
          break;
        case 11016:
          editFontPreferences();
          break;
        case 601:
          // Ids 601 and 602 share one method: 601 passes true and 602 passes false for the first
          // selected target.
          setTotalBlackout(true);
          break;
        case 602:
          setTotalBlackout(false);
          break;
        case 603:
          launchBlackoutPeriodDlg();
          break;
        case 16010:
          editCredential();
          break;
        case 16000:
          addDbConnection();
          break;
        case 16001:
          deleteDbConnection();
          break;
        case VtcCommand.TNS_CONFIGURATION:
         {
            // The repository session is held only for the TNS file generation and released in the
            // finally even if generation throws; the null check is needed because getRepSession
            // returns null when the session key is rejected.
            VdbIDLSession vdbSession = null;
            try
            {
              if (VxxtTRACE.isLevelEnabled(2))
                VxxtTRACE.out("TNS Configure ...");  
              vdbSession = getRepSession();
              VtcWriteTnsNames tnsName = new VtcWriteTnsNames(getContainer());
              tnsName.generateTNSFile(vdbSession);
            }
            finally
            {
             if ( vdbSession != null )
               releaseRepSession( vdbSession );
            }
          }
          break;
        case VtcCommand.PAGING_EMAIL_CONFIG:
          launchPEConfigDlg();
          break;
        case VtcCommand.PREFERENCES:
        case VtcCommand.PREF_CRED_PREFERENCES:
          // Both preference ids go to one fresh listener, which receives the original event so it
          // can tell the two ids apart.
          VtcvUserPrefCmdListener usrPrefCmdLtnr = new VtcvUserPrefCmdListener();
          usrPrefCmdLtnr.commandIssued(event);
          break;
        case VtcCommand.ADD_NODE:
          // The tree shows a wait cursor for the duration of the discovery, refresh or topology
          // work and is set back to the default cursor when that work returns.
          setTreeCursor(java.awt.Cursor.WAIT_CURSOR);
          doAddNode();
          setTreeCursor(java.awt.Cursor.DEFAULT_CURSOR);
          break;
        case VtcCommand.REFRESH_VIEW:
          setTreeCursor(java.awt.Cursor.WAIT_CURSOR);
          refreshNavigator();
          setTreeCursor(java.awt.Cursor.DEFAULT_CURSOR);
          break;
        case VtcCommand.REFRESH_TOPOLOGY:
          setTreeCursor(java.awt.Cursor.WAIT_CURSOR);
          refreshTopology();
          setTreeCursor(java.awt.Cursor.DEFAULT_CURSOR);
          break;
        case VtcCommand.PING_AGENT:
          pingAgent();
          break;
        case VtcCommand.LSNR_STATUS:
          listenerStatus();
          break;
        case VtcCommand.MANAGE_USERS:
          // The manage-users dialog is told whether the session user is a superuser; it is packed
          // before being shown so its size follows its contents.
          VtcManageUsersDialog manageUsersDialog = 
            new VtcManageUsersDialog(getBufferedFrame(), isSuperUser());
          manageUsersDialog.pack(); 
          manageUsersDialog.setVisible( true );
          break;
        case VtcCommand.ACEESS_TO_SERVICES:
          launchAccessToServicesDlg();
          break;
        case VtcCommand.CREATE:
          _doCreate();
          break;
        case VtcCommand.REPORT_DATA_PURGE:
          setReportDataPurge();
          break;
        case VtcCommand.CONFIGURE_MANAGEMENT_REGIONS:
            // A fresh client object is edited in a modal property sheet over the application
            // frame.
            ManagementRegionsClientObj ctObj = new ManagementRegionsClientObj();
            VtoPropertySheet manReg = 
              new ManagementRegionsPropSheet(getImageLoader());
            manReg.createModal(ctObj, getBufferedFrame());
          break;
        case 10527:
          doSearch();
          break;
      }

    }
    catch (SystemException ce)
    {
      Client.corbaExceptionEncountered(ce);
    }
    finally
    {
      // restore cursor.
      VtxWindowsUtil.setCursor(oldCursor, getBufferedFrame());
    }
  }

  /**
   * Handles system events and returns true when it took the event, false for ids it does not
   * serve; doRemove and the tear-off actions supply their own result, and a CORBA failure is
   * reported and then counted as handled by returning true.
   */
  public boolean commandIssued(SystemEvent event)
  {
    try
    {
      switch (event.getCommandId())
      {
        case 931:
          return createSLReport();
          
        case 913:
          return doTearOff();
          
        case 914:
          return undoTearOff();
          
        case 911:
          return doRemove();
          
        case 930:
          // Related reports are shown only when connected to the management server, yet the event
          // counts as handled in both cases.
          if ( this.m_cltRT.isConnectedToOMS() )
           EMReportingCommandHandler.showRelatedReports();
          return true; 

        default:
          return false;
      }
    }

    catch (SystemException ce)
    {
      Client.corbaExceptionEncountered(ce);
    }
    return true;
  }

  /**
   * Starts the service-level report wizard with a launch context holding the client, its
   * credential and the frame; if the credential cannot be read the context is never set, but the
   * wizard is still initialised and started, and the method always returns true.
   */
  private boolean createSLReport()
  {
    SlrWizardApp ctrl = new SlrWizardApp();

    try
    {
      LaunchContext lc = new LaunchContext();
      lc.credentials = getClient().getCredential(); // Security credentials
      lc.frame = getBufferedFrame();
      lc.client = getClient();
      ctrl.setLaunchContext(lc);
    }
    catch (InitException e)
    {
      VxxtTRACE.out("Could not get client credentials.\n" + e.toString());
    }

    ctrl.init();
    ctrl.start();

    return true;
  }

  /**
   * Deletes stored database connections for every selected target of database type, asking for
   * confirmation once per target; other target types are skipped, an empty selection does nothing
   * and a null selection shows alert "1118".
   */
  private void deleteDbConnection()
  {
    String targetName;
    MessageBundle vthBundle = MessageBundle.getMessageBundle("Vth");
    String message;
    EMSelectionManager selManager = getEMSelectionManager();
    EMSelection[] selections = selManager.getAllSelections();
    if (selections == null)
    {
      message = m_msgBundle.getMessage("1118", false);
      AppAlert alert = new AppAlert(getBufferedFrame(), message, 0, 1);
      alert.runAlert();
      return;
    }
    
    for (int i = 0; i < selections.length; ++i)
    {
      if (selections[i].getTargetType().equals("oracle_sysman_database"))
      {
        targetName = selections[i].getTargetName();
        AppAlert alert = new AppAlert(getBufferedFrame(), 1, 3);
        
        alert.setDefaultButton(2);
        message = vthBundle.getMessage("3210", false, 
                                       new Object[] {targetName});
        alert.setMessage(message);
        // Only an alert result of 1 goes on to delete; any other result leaves that connection and
        // moves on to the next selection.
        switch (alert.runAlert())
        {
          case 1:
            VtaDbSessionManager sessionManager = 
              (VtaDbSessionManager)m_cltRT.getResource("DB_SESSION_MGR_RSC");
            // The cached database session for the target is dropped first, then its credential is
            // removed from the standalone store.
            sessionManager.removeVdbSession(targetName);
            CredentialRegistry credRegistry = getClient().getStandaloneStore();
            // The store is reloaded before the removal so that save writes back its freshly loaded
            // contents with only this one entry taken out.
            credRegistry.load();
            credRegistry.removeDBCredential(targetName);
            credRegistry.save();
            VtaEmTree tree = getMainTree();
            // A new targets source rebuilds its data from the updated store before the navigator
            // refresh, so the deleted connection no longer appears.
            TreeDataSource srcData = 
              new VthTargetsSource(tree, getClient(), getClient().getStandaloneStore());
            srcData.refreshData();
            refreshNavigator();
            break;
        }
      }
    }
  }

  /**
   * Switches the tree between its normal and by-schema display; it does nothing when the requested
   * mode is already active.
   */
  private void displayTree(boolean show)
  {
    if ((getConsoleComponent()).getShowBySchema() == show)
      return;

    DTree mainTree = getMainTree();
    DTreeItem item = mainTree.getSelection().getSelectionRanges()
                             .getFirstItem();

    // Walks up from the first selected item to the nearest enclosing database node, which is
    // reselected before the display mode changes; with no such ancestor the selection is left as
    // it is.
    while ((item != null) && !(item instanceof VtaEmTreeDatabaseNode))
    {
      item = item.getParent();
    }

    if (item != null)
      mainTree.getSelection().selectItem(item);

    (getConsoleComponent()).setShowBySchema(show);
  }

  /**
   * Runs node discovery and refreshes the navigator only when discovery reports that it changed
   * something.
   */
  public void doAddNode()
  {
    if (Discovery.launchDiscovery(getContainer(), getBufferedFrame(), getClient()))
    {
      refreshNavigator();
    }
  }

  /**
   * Removes the first selected target through the back-end discovery service and returns the
   * handled flag for the system event; without a management-server connection only database
   * connections can be removed, through deleteDbConnection, and when connected only a superuser
   * may remove anything.
   */
  public boolean doRemove()
  {
    boolean isFromOMS = m_cltRT.isConnectedToOMS();

    SelectionManager selManager = getSelectionManager();
    Selection[] selections = selManager.getAllSelections();
    // With nothing selected the event is reported as not handled.
    if ((selections == null) || (selections.length == 0))
      return false;
    
    String targetType = selections[0].getType();
    String targetId = selections[0].getID();

    if (!isFromOMS)
    {
      if (targetType.equals("oracle_sysman_database"))
      {
         deleteDbConnection();
         return true;
      }
      return false;
    }
    
    if (!getClient().isSuperUser())
    {
      return false;
    }
    
    Target[] iasTargetLst = null;

    boolean status = true;
    BufferedFrame parent = getBufferedFrame();
    // The display label is worked out before any back-end work so it can go into the confirmation
    // message; it falls back to the raw type string.
    String targetTypeMsg =  getTypeDisplayStr(targetType);

    try
    {
      try
      {
        VdnTargetDiscovery targetDiscovery = EMClient.getBackendTargetDiscovery();
        VdnTarget[] removeTargets = new VdnTarget[1];
        removeTargets[0] = new VdnTarget(targetId, targetType); 
        // For a node, the single-target array is replaced by every target found at that node's
        // location, so the same array later drives the tree refresh of the affected types.
        if (targetType.equalsIgnoreCase("oracle_sysman_node"))
        {
          // Enumerate all services on the node to see if any OPS database exists.
          removeTargets = getServicesOnNode(new VdnTarget(targetId, targetType));
          // The warning appears only when the node reports more than one target; it starts with
          // message "1010" and gains one OPS section per OPS target that has other instances.
          if (removeTargets.length > 1)
          {
            String warnmsg = m_msgBundle.getMessage("1010", false);
               
            String opswarn = getOPSWarn(targetId, removeTargets);
            if (opswarn != null)
              warnmsg = warnmsg + opswarn;
        
            AppAlert alert = new AppAlert(parent, warnmsg, 1, 3);  
            // Any answer other than 1 ends here with status still true, so the event counts as
            // handled though nothing was removed.
            if (alert.runAlert() != 1)
              return status;
          }
        }

 
        // For a composite ias target, the components that name it are gathered first so they can
        // be removed before the composite itself.
        if (targetType.equalsIgnoreCase("oracle_ias"))
          iasTargetLst = enumerateIasTargets(targetId);
      
        java.awt.Cursor oldCursor = parent.getCursor();
        // The wait cursor set here is reset to the default cursor in the outer finally, not to the
        // cursor held before.
        VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, parent);
        status = true;
        EMClientRegistry clientReg;
        clientReg = getEMClientRegistry();
        // Only types that the client registry reports as services are removed; any other type
        // makes the method return false.
        boolean needsToBeDeleted =  clientReg.isaService(targetType);
        if (needsToBeDeleted)
        {
            Object args[] = {targetTypeMsg, targetId};
            // The confirmation text is message "2000" formatted with the display label as argument
            // 0 and the target id as argument 1.
            String quesMsg = MessageFormat.format(m_msgBundle.getMessage("2000", false), args);
            AppAlert alert  = new  AppAlert(parent, quesMsg, 1, 3); 
            
            if (alert.runAlert() ==  1)
            {
               // Stays true while the composite may still be removed; a component whose removal
               // fails and which still exists afterwards, or whose check throws, clears it, stops
               // the loop and leaves the composite in place.
               boolean stay = true;
              
               if (iasTargetLst != null)
               {
                 for (int i=0; i<iasTargetLst.length; i++)
                 {
                   // Entries that enumerateIasTargets cleared because they belong to another
                   // composite are skipped.
                   if (iasTargetLst[i] == null)
                   continue;
                  
                   if (stay == false)
                    break;
                  
                   try
                   {
                     VdnTarget target;
                     target = new VdnTarget(iasTargetLst[i].name, iasTargetLst[i].type);
                     targetDiscovery.removeTarget(getSessionKey(), target);
                   }
                   catch (VdnTargetRemovalException ee)
                   {

                     try
                     {
                        // The error dialog is given the composite target being removed, not the
                        // component whose removal failed.
                        handleTargetRemovalException(ee, new VdnTarget(targetId, targetType));
                        // A component that the target manager can still describe after the failure
                        // was not removed, so the composite must stay.
                        TargetInfo targetInfo = getTargetManager().getTargetInfo(iasTargetLst[i]);
                        if( targetInfo != null ) //ias was not removed
                         stay = false;
                     }
                     catch ( Exception ce)
                     {
                       VxxtTRACE.out(ce);
                       stay = false;
                     }
                    }
                    
                  }
                  
                }
                if (stay)
                {
                   VdnTarget target = new VdnTarget(targetId, targetType);
                   targetDiscovery.removeTarget(getSessionKey(), target);
                   // Refreshes tree nodes of every type in removeTargets: for a node this covers
                   // all the services found on it, for other targets only the target's own type.
                   refreshServicesInTree(removeTargets);
                   status = true;
                }
              }
        }
        else
          status = false;
      }
      catch (VdnTargetRemovalException ee) 
      {
        // A failed removal of the main target goes to the deletion error dialog, which for a node
        // whose agent is down offers forced removal; any failure while showing that dialog is only
        // traced.
        try
        {
          handleTargetRemovalException(ee, new VdnTarget(targetId, targetType));
        }
        catch ( Exception ce)
        {
          VxxtTRACE.out(ce);
        }
      }
      catch (VxxSecurityException se) 
      {
        VxxtTRACE.out(se);
      } 
      catch (VdnException se) 
      {
        AppAlert dialog = new AppAlert(parent, se.reason, 0, 9);
        dialog.setHelpBook("master");
        dialog.setHelpTopic("VtcnCommandHandler_targetRemovalError");
      }
      catch (VdnTypeException se)
      {
        VxxtTRACE.out(se);
      }
    }
    catch (Throwable t)
    {
      // any other failure leaves the current status unchanged
    }
    finally
    {
      VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, parent);
    }
   
   return status;
  }

  /**
   * Opens the search application over all current selections with the client's credential, showing
   * a wait cursor on the tree while it is being built; with no selection nothing happens, and a
   * credential failure is only traced.
   */
  private void doSearch()
  {
    EMSelectionManager selManager = getEMSelectionManager();
    EMSelection[] selections = selManager.getAllSelections();
    if ((selections == null) || (selections.length == 0))
      return;

    try
    {
      Credential credential = getClient().getCredential();
      setTreeCursor(java.awt.Cursor.WAIT_CURSOR);
      VtzfApp vtz = new VtzfApp(selections, credential);
      setTreeCursor(java.awt.Cursor.DEFAULT_CURSOR);
    }
    catch (InitException e)
    {
      VxxtTRACE.out("Could not get client credentials.\n" + e.toString());
    }
  }

  /**
   * Tears off the selected tree node into its own detail view; only data-driven TreeItem nodes
   * qualify, and otherwise the system event is reported as not handled.
   */
  private boolean doTearOff()
  {
    DataDrivenTree mainTree = (DataDrivenTree)getMainTree();
    DTreeItem node = mainTree.getSelectedNode();

    if (node instanceof TreeItem)
      return ((DataDrivenTree)getMainTree()).getDetailView().launchDetailObject(
        (TreeItem)node);
    else
      return false;
  }

  /**
   * Runs the credential editor against the same standalone store that addDbConnection and
   * deleteDbConnection use.
   */
  private void editCredential()
  {
    VthEditCredCmd editCredCmd = 
      new VthEditCredCmd(getBufferedFrame(), getClient().getStandaloneStore());
    editCredCmd.run();
  }

  /**
   * Font and tree preference editors both read and write the runtime's preference registry; the
   * tree editor also receives the runtime.
   */
  private void editFontPreferences()
  {
    VtaFontPrefCmd fontPrefCmd = 
      new VtaFontPrefCmd(getBufferedFrame(), getPrefRegistry());
    fontPrefCmd.run();
  }
  
  private void editTreePreferences(){
     VtaDBTreePrefCmd editGroupTreePrefCmd = 
       new VtaDBTreePrefCmd(getBufferedFrame(), getPrefRegistry(), m_cltRT);     
       editGroupTreePrefCmd.run();
  }



  /**
   * Returns every target of the listed component types, with each entry set to null unless its
   * user data names iasTargetName as its composite; callers must skip the null entries.
   */
  private Target[] enumerateIasTargets( String iasTargetName)
  throws InternalException
  {
    String[] targetTypes =
      {
        "oracle_apache",
        "oc4j",
        "oracle_jserv",
        "oracle_webcache",
        "oracle_forms6"
      };
    String COMPOSITES_SLOT = "COMPOSITES";
    String NAME_SLOT = "NAME";
    Target[] candidateTargets = getTargetManager().getTargets(targetTypes);
      
    for (int i=0; i<candidateTargets.length; i++)
    {
      TargetInfo coltgtInfo;
      StringTokenizer st = null;
      String name = null;
      coltgtInfo = getTargetManager().getTargetInfo(candidateTargets[i]);
      // User data is split on spaces, '=', parentheses and commas; for example
      // "(COMPOSITES=(NAME=ias1)(TYPE=x))" gives COMPOSITES, NAME, ias1, TYPE, x, so the token
      // after the first NAME following COMPOSITES, here ias1, is taken as the composite name.
      st = new StringTokenizer(coltgtInfo.getUserData(), " =)(,");
      while (st.hasMoreTokens())
      {
        if (st.nextToken().toUpperCase().equals(COMPOSITES_SLOT))
        {
          while (st.hasMoreTokens())
          {
            String tmp = st.nextToken().toUpperCase();
            if (tmp.equals(NAME_SLOT))
            {
              name = st.nextToken();
              break;
            }
          }
          break;
        }
      }
      // Slot names are matched without regard to case, but the composite name itself must equal
      // iasTargetName exactly.
      if (name == null)
        candidateTargets[i] = null;
      else if (!name.equals(iasTargetName))
        candidateTargets[i] = null;
    }
    return candidateTargets;
  }



  private void exitConsole()
  {
    getContainer().exit();
  }

  /**
   * Returns the application from the first palette that knows the name, searching palettes in
   * order, or null when none does.
   */
  private VtcApplication findApplication(String name)
  {
    VtcPalette[] palettes = (getConsoleComponent()).getVtcPalettes();
    for (int i = 0; i < palettes.length; i++)
    {
      VtcApplication app = palettes[i].getApplication(name);
      if (app != null)
        return app;
    }
    return null;
  }

  /**
   * Opens the find-child dialog for the first selected item, using VxxTypes to map that item's
   * type to its instance type.
   */
  private void findChild()
  {
    DataDrivenTree tree = (DataDrivenTree)getMainTree();
    EMSelection[] selections = tree.getSelectedItems();

    if ((selections == null) || (selections.length == 0))
      return;

    String selectedType = VxxTypes.getInstanceType(selections[0].getType());

    FindChildDialog dialog = new FindChildDialog(getBufferedFrame(), tree, 
                                                 selectedType);
    dialog.setVisible(true);
  }

  /**
   * Forces the back end to drop a node under the client's session key and then refreshes the
   * navigator; back-end exceptions pass to the caller, and the cursor is reset to the default in
   * every case.
   */
  void forceRemoveNode(VdnTarget node)
    throws VdnException, VxxSecurityException
  {
    try
    {
      VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, getBufferedFrame());

      EMClient.getBackendTargetService().forceRemoveNode(getSessionKey(), node);
      refreshNavigator();
    }
    finally
    {
      VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, getBufferedFrame());
    }
  }

  /**
   * Lists the names of either the manually added nodes or the discovered ones; an error reply
   * whose message starts with "VD-4503" is treated as an empty list, while any other failure shows
   * alert "1023" for manual or "1022" for discovered nodes and returns null.
   */
  private String[] getAllNodesRefreshNames(boolean isManual)
  {
    String[] refreshNames = null;
    String errMsg = null;

    try
    {
      TargetManager firstTgtMgr = getTargetManager();
      // When the target manager resource is missing, null is returned without any alert, which
      // refreshTopology treats as a reason to stop.
      if (firstTgtMgr != null)
      {
  
        Target[] targets = null;
        if (isManual)
        {
          targets =
            firstTgtMgr.getManualTargets("oracle_sysman_node");
        }
        else
        {
          targets =
            firstTgtMgr.getTargets("oracle_sysman_node", null, true);
        }
  
        int nTgts = targets.length;
        refreshNames = new String[nTgts];
  
        for (int i = 0; i < nTgts; i++)
        {
          // Only the target names are kept, in the order the target manager returned them.
          refreshNames[i] = targets[i].name;
        }
      }
    }
    catch (InternalException e)
    {
      errMsg = e.getMessage();
      if (errMsg != null)
      {
        if (errMsg.startsWith("VD-4503"))
        {
          errMsg = null;
          refreshNames = new String[0];
        }
      }
    }
    catch (OmsClientException e)
    {
      errMsg = e.getMessage();
    }

    if (errMsg != null)
    {
      String errPrefixMsg;
      if (isManual)
        errPrefixMsg = "1023";
      else
        errPrefixMsg = "1022";

      String[] args = { errMsg };
      String msg = m_msgBundle.getMessage(errPrefixMsg, false, args);

      AppAlert dialog = new AppAlert(getBufferedFrame(), msg, 1, 1);
      dialog.setDefaultButton(1);
      int ans = dialog.runAlert();
    }

    return refreshNames;
  }

  /**
   * Each getter below looks up its object in the runtime by resource key on every call and casts
   * it, so a resource replaced in the runtime is picked up at once.
   */
  public final BufferedFrame getBufferedFrame()
  {
    return (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC");
  }

  public final EMClient getClient()
  {
    return (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
  }

  public final SystemCommandAdapter getCommandAdapter()
  {
    return (SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC");
  }

  public final ConsoleComponent getConsoleComponent()
  {
    return (ConsoleComponent)m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
  }

  /**
   * Requires the console component to be a BaseAppComponent; the container it returns serves exit,
   * discovery and the dialogs.
   */
  public final WebApplication getContainer()
  {
    ConsoleComponent component = getConsoleComponent();
    return ((BaseAppComponent)component).getContainer();
  }

  /**
   * Returns null, after tracing the error, when the client cannot supply its registry.
   */
  public final EMClientRegistry getEMClientRegistry()
  {
    EMClientRegistry clientReg = null;
    try
    {
      EMClient emc = (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
      clientReg = emc.getEMClientRegistry();
    }
    catch (InitException ex)
    {
      VxxtTRACE.out(ex);
    }

    return clientReg;
  }

  public final EMSelectionManager getEMSelectionManager()
  {
    return EMSelectionManager.getInstance(m_cltRT);
  }

  public final ImageLoader getImageLoader()
  {
    return (ImageLoader)m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
  }

  /**
   * Yields the detail panel's multi-column widget only when the panel holds exactly one component
   * and that component is such a widget; otherwise null.
   */
  private EMMultiColumnWidget getMCW()
  {
    // Get the detail panel.
    Container detPanel = (getConsoleComponent()).getDetailPanel();

    if ( detPanel == null || detPanel.getComponentCount() != 1 )
      return null;
    
    Component child = detPanel.getComponent( 0 );
    if ( child instanceof EMMultiColumnWidget )
      return (EMMultiColumnWidget)child;

    return null;

  }


  public final VtaEmTree getMainTree()
  {
    return (VtaEmTree)m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
  }

  /**
   * Builds the OPS part of the node-removal warning: message "1014" for each OPS target that has
   * instances besides the node being removed, joined together, or null when no OPS target on the
   * node has any.
   */
  private
  String getOPSWarn(String nametoremove, VdnTarget[] targets)
  {

    String warnmsg = null;

    for (int ktr= 0; ktr< targets.length; ktr++)
    {
      String msg;
      if (targets[ktr].type.equals("oracle_sysman_ops"))
      {
  
        String opsnameToremove = getOtherOPSNodes(nametoremove, targets[ktr].name);
        if (opsnameToremove != null)
        {
          String[] args = {targets[ktr].name, opsnameToremove, };
          msg = m_msgBundle.getMessage("1014", false, args);
        }
        else
        {
          continue;
        }
        
        if (warnmsg == null)
          warnmsg = msg;
        else
          warnmsg += msg;
      }
      
    }
    return warnmsg;

  }


  public final VboDBServer getObjectServer()
  {
    return ((VboDBServer)m_cltRT.getResource("DB_OBJECT_FACTORY_RSC"));
  }

  /**
   * Lists the instance names of an OPS target other than nameToRemove, one per line, each indented
   * by four spaces, or null when none remain.
   */
  private String getOtherOPSNodes(String nameToRemove, String opsName)
  {
    String opsCfgNames = null;
    
    //end points for the composite ops
    String[] ret = PrvtoiUtils.getDiscoveredInstancesInfo(this.getSessionKey(),
                                     EMClient.getBackendTargetService(),
                                     opsName);
      
     if ((ret != null) && (ret.length > 0))
     {
        for (int j=0; j<ret.length; j++)
        {
          // The name is the text after the first space; for "inst1 node2" it is "node2", and an
          // entry with no space is taken whole because indexOf returns -1 and substring(0) keeps
          // everything.
          int dotPos = ret[j].indexOf( " " );
          String theName = ret[j].substring(dotPos+1);
          // The node being removed is left out, compared without regard to case, so it is not
          // listed as one of the others.
          if (theName.equalsIgnoreCase(nameToRemove))
            continue;
          
          if (opsCfgNames == null)
            opsCfgNames = "    " + theName;
          else
            opsCfgNames += ("\n    " + theName);
          
        }
      }
      return opsCfgNames;
  }

  /**
       * Return PrefRegistry.
       */
  public VtaPrefRegistry getPrefRegistry()
  {
    return (VtaPrefRegistry)m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");
  }

  /**
   * Opens a repository session for the client's session key and wraps it; returns null when the
   * key is rejected, so callers must test for null and hand any session back through
   * releaseRepSession.
   */
  private VdbIDLSession getRepSession()
  {
    try
    {
      EMClient emc = getClient();
      return (new VdbIDLSession(EMClient.getBackendVboDBServer().
                                  getRepositorySession(emc.getSessionKey())));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      return null;
    }
  }

  /**
   * Returns a one-element array only when the first selection is a node with a non-empty id; any
   * other selection gives null, which makes refreshTopology refresh all nodes.
   */
  private String[] getSelectedNodeNames()
  {
    SelectionManager selManager = getSelectionManager();
    Selection[] selections = selManager.getAllSelections();
    if ((selections == null) || (selections.length <= 0))
      return null;

    String targetType = selections[0].getType();
    String targetId = selections[0].getID();
    if (targetType.equalsIgnoreCase("oracle_sysman_node") &&
        targetId.length() > 0)
      return new String[] { targetId };

    return null;
  }

  public final SelectionManager getSelectionManager()
  {
    return (SelectionManager.getInstance(m_cltRT));
  }

  /**
   * Asks the back end for every target at the node's location, showing an alert and returning null
   * on failure.
   */
  VdnTarget[] getServicesOnNode(VdnTarget vdnTarget)
  {

    VdnTarget[] services = null;
    try
    {
      // The domain argument is the four-character text "null", not a null reference.
      String domainName = "null";
      services = EMClient.getBackendTargetService().getTargetsAtLocation(getSessionKey(), domainName,
                                              vdnTarget, false);
      
    }
    catch (VdnException e)
    {
      ExceptionAlert dialog = new ExceptionAlert(getBufferedFrame(), e);
      dialog.runAlert();
    }
    catch (VxxSecurityException e)
    {
      String msgName = "1001";
      String errMsg = m_msgBundle.getMessage(msgName, false);
      ExceptionAlert dialog = 
        new ExceptionAlert(getBufferedFrame(), e, errMsg, 0, 1);
      dialog.runAlert();
    }
      
    return services;
  }

  public final VxxOEMKey getSessionKey()
  {
    return getClient().getSessionKey();
  }

  public final TargetManager getTargetManager()
  {
    return (TargetManager)m_cltRT.getResource("EMSDK_TGT_MGR_RSC");
  }

  /**
   * Finds a readable label for a target type by instantiating the display driver class the client
   * registry names for it, through reflection.
   */
  private  String  getTypeDisplayStr(String targetType)
  {
    String targetTypeMsg =  targetType;

    try
    {
      EMClientRegistry clientReg = this.getEMClientRegistry();
      String displayDriverClass = clientReg.getDisplayDriver(targetType);
      
      if (displayDriverClass != null)
      {
        try
        {
          Class driverClass  = Class.forName(displayDriverClass);
          DisplayDriver displayDriver = 
                  (DisplayDriver)driverClass.newInstance();
          targetTypeMsg = displayDriver.getLabel(targetType, null);
          // An empty or null label, a missing or uncreatable driver class, or any other failure
          // (caught below) leaves the raw type string, so a type with no driver comes back
          // unchanged.
          if (targetTypeMsg == null || targetTypeMsg.equals(""))
           targetTypeMsg =  targetType;
        }
        catch (ClassNotFoundException clse)
        {
        }
        catch (IllegalAccessException cnfe)
        {
        }
        catch (InstantiationException cnfe)
        {
        }
      }
    }
    catch (Throwable clientex)
    {
      // fall back to the raw type name
    }
    
    return targetTypeMsg;
  }

  /**
   * Shows the deletion error dialog for a failed removal; forced removal is offered only for a
   * node whose first removal reason reports an agent status equal to the down status, and the
   * message key is "1019" in that case, "1011" otherwise.
   */
  private void handleTargetRemovalException(VdnTargetRemovalException ee,
                                            VdnTarget vdnTarget)
  {
    boolean forceRemove = false;
    if (vdnTarget.type.equalsIgnoreCase("oracle_sysman_node"))
    {
      VdnTargetRemovalExceptionReason[] reasons = ee.reasons;
      if (reasons.length > 0 && reasons[0].agentStatus.value() == VdnAgentStatus.VDN_AGENT_STATUS_DOWN.value())
      {

        forceRemove = true;

      }
    }
    String errMsg = null;
    String title = m_msgBundle.getMessage("3705", false);
    if (forceRemove == false)
    {
      errMsg = m_msgBundle.getMessage("1011", false);
    }
    else
    {
      VxxtTRACE.out("Should Force remove node!");
      errMsg = m_msgBundle.getMessage("1019", false);
    }

    // The dialog receives this handler and the target, together with the locale from the session
    // key, so it can call back into this handler for forced removal.
    ConsoleServiceDeletionErrorDlg dialog =
      new ConsoleServiceDeletionErrorDlg(getBufferedFrame(), title, errMsg,
                                         ee, forceRemove,
                                         VxxLocale.getLocale(getSessionKey().locale),
                                         this, vdnTarget);
    dialog.setVisible(true);
  }

  /**
   * Applies the same test as getMCW but returns only whether the widget is present.
   */
  private boolean isMCWPanelVisible()
  {
    Container detPanel = getConsoleComponent().getDetailPanel();

    if ( detPanel == null || detPanel.getComponentCount() != 1 )
      return false;
     
    Component child = detPanel.getComponent( 0 );
    if ( child instanceof EMMultiColumnWidget )
      return true;
     
    return false; 
  }

  public boolean isSuperUser()
  {
    EMClient client = (EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC");
    return client.isSuperUser();
  }

  /**
   * Shows the access-to-services dialog modally, centred on the frame; if its init throws
   * InstantiationException the dialog is never shown, and the earlier frame cursor is restored
   * either way.
   */
  private void launchAccessToServicesDlg()
  {
    String caption = m_msgBundle.getMessage("10400", false);
    VtcvAccessDialog accessDlg = new VtcvAccessDialog(getBufferedFrame(), caption);       
           
    java.awt.Cursor cur = getBufferedFrame().getCursor();
    
    try {
      VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, getBufferedFrame());
      accessDlg.init();
      accessDlg.setModal(true);
      accessDlg.pack();
      
      // The size is set from the preferred size after pack.
      accessDlg.setSize(accessDlg.getPreferredSize());
      WindowUtils.centerWindow(accessDlg, getBufferedFrame());
      accessDlg.setVisible(true);
    }
    catch (InstantiationException ie) 
    {
      
    }
    finally
    {
       VtxWindowsUtil.setCursor(cur, getBufferedFrame());
    }
  }

  /**
   * Launches a palette application by name; nothing happens for a null name, no palettes or an
   * unknown name.
   */
  public void launchApplication(String name)
  {
    if (name != null)
    {
      VxxtTRACE.out("Looking for: " + name);
      VtcPalette[] palettes = (getConsoleComponent()).getVtcPalettes();
      if (palettes != null)
      {
        VtcApplication application = findApplication(name);
        if (application != null)
        {
          VxxtTRACE.out("Found: " + name);
          
          // The launch always goes through the first palette, whichever palette findApplication
          // found the application in.
          palettes[0].launchApplication(application);
        }
      }
    }
  }

  /**
   * Opens the blackout period dialog for the first selected target; a container type is first
   * mapped to its instance type, registered services other than groups qualify, and among
   * non-services only the network does, while anything else shows alert "1119".
   */
  private void launchBlackoutPeriodDlg() 
  {
    String targetId = null;
    String targetType = null;
    Target node = null;
    boolean valid = false;
  
    SelectionManager selManager = getSelectionManager();
    Selection[] selections = selManager.getAllSelections();
    if ((selections != null) && (selections.length > 0))
    {
      targetId = selections[0].getID();
      targetType = selections[0].getType();
      String instanceType = targetType;
      if ( VxxTypes.isContainerType( targetType ) )
         instanceType = VxxTypes.getInstanceType( targetType );
   
      if ( getEMClientRegistry().isaService(instanceType) )
         valid = !instanceType.equalsIgnoreCase("oracle_sysman_group");
      else 
         valid = instanceType.equalsIgnoreCase("oracle_sysman_network");
    }
  
    if (!valid)
    {
      String msg = m_msgBundle.getMessage("1119", false);
      
      AppAlert alert = new AppAlert(getBufferedFrame(), msg, 0, 1);
      alert.setDefaultButton(1);
      alert.runAlert(); 
  
      return;
    }
  
   
    // The dialog target keeps the selection's original type, even when validation used the mapped
    // instance type.
    node = new Target(targetId, targetType);
    BlackoutPeriodDlg blackoutDlg = null;
    try
    {
      blackoutDlg = new BlackoutPeriodDlg(getClient(), node, getBufferedFrame());
      blackoutDlg.setVisible(true);
      VxxtTRACE.out("BlackoutPeriod: Launching BlackoutPeriod Dlg on target : " + targetId);       
    }
    catch (InvalidBlackoutPeriodException te)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), te.getMessage(), 0, 1);
      alert.setDefaultButton(1);
      alert.runAlert();
  
      VxxtTRACE.out("Can not launch BlackoutPeriod dialog. No node/service exist in the Network.");
      return; 
    } 
  
  }


  private void launchPEConfigDlg()
  {
    String caption = m_msgBundle.getMessage("3016", false);
    VtcvPEConfigurationDlg dlg = new VtcvPEConfigurationDlg(getBufferedFrame(), caption);

    dlg.pack();      
    WindowUtils.centerWindow(dlg, getBufferedFrame());
    dlg.setVisible(true); 
  }

  /**
   * Fetches the status of the selected listener on a new thread so the back-end call does not
   * block the thread that issued the command; targets of other types are ignored.
   */
  private void listenerStatus()
  {
    Runnable listenerStatusThread =
      new Runnable()
      {

        public void run()
        {
          String targetId = null;
          String targetType = null;
          String statusMsg = null;

          try
          {
          
        
            SelectionManager selManager = getSelectionManager();
            Selection[] selections = selManager.getAllSelections();
            if ((selections == null) ||
                (selections.length == 0))
            {
              VxxtTRACE.out("Error: No target selected !", 15);
              return;
            }
            targetId = selections[0].getID();
            targetType = selections[0].getType();
            Target target = new Target(targetId, targetType);
            if (!target.type.equalsIgnoreCase("oracle_sysman_listener"))
              return;
 
          
            TargetManager targetManager = getTargetManager();
            if (targetManager == null)
            {
              VxxtTRACE.out("Console internal error: getTargetManager() return null !", 15);
              return;
            }
      
            String dlgTitle = m_msgBundle.getMessage("4326", false);
            String dlgMsg = m_msgBundle.getMessage("4328", false, new String[] {target.name});
            ConsoleDialogThread dlgThread = new ConsoleDialogThread(getContainer(), dlgTitle);
            dlgThread.setMessage(dlgMsg);
            dlgThread.setHelp("master", "VtcLsnrStatusDialog");

            // The dialog is handed to the console worker before the blocking status call, so the
            // progress message "4328" shows while the call runs.
            ConsoleComponent.getWorker().setWork(dlgThread);
            VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, dlgThread.getAlert());
            boolean valid = true;
      
            try
            {
              statusMsg = targetManager.listenerStatus(target);
              // A null or empty status string counts as a failure just like the two caught
              // exceptions, and all three lead to message "4329".
              if( statusMsg == null || statusMsg.length() == 0 )
               valid = false;
            }
            catch ( InternalException ie)
            {
              valid = false;
            }
            catch ( OperationFailedException oe)
            {
              valid = false;
            }
            finally
            {
              VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, dlgThread.getAlert());
            }

            // After the call the button label is changed and the dialog shows either the status
            // text under message "4330" or the failure message.
            dlgThread.setButtonLabel(m_msgBundle.getMessage("3102", false));
            if (valid == true)
            {
              String shortMsg = m_msgBundle.getMessage("4330", false,  new String[] {target.name});
              dlgThread.setLargeText(shortMsg, statusMsg);           
            }
            else
            {
              dlgThread.setMessage(m_msgBundle.getMessage("4329",false,  new String[] {target.name}));
            }
 
          }
          catch( Exception e)
          {
            VxxtTRACE.out("Console internal error: Exception: " + e.toString() );
            VxxtTRACE.out( e);
          }


       }
      };


      new Thread( listenerStatusThread ).start();

  }


  private void logSQLToFile()
  {
    Dialog dlg = new VtosSQLLogFileOptionsDlg( getBufferedFrame(), m_cltRT );
       
    dlg.setModal(false);
    dlg.show();
  }

  private void logSQLToTable()
  {
    Dialog dlg = new VtosSQLLogOptionsDlg( getBufferedFrame(), m_cltRT );

    dlg.setModal(false);
    dlg.show();
  }

  /**
   * Pings the agent for the first selected listener, node, database, OPS or OPS-instance target on
   * a new thread and reports the node status in a dialog run by the console worker.
   */
  private void pingAgent()
  {
    Runnable pingAgentThread =
      new Runnable()
      {

        //Format the given seconds into hours, minutes and seconds.
        private String formatTime(long seconds)
        {
          String strTime = new String("");

          String sHour =  m_msgBundle.getMessage("5125"); 
          String sMinutes  = m_msgBundle.getMessage("5126");
          String sSeconds = m_msgBundle.getMessage("5127");

          StringBuffer timeStr = new StringBuffer();
          // Formats a duration; for example 3725 seconds gives hours 3725/3600 = 1, minutes (3725
          // % 3600)/60 = 2 and seconds 3725 % 60 = 5, with the "5125", "5126" and "5127" texts
          // after each number.
          if (seconds >= 0)
          {
            long durHours = seconds / ( 60 * 60);
            long durMinutes = (seconds % ( 60 * 60))/60;
            long durSeconds = seconds % (60);

            if( durHours > 0){
                timeStr = timeStr.append(durHours).append(sHour); 
            }

            // Minutes appear whenever hours do, so 3605 seconds shows 0 minutes, while seconds are
            // always shown; a negative duration gives message "5124" instead.
            if (( durHours > 0) || (durMinutes > 0)){
              timeStr = timeStr.append(durMinutes).append(sMinutes);       
            }    
          
            timeStr = timeStr.append(durSeconds).append(sSeconds); 
            strTime = timeStr.toString();
          }
          else 
            strTime = m_msgBundle.getMessage("5124");

          return strTime;
        }
        
        public void run()
        {
          String targetId = null;
          String targetType = null;
          NodeStatusDetails nodeStatusDetails = null;

          try
          {
          
        
            SelectionManager selManager = getSelectionManager();
            Selection[] selections = selManager.getAllSelections();
            if ((selections == null) ||
                (selections.length == 0))
            {
              if ( VxxtTRACE.isLevelEnabled( 15) )
                VxxtTRACE.out("Error: No target selected !");
              return;
            }
            targetId = selections[0].getID();
            targetType = selections[0].getType();
            Target target = new Target(targetId, targetType);
            if ( !target.type.equalsIgnoreCase("oracle_sysman_listener")  &&
                !target.type.equalsIgnoreCase("oracle_sysman_node") &&
                !target.type.equalsIgnoreCase("oracle_sysman_database") && 
                !target.type.equalsIgnoreCase("oracle_sysman_ops") &&
                !target.type.equalsIgnoreCase("oracle_sysman_opsinst") )
              return;
              
            TargetManager targetManager = getTargetManager();
            if (targetManager == null)
            {   
              if ( VxxtTRACE.isLevelEnabled( 15) )           
                VxxtTRACE.out("Console internal error: getTargetManager() return null !");
              return;
            }

            
            String dlgTitle = m_msgBundle.getMessage("4300", false);
            String dlgMsg = m_msgBundle.getMessage("4301", false, new String[] {target.name});
            ConsoleDialogThread dlgThread = new ConsoleDialogThread(getContainer(), dlgTitle);
            dlgThread.setMessage(dlgMsg);
            dlgThread.setHelp("master", "VtcPingAgentDialog");

            ConsoleComponent.getWorker().setWork(dlgThread);
            VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, dlgThread.getAlert());
            String errorMsg = null;
            try
            {
              // Any of the three caught failures sets errorMsg, which takes precedence over the
              // status details when the dialog text is chosen.
              nodeStatusDetails = targetManager.pingAgent(target);
            }
            catch ( TargetHasNoAgentException nae)
            {
               errorMsg = m_msgBundle.getMessage("4302", false,  new String[] {target.name});
            }
            catch ( InternalException ie)
            {
               errorMsg = m_msgBundle.getMessage("4322", false,  new String[] {ie.getMessage()});
            }
            catch ( AuthorizationException ae)
            {
               errorMsg = m_msgBundle.getMessage("4322", false,  new String[] {ae.getMessage()});
            }
            finally
            {
              VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, dlgThread.getAlert());
            }

            dlgThread.setButtonLabel(m_msgBundle.getMessage("4305", false));

            if ( errorMsg != null)
              dlgThread.setMessage(errorMsg);
            else if( nodeStatusDetails.isNodeInSameRegion() ) 
            {
              if( nodeStatusDetails.getNodeStatus() == 1  )
               dlgMsg =  m_msgBundle.getMessage("4303", false,  new String[] {target.name});
              else
               dlgMsg =  m_msgBundle.getMessage("4304", false,  new String[] {target.name});
               
              dlgThread.setMessage(dlgMsg);
            } 
            else
            {
              // Otherwise the text is "5110" followed by a suffix chosen for statuses 1 to 6; any
              // other status adds no suffix.
              dlgMsg = m_msgBundle.getMessage("5110"); 
              
              if( nodeStatusDetails.getNodeStatus() == 1  )
                dlgMsg = dlgMsg + m_msgBundle.getMessage("5111");
              else if (nodeStatusDetails.getNodeStatus() == 2)
                dlgMsg = dlgMsg + m_msgBundle.getMessage("5112");
              else if (nodeStatusDetails.getNodeStatus() == 3)
                dlgMsg = dlgMsg + m_msgBundle.getMessage("5114");
              else if (nodeStatusDetails.getNodeStatus() == 4)
                dlgMsg = dlgMsg + m_msgBundle.getMessage("5113");
              else if (nodeStatusDetails.getNodeStatus() == 5)
                dlgMsg = dlgMsg + m_msgBundle.getMessage("5116");
              else if (nodeStatusDetails.getNodeStatus() == 6)
                dlgMsg = dlgMsg + m_msgBundle.getMessage("5115");

              String short_message = formatTime(nodeStatusDetails.getTimeSinceLastPing());
              short_message =  m_msgBundle.getMessage("4323", false, new String[] {short_message});

              // The time since the last ping is appended only for statuses 1, 2 and 3, and the
              // region message "4324" for every status except 6; it is given the region name as
              // both of its arguments.
              if( nodeStatusDetails.getNodeStatus() == 1 
                  || nodeStatusDetails.getNodeStatus() == 2
                  || nodeStatusDetails.getNodeStatus() == 3 ){

                  dlgMsg = dlgMsg + "\n" + "\n" + short_message;
               } 

              String outofSync_message = m_msgBundle.getMessage("4324", false, new String[] {nodeStatusDetails.getRegionName(), nodeStatusDetails.getRegionName()});

              if( nodeStatusDetails.getNodeStatus() != 6 )
                  dlgMsg = dlgMsg + "\n" + outofSync_message;
              
              dlgThread.setMessage(dlgMsg);
            }

          }
          catch( Exception e)
          {
            
            VxxtTRACE.out("Console internal error: Exception: " + e.toString());
            VxxtTRACE.out( e );
          }

  
         }
       };

        
        new Thread( pingAgentThread ).start();

  }
 
  /**
   * Refreshes the network nodes of the tree and then the detail view, which must be a
   * TreeDetailAdapter for the cast to succeed.
   */
  private void refreshNavigator()
  {
    DataDrivenTree tree = (DataDrivenTree)getMainTree();
    if (tree != null)
    {
      tree.refreshNodesOfType("oracle_sysman_network");
    }
    TreeDetailAdapter dv = (TreeDetailAdapter)tree.getDetailView();
    if (dv != null)
    {
      dv.refreshDetail();
    }
  }

  /**
   * Refreshes tree nodes that have children of the network type or of any type among the given
   * services, each type listed once.
   */
  void refreshServicesInTree(VdnTarget[] services)
  {
    Hashtable targetTypes = new Hashtable();
    
    for (int i=0; i<services.length; i++)
    {
      // Types are lower-cased before deduplication; for example "Oracle_Sysman_Database",
      // "oracle_sysman_database" and "oracle_sysman_listener" give two keys, so the array has
      // three entries with the network type first.
      String type = services[i].type.toLowerCase();
      if (!targetTypes.containsKey(type))
      {
        VxxtTRACE.out("ConsoleCommandHandler : Refreshing items of type " + 
          services[i].type);
        targetTypes.put(type, type);
      }
    }

    Enumeration typeList = targetTypes.keys();
    
    String[] types = new String[targetTypes.size()+1];
    types[0] = "oracle_sysman_network";    

    int idx = 1;
    // The remaining entries follow the Hashtable's key order, which has no defined relation to the
    // order of the services.
    while (typeList.hasMoreElements())
    {
      String ttype = (String)typeList.nextElement();
      types[idx] = ttype;      
      ++idx;
    }

    DataDrivenTree tree = (DataDrivenTree)getMainTree();
    if (tree != null)
    {
      tree.refreshNodesWithChildOfTypes(types);  
    }
  }

  /**
   * Refreshes the discovered topology, either for the single selected node or for every discovered
   * and manually added node, and refreshes the navigator when the refresh reports a change.
   */
  public void refreshTopology()
  {
    String[] nodes_need_refresh = null;
    String[] manual_nodes_need_refresh = null;
    boolean update_problem = false;
    boolean last_update_problem = false;
    String errPrefixMsg = null;
    
    String[] nodes = getSelectedNodeNames();
    if (nodes != null)
    {
      nodes_need_refresh = nodes;
      manual_nodes_need_refresh = new String[0];
    }
    else
    {
      nodes_need_refresh = getAllNodesRefreshNames(false);
      manual_nodes_need_refresh = getAllNodesRefreshNames(true);
    }
    // Despite its name, last_update_problem is true when at least one list has names; a null list
    // (the lookup failed, already reported) makes the method stop silently.
    if (nodes_need_refresh == null)
      update_problem = true;
    else if (nodes_need_refresh.length > 0)
      last_update_problem = true;
    if (manual_nodes_need_refresh == null)
      update_problem = true;
    else if (manual_nodes_need_refresh.length > 0)
      last_update_problem = true;
    if (update_problem)
      return;

    // When both lists are empty, alert "1021" is shown, but the refresh is still launched with the
    // empty lists.
    if (!last_update_problem)
    {
      errPrefixMsg = "1021";
      String msg = m_msgBundle.getMessage(errPrefixMsg, false);

      AppAlert dialog = new AppAlert(getBufferedFrame(), msg, 1, 1);
      dialog.setDefaultButton(1);
      int ans = dialog.runAlert();
    }

    //update the tree part.
    if (Discovery.launchRefresh(getContainer(), getBufferedFrame(), getClient(), 
                                nodes_need_refresh, manual_nodes_need_refresh))
    {
      refreshNavigator();
    }
  }

  /**
   * Relaunches the console on the Swing event thread, directly when already on it and through
   * invokeAndWait otherwise; the container must be a Console.
   */
  private void relaunchConsole()
  {
    final Runnable relauncher =
      new Runnable()
    {
      public void run()
      {
        Console c = (Console)getContainer();
        c.relaunch();
      }
    };

    if (SwingUtilities.isEventDispatchThread())
    {
      relauncher.run();
    }
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(relauncher);
      }
      catch (InterruptedException ie)
      {
      }
      catch (InvocationTargetException te)
      {
        VxxtTRACE.out("Exception relaunching Console...");
        VxxtTRACE.out(te);
      }
    }
  }

  /**
   * Hands the repository session back to the server; SQL and lost-connection failures are ignored
   * because the session is released only in cleanup paths.
   */
  private void releaseRepSession(VdbIDLSession vdbSession)
  {
    try
    {
      EMClient emc = getClient();
      EMClient.getBackendVboDBServer().releaseRepositorySession(vdbSession.
        getCORBASession());
    }
    catch (VdbSQLException e)
    {
    }
    catch (VdbLostConnectionException e)
    {
    }
  }

  /**
   * Registers this handler once for system events and once for each menu command id that
   * commandIssued(CommandEvent) serves.
   */
  public void setAdapter(SystemCommandAdapter adapter)
  {
    adapter.addSystemListener(this);
    adapter.addCommandListener(this, VtcCommand.EXIT);
    adapter.addCommandListener(this, VtcCommand.RELAUNCH);
    adapter.addCommandListener(this, VtcCommand.ADD_NODE);
    adapter.addCommandListener(this, VtcCommand.REFRESH_TOPOLOGY);
    adapter.addCommandListener(this, VtcCommand.REFRESH_VIEW);
    adapter.addCommandListener(this, VtcCommand.PING_AGENT);
    adapter.addCommandListener(this, VtcCommand.LSNR_STATUS);
    adapter.addCommandListener(this, 630);
    adapter.addCommandListener(this, VtcCommand.PAGING_EMAIL_CONFIG);
    adapter.addCommandListener(this, VtcCommand.TNS_CONFIGURATION);
    adapter.addCommandListener(this, VtcCommand.REPORT_DATA_PURGE);
    adapter.addCommandListener(this, VtcCommand.MANAGE_USERS);
    adapter.addCommandListener(this, VtcCommand.ACEESS_TO_SERVICES);
    adapter.addCommandListener(this, VtsCommand.TREE_PREFERENCES);
    adapter.addCommandListener(this, 11007);
    adapter.addCommandListener(this, 16000);
    adapter.addCommandListener(this, 16001);
    adapter.addCommandListener(this, 16010);
    adapter.addCommandListener(this, 11013);
    adapter.addCommandListener(this, 603);
    adapter.addCommandListener(this, 601);
    adapter.addCommandListener(this, 602);
    adapter.addCommandListener(this, 11016);
    adapter.addCommandListener(this, VtcCommand.VIEWSQLLOGTABLE);
    adapter.addCommandListener(this, VtcCommand.LOGSQLTOFILE);
    adapter.addCommandListener(this, VtcCommand.LOGSQLTOTABLE);
    adapter.addCommandListener(this, VTACommand.QUICK_TOUR);
    adapter.addCommandListener(this, VTACommand.PROD_INFO);
    adapter.addCommandListener(this, VtcCommand.CREATE);
    adapter.addCommandListener(this, 10527);
    adapter.addCommandListener(this, VtcCommand.PREFERENCES);
    adapter.addCommandListener(this, VtcCommand.PREF_CRED_PREFERENCES);
    adapter.addCommandListener(this, VtcCommand.CONFIGURE_MANAGEMENT_REGIONS);
  }

  /**
   * Opens the report data purge dialog for the current client.
   */
  private void setReportDataPurge()
  {
    VtcReportDataPurgeDlg dialog = 
      new VtcReportDataPurgeDlg(getBufferedFrame(), getClient());
    dialog.show();
  }
  
  /**
   * Sets or clears total blackout on the first selected target after a confirmation question from
   * the "Vta" bundle, "3634" to set and "3635" to clear.
   */
  private void setTotalBlackout( boolean totalBlackoutVal)
  {
    AppAlert alert;
    String  quest;
    
    if ( totalBlackoutVal )
      quest = m_vtaBundle.getMessage("3634", false);
    else 
      quest = m_vtaBundle.getMessage("3635", false);
    
    alert = new AppAlert(getBufferedFrame(), quest, 1, 3);
    
    // Button 2 is the default and the one that aborts, so accepting the default changes nothing.
    alert.setDefaultButton(2);
    if (alert.runAlert() == 2)
      return;
   
    // The selection is checked only after the question has been answered; with nothing selected
    // the answer has no effect.
    SelectionManager selManager = getSelectionManager();
    Selection[] selections = selManager.getAllSelections();
    if ((selections == null) || (selections.length == 0))
    {
      return;
    }

    String targetType = selections[0].getType();   
    
    String targetId;
    targetId = selections[0].getID();
   
    Target target = new Target(targetId, targetType);
  
    // Any failure in the target manager is traced and not shown to the user.
    try
    {
      getTargetManager().setTotalBlackout(target, totalBlackoutVal);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Sets the tree's cursor type and returns the type of the Cursor that VtxWindowsUtil.setCursor
   * returns; it returns 999 without changing anything when there is no tree, the tree has no
   * cursor, or the cursor is already of that type.
   */
  public int setTreeCursor(int qualifier)
  {
    Component c = getMainTree();
    if ((c == null) || (c.getCursor() == null) ||
        (c.getCursor().getType() == qualifier))
      return 999;
    Cursor cur = VtxWindowsUtil.setCursor(qualifier, c);
    return cur.getType();
  }

  /**
   * The address passed to the browser launcher is the text of "Vta" message "4503", opened through
   * the container's applet context.
   */
  private void showProdInfo()
  {
     MessageBundle vxxBundle = MessageBundle.getMessageBundle("Vta");
     String sessionLocale = vxxBundle.getMessage("4503", false);
     BrowserLauncher.showURLInBrowser(getBufferedFrame(), getContainer().getAppletContext(), sessionLocale);  
  }

  /**
   * The "{0}" placeholder in each path is left unformatted for the quick-tour provider, which
   * comes from the default runtime rather than this handler's runtime.
   */
  private void showQuickTour(boolean console)
  {
    String qtResource = null;

    if (console)
      qtResource = "/oracle/sysman/qtour/console{0}/em.htm";
    else
      qtResource = "/oracle/sysman/qtour/index{0}/index.htm";

    QuickTourImpl qtProvider = (QuickTourImpl) ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");
    qtProvider.showQuickTour(qtResource);
  }

  /**
   * Reverses a tear-off for the selected TreeItem node through the detail view; any other node
   * reports the system event as not handled.
   */
  private boolean undoTearOff()
  {
    DataDrivenTree tree = (DataDrivenTree)getMainTree();
    DTreeItem node = tree.getSelectedNode();

    if (node instanceof TreeItem)
      return ((DataDrivenTree)getMainTree()).getDetailView().
              unlaunchDetailObject((TreeItem)node);
    else
      return false;
  }

  /**
   * Opens the SQL log viewer for the target session of the first selection; a null selection shows
   * alert "1118", and a selection with no target session shows "Vta" message "4000".
   */
  private void viewAppHistory()
  {
    VdbIDLSession appSession = null;

    EMSelectionManager selManager = getEMSelectionManager();
    EMSelection[] selections = selManager.getAllSelections();
    if ((selections == null) || (selections.length == 0))
    {
      String msg  = m_msgBundle.getMessage("1118", false);
      AppAlert dialog =  new AppAlert(getBufferedFrame(), msg, 0, 1);
      dialog.runAlert();
      return;
    }

    if ( selections.length > 0 )
      appSession = selections[0].getTargetSession();

    if (appSession == null)
    {
      MessageBundle vtaBundle = MessageBundle.getMessageBundle("Vta");
      String msg = vtaBundle.getMessage("4000", false);
      AppAlert dialog =  new AppAlert(getBufferedFrame(), msg, 0, 1);
      dialog.runAlert();
    }
    else
      new VtoViewSQLLogDlg(getBufferedFrame(), appSession);
  }
  

  /**
   * Browses the repository's SQL log table with the client's superuser flag, user name and domain;
   * when no repository session is available nothing is shown, and an obtained session is always
   * released in the finally.
   */
  private void viewSQLLogTable()
  {
    VdbIDLSession vdbSession = null;
    try
    {
      EMClient emc = getClient();
      vdbSession = getRepSession();
      if ( vdbSession != null )
      {
         // The log table is qualified with the repository user's schema, so the query does not
         // depend on the session's default schema; the browser quotes the name, so it is given in
         // the dictionary's upper case.
         String tableName = vdbSession.getUsername().toUpperCase() + "." + "SMP_LOG_SQL";
         SQLLogBrowsableObject browsable = new SQLLogBrowsableObject();
       
         SQLLogVtosDataBrowser sqlLogBrowser = 
           new SQLLogVtosDataBrowser( browsable, vdbSession, tableName, null, this.getBufferedFrame());
         // These settings are applied before init so the browser starts with the session's user
         // and domain.
         sqlLogBrowser.setIsSuperUser( emc.isSuperUser() );
         sqlLogBrowser.setOmsUserName( emc.getSessionUsername() );
         sqlLogBrowser.setRepName( emc.getDomainName() );
         sqlLogBrowser.init();

      }
      
    } 
    finally
    {
      if ( vdbSession != null )
        releaseRepSession( vdbSession );
    }
  }
}
