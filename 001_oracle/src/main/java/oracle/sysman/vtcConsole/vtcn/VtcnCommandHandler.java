/*
 * Routes console commands to actions on the currently selected target. These actions are adding
 * nodes, refreshing the topology, pinging or configuring a paging service, setting or ending total
 * blackout, opening the blackout period dialog, quick edit, and removing targets. Each action
 * reads only the first entry of the selection manager's selections. The constructor caches the
 * frame, session key, message bundles and registry from the console. setAdapter must be called to
 * receive events, and setNavigator must be called before the commands that touch the tree. After
 * discovery, refresh or forced node removal, the navigator's network nodes are reloaded.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.text.MessageFormat;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.consoleIntegration.BlackoutPeriodDlg;
import oracle.sysman.emSDK.client.consoleIntegration.InvalidBlackoutPeriodException;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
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
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnAgentStatus;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.VtcCorbaException;
import oracle.sysman.vtcConsole.VtcCorbaExceptionAlert;
import oracle.sysman.vtcConsole.vtcd.Discovery;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import oracle.sysman.vtcConsole.VtcCommand;

public class VtcnCommandHandler implements SystemListener, CommandListener {
  
  private BufferedFrame m_frame;
  private EMSelectionManager m_selManager;
  private VxxOEMKey m_oemKey;
  private VtcnNavigator m_navigator;
  private MessageBundle m_msgBundle;
  private MessageBundle m_vtaBundle;
  private EMClientRegistry m_registry;
  private VTCConsoleBaseComponent m_console;
  
  /**
   * Pulls shared state from the console once; the frame cast assumes the container's frame is a
   * BufferedFrame. Most messages come from the "Vtc" bundle, and the blackout prompts come from
   * "Vta".
   */
  VtcnCommandHandler(VTCConsoleBaseComponent console) {
    m_console = console;
    m_frame = (BufferedFrame)m_console.getContainer().getFrame();
    m_selManager = m_console.getSelectionManager();
    m_oemKey = m_console.getSessionKey();
    m_msgBundle = new MessageBundle("Vtc");
    m_vtaBundle = new MessageBundle("Vta");
    m_registry = m_console.getEMClientRegistry();
  }
  
  /**
   * @param target VdnTarget
   * @return the targets located on the node, or null if the lookup failed
   */
  private VdnTarget[] _getServicesOnNode(VdnTarget target) {
    VdnTarget[] targets = null;
    try {
      // If either exception is thrown, an alert is shown and targets stays null, so callers of
      // this lookup must handle a null result.
      targets = EMClient.getBackendTargetService().getTargetsAtLocation(m_oemKey, "null", target, false);
    } catch(VdnException e) {
      AppAlert alert = (AppAlert)new ExceptionAlert(m_frame, e);
      alert.runAlert();
    } catch(VxxSecurityException e) {
      String msg = m_msgBundle.getMessage("1001", false);
      AppAlert alert = (AppAlert)new ExceptionAlert(m_frame, e, msg, 0, 1);
      alert.runAlert();
    }
    
    return targets;
  }
  
  /**
   * Handles every command id registered in setAdapter. Add-node and refresh switch the navigator's
   * tree to a wait cursor around the work, so m_navigator must already be set.
   */
  public void commandIssued(CommandEvent e) {
    switch(e.getCommandId()) {
    case VtcCommand.ADD_NODE: // ID_ADDNODE
      m_navigator.setTreeCursor(java.awt.Frame.WAIT_CURSOR);
      doAddNode();
      m_navigator.setTreeCursor(java.awt.Frame.DEFAULT_CURSOR);
      break;
    case VtcCommand.REFRESH_TOPOLOGY: // Refresh Topology
      m_navigator.setTreeCursor(java.awt.Frame.WAIT_CURSOR);
      refreshTopology();
      m_navigator.setTreeCursor(java.awt.Frame.DEFAULT_CURSOR);
      break;
    case VtcCommand.PING_PAGING_SERVICE:  // Ping Agent
      // With nothing selected the command is ignored; only the first selection's ID is passed to
      // the paging object.
      EMSelection selection[] = m_selManager.getAllSelections();
      if(selection == null || selection.length == 0) {
        return;
      }
      String thisTgType = selection[0].getType();
      String thisTgId   = selection[0].getID();
      new VtcnPageObject(m_frame, thisTgId, m_oemKey, m_navigator).pingAgent();
      break;
    case VtcCommand.DISP_PAGE_SERVICE_CONFIG:   // Paging Launch
      selection = m_selManager.getAllSelections();
      if(selection == null || selection.length == 0) {
        return;
      }
      thisTgType = selection[0].getType();
      thisTgId   = selection[0].getID();
      new VtcnPageObject(m_frame, thisTgId, m_oemKey, m_navigator).Launch();
      break;
    // The ids 601 and 602 match the ones registered in setAdapter; true sets total blackout and
    // false ends it.
    case 601:
      setTotalBlackout(true);
      break;      
    case   602:
      setTotalBlackout(false);
      break;
    case   603:
      launchBlackoutPeriodDlg();
      break;
    default:
      break;
    }
  }
  
  /**
   * Returns whether the system command was handled. With an empty selection it returns false
   * before the command id is even looked at, so quick edit (910) and remove (911) never run
   * without a selection.
   */
  public boolean commandIssued(SystemEvent e) {
    boolean retVal = false;
    EMSelection selection[] = m_selManager.getAllSelections();
    if(selection == null || selection.length == 0) {
      return false;
    }
    
    switch(e.getCommandId()) {
    case 910:
      retVal = doQuickEdit();
      break;
    case 911:
      try {
        retVal = doRemove();
      }
      catch (oracle.sysman.vtcConsole.VtcCorbaException ex) {
        // A CORBA failure during removal is reported here with message 1345, and retVal stays
        // false.
        String msg = m_msgBundle.getMessage("1345", true);
        AppAlert alert = new VtcCorbaExceptionAlert(new BufferedFrame(), ex, msg);
        alert.runAlert();
      }
      break;
    default:
      break;
    }
    return retVal;
  }
  
  public void doAddNode() {
    Discovery.launchDiscovery(m_console.getContainer(), m_console.getContainer().getFrame(), m_console.getClient());
    refreshNavigator();
  }
  
  /**
   * Only paging-service targets are handled, by launching their configuration; every other type
   * returns false so the caller reports the command as unhandled.
   */
  public boolean doQuickEdit() {
    EMSelection selection[] = m_selManager.getAllSelections();
    if(selection == null || selection.length == 0) {
      return false;
    }
    
    String thisTgType = selection[0].getType();
    String thisTgId   = selection[0].getID();
    if(thisTgType.equals("oracle_sysman_paging")) {
      new VtcnPageObject(m_frame, thisTgId, m_oemKey, m_navigator).Launch();
      return true;
    }
    else {
      return false;
    }
  } // (doQuickEdit)
  
  /**
   * Returns true when nothing is selected or when the user declines a prompt. It returns false
   * when the type is not a registered service, and true after a confirmed removal. Only CORBA
   * system failures escape, as VtcCorbaException; every other exception is reported or traced, and
   * the current canRemove value is returned.
   */
  public boolean doRemove() throws VtcCorbaException {
    boolean canRemove = true;
    // Declared outside the try so the removal-exception handler can rebuild the target from them.
    String tgtId = null;
    String tgtType = null;
    
    try {
      try {
        EMSelection selection[] = m_selManager.getAllSelections();
        if(selection == null || selection.length == 0) {
          return canRemove;
        }
        
        tgtType = selection[0].getType();
        String tgtTypeDispStr = getTypeDisplayStr(tgtType);
        tgtId = selection[0].getID();
        VdnTargetDiscovery td = EMClient.getBackendTargetDiscovery();
        // The dependency list defaults to the target itself and is what gets refreshed in the tree
        // after removal.
        VdnTarget[] dependencies = new VdnTarget[1];
        dependencies[0] = new VdnTarget(tgtId, tgtType);
        // first check if this target is node and if so if it has services on it
        if(tgtType.equalsIgnoreCase("oracle_sysman_node")) {
          VdnTarget vt = new VdnTarget(tgtId, tgtType);
          // For a node, the list is replaced by the navigator's view of the services on it. More
          // than one entry triggers a confirmation, and any button other than 1 aborts with true.
          dependencies = m_navigator.getServicesOnNode(vt);
          if(dependencies.length > 1) { // node has services
            // Ask the user whether to go on.
            String msg = m_msgBundle.getMessage("1010", false);
            AppAlert alert = new AppAlert(m_frame, msg, 1, 3);
            int buttonId = alert.runAlert();
            if(buttonId != 1) {
              return canRemove;
            }
          }
        }
        
        m_frame.getCursor();
        // The finally block restores the cursor on every exit, including the early returns above,
        // which happen before this point.
        VtxWindowsUtil.setCursor(3, m_frame);
        
        // Targets whose type the registry does not report as a service are not removed at all.
        if(!m_registry.isaService(tgtType)) {
          canRemove = false;
        } else {
          String values[] = {tgtTypeDispStr, tgtId};
          // Message 2000 is filled with the type's display label as argument 0 and the target ID
          // as argument 1.
          String msg = MessageFormat.format(m_msgBundle.getMessage("2000", false), (Object[])values);
          
          AppAlert alert = new AppAlert(m_frame, msg, 1, 3);
          int buttonId = alert.runAlert();
          
          // Only button 1 performs the backend removal and then refreshes the dependency entries
          // in the tree.
          if(buttonId == 1) {
            canRemove = true;
            VdnTarget theTarget = new VdnTarget(tgtId, tgtType);
            td.removeTarget(m_oemKey, theTarget);
            m_navigator.refreshServicesInTree(dependencies);
          }
        }
        
      } catch (org.omg.CORBA.SystemException e) {
        // Wrapped so the outer handler at 254 can rethrow it; without that rethrow the Throwable
        // catch would swallow it.
        throw new VtcCorbaException(e.toString());
      } catch (VdnTargetRemovalException e) {
        try {
          // A refused removal opens the deletion error dialog, which may offer a forced node
          // removal through this handler.
          handleTargetRemovalException(e, new VdnTarget(tgtId, tgtType));
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      } catch (VxxSecurityException e) {
        VxxtTRACE.out(e);
      } catch (VdnException e) {
        // Shows the backend's reason text with a help link for removal errors.
        BufferedDialog alert = new AppAlert(m_frame, e.reason, 0, 9);
        alert.setHelpBook("master");
        alert.setHelpTopic("VtcnCommandHandler_targetRemovalError");
        ((AppAlert)alert).runAlert();
      } catch(VdnTypeException e) {
        VxxtTRACE.out(e);
      }
    } catch (VtcCorbaException e) {
      throw e;
    } catch (Throwable e) {
      // any other failure is ignored
    }
    finally {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
    return canRemove;
  }
  
  /**
   * Exceptions from the backend propagate to the caller. The navigator is refreshed only when the
   * forced removal succeeds, and the cursor is reset either way.
   */
  void forceRemoveNode(VdnTarget node) throws VdnException, VxxSecurityException {
    try {
      VtxWindowsUtil.setCursor(3, m_frame);
      EMClient.getBackendTargetService().forceRemoveNode(m_oemKey, node);
      refreshNavigator();
    } finally {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }
  
  /**
   * Returns the names of all node targets, or only the manually added ones. It returns null when
   * there is no target manager, and null after an error alert. An InternalException whose message
   * starts with VD-4503 yields an empty array instead of an error. Error alerts use message 1023
   * for manual nodes and 1022 otherwise, with the exception text as the argument.
   */
  private String[] getAllNodesRefreshNames(boolean manuallyAdded) {
    String error = null;
    String[] nodeNames = null;
    try {
      TargetManager targetManager = m_console.getTargetManager();
      if(targetManager != null) {
        Target[] nodes = null;
        if(manuallyAdded) {
          nodes = targetManager.getManualTargets("oracle_sysman_node");
        } else {
          nodes = targetManager.getTargets("oracle_sysman_node", null, true);
        }
        int nodeCount = nodes.length;
        nodeNames = new String[nodeCount];
        for(int n = 0; n < nodeCount; n++) {
          nodeNames[n] = nodes[n].name;
        }
      }
    } catch(InternalException e) {
      error = e.getMessage();
      // VD-4503 is treated as an empty node list rather than an error.
      if(error != null && error.startsWith("VD-4503")) {
        error = null;
        nodeNames = new String[0];
      }
    } catch(OmsClientException e) {
      error = e.getMessage();
    }
    if(error != null) {
      String errorKey = manuallyAdded ? "1023" : "1022";
      String msg = m_msgBundle.getMessage(errorKey, false, new String[] {error});
      AppAlert alert = new AppAlert(m_frame, msg, 1, 1);
      alert.setDefaultButton(1);
      alert.runAlert();
    }
    return nodeNames;
  }
  
  /**
   * Returns a one-element array only when the first selection is a node with a non-empty ID.
   * Otherwise it returns null, which makes refreshTopology refresh every node.
   */
  private String[] getSelectedNodeNames() {
    EMSelection[] selArr = m_selManager.getAllSelections();
    String[] nodeNames = null;
    if(selArr != null && selArr.length > 0) {
      String type = selArr[0].getType();
      String name = selArr[0].getID();
      if(type.equalsIgnoreCase("oracle_sysman_node") && name.length() > 0) {
        nodeNames = new String[] {name};
      }
    }
    return nodeNames;
  }
  
  /**
   * Returns null for an empty selection; otherwise it builds a Target from the first selection's
   * ID and type.
   */
  private Target getSelectedTarget() {
    EMSelection selection[] = m_selManager.getAllSelections();
    if(selection == null || selection.length == 0) {
      return null;
    }
    String thisTgType = selection[0].getType();
    String thisTgId   = selection[0].getID();
    return new Target(thisTgId, thisTgType);
  }
  
  /**
   * @param tgtType
   * @return str
   *
   * get a display friendly string for the given target type
   */
  private String getTypeDisplayStr(String tgtType) throws VtcCorbaException {
    // Starts from the raw type and, if the registry names a display driver class, loads and
    // instantiates it by reflection to ask for a label. A null or empty label keeps the raw type.
    // Any failure, including the VtcCorbaException thrown inside, is caught by the outer handler,
    // so callers always get a string back. For example, a driver that returns "" leaves the type
    // string unchanged.
    String    str = tgtType;
    
    try {
      try {
        // if the type is registered then see if we can get the type's
        // driver so we can ge the friendly type string.
        String typeDriver = m_registry.getDisplayDriver(tgtType);
        if(typeDriver != null) {
          try {
            Class driverClass = Class.forName(typeDriver);
            TargetDisplayDriver driver = (TargetDisplayDriver)driverClass.newInstance();
            str = driver.getLabel(tgtType);
            if(str == null || str.equals("")) {
              str = tgtType;
            }
          } catch(ClassNotFoundException e) {
            // do nothing if the class is not found...not a big deal
          } catch(IllegalAccessException e) {
            // nor is this a big deal
          } catch(InstantiationException e) {
            // nor this
          }
        }
      } catch(org.omg.CORBA.SystemException e) {
        throw new VtcCorbaException(e.toString());
      }
    } catch (Throwable e) {
      // any failure falls back to the raw type
    }
    return str;
  }
  
  private void handleTargetRemovalException(VdnTargetRemovalException ex, VdnTarget target)
  {
    boolean showForce = false;
    // The force option is offered only for node targets whose first removal reason reports the
    // agent as down. The statuses are compared through value(), and an empty reasons array never
    // offers it.
    if(target.type.equalsIgnoreCase("oracle_sysman_node") ) {
      VdnTargetRemovalExceptionReason [] reasons = ex.reasons;
      if( reasons.length > 0 &&
        reasons [0].agentStatus.value() == VdnAgentStatus.VDN_AGENT_STATUS_DOWN.value() ) {
        showForce = true;
      }
    }
    
    // Title 3705 is used in both cases. The body is 1019 when force removal is offered and 1011
    // otherwise.
    String titleMsg = m_msgBundle.getMessage("3705", false);
    String msg = "";
    if(!showForce) {
      msg = m_msgBundle.getMessage("1011", false);
    } else {
      VxxtTRACE.out("Should Force remove node!");
      msg = m_msgBundle.getMessage("1019", false);
    }
    
    // The dialog receives this handler and the target, with the locale taken from the session key.
    VtcnServiceDeletionErrorDlg dlg = new VtcnServiceDeletionErrorDlg(m_frame, titleMsg, msg,
                                                                      ex, showForce, VxxLocale.getLocale(m_oemKey.locale), this,target);
    dlg.setVisible(true);
  }
  
  /**
   * Launches the blackout period dialog for the selected target.
   */
  private void launchBlackoutPeriodDlg() {
    // With an empty selection nothing is opened.
    EMSelection selection[] = m_selManager.getAllSelections();
    if(selection == null || selection.length == 0) {
      return;
    }
    
    String thisTgType = selection[0].getType();
    String thisTgId   = selection[0].getID();
    Target target = new Target(thisTgId, thisTgType);        
  
    try {
      BlackoutPeriodDlg  blackoutDlg = new BlackoutPeriodDlg(m_console.getClient(), target, m_console.getContainer().getFrame());
      blackoutDlg.setVisible(true);
     
      VxxtTRACE.out("BlackoutPeriod: Launching BlackoutPeriod Dlg on target : " +thisTgId);
    }
    catch (InvalidBlackoutPeriodException ibe) {
      AppAlert alert = new AppAlert(m_frame, ibe.getMessage(), 0, 1);
      ((oracle.ewt.alert.Alert)alert).setDefaultButton(1);
      alert.runAlert(); 
      VxxtTRACE.out("Can not launch BlackoutPeriod dialog. No node/service exist in the Network.");
    }

  }  
  
  /**
   * Does nothing until setNavigator has been called; otherwise it reloads the network-type nodes
   * in the tree.
   */
  private void refreshNavigator() {
    if(m_navigator != null) {
      this.m_navigator.refreshNodesOfType("oracle_sysman_network");
    }
  }
  
  public void refreshTopology() {
    // A selected node limits the refresh to that node, with no manual nodes. Otherwise all nodes
    // and the manually added nodes are fetched separately.
    String[] selectedNodeArr = getSelectedNodeNames();
    String[] nodeArr = null;
    String[] manualNodesArr = null;
    if(selectedNodeArr != null) {
      nodeArr = selectedNodeArr;
      manualNodesArr = new String[0];
    } else {
      nodeArr = getAllNodesRefreshNames(false);
      manualNodesArr = getAllNodesRefreshNames(true);
    }
    boolean           oneManagedNodeExist = false;
    // Set only when a lookup returned null after an error; in that case no refresh is launched at
    // all.
    boolean           newActionNeeded = false;
    
    if(nodeArr == null) {
      newActionNeeded = true;
    } else if(nodeArr.length > 0) {
      oneManagedNodeExist = true;
    }
    
    if(manualNodesArr == null) {
      newActionNeeded = true;
    } else if(manualNodesArr.length > 0) {
      oneManagedNodeExist = true;
    }
    
    // When both lists are empty, notice 1021 is shown but the refresh still runs. For example,
    // nodes={} and manual={"n1"} sets oneManagedNodeExist, so no notice appears and both arrays
    // are passed on.
    if(!newActionNeeded) {
      if(!oneManagedNodeExist) {
        String msg = m_msgBundle.getMessage("1021", false);
        AppAlert alert = new AppAlert(m_frame, msg, 1, 1);
        alert.setDefaultButton(1);
        alert.runAlert();
      }
      Discovery.launchRefresh(m_console.getContainer(), m_console.getContainer().getFrame(), m_console.getClient(), nodeArr, manualNodesArr);
      refreshNavigator();
    }
  }
  
  /**
   * Registers this handler as the system listener for quick edit and remove, and as the command
   * listener for each id handled in commandIssued(CommandEvent). The adapter must also be an
   * ApplicationAdapter, or the casts fail.
   */
  public void setAdapter(SystemCommandAdapter adapter) {
    adapter.addSystemListener(this);
    ((ApplicationAdapter)adapter).addCommandListener(this, VtcCommand.ADD_NODE); // ID_ADDNODE
    ((ApplicationAdapter)adapter).addCommandListener(this, VtcCommand.REFRESH_TOPOLOGY); // ID_REFEXAM
    ((ApplicationAdapter)adapter).addCommandListener(this, 602); // SetTotalBlackout
    ((ApplicationAdapter)adapter).addCommandListener(this, 601); // SetTotalBlackout
    ((ApplicationAdapter)adapter).addCommandListener(this, 603); // Launch Blackout Period dialog
    ((ApplicationAdapter)adapter).addCommandListener(this, VtcCommand.PING_PAGING_SERVICE); // ID_PINGAGENT
    ((ApplicationAdapter)adapter).addCommandListener(this, VtcCommand.DISP_PAGE_SERVICE_CONFIG); // ID_PAGINGLAUNCH
  }
  
  public void setNavigator(VtcnNavigator navigator) {
    m_navigator = navigator;
  }
  
  /*
   * @param setTotalBlackout
   * Sets to true for total blackout and false for end blackout
   */
  private void setTotalBlackout(boolean setTotalBlackout) {
    String msg = "";
    if(setTotalBlackout) {
      msg = m_vtaBundle.getMessage("3634", false);
    }
    else {
      msg = m_vtaBundle.getMessage("3635", false);
    }
    
    AppAlert alert = new AppAlert(m_frame, msg, 1, 3);
    alert.setDefaultButton(2);    
  
    int buttonId = alert.runAlert();
        
    if(buttonId == 2) {
      return;
    }
    
    EMSelection selection[] = m_selManager.getAllSelections();
    if(selection == null || selection.length == 0) {
      return;  
    }
    String thisTgType = selection[0].getType();
    String thisTgId   = selection[0].getID();
    Target target = new Target(thisTgId, thisTgType);
    try {
      TargetManager tm = m_console.getTargetManager();
      tm.setTotalBlackout(target, setTotalBlackout);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      AppAlert errAlert = new AppAlert(m_frame, ex.toString(), 0, 1);
      errAlert.setDefaultButton(1);
      errAlert.runAlert();
    }
  }
  
  /**
   * Shows message 1118 in an alert whose default is button 1.
   */
  private void showNoSelectionAlert() {
    String msg = m_msgBundle.getMessage("1118", false);
    AppAlert alert = new AppAlert(m_frame, msg, 0, 1);
    alert.setDefaultButton(1);
    alert.runAlert();
  }
  
}
