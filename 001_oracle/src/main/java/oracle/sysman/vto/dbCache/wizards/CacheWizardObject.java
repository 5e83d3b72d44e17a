package oracle.sysman.vto.dbCache.wizards;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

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
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vton.VtonSummaryDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard state for setting up a cache group. It builds the pages and keeps the refresh schedule
 * the user picks. It also builds the confirmation summary and submits the result as a TCL job.
 */
public class CacheWizardObject extends WizardObject
{

  /**
   * The page indices run 0 to 5, so JOB_PAGE is 5 and NUM_PAGES is 6. getPageAt must have a case
   * for every index below NUM_PAGES.
   */
  public static final int REFRESH_SCHEDULE_PAGE = 4;
  public static final int JOB_PAGE = REFRESH_SCHEDULE_PAGE + 1;
  private static final int NUM_PAGES = JOB_PAGE + 1;

  /**
   * This is the start-date format handed to the TCL script. Day, hour, minute and second have no
   * leading zero, but the month always has two digits.
   */
  private static final SimpleDateFormat s_tclDateFormat =
  new SimpleDateFormat("d-MM-yyyy-H:m:s");
  /**
   * The order of this array must match m_refreshScheduleUnitNum: 0 is seconds and 4 is weeks.
   */
  private static final String[] s_tclIntervalUnitStrings =
  {"seconds", "minutes", "hours", "days", "weeks"};


  private boolean m_isRefreshScheduled = true;
  private int  m_refreshScheduleInterval = 10;
  private Date m_refreshScheduleDate;
  private String m_refreshScheduleUnit = CacheWizardRefreshSchedulePage.DEFAULT_UNIT;  // human readable string version
   /**
    * This index and the display string above are only ever set together, through
    * setRefreshScheduleUnit.
    */
   private int m_refreshScheduleUnitNum   = 1;                                           // corresponding index value; useful for tcl

  public CacheWizardObject(VtoDynamicWizard wiz, VdbIDLSession session,
                           VboDBServer server, EMClient networkObj,
                           String clientId)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.dbCache.CacheWizard", wiz, session,  server, networkObj, clientId);
  }

  public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0300");
  }

  public int getNumPages()
  {
    return NUM_PAGES;
  }

  public VtoWizardPage getPageAt(int index)
  {
      // The backend object is created lazily on the first page request, and every page shares that
      // one object.
      if (m_obj == null)
        m_obj = initVboObject();

    switch(index)
    {
      // adding pages
      case 0: // welcome
        return new CacheWizardWelcomePage((CacheWizard)m_obj, this);

      case 1: // cache group
        {
            String[] params = { getSession().getService() };
            String pageTitle = DbCacheMisc.getMessage("0305" , params);
            return new CacheWizardSelectGroupPage(pageTitle, (CacheWizard)m_obj, this, getGroup());
        }

      case 2: // owner credentials
        return new CacheWizardOwnerCredentialsPage( (CacheWizard)m_obj, this );

      case 3: // target databases
        return new CacheWizardSelectDbPage(( CacheWizard)m_obj, this, getClientComponent());

      case REFRESH_SCHEDULE_PAGE:
        return new CacheWizardRefreshSchedulePage((CacheWizard)m_obj, this);

      case JOB_PAGE:
        return new CacheWizardJobPage((CacheWizard)m_obj, this);

      default:
        // An index outside 0 to 5 gives no page.
        return null;
    }
  }

  public Date getRefreshScheduleDate()
  {
    // The first read fixes the date to the current time. Later reads return that same date, so the
    // summary and the job parameters agree.
    if( m_refreshScheduleDate == null )
    {
      m_refreshScheduleDate = new Date();
    }
    return m_refreshScheduleDate;
  }

  public int getRefreshScheduleInterval()
  {
    return m_refreshScheduleInterval;
  }

  public String getRefreshScheduleUnit()
  {
    return m_refreshScheduleUnit;
  }

  /*
   *  This method formats the data of the wizard into a human readable string for use in the
   *   Summary Dialog and as the job description parameter
   */
  private String getSummary()
  {
      // This text appears in the confirmation dialog and is also sent as the first TCL parameter.
      // If the backend object throws partway, the summary built up to that point is returned.
      String summary = DbCacheMisc.getMessage("0342");
      String tab = "\t";

      // -- cache group
      String group = DbCacheMisc.getMessage("0343", new Object[] {getGroup()});
      summary += group;

      // -- mart service/sid
      String service = DbCacheMisc.getMessage("0344", new Object[]{getSession().getService() });
      summary += service;

      //-- targets
      try
      {
          String targets = DbCacheMisc.getMessage("0345");

          summary += targets;

          String[] rgTargets = m_obj.getTargets();
          if( rgTargets != null && rgTargets.length > 0 )
          {
            for( int j=0; j < rgTargets.length; j++ )
            {
              // Each target goes on its own tab-indented line.
              targets = tab + rgTargets[j] + "\n";
              summary += targets;
            }
          }

          // -- refresh schedule
          if( isRefreshScheduled() == true )
          {
            Date date = getRefreshScheduleDate();
            String dateStr = CacheWizardRefreshSchedulePage.START_AT_DATEFORMAT.format(date);
            String refresh = DbCacheMisc.getMessage("0346", new Object[]{ new Integer(getRefreshScheduleInterval()),
                                                                      getRefreshScheduleUnit(),
                                                                       dateStr } );
            summary += refresh;
          }
          else
          {
            summary += DbCacheMisc.getMessage("0347");
          }

          // -- jobName
          summary += DbCacheMisc.getMessage("0348", new Object[]{ m_obj.getJobName()});

          // -- when to run
          String when = "";
          if( getScheduleLater() )
          {
            when = DbCacheMisc.getMessage("0349", new Object[]{ getScheduleTime(), getScheduleDate() } );
          }
          else
          {
            when = DbCacheMisc.getMessage("0350");
          }
          summary += when;

      }
      catch(VboInsufficientInitException e)
      {
          VxxtTRACE.out(new StringBuffer("Exception: CacheWizardObject.getSummary: ").append(e.getMessage()).toString());
          e.printStackTrace();
      }
   return summary;
  }


  /*
   * This method returns the refresh unit chosen by the user as a TCL compatible string
   *  for the TCL Refresh Unit parameter
   */
  private String getTclRefreshIntervalUnitStr()
  {
      if( m_refreshScheduleUnitNum >=0 && m_refreshScheduleUnitNum < s_tclIntervalUnitStrings.length )
      {
          return s_tclIntervalUnitStrings[m_refreshScheduleUnitNum];
      }
      else
      {
          // An index outside the array falls back to minutes, so the script always receives a
          // valid unit.
          return s_tclIntervalUnitStrings[1]; // default to minutes
      }

  }

  /**
   * Constructs the corresponding Vbo object
   * based on the data present in the WizardObject.
   */
  protected VboDBJobObject initVboObject()
  {
    VboDBJobObject obj = ( VboDBJobObject) (CacheWizardHelper.narrow( getBackendObj() ) );
    return obj;
  }

  public boolean isRefreshScheduled()
  {
    return m_isRefreshScheduled;
  }

  public boolean preUpdateDataSource(boolean finishSelected)
  {
  BufferedFrame parentFrame = getWizard().getParentFrame();


  // bring up confirmation dialog
    VtonSummaryDialog confirmDlg = new VtonSummaryDialog(
          parentFrame,                                // Wizard Frame
          DbCacheMisc.getMessage("0340"),             // modal dialog title
          getSummary(),                               // summary of all the data
          DbCacheMisc.getMessage("0341"),             // modal dialog header
          "CacheWizardSummaryDialog");

  // set the help book before showing the dialog
  confirmDlg.setHelpBook("master");
    // The OK state is read right after show returns.
    confirmDlg.show();

  if (confirmDlg.isOKPressed())
  {
    // hide the wizard dialog
    Component wizDlg = getWizard().getWizDialog();
    if (wizDlg != null)
    {
        wizDlg.setVisible(false);
    }

    return true;
  }
  else
  {
    return false;
  }
  }

  public void setRefreshScheduleDate(Date refreshScheduleDate)
  {
    m_refreshScheduleDate = refreshScheduleDate;
  }

  public void setRefreshScheduleInterval(int refreshScheduleInterval)
  {
    m_refreshScheduleInterval = refreshScheduleInterval;
  }

  public void setRefreshScheduleUnit(String refreshScheduleUnit, int refreshScheduleUnitNum)
  {
    // Taking both values together keeps the displayed unit and the TCL unit index consistent.
    m_refreshScheduleUnit = refreshScheduleUnit;
    m_refreshScheduleUnitNum = refreshScheduleUnitNum;
  }

  public void setRefreshScheduled(boolean isRefreshScheduled)
  {
    m_isRefreshScheduled = isRefreshScheduled;
  }

  /**
   * This method is responsible for:
   *   1. determining if the database(s) selected by the user are acceptable for moving on, and
   *   2. keeping the sessions created via modal connect for later use
   * @param rgStrTargetSids
   *    a list of target sids
   * @param keepSessions
   *    ref to Vector passed in by the calling method, filled in with the opened sessions
   *  @return boolean
   *     true if validation fails and we should not advance, false otherwise
   */
  protected boolean shouldCancelDatabasesPageValidation(String[] rgStrTargetSids,  Vector keepSessions)
  {
      boolean bRet = false;
      // A null list passes validation without opening any sessions.
      if ((rgStrTargetSids != null))
      {
          // -- target databases must be version 9.0.1 or above
          String strTargetMinVersion = "9.0.1";

          VtaDbSessionManager dbSessionMgr = (VtaDbSessionManager) ClientRuntime.getDefault().getResource(
              "DB_SESSION_MGR_RSC");
          for (int i = 0; i < rgStrTargetSids.length; i++)
          {
              VdbIDLSession targetSession;

              // This opens a session for each target. The first target that fails stops the loop
              // and blocks advancing.
              targetSession = dbSessionMgr.getTargetSessionModalConnect(rgStrTargetSids[i]);
              if( targetSession == null )
              {
                  // -- no session could be opened for this target
                  bRet = true;
                  break;
              }
              else
              {
                  try
                  {
                       // Any target older than 9.0.1 stops the loop after an error is reported.
                       if (targetSession.compareDatabaseProductVersionTo(strTargetMinVersion) < 0 )
                      {
                          String errMsg = DbCacheMisc.getMessage("0322",new Object[] {rgStrTargetSids[i]});
                          DbCacheUtil.reportError(errMsg);
                          bRet = true;
                          break;
                      }
                  }
                  catch (VdbLostConnectionException e)
                  {
                      VxxtTRACE.out(e.getMessage());

                      String strErrMessage = DbCacheMisc.getMessage("0323", new Object[]{rgStrTargetSids[i]});
                      DbCacheUtil.reportError(strErrMessage);
                      bRet = true;
                      break;
                  }
                  catch (VdbSQLException e)
                  {
                      VxxtTRACE.out(e.getMessage());

                      String strErrMessage = DbCacheMisc.getMessage("0323", new Object[]{rgStrTargetSids[i]});
                      DbCacheUtil.reportError(strErrMessage);
                      bRet = true;
                      break;
                  }

                  // Only a session that passed the version check is kept. When the loop breaks,
                  // sessions kept for earlier targets remain in keepSessions.
                  keepSessions.addElement(targetSession); // Keep the session so that we can use them again
              }
          }
      }
      return bRet;  // return true if validation fails and we should not advance
  }


  /** This method will take data obtained from the user in the wizard and submit a job
   */
  private boolean submitCacheJob()
  {
      boolean bRet = false;
      // The error text is cleared so that a message from an earlier failed submit is not shown
      // again.
      m_jobErrorMsg = "";
      JobManager jobMgr = (JobManager) ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");
      Job job = null;
      Target targets[] = null;

      String group = getGroup();

      String space = " ";

      try
      {
          // -- create job
          job = jobMgr.createNewJob();

           // -- name
           job.setName( m_obj.getJobName() );

           // -- description
           job.setDescription( m_obj.getJobDescription() );

          //--  schedule
          String schedToken = getScheduleToken();
          EMSchedule sched;
          // A null or empty token schedules the job to run immediately.
          if (schedToken != null && schedToken.length() != 0)
          {
              sched = new EMSchedule(schedToken);
          }
          else
          {
              sched = new EMSchedule(new ImmediateScheduleDetails());
          }

          job.setSchedule(sched);

          // -- commit mode on by default
          job.setCommitMode(true);

          // -- target type
          String targetTypeEnum = "oracle_sysman_database";
          job.setTargetType(targetTypeEnum);

          // -- dependency
          job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));

          // -- targets
          targets = new Target[1];
          // The job's only target is the mart database, named by the session's service.
          targets[0] = new Target(getSession().getService(), targetTypeEnum);
          job.setTargets(targets);

          // -- task
          Task tasks[] = new Task[1];
          RunTCL task = new RunTCL();
          String script = CacheTcl.getTclScript();
          task.setTCLScript(script);

          // -- task parameters
          /* The order of these parameters must match the TCL script. */

          // Cache Monitor TCL parameters:
          // - strCacheSetupDescription
          String parameters = quoteParam( this.getSummary() ) + space;

          //- groupName
          parameters += quoteParam(group) + space;

          // - owner
          parameters += quoteParam(getGroupOwner()) + space;

          // - ownerPassword
          parameters += quoteParam(getGroupOwnerPassword()) + space;

          // Cache Monitor/Connection TCL Parameters
          // -- username password role
          parameters += quoteParam(getSession().getUsername()) + space;
          parameters += quoteParam(getSession().getPassword()) + space;
          parameters += quoteParam(getSession().getRole()) + space;

          // Refresh Schedule Parameters
          String startDate, interval, unit;
          // When no refresh is scheduled, the literal string "NULL" is passed for all three
          // values, so the parameter count stays the same.
          if( isRefreshScheduled() == true )
          {
            startDate = s_tclDateFormat.format(getRefreshScheduleDate()); // Get the date the use selected, convert to string
            interval  = Integer.toString(getRefreshScheduleInterval());
            unit  = getTclRefreshIntervalUnitStr();
          }
          else
          {
            // -- if there is no refresh schedule, pass in "NULL" values
            startDate = "NULL";
            interval  = "NULL";
            unit      = "NULL";
          }
          // -- StartDate
          parameters += quoteParam(startDate) + space;

          // -- Interval
          parameters += quoteParam(interval) + space;

          // -- Unit (one of s_tclIntervalUnitStrings)
          parameters += quoteParam(unit) + space;


          // -- modify the connect descriptor to have no spaces so that if it has to be split on tcl side it can be done so easily
          String strippedConnStr = stripSpaces(getSession().getConnectDescriptor());
          // No trailing space is added here. Each target entry below starts with its own leading
          // space.
          parameters += quoteParam(strippedConnStr);


          // - each Target database connection string
          //      username password role dburl
          for( int i=0; i < m_targetSessions.size(); i++ )
          {
              VdbIDLSession session = (VdbIDLSession) m_targetSessions.elementAt(i);

              // Each target adds four quoted values: username, password, role and connect
              // descriptor without spaces.
              parameters += space + quoteParam(session.getUsername()) + space;
              parameters += quoteParam(session.getPassword()) + space;
              parameters += quoteParam(session.getRole()) + space;
              strippedConnStr = stripSpaces(session.getConnectDescriptor());
              parameters += quoteParam(strippedConnStr);
          }

          // The parameters are space-separated quoted values in this order: summary, group, owner,
          // owner password, user, password, role, start date, interval, unit, mart connect
          // descriptor, then four values per target.
          task.setParameters(parameters);
          task.setShowScript(false);
          tasks[0] = task;
          job.setTasks(tasks);

      // -- submit job
          job.commit();
          // This is reached only when every step, including commit, ran without throwing.
          bRet = true;   // had no exceptions, must have succeeded
      }
      catch (Throwable e)
      {
          e.printStackTrace();
          m_jobErrorMsg = e.getMessage();
          // toString is used when there is no message, so the alert never shows an empty error.
          if( m_jobErrorMsg == null )
            m_jobErrorMsg = e.toString();

      }
      finally
      {
          if (job != null)
          {
              // Release runs on both success and failure once the job has been created.
              job.release();
          }
      }
      return bRet;
  }

  /*
   * Submits the cache job and shows an alert with the result
   */
  public void updateDataSource()
  throws VboValidateException, VboInsufficientInitException,
         VboDataSourceUpdateException
  {
    BufferedFrame parentFrame = getWizard().getParentFrame();
    AppAlert alert;
    String strMessage;

    // A submit failure appends m_jobErrorMsg to the alert text.
    if (submitCacheJob())
    {
        alert = new AppAlert(parentFrame, 2,  1);
        strMessage = DbCacheUtil.s_vtoMsgBundle.getMessage("3604", false);
    }
    else
    {
        alert = new AppAlert(parentFrame, 0,  1);
        strMessage = DbCacheUtil.s_vtoMsgBundle.getMessage("3609", false) + "\n"  + m_jobErrorMsg;
    }
    alert.setMessage(strMessage);

    WindowUtils.centerWindow(alert, parentFrame);

    final AppAlert     fAlert = alert;
    // Running the alert later lets updateDataSource return before the alert runs.
    SwingUtilities.invokeLater(
         new Runnable()
         {
    public void run()
    {
      fAlert.runAlert();
    }
         });
  }
}
