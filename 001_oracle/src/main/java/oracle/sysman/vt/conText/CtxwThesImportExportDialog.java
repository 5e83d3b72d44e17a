/*
 * Collects connection and thesaurus options in a dialog, then submits them as a one-task TCL job
 * that runs either a thesaurus import/export or a knowledge base extend/revert against a chosen
 * database service. The dialog built by the four-argument constructor checks the input in onStart,
 * builds the script text and its argument string, and passes them to a second instance made by the
 * nine-argument constructor, which runs on a new thread. That worker's run commits the job against
 * the selected node and registers a job listener, which it stores on the originating dialog
 * through setJobListener. Later jobDone calls on the worker read that stored listener and drop it
 * once the status is final. On success they close both dialogs; after an error they bring the
 * originating dialog back.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Each instance plays one of two roles. An input dialog gets its fields, buttons and listeners
 * from createLayout. A worker instance carries the script, arguments and names to run, and later
 * receives jobDone. Only the input role builds widgets, so the widget fields stay null in a
 * worker.
 */
public class CtxwThesImportExportDialog extends BufferedDialog
    implements ActionListener, ItemListener, WindowListener, java.lang.Runnable
{
    /**
     * Non-null while a job started from this input dialog is being tracked. onStart refuses to
     * start another job while it is set. The worker's run and jobDone set and clear it through
     * setJobListener on this dialog.
     */
    private CtxwClientJobListener m_joblistener;
    /**
     * Decides whether the worker's interim and submission messages raise an alert. The input
     * dialog sets it false and passes its value to the worker.
     */
    private boolean m_notify;
    /**
     * True selects the import/export layout, script and ctxload display text; false selects
     * extend/revert and ctxkbtc. A worker copies it from its calling dialog.
     */
    private boolean m_isImportExport;
    /**
     * Owner for alerts, and the parent handed to the worker dialog created in onStart.
     */
    private BufferedFrame m_parentframe; // frame parent that called this dialog
    private VtxPSButtonPanel buttonPanel;
    private PushButton m_okButton;
    private PushButton m_cancelButton;
    private LWChoice m_nodeChoice;
    private LWChoice m_serviceChoice;
    private LWTextField m_user;
    private LWPasswordField m_password;
    private LWTextField m_thesName;
    private LWTextField m_thesFile;
    private LWLabel m_thesFileLabel;
    private LWCheckbox m_importCheckbox;
    private LWCheckbox m_exportCheckbox;
    private LWCheckbox m_thesCaseCheckbox;
    private LWCheckbox m_extendCheckbox;
    private LWCheckbox m_revertCheckbox;
    private LWCheckboxGroup m_thesActionGroup;
    private ClientComponent m_client;
    private Target m_target;
    private CtxwMgrComponent m_component;
    /**
     * Null in the input dialog. In a worker it is the input dialog whose listener slot, cursor and
     * visibility the worker updates.
     */
    private CtxwThesImportExportDialog m_parentdialog;
    /**
     * Script text and its space-separated argument string, both built by onStart and read only by
     * run in the worker.
     */
    private String m_tclexecscript;
    private String m_tclexecargs;
    /**
     * Node name taken from the node choice at submit time; run makes it the single job target, of
     * type oracle_sysman_node.
     */
    private String m_targetname;
    /**
     * Base job name, such as ImportThesaurus_ followed by the thesaurus name; run appends the
     * current date text to it.
     */
    private String m_ctxjobname;
    /**
     * Shared by all instances; every user-visible text is looked up by key through this bundle.
     */
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    
    static
    {
        // Points the bundle at the resource package when the class is loaded, so it is set before
        // any constructor calls getMessage.
        msgBundle.setPackage("oracle.sysman.resources");
    }
    
    // Constructor for the input dialog
    public CtxwThesImportExportDialog( BufferedFrame parent,
                                       ClientComponent client,
                                       CtxwMgrComponent component,
                                       boolean isImportExport )
    {
        // The title key is chosen by mode, so one class serves both the import/export and the
        // extend/revert dialog.
        super( parent, ((isImportExport ? msgBundle.getMessage("6243", false) :
                                          msgBundle.getMessage("6244", false)) ), false );
        m_joblistener = null;
        m_notify = false;
        m_targetname = null;
        m_ctxjobname = null;
        m_tclexecscript = null;
        m_tclexecargs = null;
        m_parentdialog = null;
        m_component = component;
        m_parentframe = parent;
        m_client = client;
        m_isImportExport = isImportExport;
        // The size is fixed before centering, so the window is centered on the parent at its final
        // size. createLayout then fills the dialog.
        this.setSize( 360, 360 );
        WindowUtils.centerWindow( this, parent );
        // createLayout needs the focused item of the component's tree to be a VtaEmTreeSQLNode,
        // because it casts that item to pick the default node.
        this.createLayout();
    }

    // Constructor called by this class to kick off the job in a separate thread
    public CtxwThesImportExportDialog( BufferedFrame parent,
                                       CtxwThesImportExportDialog calldialog,
                                       ClientComponent clientchild,
                                       CtxwMgrComponent component,
                                       boolean notify,
                                       String ctxjobname,
                                       String targetname, 
                                       String tclexecscript,
                                       String tclexecargs )
    {
        // Worker instance: it gets a title but no layout, so none of its widget fields are
        // created. Its job is to be run on a thread and to receive jobDone.
        super( parent,
               msgBundle.getMessage("4322", false), false);
        m_joblistener = null;
        m_notify = false;
        m_parentframe = parent;
        m_component = component;
        m_parentdialog = calldialog;
        // The mode is inherited from the caller, so run picks the matching display text; with a
        // null caller it stays false.
        if ( calldialog != null )
            m_isImportExport = calldialog.m_isImportExport;
        m_client = clientchild;
        m_notify = notify;
        m_ctxjobname = ctxjobname;
        m_tclexecscript = tclexecscript;
        m_tclexecargs = tclexecargs;
        m_targetname = targetname;
        // A null client is only reported on standard output, and construction goes on.
        if ( m_client == null )
            System.out.println("----->INTERNAL_ERROR: CtxwThesImportExportDialog: m_clientchild " +
                               "CANNOT be NULL! Should NEVER HAPPEN!!");
    }
    
    public void actionPerformed( ActionEvent event )
    {
        // OK path: before submitting, try to confirm that interMedia Text is installed in the
        // database chosen in the Service choice.
        if ( event.getSource() == m_okButton )
        {
            DTreeItem foundItem = null;

            /* Do not kickoff job until resolved that interMedia Text is installed in the database
               which the user has selected in the Service choice.
               If that database is not found in the DTree, the job is started for the selected service.
             */

            // Get the database target item as it looks from DTree.
            DTreeItem selectedItem = ((DTree)(((VTADbCompBase)m_component).getTree())).getFocusedItem();

            // Compare the focused tree node's target name with the selected service. When they
            // match, no search runs and foundItem stays null, so the job starts without the
            // installation check below.
            String selectedItemText = new String(((VtaEmTreeSQLNode)selectedItem).getTargetName()); // get targetName
            if ( !selectedItemText.equals( m_serviceChoice.getSelectedItem() ) )
            {
                // We only do this search on second level of tree
                DTreeItem foundServiceNode = null;

                // Only the root's direct children are scanned. The first child whose label equals
                // the selected service text wins, and deeper nodes are never matched.
                DTreeItem currentItem = ((DTree)((VTADbCompBase)m_component).getTree()).getRoot();
                for (int nInd = 0; nInd < currentItem.getItemCount(); nInd++)
                {
                    DTreeItem foundItem2 = currentItem.getItem(nInd);
                    if ( ((TreeItem)foundItem2).getLabel().equals( m_serviceChoice.getSelectedItem() ) )
                    {
                        foundServiceNode = foundItem2;
                        break;
                    }
                }
                foundItem = foundServiceNode;
            }

            // Is interMedia actually installed for the database selected?
            if ( foundItem != null ) // database was found
            {
                // When the service node is found, the job starts only if interMediaInstalled
                // returns true. A false result leaves the dialog open, and this method shows no
                // message.
                boolean isInstall = m_component.interMediaInstalled( foundItem );
                if ( isInstall == true )
                {
                    onStart();
                }
            } 
            else // no database was found in DTree, then just use the selected service
                onStart();
        } 
        else if ( event.getSource() == m_cancelButton )
        {
            // Cancel re-enables the component's thesaurus command and disposes this dialog.
            onCancel();
        }
    }
    
    /**
     * Builds the node/service group box (user, password, node, service) and a mode-specific
     * options group box, then the OK/Cancel/Help row. The order matters: the node choice must
     * exist before getNodeForService refills it, and the service choice must exist before
     * getServicesForNode is asked to fill it.
     */
    public void createLayout()
    {
        EwtComponent nodeAndServicePanel = new EwtComponent();
        nodeAndServicePanel.setLayout(new BorderLayout(10, 10));
        nodeAndServicePanel.setBorderPainter(new FixedBorderPainter(10, 10, 5, 10));
        CtxwGridPanel nodeAndServiceHoldingPanel = new CtxwGridPanel(4, 2);
        String nodeAndServiceHeading = msgBundle.getMessage("4703", false);
        nodeAndServiceHoldingPanel.setBorderPainter
            (UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 9, 5), nodeAndServiceHeading));
        
        // user
        String userLabelText = msgBundle.getMessage("4324", false);
        LWLabel userLabel = new LWLabel( userLabelText, 1 );
        nodeAndServiceHoldingPanel.addLabel(userLabel);
        // The user field starts as CTXSYS and is disabled; onStart sends its trimmed text as the
        // user argument.
        m_user = new LWTextField("CTXSYS");
        m_user.setEnabled(false);
        userLabel.setLabelFor(m_user);
        nodeAndServiceHoldingPanel.addComp(m_user, 2);
        
        // password
        String passwordLabelText = msgBundle.getMessage("4325", false);
        LWLabel passwordLabel = new LWLabel( passwordLabelText, 1 );
        nodeAndServiceHoldingPanel.addLabel(passwordLabel);
        m_password = new LWPasswordField();
        passwordLabel.setLabelFor(m_password);
        nodeAndServiceHoldingPanel.addComp(m_password, 2);
        
        // node
        String targetLabelText = msgBundle.getMessage("4323",false);
        LWLabel nodeLabel = new LWLabel( targetLabelText, 1 );
        nodeAndServiceHoldingPanel.addLabel(nodeLabel);
        m_nodeChoice = new LWChoice();
        // Registered so that picking another node refills the service list in itemStateChanged.
        m_nodeChoice.addItemListener(this);

        nodeLabel.setLabelFor(m_nodeChoice);
        // default try to get the node of the currently selected node in the tree
        String defaultNodeName = (((VtaEmTreeSQLNode)((DTree)((VTADbCompBase)m_component).getTree()).
                                                                                getFocusedItem()).getTargetName() );
        // getNodeForService refills m_nodeChoice with all discovered nodes as a side effect. It
        // returns the first node hosting a database with the focused item's name, compared without
        // case, or an empty string when none matches.
        String nodeNameForDefaultNodeSelect = getNodeForService( defaultNodeName );
        m_nodeChoice.select( nodeNameForDefaultNodeSelect );

        nodeAndServiceHoldingPanel.addComp(m_nodeChoice, 2);
        
        // service
        String serviceLabelText = msgBundle.getMessage("4326", false);
        LWLabel serviceLabel = new LWLabel( serviceLabelText, 1 );
        nodeAndServiceHoldingPanel.addLabel(serviceLabel);
        m_serviceChoice = new LWChoice();
        serviceLabel.setLabelFor(m_serviceChoice);
        // Fill the service list for whichever node is now selected. With no target manager, or no
        // databases, it returns null and the freshly created list stays empty.
        getServicesForNode(m_nodeChoice.getSelectedItem(), true);
        nodeAndServiceHoldingPanel.addComp(m_serviceChoice, 2);
        
        // options group box
        EwtComponent optionsPanel = new EwtComponent();
        String optionsHeading = msgBundle.getMessage("4704", false);
        optionsPanel.setLayout(new BorderLayout(10, 10));
        optionsPanel.setBorderPainter
            (UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 9, 5), optionsHeading));
        // Import/export mode: import and export are exclusive through one checkbox group, with
        // import selected first. A case checkbox and the name and file fields follow.
        if ( m_isImportExport == true ) // import/export
        {
            CtxwGridPanel importexportPanel = new CtxwGridPanel(2, 2);
            m_thesActionGroup = new LWCheckboxGroup();
            String importCheckboxText = msgBundle.getMessage("6235", false);
            // Checkbox for import
            m_importCheckbox = new LWCheckbox(importCheckboxText, true, m_thesActionGroup );
            m_importCheckbox.addItemListener(this);
            importexportPanel.addComp( m_importCheckbox );
            
            // Case checkbox for import
            String caseCheckboxtext = msgBundle.getMessage("4702",false);
            // The case checkbox starts unchecked. itemStateChanged clears and disables it when
            // export is chosen, and onStart reads it only for import.
            m_thesCaseCheckbox = new LWCheckbox(caseCheckboxtext);
            m_thesCaseCheckbox.addItemListener(this);
            importexportPanel.addComp(m_thesCaseCheckbox, 2);
            
            // Checkbox for export
            String exportCheckboxText = msgBundle.getMessage("6236",false);
            m_exportCheckbox = new LWCheckbox(exportCheckboxText, false, m_thesActionGroup );
            m_exportCheckbox.addItemListener(this);
            importexportPanel.addComp(m_exportCheckbox, 2);
            
            CtxwGridPanel wordPanel = new CtxwGridPanel(2, 2);
            
            // thesaurus name
            String wordLabelText = msgBundle.getMessage("4340",false);
            LWLabel wordLabel = new LWLabel( wordLabelText, 1 );
            wordPanel.addLabel(wordLabel);
            
            m_thesName = new LWTextField();
            wordLabel.setLabelFor(m_thesName);
            wordPanel.addComp(m_thesName, 2);
            
            // thesaurus file
            String patternLabelText = msgBundle.getMessage("4338",false);
            // Kept as a field because itemStateChanged swaps its text between the import and
            // export message keys.
            m_thesFileLabel = new LWLabel( patternLabelText, 1 );
            wordPanel.addLabel(m_thesFileLabel);
            
            m_thesFile = new LWTextField();
            m_thesFileLabel.setLabelFor(m_thesFile);
            wordPanel.addComp(m_thesFile, 2);
            
            // add group box stuff for grid panels!
            optionsPanel.add(BorderLayout.NORTH, importexportPanel);
            optionsPanel.add(BorderLayout.CENTER, wordPanel);
            
            // add all the little panels in the dialog
            nodeAndServicePanel.add(BorderLayout.NORTH, nodeAndServiceHoldingPanel);
            nodeAndServicePanel.add(BorderLayout.CENTER, optionsPanel);
            
        }
        else // extend/revert
        {
            // Extend/revert mode: extend and revert share one checkbox group, with extend selected
            // first, and only a name field follows. No file field is created, so m_thesFile and
            // m_thesFileLabel stay null in this mode.
            CtxwGridPanel extendrevertPanel = new CtxwGridPanel(2, 1);
            m_thesActionGroup = new LWCheckboxGroup();
            String extendCheckboxText = msgBundle.getMessage("6238", false);
            // Checkbox for extend knowledge base
            m_extendCheckbox = new LWCheckbox(extendCheckboxText, true, m_thesActionGroup );
            m_extendCheckbox.addItemListener(this);
            extendrevertPanel.addComp(m_extendCheckbox);
            
            // Checkbox for revert knowledge base
            String revertCheckboxText = msgBundle.getMessage("6239",false);
            m_revertCheckbox = new LWCheckbox(revertCheckboxText, false, m_thesActionGroup );
            m_revertCheckbox.addItemListener(this);
            extendrevertPanel.addComp(m_revertCheckbox, 2);
            
            CtxwGridPanel thesPanel = new CtxwGridPanel(2, 1, 2, 2);
            
            // thesaurus name
            String wordLabelText = msgBundle.getMessage("4341",false);
            LWLabel wordLabel = new LWLabel( wordLabelText, 1 );
            thesPanel.addLabel(wordLabel);
            
            m_thesName = new LWTextField();
            wordLabel.setLabelFor(m_thesName);
            thesPanel.addComp(m_thesName, 2);
       
            // add group box stuff for grid panels!
            optionsPanel.add(BorderLayout.NORTH, extendrevertPanel);
            optionsPanel.add(BorderLayout.CENTER, thesPanel);
            
            // add all the little panels in the dialog
            nodeAndServicePanel.add(BorderLayout.NORTH, nodeAndServiceHoldingPanel);
            nodeAndServicePanel.add(BorderLayout.CENTER, optionsPanel);
            
        }
        // add the main parts of this dialog (node/service and options panels)
        this.add(BorderLayout.NORTH, nodeAndServicePanel);
        
        // create and add buttonPanel with help button to the bottom
        Container buttonPanel = new EwtComponent();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        VtxPSButtonPanel vtxButtonPanel = new VtxPSButtonPanel();
        String okButtonText = msgBundle.getMessage("5199", false);
        m_okButton = new PushButton(okButtonText);
        m_okButton.setDefault(true);
        m_okButton.setLeftmost(true);
        m_okButton.addActionListener(this);
        String cancelButtonText = msgBundle.getMessage("6001", false);
        m_cancelButton = new PushButton(cancelButtonText);
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(this);
        HelpButton button = new HelpButton();
        // The help topic is picked by mode, so the Help button matches the layout being shown.
        this.setHelpBook( "master" );
        if ( m_isImportExport == true )
            this.setHelpTopic( "ctxwimportexportthesaurusdialog" );
        else
            this.setHelpTopic( "ctxwextendrevertknowledgebasedialog");
        vtxButtonPanel.add( m_okButton );
        vtxButtonPanel.add( m_cancelButton );
        vtxButtonPanel.add( button );
        buttonPanel.add(vtxButtonPanel);
        this.add(BorderLayout.SOUTH, buttonPanel);
        // The window listener moves focus to the password field on every activation and disposes
        // the dialog when the window is closed.
        this.addWindowListener(this);
    }

    /**
     * Asks the target manager for every oracle_sysman_node target. As a side effect it replaces
     * the node choice items with their names, in the same order, writing null names as empty
     * strings. It returns null and leaves the choice untouched when no manager can be had, when
     * the lookup throws, or when no nodes exist.
     */
    private String[] getDiscoveredNodes() 
    {
       TargetManager nodeTargetManager = null;
       Target nodeTargets[] = null;
       try
       {
           nodeTargetManager = m_client.getTargetManager();
       }
       catch (InitException ex) {}

       if ( nodeTargetManager == null )
       {
           return null;
       }
       try // these are what were discovered as nodes
       {
           nodeTargets = nodeTargetManager.getTargets("oracle_sysman_node");
       }
       catch (InternalException ex) {}

       if ((nodeTargets == null) || (nodeTargets.length == 0))
       {
           return null;
       }

       // else
       String[] nodeStringList = null;
       nodeStringList = new String[ nodeTargets.length] ;
       // Clearing happens only after nodes are found, so an empty lookup keeps whatever items the
       // choice already had.
       m_nodeChoice.removeAll();
       int numNodes = nodeTargets.length;
       for (int i = 0; i < numNodes; i++)
       {
           if ( nodeTargets[i].name == null  || nodeTargets[i].name.equals(""))
           {
               m_nodeChoice.addItem("");
               nodeStringList[i] = "";
           }
           else
           {
               m_nodeChoice.addItem(nodeTargets[i].name);
               nodeStringList[i] = nodeTargets[i].name;
           }
               
        }
        return nodeStringList;
    }
    
    
    // use getJobListener as it is used by calling dialogs for their job listener:
    //  a.  this is used to determine when the listener has already been set
    //  b.  this is used to obtain the listener when we are finding a job done in the message.
    protected CtxwClientJobListener getJobListener()
    {
        // Read by a worker's jobDone on its calling dialog; null means no job is being tracked.
        return this.m_joblistener;
    }

    // find the discovered node that hosts the given database service
    private String getNodeForService( String serviceName )
    {
        // The empty string is the not-found result, returned when no nodes exist or none hosts the
        // service. For example, nodes A and B with B hosting ORCL and a focused name of orcl give
        // B, because the match ignores case.
        String nodeName = "";
        String[] nodeList = getDiscoveredNodes();
        if ( nodeList == null )
            return nodeName;
        for ( int i = 0; i < nodeList.length; i++ )
        {
            // false leaves the service choice alone; during createLayout it has not been created
            // yet at this point.
            String[] serviceList = getServicesForNode( nodeList[i], false );
            if ( serviceList == null )
                continue;
            for ( int j = 0; j < serviceList.length; j++ )
            {
                if ( serviceName.equalsIgnoreCase( serviceList[j] ) )
                {
                    nodeName = nodeList[i];
                    break;
                }
            }
            // The inner break leaves only the service loop, so this check ends the node loop on
            // the first hit; later nodes hosting the same name are ignored.
            if ( !nodeName.equals("") )
                return nodeName;
        }
        return nodeName;
    }

    // get the databases of a node, optionally refilling the Service choice with them
    private String[] getServicesForNode( String nodeName, boolean fillChoice )
    {
       // Looks up the oracle_sysman_database targets under a node target built from the given
       // name. It returns their names in lookup order, with null names as empty strings. When
       // fillChoice is true it also replaces the service choice items with them. It returns null,
       // and leaves the choice unchanged, if the manager or the lookup fails or nothing is found.
       TargetManager serviceTargetManager = null;
       Target serviceTargets[] = null;
       try
       {
           serviceTargetManager = m_client.getTargetManager();
       }
       catch (InitException ex) {}

       if ( serviceTargetManager == null )
       {
           return null;
       }
       Target nodeTarget = new Target( nodeName, "oracle_sysman_node" );
       try // these are the databases discovered on the node
       {
           serviceTargets = serviceTargetManager.getTargets("oracle_sysman_database", nodeTarget, false);
       }
       catch (InternalException ex) {}

       if ((serviceTargets == null) || (serviceTargets.length == 0))
       {
           return null;
       }

       String[] serviceStringList = new String[ serviceTargets.length ];
       if ( fillChoice )
           m_serviceChoice.removeAll();
       for (int i = 0; i < serviceTargets.length; i++)
       {
           if ( serviceTargets[i].name == null || serviceTargets[i].name.equals(""))
           {
               if ( fillChoice )
                   m_serviceChoice.addItem("");
               serviceStringList[i] = "";
           }
           else
           {
               if ( fillChoice )
                   m_serviceChoice.addItem(serviceTargets[i].name);
               serviceStringList[i] = serviceTargets[i].name;
           }
       }
       return serviceStringList;
    }
    
    // job states in which the job is finished
    private boolean isJobDoneWith( int status )
    {
        // Statuses 0, 9, 11, 14 and 15 count as final. Any other value makes jobDone show an
        // interim message and keep listening. Of the final statuses, only 9 then takes the success
        // path.
        boolean isDoneWith = true;
        switch (status)
        {
            case 0:
            case 9:
            case 11:
            case 14:
            case 15:
                break;
            default:
                isDoneWith = false;
                break;
        }
        return isDoneWith;
    }
    
    /**
     * Keeps the widgets consistent with the chosen node and action. Only listeners registered in
     * createLayout reach here, so each branch touches widgets that exist in the current mode.
     */
    public void itemStateChanged(ItemEvent event) 
    {
        if (event.getSource() == m_nodeChoice) 
        {
            // redo the service choice list to match the new node selection
            getServicesForNode(m_nodeChoice.getSelectedItem(), true);
        }
        else if ( event.getSource() == m_importCheckbox )
        {
            // The case checkbox follows the import box's state, and the file label goes back to
            // the import text.
            m_thesCaseCheckbox.setEnabled( m_importCheckbox.getState() );
            m_thesFileLabel.setText( msgBundle.getMessage("4338",false) );
        } else if ( event.getSource() == m_exportCheckbox )
        {
            // Case is cleared as well as disabled, so switching back to import starts it
            // unchecked.
            m_thesCaseCheckbox.setState( false );
            m_thesCaseCheckbox.setEnabled( false );
            m_thesFileLabel.setText( msgBundle.getMessage("4339", false) );
        } 
        else if ( event.getSource() == m_extendCheckbox )
            m_thesName.setEnabled( true );
        else if ( event.getSource() == m_revertCheckbox )
        {
            // Revert needs no name, so the field is emptied and locked; onStart skips the name
            // check for revert.
            m_thesName.setText("");
            m_thesName.setEnabled( false );
        }
    }
    
    /**
     * A job callback handled on the worker instance. The tracked listener lives on m_parentdialog,
     * the input dialog that started the job.
     */
    public void jobDone( String jobId,
                         String jobName,
                         String jobStatusDescription,
                         ObjectID objID,
                         int jobType,
                         int jobStatus )
    {
        // get the CtxwThesImportExportDialog that kicked off the job
        CtxwThesImportExportDialog dialog = m_parentdialog;
        CtxwClientJobListener joblistener = dialog.getJobListener();
        // joblistener will be null if another message comes in after
        // the job notification listener has been removed
        if ( joblistener == null )
        {
            return;
        }

        boolean jobDoneWith = isJobDoneWith ( jobStatus );
        joblistener.getStatusString ( jobStatus );
        // Interim status: the message becomes an alert only when m_notify is set, and no dialog is
        // brought forward because showdialog is false.
        if ( jobDoneWith == false ) // Job has not finished yet!
        {
            String msg = msgBundle.getMessage("4329", false) +
                         "\n" + jobName + "\n";
            printException( msg, null, false, m_notify );
            return;
        }
        // job finished, remove notificationlistener immediately!
        m_client.removeNotificationListener( joblistener );
        m_parentdialog.setJobListener( null );
        VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR,
                                  m_parentdialog );
        String errorString = new String("");
        // Status 9 is the only success. An informational alert is always shown, the thesaurus
        // command is re-enabled, and both the input dialog and this worker are disposed.
        // errorString is still empty here, so the text is the message followed by two line breaks.
        if ( jobStatus == 9 )
        {
            String msgcreatetableok = msgBundle.getMessage("4330", false);
            msgcreatetableok = msgcreatetableok + "\n" + errorString + "\n";
            printException( msgcreatetableok,
                            null,
                            false,
                            true );
            m_component.enableThesCommand();
            dialog.dispose();
            this.dispose();
            return;
        }

        // Any other final status shows an alert with the error message and the job's status
        // description, blank when null. It then re-shows the input dialog with a default cursor,
        // and both dialogs stay open.
        errorString = msgBundle.getMessage("4331", false);
        // the error description could be blank
        if(jobStatusDescription!=null)
            printException( errorString + "\n" + jobStatusDescription + "\n",
                            null,
                            true,
                            true );
        else
            printException( errorString + "\n" + "" + "\n",
                            null,
                            true,
                            true );
    }
    
    /**
     * Re-enables the component's thesaurus command and disposes the dialog. The OK path leaves the
     * command disabled until jobDone sees status 9.
     */
    private void onCancel()
    {
        // Enable execute button for future commands
        m_component.enableThesCommand();
        this.dispose();
    }
    
    /**
     * Checks the form, builds the TCL script and its argument string for the current mode,
     * disables the thesaurus command, sets a wait cursor and starts a worker thread. Each failed
     * check shows an alert and returns before anything is disabled.
     */
    private void onStart()
    {
        // A set listener means a job started from this dialog is still being tracked.
        if ( this.m_joblistener != null )
        {
            System.out.println("---->INTERNAL_ERROR: CtxwThesImportExportDialog: " +
                               " Job listener SHOULD be null here!");
            return;
        }

        // Has user filled in password?
        if ( m_password.getText().equals("") )
        {
            printException(msgBundle.getMessage("4334", false), null, true, true);
            return;
        }

        // The node becomes the job target; the selected service is what the script connects to.
        String target = m_nodeChoice.getSelectedItem();
        String thesaction = new String("");
        String thescase = "n";
        String thesfilename = new String("");
        String options = new String("");
        String tclscript = new String("");
        String jobname = new String("");
        
        // Import and Export Thesaurus
        if ( m_isImportExport == true )
        {
            String thesname = m_thesName.getText();
            if ( thesname.equals("") )
            {
                printException(msgBundle.getMessage("4336", false), null, true, true);
                return;
            }
            String thesfile  = m_thesFile.getText();
            if ( thesfile.equals("") )
            {
                printException(msgBundle.getMessage("4337", false), null, true, true);
                return;
            }
            
            // Import uses ctxload -thes and sends the case checkbox as y or n. Export uses
            // -thesdump, and thescase keeps its default n.
            if ( m_importCheckbox.getState() == true ) // import
            {
                thesaction = "thes";
                jobname = "ImportThesaurus_" + thesname;
                if ( m_thesCaseCheckbox.getState() == true )
                    thescase = "y";
            } 
            else // export
            {
                thesaction = "thesdump";
                jobname = "ExportThesaurus_" + thesname;
            }
            // Create thesfilename string by escaping backslashes
            char[] charArray = thesfile.toCharArray();
            // Each backslash becomes four backslashes in the argument, and other characters pass
            // unchanged. For example, the path C:\t\a.txt becomes C:\\\\t\\\\a.txt.
            for ( int i = 0; i < charArray.length; i++) 
            {
               if ( charArray[i] == '\\') 
                    thesfilename = thesfilename + "\\\\\\\\";
               else
                    thesfilename = thesfilename + charArray[i];
            }
            // Seven space-separated arguments, in the order the script reads them with lindex:
            // service, user, password, action, quoted name, case flag and quoted file. The
            // unquoted values must not contain spaces, or every later index shifts.
            options = m_serviceChoice.getSelectedItem() + " " +
                      m_user.getText().trim() + " " +
                      m_password.getText() + " " +
                      thesaction + " " +
                      "\"" + m_thesName.getText() + "\" " +
                      thescase + " " +
                      "\"" + thesfilename + "\"";
            // The script takes a single argument as the whole list. It reads the version from
            // V$instance through oralogon and scans the first three numbers into dbver, so
            // 8.1.7.0.0 gives 817. It fails below 817; otherwise it execs ctxload with the chosen
            // action.
            tclscript = "####################################################\n" +
                        "# TCL Script to Import/Export Thesaurus\n" +
                        "####################################################\n" +
                        "# Handle quote delimited arg and get args\n" +
                        "set argc [llength $argv]\n" +           
                        "if {$argc == 1} {set argv [lindex $argv 0]}\n" +
                        "set srvnm [lindex $argv 0]\n" +
                        "set usrnm [lindex $argv 1]\n" +
                        "set paswd [lindex $argv 2]\n" +
                        "set thesaction [lindex $argv 3]\n" +
                        "set thesname [lindex $argv 4]\n" +
                        "set thescase [lindex $argv 5]\n" +
                        "set thesfile [lindex $argv 6]\n" +
                        "set servc \"@$srvnm\"\n" +
                        "# Get DB Version\n" +
                        "set lh [oralogon \"$usrnm/$paswd$servc\"]\n" +
                        "set ch [oraopen $lh]\n" +
                        "orasql $ch {select version from V$instance}\n" +
                        "set ver [orafetch $ch]\n" +
                        "oraclose $ch\n" +
                        "oralogoff $lh\n" +
                        "scan $ver \"%d%c%d%c%d\" majver unused minver unused2 rel\n" +
                        "set dbver [format \"%d%d%d\" $majver $minver $rel]\n" +
                        "if {$dbver < 817} {\n" +
                        "  puts stdout \"Starting Import/Export Thesaurus for Database $srvnm Version $ver \"\n" +
                        "  orafail \"Thesaurus Import/Export support begins with Version 8.1.7\"\n" +
                        "}\n" +
                        "if {$dbver >= 817} {\n" +
                        "  puts stdout \"Starting Import/Export Thesaurus for Database $srvnm Version $ver \"\n" +
                        "  if {$thesaction == \"thes\"} {\n" +
                        "    exec ctxload -user $usrnm/$paswd$servc -thes -thescase $thescase -name $thesname -file $thesfile\n" +
                        "  } elseif {$thesaction == \"thesdump\"} {\n" +
                        "  exec ctxload -user $usrnm/$paswd$servc -thesdump -name $thesname -file $thesfile\n" +
                        "  }\n" +
                        "}\n";
        }
        else // Extend or Revert Knowledge Base
        {
            // Extend needs a thesaurus name and a confirmation; revert needs only a confirmation.
            boolean doRevertCommand = !(m_extendCheckbox.getState());
            if ( doRevertCommand == false )
            {
                if ( m_thesName.getText().equals("") )
                {
                    printException(msgBundle.getMessage("4336", false), null, true, true);
                    return;
                }
                // validate that the user intended to make extend knowledge base call
                thesaction = "extend";
                jobname = "interMediaText_ExtendKB";
                Object[] tpb = {(m_thesName.getText()) };
                String message = msgBundle.getMessage("1616", false, tpb);
                // runAlert returning 2, which is also the default button, goes back to the form
                // without starting anything.
                AppAlert alert = new AppAlert(m_parentframe, 1, 3);
                alert.setTitle(msgBundle.getMessage("1001", false));
                alert.setMessage(message);
                alert.setDefaultButton(2);
                //If the user hits no, just return to enter data again.
                if (alert.runAlert() == 2) 
                    return;
            }
            else
            {
                // revert knowledge base
                thesaction = "revert";
                jobname = "interMediaText_RevertKB";
                AppAlert alert = new AppAlert(m_parentframe, 1, 3);
                alert.setTitle(msgBundle.getMessage("1001", false));
                alert.setMessage(msgBundle.getMessage("6241", false));
                alert.setDefaultButton(2);
                //If the user hits no, just return to enter data again.
                if (alert.runAlert() == 2) 
                    return;
            }
            // Five arguments: service, user, password, action and quoted name. For revert the name
            // field is empty, so it is sent as "".
            options = m_serviceChoice.getSelectedItem() + " " +
                      m_user.getText().trim() + " " +
                      m_password.getText() + " " +
                      thesaction + " " +
                      "\"" + m_thesName.getText() + "\"";
            // Uses the same argument handling and 817 version gate as the import/export script,
            // then runs ctxkbtc with -name for extend or -revert for revert.
            tclscript = "####################################################\n" +
                        "# TCL Script to Extend/Revert Knowledge Base\n" +
                        "####################################################\n" +
                        "# Handle quote delimited arg and get args\n" +
                        "set argc [llength $argv]\n" +           
                        "if {$argc == 1} {set argv [lindex $argv 0]}\n" +
                        "set srvnm [lindex $argv 0]\n" +
                        "set usrnm [lindex $argv 1]\n" +
                        "set paswd [lindex $argv 2]\n" +
                        "set thesaction [lindex $argv 3]\n" +
                        "set thesname [lindex $argv 4]\n" +
                        "set servc \"@$srvnm\"\n" +
                        "# Get DB Version\n" +
                        "set lh [oralogon \"$usrnm/$paswd$servc\"]\n" +
                        "set ch [oraopen $lh]\n" +
                        "orasql $ch {select version from V$instance}\n" +
                        "set ver [orafetch $ch]\n" +
                        "oraclose $ch\n" +
                        "oralogoff $lh\n" +
                        "scan $ver \"%d%c%d%c%d\" majver unused minver unused2 rel\n" +
                        "set dbver [format \"%d%d%d\" $majver $minver $rel]\n" +
                        "if {$dbver < 817} {\n" +
                        "  puts stdout \"Starting Extend/Revert Knowledge Base for Database $srvnm Version $ver \"\n" +
                        "  orafail \"Extending Knowledge Base support begins with Version 8.1.7\"\n" +
                        "}\n" +
                        "if {$dbver >= 817} {\n" +
                        "  puts stdout \"Starting Extend/Revert Knowledge Base for Database $srvnm Version $ver \"\n" +
                        "  if {$thesaction == \"extend\"} {\n" +
                        "    exec ctxkbtc -user $usrnm/$paswd$servc -name $thesname\n" +
                        "  } elseif {$thesaction == \"revert\"} {\n" +
                        "  exec ctxkbtc -user $usrnm/$paswd$servc -revert\n" +
                        "  }\n" +
                        "}\n";
                
        }
        
        // The command stays disabled until jobDone sees status 9.
        m_component.disableThesCommand();
        // Set Cursor to Wait
        VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );
        
        // The worker gets this dialog as its caller, so its run and jobDone update this dialog's
        // listener slot, cursor and visibility.
        CtxwThesImportExportDialog dialog =
            new CtxwThesImportExportDialog( m_parentframe,
                                            this,
                                            m_client,
                                            m_component,
                                            m_notify,
                                            jobname,
                                            target,
                                            tclscript,
                                            options );
        // run's job-manager calls and alerts happen on this new thread, not in the event handler
        // that called onStart.
        Thread runThis = new Thread( dialog );
        runThis.start();
    }
    
    /**
     * Shows msg, plus the exception class and message when ex is non-null, in an alert owned by
     * the parent frame when showalert is set. When showdialog is set, it resets the cursor on
     * m_parentdialog and shows and focuses that dialog, or shows this one when there is no caller.
     */
    private void printException(String msg,
                       Exception ex,
                       boolean showdialog,
                       boolean showalert
                       )
    {
        String className = "";
        String exmsg = "";
        if ( ex != null )
        {
            className = new String("Exception " + 
                                    ex.getClass().getName() +
                                    " thrown!\n");
            exmsg = new String("Message = " + ex.getMessage() + "\n");
        }

        if ( showalert == true )
        {
            Alert alert =
            new Alert( m_parentframe,
                       msg + "\n" + className + exmsg + "\n",
                       1,
                       1 );
            alert.setDefaultButton(1);
            alert.setTitle( ((java.awt.Frame)m_parentframe).getTitle() );
            alert.runAlert();
            alert.dismissAlert( alert );
        }

        // bring the calling dialog back to the front
        if ( showdialog == true )
        {
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, m_parentdialog );
            if ( m_parentdialog != null )
            {
                m_parentdialog.show();
                m_parentdialog.requestFocus();
            }
            else
                this.show();
        }
    }

    /**
     * Worker entry point: builds and commits a job with one RunTCL task on the node named
     * m_targetname, scheduled to run at once. On a client exception it alerts, re-shows the
     * calling dialog and returns; on success it reports the submission.
     */
    public void run()
    {
        TaskDependencies taskdependencies = null;
        String targetType = "oracle_sysman_node";
        JobManager jobmanager;

        // Assign default name for the job, append date and time
        Date currentDate = new Date();
        // The date text gives repeated runs of the same action different names, for example
        // ImportThesaurus_T1 followed by a space and the date string.
        String newJobName = new String( m_ctxjobname+" "+currentDate.toString() );

        try
        {
            jobmanager = m_client.getJobManager();
        }
        catch (InitException exception)
        {
            printException( "", exception, true, true );
            return;
        }
        // create a OMSClient Job object
        Job job;
        try
        {
            job = jobmanager.createNewJob();
        }
        catch (AuthorizationException exception)
        {
            printException( "", exception, true, true );
            return;
        }
        catch (InternalException exception)
        {
            printException( "", exception, true, true );
            return;
        }
        // This return comes before any listener is registered, so there is nothing to undo.
        if (job == null)
        {
            System.out.println( "----> INTERNAL_ERROR: CtxwThesImportExportDialog: " +
                                "COULD NOT CREATE JOB OBJECT !! Should not happen!!" );
            return;
        }
        
        // create the target of this job
        Target[] targets = new Target[1];
        // The node is the only target, and its type matches the job target type set below.
        targets[0] = new Target( m_targetname, targetType );
        m_target = targets[0];

        // create an immediate schedule
        ImmediateScheduleDetails immediateScheduleDetails = new ImmediateScheduleDetails();
        Schedule schedule = new Schedule( immediateScheduleDetails );

        // create the TCL task
        Task[] tasks = new Task[1];

        RunTCL newruntcl = new RunTCL();
        newruntcl.setTCLScript( m_tclexecscript );
        newruntcl.setParameters( m_tclexecargs );
        newruntcl.setShowScript( false );
        Object[] tpb = null;
        // The display text is the same message pattern with the tool name, ctxload or ctxkbtc,
        // filled in by mode.
        if ( m_isImportExport == true )
        {
            tpb = new Object[1];
            tpb[0] = "ctxload";
            newruntcl.setDisplayText( msgBundle.getMessage("1619", false, tpb) );
        }
        else // extend/revert
        {
            tpb = new Object[1];
            tpb[0] = "ctxkbtc";
            newruntcl.setDisplayText( msgBundle.getMessage("1620", false, tpb) );
        }
        tasks[0] = newruntcl;

         // create a client job listener that will listen for the job done event to occur
        CtxwClientJobListener newjoblistener =
            new CtxwClientJobListener( m_parentframe,
                                       this,
                                       newJobName,
                                       jobmanager );
        // The listener is registered and stored on the caller before commit, so the caller's
        // onStart refuses new jobs while it is set. A failed commit undoes both in the catch
        // below.
        m_client.addNotificationListener( newjoblistener );
        m_parentdialog.setJobListener( newjoblistener ); // create a reference to listener while listening....
    
        // set the parameters of this job class and commit it.
        try
        {
            job.setName( newJobName );
            job.setTargetType( targetType );
            job.setTargets( targets );
            job.setTasks( tasks );

            // create a TaskDependencies that defaults to the Single one.
            taskdependencies = new TaskDependencies(new SingleTaskDependency());
            job.setTaskDependencies( taskdependencies );

            job.setSchedule( schedule );
            job.setCommitMode( true );
            job.commit();
        }
        catch (OmsClientException exception)
        {
            printException( "", exception, true, true );
            m_client.removeNotificationListener( newjoblistener ); // error so remove
            newjoblistener = null;
            m_parentdialog.setJobListener( null ); // remove reference to listener 
            return;
        }
        finally
        {
            // release the Job object
            job.release();
        }

        // listener is null if the commit failed
        if ( newjoblistener == null )
            return;
        // Print message to user
        String msgjobok = msgBundle.getMessage("4327", false);
        // The submission confirmation names the target node and adds a second message. It becomes
        // an alert only when m_notify is set, and no dialog is brought forward.
        printException( msgjobok + m_targetname + "\n" +
                        msgBundle.getMessage("4328", false),
                        null, false, 
                        m_notify );
    }
        
    /**
     * Called on the input dialog by its worker; null marks that no job is tracked.
     */
    protected void setJobListener(CtxwClientJobListener newjoblistener)
    {
        this.m_joblistener = newjoblistener;
    }

    /**
     * Only input dialogs register this listener, so m_password exists whenever activation moves
     * focus to it.
     */
    public void windowActivated(WindowEvent event)
    {
        m_password.requestFocus();
    }
    
    public void windowClosed(WindowEvent event)
    {
    }
    
    public void windowClosing(WindowEvent event)
    {
        this.dispose();
    }
    
    public void windowDeactivated(WindowEvent event)
    {
    }
    
    public void windowDeiconified(WindowEvent event)
    {
    }
    
    public void windowIconified(WindowEvent event)
    {
    }
    
    public void windowOpened(WindowEvent event)
    {
    }
}
