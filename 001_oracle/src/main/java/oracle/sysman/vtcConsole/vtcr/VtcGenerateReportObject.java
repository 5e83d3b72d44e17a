/*
 * Runs a three-page wizard and, when it finishes, builds and commits one or two agent jobs. Each
 * job runs a generated TCL script on a node, and the script writes HTML report pages into a chosen
 * directory. updateDataSource hands control to createAndSubmitReportJob. That method reads node,
 * directory and schedule from the wizard's own pages, takes login values from the repository
 * session or from the supplied database session, and attaches the script built by
 * getTCLScriptString. The repositoryOnly and hasRepositoryReportJobBeenSubmitted flags decide
 * which jobs are built and which page variants getPageAt creates. Intermediate values travel
 * through instance fields, so each getter must run before the job setup that reads its field.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**  Wizard object that creates and submits the report jobs for the
     repository and, optionally, for a database.
 */

public class VtcGenerateReportObject extends VtoWizardObject
{

  /**
   * Every string the user sees here comes from this bundle by a numeric key: the wizard title,
   * both job names, the task display text and the summary alert. Keys that take arguments are
   * passed through MessageFormat with a String array, so their placeholders are positional.
   */
  private     MessageBundle     m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  /************************************************************************
  // CONSTANTS
  ************************************************************************/
   protected static final int INTRO_PAGE_INDEX    = 0;
   /**
    * Index of the page that holds the node and directory inputs. getReportNode and
    * getReportDirectory cast the page found at this index to VtcrwSpecifyPage, so getPageAt must
    * keep returning that class here.
    */
   protected static final int SPECIFY_PAGE_INDEX  = 1;
   /**
    * Index of the page that holds the schedule panel. getReportSchedule casts the page found here
    * to VtcrwSchedulePage. In the database-only case getPageAt hands this page a schedule that is
    * filled only while the specify page is being built.
    */
   protected static final int SCHEDULE_PAGE_INDEX = 2;
  /**
   * Must equal the number of indices getPageAt handles. An index without a case makes getPageAt
   * return null.
   */
  private   static final int NUM_PAGES           = 3;

  /**
   * Source of the job manager for both jobs. getRepositorySessionInformation also casts it to
   * EMClient to get the session key, so the repository path needs an EMClient instance.
   */
  protected   Client         m_client = null;

  /************************************************************************
  // VARIABLES
  ************************************************************************/

  private     Job               m_repositoryReportJob = null;
  /**
   * Built only when repositoryOnly is false. In the database-only case the summary alert reads the
   * name of its first target after commit.
   */
  private     Job               m_databaseReportJob = null;
  /**
   * Node name selected on the specify page. It is filled only when the repository job is built, so
   * in the database-only case it stays null and the summary uses the database job's target
   * instead.
   */
  public  String            m_reportNode               = null;
  /**
   * Directory text typed on the specify page. It goes to the repository script as its output
   * directory after processSQLStringForTCL, and it appears unprocessed in the task display text.
   */
  public  String            m_reportDirectory          = null;

  /**
   * Backend server that lends the repository session read by getRepositorySessionInformation and
   * takes it back once the login values have been copied out.
   */
  private     VboDBServer       m_VboDBServer = null;

  /**
   * Wrapper around the borrowed repository session. It is only read between borrowing and release
   * inside getRepositorySessionInformation.
   */
  private     VdbIDLSession     m_repositorySession = null;
  /**
   * Session passed to the database constructor. getDatabaseSessionInformation reads service, user,
   * password and connect descriptor from it with no null check, so every database path needs it
   * set.
   */
  private     VdbIDLSession     m_databaseSession = null;

  /**
   * Repository login values copied out of the session. They become the first two space-separated
   * job parameters, which the repository script reads as argv 0 and argv 1.
   */
  private     String            m_repositoryUser = null;
  private     String            m_repositoryPassword = null;
  /**
   * Connect descriptor after processSQLStringForTCL, spliced into the repository script's
   * db_connect line between double quotes. It stays null when the session lookup fails, and
   * createAndSubmitReportJob takes that as the signal to stop before building any job.
   */
  private     String            m_repositoryConnectString = null;


  /**
   * Service name of the database session. It becomes argv 0 of the database script, where it
   * labels the report and names the output page, and it is the only argument of the database job
   * name message.
   */
  private     String            m_databaseName = null;
  /**
   * User and password of the database session. They travel as argv 1 and argv 2 of the database
   * script, which joins them with the connect string as user/password@connect for the logon.
   */
  private     String            m_databaseUser = null;
  private     String            m_databasePassword = null;
  /**
   * Connect descriptor processed for TCL. It is placed between double quotes as db_connect in the
   * database script.
   */
  private     String            m_databaseConnectString = null;
  /**
   * First target of the repository job, so the database job always runs on the same node as the
   * repository job. A null here, for example after an exception while reading the repository job,
   * stops the database job before commit.
   */
  private     Target            m_databaseReportJobTarget = null;
  /**
   * Everything after the second space of the repository task's parameter string, that is, the
   * directory as the repository job received it, already processed for TCL. It is reused unchanged
   * as the database script's fourth argument.
   */
  private     String            m_databaseReportJobDirectory = null;
  /**
   * The same directory with doubled backslashes collapsed by processStringForDisplay. It is shown
   * on the specify page and in the database task's display text.
   */
  private     String            m_processedDatabaseReportJobDirectory = null;
  /**
   * Repository job's schedule with its start moved to the next execution. It only seeds the
   * schedule page, because the database job itself takes whatever schedule the page's panel
   * returns at finish.
   */
  private     Schedule          m_databaseReportJobSchedule = null;
  /**
   * Text placed verbatim inside double quotes as SQLcmd in the database script, where semicolons
   * split it into separate statements. If setSQLCommand was never called, StringBuffer.append
   * writes the word null into that line.
   */
  private     String            m_SQLCommand = null;
  /**
   * Files attached to the database RunTCL task. The database script builds its template from the
   * first entry of oramsg(orainput), so callers set these through setInputFiles before the wizard
   * finishes.
   */
  private     TaskInputFile[]   m_inputFiles = null;

  /**
   * True selects the single repository job. False means a database report, built alone or together
   * with a repository job depending on the next flag.
   */
  private     boolean repositoryOnly = true;
  /**
   * Meaningful only when repositoryOnly is false. True means a repository job already exists and
   * its target, directory and schedule are reused. False means both jobs are built in one pass.
   * The three combinations are repository only, database only, and both.
   */
  private     boolean           hasRepositoryReportJobBeenSubmitted = false;


// ##############################################################################
// #
// #                          P U B L I C   M E T H O D S
// #
// ##############################################################################

  /**
   * Creates the wizard object for a repository-only report.
   */
  public VtcGenerateReportObject(Client client) throws VtoCreationFailureException
  {
    super(null);

    // Kept for job creation at finish time. No session is borrowed and no job exists until
    // updateDataSource runs.
    m_client = client;

   // Keeps both flags at the repository-only combination. createAndSubmitReportJob then builds
   // exactly one job and never reaches the database session, which this constructor leaves null.
   repositoryOnly = true;
  }

  /**
   * Creates the wizard object for a database report.
   */
  public VtcGenerateReportObject(Client client, VdbIDLSession databaseSession, 
                                   boolean hasRepositoryReportJobBeenSubmitted,
                                   Job repositoryReportJob) 
                                 throws VtoCreationFailureException 
  {
    super(null);

    m_client = client;
    // Must be non-null. It is not read here, only when the wizard finishes or, in the
    // database-only case, when job information is gathered.
    m_databaseSession = databaseSession;
    repositoryOnly = false;

    // Must be non-null when the flag below is true, because getPageAt and createAndSubmitReportJob
    // read its targets, first task and schedule. When the flag is false this value is replaced by
    // the repository job built at finish.
    m_repositoryReportJob = repositoryReportJob;
    this.hasRepositoryReportJobBeenSubmitted = hasRepositoryReportJobBeenSubmitted;

  }

  /**
   * Can the pages of the wizard be resized?
   *
   * @return   whether the pages of the wizard can be resized
   * @see      oracle.sysman.vto.VtoWizardObject#arePagesResizable
   */
  public boolean arePagesResizable()
  {
    // Lets the wizard resize its pages. The size hints come from getMinimumPageSize and
    // getPreferredPageSize.
    return true;
  }

  /**
   * This method is responsible for creating and submitting the reporting job.
   */

  private void createAndSubmitReportJob()
  {
    // Filled inside the try, so a failure to obtain the manager reaches the same alert handlers as
    // the job calls.
    JobManager jobManager = null;

    // One-element arrays, because each job has a single node target and a single RunTCL task. That
    // single task is why the dependency built below is a SingleTaskDependency.
    Target[] repositoryTargets = new Target[1];
    Target[] databaseTargets = new Target[1];
    RunTCL[] repositoryTasks = new RunTCL[1];
    RunTCL[] databaseTasks = new RunTCL[1];
    // Rebuilt for each job, so the two jobs never share a dependency object.
    SingleTaskDependency singleTaskDependency = null;
    TaskDependencies taskDependencies = null;

    // Every checked job-API exception below is shown in an alert and traced, and then the method
    // returns normally, so the wizard still closes. A repository job already committed stays
    // committed when the database part fails afterwards.
    try
    {
      // get the job manager
      jobManager = m_client.getJobManager();

      // Builds the repository job in two of the three combinations: repository only, and database
      // with no repository job yet. Example: repositoryOnly false with
      // hasRepositoryReportJobBeenSubmitted true skips straight to the database branch.
      if( repositoryOnly || ( ! hasRepositoryReportJobBeenSubmitted )){

        // Reads node and directory from the pages the wizard already holds. Both fields feed the
        // target, the parameter string and the display text below, so these reads come first.
        getReportNode();
        getReportDirectory();

        // Besides returning the script, this call borrows the repository session and fills user,
        // password and connect string. It must therefore precede the null check and the parameter
        // string below.
        String tclScriptString = getTCLScriptString(true);
        // A null connect string means the session lookup failed and its error was already shown.
        // Returning here skips both jobs and the summary alert.
        if (m_repositoryConnectString == null)
          return;

        // New uncommitted job. The setters below only describe it until commit.
        m_repositoryReportJob = jobManager.createNewJob();
        m_repositoryReportJob.setName(getReportJobName(true));
        // The job targets a node rather than a database, because the script makes its own
        // repository connection with the connect string embedded in its source.
        m_repositoryReportJob.setTargetType("oracle_sysman_node");
        // Target built from the selected node name, with the same type string as the job.
        repositoryTargets[0] = new Target(m_reportNode, "oracle_sysman_node");
        m_repositoryReportJob.setTargets(repositoryTargets);
        // The parameter string that follows feeds argv 0, 1 and 2 of the script in that order.
        // getDatabaseReportJobInformation later recovers the directory by splitting this string
        // after its second space.
        repositoryTasks[0] = new RunTCL();
        repositoryTasks[0].setTCLScript(tclScriptString);
        // There are 3 parameters: username password reportDirectory.
        repositoryTasks[0].setParameters(new StringBuffer(
            String.valueOf(m_repositoryUser)).append(" ").append(
            m_repositoryPassword).append(" ").append(
            ReportGenerator.processSQLStringForTCL(m_reportDirectory))
            .toString());
        repositoryTasks[0].setShowScript(false);
        // Display text is message 9233 with the unprocessed directory as its only argument.
        repositoryTasks[0].setDisplayText(MessageFormat.format (m_msgBundle.getMessage("9233",false), new String[] {m_reportDirectory}));

        m_repositoryReportJob.setTasks(repositoryTasks);
        singleTaskDependency = new SingleTaskDependency();
        taskDependencies = new TaskDependencies(singleTaskDependency);
        m_repositoryReportJob.setTaskDependencies(taskDependencies);
        // Read from the schedule page's panel at finish. In the both-jobs case the same call runs
        // again for the database job.
        m_repositoryReportJob.setSchedule(getReportSchedule());
        // Commit mode is set after every attribute is in place and just before commit.
        m_repositoryReportJob.setCommitMode(true);
        // Submits the job. From here on it exists even if the database part below fails or returns
        // early.
        m_repositoryReportJob.commit();
      }

      // Database branch, taken in both database combinations.
      if( ! repositoryOnly ) {

        // Fills name, user, password and connect string from the supplied session. The script, job
        // name and parameter string below all read these fields.
        getDatabaseSessionInformation();

        // The database variant embeds m_databaseConnectString and m_SQLCommand, so both must be
        // set before this call.
        String tclScriptString = getTCLScriptString(false);

        // Created before the target check below. When the target is missing, this job object is
        // dropped uncommitted.
        m_databaseReportJob = jobManager.createNewJob();
        m_databaseReportJob.setName(getReportJobName(false));
        // Trace only. The name is message 9231 formatted with the database name filled just above.
        VxxtTRACE.out(new StringBuffer("DBReportJob : ").append( getReportJobName(false)).toString());
        // In the both-jobs case the repository job was built a moment ago, so its target,
        // directory and schedule are read from it now. In the database-only case getPageAt already
        // did this while building the specify page.
        if( ! hasRepositoryReportJobBeenSubmitted) 
          getDatabaseReportJobInformation();
        // A null target means the repository job could not be read. Returning stops before commit
        // and skips the summary.
        if (m_databaseReportJobTarget == null)
          return;
        // Same node type as the repository job. The target set below is the repository job's own
        // target object.
        m_databaseReportJob.setTargetType("oracle_sysman_node");

        databaseTargets[0] = m_databaseReportJobTarget;
        m_databaseReportJob.setTargets(databaseTargets);
        databaseTasks[0] = new RunTCL();

        // Attaches the caller-supplied input files. The database script reads the first of them,
        // converts it from the agent character set and uses it as its template.
        databaseTasks[0].setInputFiles(m_inputFiles);

        // The directory in the parameter string below is reused exactly as the repository job
        // stored it, already processed for TCL, so it is not processed again. The script reads
        // argv 0 to 3 as name, user, password and directory.
        databaseTasks[0].setTCLScript(tclScriptString);

        // There are 4 parameters: databaseName username password reportDirectory.
        databaseTasks[0].setParameters(new StringBuffer(
                                           String.valueOf(m_databaseName)).append(" ").append(
                                           m_databaseUser).append(" ").append(
                                           m_databasePassword).append(" ").append(
                                           m_databaseReportJobDirectory)
                                       .toString());
        databaseTasks[0].setShowScript(false);
        // The user sees the directory with doubled backslashes collapsed, while the job receives
        // the stored form.
        databaseTasks[0].setDisplayText(MessageFormat.format (m_msgBundle.getMessage("9233",false), new String[] {m_processedDatabaseReportJobDirectory}));

        m_databaseReportJob.setTasks(databaseTasks);
        singleTaskDependency = new SingleTaskDependency();
        taskDependencies = new TaskDependencies(singleTaskDependency);
        m_databaseReportJob.setTaskDependencies(taskDependencies);

        // The schedule page's panel, not the schedule copied from the repository job, decides when
        // this job runs.
        m_databaseReportJob.setSchedule(getReportSchedule());
        m_databaseReportJob.setCommitMode(true);
        m_databaseReportJob.commit();
      }

      // Picks the summary by combination. Repository only: message 9224 with the repository job
      // name and the node. Database only: 9224 with the database job name and that job's target
      // name. Both: 9228 with both job names and the node.
      if( repositoryOnly )
          displaySummary( MessageFormat.format (m_msgBundle.getMessage("9224",false), new String[] {getReportJobName(true), m_reportNode}));
      else if(! repositoryOnly && hasRepositoryReportJobBeenSubmitted ) 
          displaySummary( MessageFormat.format (m_msgBundle.getMessage("9224",false), new String[] {getReportJobName(false), m_databaseReportJob.getTargets()[0].name}));
      else if( ! repositoryOnly && ! hasRepositoryReportJobBeenSubmitted) 
          displaySummary( MessageFormat.format (m_msgBundle.getMessage("9228",false), new String[] {getReportJobName(true), getReportJobName(false), m_reportNode}));
      
    }
     catch (InitException initException) {
      // Every handler in this method follows the same pattern: show the exception in an alert over
      // the wizard frame, then trace its message and stack. Nothing is rethrown to
      // updateDataSource.
      exceptionWindow(initException);
      VxxtTRACE.out(new StringBuffer("InitException : ").append(initException.getMessage()).toString());
      VxxtTRACE.stackTrace(initException);
    }
     catch (AuthorizationException authorizationException) {
     exceptionWindow(authorizationException);
     VxxtTRACE.out(new StringBuffer("AuthorizationException : ").append(authorizationException.getMessage()).toString());
     VxxtTRACE.stackTrace(authorizationException);
    }

    catch (InternalException internalException) {
     exceptionWindow(internalException);
     VxxtTRACE.out(new StringBuffer("InternalException : ").append(internalException.getMessage()).toString());
       VxxtTRACE.stackTrace(internalException);
    }

    catch (AttrNotModifyableException attrNotModifyableException) {
     exceptionWindow(attrNotModifyableException);
     VxxtTRACE.out(new StringBuffer("AttrNotModifyableException : ").append(attrNotModifyableException.getMessage()).toString());
     VxxtTRACE.stackTrace(attrNotModifyableException);
    }
      catch (SecureCommException secureCommException) {
     exceptionWindow(secureCommException);
     VxxtTRACE.out(new StringBuffer("SecureCommException : ").append(secureCommException.getMessage()).toString());
     VxxtTRACE.stackTrace(secureCommException);
    }
      catch (BadAttributeException badAttributeException) {
     exceptionWindow(badAttributeException);
     VxxtTRACE.out(new StringBuffer("BadAttributeException : ").append(badAttributeException.getMessage()).toString());
     VxxtTRACE.stackTrace(badAttributeException);
    }
      catch (PreferredCredentialsNotSetException preferredCredentialsNotSetException) {
     exceptionWindow(preferredCredentialsNotSetException);
     VxxtTRACE.out(new StringBuffer("PreferredCredentialsNotSetException : ").append(preferredCredentialsNotSetException.getMessage()).toString());
     VxxtTRACE.stackTrace(preferredCredentialsNotSetException);
    }
   catch (BadParameterException badParameterException) {
     exceptionWindow(badParameterException);
     VxxtTRACE.out(new StringBuffer("BadAttributeException : ").append(badParameterException.getMessage()).toString());
     VxxtTRACE.stackTrace(badParameterException);
    }
   catch (NotYetSupportedException notYetSupportedException) {
     exceptionWindow(notYetSupportedException);
     VxxtTRACE.out(new StringBuffer("NotYetSupportedException : ").append(notYetSupportedException.getMessage()).toString());
     VxxtTRACE.stackTrace(notYetSupportedException);
    }
  }

  /**
   * Displays the summary of what job has been submitted

  */
  private void displaySummary(String summary) {
    // Headline from message 9229, placed on its own line above the job-specific summary.
    String headLine = m_msgBundle.getMessage("9229",false);

    AppAlert alert = new AppAlert(getWizard().getParentFrame(),
                                  "", 2, 1);
    // The alert text is the headline, a newline, then the summary passed in by
    // createAndSubmitReportJob.
    alert.setMessage(new StringBuffer(String.valueOf(headLine)).append("\n")
                                               .append(summary).toString());
    alert.runAlert();
    return;

  }

  /**
   * Do any cleanup required
   *
   * @see   oracle.sysman.vto.VtoWizardObject#doCleanup
   */
  public void doCleanup()
  {
  }

  /**
   * Displays an exception using alert.

  */
  private void exceptionWindow(Exception exception) {
    // Shared error display for every handler in this class. The parent frame comes from the
    // wizard, so a wizard must already be set when any handler runs.
    AppAlert alert = new ExceptionAlert(getWizard().getParentFrame(),
                                        exception, 0, 1);
    alert.runAlert();
    return;
  }

  /**
   * Finds the page at the given index.
   *
   * @param    pageIndex  index of the page to find
   * @return   VtcrwBasePage for the specified index
   * @see      oracle.sysman.vto.VtoWizard#getPageAt
   */
  public VtcrwBasePage findPageAt(int pageIndex)
  {
    // Returns the page instance the wizard already holds, with the user's input in it. getPageAt,
    // by contrast, builds a fresh page on every call. The casts need the wizard to be a BaseWizard
    // and the page a VtcrwBasePage.
    return (VtcrwBasePage) ((BaseWizard) getWizard()).getPageAt( pageIndex );
  }

  /**
   *  Gets the information about job.

  */
  protected void getDatabaseReportJobInformation() {

    String parameters = null;
    Schedule  schedule = null;

    try {

      // Needs m_repositoryReportJob non-null with at least one target. The database job later runs
      // on exactly this target.
      m_databaseReportJobTarget = m_repositoryReportJob.getTargets()[0];
      VxxtTRACE.out(new StringBuffer("Job target : ").append(m_databaseReportJobTarget.name).toString());
      // The first task is cast to RunTCL, matching how createAndSubmitReportJob builds it. Its
      // parameters hold user, password and directory separated by single spaces.
      parameters = ((RunTCL)m_repositoryReportJob.getTasks()[0]).getParameters();
      // only the directory is traced; the parameters also hold the password
      VxxtTRACE.out(new StringBuffer("Parameters : ").append(parameters.substring(parameters.lastIndexOf(" ") + 1)).toString());
      // Takes everything after the second space. Example: parameters "u p /tmp/rep" have spaces at
      // 1 and 3, giving "/tmp/rep". A directory containing spaces stays whole here, although the
      // trace above, which uses the last space, would show only its final word.
      m_databaseReportJobDirectory = parameters.substring(parameters.indexOf(" ", parameters.indexOf(" ") + 1) + 1);
      // Display copy for the specify page and the database task's text.
      m_processedDatabaseReportJobDirectory = processStringForDisplay( m_databaseReportJobDirectory );

      // The repository job's schedule is the base for the database schedule page.
      schedule = m_repositoryReportJob.getSchedule();

      // Starts from the current time in the default time zone.
      Calendar startCal = new GregorianCalendar();
      // Replaces the calendar with the next run time that the schedule computes from now. The
      // result is cast back to GregorianCalendar when stored below.
      startCal = schedule.getNextExecutionTime(startCal, startCal.getTimeZone());

      // Relies on the repository schedule's details being DailyScheduleDetails.
      DailyScheduleDetails details = (DailyScheduleDetails)schedule.getDetails();
      // The start time becomes that next run, so the schedule page opens at the repository job's
      // upcoming execution.
      details.setStartTime((GregorianCalendar)startCal);
      // Stores the object returned by getSchedule, whose details were just updated.
      m_databaseReportJobSchedule = schedule;
    }

    catch (InternalException internalException) {
      // After either exception, fields already set keep their new values and the rest keep their
      // old ones. A target still null later stops createAndSubmitReportJob before commit.
      exceptionWindow(internalException);
      VxxtTRACE.out(new StringBuffer("InternalException : ").append(internalException.getMessage()).toString());
      VxxtTRACE.stackTrace(internalException);
    }

    catch (SecureCommException securecommException) {
      exceptionWindow(securecommException);
      VxxtTRACE.out(new StringBuffer("SecureCommException : ").append(securecommException.getMessage()).toString());
      VxxtTRACE.stackTrace(securecommException);
    }

  }

  /**
   * Gets the information about database session
  */
  protected void getDatabaseSessionInformation() {

    // The service name labels the database report and fills the database job name.
    m_databaseName = m_databaseSession.getService();
    m_databaseUser = m_databaseSession.getUsername();
    m_databasePassword = m_databaseSession.getPassword();
    // Processed for TCL because it is spliced into the script source between double quotes.
    m_databaseConnectString = ReportGenerator.processSQLStringForTCL(m_databaseSession.getConnectDescriptor());

  }
  /**
   * Gets the dialog display name.
   *
   * @return   the dialog display name
   * @see      oracle.sysman.vto.VtoWizardObject#getDisplayName
   */
  public String getDisplayName()
  {
    // Empty display name. The visible heading comes from getWizardTitle through
    // newWizardForLaunch.
    return "";
  }

  /**
   * Gets the maximum size of the wizard pages defined for this wizard object.
   *
   * @return   the maximum page size
   * @see      oracle.sysman.vto.VtoWizardObject#getMaximumPageSize
   */
  public Dimension getMaximumPageSize()
  {
    // Defers to the base class.
    return super.getMaximumPageSize();
  }

  /**
   * Gets the minimum size of the wizard pages defined for this wizard object.
   *
   * @return   the minimum page size
   * @see      oracle.sysman.vto.VtoWizardObject#getMinimumPageSize
   */
  public Dimension getMinimumPageSize()
  {
    // Smallest page size the wizard allows, in pixels.
    return new Dimension( 300, 200 );
  }

  /**
   * Gets the number of pages defined for this wizard object.
   *
   * @return   the number of pages
   * @see      oracle.sysman.vto.VtoWizardObject#getNumPages
   */
  public int getNumPages()
  {
    // The wizard asks getPageAt for pages 0 to NUM_PAGES minus 1.
    return( NUM_PAGES );
  }

  /**
   * Gets the page at the specified index of pages defined for this wizard object.
   *
   * @return   the page at the specified index
   * @see      oracle.sysman.vto.VtoWizardObject#getPageAt
   */
  public VtoWizardPage getPageAt(int pageNum)
  {
    // Each call builds a new page. Input therefore lives in the pages the wizard already holds,
    // which the rest of the class reaches through findPageAt.
    VtcrwBasePage page = null;

    switch( pageNum )
    {

      case INTRO_PAGE_INDEX:
        // The intro page receives both flags so its content can follow the same three
        // combinations.
        page = new VtcrwIntroPage(this, repositoryOnly, hasRepositoryReportJobBeenSubmitted);
        VxxtTRACE.out("***In getPageAt : got intro page***");

        break;

      case SPECIFY_PAGE_INDEX:

        // Database only: reads target, directory and schedule from the existing repository job
        // first. The specify page can then show them, and the schedule page, built afterwards,
        // finds m_databaseReportJobSchedule set.
        if( ! repositoryOnly && hasRepositoryReportJobBeenSubmitted ) {
          getDatabaseReportJobInformation();
          VxxtTRACE.out("DB report");
          page = new VtcrwSpecifyPage( this, repositoryOnly,
                                       m_processedDatabaseReportJobDirectory,
                                       m_databaseReportJobTarget == null ? null : m_databaseReportJobTarget.name,
                                       hasRepositoryReportJobBeenSubmitted);
        }
        else if( ! repositoryOnly && ! hasRepositoryReportJobBeenSubmitted) {
          // Both jobs: nothing exists yet, so the page starts with no directory and no target.
          VxxtTRACE.out("***Repository and DB report***");
          page = new VtcrwSpecifyPage( this, repositoryOnly, null, null,
                                        hasRepositoryReportJobBeenSubmitted);
        }
        else if( repositoryOnly ) {
          // Repository only: same empty start as the both-jobs case.
          VxxtTRACE.out("***Repository***");
          page = new VtcrwSpecifyPage( this, repositoryOnly, null, null,
                                        hasRepositoryReportJobBeenSubmitted);
        }
        break;

      case SCHEDULE_PAGE_INDEX:
        if( ! repositoryOnly && hasRepositoryReportJobBeenSubmitted ) {
          // Receives the schedule filled while the specify page was built. If this page were built
          // first, it would get null.
          page = new VtcrwSchedulePage( this, m_databaseReportJobSchedule,
                                        repositoryOnly, hasRepositoryReportJobBeenSubmitted);
        }
        else if( ! repositoryOnly && ! hasRepositoryReportJobBeenSubmitted) {
          // No prior schedule exists to offer, so the panel starts without one.
          page = new VtcrwSchedulePage( this, null, repositoryOnly, hasRepositoryReportJobBeenSubmitted );
        }
        else if( repositoryOnly ) {
          // These literal flags equal the current field values in this branch.
          page = new VtcrwSchedulePage( this, null, true, false );
        }
        break;

      // Indices outside the three pages return null.
      default:
        break;

    }

    return( page );
  }

  /**
   * Gets the preferred size of the wizard pages defined for this wizard object.
   *
   * @return   the preferred page size
   * @see      oracle.sysman.vto.VtoWizardObject#getPreferredPageSize
   */
  public Dimension getPreferredPageSize()
  {
    // Preferred page size in pixels, used for the wizard's first packing.
    return new Dimension( 540, 360 );
  }

  /**
   * Gets the selected report directory on the page
  */
  private void getReportDirectory() {

    // Uses the wizard's existing page, so the text reflects what the user typed.
    VtcrwSpecifyPage specifyPage = (VtcrwSpecifyPage) findPageAt(SPECIFY_PAGE_INDEX);
    // Raw field text with no trimming or checks. Processing for TCL happens only when the
    // parameter string is built.
    m_reportDirectory = specifyPage.m_chooseDirectoryField.getText();
    VxxtTRACE.out(new StringBuffer("Directory : ").append(m_reportDirectory).toString());

  }

  /**
   * Gets the report job name
   */
  private String getReportJobName(boolean repositoryReport) {

    String reportJobName = null;

    if( repositoryReport ) {

      // The repository job name is a fixed message, so every repository job gets the same name.
      reportJobName = m_msgBundle.getMessage("9230",false);
    }
    else {
      // Formats message 9231 with the database name. Before getDatabaseSessionInformation runs,
      // that name is null and MessageFormat prints it as null.
      reportJobName = MessageFormat.format (m_msgBundle.getMessage("9231",false), new String[] { m_databaseName} );
    }

    return( reportJobName );
  }

  /**
   * Gets the selected report node on the page
  */
  private void getReportNode() {

    // Uses the wizard's existing page. The selected node name goes straight into the repository
    // job's target and the summary.
    VtcrwSpecifyPage specifyPage = (VtcrwSpecifyPage) findPageAt(SPECIFY_PAGE_INDEX);
    m_reportNode =  specifyPage.m_chooseNodeField.getSelectedItem();
    VxxtTRACE.out(new StringBuffer("Node : ").append(m_reportNode).toString());

  }

  /**
   * Gets the selected report schedule from the page
  */
  private Schedule getReportSchedule() {

    Schedule reportSchedule =  null;

    // Existing schedule page. Its panel builds the Schedule object from the user's choices at the
    // moment of the call.
    VtcrwSchedulePage schedulePage = (VtcrwSchedulePage) findPageAt(SCHEDULE_PAGE_INDEX);
    reportSchedule = schedulePage.m_schedulePanel.getScheduleObj();

    return(reportSchedule);

  }

  /**
   * Gets the connect information from the repository.
  */
  protected void getRepositorySessionInformation() {

    try {

      // Static accessor for the backend server that lends repository sessions.
      m_VboDBServer = EMClient.getBackendVboDBServer();
      // Borrows the repository session matching this client's session key. The cast needs m_client
      // to be an EMClient.
      m_repositorySession = new VdbIDLSession(m_VboDBServer.getRepositorySession(
                                             ((EMClient)m_client).getSessionKey()));

      // The values are copied out before release, because the session is handed back right after.
      m_repositoryUser = m_repositorySession.getUsername();
      m_repositoryPassword = m_repositorySession.getPassword();
      // Processed for TCL, since the value ends up between double quotes in the script source.
      m_repositoryConnectString = ReportGenerator.processSQLStringForTCL(
                                               m_repositorySession.getConnectDescriptor());

      // Returns the borrowed session through its CORBA handle.
      m_VboDBServer.releaseRepositorySession(m_repositorySession.getCORBASession());

    }

    catch (VxxInvalidOEMKeyException invalidOEMKeyException) {
      // Each handler shows the error and traces it. The connect string is left as it was, null on
      // first use, which createAndSubmitReportJob reads as failure.
      exceptionWindow(invalidOEMKeyException);
      VxxtTRACE.out(new StringBuffer("VxxInvalidOEMKeyException : ").append(invalidOEMKeyException.getMessage()).toString());
      VxxtTRACE.stackTrace(invalidOEMKeyException);
    }

    catch(VdbLostConnectionException lostConnectionException) {
      exceptionWindow(lostConnectionException);
      VxxtTRACE.out(new StringBuffer("VdbLostConnectionException : ").append(lostConnectionException.getMessage()).toString());
      VxxtTRACE.stackTrace(lostConnectionException);
    }

    catch (VdbSQLException sqlException) {
      exceptionWindow(sqlException);
     VxxtTRACE.out(new StringBuffer("VdbSQLException : ").append(sqlException.getMessage()).toString());
      VxxtTRACE.stackTrace(sqlException);
    }

  }

  /**
   * Gets the generated TCL script string.
   * @param repositoryOnly boolean true means to generate script for the repository report. 
   *        false means to generate script for the database report.
   * @return String
  */

  protected String getTCLScriptString(boolean repositoryOnly) {

    //Top group
    final String TOPO_GROUP        = "oracle_sysman_group";

    // Both script variants share one skeleton: helper procs, file primitives, AbortJob, the HTML
    // writers and an Initialize, GenerateReports, CopyWebFiles, Cleanup main sequence. The file
    // primitives run cp, mv, rm, mkdir on unix and COPY, DEL, MKDIR, RMDIR through cmd /c
    // elsewhere, after turning slashes into backslashes. The variants differ in where SQL and
    // templates come from. tclString is set in whichever branch runs.
    String tclString = null;
    // Placeholders are replaced by substStr, which matches case-insensitively and replaces only
    // the first hit. Example: substStr "a<%user%>b" "<%USER%>" "x" finds the tag at 1, sets idx to
    // 0, and returns "a", "x", then the text from index 9, giving "axb". FindVars and ReadTemplate
    // repeat it until no hit remains. WriteRecord replaces <%n%> (1-based column) and
    // <%COLUMNNAME%> once per column, using &nbsp; for empty fields.
    StringBuffer scriptBuffer = null;


    // This parameter shadows the field of the same name. It picks the script variant, true for
    // repository and false for database, not the wizard mode.
    if( repositoryOnly ) {

      // Fills m_repositoryUser, m_repositoryPassword and m_repositoryConnectString. Only the
      // connect string is embedded in the script source; user and password reach it as argv 0 and
      // argv 1, and the output directory as argv 2, matching the parameter string built in
      // createAndSubmitReportJob.
      getRepositorySessionInformation();

      // Initialize sets lda, cda, fHTM and fHTX to -1 first, because AbortJob treats -1 as nothing
      // open. It then checks the platform and the minimum file counts in the agent's template and
      // web directories, makes a temporary directory, logs on, and aborts unless the repository
      // version row equals em_codever. On any failure AbortJob closes what is open, deletes the
      // temporary pages and directory, prints a report block, and calls orafail before exit.
      scriptBuffer = new StringBuffer();

      // GenerateReports writes fixed pages first (setup, agents, administrators, jobs, events,
      // collections, index, summary, topology), each from its own template. It then loops over
      // groups and over every target to write alert, job and config pages. niceName maps a type
      // through the parallel group_str and display_str lists of max_groups entries; an unknown
      // type yields -1, an **ERROR** line, and the target is skipped. The dbms loop skips
      // databases whose _config page already exists in the output directory.
      scriptBuffer = new StringBuffer();
      // doSQLReport opens the template and output file, then for each semicolon-separated
      // statement runs PrepareSQL, ReadTemplate, WriteHeader, ExecuteQuery and WriteFooter.
      // ReadTemplate stops at a line that is exactly <%ENDSQL%>, so each statement consumes the
      // next template section. Part 0 collects header lines; BEGINDETAIL moves to 1 for record
      // lines and ENDDETAIL to 2 for footer lines. BEGINNODATA flips part to -1-part, for example
      // 1 to -2, and ENDNODATA flips it back. With SQLcache 1 the previous sections are reused.
      scriptBuffer
        .append("set db_connect ")
        .append('\"')
        .append(m_repositoryConnectString)
        .append('\"')
        .append("\n")
        .append("set em_version  \"2.2\"\n")
        .append("set em_codever  \"2.2.0.0.0\"\n")
        .append("set tot_files   0\n")
        .append("\n")
        .append("global db_user                 ;# Database user to use for the connection\n")
        .append("global db_passwd                        ;# Password of this database user\n")
        .append("global db_connect                            ;# TNS connect string to use\n")
        .append("global db_target                         ;# Label to use for this service\n")
        .append("global db_ttype                                     ;# Service type label\n")
        .append("global db_report                                    ;# Name of the report\n")
        .append("\n")
        .append("global lda                                        ;# Logon Data Structure\n")
        .append("global cda                                       ;# Cursor data structure\n")
        .append("global SQLcmd               ;# SQL commands to use to generate the report\n")
        .append("global SQLnum                                     ;# Current query number\n")
        .append("global SQLctext              ;# Column text for the current SQL statement\n")
        .append("global SQLcache                 ;# Cache the HTX file for loop generation\n")
        .append("\n")
        .append("global now                                    ;# Timestamp for the report\n")
        .append("global tot_files                       ;# Total number of files generated\n")
        .append("global fHTM                               ;# File handle to the HTML file\n")
        .append("global fHTX                           ;# File handle to the template file\n")
        .append("global HTMdir                         ;# End directory with the web files\n")
        .append("global HTXdir                        ;# Directory with the template files\n")
        .append("global TMPdir                    ;# Temporary directory for the web files\n")
        .append("global WEBdir               ;# Directory with the source static web files\n")
        .append("global HTXfile                               ;# Name of the template file\n")
        .append("global HTMfile                            ;# Name of the HTML output file\n")
        .append("\n")
        .append("global HTMLheader                  ;# Text with the pre-record HTML stuff\n")
        .append("global HTMLrecord                   ;# Text with the HTML code per record\n")
        .append("global HTMLnodata               ;# Text with the HTML code for no records\n")
        .append("global HTMLfooter                 ;# Text with the post-record HTML stuff\n")
        .append("\n")
        .append("global max_groups                 ;# Max number of recognized group types\n")
        .append("global group_str                       ;# Internal EM string for the type\n")
        .append("global display_str      ;# The string to use on the display for the types\n")
        .append("\n")
        .append("global em_version                ;# Current version of Enterprise Manager\n")
        .append("global em_codever             ;# Internal code version attributed by EMCA\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("set db_user         [lindex $argv 0]\n")
        .append("set db_passwd       [lindex $argv 1]\n")
        .append("set HTMdir          [lindex $argv 2]\n")
        .append("set nmi_trace_level [lindex [getagenttraceinfo] 0]\n")
        .append("\n")
        .append("set db_target       $db_user\n")
        .append("set db_target2      $db_target\n")
        .append("\n")
        .append("set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n")
        .append("set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n")
        .append("\n")
        .append("set max_groups  16\n")
        .append("set group_str   \"\"\n")
        .append("lappend group_str \"").append(TOPO_GROUP).append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_node").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_database").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_listener").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_webserver").append("\"\n")
        .append("lappend group_str \"").append("ORACLE_WEBSERVER").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_paging").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_ops").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_opsinst").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_cmanager").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_sap").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_failsafe").append("\"\n")
        .append("lappend group_str \"").append("ORACLE_FORMS_LISTENER").append("\"\n")
        .append("lappend group_str \"").append("ORACLE_METRICS_SERVER").append("\"\n")
        .append("lappend group_str \"").append("ORACLE_METRICS_CLIENT").append("\"\n")
        .append("lappend group_str \"").append("oracle_sysman_sqlserver").append("\"\n")
        .append("\n")
        .append("set display_str  \"\"\n")
        .append("lappend display_str \"Group\"\n")
        .append("lappend display_str \"Node\"\n")
        .append("lappend display_str \"Database\"\n")
        .append("lappend display_str \"Listener\"\n")
        .append("lappend display_str \"Webserver\"\n")
        .append("lappend display_str \"Webserver\"\n")
        .append("lappend display_str \"Paging Server\"\n")
        .append("lappend display_str \"Parallel Server\"\n")
        .append("lappend display_str \"OPS Instance\"\n")
        .append("lappend display_str \"Concurrent Manager\"\n")
        .append("lappend display_str \"SAP server\"\n")
        .append("lappend display_str \"Failsafe Server\"\n")
        .append("lappend display_str \"Forms Listener\"\n")
        .append("lappend display_str \"Metrics Server\"\n")
        .append("lappend display_str \"Metrics Client\"\n")
        .append("lappend display_str \"SQL Server\"\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Helper functions                                                 |\n")      
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("if {$nmi_trace_level==\"\"} { set nmi_trace_level 0; }\n")
        .append("if {$nmi_trace_level==0} {\n")
        .append("   proc DEBUG {a b} {}\n")
        .append("} else {\n")
        .append("  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc substStr {instr old new} {\n")
        .append("  DEBUG 16 \"substStr($old $new)\";\n")
        .append("\n")
        .append("  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n")
        .append("  if {$idx > -2} {\n")
        .append("     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n")
        .append("  } \n")
        .append("  return $instr\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc prettyName { str } {\n")
        .append("  DEBUG 16 \"prettyName($str)\";\n")
        .append("\n")
        .append("  set res \"\";\n")
        .append("  for {set i 0} {$i<[string length $str]} {incr i} {\n")
        .append("      set ch \"[string index $str $i]\";\n")
        .append("      if {[string first $ch \" \\@\\#\\$%\\&\\^\\*'\\\"\\\\\\/\\>\\<\\:\\;\\?\\[\\]\\(\\)\\{\\}\\=\\+\\|\\~\\`\"]!=-1} { set ch \"_\"; }\n")
        .append("      set res \"$res$ch\";\n")
        .append("  }\n")
        .append("  return $res;\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc sqlLiteral { str } {\n")
        .append("  DEBUG 16 \"sqlLiteral($str)\";\n")
        .append("\n")
        .append("  regsub -all {'} $str {''} str\n")
        .append("  regsub -all {;} $str {'||CHR(59)||'} str\n")
        .append("  return $str;\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc prettyType { str } {\n")
        .append(" global max_groups\n")
        .append(" global group_str\n")
        .append(" global display_str\n")
        .append("\n")
        .append("  DEBUG 16 \"prettyType($str)\";\n")
        .append("\n")
        .append("  set res \"\"\n")
        .append("  for {set i 0} {$i<$max_groups} {incr i} {\n")
        .append("      if {$str==[lindex $group_str $i]} { set res [lindex $display_str $i]; }\n")
        .append("  }\n")
        .append("  return $res;\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc niceName { service group } {\n")
        .append("  DEBUG 16 \"niceName($service $group)\";\n")
        .append("\n")
        .append("  set res [prettyType $group];\n")
        .append("  if {$res==\"\"} { return -1; }\n")
        .append("  return \"[prettyName \"$service\\_$res\"]\"\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc FindVars {tline} {\n")
        .append(" global now \n")
        .append(" global oramsg\n")
        .append(" global db_target db_ttype\n")
        .append("\n")
        .append("  DEBUG 16 \"FindVars()\";\n")
        .append("\n")
        .append("  ;# Substitute the non-cacheable variables\n")
        .append("  while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n")
        .append("    set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n")
        .append("  }\n")
        .append("  while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n")
        .append("    set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n")
        .append("  }\n")
        .append("  while {[string first \"<%TARGET%>\" $tline]>=0} {\n")
        .append("    set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n")
        .append("  }\n")
        .append("  while {[string first \"<%TYPE%>\" $tline]>=0} {\n")
        .append("    set tline [substStr $tline \"<%TYPE%>\" \"$db_ttype\"]\n")
        .append("  }\n")
        .append("\n")
        .append("  return [string range $tline 1 end]\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc ExecSQL { sql } {\n")
        .append(" global oramsg\n")
        .append(" global lda\n")
        .append("\n")
        .append("  set list \"\";\n")
        .append("  set cda2 -1;\n")
        .append("\n")
        .append("  ;# Get a new cursor for our statement\n")
        .append("  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\"; }\n")
        .append("\n")
        .append("  ;# Now define the SQL statement and execute it\n")
        .append("  if {[catch {orasql $cda2 $sql} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n")
        .append("  \n")
        .append("  ;# Fetch all the rows\n")
        .append("  set row [orafetch $cda2]\n")
        .append("  while {$oramsg(rc) == 0} {\n")
        .append("    lappend list \"$row\"\n")
        .append("    set row [orafetch $cda2]\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# If the last error is not ORA-1403, we have a real error\n")
        .append("  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n")
        .append("\n")
        .append("  ;# Cleanup Oracle\n")
        .append("  oraclose $cda2\n")
        .append("\n")
        .append("  return $list;\n")
        .append("}\n")
        .append("\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  File handling primitives                                         |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc copyFile {source dest} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"copyFile($source $dest)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"COPY $source $dest\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec cp $source $dest} out]\n")
        .append("    if {$code} {error $out}\n")
        .append("    set code [catch {exec chmod 644 $dest} out]\n")
        .append("  }\n")
        .append("  if {$code!=0} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc moveFile {source dest} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"moveFile($source $dest)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"COPY $source $dest\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("     if {$code} {error $out}\n")
        .append("     set oscmd \"DEL $source\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec mv $source $dest} out]\n")
        .append("    if {$code} {error $out}\n")
        .append("    set code [catch {exec chmod 644 $dest} out]\n")
        .append("  }\n")
        .append("  if {$code!=0} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc deleteFile {source} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"deleteFile($source)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"DEL $source\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec rm $source} out]\n")
        .append("  }\n")
        .append("  if {$code!=0} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc makeDir {source} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"makeDir($source)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"MKDIR $source\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec mkdir $source} out]\n")
        .append("  }\n")
        .append("  if {$code!=0} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc removeDir {source} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"removeDir($source)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("    set oscmd \"RMDIR $source\"\n")
        .append("    regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("    set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec rm -fr $source} out]\n")
        .append("  }\n")
        .append("  if {$code!=0} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Abort job                                                        |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc AbortJob {msg error} {\n")
        .append(" global lda cda\n")
        .append(" global db_user db_target db_report \n")
        .append(" global SQLnum\n")
        .append(" global fHTM fHTX \n")
        .append(" global TMPdir\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"Abort($msg $error)\";\n")
        .append("\n")
        .append("  ;# Cleanup Oracle\n")
        .append("  if {$cda!=-1} {\n")
        .append("     catch { oraclose $cda }\n")
        .append("     set cda -1\n")
        .append("  }\n")
        .append("  \n")
        .append("  ;# Only clean up connection if this script has created it\n")
        .append("  if {$lda!=-1} {\n")
        .append("     catch { oralogoff $lda }\n")
        .append("     set lda -1\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Cleanup file handles\n")
        .append("  if {$fHTM!=-1} {\n")
        .append("     catch { close $fHTM }\n")
        .append("     set fHTM -1\n")
        .append("  }\n")
        .append("  if {$fHTX!=-1} {\n")
        .append("     catch { close $fHTX }\n")
        .append("     set fHTX -1\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Remove all the temp generated HTM files\n")
        .append("  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n")
        .append("     foreach entry $resultSet { catch { deleteFile $entry } }\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Remove the TEMP directory\n")
        .append("  catch {removeDir $TMPdir}\n")
        .append("\n")
        .append("  ;# Job output will show a clean error structure\n")
        .append("  puts \"** Report **\"\n")
        .append("  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n")
        .append("  puts \"** Message **\"\n")
        .append("  puts \"$msg\"\n")
        .append("  puts \"** Error **\"\n")
        .append("\n")
        .append("  ;# Fail and exit, to make sure we stop...\n")
        .append("  orafail \"$error\";\n")
        .append("  exit;\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  HTML generation functions                                        |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc WriteHeader {} {\n")
        .append(" global fHTM \n")
        .append(" global HTMLheader\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"WriteHeader()\";\n")
        .append("\n")
        .append("  puts $fHTM \"[FindVars $HTMLheader]\"\n")
        .append("  if [catch {flush $fHTM} out] {\n")
        .append("     AbortJob \"$out\" \"NMI::Could not write HTML header\";  } \n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc WriteRecord { row } {\n")
        .append(" global oramsg\n")
        .append(" global SQLctext\n")
        .append(" global fHTM \n")
        .append(" global HTMLrecord\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"WriteRecord ($row)\";\n")
        .append("\n")
        .append("  ;# Substiture the common record variables\n")
        .append("  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n")
        .append("\n")
        .append("  ;# Replace column header and values where present\n")
        .append("  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("      set field   \"[lindex $row $i]\"\n")
        .append("      ;# BUG: If number too big, integer overflow, so force to check stringwise\n")
        .append("      if {[string length $field]==0} { set field \"&nbsp;\" }\n")
        .append("      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n")
        .append("      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Write the record, and flush handle to make it got written\n")
        .append("  puts $fHTM \"[string range $HTMLgen 1 end]\"\n")
        .append("  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\"; } \n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc WriteFooter {} {\n")
        .append(" global oramsg\n")
        .append(" global fHTM\n")
        .append(" global HTMLnodata HTMLfooter\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"WriteFooter()\";\n")
        .append("\n")
        .append("  ;# If no records found, and we have a NO DATA FOUND section, dump it\n")
        .append("  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n")
        .append("     puts $fHTM \"$HTMLnodata\"\n")
        .append("     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; } \n")
        .append("  }\n")
        .append("\n")
        .append("  puts $fHTM \"[FindVars $HTMLfooter]\"\n")
        .append("  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  doSQLreports stuff                                               |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc PrepareSQL {} {\n")
        .append(" global oramsg\n")
        .append(" global cda\n")
        .append(" global SQLcmd SQLquery SQLnum SQLctext\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"PrepareSQL()\";\n")
        .append("\n")
        .append("  incr SQLnum;\n")
        .append("  set idx [string first \";\" $SQLcmd]\n")
        .append("  if {$idx==-1} {\n")
        .append("     set SQLquery $SQLcmd\n")
        .append("     set SQLcmd   \"\"\n")
        .append("  } else {\n")
        .append("    set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n")
        .append("    set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Now define the SQL statement and execute it\n")
        .append("  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n")
        .append("\n")
        .append("  ;# Get the column text headers\n")
        .append("  set SQLctext [oracols $cda]\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc ReadTemplate {} {\n")
        .append(" global oramsg\n")
        .append(" global now\n")
        .append(" global SQLnum SQLctext\n")
        .append(" global db_user db_target\n")
        .append(" global fHTX\n")
        .append(" global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"ReadTemplate()\";\n")
        .append("\n")
        .append("  ;# Initialize variables\n")
        .append("  set HTMLheader \"\";\n")
        .append("  set HTMLrecord \"\";\n")
        .append("  set HTMLnodata \"\";\n")
        .append("  set HTMLfooter \"\";\n")
        .append("  set part 0\n")
        .append("\n")
        .append("  ;# Read until EOF\n")
        .append("  while {[gets $fHTX tline]>=0} {\n")
        .append("    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n")
        .append("       ;# The multiple thing: If ENDSQL, stop reading now\n")
        .append("       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n")
        .append("\n")
        .append("       ;# NODATA can be anywhere in the template, so check this first\n")
        .append("       if {$tline==\"<%BEGINNODATA%>\"} {\n")
        .append("          set part [expr -1 - $part]\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n")
        .append("          set part [expr -1 - $part]\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Template part breakers\n")
        .append("       if {$tline==\"<%BEGINDETAIL%>\"} {\n")
        .append("          incr part;\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("       if {$tline==\"<%ENDDETAIL%>\"} {\n")
        .append("          incr part;\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Substitute variables anywhere in the template\n")
        .append("       set tline [substStr $tline \"<%USER%>\" $db_user]\n")
        .append("\n")
        .append("       ;# Default template: Use the column names of the query in a tabular output\n")
        .append("       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n")
        .append("          set deftext \"\";\n")
        .append("          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n")
        .append("          }\n")
        .append("          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Default template: Use the column values of the query in a tabular output\n")
        .append("       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n")
        .append("          set deftext \"<TR>\";\n")
        .append("          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("              set align \"\"\n")
        .append("              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n")
        .append("              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD>\"\n")
        .append("          }\n")
        .append("          append deftext \"</TR>\"\n")
        .append("          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Default template: For 1 ROW query, use a NVP kinda listing\n")
        .append("       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n")
        .append("          set deftext \"\";\n")
        .append("          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("              set align \"\"\n")
        .append("              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n")
        .append("              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD></TR>\"\n")
        .append("          }\n")
        .append("          append deftext \"</TR>\"\n")
        .append("          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n")
        .append("       }\n")
        .append("    }\n")
        .append("\n")
        .append("    if {$tline!=\"\"} {\n")
        .append("       if {$part<0} {\n")
        .append("          append HTMLnodata \"\\n$tline\"\n")
        .append("       } else {\n")
        .append("         switch $part {\n")
        .append("           0   { append HTMLheader \"\\n$tline\"; }\n")
        .append("           1   { append HTMLrecord \"\\n$tline\"; }\n")
        .append("           2   { append HTMLfooter \"\\n$tline\"; }\n")
        .append("         }\n")
        .append("       }\n")
        .append("    }\n")
        .append("  }\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc ExecuteQuery {} {\n")
        .append(" global oramsg\n")
        .append(" global cda\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"ExecuteQuery()\";\n")
        .append("\n")
        .append("  ;# Fetch all the rows\n")
        .append("  set row [orafetch $cda]\n")
        .append("  while {$oramsg(rc) == 0} {\n")
        .append("    WriteRecord \"$row\"\n")
        .append("    set row [orafetch $cda]\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# If the last error is not ORA-1403, we have a real error\n")
        .append("  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Mainloop                                                         |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc Initialize {} {\n")
        .append(" global tcl_platform\n")
        .append(" global oramsg\n")
        .append(" global lda cda\n")
        .append(" global db_user db_passwd db_report db_connect\n")
        .append(" global SQLnum SQLcache\n")
        .append(" global fHTM fHTX\n")
        .append(" global HTMdir HTXdir WEBdir TMPdir\n")
        .append(" global em_version em_codever\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"Initialize()\";\n")
        .append("\n")
        .append("  ;# Start init-ing all vars\n")
        .append("  set lda      -1;\n")
        .append("  set cda      -1;\n")
        .append("  set fHTM     -1;\n")
        .append("  set fHTX     -1;\n")
        .append("  set SQLnum    0;\n")
        .append("  set SQLcache  0;\n")
        .append("  set db_report \"--INIT--\"\n")
        .append("\n")
        .append("  ;# Check for the right OS\n")
        .append("  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n")
        .append("     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Test if the HTX files, and the directory with files to copy are there\n")
        .append("  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n")
        .append("  set error     \"Intelligent Agent does not have the HTML generation files\"\n")
        .append("  set resultset \"\"\n")
        .append("  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n")
        .append("     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n")
        .append("  } else {\n")
        .append("    AbortJob \"Unable to find template files files\\n$message\" $error\n")
        .append("  }\n")
        .append("  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n")
        .append("\n")
        .append("  ;# Test for the rest of the files\n")
        .append("  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n")
        .append("     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n")
        .append("  } else {\n")
        .append("    AbortJob \"Unable to find static web files\\n$message\" $error\n")
        .append("  }\n")
        .append("  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n")
        .append("\n")
        .append("  ;# Verify the HTM output directory\n")
        .append("  ;#if {$tcl_platform(platform)==\"windows\"} {\n")
        .append("  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n")
        .append("  ;#} else {\n")
        .append("  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n")
        .append("  ;#  }\n")
        .append("  ;#}\n")
        .append("  set HTMdir [file dirname \"$HTMdir/*\"]\n")
        .append("\n")
        .append("  # Get the temporary directory name\n")
        .append("  set TMPdir [tempfile $oramsg(jobid)]\n")
        .append("  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n")
        .append("\n")
        .append("  ;# Connect to the database\n")
        .append("  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n")
        .append("\n")
        .append("  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n")
        .append("  set lda $lda2\n")
        .append("\n")
        .append("  ;# Get a new cursor for our statement\n")
        .append("  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n")
        .append("  set cda $cda2\n")
        .append("\n")
        .append("  ;# Test for the versions of the repository\n")
        .append("  set version [ExecSQL \"SELECT version FROM smp_view_versions WHERE component='EM Framework'\"]\n")
        .append("  if {$version!=$em_codever} { AbortJob \"Please run this job against a valid Enterprise Manager $em_version repository\" \"Invalid repository version $version detected\" }\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc doSQLReport {} {\n")
        .append(" global db_target db_report\n")
        .append(" global SQLnum SQLcmd SQLcache\n")
        .append(" global now now_secs\n")
        .append(" global fHTX fHTM HTXfile HTMfile\n")
        .append(" global tot_files\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"doSQLReport()\";\n")
        .append("\n")
        .append("  set SQLnum 0;\n")
        .append("\n")
        .append("  ;# Open the HTML file for writing\n")
        .append("  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n")
        .append("\n")
        .append("  ;# Open the templace file\n")
        .append("  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n")
        .append("\n")
        .append("  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; } \n")
        .append("\n")
        .append("  ;# Mark the current time as generation time\n")
        .append("  set now_secs [clock seconds]\n")
        .append("  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n")
        .append("  while {$SQLcmd!=\"\"} {\n")
        .append("    PrepareSQL;\n")
        .append("    if {$SQLcache==0} { ReadTemplate; }\n")
        .append("    WriteHeader;\n")
        .append("    ExecuteQuery;\n")
        .append("    WriteFooter;\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Close the files\n")
        .append("  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n")
        .append("  set fHTX -1\n")
        .append("  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n")
        .append("  set fHTM -1\n")
        .append("\n")
        .append("  incr tot_files\n")
        .append("  DEBUG 1 \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc GenerateReports {} {\n")
        .append(" global db_target db_target2 db_report db_ttype\n")
        .append(" global SQLcmd SQLcache\n")
        .append(" global HTXfile HTMfile\n")
        .append(" global HTXdir HTMdir TMPdir\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"GenerateReports()\";\n")
        .append("\n")
        .append("  ;# ---------------------------\n")
        .append("  ;# Generate the setup overview\n")
        .append("  ;# ---------------------------\n")
        .append("  set db_report \"setup\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT oms.t, agt.t, adm.t, evt.t, trg.t, eh.t, job.t, jf.t, jc.t, col.t FROM (SELECT COUNT(*) t FROM smp_view_running_oms_machines) oms, (SELECT COUNT(*) t FROM smp_view_agents) agt, (SELECT COUNT(*) t FROM smp_view_administrators) adm,\"\n")
        .append("  append SQLcmd \" (SELECT COUNT(DISTINCT event_id) t FROM smp_view_event_status WHERE event_status = 205) evt, (SELECT COUNT(DISTINCT event_name||service_name) t FROM smp_view_event_history eh WHERE eh.active = 1) trg, (SELECT COUNT(DISTINCT occurrence_id) t FROM smp_view_event_history) eh, (SELECT COUNT(DISTINCT js.job_id) t FROM smp_view_job_status js, smp_view_jobs j WHERE j.job_id = js.job_id AND js.status > 0 AND js.status <= 4 AND j.fixit_job = 0) job, (SELECT COUNT(*) t FROM smp_view_jobs j,smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 11 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jf, (SELECT COUNT(*) t FROM smp_view_jobs j, smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 9 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jc,\"\n")
        .append("  append SQLcmd \" (SELECT COUNT(*) t FROM smp_view_collections WHERE active=1) col\";\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# -----------------------------------\n")
        .append("  ;# Generate the iagent overview report\n")
        .append("  ;# -----------------------------------\n")
        .append("  set db_report \"sys_agt\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, t.total services, NVL(es.total,0) events, NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status WHERE event_status = 205 GROUP BY node_name) es, (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t WHERE a.node_name = es.node_name (+) AND a.node_name = js.node_name (+) AND a.node_name = t.node_name ORDER BY node_name\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# ------------------------------------------\n")
        .append("  ;# Generate the administrator overview report\n")
        .append("  ;# ------------------------------------------\n")
        .append("  set db_report \"sys_adm\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT a.administrator_name, a.superuser, a.job_system, a.event_system, NVL(tj.total,0) jobs, NVL(te.total,0) events, DECODE(NVL(s.email_address,'0'),'0',0,1), DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1) FROM smp_view_administrators a, smp_view_admin_setup s, (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj, (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te WHERE a.administrator_name = s.administrator_name (+) AND a.administrator_name = tj.administrator_name (+) AND a.administrator_name = te.administrator_name (+) ORDER BY a.administrator_name\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# -------------------------------\n")
        .append("  ;# Generate the active jobs report\n")
        .append("  ;# -------------------------------\n")
        .append("  set db_report \"job_actv\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT SYSDATE-next_exec time_idx, TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, j.job_name, j.service_name, j.service_type, j.administrator_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<I>error</I>') status FROM smp_view_agent_jobs j, smp_view_job_status js WHERE js.status BETWEEN 1 AND 2 AND j.fixit_job = 0 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY next_exec ASC, j.job_name, j.service_name, j.service_type\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# -------------------------------\n")
        .append("  ;# Generate the job library report\n")
        .append("  ;# -------------------------------\n")
        .append("  set db_report \"job_defn\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT j.job_name, js.service_type, js.service_name, j.administrator_name, j.fixit_job, TO_CHAR(j.modified_date,'DD-MON-YYYY HH24:MI:SS') modified_date FROM smp_view_jobs j, smp_view_job_status js WHERE j.library_job = 1 AND j.job_id = js.job_id ORDER BY j.job_name, js.service_type, js.service_name\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# ------------------------------------\n")
        .append("  ;# Generate the average exec job report\n")
        .append("  ;# ------------------------------------\n")
        .append("  set db_report \"job_atim\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT h1.job_name, h1.service_name, h1.service_type, COUNT(*) exec_num, TO_CHAR(MIN(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*86400,60),'99') min_time, TO_CHAR(MAX(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*86400,60),'99') max_time, TO_CHAR(AVG(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*86400,60),'99') avg_time FROM smp_view_job_history h1, smp_view_job_history h2 WHERE h1.job_id = h2.job_id AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 GROUP BY h1.job_name, h1.service_name, h1.service_type\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# -----------------------------------------\n")
        .append("  ;# Generate the failed job execution reports\n")
        .append("  ;# -----------------------------------------\n")
        .append("  set HTXfile     \"$HTXdir/job_fail.htx\"\n")
        .append("\n")
        .append("  set db_report \"job_fday\"\n")
        .append("  set db_target \"Yesterday\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  set db_report \"job_fwek\"\n")
        .append("  set db_target \"Last Week\"\n")
        .append("  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n")
        .append("  set SQLcache 1\n")
        .append("  doSQLReport\n")
        .append("  set SQLcache 0\n")
        .append("\n")
        .append("  ;# -----------------------------------------\n")
        .append("  ;# Generate the completed job execution reports\n")
        .append("  ;# -----------------------------------------\n")
        .append("  set HTXfile \"$HTXdir/job_cmpl.htx\"\n")
        .append("\n")
        .append("  set db_report \"job_cday\"\n")
        .append("  set db_target \"Yesterday\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  set db_report \"job_cwek\"\n")
        .append("  set db_target \"Last Week\"\n")
        .append("  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n")
        .append("  set SQLcache 1\n")
        .append("  doSQLReport\n")
        .append("  set SQLcache 0\n")
        .append("\n")
        .append("  set db_target $db_target2\n")
        .append("\n")
        .append("  ;# ---------------------------------\n")
        .append("  ;# Generate the active events report\n")
        .append("  ;# ---------------------------------\n")
        .append("  set db_report \"evt_acts\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT service_name, service_type, administrator_name, event_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY service_name, service_type, event_name\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  set db_report \"evt_acte\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT event_name, service_name, service_type, administrator_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY event_name, service_name, service_type\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# ---------------------------------\n")
        .append("  ;# Generate the event library report\n")
        .append("  ;# ---------------------------------\n")
        .append("  set db_report \"evt_defn\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT e.event_name, e.service_type, es.service_name, e.administrator_name, DECODE(e.fixit_job_id,0,0,1), e.snmp_trap FROM smp_view_events e, smp_view_event_status es WHERE e.library_event = 1 AND e.event_id = es.event_id ORDER BY e.event_id, UPPER(e.event_name), UPPER(es.service_name), e.service_type\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# --------------------------------------\n")
        .append("  ;# Generate the outstanding events report\n")
        .append("  ;# --------------------------------------\n")
        .append("  set db_report \"evt_trig\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, eh.service_name, eh.event_name, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_history eh WHERE eh.active = 1 ORDER BY sev DESC, eh.service_name, eh.event_name, eh.timestamp DESC\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# -----------------------\n")
        .append("  ;# Generate the DG reports\n")
        .append("  ;# -----------------------\n")
        .append("  set db_report \"dg_coll\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT service_name, service_type, administrator_name, local, dg_name FROM smp_view_collections WHERE active = 1 ORDER BY service_name, service_type\"\n")
        .append("  doSQLReport\n")
        .append("\n")
        .append("  ;# ------------------------------------\n")
        .append("  ;# Generate the INDEX.HTM index page...\n")
        .append("  ;# ------------------------------------\n")
        .append("  set db_report \"index\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"\n")
        .append("  doSQLReport;\n")
        .append("\n")
        .append("  ;# ------------------------------------\n")
        .append("  ;# Generate the service summary page...\n")
        .append("  ;# ------------------------------------\n")
        .append("  set db_report \"summary\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n")
        .append("  doSQLReport;\n")
        .append("\n")
        .append("  ;# ---------------------------------------\n")
        .append("  ;# Generate the TOPOLOGY.HTM index page...\n")
        .append("  ;# ---------------------------------------\n")
        .append("  set db_report \"topology\"\n")
        .append("  set HTXfile \"$HTXdir/$db_report\\.htx\"\n")
        .append("  set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n")
        .append("  doSQLReport;\n")
        .append("\n")
        .append("  ;# -------------------------------\n")
        .append("  ;# Generate the group config pages\n")
        .append("  ;# -------------------------------\n")
        .append("  set resultSet [ExecSQL \"SELECT DISTINCT g.group_name FROM smp_view_group_services g\"]\n")
        .append("  set HTXfile   \"$HTXdir/topogrp.htx\"\n")
        .append("  if {$resultSet!=-1} {\n")
        .append("     foreach entry $resultSet {\n")
        .append("       set sname [lindex $entry 0]\n")
        .append("\n")
        .append("       ;# Need a valid filename, so no blanks and '.' characters in there...\n")
        .append("       set nice_name [niceName $sname \"oracle_sysman_group\"]\n")
        .append("       if {$nice_name==-1} {\n")
        .append("          puts \"**ERROR** Invalid service type ('oracle_sysman_group') returned...\";\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Do the configuration for the services\n")
        .append("       set db_target \"$sname\"\n")
        .append("       set db_report \"$nice_name\\_config\"\n")
        .append("       set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("       set sql_sname [sqlLiteral $sname]\n")
        .append("       set SQLcmd  \"SELECT g.service_name, g.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_group_services g, smp_view_targets t, smp_view_agents a WHERE g.group_name = '$sql_sname' AND g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name ORDER BY UPPER(g.group_name);SELECT g.service_name, 'oracle_sysman_group', MAX(t.severity) FROM smp_view_group_services g, smp_view_targets t, smp_view_group_all_services gs WHERE g.group_name = '$sql_sname' AND g.service_type = 'oracle_sysman_group' AND g.service_name = gs.group_name AND gs.service_name = t.service_name AND gs.service_type = t.service_type GROUP BY g.service_name\"\n")
        .append("       doSQLReport;\n")
        .append("     }\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# -------------------------------\n")
        .append("  ;# Loops for the services ahead...\n")
        .append("  ;# -------------------------------\n")
        .append("\n")
        .append("  set resultSet [ExecSQL \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"]\n")
        .append("\n")
        .append("  ;# ------------------------\n")
        .append("  ;# Generate the alert pages\n")
        .append("  ;# ------------------------\n")
        .append("  set SQLcache 0\n")
        .append("  set HTXfile  \"$HTXdir/topoalrt.htx\"\n")
        .append("  foreach entry $resultSet {\n")
        .append("    set sname [lindex $entry 0]\n")
        .append("    set stype [lindex $entry 1]\n")
        .append("\n")
        .append("    ;# Need a valid filename, so no blanks and '.' characters in there...\n")
        .append("    set nice_name [niceName $sname $stype]\n")
        .append("    if {$nice_name==-1} {\n")
        .append("       puts \"**ERROR** Invalid service type ($stype) returned...\";\n")
        .append("       continue;\n")
        .append("    }\n")
        .append("\n")
        .append("    set db_target \"$sname\"\n")
        .append("    set db_ttype  [prettyType $stype]\n")
        .append("    set db_report \"$nice_name\\_alert\"\n")
        .append("    set HTMfile \"$TMPdir/$db_report\\.htm\"\n")
        .append("    set sql_sname [sqlLiteral $sname]\n")
        .append("    set SQLcmd  \"SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a WHERE e.service_name = '$sql_sname' AND e.service_type = '$stype' AND e.node_name = a.node_name AND e.event_status = 205 AND e.event_id = eh.event_id (+) AND e.service_name = eh.service_name (+) AND e.service_type = eh.service_type (+) AND NVL(eh.active,1) = 1 ORDER BY e.service_name, e.severity DESC, e.event_name, eh.timestamp DESC\"\n")
        .append("    doSQLReport;\n")
        .append("\n")
        .append("    set SQLcache 1\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# ------------------------\n")
        .append("  ;# Generate the job pages\n")
        .append("  ;# ------------------------\n")
        .append("  set SQLcache 0\n")
        .append("  set HTXfile  \"$HTXdir/topojobs.htx\"\n")
        .append("  foreach entry $resultSet {\n")
        .append("    set sname [lindex $entry 0]\n")
        .append("    set stype [lindex $entry 1]\n")
        .append(" \n")
        .append("    ;# Need a valid filename, so no blanks and '.' characters in there...\n")
        .append("    set nice_name [niceName $sname $stype]\n")
        .append("    if {$nice_name==-1} {\n")
        .append("       puts \"**ERROR** Invalid service type ($stype) returned...\";\n")
        .append("       continue;\n")
        .append("    }\n")
        .append("\n")
        .append("    set db_target \"$sname\"\n")
        .append("    set db_ttype  [prettyType $stype]\n")
        .append("    set db_report \"$nice_name\\_jobs\"\n")
        .append("    set HTMfile \"$TMPdir/$db_report.htm\"\n")
        .append("    set sql_sname [sqlLiteral $sname]\n")
        .append("    set SQLcmd  \"SELECT j.job_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<error>'), TO_CHAR(js.timestamp,'DD-MON-YYYY HH24:MI:SS'), j.fixit_job FROM smp_view_agent_jobs j, smp_view_job_status js WHERE j.job_id = js.job_id AND j.service_name = '$sql_sname' AND j.service_type = '$stype' AND js.status < 12 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY j.job_name\"\n")
        .append("    doSQLReport;\n")
        .append("\n")
        .append("    set SQLcache 1\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# ------------------------------\n")
        .append("  ;# Generate the node config pages\n")
        .append("  ;# ------------------------------\n")
        .append("  set SQLcache 0\n")
        .append("  set HTXfile  \"$HTXdir/toponode.htx\"\n")
        .append("  foreach entry $resultSet {\n")
        .append("    set sname [lindex $entry 0]\n")
        .append("    set stype [lindex $entry 1]\n")
        .append("    if {$stype==\"oracle_sysman_node\"} {\n")
        .append("       ;# Need a valid filename, so no blanks and '.' characters in there...\n")
        .append("       set nice_name [niceName $sname $stype]\n")
        .append("       if {$nice_name==-1} {\n")
        .append("       puts \"**ERROR** Invalid service type ($stype) returned...\";\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("\n")
        .append("       set db_target \"$sname\"\n")
        .append("       set db_ttype  [prettyType $stype]\n")
        .append("       set db_report \"$nice_name\\_config\"\n")
        .append("       set HTMfile \"$TMPdir/$db_report.htm\"\n")
        .append("       set sql_sname [sqlLiteral $sname]\n")
        .append("       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sql_sname' AND tp.service_type = '$stype' ORDER BY tp.name; SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = '$sql_sname' AND t.node_name = a.node_name AND t.service_name <> t.node_name ORDER BY t.service_type, UPPER(t.service_name)\"\n")
        .append("       doSQLReport;\n")
        .append("    }\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# ------------------------------\n")
        .append("  ;# Generate the dbms config pages\n")
        .append("  ;# ------------------------------\n")
        .append("  set SQLcache 0\n")
        .append("  set HTXfile  \"$HTXdir/topodbms.htx\"\n")
        .append("  foreach entry $resultSet {\n")
        .append("    set sname [lindex $entry 0]\n")
        .append("    set stype [lindex $entry 1]\n")
        .append("    if {$stype==\"oracle_sysman_database\"} {\n")
        .append("       ;# Need a valid filename, so no blanks and '.' characters in there...\n")
        .append("       set nice_name [niceName $sname $stype]\n")
        .append("       if {$nice_name==-1} {\n")
        .append("          puts \"**ERROR** Invalid service type ($stype) returned...\";\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("       set db_target \"$sname\"\n")
        .append("       set db_ttype  [prettyType $stype]\n")
        .append("       set db_report \"$nice_name\\_config\"\n")
        .append("       if {[file exist $HTMdir/$db_report.htm]!=1} {\n")
        .append("          set HTMfile \"$TMPdir/$db_report.htm\"\n")
        .append("          set sql_sname [sqlLiteral $sname]\n")
        .append("          set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sql_sname' AND tp.service_type = '$stype' ORDER BY tp.name\"\n")
        .append("          doSQLReport;\n")
        .append("          set SQLcache 1\n")
        .append("       }\n")
        .append("    }\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# -------------------------------\n")
        .append("  ;# Generate the other config pages\n")
        .append("  ;# -------------------------------\n")
        .append("  set SQLcache 0\n")
        .append("  set HTXfile  \"$HTXdir/topocfg.htx\"\n")
        .append("  foreach entry $resultSet {\n")
        .append("    set sname [lindex $entry 0]\n")
        .append("    set stype [lindex $entry 1]\n")
        .append("    if {($stype!=\"oracle_sysman_node\")&&($stype!=\"oracle_sysman_database\")} {\n")
        .append("       ;# Need a valid filename, so no blanks and '.' characters in there...\n")
        .append("       set nice_name [niceName $sname $stype]\n")
        .append("       if {$nice_name==-1} {\n")
        .append("          puts \"**ERROR** Invalid service type ($stype) returned...\";\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("       set db_target \"$sname\"\n")
        .append("       set db_ttype  [prettyType $stype]\n")
        .append("       set db_report \"$nice_name\\_config\"\n")
        .append("       set HTMfile \"$TMPdir/$db_report.htm\"\n")
        .append("       set sql_sname [sqlLiteral $sname]\n")
        .append("       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sql_sname' AND tp.service_type = '$stype' ORDER BY tp.name\"\n")
        .append("       doSQLReport;\n")
        .append("\n")
        .append("       set SQLcache 1\n")
        .append("    }\n")
        .append("  }\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc CopyWebFiles { } {\n")
        .append(" global HTMdir WEBdir TMPdir\n")
        .append(" global db_target db_report db_user\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"CopyWebFiles\";\n")
        .append("\n")
        .append("  set cnt       0\n")
        .append("  set db_target \"main\"\n")
        .append("  set db_report \"CopyWebFiles\"\n")
        .append("\n")
        .append("  ;# For first time generation, the directory might need creation\n")
        .append("  if {[file exists $HTMdir]==0} {\n")
        .append("     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n")
        .append("  }\n")
        .append("\n")
        .append("  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n")
        .append("\n")
        .append("  ;# Conditional copy of files from WEBdir to HTMdir\n")
        .append("  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n")
        .append("     foreach entry $resultSet {\n")
        .append("       set fname [file split $entry]\n")
        .append("       set fname [lindex $fname [expr [llength $fname] - 1]]\n")
        .append("       if {[file exists $HTMdir/$fname]==0} {\n")
        .append("          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n")
        .append("       }\n")
        .append("     }\n")
        .append("  } else {\n")
        .append("    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Copy files from TMPdir to HTMdir\n")
        .append("  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n")
        .append("     foreach entry $resultSet {\n")
        .append("       set fname [file split $entry]\n")
        .append("       set fname [lindex $fname [expr [llength $fname] - 1]]\n")
        .append("       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n")
        .append("     }\n")
        .append("  } else {\n")
        .append("    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n")
        .append("  }\n")
        .append("\n")
        .append("  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc Cleanup { } {\n")
        .append(" global lda cda\n")
        .append(" global TMPdir\n")
        .append(" global tot_files\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"Cleanup\";\n")
        .append("\n")
        .append("  ;# Cleanup Oracle\n")
        .append("  if {$cda!=-1} { oraclose $cda }\n")
        .append("\n")
        .append("  ;# Only close session if this script created it\n")
        .append("  if {$lda!=-1} { oralogoff $lda }\n")
        .append("\n")
        .append("  ;# Remove the TEMP directory\n")
        .append("  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n")
        .append("\n")
        .append("  puts \"$tot_files files generated\"\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Main                                                             |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("Initialize;\n")
        .append("GenerateReports;\n")
        .append("CopyWebFiles;\n")
        .append("Cleanup;");

        // Copies the buffer into a char array and builds a String from it, which yields the same
        // text as scriptBuffer.toString.
        char[] tclScriptBuffer = new char[scriptBuffer.length()];
        scriptBuffer.getChars(0, scriptBuffer.length(), tclScriptBuffer, 0);
        tclString = new String(tclScriptBuffer);

    }
    else {

      // The database script writes one page named from prettyName of the database name followed by
      // _Database_config.htm. For a name without characters that either prettyName replaces, this
      // matches the repository script's database config page name. The repository dbms loop skips
      // a page already present in the output directory, so a database page copied there is not
      // regenerated by later repository runs.
      scriptBuffer = new StringBuffer();

      // Only m_databaseConnectString and m_SQLCommand come from Java, each between double quotes.
      // argv 0 to 3 are database name, user, password and output directory. Initialize copies the
      // first input file, converted from the agent character set, into a temporary template that
      // AbortJob and Cleanup delete. This PrepareSQL skips empty statements. Example: "A; ;B" runs
      // A, then finds an empty piece, counts it in SQLnum, and runs B. ReadTemplate runs for every
      // statement, reading the next <%ENDSQL%> section.
      scriptBuffer
        .append("set db_connect ")
        .append('\"')
        .append(m_databaseConnectString)
        .append('\"')
        .append("\n")
        .append(" set SQLcmd ")
        .append('\"')
        .append(m_SQLCommand)
        .append('\"')
        .append("\n")
        .append("set em_version             \"2.2\"\n")
        .append("set em_codever             \"2.2.0.0.0\"\n")
        .append("\n")
        .append("global db_user                 ;# Database user to use for the connection\n")
        .append("global db_passwd                        ;# Password of this database user\n")
        .append("global db_connect                            ;# TNS connect string to use\n")
        .append("global db_target                        ;# Label to use for this database\n")
        .append("global db_report                                    ;# Name of the report\n")
        .append("\n")
        .append("global lda                                        ;# Logon Data Structure\n")
        .append("global cda                                       ;# Cursor data structure\n")
        .append("global SQLcmd              ;# SQL commands to use to generate the report\n")
        .append("global SQLnum                                     ;# Current query number\n")
        .append("global SQLctext              ;# Column text for the current SQL statement\n")
        .append("\n")
        .append("global now                                    ;# Timestamp for the report\n")
        .append("global fHTM                               ;# File handle to the HTML file\n")
        .append("global fHTX                           ;# File handle to the template file\n")
        .append("global HTMdir                         ;# End directory with the web files\n")
        .append("global HTXdir                        ;# Directory with the template files\n")
        .append("global TMPdir                    ;# Temporary directory for the web files\n")
        .append("global WEBdir               ;# Directory with the source static web files\n")
        .append("global HTXfile                               ;# Name of the template file\n")
        .append("global HTMfile                            ;# Name of the HTML output file\n")
        .append("\n")
        .append("global HTMLheader                  ;# Text with the pre-record HTML stuff\n")
        .append("global HTMLrecord                   ;# Text with the HTML code per record\n")
        .append("global HTMLnodata               ;# Text with the HTML code for no records\n")
        .append("global HTMLfooter                 ;# Text with the post-record HTML stuff\n")
        .append("\n")
        .append("global em_version                ;# Current version of Enterprise Manager\n")
        .append("global em_codever             ;# Internal code version attributed by EMCA\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("set db_target       [lindex $argv 0]\n")
        .append("set db_user         [lindex $argv 1]\n")
        .append("set db_passwd       [lindex $argv 2]\n")
        .append("set HTMdir          [lindex $argv 3]\n")
        .append("set nmi_trace_level [lindex [getagenttraceinfo] 0]\n")
        .append("\n")
        .append("set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n")
        .append("set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Helper functions                                                 |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("if {$nmi_trace_level==\"\"} {\n")
        .append("   set nmi_trace_level 0;\n")
        .append("}\n")
        .append("if {$nmi_trace_level==0} {\n")
        .append("   proc DEBUG {a b} {}\n")
        .append("} else {\n")
        .append("  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc substStr {instr old new} {\n")
        .append("  DEBUG 16 \"substStr($old $new)\";\n")
        .append("\n")
        .append("  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n")
        .append("  if {$idx > -2} {\n")
        .append("     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n")
        .append("  } \n")
        .append("  return $instr\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc prettyName { str } {\n")
        .append("  DEBUG 16 \"prettyName($str)\";\n")
        .append("\n")
        .append("  set res \"\";\n")
        .append("  for {set i 0} {$i<[string length $str]} {incr i} {\n")
        .append("      set ch \"[string index $str $i]\";\n")
        .append("      if {($ch==\".\")||($ch==\" \")} {\n")
        .append("         set ch \"_\";\n")
        .append("      }\n")
        .append("      set res \"$res$ch\";\n")
        .append("  }\n")
        .append("  return $res;\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc ExecSQL { sql } {\n")
        .append(" global oramsg\n")
        .append(" global lda\n")
        .append("\n")
        .append("  set list \"\";\n")
        .append("  set cda2 -1;\n")
        .append("\n")
        .append("  ;# Get a new cursor for our statement\n")
        .append("  if {[catch {oraopen $lda} cda2]} {\n")
        .append("     AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\";\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Now define the SQL statement and execute it\n")
        .append("  if {[catch {orasql $cda2 $sql} res]==1} {\n")
        .append("     AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\";\n")
        .append("  }\n")
        .append("  \n")
        .append("  ;# Fetch all the rows\n")
        .append("  set row [orafetch $cda2]\n")
        .append("  while {$oramsg(rc) == 0} {\n")
        .append("    lappend list \"$row\"\n")
        .append("    set row [orafetch $cda2]\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# If the last error is not ORA-1403, we have a real error\n")
        .append("  if {$oramsg(rc) != 1403} {\n")
        .append("     AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\";\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Cleanup Oracle\n")
        .append("  oraclose $cda2\n")
        .append("\n")
        .append("  return $list;\n")
        .append("}\n")
        .append("\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  File handling primitives                                         |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc copyFile {source dest} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"copyFile($source $dest)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"COPY $source $dest\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec cp $source $dest} out]\n")
        .append("    if {$code} {error $out}\n")
        .append("    set code [catch {exec chmod 644 $dest} out]\n")
        .append("  }\n")
        .append("  if {$code!=0} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc moveFile {source dest} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"moveFile($source $dest)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"COPY $source $dest\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("     if {$code} {error $out}\n")
        .append("     set oscmd \"DEL $source\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec mv $source $dest} out]\n")
        .append("    if {$code} {error $out}\n")
        .append("    set code [catch {exec chmod 644 $dest} out]\n")
        .append("  }\n")
        .append("  if {$code} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc deleteFile {source} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"deleteFile($source)\";\n")
        .append("\n")
        .append("  if {[file exist $source]==1} {\n")
        .append("     if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("        set oscmd \"DEL $source\"\n")
        .append("        regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("        set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("     } else {\n")
        .append("       set code [catch {exec rm $source} out]\n")
        .append("     }\n")
        .append("     if {$code} {error $out}\n")
        .append("  }\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc makeDir {source} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"makeDir($source)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("     set oscmd \"MKDIR $source\"\n")
        .append("     regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("     set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec mkdir $source} out]\n")
        .append("  }\n")
        .append("  if {$code} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("proc removeDir {source} {\n")
        .append(" global tcl_platform\n")
        .append("\n")
        .append("  DEBUG 16 \"removeDir($source)\";\n")
        .append("\n")
        .append("  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("    set oscmd \"RMDIR $source\"\n")
        .append("    regsub -all {/} $oscmd {\\\\} oscmd\n")
        .append("    set code [catch {exec cmd /c \"$oscmd\"} out]\n")
        .append("  } else {\n")
        .append("    set code [catch {exec rm -fr $source} out]\n")
        .append("  }\n")
        .append("  if {$code} {error $out}\n")
        .append("  return 0;\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Abort job                                                        |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc AbortJob {msg error} {\n")
        .append(" global lda cda\n")
        .append(" global db_user db_target db_report \n")
        .append(" global SQLnum\n")
        .append(" global fHTM fHTX HTXfile\n")
        .append(" global TMPdir\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"Abort($msg $error)\";\n")
        .append("\n")
        .append("  ;# Cleanup Oracle\n")
        .append("  if {$cda!=-1} {\n")
        .append("     catch { oraclose $cda }\n")
        .append("     set cda -1\n")
        .append("  }\n")
        .append("  \n")
        .append("  ;# Only clean up connection if this script has created it\n")
        .append("  if {$lda!=-1} {\n")
        .append("     catch { oralogoff $lda }\n")
        .append("     set lda -1\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Cleanup file handles\n")
        .append("  if {$fHTM!=-1} {\n")
        .append("     catch { close $fHTM }\n")
        .append("     set fHTM -1\n")
        .append("  }\n")
        .append("  if {$fHTX!=-1} {\n")
        .append("     catch { close $fHTX }\n")
        .append("     set fHTX -1\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Remove all the temp generated HTM files\n")
        .append("  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n")
        .append("     foreach entry $resultSet { catch { deleteFile $entry } }\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Remove the TEMP directory\n")
        .append("  catch {removeDir $TMPdir}\n")
        .append("\n")
        .append("  ;# Remove the template file\n")
        .append("  catch {deleteFile $HTXfile}\n")
        .append("\n")
        .append("  ;# Job output will show a clean error structure\n")
        .append("  puts \"** Report **\"\n")
        .append("  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n")
        .append("  puts \"** Message **\"\n")
        .append("  puts \"$msg\"\n")
        .append("  puts \"** Error **\"\n")
        .append("\n")
        .append("  ;# Fail and exit, to make sure we stop...\n")
        .append("  orafail \"$error\";\n")
        .append("  exit;\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  HTML generation functions                                        |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc WriteHeader {} {\n")
        .append(" global fHTM \n")
        .append(" global HTMLheader\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"WriteHeader()\";\n")
        .append("\n")
        .append("  puts $fHTM \"[string range $HTMLheader 1 end]\"\n")
        .append("  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML header\"; }\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc WriteRecord { row } {\n")
        .append(" global oramsg\n")
        .append(" global SQLctext\n")
        .append(" global fHTM \n")
        .append(" global HTMLrecord\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"WriteRecord ($row)\";\n")
        .append("\n")
        .append("  ;# Substiture the common record variables\n")
        .append("  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n")
        .append("\n")
        .append("  ;# Replace column header and values where present\n")
        .append("  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("      set field   \"[lindex $row $i]\"\n")
        .append("      ;# BUG: If number too big, integer overflow, so force to check stringwise\n")
        .append("      if {[string length $field]==0} { set field \"&nbsp;\" }\n")
        .append("      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n")
        .append("      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Write the record, and flush handle to make it got written\n")
        .append("  puts $fHTM \"[string range $HTMLgen 1 end]\"\n")
        .append("  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\";  } \n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc WriteFooter {} {\n")
        .append(" global oramsg\n")
        .append(" global fHTM\n")
        .append(" global HTMLnodata HTMLfooter\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"WriteFooter()\";\n")
        .append("\n")
        .append("  ;# If no records found, and we have a NO DATA FOUND section, dump it\n")
        .append("  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n")
        .append("     puts $fHTM \"$HTMLnodata\"\n")
        .append("     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; }\n")
        .append("  }\n")
        .append("\n")
        .append("  puts $fHTM \"[string range $HTMLfooter 1 end]\"\n")
        .append("  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  doSQLreports stuff                                               |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc PrepareSQL {} {\n")
        .append(" global oramsg\n")
        .append(" global cda\n")
        .append(" global SQLcmd SQLquery SQLnum SQLctext\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"PrepareSQL()\";\n")
        .append("\n")
        .append("  ;# There can be empty SQL statements, so loop until we have a valid one\n")
        .append("  set SQLquery \"\"\n")
        .append("  while {$SQLquery==\"\"} {\n")
        .append("    incr SQLnum;\n")
        .append("    set idx [string first \";\" $SQLcmd]\n")
        .append("    if {$idx==-1} {\n")
        .append("       set SQLquery $SQLcmd\n")
        .append("       set SQLcmd   \"\"\n")
        .append("    } else {\n")
        .append("      set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n")
        .append("      set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n")
        .append("    }\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Now define the SQL statement and execute it\n")
        .append("  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n")
        .append("\n")
        .append("  ;# Get the column text headers\n")
        .append("  set SQLctext [oracols $cda]\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc ReadTemplate {} {\n")
        .append(" global oramsg\n")
        .append(" global now\n")
        .append(" global SQLnum SQLctext\n")
        .append(" global db_user db_target\n")
        .append(" global fHTX\n")
        .append(" global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"ReadTemplate()\";\n")
        .append("\n")
        .append("  ;# Initialize variables\n")
        .append("  set HTMLheader \"\";\n")
        .append("  set HTMLrecord \"\";\n")
        .append("  set HTMLnodata \"\";\n")
        .append("  set HTMLfooter \"\";\n")
        .append("  set part 0\n")
        .append("\n")
        .append("  ;# Read until EOF\n")
        .append("  while {[gets $fHTX tline]>=0} {\n")
        .append("    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n")
        .append("       ;# The multiple thing: If ENDSQL, stop reading now\n")
        .append("       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n")
        .append("\n")
        .append("       ;# NODATA can be anywhere in the template, so check this first\n")
        .append("       if {$tline==\"<%BEGINNODATA%>\"} {\n")
        .append("          set part [expr -1 - $part]\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n")
        .append("          set part [expr -1 - $part]\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Template part breakers\n")
        .append("       if {$tline==\"<%BEGINDETAIL%>\"} {\n")
        .append("          incr part;\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("       if {$tline==\"<%ENDDETAIL%>\"} {\n")
        .append("          incr part;\n")
        .append("          continue;\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Substitute variables anywhere in the template\n")
        .append("       while {[string first \"<%USER%>\" $tline]>=0} {\n")
        .append("         set tline [substStr $tline \"<%USER%>\" $db_user]\n")
        .append("       }\n")
        .append("       while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n")
        .append("         set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n")
        .append("       }\n")
        .append("       while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n")
        .append("         set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n")
        .append("       }\n")
        .append("       while {[string first \"<%TARGET%>\" $tline]>=0} {\n")
        .append("         set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Default template: Use the column names of the query in a tabular output\n")
        .append("       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n")
        .append("          set deftext \"\";\n")
        .append("          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=3><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n")
        .append("          }\n")
        .append("          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Default template: Use the column values of the query in a tabular output\n")
        .append("       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n")
        .append("          set HTMLnodata \"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=[llength $SQLctext]><CENTER><FONT FACE=\\\"ARIAL\\\" SIZE=2><I>No data found</I></FONT></CENTER></TD></TR>\"\n")
        .append("          set deftext \"<TR>\";\n")
        .append("          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("              set align \"\"\n")
        .append("              if {[lindex $oramsg(coltypes) $i]==\"number\"} {\n")
        .append("                 set align \" ALIGN=\\\"right\\\"\"\n")
        .append("              }\n")
        .append("              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD>\"\n")
        .append("          }\n")
        .append("          append deftext \"</TR>\"\n")
        .append("          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n")
        .append("       }\n")
        .append("\n")
        .append("       ;# Default template: For 1 ROW query, use a NVP kinda listing\n")
        .append("       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n")
        .append("          set deftext \"\";\n")
        .append("          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n")
        .append("              set align \"\"\n")
        .append("              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n")
        .append("              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD></TR>\"\n")
        .append("          }\n")
        .append("          append deftext \"</TR>\"\n")
        .append("          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n")
        .append("       }\n")
        .append("    }\n")
        .append("\n")
        .append("    if {$tline!=\"\"} {\n")
        .append("       if {$part<0} {\n")
        .append("          append HTMLnodata \"\\n$tline\"\n")
        .append("       } else {\n")
        .append("         switch $part {\n")
        .append("           0   { append HTMLheader \"\\n$tline\"; }\n")
        .append("           1   { append HTMLrecord \"\\n$tline\"; }\n")
        .append("           2   { append HTMLfooter \"\\n$tline\"; }\n")
        .append("         }\n")
        .append("       }\n")
        .append("    }\n")
        .append("  }\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc ExecuteQuery {} {\n")
        .append(" global oramsg\n")
        .append(" global cda\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"ExecuteQuery()\";\n")
        .append("\n")
        .append("  ;# Fetch all the rows\n")
        .append("  set row [orafetch $cda]\n")
        .append("  while {$oramsg(rc) == 0} {\n")
        .append("    WriteRecord \"$row\"\n")
        .append("    set row [orafetch $cda]\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# If the last error is not ORA-1403, we have a real error\n")
        .append("  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Mainloop                                                         |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc Initialize {} {\n")
        .append(" global tcl_platform\n")
        .append(" global oramsg\n")
        .append(" global lda cda\n")
        .append(" global db_user db_passwd db_report db_connect\n")
        .append(" global SQLnum SQLcache\n")
        .append(" global fHTM fHTX\n")
        .append(" global HTMdir HTXdir WEBdir TMPdir HTXfile\n")
        .append(" global em_version em_codever\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"Initialize()\";\n")
        .append("\n")
        .append("  ;# Start init-ing all vars\n")
        .append("  set lda      -1;\n")
        .append("  set cda      -1;\n")
        .append("  set fHTM     -1;\n")
        .append("  set fHTX     -1;\n")
        .append("  set SQLnum    0;\n")
        .append("  set SQLcache  0;\n")
        .append("  set db_report \"--INIT--\"\n")
        .append("\n")
        .append("  ;# Get the HTX input file\n")
        .append("  set HTXfile [tempfile $oramsg(jobid)]\n")
        .append("\n")
        .append("  ;# Check for the right OS\n")
        .append("  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n")
        .append("     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Test if the HTX files, and the directory with files to copy are there\n")
        .append("  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n")
        .append("  set error     \"Intelligent Agent does not have the HTML generation files\"\n")
        .append("  set resultset \"\"\n")
        .append("  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n")
        .append("     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n")
        .append("  } else {\n")
        .append("    AbortJob $message $error\n")
        .append("  }\n")
        .append("  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n")
        .append("\n")
        .append("  ;# Test for the rest of the files\n")
        .append("  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n")
        .append("     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n")
        .append("  } else {\n")
        .append("    AbortJob $message $error \n")
        .append("  }\n")
        .append("  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n")
        .append("\n")
        .append("  ;# Verify the HTM output directory\n")
        .append("  ;#if {$tcl_platform(platform)==\"windows\"} {\n")
        .append("  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n")
        .append("  ;#} else {\n")
        .append("  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n")
        .append("  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n")
        .append("  ;#  }\n")
        .append("  ;#}\n")
        .append("  set HTMdir [file dirname \"$HTMdir/*\"]\n")
        .append("\n")
        .append("  if [catch {open [lindex $oramsg(orainput) 0] r} rawhndl] { AbortJob \"$rawhndl\" \"NMI::Can not open the input file\"; } \n")
        .append("  if [catch {open $HTXfile w} cvthndl] { AbortJob \"$cvthndl\" \"NMI::Can not open the template file\"; } \n")
        .append("  if [catch {puts $cvthndl [convertin $oramsg(agent_characterset) [read $rawhndl]]} out] { AbortJob \"$out\" \"NMI::Could not dump input file to template file\"; }\n")
        .append("  if [catch {close $cvthndl} out] { AbortJob \"$out\" \"NMI::Could not close template file\"; }\n")
        .append("  if [catch {close $rawhndl} out] { AbortJob \"$out\" \"NMI::Could not close input file\"; }\n")
        .append("\n")
        .append("  ;# Assign and create a TEMP directory\n")
        .append("  set TMPdir [tempfile $oramsg(jobid)]\n")
        .append("  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n")
        .append("\n")
        .append("  ;# Connect to the database\n")
        .append("  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n")
        .append("\n")
        .append("  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n")
        .append("  set lda $lda2\n")
        .append("\n")
        .append("  ;# Get a new cursor for our statement\n")
        .append("  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n")
        .append("  set cda $cda2\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc doSQLReport {} {\n")
        .append(" global db_target db_report\n")
        .append(" global SQLnum SQLcmd\n")
        .append(" global now now_secs\n")
        .append(" global fHTX fHTM HTXfile HTMfile;\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"doSQLReport()\";\n")
        .append("\n")
        .append("  set SQLnum 0;\n")
        .append("\n")
        .append("  ;# Open the HTML file for writing\n")
        .append("  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n")
        .append("\n")
        .append("  ;# Open the templace file\n")
        .append("  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n")
        .append("\n")
        .append("  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; }\n")
        .append("\n")
        .append("  ;# Mark the current time as generation time\n")
        .append("  set now_secs [clock seconds]\n")
        .append("  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n")
        .append("  while {$SQLcmd!=\"\"} {\n")
        .append("    PrepareSQL;\n")
        .append("    ReadTemplate;\n")
        .append("    WriteHeader;\n")
        .append("    ExecuteQuery;\n")
        .append("    WriteFooter;\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Close the files\n")
        .append("  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n")
        .append("  set fHTX -1\n")
        .append("  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n")
        .append("  set fHTM -1\n")
        .append("\n")
        .append("  puts \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc GenerateReports {} {\n")
        .append(" global db_target db_report\n")
        .append(" global HTMfile\n")
        .append(" global TMPdir\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"GenerateReports()\";\n")
        .append("\n")
        .append("  set db_report $db_target\n")
        .append("  set HTMfile   \"$TMPdir/[prettyName $db_target]_Database_config.htm\"\n")
        .append("  doSQLReport\n")
        .append("}\n")
        .append("\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc CopyWebFiles { } {\n")
        .append(" global HTMdir WEBdir TMPdir\n")
        .append(" global db_target db_report db_user\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"CopyWebFiles\";\n")
        .append("\n")
        .append("  set cnt       0\n")
        .append("  set db_target \"main\"\n")
        .append("  set db_report \"CopyWebFiles\"\n")
        .append("\n")
        .append("  ;# For first time generation, the directory might need creation\n")
        .append("  if {[file exists $HTMdir]==0} {\n")
        .append("     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n")
        .append("  }\n")
        .append("\n")
        .append("  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n")
        .append("\n")
        .append("  ;# Conditional copy of files from WEBdir to HTMdir\n")
        .append("  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n")
        .append("     foreach entry $resultSet {\n")
        .append("       set fname [file split $entry]\n")
        .append("       set fname [lindex $fname [expr [llength $fname] - 1]]\n")
        .append("       if {[file exists $HTMdir/$fname]==0} {\n")
        .append("          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n")
        .append("       }\n")
        .append("     }\n")
        .append("  } else {\n")
        .append("    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n")
        .append("  }\n")
        .append("\n")
        .append("  ;# Copy files from TMPdir to HTMdir\n")
        .append("  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n")
        .append("     foreach entry $resultSet {\n")
        .append("       set fname [file split $entry]\n")
        .append("       set fname [lindex $fname [expr [llength $fname] - 1]]\n")
        .append("       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n")
        .append("     }\n")
        .append("  } else {\n")
        .append("    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n")
        .append("  }\n")
        .append("\n")
        .append("  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("proc Cleanup { } {\n")
        .append(" global lda cda\n")
        .append(" global TMPdir\n")
        .append(" global HTXfile\n")
        .append("\n")
        .append("\n")
        .append("  DEBUG 16 \"Cleanup\";\n")
        .append("\n")
        .append("  ;# Cleanup Oracle\n")
        .append("  if {$cda!=-1} { oraclose $cda }\n")
        .append("\n")
        .append("  ;# Only close session if this script created it\n")
        .append("  if {$lda!=-1} { oralogoff $lda }\n")
        .append("\n")
        .append("  ;# Remove the TEMP directory\n")
        .append("  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n")
        .append("\n")
        .append("  ;# Delete the template file\n")
        .append("  deleteFile $HTXfile\n")
        .append("}\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("#  |  Main                                                             |\n")
        .append("# [] ----------------------------------------------------------------- []\n")
        .append("\n")
        .append("Initialize;\n")
        .append("GenerateReports;\n")
        .append("CopyWebFiles;\n")
        .append("Cleanup;");

      // Same char-array copy as the repository branch, equivalent to toString.
      char[] tclScriptBuffer = new char[scriptBuffer.length()];
      scriptBuffer.getChars(0, scriptBuffer.length(), tclScriptBuffer, 0);
      tclString = new String(tclScriptBuffer);
    }

    // The returned text is the complete script, set unchanged on the RunTCL task by
    // createAndSubmitReportJob.
    return(tclString);

  }

  /**
   * This is used to get the title for this wizard.
   *
   * @return   title to be displayed at the top of the wizard
   * @see      oracle.sysman.vto.VtoWizardObject#getWizardTitle
   */
  protected String getWizardTitle()
  {
    // Message 9200 becomes the wizard title through newWizardForLaunch.
    return  m_msgBundle.getMessage("9200",false);
  }

  /**
   * Cancel allowed at top wizard level.
   *
   * @see   oracle.sysman.vto.VtoWizardObject#isCancelAllowed
   */
  protected boolean isCancelAllowed()
  {
    // Defers to the base class.
    return super.isCancelAllowed();
  }

  /**
   * Create the top-level object wizard for launching the dialog.
   *
   * @param    loader  ImageLoader to be sent to wizard
   * @return   the newly created wizard
   * @see      oracle.sysman.vto.VtoWizardObject#newWizardForLaunch
   */
  protected VtoWizard newWizardForLaunch( ImageLoader loader )
  {
    // The launch wizard is a VtoDynamicWizard carrying the title from getWizardTitle. setWizard
    // then configures it, and findPageAt casts it to BaseWizard.
    return   new VtoDynamicWizard( loader, true, getWizardTitle() );
  }

  /**
   * Called when the all the pages have been added to the wizard BUT before the
   * wizard is packed.
   *
   * @see   oracle.sysman.vto.VtoDynamicWizard#onAllPagesAdded
   */

  public boolean onAllPagesAdded()
  {
    // Returns false after all pages are added. No extra work is done before the wizard is packed.
    return false;
  }

  /**
   * Collapses doubled backslashes so the directory can be displayed.
   */
  protected String processStringForDisplay(String string) {

    String processedString = null;
    Vector processedVector = new Vector(string.length());
    Character character = null;
    character = new Character('\\');

    // Early exit: the character after the first backslash is tested. If there is no backslash at
    // all, indexOf gives -1 and the first character is tested instead, so such a string comes back
    // unchanged.
    if( string.charAt( string.indexOf("\\") + 1 ) != '\\')
      return string;

    // The Vector was created with the string length as its capacity and nothing has been added
    // yet, so this loop copies every character once.
    for( int i=0;i<processedVector.capacity();i++ ) {
      processedVector.addElement( new Character(string.charAt(i)));
    }

    // Whenever element i is a backslash, the element after it is removed and the loop moves past
    // the survivor, so each pair collapses to one. Example: C, colon, backslash, backslash, r, e,
    // p becomes C, colon, backslash, r, e, p.
    for( int i=0;i<processedVector.size(); i++) {
      if(((Character)processedVector.elementAt(i)).equals(character)) {
        processedVector.removeElementAt(i+1);
      }
    }

    // Rebuilds a String from the characters left in the Vector.
    char[] charArray = new char[processedVector.size()];

    for(int i=0;i<processedVector.size(); i++) {
      charArray[i] = ((Character)processedVector.elementAt(i)).charValue();
    }

    processedString = new String(charArray);

    return( processedString );

  }


  /**
   * Stores the array used for the database task's input files. It is read only inside
   * createAndSubmitReportJob, so it must be set before the wizard finishes.
   */
  public void setInputFiles(TaskInputFile[] inputFiles) {
     m_inputFiles = inputFiles;
  }

  /**
   * Stores the statements the database script runs. They are inserted verbatim between double
   * quotes and split at semicolons by PrepareSQL. This must be set before the wizard finishes.
   */
  public void setSQLCommand(String SQLCommand) {
      m_SQLCommand = SQLCommand;
  }

  /**
   * Sets the wizard for the top-level object.
   *
   * @param    wmgr  the new wizard value
   * @see      oracle.sysman.vto.VtoWizardObject#setWizard
   */
  public void setWizard( VtoWizard wmgr )
  {
    super.setWizard( wmgr );
    // Configuration applies only when a wizard is given. A null wizard still goes to the base
    // class first.
    if ( wmgr != null )
    {
      Wizard wiz = (Wizard)wmgr;
      wiz.setMustFinish( true );
      // Set the desired "auto-title"
      wiz.setAutoTitle( true );
      // make the wizard pack correctly the 1st time
      wiz.computePreferredSize( true );
    }
  }

  /**
   * Updates the data source
   * @exception VboValidateException data source validation fails
   * @exception VboInsufficientInitException not enough data available to update
   * @exception VboDataSourceUpdateException error updating data source
   * @see oracle.sysman.vto.VtoWizardObject#updateDataSource
   */
  public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    // The base update runs first. If it throws, the exception propagates and no job is built.
    super.updateDataSource();
    // Jobs are created only here, when the wizard finishes. Errors inside are shown as alerts
    // rather than thrown, so this method returns normally even when no job was committed.
    createAndSubmitReportJob();
  }

}
