package oracle.sysman.vto.dbCache.wizards;

import java.awt.Component;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vton.VtonSummaryDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Drives the five-page refresh wizard and submits a single job that runs a refresh script against
 * the session's database target.
 */
public class RefreshWizardObject extends WizardObject
{
  // constants
  public final static int JOB_PAGE = 4;

  // private constants
  private static final int NUM_PAGES = 5;

  // variables
  private boolean m_mustInitDbPageShuttle = false;

  /**
   * The backend object named by the first super argument is later narrowed to a RefreshWizard by
   * initVboObject.
   */
  public RefreshWizardObject(final VtoDynamicWizard wiz, final VdbIDLSession session,
                              final VboDBServer vboServer, final EMClient client,
                              final String group)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.dbCache.RefreshWizard", wiz, session,
          vboServer, client, group);
  }

  // Name of this wizard.
  public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0400");
  }

  // Number of wizard pages.
  public int getNumPages()
  {
    return NUM_PAGES;
  }

  // Method that returns a VtoWizardPage, given its index.
  public VtoWizardPage getPageAt (final int pageIndex)
  {
    // Initialize the VBO object, if necessary.
    if (m_obj == null)
      m_obj = initVboObject ();

    // Page indices 0 to 4 map to welcome, group, owner credentials, database and job pages; any
    // other index yields null.
    switch (pageIndex)
    {
      case 0:
        return new RefreshWizardWelcomePage ((RefreshWizard) m_obj, this);
      case 1:
        // The prompt on the group page is formatted with the session's service name.
        Object args[] = { getSession ().getService () };
        return new RefreshWizardSelectGroupPage (DbCacheMisc.getMessage("0404", args),
                                                 (RefreshWizard) m_obj, this, getGroup ());
      case 2:
        return new RefreshWizardOwnerCredentialsPage ((RefreshWizard) m_obj, this);
      case 3:
        return new RefreshWizardSelectDbPage ((RefreshWizard) m_obj, this, 
                                              getClientComponent ());
      // JOB_PAGE is also the index the database page jumps to, so it must stay equal to the job
      // page's case here.
      case (JOB_PAGE):
        return new RefreshWizardJobPage ((RefreshWizard) m_obj, this);
    }
    return null;
  }

  /**
  * Returns the RefreshWizard VBO object
  */
  public RefreshWizard getRefreshWizardVboObject()
  {
    // Lazily narrows the backend object on first use, the same way getPageAt does.
    if (m_obj == null)
      m_obj = initVboObject ();
    return (RefreshWizard) m_obj;
  }

  /**
  * Private method that returns a summary of this wizard for display on the summary dialog.
  * @param locationTargets  An array of selected locations. null if there are no locations
  *                         selected (i.e., we're doing the refresh on the middle tier)
  * @return  A string representing a summary for display on the summary dialog.
  */
  private String getSummary(String[] locationTargets)
  {
    // With locations, the summary lists each location and then only the first middle tier target;
    // without, it lists the group and every target.
    final String indent = "\t";
    String summary = "";
    try
    {
      String[] targets = null;
      // create the location summary part
      if (locationTargets != null)
      {
        summary += DbCacheMisc.getMessage("0420");
        summary += DbCacheMisc.getMessage("0419");
        //  use the passed-in locations
        for (int i=0; i < locationTargets.length; i++)
          summary += (indent + locationTargets[i] + "\n");
        summary += DbCacheMisc.getMessage("0415");
        // add in middle tier system name
        targets = m_obj.getTargets();
        // Assumes getTargets returns at least one entry here; an empty or null array throws at
        // this index.
        summary += (indent + targets[0] + "\n");
      }
      else
      {
        summary += DbCacheMisc.getMessage("0413");
        String groupTxt = DbCacheMisc.getMessage("0343", new Object[] { getGroup() });
        summary += groupTxt;
        String middleTierTargetsTxt = DbCacheMisc.getMessage("0415");
        summary += middleTierTargetsTxt;

        targets = m_obj.getTargets();
        String middleTierStr = "";
        if (targets != null && targets.length > 0)
        {
          for (int i = 0; i < targets.length; i++)
            summary += (indent + targets[i] + "\n");
        }
      }
      // add the job info
      String jobStr = DbCacheMisc.getMessage("0348", new Object[] { m_obj.getJobName() });
      summary += jobStr;
      String timeStr = null;
      // Scheduled-later text carries time and date; otherwise the immediate-run message is used.
      if (getScheduleLater())
        timeStr = DbCacheMisc.getMessage("0349", new Object[] { getScheduleTime (), getScheduleDate () });
      else
        timeStr = DbCacheMisc.getMessage("0350");
      summary += timeStr;
    }
    catch (VboInsufficientInitException e)
    {
      // On an initialisation failure the partial summary built so far is still returned rather
      // than an error.
      VxxtTRACE.out("Exception: RefreshWizardObject.getSummary: " + e.getMessage());
      e.printStackTrace();
    }
    return summary;
  } 

  // Method that initializes VBO object:
  // narrows the backend object to the refresh wizard VBO object.
  protected VboDBJobObject initVboObject ()
  {
    return RefreshWizardHelper.narrow (getBackendObj ());
  }

  // Checks value of m_mustInitDbPageShuttle variable.
  protected boolean mustInitDbPageShuttle()
  {
    return m_mustInitDbPageShuttle;
  }

  /**
  * Concrete implementation of abstract method in parent:
  * Shows the summary dialog of this wizard and asks the user whether
  * to continue with the refresh.
  * @return <b>true</b> if the user does want to continue<br>
  *         <b>false</b> if user does not want to continue
  */
  public boolean preUpdateDataSource(boolean finishSelected)
  {
    BufferedFrame parent = getWizard ().getParentFrame ();
    String heading = DbCacheMisc.getMessage("0411");
    String question = null;

    // The summary shown is always the middle tier form, since getSummary is always passed null.
    question = DbCacheMisc.getMessage("0412");
    // Pop up the summary dialog and get the ok/cancel response
    VtonSummaryDialog dlg = new VtonSummaryDialog (parent, heading, getSummary(null),
                                                   question, "RefreshWizardSummaryDialog");
    dlg.setHelpBook ("master");
    dlg.show();
    if (dlg.isOKPressed ())
    {
      // User chose to continue on with the actual update data source

      // Hide the wizard dialog.
      Component parentComp = getWizard().getWizDialog();
      // The wizard dialog is hidden only on OK, so a cancel leaves the user in the wizard.
      if (parentComp != null)
        parentComp.setVisible (false);
      return true;
    }
    return false;
  }

  /**
  * Sets value of m_mustInitDbPageShuttle flag, 
  * which indicates if database page shuttle
  * panel needs to be initialized.
  * @param mustInit true if database page shuttle needs to be initialized.
  */
  protected void setMustInitDbPageShuttle (boolean mustInit)
  {
    m_mustInitDbPageShuttle = mustInit;
  }

  /**
  * Submit a job.  If selectedLocationOracleHomes is null it means the middle tier
  * refresh is being done.
  * @param selectedLocationOracleHomes  The names of the selected locations.
  *        In non-location refreshes, its value is null
  * @return true if job was submited successfully, false if job submission
  *         failed.  Reason will be contained in the class variable m_jobErrorMsg
  */
  public boolean submitRefreshJob(String[] selectedLocationOracleHomes)
  {
    boolean successful = false;
    // A null location array selects the middle tier path; any non-null array, even empty, selects
    // the location path.
    boolean bMiddleTier = (selectedLocationOracleHomes != null) ? false : true;
    // Cleared on each call so a failure message from an earlier submission is never reported
    // again.
    m_jobErrorMsg = "";

    JobManager fact = (JobManager) ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");
    Job job = null;
    Target[] targets = null;
    EMSchedule schedule;
    String refreshGroupName = getGroup();
    String group = " ";
    VdbIDLSession session = getSession();
    try 
    {
      // Create a new job object.
      job = fact.createNewJob();

      // Set the name and description
      job.setName(m_obj.getJobName());
      job.setDescription(m_obj.getJobDescription());

      // If saved schedule exists, create schedule from it,
      // otherwise run immediately
      String schToken = getScheduleToken();
      // A null or empty schedule token means the job runs immediately.
      if (schToken == null || schToken.length()==0)
        schedule = new EMSchedule(new ImmediateScheduleDetails());
      else
        schedule = new EMSchedule(schToken);

      // Set the schedule
      job.setSchedule(schedule);
      // Set commit mode to true
      job.setCommitMode(true);
      // Set the target type.
      job.setTargetType("oracle_sysman_database");
      // Set the task dependencies
      job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
      

      // Set the targets
      targets = new Target[1];
      // The job always targets the database of the current session, whatever locations are chosen.
      targets[0] = new Target(session.getService(), "oracle_sysman_database");
      job.setTargets(targets);

      // Contruct the TASK
      Task[] tasks = new Task[1];

      // Set the parameters used by the refresh script
      RunTCL refreshTask = new RunTCL();

      // Parameters form one space-separated string of quoted values whose order the script relies
      // on: summary, owner, refresh group, then owner, password, mode and connect string per
      // target.
      StringBuffer dataBuf = new StringBuffer(32);
      if (bMiddleTier)
      {
        // Note that the middle tier branch loads the backend script and the location branch the
        // middle tier script.
        refreshTask.setTCLScript(RefreshBackendTcl.getTclScript());

        IasTemplate vbotmpl = DbCacheMisc.createVboIasTemplate(refreshGroupName, session, getServer());
        String tmplRefreshGroup = vbotmpl.getRefreshGroupName();
        String owner = vbotmpl.getOwner();
        
        // Summary info goes first
        dataBuf.append(quoteParam(getSummary(null)));
        dataBuf.append(" ");
        dataBuf.append(quoteParam(owner));
        dataBuf.append(" ");
        dataBuf.append(quoteParam(tmplRefreshGroup));

        // Append params for each middle tier target
        String[] locTargets = m_obj.getTargets();
        if (locTargets != null)
        {
          String password = getGroupOwnerPassword();
          // Every target is refreshed with the same "NORMAL" mode string.
          String executeNow = "NORMAL";

          for (int i = 0; i < locTargets.length; i++)
          {
            String dbname = locTargets[i];
            String tns = DbCacheMisc.getMiddleTierConnectString(session, dbname);
            dataBuf.append(" ").append(quoteParam(owner));
            dataBuf.append(" ").append(quoteParam(password));
            dataBuf.append(" ").append(quoteParam(executeNow));
            // Spaces are removed from the connect string so it stays one token in the parameter
            // list.
            dataBuf.append(" ").append(quoteParam(stripSpaces(tns)));
          }
        }
      }
      else
      {
        /**
        * location refresh	
        */
        refreshTask.setTCLScript(RefreshMiddleTierTcl.getTclScript());

        // Summary info goes first, followed by the session's credentials
        dataBuf.append(quoteParam(getSummary(selectedLocationOracleHomes)));
        // The location path passes the session's own credentials, not the group owner's.
        dataBuf.append(" ").append(quoteParam(session.getUsername()));
        dataBuf.append(" ").append(quoteParam(session.getPassword()));
        dataBuf.append(" ").append(quoteParam(session.getRole()));
        dataBuf.append(" ").append(quoteParam(stripSpaces(session.getConnectDescriptor())));

        // Append the owner and refresh group of each selected location
        for (int i = 0; i < selectedLocationOracleHomes.length; i++)
        {
          // Each location adds an owner and refresh group pair after the five leading values.
          InstantiatedIasTemplateInfo info = DbCacheMisc.createVboInstantiatedIasTemplate(
              selectedLocationOracleHomes[i], session, getServer()).getGeneralInfo();
          String user     = info.owner;
          String template = info.refreshGroup;

          dataBuf.append(" ").append(quoteParam(user));
          dataBuf.append(" ").append(quoteParam(template));
        }
      }
      refreshTask.setParameters(dataBuf.toString());

      // Don't show script parameters on job details page.
      refreshTask.setShowScript(false);
      tasks[0] = refreshTask;

      // Set the tasks and commit the job
      job.setTasks(tasks);
      job.commit();

      // job was submitted successfully
      successful = true;
    }
    
    catch (Throwable e)
    {
      // Any failure, including runtime errors, is caught; the message, or the exception text when
      // it has none, becomes m_jobErrorMsg.
      e.printStackTrace();
      m_jobErrorMsg = e.getMessage();
      if (m_jobErrorMsg == null)
        m_jobErrorMsg = e.toString ();
    }
    finally
    {
      // The job is released whether or not commit succeeded.
      if (job != null)
        job.release ();
    }
    return successful;
  }

  /**
  * Submits the refresh job and shows an alert telling the user
  * whether the submission succeeded.
  */
  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException,
           VboDataSourceUpdateException
  {
    BufferedFrame parent = getWizard ().getParentFrame ();
    final AppAlert alert;
    String msg;

    // Always submits the middle tier refresh, since null is passed for locations.
    if ((submitRefreshJob(null)))
    {
      alert = new AppAlert (parent, 2, 1);
      msg = DbCacheUtil.s_vtoMsgBundle.getMessage("3604", false);
    }
    else
    {
      alert = new AppAlert (parent, 0, 1);
      msg = new StringBuffer(DbCacheUtil.s_vtoMsgBundle.getMessage("3609", false))
                      .append("\n")
                      .append(m_jobErrorMsg).toString();
    }
    alert.setMessage (msg);
    WindowUtils.centerWindow (alert, parent);

    // The alert is run later on the event thread so this method returns before the dialog blocks.
    SwingUtilities.invokeLater (new Runnable()
    {
      public void run ()
      {
        alert.runAlert();
      }
    });
  }
}
