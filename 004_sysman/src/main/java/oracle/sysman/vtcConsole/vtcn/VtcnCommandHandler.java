/*
 * Turns the console navigator's menu commands and the system remove and quick-edit commands into
 * actions on the target currently selected in the tree. Every action reads only the first entry
 * from the selection manager. setAdapter registers the handler for a fixed set of command ids.
 * setNavigator must be called before the add-node and refresh-topology commands, because they set
 * the tree cursor through m_navigator, which starts out null. Removal, node discovery and topology
 * refresh go through the backend discovery service or the Discovery dialogs, and then refresh the
 * navigator's network nodes. A refused removal opens VtcnServiceDeletionErrorDlg, which is given
 * this handler and the target being removed.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Cursor;
import java.awt.Frame;
import java.text.MessageFormat;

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
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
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

public class VtcnCommandHandler implements SystemListener, CommandListener {
    private BufferedFrame m_frame;
    private EMSelectionManager m_selManager;
    private VxxOEMKey m_oemKey;
    /**
     * Stays null until setNavigator runs; refreshNavigator checks for null, but commandIssued and
     * doRemove dereference it directly.
     */
    private VtcnNavigator m_navigator;
    private MessageBundle m_msgBundle;
    /**
     * A second bundle whose messages are read only for the blackout on/off confirmation texts;
     * every other message comes from m_msgBundle.
     */
    private MessageBundle m_vtaBundle;
    private EMClientRegistry m_registry;
    private VTCConsoleBaseComponent m_console;
    
    /**
     * Reads the frame, selection manager, session key and registry from the console once and keeps
     * them. The cast requires the console's frame to be a BufferedFrame.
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
     * Asks the backend target service for the targets at the node's location. On a VdnException or
     * a security failure it shows an alert and returns null, so a caller must accept a null array.
     */
    private VdnTarget[] _getServicesOnNode(VdnTarget node) {
        VdnTarget[] services = null;
        try {
            services = EMClient.getBackendTargetService().getTargetsAtLocation(m_oemKey, "null", node, false);
        } catch (VdnException e) {
            AppAlert exceptionAlert = new ExceptionAlert(m_frame, e);
            exceptionAlert.runAlert();
        } catch (VxxSecurityException authE) {
            String message = m_msgBundle.getMessage("1001",
                    false);
            AppAlert alert = new ExceptionAlert(m_frame, authE, message, 0, 1);
            alert.runAlert();
        }
        return services;
    }
    
    /**
     * Handles the navigator menu commands.
     */
    public void commandIssued(CommandEvent event) {
        // The 1300 and 1305 branches reset the tree cursor to default only after the work returns
        // normally.
        switch (event.getCommandId()) {
        case 1300: // add node
            m_navigator.setTreeCursor(Frame.WAIT_CURSOR);
            doAddNode();
            m_navigator.setTreeCursor(Frame.DEFAULT_CURSOR);
            break;
        case 1305: // refresh topology
            m_navigator.setTreeCursor(Frame.WAIT_CURSOR);
            refreshTopology();
            m_navigator.setTreeCursor(Frame.DEFAULT_CURSOR);
            break;
        // Page-now and quick-launch both build a VtcnPageObject for the first selection's id;
        // page-now calls pingAgent, and quick-launch calls Launch.
        case 1306: // page now
            EMSelection[] pageSelections = m_selManager.getAllSelections();
            if (pageSelections == null || pageSelections.length == 0) {
                // With no selection the command is ignored and no alert is shown.
                return;
            }
            String pageTargetType = ((Selection)pageSelections[0]).getType();
            String pageTargetName = ((Selection)pageSelections[0]).getID();
            new VtcnPageObject(m_frame, pageTargetName, m_oemKey, m_navigator).pingAgent();
            break;
        case 1307: // quick launch
            EMSelection[] selections = m_selManager.getAllSelections();
            if (selections == null || selections.length == 0) {
                return;
            }
            String targetType = ((Selection)selections[0]).getType();
            String targetName = ((Selection)selections[0]).getID();
            new VtcnPageObject(m_frame, targetName, m_oemKey, m_navigator).Launch();
            break;
        // 601 and 602 both go to setTotalBlackout, differing only in the flag, and 603 opens the
        // period dialog.
        case 602: // blackout off
            setTotalBlackout(false);
            break;
        case 601: // blackout on
            setTotalBlackout(true);
            break;
        case 603: // blackout period
            launchBlackoutPeriodDlg();
            break;
        default:
            break;
        }
    }
    
    /**
     * Handles the system edit and remove commands.
     * @return true if command is handled, false otherwise.
     */
    public boolean commandIssued(SystemEvent event) {
        // With nothing selected, false is returned at once, so the event counts as not handled.
        EMSelection[] selections = m_selManager.getAllSelections();
        if (selections == null || selections.length == 0) {
            return false;
        }
        
        // The cast requires the incoming SystemEvent to also be a CommandEvent.
        switch (((CommandEvent)event).getCommandId()) {
        case 911: // remove
            try {
                return doRemove();
            } catch (VtcCorbaException ex) {
                // A wrapped CORBA failure from doRemove is shown in an alert parented to a new
                // BufferedFrame rather than m_frame, and the command is then reported as not
                // handled.
                String message = m_msgBundle.getMessage("1345", true);
                AppAlert alert = new VtcCorbaExceptionAlert(new BufferedFrame(), ex, message);
                alert.runAlert();
                return false;
            }
        case 910: // quick edit
            return doQuickEdit();
        default:
            break;
        }
        
        return false;
    }
    
    /**
     * Runs the discovery dialog against the console's client, then reloads the network nodes so
     * newly found targets appear.
     */
    public void doAddNode() {
        Discovery.launchDiscovery(m_console.getContainer(),
                m_console.getContainer().getFrame(), m_console.getClient());
        refreshNavigator();
    }
    
    public boolean doQuickEdit() {
        EMSelection[] selections = m_selManager.getAllSelections();
        if (selections == null || selections.length == 0) {
            return false;
        }
        
        String targetType = ((Selection)selections[0]).getType();
        String targetName = ((Selection)selections[0]).getID();
        
        // Only paging targets are edited here; any other type returns false and stays unhandled.
        if (targetType.equals("oracle_sysman_paging")) {
            new VtcnPageObject(m_frame, targetName, m_oemKey, m_navigator).Launch();
            return true;
        }
        
        return false;
    }
    
    /**
     * Removes the selected target once the user has confirmed.
     * @return false if the selected target is not a service, true otherwise.
     */
    public boolean doRemove() throws VtcCorbaException {
        // The result is true for an empty selection, a cancelled confirmation, a refused removal
        // and a completed removal. It is false only when the selected type is not a registered
        // service, and commandIssued then reports the command as unhandled.
        boolean shouldProceed = true;
        String targetType = null;
        String serviceName = null;
        
        try {
            try {
                EMSelection[] selections = m_selManager.getAllSelections();
                if (selections == null || selections.length == 0) {
                    return shouldProceed;
                }
                targetType = ((Selection)selections[0]).getType();
                String targetTypeDisplayString = getTypeDisplayStr(targetType);
                
                serviceName = ((Selection)selections[0]).getID();
                VdnTargetDiscovery service = EMClient.getBackendTargetDiscovery();
                
                // By default the list to refresh after removal holds only the selected target.
                VdnTarget[] nodeServices = new VdnTarget[1];
                nodeServices[0] = new VdnTarget(serviceName, targetType);

                if (targetType.equalsIgnoreCase("oracle_sysman_node")) {
                    VdnTarget node = new VdnTarget(serviceName, targetType);
                    // For a node, the list is replaced by the services the navigator shows under
                    // it. With more than one entry the user must confirm first, and any answer
                    // other than 1 stops here with true.
                    nodeServices = m_navigator.getServicesOnNode(node);  
                    if (nodeServices.length > 1) {
                        String message = m_msgBundle.getMessage("1010",
                                false);
                        int confirmButton = -1;
                        AppAlert alert = new AppAlert(m_frame, message, 1, 3);
                        confirmButton = alert.runAlert();
                        if (confirmButton != 1) {
                            return shouldProceed;
                        }
                    }
                }

                Cursor savedCursor = m_frame.getCursor();
                // The finally block restores the default cursor on every exit, including the early
                // returns above, which run before this wait cursor is set.
                VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
                
                shouldProceed = true;
                
                // Only types the registry reports as services are removed. For example, if the
                // registry does not list the selected type as a service, nothing is removed and
                // the method returns false.
                if (m_registry.isaService(targetType)) {
                    String message = m_msgBundle.getMessage("2000", false);
                    // Fills the message placeholders with the display label and the target id, in
                    // that order.
                    String[] args = { targetTypeDisplayString, serviceName };
                    message = MessageFormat.format(message, args);
                    AppAlert alert = new AppAlert(m_frame, message, 1, 3);
                    
                    int confirmButton = -1;
                    confirmButton = alert.runAlert();
                    // Only answer 1 removes the target. Any other answer leaves shouldProceed true
                    // with nothing removed.
                    if (confirmButton == 1) {
                        VdnTarget node = new VdnTarget(serviceName, targetType);  
                        service.removeTarget(m_oemKey, node);
                        // Refreshes either the single selected target or, for a node, every
                        // service listed under it.
                        m_navigator.refreshServicesInTree(nodeServices);
                        shouldProceed = true;
                    }
                } else {
                    shouldProceed = false;
                }
            } catch (SystemException se) {
                VtcCorbaException corbaE = new VtcCorbaException(se.toString());
                throw corbaE;
            } catch (VdnTargetRemovalException excp) {
                // Opens the deletion error dialog for the same name and type. Any failure inside
                // that handling is only printed.
                try {
                    handleTargetRemovalException(excp, new VdnTarget(serviceName, targetType));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (VxxSecurityException secExcp) {
                VxxtTRACE.out(secExcp);
            } catch (VdnException vdnExcp) {
                // Shows the backend's reason text with a help topic attached. The security and
                // type failures on either side of this are only traced.
                BufferedDialog alert = new AppAlert(m_frame, vdnExcp.reason, 0, 9);
                String helpBook = "master";
                String topicID = "VtcnCommandHandler_targetRemovalError";
                alert.setHelpBook(helpBook);
                alert.setHelpTopic(topicID);
                ((AppAlert)alert).runAlert();
            } catch (VdnTypeException typeExcp) {
                VxxtTRACE.out(typeExcp);
            }
        } catch (VtcCorbaException corbaExcp) {
            throw corbaExcp;
        } catch (Throwable t) {
            // any other failure leaves the result unchanged
        } finally {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
        }

        return shouldProceed;        
    }
    
    /**
     * Issues a forceRemoveNode.
     * @param target The target to remove.
     * @throws VdnException If there is a problem with the removal.
     * @throws VxxSecurityException If the user's session is not valid.
     */
    void forceRemoveNode(VdnTarget target) throws VdnException, VxxSecurityException {
        
        // The backend force removal and the navigator refresh run under a wait cursor. Exceptions
        // from the backend still reach the caller after finally restores the default cursor.
        try {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
            (
                EMClient.getBackendTargetService()).forceRemoveNode(
                 m_oemKey,
                 target);
            
            // Reached only if the forced removal did not throw.
            refreshNavigator();	
        } finally {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
        }		
    }
    
    /**
     * Returns node names, taking manual nodes when isManual is true and otherwise all nodes,
     * virtual ones included. It returns null when the target manager is null or when a lookup
     * fails with any error but one. An InternalException whose message starts with VD-4503 yields
     * an empty array and shows no alert. refreshTopology treats null as a failed lookup.
     */
    private String[] getAllNodesRefreshNames(boolean isManual) {
        String[] nodeRefreshNames = null;
        String errStr = null;
        
        try {
            TargetManager targetManager = m_console.getTargetManager();
            if (targetManager != null) {
                Target[] allNodeNames = null;
                boolean getVirtual = true;
                
                if (isManual) {
                    allNodeNames = targetManager.getManualTargets("oracle_sysman_node");
                } else {
                    allNodeNames = targetManager.getTargets("oracle_sysman_node", null, getVirtual);
                }
                
                // Copies each Target's name field, keeping the manager's order.
                int len = allNodeNames.length;
                nodeRefreshNames = new String[len];
                for (int i = 0; i < len; i++) {
                    nodeRefreshNames[i] = allNodeNames[i].name;
                }
            }	
        } catch (InternalException internalException) {
            errStr = internalException.getMessage();
            if (errStr != null && errStr.startsWith("VD-4503")) {
                errStr = null;
                nodeRefreshNames = new String[0];
            }
        } catch (OmsClientException omsClientException) {
            errStr = omsClientException.getMessage();
        }
        
        if (errStr != null) {
            // Picks the error text by list kind and shows it with the exception message as its
            // argument.
            String whichNode = isManual ? "1023" : 
                "1022";
            
            String msg = m_msgBundle.getMessage(whichNode, false,
                new String[] { errStr });
            AppAlert alert = new AppAlert(m_frame, msg, 1, 1);
            alert.setDefaultButton(1);
            alert.runAlert();
        }
        
        return nodeRefreshNames;
    }
    
    /**
     * Returns a one-element array only when the first selection is a node with a non-empty id.
     * Otherwise it returns null, which refreshTopology reads as a request to refresh everything.
     */
    private String[] getSelectedNodeNames() {
        EMSelection selection = null;
        EMSelection[] selectionArray = null;
        String selectedNodeName = null;
        String targetTyp = null;
        selectionArray = m_selManager.getAllSelections();
        if (selectionArray != null && selectionArray.length > 0) {
            selection = selectionArray[0];
            targetTyp = ((Selection)selection).getType();
            selectedNodeName = ((Selection)selection).getID();
            if (targetTyp.equalsIgnoreCase("oracle_sysman_node")
                && selectedNodeName.length() > 0) {
                String[] selectedStuff = new String[1];
                selectedStuff[0] = selectedNodeName;
                return selectedStuff;
            }
        }
        return null;
    }
    /**
     * Builds a Target from the first selection's id and type, or returns null when nothing is
     * selected.
     */
    private Target getSelectedTarget() {
        //get list of selected items
        EMSelection[] selections = m_selManager.getAllSelections();
        if (selections == null || selections.length == 0) {
            return null;
        }

        //get the first one 
        String targetType = ((Selection)selections[0]).getType();
        String targetName = ((Selection)selections[0]).getID();

        Target selectedTarget = new Target(targetName, targetType);
        
        return selectedTarget;
    }    
    

    /**
     * Gets the display-friendly name for the specified type.
     * @param serviceType The type to get the text for.
     * @return The display-friendly text.
     * @throws VtcCorbaException
     */
    private String getTypeDisplayStr(String serviceType)
            throws VtcCorbaException {
        // Starts from the raw type string and replaces it with the label from the display driver
        // class the registry names for that type. The driver is loaded by reflection through its
        // no-argument constructor. A null or empty label, a missing class or a failed
        // instantiation keeps the raw type. For example, a type with no registered driver comes
        // back unchanged.
        String targetTypeDisplayString = serviceType;
        
        TargetDisplayDriver displayDriver = null;
        try {
            try {
                String className = m_registry.getDisplayDriver(serviceType);
                if (className != null) {
                    try {
                        displayDriver = (TargetDisplayDriver)(
                            Class.forName(className)).newInstance();
                        targetTypeDisplayString = displayDriver.getLabel(serviceType);
                        if (targetTypeDisplayString == null || targetTypeDisplayString.equals(""))
                            targetTypeDisplayString = serviceType;
                    } catch (ClassNotFoundException ex) {
                    } catch (IllegalAccessException ex) {
                    } catch (InstantiationException ex) {
                    }
                }
            } catch (SystemException se) {
                // The wrapped exception is also caught by the outer Throwable handler, so the
                // caller gets whatever text was held at that point.
                VtcCorbaException corbaE = new VtcCorbaException(se.toString());
                throw corbaE;
            }
        } catch (Throwable t) {
            // any failure falls back to the current text
        }
        return targetTypeDisplayString;
    }
    
    /**
     * Chooses between an ordinary error dialog and one that offers forced removal, then shows it.
     * The dialog receives the exception, the force flag, a locale taken from the session key, this
     * handler and the target.
     */
    private void handleTargetRemovalException(VdnTargetRemovalException bigexception, VdnTarget vdnTarget) {
        
        boolean shouldForce = false;
        
        String targetType = vdnTarget.type;
        if (targetType.equalsIgnoreCase("oracle_sysman_node")) {
            VdnTargetRemovalExceptionReason[] reason =  bigexception.reasons;
            // Force is offered only for a node whose first removal reason reports the agent as
            // down. The length check keeps an empty reasons array from being indexed. Agent
            // statuses are compared by their integer values.
            if (reason.length > 0 && reason[0].agentStatus.value()==VdnAgentStatus.VDN_AGENT_STATUS_DOWN.value()) {
                shouldForce = true;
            }
        }
        
        String dialogMsgStr = null;
        String mainMsgStr = null;
        
        /* Set main message */
        
        mainMsgStr = m_msgBundle.getMessage("3705", false);
        
        // The dialog body text depends on the force flag, while the headline message is the same
        // in both cases.
        if (!shouldForce) {
            dialogMsgStr = m_msgBundle.getMessage("1011", false);
        } else {
            VxxtTRACE.out("Should Force remove node!");
            dialogMsgStr = m_msgBundle.getMessage("1019", false);
        }
        
        VtcnServiceDeletionErrorDlg dlg = new VtcnServiceDeletionErrorDlg(
            m_frame,
            mainMsgStr,
            dialogMsgStr,
            bigexception,
            shouldForce,
            VxxLocale.getLocale(m_oemKey.locale),
            this,
            vdnTarget);
        
        dlg.setVisible(true);
    }

    /**
     * Opens the blackout period dialog for the first selection, and does nothing if nothing is
     * selected. If the dialog's constructor throws InvalidBlackoutPeriodException, that
     * exception's message is shown in a one-button alert instead.
     */
    private void launchBlackoutPeriodDlg() {
        EMSelection[] selections = m_selManager.getAllSelections();
        if (selections == null || selections.length == 0) 
            return;

        String targetType = ((Selection)selections[0]).getType();
        String targetName = ((Selection)selections[0]).getID();

        Target target = new Target(targetName, targetType);

        try {
            BlackoutPeriodDlg dlg = new BlackoutPeriodDlg(
                m_console.getClient(), target, m_console.getContainer().getFrame());
            dlg.setVisible(true);
            VxxtTRACE.out("BlackoutPeriod: "
                + "Launching BlackoutPeriod Dlg on target : "
                + targetName); 

        } catch (InvalidBlackoutPeriodException e) {
            AppAlert alert = new AppAlert(m_frame, e.getMessage(),
                                          0, 1);
            alert.setDefaultButton(1);
            alert.runAlert();
            VxxtTRACE.out("Can not launch BlackoutPeriod dialog. "
                          + "No node/service exist in the Network.");
        }

    }   

    /**
     * Reloads the network-type nodes of the tree, and does nothing before setNavigator has been
     * called.
     */
    private void refreshNavigator() {
        if (m_navigator != null) {
            m_navigator.refreshNodesOfType("oracle_sysman_network");
        }
    }
    
    /** 
     * Refreshes the topology of the selected node, or of all automatic
     * and manual nodes if no node is selected.
     */    
    public void refreshTopology() {
        // Worked case: with node n1 selected, the lists are [n1] and [], no alert appears, and
        // only n1 is refreshed. With nothing selected, both the automatic and manual lists are
        // fetched.
        String[] refreshTargetNames = getSelectedNodeNames();
        String[] manualTargetNames = null;

        /* If user has not selected anything, then they want everything to
         * be refreshed.
         */
        if (refreshTargetNames == null) {
            refreshTargetNames = getAllNodesRefreshNames(false); // false=autonoderetrieve
            manualTargetNames = getAllNodesRefreshNames(true);   // true=> manual nodeRetrieve
        } else {
            // An explicit empty array, not null, so a single selected node is not taken as a
            // failed manual lookup.
            manualTargetNames = new String[0];	
        }

        /* 
         * If exception is thrown in processing nodes, then  
         * set this variable to true.
         */
        boolean foundExceptionWithRetrievingNodes = false;
        
        boolean foundTargetNames = false;
        // Null from either lookup blocks the refresh. In most such cases getAllNodesRefreshNames
        // has already shown the error; when the target manager is null, no alert appears.
        if (refreshTargetNames == null) {
            foundExceptionWithRetrievingNodes = true;
        } else if (refreshTargetNames.length > 0) {
            foundTargetNames = true;
        }
        
        if (manualTargetNames == null) {
            foundExceptionWithRetrievingNodes = true;
        } else if (manualTargetNames.length > 0) {
            foundTargetNames = true;
        }
        
        /* If there were no exceptions, proceed with processing */
        
        if (!foundExceptionWithRetrievingNodes) {
            // When both lists are empty, the user is told so, but the refresh below still runs
            // with the empty arrays.
            if (!foundTargetNames) {
                /* Not exception, but no target names were found */
                String msg = m_msgBundle.getMessage(
                        "1021",
                        false);
                
                AppAlert alert = new AppAlert(m_frame, msg,
                        1, 1);
                alert.setDefaultButton(1);
                alert.runAlert();
            } 
            /*
             * Go ahead and process
             */
            Discovery.launchRefresh(
                    m_console.getContainer(),
                    m_console.getContainer().getFrame(), 
                    m_console.getClient(),
                    refreshTargetNames,
                    manualTargetNames);
            refreshNavigator();
        }
    }
    
    /**
     * Registers as a system listener, which is how the remove (911) and quick-edit (910) commands
     * reach commandIssued(SystemEvent). It also registers for seven menu command ids, and ids not
     * listed here never reach commandIssued(CommandEvent). The casts require the adapter to be an
     * ApplicationAdapter.
     */
    public void setAdapter(SystemCommandAdapter adapter) {
        adapter.addSystemListener(this);
        ((ApplicationAdapter)adapter).addCommandListener(this, 1300);
        ((ApplicationAdapter)adapter).addCommandListener(this, 1305);
        /* Blackout support */
        ((ApplicationAdapter)adapter).addCommandListener(this, 602);
        ((ApplicationAdapter)adapter).addCommandListener(this, 601);
        ((ApplicationAdapter)adapter).addCommandListener(this, 603);
        ((ApplicationAdapter)adapter).addCommandListener(this, 1306);
        ((ApplicationAdapter)adapter).addCommandListener(this, 1307);
    }
    
    
    public void setNavigator(VtcnNavigator navigator) {
        m_navigator = navigator;
    }

    /**
     * Asks for confirmation before checking the selection, so the prompt appears even when nothing
     * is selected. The default button is 2, and an answer of 2 cancels.
     */
    private void setTotalBlackout(boolean blackout) {
        String msg = null;
        if (blackout) {
            msg = m_vtaBundle.getMessage("3634", false);
        } else {
            msg = m_vtaBundle.getMessage("3635", false);
        }
        AppAlert alert = new AppAlert(m_frame, msg,
                                      1,
                                      3);
        alert.setDefaultButton(2);
        if (alert.runAlert() == 2) {
            return;
        }
        
        EMSelection[] selections = m_selManager.getAllSelections();
        if (selections == null || selections.length == 0) 
            return;
        String targetType = ((Selection)selections[0]).getType();
        String targetName = ((Selection)selections[0]).getID();
        Target target = new Target(targetName, targetType);
        try {
            // Any failure is printed and its text shown in a one-button alert; nothing is retried.
            m_console.getTargetManager().setTotalBlackout(target, blackout);
        } catch (Exception e) {
            e.printStackTrace();
            AppAlert errAlert = new AppAlert(m_frame, e.toString(), 0, 1);
            errAlert.setDefaultButton(1);
            errAlert.runAlert();
        }
    }

    /**
     * Shows a one-button alert with message 1118 from the Vtc bundle.
     */
    private void showNoSelectionAlert() {
        AppAlert alert = new AppAlert(m_frame, m_msgBundle.getMessage("1118", false),
                0, 1);
        alert.setDefaultButton(1);
        alert.runAlert();
    }
}
