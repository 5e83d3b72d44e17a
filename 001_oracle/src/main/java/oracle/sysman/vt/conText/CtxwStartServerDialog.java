/*
 * Starts the ctxsrv server for a chosen database by submitting a one-task TCL job through the
 * client's job manager, after collecting a node, service and password in a modal form. One class
 * plays two roles. The first constructor builds the visible form. The second builds a hidden child
 * that holds the script, the argument string and the node name, and runs as a Runnable on its own
 * thread. Start flows through actionPerformed and onStart to the child's run, which commits the
 * job and stores a job listener on the parent; jobDone, on the child, reads that listener back,
 * checks the output and disposes both dialogs on success. The parent's m_joblistener is the shared
 * state, non-null while a job is pending, which makes onStart refuse a second start.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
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
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The same type is both the visible form (m_parentdialog null) and the hidden job runner
 * (m_parentdialog set). Which fields matter depends on the constructor that was used.
 */
public class CtxwStartServerDialog
    extends BufferedDialog
    implements ActionListener, ItemListener, WindowListener, Runnable
{
  /**
   * Prefix for submitted job names; run appends the current date text. The script below reads the
   * instance version and builds a two-digit number from its first two integers; for example
   * "8.1.7" scans as 8 and 1, giving 81, which takes the branch that runs plain ctxsrv.
   */
  public static final String CTX_START_SERVER_JOB_NAME = "CtxwStartServer";

  // TCL script run on the node; args are: service user password
  private static final String CTX_START_SERVER_TCL =
      "####################################################\n"
    + "# TCL Script to Start CtxSRV\n"
    + "####################################################\n"
    + "# Handle quote delimited arg and get args\n"
    + "set argc [llength $argv]\n"
    + "if {$argc == 1} {set argv [lindex $argv 0]}\n"
    + "set srvnm [lindex $argv 0]\n"
    + "set usrnm [lindex $argv 1]\n"
    + "set paswd [lindex $argv 2]\n"
    + "set servc \"@$srvnm\"\n"
    + "# Get DB Version\n"
    + "set lh [oralogon \"$usrnm/$paswd$servc\"]\n"
    + "set ch [oraopen $lh]\n"
    + "orasql $ch {select version from V$instance}\n"
    + "set ver [orafetch $ch]\n"
    + "oraclose $ch\n"
    + "oralogoff $lh\n"
    + "scan $ver \"%d%c%d\" majver unused minver\n"
    + "set dbver [format \"%d%d\" $majver $minver]\n"
    + "# Spawn Ctx Server - 8.0 did not accept service name\n"
    + "if {$dbver == 80} {\n"
    + "  set servc \"\"\n"
    + "  set srvnm ORACLE_SID\n"
    + "}\n"
    + "if {$dbver >= 81} {\n"
    + "  puts stdout \"Starting Context Server: ctxsrv\"\n"
    + "  puts stdout \"  For Database         : $srvnm\"\n"
    + "  exec ctxsrv -user \"$usrnm/$paswd$servc\" & \n"
    + "  orasleep 30\n"
    + "}\n"
    + "if {$dbver < 81} {\n"
    + "  puts stdout \"Starting Context Server: ctxsrv$dbver\"\n"
    + "  puts stdout \"  For Database         : $srvnm\"\n"
    + "  exec ctxsrv$dbver -user \"$usrnm/$paswd$servc\" & \n"
    + "  orasleep 30\n"
    + "}\n";

  /**
   * Shared by parent and child: it supplies the target manager, the job manager and the
   * notification listener registry.
   */
  private ClientComponent    m_client;

  /**
   * Assigned only in run, to the single node target of the submitted job.
   */
  private Target             m_target;
  private CtxwMgrComponent   m_component;
  /**
   * Meaningful on the parent instance only. The child stores its listener here through
   * setJobListener, and jobDone clears it. While it is non-null, onStart returns without starting
   * anything.
   */
  private CtxwClientJobListener m_joblistener = null;

  /**
   * Stays false in the form instance, and the child copies it from there. It decides whether the
   * "not complete" and "submitted" messages raise an alert; success and failure alerts are always
   * shown.
   */
  private boolean m_notify = false;

  /**
   * Owner for the child dialog and for every Alert, and the source of the alert title.
   */
  private BufferedFrame m_parentframe;

  private LWButton    m_startButton;
  private LWButton    m_cancelButton;
  private LWChoice    m_nodeChoice;
  private LWChoice    m_serviceChoice;

  /**
   * User name is preset and disabled, so onStart always reads this fixed value.
   */
  LWTextField         m_usertf;
  LWPasswordField     m_passwordtf;
  LWTextField         m_servicetf;

  /**
   * Null for the form, set to the form for the child; printException and jobDone branch on it.
   */
  private CtxwStartServerDialog m_parentdialog = null;


  /**
   * These three are set only by the child constructor: script text, space-joined arguments, and
   * the node name used as the job target.
   */
  private String m_tclexecscript = null;
  private String m_tclexecargs  = null;
  private String m_targetname   = null;

  
  /**
   * Source of every user-visible string, looked up by key.
   */
  private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");

  /**
   * Points the bundle at its resource package before any constructor reads a message.
   */
  static
  {
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Builds the form and preselects the node that hosts the database currently focused in the
   * component's tree.
   */
  public CtxwStartServerDialog(BufferedFrame parent, ClientComponent aclient,
      CtxwMgrComponent  component)
  {
    // Modal dialog titled from the bundle.
    super(parent, m_ctxMsgBundle.getMessage("4322", false), true);


    m_component = component;

    // put the first child dialog information in the attributes
    m_parentframe = parent;
    m_client = aclient;

    // Only logs the problem; construction goes on, so later client calls depend on a non-null
    // client.
    if (m_client == null)
    {
      System.out.println("-----> INTERNAL_ERROR: CtxwStartServerDialog: m_client CANNOT be NULL!");
    }

    //
    // Display / Layout controls
    //
    setLayout(new BorderLayout());
    // Registered so activation moves focus to the password field and closing disposes the dialog.
    addWindowListener(this);

    VtxGBPanel  main_boundscomp = new VtxGBPanel(new GridBagLayout());

    main_boundscomp.setBorderPainter(new FixedBorderPainter(0, 20, 0, 20));
    add(main_boundscomp, BorderLayout.CENTER);


    // Put the StartServer controls in main_dlgpanel.. i.e. in the main part of the parameter dialog
    VtxGBPanel main_dlgpanel = new VtxGBPanel(new GridBagLayout());
    main_boundscomp.add(main_dlgpanel, 0, 1, 0, 1, 1, 
        GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);

    int col = 0;
    int row = 0;

    LWLabel userlabel = new LWLabel(m_ctxMsgBundle.getMessage("4324", false));
    // Fixed schema user; disabled so the only editable credential is the password.
    m_usertf = new LWTextField("CTXSYS");
    m_usertf.setEnabled(false);
    userlabel.setLabelFor(m_usertf);
    main_dlgpanel.add(userlabel, col, row, 1, 1, 0, GridBagConstraints.NORTHWEST,
	0.0, 0.0, 15, 0, 0, 0);
    main_dlgpanel.add(m_usertf, col + 1, row, 0, 1, 2, GridBagConstraints.EAST,
			      1.0, 0.0, 15, 20, 0, 0);
    ++row;

    LWLabel passwordlabel = new LWLabel(m_ctxMsgBundle.getMessage("4325", false));
    m_passwordtf = new LWPasswordField();
    passwordlabel.setLabelFor(m_passwordtf);
    main_dlgpanel.add(passwordlabel, col, row, 1, 1, 0, GridBagConstraints.NORTHWEST,
	0.0, 0.0, 5, 0, 0, 0);
    main_dlgpanel.add(m_passwordtf, col + 1, row, 0, 1, 2, GridBagConstraints.EAST,
			      1.0, 0.0, 5, 20, 0, 0);
    ++row;

    LWLabel nodelabel = new LWLabel(m_ctxMsgBundle.getMessage("4323", false));
    m_nodeChoice = new LWChoice();
    // Fills the node list before the item listener is attached, so this initial fill does not run
    // itemStateChanged.
    getDiscoveredNodes();
    m_nodeChoice.addItemListener(this);
    nodelabel.setLabelFor(m_nodeChoice);
    main_dlgpanel.add(nodelabel, col, row, 1, 1, 0, GridBagConstraints.NORTHWEST,
	0.0, 0.0, 5, 0, 0, 0);
    main_dlgpanel.add(m_nodeChoice, col + 1, row, 0, 1, 2, GridBagConstraints.EAST,
			      1.0, 0.0, 5, 20, 0, 0);
    ++row;

    // Select Node where this db runs
    String objlabel = 
      ((VtaEmTreeSQLNode) 
      ((DTree) m_component.getTree()).getFocusedItem()).getTargetName();

    // Yields "" when no node lists the focused target among its databases; the choice then keeps
    // its current selection unless "" is one of its items.
    String nodetoselect = getNodeForService( objlabel );
    // The choice already has the node list, so selecting an existing name makes it the current
    // item.
    m_nodeChoice.select( nodetoselect );

    LWLabel servicelabel = new LWLabel(m_ctxMsgBundle.getMessage("4326", false));
    m_serviceChoice  = new LWChoice();
    servicelabel.setLabelFor(m_serviceChoice);
    // Loads the service list for whichever node ended up selected and shows it in the service
    // choice.
    getServicesForNode(m_nodeChoice.getSelectedItem(), true);
    main_dlgpanel.add(servicelabel, col, row, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 0, 0);
    main_dlgpanel.add(m_serviceChoice, col + 1, row, 0, 1, 2,
        GridBagConstraints.EAST, 1.0, 0.0, 5, 20, 0, 0);		      
    ++row;

    VtxGBPanel buttonpanel = new VtxGBPanel();

    ButtonBar buttonbar_comp = new ButtonBar();

    // Default button, so Enter takes the same path as clicking Start.
    m_startButton = new LWButton(m_ctxMsgBundle.getMessage("4318", false));
    m_startButton.addActionListener(this);
    m_startButton.setLeftmost(true);
    m_startButton.setDefault(true);
    buttonbar_comp.add(m_startButton);

    m_cancelButton = new LWButton(m_ctxMsgBundle.getMessage("6001", false));
    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);
    buttonbar_comp.add(m_cancelButton);


    buttonpanel.add(buttonbar_comp, col, row, 1, 1, 2,
        GridBagConstraints.SOUTH, 1.0, 0.0, 5,  0, 0, 0);

    PushButton helpButton =  new HelpButton();
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    // Help book and topic used by the help button for this dialog.
    setHelpBook( "master" ); 
    setHelpTopic( "ctxwsectionstartserverpage" );

    buttonpanel.add(helpButton, col + 2, row, 1, 1, 2, GridBagConstraints.SOUTH, 1.0, 0.0, 5,  0, 0, 0);

    main_dlgpanel.add(buttonpanel, col, row, 0, 1, 2,
        GridBagConstraints.SOUTH, 1.0, 0.0, 15, 0, 0, 0);		      

    // Fixed size, not resizable, centred over the owner frame.
    setSize(330,  220);
    setResizable(false);
    WindowUtils.centerWindow(this, parent);

  }


  // This constructor is for the child dialog that runs the given TCL script on a node as a job
  public CtxwStartServerDialog( BufferedFrame parent, 
      CtxwStartServerDialog parentdialog, 
      ClientComponent aclient, 
      CtxwMgrComponent  component, 
      boolean notify_on_error,
      String node_name_to_run_on,
      String cleanup_ctx_tcl,
      String cleanup_ctx_args
      )
  {
    // Same title and modality as the form, but the constructor adds no controls and the instance
    // is never shown; it only runs the job and receives its result.
    super(parent, m_ctxMsgBundle.getMessage("4322", false), true);

    m_parentframe   = parent;
    m_component     = component;
    m_parentdialog  = parentdialog;
    m_client        = aclient;
    // Carries the form's notify setting into the child, where run and jobDone read it.
    m_notify        = notify_on_error;
    m_tclexecscript = cleanup_ctx_tcl;
    m_tclexecargs   = cleanup_ctx_args;
    m_targetname    = node_name_to_run_on;
    m_joblistener   = null;

    // NO GUI for this one!

    if (m_client == null)
    {
      System.out.println("----->INTERNAL_ERROR: CtxwStartServerDialog: m_clientchild CANNOT be NULL! Should NEVER HAPPEN!!"); 
    }    

  }

  /**
   * Start runs onStart unless the selected service is a top-level tree item without interMedia.
   * Example: focused "A" and selected "A" starts at once. Selected "B", found under the root with
   * interMedia missing, does nothing and shows no message. Selected "B" with no matching item also
   * starts.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_startButton)
    {
      DTreeItem localTreeItem = null;
      if(!((VtaEmTreeSQLNode)
          ((DTree) m_component.getTree()).getFocusedItem()).getTargetName().equals(
          m_serviceChoice.getSelectedItem()))
      {
        // selected service is not the focused one: find its tree item to check for interMedia
        String li ="";
        DTreeItem tree_root = ((DTree) m_component.getTree()).getRoot();
        // Checks only direct children of the tree root, and compares labels case-sensitively.
        for (int i = 0; i <  tree_root.getItemCount(); i ++)
        {
          DTreeItem li_TI = tree_root.getItem(i);
          li = ((TreeItem) li_TI).getLabel();
          if (li.equals(m_serviceChoice.getSelectedItem()))
          {
            localTreeItem = li_TI;
            break;
          }
        }
      }
      if(localTreeItem != null)
      {
        if (m_component.interMediaInstalled(localTreeItem))
        {
          onStart();
          return;
        }
      }
      else
      {
        onStart();
        return;
      }
      return;
    }
    // Cancel re-enables the start command before closing; no job is involved.
    if (e.getSource() == m_cancelButton)
    {
      onCancel();
      return;
    }
  }

  /**
   * Returns null and leaves the node choice unchanged when the target manager or node list is
   * unavailable. Otherwise it replaces the choice's items. Null names become "", so array index i
   * always matches choice position i.
   */
  private String[] getDiscoveredNodes()
  {
    TargetManager tm = null;
    Target t []  = null;

    try
    {
      tm = 
        m_client.getTargetManager();
    }
    catch(InitException e)
    {
    }

    if (tm == null)
    {
      return null;
    }


    try
    {
      t =  
        tm.getTargets("oracle_sysman_node");
    }
    catch(InternalException e)
    {
    }

    if (t == null || t.length == 0)
    {
      return null;
    }

    // Copy the names to an array that will be returned
    String[]  c = new String[t.length];

    // Clears the choice only once targets are known, so a failed lookup keeps the old items.
    m_nodeChoice.removeAll();

    for (int i = 0; i < t.length; ++i)
    {
      if (t[i].name == null || t[i].name.equals("")) 
      {
        m_nodeChoice.addItem(""); 
        c[i] = "";
      }
      else
      {
        m_nodeChoice.addItem(t[i].name); 
        c[i] = t[i].name;
      }
    }

    return c;
  }


  /**
   * Read by the child's jobDone on the parent instance to find the pending listener.
   */
  protected CtxwClientJobListener getJobListener() 
  {
    return m_joblistener;
  }

  // from service name, determine node where service is running
  private String getNodeForService(String service_name)
  {
    // Returns the first discovered node whose database list contains the name, ignoring case, or
    // "" if none does. Example: nodes n1 and n2, with "ORCL" listed only under n2, gives "n2" for
    // "orcl". It also refreshes the node choice through getDiscoveredNodes.
    String  node_for_service = "";

    String[] discoverednodes = this.getDiscoveredNodes();
    if (discoverednodes == null)
    {
      return node_for_service;
    }

    for(int i=0; i < discoverednodes.length; i++)
    {
       // Passes false so the search does not overwrite the service choice while scanning every
       // node.
       String [] s = getServicesForNode(discoverednodes[i], false);
       if (s == null)
         continue;
       for (int j=0; j < s.length; j++)
       {
         if(service_name.equalsIgnoreCase(s[j]))
         {
           // Found node where requested service runs
           node_for_service =  discoverednodes[i];
           // Leaves only the inner loop; the check below then returns the match from the outer
           // loop.
           break;
         }
       }
       if ( !node_for_service.equals("") )
	      return node_for_service;
    }

    return node_for_service;
  }

  // populate choice list  choice and return list
  private String[]   getServicesForNode(String node_name, boolean populate_choice) 
  {
    // Lists the database targets under the given node. It returns null, with the choice untouched,
    // when none can be fetched. With populate_choice set it replaces the service choice, and null
    // names map to "" at matching positions.
    TargetManager tm = null;
    Target t [] = null;

    try
    {
      tm = 
        m_client.getTargetManager();
    }
    catch(InitException e)
    {
    }

    if (tm == null)
    {
      return null;
    }


    Target paramtarg[] =  new Target[1];
    // Builds the node target by name and type, and uses it as the parent for the database query.
    paramtarg[0] = new Target(node_name, "oracle_sysman_node");

    try
    {
      t =  
        tm.getTargets("oracle_sysman_database", paramtarg[0], false);
    }
    catch(InternalException e)
    {
    }

    if (t == null  || t.length == 0)
    {
      return null;
    }


    // Copy the names to an array that will be returned
    // and if flag is set the specified, populate the choice
    String[]  c = new String[t.length];

    // keep things simple - start with empty list
    if (populate_choice == true)
    {
      // Clears the list only after targets were found, so an empty result leaves the previous
      // items.
      m_serviceChoice.removeAll();
    }
    for (int i = 0; i < t.length; ++i)
    {
      if (t[i].name == null || t[i].name.equals("")) 
      {
	if (populate_choice == true)
	{
        m_serviceChoice.addItem(""); 
	}
        c[i] = "";
      }
      else
      {
	if (populate_choice == true)
	{
        m_serviceChoice.addItem(t[i].name);
	}
        c[i] = t[i].name;
      }
    }

    return c;
  }

  // true for job status codes after which the job no longer runs
  private boolean isJobDoneWith(int statusCode)
  {
    // Only these five status codes count as finished; jobDone treats any other code as still
    // running and keeps the listener registered.
    switch (statusCode)
    {
      case 0:
      case 9:
      case 11:
      case 14:
      case 15:
        return true;
    }

    return false;
  }


  /**
   * Reloads the service list whenever the user picks a different node.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == m_nodeChoice)
    {
      // Update Service Choice for selected node
      getServicesForNode(m_nodeChoice.getSelectedItem(), true);
    }
  }


  /**
   * Runs on the child instance, which run passed to the listener. It returns at once if the parent
   * holds no listener. A status that is not finished shows the callback tag and leaves the
   * listener in place; a finished status unregisters the listener, restores the cursor, then
   * decides between success and failure.
   */
  public void jobDone(String callbackName, String callbackTag, String jobOutput, ObjectID oid, int jobId, int jobStatus)
  {
    // When called recursively, I need to get local copy
    // of job listener so don't overwrite global
    String  JobName = "";
    int     jobID   = 0;
    Job     m_job   = null;

    CtxwClientJobListener joblistener = m_parentdialog.getJobListener();
    if (joblistener == null)
    {
      return;
    }

    boolean jobdone = isJobDoneWith(jobStatus);
    String status_string = joblistener.getStatusString(jobStatus);
 
    // if job did not complete, just exit   
    if (jobdone == false)
    {
      String uh_ohMsg;
      uh_ohMsg = m_ctxMsgBundle.getMessage("4329", false) + "\n"  + callbackTag + "\n" ;
      printException(uh_ohMsg, (java.lang.Exception) null, false, m_notify);
      return;
    }

    // Unregistering and clearing the parent field lets the form start another job.
    m_client.removeNotificationListener(joblistener);

    this.m_parentdialog.setJobListener(null);
    // set the cursor back to norrmal
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_parentdialog);

    // Did the server startup OK?
    if ((jobStatus == 9) && jobOutput != null)
    {
      // StringTokenizer skips empty tokens, so a trailing newline does not make the last line
      // empty.
      String lastline = null;
      java.util.StringTokenizer tok = new java.util.StringTokenizer(jobOutput, "\n");
      while (tok.hasMoreTokens())
      {
        lastline = tok.nextToken();
      }
 
      // Tokenize last line
      if (lastline != null)
      {
        // Success needs at least six space-separated words, with words four to six equal to
        // "Server startup completed."; the first three may be anything. Example: "a b c Server
        // startup completed." passes, while "Server startup completed." alone fails because those
        // words land in the first three slots.
        java.util.StringTokenizer tok_for_last = new java.util.StringTokenizer(lastline, " ");
        String sv = null;
        String srv = null;
        String is = null;
        String column4 = null;
        String valid_column4 = "Server";
        String column5 = null;
        String valid_column5 = "startup";
        String column6 = null;
        String valid_column6 = "completed.";
 
        if (tok_for_last.hasMoreTokens()) { sv = tok_for_last.nextToken(); }
        if (tok_for_last.hasMoreTokens()) { srv = tok_for_last.nextToken(); }
        if (tok_for_last.hasMoreTokens()) { is = tok_for_last.nextToken(); }
        if (tok_for_last.hasMoreTokens()) { column4 = tok_for_last.nextToken(); }
        if (tok_for_last.hasMoreTokens()) { column5 = tok_for_last.nextToken(); }
        if (tok_for_last.hasMoreTokens()) { column6 = tok_for_last.nextToken(); }
        if (sv != null && srv != null && 
            is != null && column4 != null && 
	    column4.equals(valid_column4)  &&
            column5 != null && column5.equals(valid_column5) &&
            column6 != null &&  column6.equals(valid_column6))
        {
            // Server did start up properly
            String msg; 
            // Always raises the alert, whatever m_notify is, and does not re-show the parent,
            // because both dialogs are disposed next.
            msg = m_ctxMsgBundle.getMessage("4330", false) + "\n"+ "\n";
            printException(msg, (java.lang.Exception) null, false, true);

            // enable command
            m_component.enableStartServerCommand();

          // Dispose both Start and Parameter dialogs!
          ((BufferedDialog) m_parentdialog).dispose();

	  ((BufferedDialog) this).dispose();
	  // Leaves before the fallback check and the failure message.
	  return;

	}
      }  // if last line is not null 

      // Otherwise accept output that begins with "Output from"
      String output_valid = "Output";
      // Fallback test on the whole output: the first two space-separated words must be "Output"
      // and "from". Any newline before the second word makes that token differ.
      String output_from  = "from";
      String output_token_out = null;
      String output_token_from = null;

      java.util.StringTokenizer tok_for_output = new java.util.StringTokenizer(jobOutput, " ");
      if (tok_for_output.hasMoreTokens())
      {
        output_token_out = tok_for_output.nextToken();
      }  
      if (tok_for_output.hasMoreTokens())
      {
        output_token_from = tok_for_output.nextToken();
      }  
	   
      if (output_token_out != null && 
          output_token_from != null && 
           output_valid.equals(output_token_out) &&
           output_from.equals(output_token_from))
      {
	String msg;
        msg = m_ctxMsgBundle.getMessage("4330", false) + "\n"+ "\n";
        printException(msg, (java.lang.Exception) null, false, true);

        // enable command
        m_component.enableStartServerCommand();
        // Dispose both Start and Parameter dialogs!
        ((BufferedDialog) m_parentdialog).dispose();
	((BufferedDialog) this).dispose();
	return;
      }


    }

    // Was there any output?
    String msg;
    // Reached for finished statuses other than 9, for null output, or for status 9 output that
    // matched neither pattern. It shows the failure text and re-shows the form so the user can
    // retry.
    if (jobOutput != null)
    {
      msg = m_ctxMsgBundle.getMessage("4331", false)  + "\n" + jobOutput + "\n";
      printException(msg, (java.lang.Exception) null, true, true);
    }
    else
    {
      msg = m_ctxMsgBundle.getMessage("4331", false) + "\n" + "" + "\n";
      printException(msg, (java.lang.Exception) null, true, true);
    }

  }

  /**
   * Re-enables the start command that onStart disables, then closes the form.
   */
  private void onCancel()
  {
    m_component.enableStartServerCommand();
    ((BufferedDialog) this).dispose();
  }


  /**
   * Validates node, user, password and service in that order; the first empty value shows an alert
   * and re-shows this form. On success it disables the command, sets a wait cursor and hands the
   * work to a child on a new thread.
   */
  private void onStart()
  {
    // Make sure currennt m_joblistener is null and set it when done creating job

    Thread thisthread = null;
    Job     m_job = null;
    Job     m_job2 = null;
    Job     m_job3 = null;

    if (m_joblistener != null)
    {
      System.out.println("---->INTERNAL_ERROR: CtxwStartServerDialog:  Job listener SHOULD be null here!");
      return;
    }

    // verify params
    String nodename  = m_nodeChoice.getSelectedItem();
    if (nodename == null || nodename.equals(""))
    {
      // flag error
      printException(m_ctxMsgBundle.getMessage("4332", false), (java.lang.Exception) null, true, true);
      return;
    }
    String username  = m_usertf.getText().trim();
    if (username == null || username.equals(""))
    {
      // flag error
      printException(m_ctxMsgBundle.getMessage("4333", false), (java.lang.Exception) null, true, true);
      return;
    }

    // The password field is read through its text-field type to get the entered value.
    String password  = ((LWTextField) m_passwordtf).getText();
    if (password == null || password.equals(""))
    {
      // flag error
      printException(m_ctxMsgBundle.getMessage("4334", false), (java.lang.Exception) null, true, true);
      return;
    }

    String database_servicename =  m_serviceChoice.getSelectedItem();
    if (database_servicename == null || database_servicename.equals(""))
    {
      // flag error
      printException(m_ctxMsgBundle.getMessage("4335", false), (java.lang.Exception) null, true, true);
      return;
    }

    // Disable command item while this is pending
    m_component.disableStartServerCommand();

    // Turn cursor to wait state
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);


    // The script reads service, user and password as the first, second and third list elements, so
    // this order must match. Example: "orcl CTXSYS secret".
    String parmvalue = database_servicename + " " + username + " " + password;

    // Start ctxsrv using RunTCL from a child dialog running in its own thread
    CtxwStartServerDialog  child_dialog = new CtxwStartServerDialog(m_parentframe, this, m_client, m_component, 
        m_notify, nodename, CTX_START_SERVER_TCL, parmvalue);

    // Job creation and commit run off the event thread, so the form stays responsive with a wait
    // cursor meanwhile.
    thisthread = new Thread(child_dialog);
    thisthread.start();

  }

  /**
   * Builds the alert text from the message, plus the exception class and message when an exception
   * is given. showAlertFlag gates the modal alert. showparent restores the cursor and re-shows the
   * parent dialog, or this dialog when there is no parent.
   */
  private void printException(String message, Exception e, boolean showparent, 
    boolean showAlertFlag)
  {
    String aMessage = "";

    String excText = "";
    if (e != null)
    {
      excText = "Exception " + e.getClass().getName() + " thrown!\n";
      aMessage = "Message = " + e.getMessage() + "\n";
    }

    if (showAlertFlag)
    {
      Alert asyncAlert = new Alert( 
          m_parentframe, 
          message +  "\n" +
          excText + aMessage + "\n", 
          1, 1);

      // The alert blocks in runAlert until dismissed, so the re-show below happens only
      // afterwards.
      asyncAlert.setDefaultButton(1);
      asyncAlert.setTitle(m_parentframe.getTitle());
      asyncAlert.runAlert();
      asyncAlert.dismissAlert(asyncAlert);
    }

    // Turn cursor back to default and make Parent visible
    // Is this dialog in nested dialog or top level dialog?
    if (showparent)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_parentdialog);

      if (m_parentdialog != null)
      {
	m_parentdialog.show();
	((BufferedDialog) m_parentdialog).requestFocus();
      }
      else
      {
	this.show();
      }
    }
  }

  /**
   * Runs on the child. It creates a job named by prefix plus date, targets the node, and adds one
   * RunTCL task with an immediate schedule. The listener is registered and stored on the parent
   * before commit, so a completion reported after commit has a listener to reach. Any client error
   * shows an alert and re-shows the form.
   */
  public void run()
  {
    String localNodeName = "";
    
    localNodeName = "oracle_sysman_node";

    // get date and use for name of job
    java.util.Date d = new java.util.Date();
    String  JobName = "";
    Job     m_job = null;


    // get job name
    JobName = CTX_START_SERVER_JOB_NAME +  " " +  d.toString();

    JobManager jobmanager = null;
    try
    {
      jobmanager = m_client.getJobManager();
    }

    // flag error
    catch(InitException e)
    {
      // An empty message is passed, so the alert shows only the exception class and message.
      printException("", e, true, true);
      return;
    }


    try
    {
      m_job = jobmanager.createNewJob();
    }
    catch(AuthorizationException e)
    {
      printException("", e, true, true);
      return;
    }
    catch(InternalException e)
    {
      printException("", e, true, true);
      return;
    }

    // Returns silently, leaving the form with its wait cursor.
    if (m_job == null)
    {
      System.out.println("----> INTERNAL_ERROR: CtxwStartServerDialog: COULD NOT CREATE JOB OBJECT !! Should not happen!!");
      return;
    }


    // Set the target, schedule and task
    Target paramtarg[] =  new Target[1];
    // Node name comes from the form's choice and the type is the node target type.
    paramtarg[0] = new Target(m_targetname, localNodeName);
    m_target     = paramtarg[0];
                        
    RunTCL runtcl = new RunTCL();

    runtcl.setTCLScript(m_tclexecscript);

    runtcl.setParameters(m_tclexecargs);

    Task aTask[] = new Task[1];
    aTask[0] = runtcl;


    CtxwClientJobListener client_job_listener = null;
    client_job_listener = 
	      new CtxwClientJobListener(m_parentframe, this, JobName,  jobmanager);

    // Registered before commit so a notification that arrives after commit is not missed.
    m_client.addNotificationListener(client_job_listener);

    // Puts the listener on the parent so jobDone can find it and onStart refuses a second start.
    m_parentdialog.setJobListener(client_job_listener);

    try
    {

      m_job.setName(JobName);
      m_job.setTargetType(localNodeName);
      m_job.setTargets(paramtarg);
      m_job.setTasks(aTask);
      m_job.setTaskDependencies(
          new TaskDependencies(
	    new SingleTaskDependency()));

      m_job.setSchedule(
          new Schedule(
	    new ImmediateScheduleDetails()));

      // Commit mode is set before commit() submits the job with its targets, tasks, dependency and
      // schedule.
      m_job.setCommitMode(true);
      m_job.commit();
    }
    catch (OmsClientException e)
    {
      // After a failed commit the listener is removed again, and the parent is cleared so it can
      // retry.
      printException("", e, true, true);

      //remove job client_job_listener
      m_client.removeNotificationListener(client_job_listener);

      client_job_listener = null;
      m_parentdialog.setJobListener(null);

    }

    finally
    {
      // Releases the job object whether commit succeeded or failed.
      m_job.release();
    }

    // check client_job_listener instead of exception
    if (client_job_listener == null)
    {
      // A null listener means commit failed, and the error was already shown.
      return;
    }

     String msg;
     msg = 
	m_ctxMsgBundle.getMessage("4327", false) +  this.m_targetname 
	+ "\n" +  m_ctxMsgBundle.getMessage("4328", false);
      // Reports the submission with the node name; the alert appears only when m_notify is set.
      printException(msg, (java.lang.Exception) null, false, this.m_notify);

  }

  /**
   * Called by the child on the parent, to store a listener or clear it with null.
   */
  protected void setJobListener(CtxwClientJobListener joblistener)
  {
    m_joblistener = joblistener;
  }

  /**
   * Focus goes to the password because the user field is preset and disabled.
   */
  public void windowActivated(java.awt.event.WindowEvent e) 
  {
    // Set the focus to the password field
    m_passwordtf.requestFocus();
  }

  public void windowClosed(java.awt.event.WindowEvent e) {}
  /**
   * Closing the window disposes it directly.
   */
  public void windowClosing(java.awt.event.WindowEvent e) { dispose();}
  public void windowDeactivated(java.awt.event.WindowEvent e) {}
  public void windowDeiconified(java.awt.event.WindowEvent e) {}
  public void windowIconified(java.awt.event.WindowEvent e) {}
  public void windowOpened(java.awt.event.WindowEvent e) {}


}
