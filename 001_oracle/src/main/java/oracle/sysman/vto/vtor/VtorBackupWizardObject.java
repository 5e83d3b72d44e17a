/*
 * Runs a sixteen-page database backup wizard on top of a backend backup object, `obj`. The
 * constructors take `obj` from the base class's backend object. If a constructor leaves it null,
 * `getPageAt` or `setTargetType` fills it in later. Each page gets `obj` and this wizard object,
 * and records the path through the pages with `saveCurrentPageIndex`, `getPreviousPageIndex` and
 * `removePreviousPageIndex`. The strategy, object-selection and archive-selection types are cached
 * here after their first read or write. On finish, `preUpdateDataSource` checks for clashing jobs,
 * shows the summary and may cancel older predefined-strategy jobs before hiding the dialog;
 * `updateDataSource` then creates or saves the backup jobs before the base class updates its data
 * source.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardObject extends VtoDBWizardObject {
  /**
   * `m_msgBundle` supplies this wizard's titles and alert texts. `vboMsgBundle` supplies only the
   * job-name prefix (key 1514) used to recognise predefined-strategy jobs.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private static MessageBundle vboMsgBundle = new MessageBundle("Vbor");

  //Page ID List
  private Vector m_IDList = null;
  public String m_backupOpType = "";

  private VdbIDLSession m_session = null;
  private VboDBServer m_server = null;
  /**
   * Shared by every page and helper here. The casts to `VboDBObject`, `VborBackupConfig`,
   * `VboDBJobObject` and `VborCreateJobObject` all depend on this narrowed object implementing
   * those types.
   */
  private VborBackupObject obj;
  private EMClient m_client;
  private JobNotificationListener m_jobListener = null;
  /**
   * Set in `CreateAndSubmitJob` when a retention-policy job is submitted, and removed from
   * `m_client` in `finalize`.
   */
  private JobNotificationListener m_configureListener = null;

  /**
   * Non-null only with the constructor that takes attributes. `isLaunchedFromConsole` tests
   * exactly this, and `CreateAndSubmitJob` copies the saved job into it.
   */
  private VtoTaskAttributes m_attributes = null;
  private String[] m_inputData;
  private String m_Script = "";
  /**
   * When true, `setMustFinish` always passes true and `isOverrideConfigPageShown` returns true for
   * 9.0 or later databases.
   */
  private boolean m_readOnly = false;
  private boolean m_fromCreateJob = false;
  private VborRMANConfigProperties m_rmanProperties;
  /**
   * The next three caches start null and are filled by their getters from `obj`, or by their
   * setters. `isOverrideConfigPageShown` reads `m_objectType` and `m_archiveSelType` directly, so
   * they must already be loaded.
   */
  private String m_objectType = null;
  private String m_strategyType = null;
  private String m_archiveSelType = null;

  public VtorBackupWizardObject(VdbIDLSession session, VboDBServer server, EMClient client)
    throws VtoCreationFailureException {
    // The base class creates the backend object from this class name; `narrow` then gives the
    // typed view held in `obj`.
    super("oracle.sysman.vbo.vbor.VborBackupObject", session, server);
    m_session = session;
    m_server = server;
    m_client = client;
    obj = VborBackupObjectHelper.narrow(getBackendObj());
  }

  // Supports launch from a tablespace or datafile target
  public VtorBackupWizardObject(VdbIDLSession session, VboDBServer server,
                                EMClient clientcomponent, 
                                String targetName, String targetType, int defTypeId)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbor.VborBackupObject", session, server);
    m_session = session;
    m_server = server;
    m_client = clientcomponent;
    obj = VborBackupObjectHelper.narrow(getBackendObj());
    // Must run after `obj` is narrowed, because it sets the object selection and strategy on the
    // backend for a tablespace or datafile launch.
    initObjForType(targetName, targetType, defTypeId);
  }

  public VtorBackupWizardObject(VdbIDLSession session, VboDBServer server,
                                EMClient client, VtoTaskAttributes _attributes,
                                boolean readOnly, BufferedFrame parent)
    throws VtoCreationFailureException {
    // Delegates first so `obj` and `m_client` exist. `m_attributes` must be set before
    // `initObject`, which reads it.
    this(session, server, client);
    m_attributes = _attributes;
    m_readOnly = readOnly;
    initObject(parent);
  }

  /**
   * This constructor and the four after it only call the base class. `obj`, `m_client` and
   * `m_session` stay null until `getPageAt` or `setTargetType` narrows `obj`.
   */
  public VtorBackupWizardObject(String targetType,
                                VxxTargetCredentials credentials,
                                int definitionId, VboDBServer server)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbor.VborBackupObject", targetType, credentials,
          definitionId, server);
  }

  public VtorBackupWizardObject(VtoWizardObject vob, String definitionType,
                                VdbIDLSession session, int definitionId,
                                VboDBServer server)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbor.VborBackupObject", definitionType, session,
          definitionId, server);
  }

  public VtorBackupWizardObject(VtoWizardObject vob, VdbIDLSession session,
                                VboDBServer server)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbor.VborBackupObject", vob, session, server);
  }

  public VtorBackupWizardObject(VtoWizardObject vob,
                                VxxTargetCredentials credentials,
                                VboDBServer server)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbor.VborBackupObject", vob, credentials,
          server);
  }

  public VtorBackupWizardObject(VxxTargetCredentials credentials,
                                VboDBServer server)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbor.VborBackupObject", credentials, server);
  }

  /* Create and submit jobs if required. For a predefined strategy on a 9.0
     or later database with obsolete deletion set, it first submits a job
     that configures the retention policy. Then it creates a job to run the
     actual backup strategy, or saves it for the console.
  */
  private void CreateAndSubmitJob() {
    VtoJobObject jobObj = null;
    try {
      // The retention-policy job is built only when the database version compares at or above
      // "9.0".
      if (((VboDBObject)obj).compareDBVersionTo("9.0") >= 0) {
        if (getBackupStrategyType().equals("predefined")) {
          boolean delObs = obj.getDeleteObsolete();
          //Generate TCL input file for configuring redundancy period
          if (delObs == true) {
            // For example, a predefined redundancy of 2 produces the script "configure retention
            // policy to redundancy 2;\n".
            StringBuffer configure = 
              new StringBuffer("configure retention policy to redundancy ");
            configure.append(obj.getPredefinedRedundancy()).append(";\n");
            String str=configure.toString();
            LWTextArea textarea = new LWTextArea();
            // The listener is registered before the run-TCL job is submitted, and kept in a field
            // so `finalize` can unregister it.
            m_configureListener = new VtorJobNotificationListener(textarea);
            m_client.addNotificationListener(m_configureListener);
            ((VborBackupConfig)obj).generateTclAndInputFiles(str);
            new VtorRunTCLJobObject(obj, m_client).CreateAndSubmitJob();
          }   
        }
      }
    }
    catch (VdbLostConnectionException vdlce) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupObject.CreateAndSubmitJob: "+vdlce.reason);
      VxxtTRACE.stackTrace(vdlce);
    }
    catch (VdbSQLException vdse) {
      VxxtTRACE.out("VdbSQLException: VtorBackupObject.CreateAndSubmitJob: "+vdse.reason);
      VxxtTRACE.stackTrace(vdse);
    }
    catch (VboInsufficientInitException vbie) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupObject.CreateAndSubmitJob: "+vbie.getMessage());
      VxxtTRACE.stackTrace(vbie);
    }
    // Outside the console, the job is submitted at once under a wait cursor. From the console, it
    // is only saved and handed back through `m_attributes`.
    if (!isLaunchedFromConsole()) {
      BufferedFrame parentFrame = getWizard().getParentFrame();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);
      LWTextArea textArea = new LWTextArea();
      // This listener is local and is not stored, so `finalize` does not remove it.
      VtorJobNotificationListener jobListener = new VtorJobNotificationListener(textArea);
      m_client.addNotificationListener(jobListener);
      jobObj = new VtorCreateJobObject(obj, m_client, new VtorBackupWizardTask());
      jobObj.setTargetType(getTargetType());
      jobObj.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()), true);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
    }
    else {
      jobObj = new VtorCreateJobObject(obj, m_client, new VtorBackupWizardTask());
      // The saved attributes, script, input data and parameters are copied into the existing
      // `m_attributes`, so a caller holding that same object sees them.
      VtoTaskAttributes attributes = ((VtorCreateJobObject)jobObj).saveJobForConsole();
      m_attributes.setAttributes(attributes.getAttributes());
      m_attributes.setScript(attributes.getScript());
      m_attributes.setInputFileData(attributes.getInputFileData());
      m_attributes.setParameters(attributes.getParameters());
    }
  }

  public boolean arePagesResizable() {
    return true;
  }

  /**
   * Returns false after an alert when an active job has the same job name as this one on any
   * target whose name and type both match, and its status is not 14. It returns true when no such
   * job exists or a lookup fails.
   */
  private boolean checkForActiveJobs() {
    try {
      JobManager manager = getClientComponent().getJobManager();
      String[] targetNames = ((VboDBJobObject)obj).getTargets();
      String[] targetTypes = ((VboDBJobObject)obj).getTargetTypes();
      for (int t = 0; t < targetNames.length; t++) {
        // A fresh active-jobs enumeration is fetched for each target; two targets mean two
        // fetches.
        ActiveJobsResultEnumeration result = manager.getActiveJobs();
        while (result.hasMoreElements()) {
          ActiveJobInfo job = result.nextElement();
          if (targetNames[t].equals(job.getID().getTarget().name) &&
              targetTypes[t].equals(job.getID().getTarget().type)) {
            if ((job.getJobName()).equals(((VboDBJobObject)obj).getJobName())){
              // jobs with status 14 are ignored
              if (job.getStatus() != 14) {
                AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                alert.setMessage(m_msgBundle.getMessage("5063",false));
                alert.runAlert();
                return false;
              }
            }
          }
        }
        result.release();
      }
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException in checkForActiveJobs(): "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    catch (InitException exc2) {
      VxxtTRACE.out("InitException in checkForActiveJobs(): "+exc2.getMessage());
      VxxtTRACE.stackTrace(exc2);
    }
    catch (AuthorizationException exc3) {
      VxxtTRACE.out("AuthorizationException in checkForActiveJobs(): "+exc3.getMessage());
      VxxtTRACE.stackTrace(exc3);
    }
    catch (InternalException exc4) {
      VxxtTRACE.out("InternalException in checkForActiveJobs(): "+exc4.getMessage());
      VxxtTRACE.stackTrace(exc4);
    }
    return true;
  }

  /**
   * Returns the names of targets that have an active job, not of status 14, whose name starts with
   * the predefined-strategy prefix. The result is empty for a custom strategy, a missing job
   * manager or a failure.
   */
  private String[] checkForExistingPredefStrategy() { 
    String[] retVal = new String[0];
    String type, jobName;
    JobManager manager;
    Vector targetList;
    try {
      type = getBackupStrategyType();
      targetList = new Vector();
      if (type.equals("custom"))
        return retVal;
      manager = getClientComponent().getJobManager();
      if (manager == null)
        return retVal;
      ActiveJobsResultEnumeration result = manager.getActiveJobs();
      String[] targetNames = ((VboDBJobObject)obj).getTargets();
      for (int t = 0; t < targetNames.length; t++) {
        while (result.hasMoreElements()) {
          ActiveJobInfo job = result.nextElement();
          jobName = job.getJobName();
          // Only the target name is compared here, not the target type as in `checkForActiveJobs`.
          if (targetNames[t].equals(job.getID().getTarget().name) && 
            jobName.startsWith(vboMsgBundle.getMessage("1514",false))) {
            if (job.getStatus() != 14) {
              targetList.addElement(targetNames[t]);
            }
          }
        }
      }
      // A target is added once per matching job, so it can appear more than once in the result.
      retVal = new String[targetList.size()];
      targetList.copyInto(retVal);
      return retVal;
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    catch (InitException exc2) {
      VxxtTRACE.out("InitException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+exc2.getMessage());
      VxxtTRACE.stackTrace(exc2);
    }
    catch (AuthorizationException exc3) {
      VxxtTRACE.out("AuthorizationException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+exc3.getMessage());
      VxxtTRACE.stackTrace(exc3);
    }
    catch (InternalException exc4) {
      VxxtTRACE.out("InternalException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+exc4.getMessage());
      VxxtTRACE.stackTrace(exc4);
    }
    return retVal;
  }

  /**
   * Returns false after an alert when the job library holds a job with the same name as this one;
   * otherwise, or on failure, it returns true.
   */
  private boolean checkForLibraryJobs() {
    try {
      JobManager manager = getClientComponent().getJobManager();
      LibraryResultEnumeration result = manager.getJobLibrary();
      while (result.hasMoreElements()) {
        if ((result.nextElement().getName()).equals(((VboDBJobObject)obj).getJobName())) {
          AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
          alert.setMessage(m_msgBundle.getMessage("5064",false));
          alert.runAlert();
          return false;
        }
      }
      result.release();
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException in checkForLibraryJobs(): "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    catch (InitException exc2) {
      VxxtTRACE.out("InitException in checkForLibraryJobs(): "+exc2.getMessage());
      VxxtTRACE.stackTrace(exc2);
    }
    catch (AuthorizationException exc3) {
      VxxtTRACE.out("AuthorizationException in checkForLibraryJobs(): "+exc3.getMessage());
      VxxtTRACE.stackTrace(exc3);
    }
    catch (InternalException exc4) {
      VxxtTRACE.out("InternalException in checkForLibraryJobs(): "+exc4.getMessage());
      VxxtTRACE.stackTrace(exc4);
    }
    return true;
  }

  /**
   * Unregisters the listeners kept in fields so `m_client` no longer holds them.
   */
  protected void finalize() throws Throwable {
    if (m_jobListener != null)
      m_client.removeNotificationListener(m_jobListener);
    if (m_configureListener != null) {
      m_client.removeNotificationListener(m_configureListener);
    }
    super.finalize();
  }

  /**
   * Lazily loads and caches the archive-selection type. If the backend read fails and nothing was
   * cached, it returns null.
   */
  public String getArchiveSelType() {
    try {
      if (m_archiveSelType == null)
        m_archiveSelType = obj.getArchiveSelType();
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getArchiveSelType: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    return m_archiveSelType;
  }

  /**
   * Lazily loads and caches the strategy type; the values compared elsewhere are "predefined" and
   * "custom". It returns null if the first read fails.
   */
  public String getBackupStrategyType() {
    try {
      if (m_strategyType == null)
        m_strategyType = obj.getBackupStrategyType();
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getBackupStrategyType: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    return m_strategyType;
  }

  /**
   * Null when the object was built by one of the constructors that take no client.
   */
  public EMClient getClientComponent() {
    return m_client;
  }

  public String getDisplayName() {
    return m_msgBundle.getMessage("4030", false);
  }

  public String[] getHelpBookNTopic() {
    // Element 0 is the help book and element 1 the topic.
    String[] strArr = new String[2];
    strArr[0] = "master";
    strArr[1] = "VtosTableWizard";
    return strArr;
  }

  public Dimension getMaximumPageSize() {
    return super.getMaximumPageSize();
  }

  public Dimension getMinimumPageSize() {
    // A smallest page of 380 by 350, against a preferred size of 600 by 400.
    return new Dimension(380, 350);
  }

  public int getNumPages() {
    // Must match the cases 0 to 15 in `getPageAt`.
    return 16;
  }

  public String getObjectSelectionType() {
    try {
      if (m_objectType == null)
        m_objectType = ((VborCreateJobObject)obj).getObjectSelectionType();
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getObjectSelectionType: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    return m_objectType;
  }

  /**
   * Builds a new page instance on each call, all sharing `obj` and this object. Any index outside
   * 0 to 15 returns null.
   */
  public VtoWizardPage getPageAt(int pageIndex) {
    if (obj == null) {
      obj = VborBackupObjectHelper.narrow(getBackendObj());
    }
    switch (pageIndex) {
      case 0:
        return new VtorBackupWizardIntroPage(obj, this);
      case 1:
        return new VtorBackupWizardStrategyChoice(obj, this);
      case 2:
        return new VtorBackupWizardObjectChoice(obj, this);
      case 3:
        return new VtorBackupWizardTablespacePage(obj, this);
      case 4:
        return new VtorBackupWizardDatafilePage(obj, this);
      case 5:
        return new VtorBackupWizardArchiveChoice(obj, this);
      case 6:
        return new VtorBackupWizardArchiveDeletion(obj, this);
      case 7:
        return new VtorBackupWizardOptionsPage(obj, this);
      case 8:
        return new VtorBackupWizardFrequencyPage(obj, this);
      case 9:
        return new VtorBackupWizardDurationPage(obj, this);
      case 10:
        return new VtorBackupWizardLocationPage(obj, this);
      case 11:
        return new VtorBackupWizardConfigPage(obj, this);
      case 12:
        return new VtorBackupWizardOverrideConfigPage(obj, this);
      case 13:
        return new VtorBackupWizardSchedulePage(obj, this,
        getTargetType().equals("oracle_sysman_database"));
      case 14:
        return new VtorBackupWizardMultiDBPage(obj, this);
      case 15:
        return new VtorBackupWizardSaveSubmitPage(obj, this);
      default:
        return null;
    }
  }

  public Dimension getPreferredPageSize() {
    return new Dimension(600, 400);
  }

  /**
   * Peeks at the top of the stack. For example, after saving 0, 1 and 5 it returns 5, and
   * `removePreviousPageIndex` then leaves 0 and 1.
   */
  public int getPreviousPageIndex() {
    int s = m_IDList.size();
    return ((Integer)m_IDList.elementAt(s - 1)).intValue();
  }

  public VborRMANConfigProperties getRMANConfigProperties() {
    try {
      if (m_rmanProperties == null)
        m_rmanProperties = ((VborCreateJobObject)obj).getRMANConfigProperties();
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getRMANConfigProperties: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    return m_rmanProperties;
  }

  public VboDBServer getServer() {
    return m_server;
  }

  public VdbIDLSession getSession() {
    return m_session;
  }

  /**
   * Restores the default cursor, which `CreateAndSubmitJob` set to wait, and hides the dialog.
   * Nothing happens if there is no dialog.
   */
  void hideWizardOnFinish() {
    Component wizDialog = getWizard().getWizDialog();
    BufferedFrame parentFrame = getWizard().getParentFrame();

    if (wizDialog != null) {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
      wizDialog.setVisible(false);
    }
    return;

  }

  /**
   * Presets a tablespace (type 14) or datafile (type 2) backup with a custom strategy. It does
   * this only for an archivelog database that is open or mounted; other databases are left
   * untouched.
   */
  public void initObjForType(String targetName, String targetType, int defTypeID) {
    try {
      if (!isDatabaseArchivelog()) {
        return;
      }
      if (!isDatabaseOpen() && !isDatabaseMounted()) {
        return;
      }

      // definition type 14: tablespace
      if (defTypeID == 14) {
        setObjectSelectionType("tablespaces");
        setBackupStrategyType("custom");

        // The launching target is preselected only when its type is the plain element type and not
        // that element's container type.
        if (!targetType.equals(VxxTypes.getContainerType("oracle_sysman_tablespace")) &&
          targetType.equals("oracle_sysman_tablespace")) {
          String[] tablespaceNames = new String[1];
          tablespaceNames[0] = targetName;
          ((VborCreateJobObject)obj).setSelectedTablespaces(tablespaceNames);
        }
      }

      // definition type 2: datafile
      if (defTypeID == 2) {
        setObjectSelectionType("datafiles");
        setBackupStrategyType("custom");

        if (!targetType.equals(VxxTypes.getContainerType("oracle_sysman_datafile")) &&
          targetType.equals("oracle_sysman_datafile")) {
          String[] datafileNames = new String[1];
          datafileNames[0] = targetName;
          ((VborCreateJobObject)obj).setSelectedDatafiles(datafileNames);
        }
      }

    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.initObject: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
  }

  /**
   * Restores a saved job's settings when attributes are present; otherwise it marks the wizard as
   * creating a new job. It then warns about invalid tablespaces and datafiles.
   */
  private void initObject(BufferedFrame parentFrame) {
    String[] index;
    try {
      if (m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0) {
        ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
        m_fromCreateJob = false;
      }
      else
        m_fromCreateJob = true;
      // `validateTablespaces` and `validateDatafiles` return the invalid names; an empty array
      // means no alert.
      index = obj.validateTablespaces();
      if (index.length > 0) {
        String msg = m_msgBundle.getMessage("5029",false);
        // The names are appended one per line to the message text; for example, two names give the
        // text followed by "A\nB\n".
        for (int i=0; i < index.length;i++)
          msg += index[i] + "\n";
        Object objAlert = null;
        AppAlert alert = new AppAlert(parentFrame, 0, 1);
        alert.setMessage(msg);
        alert.runAlert();
      }
      index = obj.validateDatafiles();
      if (index.length > 0) {
        String msg = m_msgBundle.getMessage("5028",false);
        for (int i=0; i < index.length;i++)
          msg += index[i] + "\n";
        Object objAlert = null;
        AppAlert alert = new AppAlert(parentFrame, 0, 1);
        alert.setMessage(msg);
        alert.runAlert();
      }
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.initObject: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
  }

  public boolean isDatabaseArchivelog() {
    // The five state checks below delegate to the `VborBackupConfig` view of `obj`.
    return ((VborBackupConfig)obj).isDatabaseArchivelog();
  }

  public boolean isDatabaseClosed() {
    return ((VborBackupConfig)obj).isDatabaseClosed();
  }

  public boolean isDatabaseMounted() {
    return ((VborBackupConfig)obj).isDatabaseMounted();
  }

  public boolean isDatabaseNoMount() {
    return ((VborBackupConfig)obj).isDatabaseNoMount();
  }

  public boolean isDatabaseOpen() {
    return ((VborBackupConfig)obj).isDatabaseOpen();
  }

  /**
   * Only the constructor that takes task attributes sets `m_attributes`, so only it makes this
   * return true.
   */
  public boolean isLaunchedFromConsole() {
    if (m_attributes == null)
      return false;
    else
      return true;
  }

  boolean isMultipleDBSupported() {
    return getTargetType().equals("oracle_sysman_database");
  }

  /**
   * The checks run in order: below 9.0 gives false, read-only gives true, then the retention,
   * optimisation and exclusion rules below decide. Failures in the version lookup fall through to
   * those later rules.
   */
  public boolean isOverrideConfigPageShown() {
    try {
      if (((VboDBObject)obj).compareDBVersionTo("9.0")  < 0) {
        return false;
      }
      if (m_readOnly == true) {
        return true;
      }
    }
    catch (VdbLostConnectionException vdlce) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardArchiveChoice.isOverrideConfigPageShown: "+vdlce.reason);
      VxxtTRACE.stackTrace(vdlce);
    }
    catch (VdbSQLException vdse) {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardArchiveChoice.isOverrideConfigPageShown: "+vdse.reason);
      VxxtTRACE.stackTrace(vdse);
    }

    // Called for its side effect of loading `m_rmanProperties`, which is then read directly.
    getRMANConfigProperties();
    try {
      // For example, a retention policy text without "NONE", an incremental level of -1 and a
      // selection of "database" gives true.
      if ((m_rmanProperties.retentionPolicy.indexOf("NONE") == -1) &&
          (obj.getIncrementalLevel() == -1) &&
          !getObjectSelectionType().equals("archivelogs")) {
        return true;
      }
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.isOverrideConfigPageShown: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }

    // Backup optimisation counts when a whole database or archive logs are backed up, or when
    // archive selection is anything but "none".
    if (m_rmanProperties.optimizeBackup == true &&
       (m_objectType.equals("database") ||
        m_objectType.equals("archivelogs") ||
        !m_archiveSelType.equals("none")))
      return true;

    if (m_rmanProperties.excludedTablespaces.length() > 0 &&
        m_objectType.equals("database")) {
      return true;
    }
    return false;

  }

  /**
   * Below 9.0 it returns false. Otherwise it returns true when the retention policy text does not
   * contain "NONE".
   */
  public boolean isRetentionPolicySet() {
    try {
      if (((VboDBObject)obj).compareDBVersionTo("9.0")  < 0) {
        return false;
      }
    }
    catch (VdbLostConnectionException vdlce) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardArchiveChoice.isRetentionPolicySet: "+vdlce.reason);
      VxxtTRACE.stackTrace(vdlce);
    }
    catch (VdbSQLException vdse) {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardArchiveChoice.isRetentionPolicySet: "+vdse.reason);
      VxxtTRACE.stackTrace(vdse);
    }

    getRMANConfigProperties();
    if (m_rmanProperties.retentionPolicy.indexOf("NONE") == -1) {
      return true;
    }
    return false;
  }

  public boolean isWizardReadOnly() {
    return m_readOnly;
  }

  public boolean onAllPagesAdded() {
    // Sets the intro page's visibility once all pages exist, then returns false.
    setVisiblePages();
    return false;
  }

  public boolean preUpdateDataSource(boolean boolFromFinish) {
    try {
      // Commit mode 0 runs the active-job check, 1 the library check, and 2 both. Any other mode
      // skips both.
      int mode = ((VboDBJobObject)obj).getCommitMode();
      if ((mode == 0 || mode == 2) && !checkForActiveJobs())
        return false;
      if ((mode == 1 || mode == 2) && !checkForLibraryJobs())
        return false;
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException in preUpdateDataSource(): "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    String[] jobs = checkForExistingPredefStrategy();
    // Never reassigned, so an accepted summary always cancels the existing predefined jobs.
    boolean replaceStrategy = true;

    // With no clashing predefined jobs, only the summary has to be accepted before the wizard
    // hides.
    if (jobs.length == 0) {
      if (!showSummaryDialog()) {
        return false;
      }
      hideWizardOnFinish();
      return true;

    } else {
      BufferedFrame parentFrame = getWizard().getParentFrame();
      // Lists the clashing targets. Continuing needs OK here and then OK in the summary.
      VtorStrategyErrorDialog errorDlg = new VtorStrategyErrorDialog(parentFrame, jobs);
      errorDlg.setModal(true);
      errorDlg.show();
      if (!errorDlg.isOkPressed()) 
        return false; 
    }

    if (!showSummaryDialog()) {
      return false;
    } else {
      if (replaceStrategy) {
        removeExistingPredefStrategy();
      }
      hideWizardOnFinish();
      return true;
    }
  }

  /**
   * Prints the message and the current time to standard output.
   */
  public void profile(String str) {
    System.out.println(str);
    VtaCalendar cal = new VtaCalendar();
    System.out.println("Time is : " + cal.getHours() + ":" + cal.getMinutes() +
                       ":" + cal.getSeconds());
  }

  /**
   * Cancels, one at a time, each active job that `checkForExistingPredefStrategy` would report. It
   * returns true for a custom strategy and false when there is no job manager.
   */
  private boolean removeExistingPredefStrategy() {
    String type, jobName;
    JobManager manager;
    try {
      type = getBackupStrategyType();
      if (type.equals("custom"))
        return true;
      manager = getClientComponent().getJobManager();
      if (manager == null)
        return false;
      ActiveJobsResultEnumeration result = manager.getActiveJobs();
      String[] targetNames = ((VboDBJobObject)obj).getTargets();
      for (int t = 0; t < targetNames.length; t++) {
        while (result.hasMoreElements()) {
          ActiveJobInfo job = result.nextElement();
          jobName = job.getJobName();
          if (targetNames[t].equals(job.getID().getTarget().name) &&
            jobName.startsWith(vboMsgBundle.getMessage("1514",false))) {
            if (job.getStatus() != 14) {
              InstanceID[] mhids = new InstanceID[1];
              mhids[0] = job.getID();
              manager.cancelActiveJobs(mhids);
            }
          }
        }
      }
      return true;
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.removeExistingPredefStrategy: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    catch (InitException exc2) {
      VxxtTRACE.out("InitException: VtorBackupWizardObject.removeExistingPredefStrategy: "+exc2.getMessage());
      VxxtTRACE.stackTrace(exc2);
    }
    catch (AuthorizationException exc3) {
      VxxtTRACE.out("AuthorizationException: VtorBackupWizardObject.removeExistingPredefStrategy: "+exc3.getMessage());
      VxxtTRACE.stackTrace(exc3);
    }
    catch (InternalException exc4) {
      VxxtTRACE.out("InternalException: VtorBackupWizardObject.removeExistingPredefStrategy: "+exc4.getMessage());
      VxxtTRACE.stackTrace(exc4);
    }
    return true;
  }

  /**
   * Pops the top index pushed by `saveCurrentPageIndex`.
   */
  public void removePreviousPageIndex() {
    int s = m_IDList.size();
    m_IDList.removeElementAt(s - 1);
  }

  /**
   * Pushes an index; the first call creates the list.
   */
  public void saveCurrentPageIndex(int idx) {
    Integer IDNum = new Integer(idx);
    if (m_IDList == null)
      m_IDList = new Vector();
    m_IDList.addElement(IDNum);
  }

  public void setArchiveSelType(String archSelType) {
    try {
      // The backend is written first, but the cache below is updated even when that write fails;
      // the next two setters work the same way.
      obj.setArchiveSelType(archSelType);
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setArchiveSelType: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    m_archiveSelType = archSelType;
  }

  public void setBackupStrategyType(String backupStrategyType) {
    try {
        obj.setBackupStrategyType(backupStrategyType);
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setBackupStrategyType: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    m_strategyType = backupStrategyType;
  }

  public void setMustFinish(boolean option){
    // A read-only wizard always requires finishing, whatever option is passed.
    if (m_readOnly) {
      ((Wizard)getWizard()).setMustFinish(true);
    }
    else {
      ((Wizard)getWizard()).setMustFinish(option);
    }
  }

  public void setObjectSelectionType(String objSelType) {
    try {
      ((VborCreateJobObject)obj).setObjectSelectionType(objSelType);
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setObjectSelectionType: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    m_objectType = objSelType;
  }
  public void setTargetType(String ttype) {
    // After the base class records the type, the backend is given it as a one-element target-type
    // array, narrowing `obj` first if needed.
    super.setTargetType(ttype);
    if (obj == null) {
      obj = VborBackupObjectHelper.narrow(getBackendObj());
    }
    try {
      if (obj != null) {
        String[] targetType = new String[1];
        targetType[0] = ttype;
        ((VboDBJobObject)obj).setTargetTypes(targetType);
      }
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VtonExportWizardObject.init() exception: "+exc1.getMessage());
      exc1.printStackTrace();
    }
  }

  public void setVisiblePages() {
    try {
      // The backend decides whether to show the intro page from the wizard's display name and the
      // session user.
      boolean isIntroPage = ((VboDBJobObject)obj).isShowIntroPage(m_msgBundle.getMessage("4030", false), m_client.getSessionUsername());
      if (isIntroPage) {
        ((BaseWizard)getWizard()).getPageAt(0).setVisible(true);
      }
      else {
        ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
      }
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setVisiblePages: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    // A console launch hides the intro page even if the backend asked to show it.
    if (isLaunchedFromConsole())
      ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
  }

  public boolean showSummaryDialog() {
    try {
      BufferedFrame parentFrame = getWizard().getParentFrame();
      // The title is two messages joined with no separator.
      String title = m_msgBundle.getMessage("4029", false) + m_msgBundle.getMessage("5017", false);
      VtorSummaryDialog sd = new VtorSummaryDialog(parentFrame, obj.getSummaryText(), title);
      sd.setModal(true);
      sd.show();
      // Returns true only when OK was pressed; cancelling or a failure building the summary gives
      // false.
      if (sd.isOkPressed()) {
        return true;
      }
      else
        return false;
    }
    catch (VboInsufficientInitException exc1) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.showSummaryDialog: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    return false;
  }

  public void updateDataSource() throws VboValidateException,
                                        VboInsufficientInitException,
                                        VboDataSourceUpdateException {
    // The jobs are created or saved first. Failures inside `CreateAndSubmitJob` are traced rather
    // than thrown, so the base update still runs.
    CreateAndSubmitJob();
    super.updateDataSource();
  }
}
