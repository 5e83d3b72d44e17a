/*
 * Submits one RunTCL job that runs an OPS start, stop or status script on the node hosting the
 * named OPS, then turns the job's text output into per-stage, per-node state for the GUI. The
 * submitStartup, submitShutdown and submitStatus entry points all go through submitJob, which
 * fetches the managers, records the operation type and node target, commits the job and registers
 * a job listener. Each output line then enters through addResultsText into parseText. Lines
 * beginning with "#@=" are protocol records that build a PrvtoiOPSStatus configuration and grid
 * and then update stage states. Any other line is raw output that is buffered. m_opType decides
 * whether updates go to the optional results dialog or to the status details page. setJobStatus
 * records the final outcome, setOperationResultsDialog replays buffered state to a dialog attached
 * late, and cancel and dispose end the job and the listening.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   PrvtoiStatusCollector submits OPS start/stop/status jobs as RunTCL
   tasks, parses the job output, and notifies the GUI of the changing
   state of the OPS.
 */

public class PrvtoiStatusCollector
{
  //
  // whether stage status info is reported
  static final int NOT_REPORTED_YET          = 1;
  /**
   * Values held in m_statusInfoSupported and passed to setResultType: AVAILABLE after the first
   * stagestatavail record, UNAVAILABLE after a repeated one or after a raw line arrives before
   * any.
   */
  static final int STATUS_INFO_AVAILABLE     = 2;
  static final int STATUS_INFO_UNAVAILABLE   = 3;

  //
  // possible statuses of each stage
  static final int STATUS_UP                   = 1;
  /**
   * Per-node states passed to setMultiNodeState; INPROGRESS comes from starting and stopping
   * records and NOTCNF from the notcnf key of a status record.
   */
  static final int STATUS_DOWN                 = 2;
  static final int STATUS_UNKNOWN              = 3;
  static final int STATUS_INPROGRESS           = 4;
  static final int STATUS_NOTCNF               = 5;

  //
  // operation info
  static final int OPERATION_INFO_UNAVAILABLE    = 0;
  /**
   * Held in m_operationResult; setJobStatus sets SUCCESSFUL for code 9 and FAILED for code 11, and
   * while it is still 0 setOperationResultsDialog skips replaying a result.
   */
  static final int OPERATION_SUCCESSFUL          = 1;
  static final int OPERATION_FAILED              = 2;

  //
  // type of operation
  static final int OP_START   = 0;
  /**
   * Stored in m_opType by submitJob; it picks the job name, where updates are routed, and how the
   * succeeded and failed lists of a result record map to UP or DOWN. Before any submit the field
   * is 0, which is OP_START.
   */
  static final int OP_STOP    = 1;
  static final int OP_STATUS  = 2;

  /**
   * One bundle shared by all instances; the numeric strings passed to getMessage elsewhere in the
   * class are keys into it.
   */
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(),"oracle.sysman.prv.resources");

  // private member variables

  private Client               m_client;
  /**
   * Parent for every alert and for the result dialog; a null frame is only traced in the
   * constructor and is still passed on.
   */
  private BufferedFrame                  m_frame;
  private ImageLoader                    m_imgLoader;
  /**
   * Both managers are fetched again at the start of each submitJob call; cancel only reaches
   * m_jobmgr when m_jobID is set, which happens after a successful commit.
   */
  private JobManager           m_jobmgr;
  private TargetManager        m_targetmgr;
  private Job                  m_job;
  /**
   * Non-null from a successful commit until cancel, and cancel uses it as the sign that there is a
   * job to stop.
   */
  private ObjectID             m_jobID;
  /**
   * One listener per collector: created on the first successful submit, retargeted with setJobID
   * on later ones, and removed by dispose.
   */
  private PrvtoiOPSJobListener m_jobListener;
  /**
   * Node target the job runs on; cancel pairs it with m_jobID to name the job instance.
   */
  private Target               m_target;
  /**
   * Receives updates only for OP_STATUS; those paths call it without a null check, so it must be
   * set before a status job produces output.
   */
  private PrvtoiStatusDetailsPage    m_detailsPage;
  /**
   * Optional receiver for start and stop updates; every use is null-checked, and one attached
   * later is brought up to date by setOperationResultsDialog.
   */
  private PrvtoiOperationResultsDialog   m_resultsDialog;

  private String               m_opsName;  // OPS name
  private PrvtoiOPSJobParams         m_params;

  /**
   * Every line given to addResultsText, protocol and raw alike, in arrival order; the capacity
   * starts at 10 and grows by 10.
   */
  private Vector               m_results = new Vector<>(10,10);  // records results
  private int                  m_opType;
  /**
   * Created by an info record; stage and node records add to it, and status, starting, stopping
   * and result records look stages up in it by number.
   */
  private PrvtoiOPSStatus            m_conf;
  /**
   * Exit status taken from a done record.
   */
  private int                  m_exitstatus;
  private int                  m_operationResult = OPERATION_INFO_UNAVAILABLE;
  private int                  m_statusInfoSupported = NOT_REPORTED_YET; // not yet known whether stage status info is available

  //
  // stores record of raw text console output
  private Vector               m_outputText = new Vector<>();
  /**
   * Null until an endconfig record arrives with a configuration present, and
   * setOperationResultsDialog stops its replay while it is null.
   */
  private PrvtoiStatusGrid           m_grid;

// ----------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------

  /**
     Creates a new <code>PrvtoiStatusCollector</code> instance.

     @param client        the client through which to get job & target managers
     @param frame         the frame relative to which to position result dialogs
     @param imgLoader     the image loader for result dialogs
     */
  public PrvtoiStatusCollector(Client client, BufferedFrame frame,
                               ImageLoader imgLoader) {
    m_client = client;
    m_frame = frame;
    // A null frame is traced but not rejected, so construction still completes.
    if(m_frame == null) {
      VxxtTRACE.out("PrvtoiStatusCollector: null frame");
    }
    m_imgLoader = imgLoader;

    // Neither receiver is set yet: submitStatus or setStatusDetailsPage supply the page and
    // setOperationResultsDialog supplies the dialog.
    m_detailsPage = null;
    m_resultsDialog = null;
  }

// ----------------------------------------------------------------
// Public methods
// ----------------------------------------------------------------

  /**
     Adds the given text to the collector's results vector.

     @param text the text to add
     @return     false if a status operation was cancelled on a syntax error, else true
     */

  public boolean addResultsText(String text) {

    //
    // record all raw output
    m_results.addElement(text);

    // A protocol error is shown in an alert. For a status job it also cancels the job, marks the
    // page failed and returns false. For start and stop the method still returns true, and
    // whatever parseText had done to its state before throwing stays in place.
    try {
      parseText(text);
    } catch(PrvtoiStatusSyntaxException e) {
      VxxtTRACE.out("StatusCollector.addResultsText: syntax error");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      if(m_opType == OP_STATUS) {
        // cancel also calls dispose, so after this no further job notifications reach this
        // collector.
        cancel();

        // cancel leaves m_detailsPage untouched, so the page can still be told of the failure
        // here.
        m_detailsPage.setOperationResult(OPERATION_FAILED);
        return false;
      }
    }

    return true;
  }


  /**
   * Cancels the committed job only when m_jobID is set, and calls dispose in every case, so the
   * listener is detached even when there is no active job.
   */
  public void cancel() {

    //
    // if there's an active job, cancel it!
    if(m_jobID != null ) {
      try {
        // The job instance is named by the committed job ID together with the node target chosen
        // in submitJob.
        InstanceID [] instance_id_list = new InstanceID[1];
        instance_id_list[0] = new InstanceID(m_jobID,m_target);

        m_jobmgr.cancelActiveJobs(instance_id_list);
        VxxtTRACE.out("Cancel OPS job " + m_jobID + " on target " + m_target.name);
      } catch(InternalException e)       {
        VxxtTRACE.out("Internal Exception cancelling job: ");
        (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      } catch(AuthorizationException e)       {
        VxxtTRACE.out("Not authorized to cancel job");
        (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      }

      // Sent even when the cancel call threw, because both exceptions are caught above.
      updateStatus(m_msgBundle.getMessage("3061",false));

      // Clearing the ID makes a second cancel skip the job manager and only dispose.
      m_jobID = null;
    }

    dispose();
  }

  /**
   * Returns false only when the user manager cannot be obtained or a credential lookup throws;
   * whenever the lookups succeed it returns true, and the scan of OPS nodes for default
   * credentials only traces how many of them have user-specified ones.
   */
  private boolean checkNodeCreds(String nodeName) {

    Target target = new Target(nodeName, "oracle_sysman_node");

    //
    // make sure we have preferred credentials - might be inexperienced user
    // see if the user specified credentials, or get node names for OPS
    // and see if each has them
    UserManager userm = null;
    try {
      userm = m_client.getUserManager();
    } catch (InitException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }
    // userData is released in the finally block below on every path out of the try, including the
    // early returns.
    User userData = userm.getCurrentUser();
    try {
      PreferredCredential cred = userData.getPreferredCredential(target);
      // A non-default credential is one the user set for this node, which ends the check at once.
      if( !cred.isDefault() ) {
        // user-specified credential, we're done
        VxxtTRACE.out("user specified credential for node " + nodeName);
        return true;
      } else {
        // default cred... collect the nodes with an instance of this OPS
        // and see which of them have user-specified credentials
        Target[] nodes = getOPSNodes(m_opsName);
        if(nodes == null) {
          // this could happen if there is a node with no opsinst type target
          return true;
        }

        // Keyed by node name, so two entries for the same node collapse into one and the count can
        // be lower than nodes.length.
        Hashtable goodCredTable = new Hashtable(nodes.length);
        for(int ii = 0; ii < nodes.length; ii++) {
          PreferredCredential opsInstanceCred = userData.getPreferredCredential(nodes[ii]);

          if(!opsInstanceCred.isDefault()) {
            VxxtTRACE.out("got user-specified credential for node " + nodes[ii].name);
            goodCredTable.put(nodes[ii].name, opsInstanceCred);
          }
        }

        VxxtTRACE.out("# nodes with creds: " + goodCredTable.size());

        if(goodCredTable.size() == 0 ||
           goodCredTable.size() != nodes.length) {
        }
        return true;
      }
    } catch (BadParameterException e)   {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch(SecureCommException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } finally {
      userData.release();
    }
  }

  /**
     Causes the collector to release the results dialog.

     @param dialog the dialog to release
     */

  public void clearOperationResultsDialog(PrvtoiOperationResultsDialog dialog) {
    m_resultsDialog = null;
  }

  /**
     Clears a status details page.

     @param page the page to clear
     */

  public void clearStatusDetailsPage(PrvtoiStatusDetailsPage page) {
    m_detailsPage = null;
  }

  /**
   * Unregisters the job listener from the client and drops it; calling it again does nothing
   * because the field is nulled. It does not cancel the job.
   */
  public void dispose() {
    if(m_jobListener != null) {
      if(m_client != null) {
        m_client.removeNotificationListener(m_jobListener);
      }

      m_jobListener = null;
    }
  }

  /**
   * Wraps the name in an OPS target, asks the target manager for its hosting node and returns that
   * node's name. Every failure becomes PrvtoiOPSNameNotFoundException so submitJob handles a
   * single exception type.
   */
  private String getNodeName(String opsName)
    throws PrvtoiOPSNameNotFoundException {

    Target opsInstanceTarget = null;
    VxxtTRACE.out("PrvtoiStatusCollector.getNodeName(" + opsName + ")");

    //
    // look up the node hosting the OPS target
    Target target = new Target(opsName,"oracle_sysman_ops");

    if ( target == null ) {
      throw new PrvtoiOPSNameNotFoundException("Cannot find OPS " + opsName);
    }

    Target nodeTarget = null;
    try {
      // Internal errors are traced and rethrown with their message folded into the not-found
      // exception.
      nodeTarget = m_targetmgr.getNode( target );
    } catch(InternalException e) {
      VxxtTRACE.out(e);
      throw new PrvtoiOPSNameNotFoundException("Internal exception (" +
      e.getMessage() +
      ") looking up node for " + opsName);
    }

    String nodeName = nodeTarget.name;
    // A node whose name is null counts as not found too.
    if( nodeName == null ) {
      throw new PrvtoiOPSNameNotFoundException("No node for OPS " + opsName);
    }

    VxxtTRACE.out("  nodeName = " + nodeName);

    return nodeName;
  }

  /**
   * Scans every OPS-instance target. The text before the first comma of each target's user data is
   * taken as its OPS name, trimmed and compared without case, so user data "PROD ,x" matches
   * opsName "prod", and the hosting node of each match is collected.
   */
  private Target[] getOPSNodes(String opsName) {

    Vector nodes = new Vector();

    try {
      Target targets[] = m_targetmgr.getTargets( "oracle_sysman_opsinst" );
      for(int t = 0; t < targets.length; t++) {
        String rawData = m_targetmgr.getUserData(targets[t]);
        // Each user-data string must contain a comma; without one indexOf gives -1 and substring
        // throws, and this method does not catch that.
        String name = rawData.substring(0, rawData.indexOf(','));

        VxxtTRACE.out("OPS name for " + targets[t].name + " is " + name);
        if(opsName.equalsIgnoreCase(name.trim())) {
          Target nodeTarget = m_targetmgr.getNode(targets[t]);
          nodes.addElement(nodeTarget);
          VxxtTRACE.out("node " + nodeTarget.name + " has instance of OPS " + opsName);
        }
      }

      // No matches give null rather than an empty array, which checkNodeCreds treats as nothing to
      // check.
      if(nodes.size() == 0) {
        return null;
      }

      Target targetArray[] = new Target[nodes.size()];
      nodes.copyInto(targetArray);
      return targetArray;
    } catch(InternalException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return null;
    }
  }

  /**
   * Reads the integer between the first '[' and the first ']' of a record, e.g. "stage[3]:..."
   * gives 3; if either bracket is missing or the text is not a number the result is 0.
   */
  private int getWhich(String s) {
    int result = 0;

    int leftSquareBracket = s.indexOf('[');
    int rightSquareBracket = s.indexOf(']');

    if(leftSquareBracket != -1 && rightSquareBracket != -1) {
      String numString =
        s.substring(leftSquareBracket + 1, rightSquareBracket);

      try {
        result = new Integer(numString).intValue();
      } catch(NumberFormatException e) {
        result = 0;
      }
    }

    return result;
  }

  /**
   * Builds a status column from the stage and the whole configuration and routes it by operation
   * type. For start and stop without a dialog the update is dropped, but the stage state stays in
   * m_conf and setOperationResultsDialog replays it later.
   */
  private void notifyClient(PrvtoiOPSStageState stageState) {
    //
    // notify client that a stage has been updated

    PrvtoiStatusColumn stageStatus =
      new PrvtoiStatusColumn(stageState, m_conf);

    VxxtTRACE.out("Stage " + stageState.getAbbrev() + ": " +
    stageStatus);

    switch(m_opType) {
    case PrvtoiStatusCollector.OP_START:
    case PrvtoiStatusCollector.OP_STOP:
      if(m_resultsDialog != null) {
        m_resultsDialog.setStageState(stageStatus);
      }

      break;

    case PrvtoiStatusCollector.OP_STATUS:
      m_detailsPage.setStageState(stageStatus);

      break;
    }
  }

  /**
   * Splits text into name={value} pairs ending at each '}', e.g. " up={1-3} down={4}" gives up to
   * "1-3" and down to "4". Names keep any space before '=', so "up ={1}" is stored under "up ".
   * Values cannot contain '}'. Pieces lacking '=' or braces are skipped, text after the last '}'
   * is ignored, and a repeated name keeps the last value.
   */
  private Hashtable parseArgs(String s) {
    Hashtable table = new Hashtable();
    String trimmed = s.trim();
    int lastIndex = trimmed.length() - 1;
    int i = 0;

    int curlyIndex = trimmed.indexOf("}");
    while(curlyIndex >= 0) {
      String arg = trimmed.substring(i, curlyIndex + 1).trim();
      int equalIndex = arg.indexOf('=');

      if(equalIndex != -1) {
        String name = arg.substring(0, equalIndex);
        int leftCurly = arg.indexOf('{');
        int rightCurly = arg.indexOf('}');

        if(leftCurly != -1 && rightCurly != -1) {
          String value = arg.substring(leftCurly + 1, rightCurly);

          VxxtTRACE.out("parseArgs: name = '" + name + "', value = '" +
                        value + "'");

          table.put(name, value);
        }
      }

      // Scanning resumes just past this closing brace, so each pair is cut from the end of the
      // previous one.
      i = curlyIndex + 1;
      curlyIndex = trimmed.indexOf('}', i);
    }

    return table;
  }

  /**
   * Expands a comma list of node numbers and inclusive ranges, e.g. "1-3,5" gives {1,2,3,5}.
   * Duplicates are kept and a reversed range such as "3-1" adds nothing. Tokens are not trimmed,
   * so "1, 2" fails on " 2", and any non-numeric token throws NumberFormatException, which
   * addResultsText does not catch.
   */
  private int[] parseNodeRange(String s) {

    Vector result = new Vector();
    StringTokenizer tokenizer = new StringTokenizer(s, ",");

    while(tokenizer.hasMoreTokens()) {
      String range = tokenizer.nextToken();

      VxxtTRACE.out("parseNodeRange: range = '" + range + "'");

      int dashIndex = range.indexOf('-');
      if(dashIndex != -1) {
        String one = range.substring(0, dashIndex);
        String two = range.substring(dashIndex + 1);

        VxxtTRACE.out("parseNodeRange: one = '" + one + "', two = '" +
                      two + "'");

        int oneNum = (new Integer(one)).intValue();
        int twoNum = (new Integer(two)).intValue();

        for(int val = oneNum; val <= twoNum; val++) {
          result.addElement(new Integer(val));
        }
      } else {
        int node = (new Integer(range)).intValue();
        result.addElement(new Integer(node));
      }
    }

    int l = result.size();
    int array[] = new int[l];
    for(int i = 0; i < l; i++) {
      array[i] = ((Integer)result.elementAt(i)).intValue();
    }

    return array;
  }

  /**
   * Protocol records start with "#@="; the keyword that follows is tested in a fixed order, and a
   * record with an unknown keyword is ignored. "stagestatavail" must be tested before "stage"
   * because it also begins with "stage".
   */
  private void parseText(String line) throws PrvtoiStatusSyntaxException {
    //
    // check for our magic key at the beginning of a line
    if(line.startsWith("#@=")) {
      // s keeps the keyword, any bracketed number and the arguments, e.g. "stage[2]:abbrev={A}
      // desc={B}".
      String s = line.substring(3);

      if(s.startsWith("stagestatavail")) {
        //
        // the first notice marks stage status info as available,
        // a repeated one marks it as unavailable
        if(m_statusInfoSupported == NOT_REPORTED_YET) {
          m_statusInfoSupported = STATUS_INFO_AVAILABLE;
          switch(m_opType) {
          case PrvtoiStatusCollector.OP_START:
          case PrvtoiStatusCollector.OP_STOP:
            if(m_resultsDialog != null)
              m_resultsDialog.setResultType(m_statusInfoSupported);

            break;
          case PrvtoiStatusCollector.OP_STATUS:
            m_detailsPage.setResultType(m_statusInfoSupported);
            break;
          }

          // Only the first notice sends this message; the repeated-notice branch below sends none.
          updateStatus(m_msgBundle.getMessage("3060",false));
        } else {
          m_statusInfoSupported = STATUS_INFO_UNAVAILABLE;
          switch(m_opType) {
          case PrvtoiStatusCollector.OP_START:
          case PrvtoiStatusCollector.OP_STOP:
            if(m_resultsDialog != null)
              m_resultsDialog.setResultType(m_statusInfoSupported);
            break;
          case PrvtoiStatusCollector.OP_STATUS:
            m_detailsPage.setResultType(m_statusInfoSupported);
            break;
          }
        }
      } else if(s.startsWith("info:")) {
        //
        // defines OPS name, etc.
        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));

        // The OPS name is read from the "operation" key.
        String opsName = (String) parms.get("operation");
        String version = (String) parms.get("ver");
        String config = (String) parms.get("config");

        // All three keys are required; a missing one is a syntax error.
        if(opsName == null || config == null || version == null) {
          VxxtTRACE.out("bad info line: " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        // A second info record replaces the configuration with a new one, so earlier stage and
        // node records must be sent again after it.
        m_conf = new PrvtoiOPSStatus(opsName, version, config);
        updateStatus(m_msgBundle.getMessage("3062",false));
      } else if(s.startsWith("stage")) {
        //
        // defines one stage of OPS start-up
        int which = getWhich(s);
        // If the record has no ':', indexOf gives -1 and the whole record, keyword included, is
        // parsed, so the first key takes the keyword as a prefix and the required lookups below
        // come back null.
        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));

        String abbrev = (String) parms.get("abbrev");
        String desc = (String) parms.get("desc");

        if(abbrev == null || desc == null) {
          VxxtTRACE.out("bad stage line: " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        // The stage is built before the configuration check, so a missing abbrev or desc is
        // reported ahead of a missing info record.
        PrvtoiOPSStageState stage = new PrvtoiOPSStageState(which, abbrev, desc);
        if(m_conf == null) {
          VxxtTRACE.out("missing info line processing: " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        m_conf.addStage(stage);
        updateStatus(m_msgBundle.getMessage("3063",false));
      } else if(s.startsWith("node")) {
        //
        // a node that participates in OPS
        int which = getWhich(s);
        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));
        String nodeName = (String) parms.get("name");

        if(nodeName == null) {
          VxxtTRACE.out("missing node name " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        // Node numbers come from the brackets, the same numbers that status and result records
        // list in their ranges.
        PrvtoiOPSNodeState node = new PrvtoiOPSNodeState(which, nodeName);
        if(m_conf == null) {
          VxxtTRACE.out("missing info line processing: " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        m_conf.addNode(node);
        updateStatus(m_msgBundle.getMessage("3064",false));
      } else if(s.startsWith("endconfig")) {
        // The message is sent even when no configuration exists yet.
        updateStatus(m_msgBundle.getMessage("3009",false));

        if(m_conf == null) {
          VxxtTRACE.out("end config recieved, but no config yet?");
        } else {
          //
          // last config input, do grid creation
          m_conf.buildRowNodeMap();
          m_grid = new PrvtoiStatusGrid(m_conf);

          switch(m_opType) {
          case PrvtoiStatusCollector.OP_START:
          case PrvtoiStatusCollector.OP_STOP:
            if(m_resultsDialog != null)
              m_resultsDialog.setGrid(m_grid);
            break;

          case PrvtoiStatusCollector.OP_STATUS:
            m_detailsPage.setGrid(m_grid);
            break;
          }
        }
      } else if(s.startsWith("status")) {
        //
        // status of the nodes of a stage
        Hashtable parms;

        int which = getWhich(s);

        if(m_conf == null) {
          VxxtTRACE.out("missing info line processing: " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        // The stage is looked up by the bracketed number, which is 0 when the brackets are
        // missing.
        PrvtoiOPSStageState stage = m_conf.getStageByNum(which);

        parms = parseArgs(s.substring(s.indexOf(':') + 1));

        // The four lists are applied in the order up, down, notcnf, unknown, and any of them may
        // be absent.
        String upNodesString = (String) parms.get("up");
        if(upNodesString != null) {
          stage.setMultiNodeState(parseNodeRange(upNodesString),
                                  STATUS_UP);
        }

        String downNodesString = (String) parms.get("down");

        if(downNodesString != null) {
          stage.setMultiNodeState(parseNodeRange(downNodesString),
                                  STATUS_DOWN);
        }

        String notcnfNodesString = (String) parms.get("notcnf");

        if(notcnfNodesString != null) {
          stage.setMultiNodeState(parseNodeRange(notcnfNodesString),
                                  STATUS_NOTCNF);
        }

        String unknownNodesString = (String) parms.get("unknown");

        if(unknownNodesString != null) {
          stage.setMultiNodeState(parseNodeRange(unknownNodesString),
                                  STATUS_UNKNOWN);
        }

        notifyClient(stage);
      } else if(s.startsWith("starting")) {
        //
        // blank some status boxes because start-up in progress for them
        int which = getWhich(s);

        PrvtoiOPSStageState stage = m_conf.getStageByNum(which);

        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));
        String nodesString = (String) parms.get("nodes");

        if(nodesString == null) {
          VxxtTRACE.out("missing node number " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        // These nodes are shown as in progress until a later status or result record gives their
        // outcome.
        stage.setMultiNodeState(parseNodeRange(nodesString),
                                STATUS_INPROGRESS);
        notifyClient(stage);
      } else if(s.startsWith("stopping")) {
        //
        // blank some status boxes because shutdown in progress for them
        int which = getWhich(s);

        PrvtoiOPSStageState stage = m_conf.getStageByNum(which);

        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));
        String nodesString = (String) parms.get("nodes");

        if(nodesString == null) {
          VxxtTRACE.out("missing node number " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        stage.setMultiNodeState(parseNodeRange(nodesString),
                                STATUS_INPROGRESS);
        notifyClient(stage);
      } else if(s.startsWith("result")) {
        //
        // update boxes for nodes that succeeded or failed
        int which = getWhich(s);
        PrvtoiOPSStageState stage = m_conf.getStageByNum(which);

        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));
        String nodesString = (String) parms.get("succeeded");

        if(nodesString != null) {
          int nodes[] = parseNodeRange(nodesString);

          switch(m_opType) {
          case PrvtoiStatusCollector.OP_START:
            stage.setMultiNodeState(nodes, STATUS_UP);
            break;

          case PrvtoiStatusCollector.OP_STOP:
            stage.setMultiNodeState(nodes, STATUS_DOWN);
            break;
          }
        }

        nodesString = (String) parms.get("failed");
        if(nodesString != null) {
          int nodes[] = parseNodeRange(nodesString);
          switch(m_opType) {
          case PrvtoiStatusCollector.OP_START:
            stage.setMultiNodeState(nodes, STATUS_DOWN);
            break;

          case PrvtoiStatusCollector.OP_STOP:
            stage.setMultiNodeState(nodes, STATUS_UP);
            break;
          }
        }

        // nodesString is reused for each remaining key, and each list is applied only if present.
        if((nodesString = (String) parms.get("unknown")) != null) {
          stage.setMultiNodeState(parseNodeRange(nodesString),
                                  STATUS_UNKNOWN);
        }

        if((nodesString = (String) parms.get("up")) != null) {
          stage.setMultiNodeState(parseNodeRange(nodesString),
                                  STATUS_UP);
        }

        if((nodesString = (String) parms.get("down")) != null) {
          stage.setMultiNodeState(parseNodeRange(nodesString),
                                  STATUS_DOWN);
        }

        notifyClient(stage);
      } else if(s.startsWith("done")) {
        //
        // record the exit status of the script
        Hashtable parms = parseArgs(s.substring(s.indexOf(':') + 1));
        String statusString = (String) parms.get("status");

        if(statusString == null) {
          VxxtTRACE.out("missing status " + line);
          throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000",true));
        }

        // A non-numeric status throws NumberFormatException rather than the syntax exception.
        m_exitstatus = new Integer(statusString).intValue();
      }
    } else {
      // A raw line arriving before any stagestatavail record fixes the result type as unavailable;
      // a stagestatavail record after that takes the repeated-notice branch above, so the type
      // stays unavailable.
      if(m_statusInfoSupported == NOT_REPORTED_YET) {
        m_statusInfoSupported = STATUS_INFO_UNAVAILABLE;
        switch(m_opType) {
        case PrvtoiStatusCollector.OP_START:
        case PrvtoiStatusCollector.OP_STOP:
          if(m_resultsDialog != null)
            m_resultsDialog.setResultType(m_statusInfoSupported);
          break;
        case PrvtoiStatusCollector.OP_STATUS:
          m_detailsPage.setResultType(m_statusInfoSupported);
          break;
        }
      }

      //
      // this is just raw output from the command -- buffer it and display it
      m_outputText.addElement(line);
      // The line is already buffered, so a dialog attached later still gets it through
      // setOperationResultsDialog.
      if(m_resultsDialog != null) {
        m_resultsDialog.addResultsText(line);
      }
    }
  }

  /**
     Notify the collector of a change in job status

     @param code job status code
     @param msg diagnostic error text
     */

  public void setJobStatus(int code, String msg) {
    boolean success = false;

    // Every call first passes 16 for this OPS, and code 9 later passes 32; codes other than 9 and
    // 11 leave m_operationResult as it was.
    PrvtoiUtils.setApplicationStatus(m_opsName, 16);

    switch(code) {
    case 9:
      m_operationResult = OPERATION_SUCCESSFUL;
      success = true;

      PrvtoiUtils.setApplicationStatus(m_opsName, 32);

      break;

    case 11:
      m_operationResult = OPERATION_FAILED;
      success = false;

      break;
    }

    // For start and stop a PrvtoiResultDialog is opened on every call whatever the code, and it is
    // given the current results dialog even when that is null.
    switch(m_opType) {
    case PrvtoiStatusCollector.OP_START:
    case PrvtoiStatusCollector.OP_STOP:
      if(m_resultsDialog != null)
        m_resultsDialog.setOperationResult(m_operationResult);

      (new PrvtoiResultDialog(m_frame, m_imgLoader,
                              m_opsName, m_resultsDialog)).setVisible(true);
      break;

    case PrvtoiStatusCollector.OP_STATUS:
      // The diagnostic text is shown only when the status job failed.
      if(m_operationResult == OPERATION_FAILED) {
        (new AppAlert(m_frame, "Status Operation Failed: \n" + msg, 1, 1)).runAlert();
      }

      // The page is told the result even when it is still OPERATION_INFO_UNAVAILABLE.
      m_detailsPage.setOperationResult(m_operationResult);
      break;

    }
  }

  /**
   * Replays buffered state in this order: result type, raw text, grid, each stage's column, then
   * the operation result, stopping at the first piece not yet received. A null argument just
   * detaches the current dialog.
   */
  public void setOperationResultsDialog(PrvtoiOperationResultsDialog dialog) {
    m_resultsDialog = dialog;

    if(m_resultsDialog == null) {
      return;
    }

    if(m_statusInfoSupported == NOT_REPORTED_YET) {
      //
      // no raw output, grid or stage info or operation result was sent, done

      return;
    }

    // The result type is sent before the text so the dialog knows which kind of display it is
    // filling.
    m_resultsDialog.setResultType(m_statusInfoSupported);

    for(int i = 0; i < m_outputText.size(); i++) {
      String res = (String) m_outputText.elementAt(i);

      m_resultsDialog.addResultsText(res);
    }

    // Only with stage info available are a grid, stage columns or a result worth replaying.
    if(m_statusInfoSupported != STATUS_INFO_AVAILABLE) {
      //
      // no grid or stage or operation info info if unavailable, done

      return;
    }

    if(m_grid == null) {
      //
      // grid info not yet sent, stop
      return;
    }

    m_resultsDialog.setGrid(m_grid);

    // Stages are read by position from 0 to the stage count, not by their bracketed numbers.
    for(int i = 0; i < m_conf.getStageCount(); i++) {
      PrvtoiOPSStageState stage = m_conf.getStage(i);
      PrvtoiStatusColumn column =
        new PrvtoiStatusColumn(stage, m_conf);
      m_resultsDialog.setStageState(column);
    }

    if(m_operationResult == OPERATION_INFO_UNAVAILABLE) {
      //
      // no op status available, stop

      return;
    }

    m_resultsDialog.setOperationResult(m_operationResult);
  }

  /**
   * Must be called before a status job produces output, because status-path updates use the page
   * without a null check.
   */
  public void setStatusDetailsPage(PrvtoiStatusDetailsPage page) {
    m_detailsPage = page;
  }

  /**
   * Runs the submission steps in order and returns false at the first failure, after showing an
   * alert for nearly all of them. The operation type and OPS name are recorded before anything can
   * fail, so routing uses the new operation even when submission stops part way.
   */
  private boolean submitJob(PrvtoiOPSJobParams parms, int opType) {

    m_params = parms;
    m_opType = opType;

    m_opsName = parms.getOPSName();

    //
    // get the job and target managers from the client
    try {
      m_jobmgr = m_client.getJobManager();
    } catch (InitException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    try {
      m_targetmgr = m_client.getTargetManager();
    }
    catch (InitException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    try {
      // A null job without an exception is handled separately below.
      m_job = m_jobmgr.createNewJob();
    }
    catch (AuthorizationException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }
    catch (InternalException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    if (m_job == null) {
      (new AppAlert(m_frame, "Job Creation Failed", 1, 1)).runAlert();
      VxxtTRACE.out("Job creation failed");

      return false;
    }
    //
    // create a name for the new job
    String jobName = null;
    // The job name joins the operation, the OPS name and the current time from Date.toString, e.g.
    // "Status OPS db1 at " followed by that time.
    Date timeStamp = new Date();
    String ets = timeStamp.toString();

    switch(m_opType) {
    case OP_START:
      jobName = "Start OPS " + m_opsName + " at " + ets;
      break;

    case OP_STOP:
      jobName = "Stop OPS " + m_opsName + " at " + ets;

      break;

    case OP_STATUS:
      jobName = "Status OPS " + m_opsName + " at " + ets;
      break;
    }

    VxxtTRACE.out("PrvtoiStatusCollector.submitJob: jobName = " + jobName);

    try {
      // Any exception from setName ends the submission.
      m_job.setName(jobName);
    } catch(Exception e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    //
    // set the type of target on which to run job
    try {
      m_job.setTargetType("oracle_sysman_node");
    } catch (AttrNotModifyableException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (AuthorizationException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    //
    // figure out the node name OPS is on - operation must happen there
    String nodeName;
    try {
      // The job must run on the node that hosts the OPS, so its name is resolved first.
      nodeName = getNodeName(m_opsName);
    } catch ( PrvtoiOPSNameNotFoundException e ) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      VxxtTRACE.out("Target not found for OPS name: " + m_opsName);
      return false;
    }

    //
    // make sure we have preferred credentials for the node the OPS is on
    if ( !checkNodeCreds(nodeName) ) {
      return false;
    }

    //
    // set node on which to run as target
    try {
      Target[] targets = new Target[1];
      // Kept in m_target so cancel can name the same job instance.
      m_target = new Target(nodeName,"oracle_sysman_node");
      targets[0] = m_target;
      m_job.setTargets( targets );
    } catch (NotYetSupportedException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (AuthorizationException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    //
    // determine identity of command to run, together with its
    // parameters. Set up the job script manager to pass the parms
    // and run the script
    String script = m_params.getTCLJobScript() +
    m_params.getJobScriptName();

    VxxtTRACE.out("PrvtoiStatusCollector.submitJob: script = " + script);

    String paramString = m_params.getJobScriptParamString();

    int firstSlashIndex = paramString.indexOf('/');
    String afterSlash = paramString.substring(firstSlashIndex);

    VxxtTRACE.out("PrvtoiStatusCollector.submitJob: parms = " +
    paramString.substring(0, firstSlashIndex) +
    "/**** " +
    afterSlash.substring(afterSlash.indexOf(' ')));

    //
    // set job tasks as script to run with parms
    RunTCL[] tasks = new RunTCL[1];
    tasks[0] = new RunTCL();

    tasks[0].setTCLScript(script);
    tasks[0].setParameters(paramString);

    String displayText = paramString.substring(0, firstSlashIndex) +
    "/**** " +
    afterSlash.substring(afterSlash.indexOf(' '));

    // Script display is turned off and the masked text is given as the task's display text.
    tasks[0].setShowScript(false);
    tasks[0].setDisplayText(displayText);

    try {
      m_job.setTasks(tasks);
    } catch (AttrNotModifyableException e) {
      VxxtTRACE.out("Cannot modify job tasks");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (AuthorizationException e) {
      VxxtTRACE.out("Not authorized to set job tasks");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (SecureCommException e) {
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    TaskDependencies td = null;

    //
    // set a single task dependency for the job
    SingleTaskDependency std = new SingleTaskDependency();
    try {
      td = new TaskDependencies(std);
    } catch (BadParameterException e) {
      VxxtTRACE.out("Bad parameter creating task dependencies");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }
    try {
      m_job.setTaskDependencies(td);
    } catch (AttrNotModifyableException e) {
      VxxtTRACE.out("cannot modify task dependencies");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (BadParameterException e) {
      VxxtTRACE.out("Bad parameter to set task dependencies");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (AuthorizationException e) {
      VxxtTRACE.out("Not authorized to set task dependencies");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    //
    // set job schedule to run immediately
    Schedule schedule = new Schedule(new ImmediateScheduleDetails());
    try {
      m_job.setSchedule(schedule);
    } catch (AuthorizationException e) {
      VxxtTRACE.out("Not authorized to set schedule");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch (NotYetSupportedException e)    {
      VxxtTRACE.out("Not yet supported to set schedule");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    //
    // commit job

    VxxtTRACE.out("PrvtoiStatusCollector.submitJob: about to commit");

    try {
      // Commit mode is switched on before commit is called.
      m_job.setCommitMode(true);
      m_job.commit();
    } catch(AuthorizationException e) {
      VxxtTRACE.out("Not authorized to set schedule");
      VxxtTRACE.out(e);
      return false;
    } catch(InternalException e) {
      VxxtTRACE.out("Internal Exception committing job: ");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch(BadAttributeException e) {
      VxxtTRACE.out("Bad attribute committing job");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    } catch(PreferredCredentialsNotSetException e) {
      VxxtTRACE.out("Preferred Credentials not set for some target/node(s)");
      (new ExceptionAlert(m_frame,e,1,1)).runAlert();
      return false;
    }

    VxxtTRACE.out("PrvtoiStatusCollector.submitJob: job committed");

    // The job ID marks an active job for cancel and tells the listener which job to follow.
    m_jobID = m_job.getID();
    VxxtTRACE.out("PrvtoiStatusCollector.submitJob: job id " + m_jobID + " submitted");

    //
    // tell client to listen for changes to the job
    if(m_jobListener == null) {
      m_jobListener = new PrvtoiOPSJobListener(this,
                                                  m_jobID,
                                                  m_frame,
                                                  m_jobmgr);

      m_client.addNotificationListener(m_jobListener);
    } else {
      m_jobListener.setJobID(m_jobID);
    }

    // The same message is sent when the first stagestatavail record arrives.
    updateStatus(m_msgBundle.getMessage("3060",false));

    return true;
  }

  public boolean submitShutdown(PrvtoiOPSShutdownJobParams parms) {
    return submitJob(parms, PrvtoiStatusCollector.OP_STOP);
  }

  public boolean submitStartup(PrvtoiOPSStartupJobParams parms) {
    return submitJob(parms, PrvtoiStatusCollector.OP_START);
  }

  /**
   * The page is set before submitJob because updateStatus at the end of a successful status
   * submission uses it without a null check.
   */
  public boolean submitStatus(PrvtoiOPSStatusJobParams parms, PrvtoiStatusDetailsPage page) {
    m_detailsPage = page;
    return submitJob(parms, PrvtoiStatusCollector.OP_STATUS);
  }

  // ----------------------------------------------------------------
  // Private Methods
  // ----------------------------------------------------------------

  private void updateStatus(String message) {
    // Routes a status message by operation type; for start and stop it is dropped when no dialog
    // is attached, while the status path needs a page.
    switch(m_opType) {
    case PrvtoiStatusCollector.OP_START:
    case PrvtoiStatusCollector.OP_STOP:
      if(m_resultsDialog != null) {
        m_resultsDialog.setStatusMessage(message);
      }
      break;

    case PrvtoiStatusCollector.OP_STATUS:
      m_detailsPage.setStatusMessage(message);
      break;
    }
  }
}
