package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vd.sqlExplain.SqlExplainFatService;
import oracle.sysman.vd.sqlExplain.SqlExplainFatServiceHandle;
import oracle.sysman.vd.sqlExplain.SqlExplainRemoteServiceStub;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlExplain.SqlExplainSession;
import oracle.sysman.vd.sqlExplain.SqlExplainSessionFactory;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxTargetCredentials;

public class ClientDataMgr implements ClientCallback
{
  // Manages data for and interaction with a client. This includes data for the
  // current context and service session, as well as the status, text and step
  // selection events sent to listeners.

  private LWContainer m_container = null;  // used to center the choose issuer dlg
  private EMClient m_client = null;
  private LaunchContext m_launchCtx = null;
  private String m_sqlText = "";
  private int m_commandType = COMMAND_TYPE_UNKNOWN;
  private long m_address = -1;
  private String m_hashValue = "";
  private int m_childNumber = -1;
  private String m_schema = "";
  private String m_category = "";
  private String m_databaseProduct = "";
  private String m_prettySqlText = null;
  private ClientDataStore m_clientDataStore = null;
  private SqlExplainSessionFactory m_sessionFactory = null;
  private SqlExplainSession m_session = null;
  private SqlExplainReportClient m_reportClient = null;
  private ListenerManager m_sqlListeners  = null;
  private ListenerManager m_selectListeners = null;
  private ListenerManager m_statusListeners = null;

  public static final int COMMAND_TYPE_UNKNOWN = -1;
  public static final int COMMAND_TYPE_INSERT = 2;
  public static final int COMMAND_TYPE_SELECT = 3;
  public static final int COMMAND_TYPE_UPDATE = 6;
  public static final int COMMAND_TYPE_DELETE = 7;
  public static final int COMMAND_TYPE_MERGE_INTO = 189;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

  // public constructors ------------------------------------------------------

  public ClientDataMgr(LWContainer container)
  {
    m_container = container;
  } // constructor

  // private methods ----------------------------------------------------------

  private void acquireServiceSession() throws SystemException
  {
    // Acquires a Service Session Handle to be used to invoke service operations.

    if (m_session != null) {
      // Only one session is opened per manager; later calls reuse it until releaseServiceSession.
      return;  // already have it
    }

    VxxNameValuePair[] params = null;
    VxxTargetCredentials targetCreds = null;

    // Extract needed values from launch context and create a TargetItem.
    String[] credentials = null;
    // The launch context's credentials must be a String array of at least user name, password and
    // service; a shorter or other-typed value fails with reason "1002" before any session is
    // opened.
    if ((m_launchCtx.credentials instanceof String[]) == false
        || ((String[])m_launchCtx.credentials).length < 3) {
          throw new SystemException(1507, -1, "1002");
    }
    credentials = (String[])m_launchCtx.credentials;
    // An empty user name fails with "1003" and an empty password with "1004"; translateError uses
    // these reasons directly as message keys for error 1507.
    if (credentials[0].length() == 0) {
      throw new SystemException(1507, -1, "1003");
    }
    if (credentials[1].length() == 0) {
      throw new SystemException(1507, -1, "1004");
    }
    String roleName;
    // Role name and NLS language are optional trailing entries; without them the role defaults to
    // "NORMAL" and the language to the JVM's default locale string.
    if (credentials.length >= 4) {
      roleName = credentials[3];
    } else {
      roleName = "NORMAL";
    }
    String nlsLang;
    if (credentials.length >= 5) {
      nlsLang = credentials[4];
    } else {
      nlsLang = Locale.getDefault().toString();
    }

    // The same empty array serves as both parameter lists.
    params = new VxxNameValuePair[0];
    VdnTargetItem target_item = new VdnTargetItem("", m_launchCtx.targetType,
      "", m_launchCtx.targetIdentifier, "", params, params);

    String targetUserName = credentials[0];
    String targetPassword = credentials[1];
    String targetService = credentials[2];
    targetCreds =
      new VxxTargetCredentials(targetUserName, targetPassword, targetService, roleName, nlsLang);
    try {
      // If the user cancels the issuer choice, m_session stays null; callers must check it rather
      // than assume a session exists after this returns.
      m_session = m_sessionFactory.openSession(this, target_item, targetCreds);
    } catch (SimpleRecoverableException sre) {
      // This means that the user cancelled at the "choose issuer" stage.  No
      // sense reporting it; just continue on.
    }

  } // acquireServiceSession

  public void addFormattedTextListener(FormattedTextListener ftl)
  {
    // Add a client listener for FormattedTextEvents.

    if (m_sqlListeners == null) {
      m_sqlListeners = new ListenerManager();
    }
    m_sqlListeners.addListener(ftl);

  } // addFormattedTextListener

  public void addStatusListener(StatusListener sl)
  {
    // Add a client listener for StatusEvents.

    if (m_statusListeners == null) {
      m_statusListeners = new ListenerManager();
    }
    m_statusListeners.addListener(sl);

  } // addStatusListener

  public void addStepSelectionListener(StepSelectionListener ssl)
  {
    // Add a client listener for SelectStepEvents.

    if (m_selectListeners == null) {
      m_selectListeners = new ListenerManager();
    }
    m_selectListeners.addListener(ssl);

  } // addStepSelectionListener

  public String chooseOne(String[] choices) throws SimpleRecoverableException
  {
    // Lets the user choose one of the given issuers and returns the selected one.

    if (choices.length > 0) {

      // create dlg and center
      BufferedFrame frame = VtxWindowsUtil.getFrame(m_container);
      SelectIssuerDialog dlg = new SelectIssuerDialog(frame, choices);
      Point containerLoc;
      Dimension containerSize;

      // center dlg on container or parent window
      if (frame != null) {

        // Center the 320x240 dialog over the frame.
        containerLoc = frame.getLocationOnScreen();
        containerSize = frame.getSize();
        // Offsets the frame's screen origin by half the spare space; a 1024x768 frame puts the
        // dialog 352 right and 264 down. A frame smaller than 320x240 gives negative offsets.
        containerLoc.x += (containerSize.width - 320) / 2;
        containerLoc.y += (containerSize.height - 240) / 2;
        dlg.setLocation(containerLoc);

      } else {
        WindowUtils.centerWindow(dlg);
      }

      // A disabled frame is enabled while the dialog is shown and disabled
      // again afterwards.
      boolean disabledFrame = frame != null && frame.isEnabled() == false;
      if (disabledFrame) {
        frame.setEnabled(true);
      }
      dlg.setVisible(true);
      if (disabledFrame) {
        frame.setEnabled(false);
      }
      String chosenIssuer = dlg.getSelectedIssuer();
      // A null selection means the dialog was dismissed; code 1003 lets the session opener treat
      // it as a cancel.
      if (chosenIssuer == null) {
        throw new SimpleRecoverableException(1003,
          "");
      }
      return chosenIssuer;

    } else {
      // An empty issuer list is also reported as recoverable, so no session is opened and no
      // dialog shown.
      throw new SimpleRecoverableException();
    }

  } // chooseOne

  synchronized void cleanup()
  {
    // Releases the service session.

    releaseServiceSession();

  } // cleanup

  void closeDetailDialogs(RowSourceData rsd)
  {
    // Closes any detail dlg opened on this step and on all its descendant steps.

    ClientExtData ced = (ClientExtData)rsd.getExtensionData();
    // Every step's extension data is assumed to be a ClientExtData, as created through
    // ClientExtDataDef.
    BufferedDialog bd = ced.getDetailDlg();
    if (bd != null) {
      bd.dispose();
    }
    Vector children = rsd.getChildren();
    int childrenSize = children.size();
    RowSourceData child;
    // Recurses depth first, so all dialogs in the subtree are disposed.
    for (int i = 0; i < childrenSize; i++) {
      child = (RowSourceData)children.elementAt(i);
      closeDetailDialogs(child);
    }
  } // closeDetailDialogs

  private boolean contactService()
  {
    // Contacts the Service to get a session factory; true if one is available.

    if (m_sessionFactory == null) {
      // Without an EMClient the in-process service is used; otherwise a remote stub keyed by the
      // client's session key.
      if (m_client == null) {
        m_sessionFactory = SqlExplainFatService.getSqlExplainFatService();
      } else {
        try {
          m_sessionFactory = new SqlExplainRemoteServiceStub(m_client.getSessionKey());
        } catch (Exception ignore) {
        }
      }
    }
    return m_sessionFactory != null;
  } // contactService

  private SqlExplainPlanContent explainSql()
    throws SimpleRecoverableException, SystemException
  {
    // Explains the plan using whatever info is known.

    SqlExplainPlanContent plan = null;
    // Dispatch order matters: a hash value takes precedence over schema and category; with
    // neither, the SQL is explained generically.
    if (m_hashValue.length() == 0 && m_schema.length() == 0) {

      // Unprefixed - generic.

      plan = m_session.explainGenericSql(m_sqlText);

    } else if (m_hashValue.length() > 0) {

      // Shared or session cursor--get both address and hash value.

      String address = new Long(m_address).toString();

      // A non-negative child number selects a specific child cursor; the default -1 falls through
      // to session or shared cursor explains.
      if (m_childNumber >= 0) {
        plan = m_session.explainCursorSql(m_sqlText, address, m_hashValue, m_childNumber);
      } else {
        if (m_schema.length() > 0) {
          plan = m_session.explainSessionCursorSql(m_sqlText, m_schema, address, m_hashValue);
        } else {
          plan = m_session.explainSharedSql(m_sqlText, address, m_hashValue);
        }
      }
    } else {

      // Prefixed by schema and category only.

      plan = m_session.explainSpecificSql(m_sqlText, m_schema, m_category);
    }
    return plan;
  } // explainSql

  public synchronized void fetchExplainPlanData()
    throws SimpleRecoverableException, SystemException
  {
    // This method fetches the explain plan data from the service.

    m_clientDataStore = null;
    // The previous plan is discarded first, so a failed fetch leaves no stale plan or text
    // visible.
    m_prettySqlText = "";
    // Only unknown or one of the listed DML or query command types may be explained; anything else
    // fails with 1508 before contacting the service.
    if (m_commandType != COMMAND_TYPE_UNKNOWN
        && m_commandType != COMMAND_TYPE_SELECT
        && m_commandType != COMMAND_TYPE_INSERT
        && m_commandType != COMMAND_TYPE_UPDATE
        && m_commandType != COMMAND_TYPE_DELETE
        && m_commandType != COMMAND_TYPE_MERGE_INTO) {
          throw new SystemException(1508,
            -1, "");
    }
    fireStatusBusyEvent(s_msgBundle.getMessage("3022"));
    try {
      acquireServiceSession();
    } finally {
      // Idle is fired even if acquiring the session throws, so listeners never stay busy.
      fireStatusIdleEvent();
    }
    // A null session here means the user cancelled issuer selection; the method then returns
    // quietly with no plan.
    if (m_session != null) {

    SqlExplainPlanContent plan = null;
      fireStatusBusyEvent(s_msgBundle.getMessage("3023"));
      try {

        plan = explainSql();

        // For a FAT client, the explain plan information is already stored in
        // memory, so just create the client-side copy.  For remote clients,
        // it is sent over the wire, so use it to create the client-side copy.
        if (m_session instanceof SqlExplainFatServiceHandle) {
          // The in-process handle shares its store directly instead of rebuilding it from the
          // transferred step array.
          XPlanDataStore serviceDataStore = ((SqlExplainFatServiceHandle)m_session).getExplainPlan();
          m_clientDataStore = (ClientDataStore)XPlanDataStore.shareExplainPlan(serviceDataStore,
            new ClientExtDataDef());
          m_clientDataStore.setNumSteps(serviceDataStore.getStepCount());
        } else {
          m_clientDataStore = (ClientDataStore)XPlanDataStore.createExplainPlan(plan.m_steps,
            new ClientExtDataDef());
          m_clientDataStore.setNumSteps(plan.m_steps.length);
        }
        m_clientDataStore.setFromCachedCursor(plan.m_cached);
        m_prettySqlText = plan.m_prettySqlText;

        // Keep the values returned by the service for the next report and
        // re-explain.
        m_schema = plan.m_schema;
        m_category = plan.m_category;
        m_databaseProduct = plan.m_databaseProduct;

        // Notify any listeners so that they can fetch updated info.

        fireFormattedTextEvent();

      } catch (InternalException internalException) {

        // Internal errors are rethrown as a generic SystemException, losing their detail.
        throw new SystemException();

      } finally {
        fireStatusIdleEvent();
      }
    }
  } // fetchExplainPlanData

  public synchronized XPlanStepDetail fetchTooltipData(RowSourceData rsd)
  {
    // Returns the tooltip details of the given step, fetching them from the
    // service the first time they are needed.

    ClientExtData ced = (ClientExtData)rsd.getExtensionData();
    XPlanStepDetail detail = ced.getXPlanStepDetail();
    // Details are cached in the step's extension data; a failed fetch leaves them null so the next
    // hover tries again.
    if (detail == null && m_session != null) {

      // First time this step has been pointed at--fetch needed info from
      // service and store.

      int[] tipIds = new int[1];
      tipIds[0] = m_clientDataStore.nodeToId(rsd);
      try {
        fireStatusBusyEvent(s_msgBundle.getMessage("3024"));
        // Only one id is requested, so the first element is the detail for this step.
        detail = m_session.getTooltips(tipIds)[0];
        ced.setXPlanStepDetail(detail);
      } catch (SimpleRecoverableException sre) {
        // unable to show tooltip--just log it
        if (TraceUtility.ON) {
          TraceUtility.warning("Unable to get tooltips.");
          sre.printStackTrace();
        }
      } catch (SystemException se) {
        // unable to show tooltip--just log it
        if (TraceUtility.ON) {
          TraceUtility.warning("Unable to get tooltips.");
          se.printStackTrace();
        }
      } finally {
        fireStatusIdleEvent();
      }

    }
    return detail;
  } // fetchTooltipData

  private void fireFormattedTextEvent()
  {
    // Fires a FormattedTextEvent to all listeners. Called after successfully
    // explaining a plan.

    if (m_sqlListeners == null) {
      return;
    }

    Enumeration e = m_sqlListeners.getListeners();
    FormattedTextEvent fte = new FormattedTextEvent(this, getPrettySqlText());
    while (e.hasMoreElements()) {
      ((FormattedTextListener)e.nextElement()).formattedText(fte);
    }

  } // fireFormattedTextEvent

  public void fireStatusBusyEvent(String msg)
  {
    // Fires a busy StatusChangedEvent with the given message to all listeners.

    fireStatusEvent(new StatusChangedEvent(this, msg));

  } // fireStatusBusyEvent

  private void fireStatusEvent(StatusChangedEvent sce)
  {
    // Fires specified StatusChangedEvent to all listeners.

    if (m_statusListeners == null) {
      return;
    }

    Enumeration e = m_statusListeners.getListeners();
    while (e.hasMoreElements()) {
      ((StatusListener)e.nextElement()).statusChanged(sce);
    }

  } // fireStatusEvent

  public void fireStatusIdleEvent()
  {
    fireStatusEvent(new StatusChangedEvent(this));

  } // fireStatusIdleEvent

  public void fireStepSelectedEvent(RowSourceData currentStep)
  {
    // Fires a StepSelectionEvent to all listeners.

    if (m_selectListeners == null) {
      return;
    }

    Enumeration e = m_selectListeners.getListeners();
    StepSelectionEvent sse = new StepSelectionEvent(this, currentStep);
    // Step numbers are zero based, so the first step is 0 and the last is getStepCount() - 1.
    int stepNum = m_clientDataStore.nodeToStepNumber(currentStep);
    sse.setFirst(stepNum == 0);
    sse.setLast(stepNum == m_clientDataStore.getStepCount() - 1);
    while (e.hasMoreElements()) {
      ((StepSelectionListener)e.nextElement()).stepSelected(sse);
    }

  } // fireStepSelectedEvent

  public synchronized String generateReport(String fileName, String chartTitle,
    boolean doPreview) throws SimpleRecoverableException
  {
    // Generates a report from the already-captured explain plan data.

    if (TraceUtility.ON) {
      TraceUtility.info("Generating Explain Plan report...");
    }

    String reportFile;
    if (doPreview) {
      // A preview always writes to "temp", ignoring fileName.
      reportFile = "temp";
    } else {
      reportFile = fileName;
    }
    String grandTitle = s_msgBundle.getMessage("3750", false);

    // Create new report client object on first use.

    if (m_reportClient == null) {
      // The report client is created once and reused; a creation failure is turned into
      // recoverable error 1004 and retried on the next call.
      try {
        m_reportClient = new SqlExplainReportClient(this);
      } catch (SystemException se) {
        throw new SimpleRecoverableException(1004,
          se.getMessage());
      }
    }

    // Generate the report.

    try {
      return m_reportClient.generateReport(grandTitle, reportFile, chartTitle,
        doPreview);
    } catch (ReportGenerationException re) {
      throw new SimpleRecoverableException(1004,
        re.getMessage());
    }

  } // generateReport

  public synchronized long getAddress()
  {
    // Returns the address of the explained SQL statement.

    return m_address;
  } // getAddress

  public synchronized int getChildNumber()
  {
    // Returns the child number of the explained SQL statement.

    return m_childNumber;
  } // getChildNumber

  public synchronized ClientDataStore getClientDataStore()
  {
    // Returns the incoming context's explain data store.

    return m_clientDataStore;
  } // getClientDataStore

  public synchronized String getCurrentSql()
  {
    // Returns the current incoming context's SQL statement.

    return m_sqlText;
  } // getCurrentSql

  public synchronized String getDatabaseProduct()
  {
    // Returns the database product the SQL statement was explained against.

    return m_databaseProduct;
  } // getDatabaseProduct

  public synchronized String getHashValue()
  {
    // Returns the hash value of the explained SQL statement.

    return m_hashValue;
  } // getHashValue

  public synchronized LaunchContext getLaunchCtx()
  {
    // Returns the current incoming context.

    return m_launchCtx;
  } // getLaunchCtx

  public synchronized String getOutlineCategory()
  {
    // Returns the outline category for the explained SQL statement.

    return m_category;
  } // getOutlineCategory

  public synchronized String getPrettySqlText()
  {
    // Returns the pretty-printed SQL statement sent back by the service.

    return m_prettySqlText;
  } // getPrettySqlText

  public synchronized String getSchema()
  {
    // Returns the issuing username for the explained SQL statement.

    return m_schema;
  } // getSchema

  public synchronized boolean isCachedCursorPlan()
  {
    // True if the current explain plan came from a cached cursor.

    return m_clientDataStore == null? false : m_clientDataStore.isFromCachedCursor();
  } // isCachedCursorPlan

  private void releaseServiceSession()
  {
    // Release session object and resources.

    if (m_sessionFactory != null && m_session != null) {
      try {
        m_sessionFactory.closeSession(m_session);
      } catch (SystemException se) {
        // Errors while closing the session are ignored.
      }
    }

  } // releaseServiceSession

  public void removeFormattedTextListener(FormattedTextListener ftl)
  {
    // Remove a client listener for FormattedTextEvents.

    if (m_sqlListeners != null) {
      m_sqlListeners.removeListener(ftl);
    }

  } // removeFormattedTextListener

  public void removeStatusListener(StatusListener sl)
  {
    // Remove a client listener for StatusEvents.

    if (m_statusListeners != null) {
      m_statusListeners.removeListener(sl);
    }

  } // removeStatusListener

  public void removeStepSelectionListener(StepSelectionListener ssl)
  {
    // Remove a client listener for SelectStepEvents.

    if (m_selectListeners != null) {
      m_selectListeners.removeListener(ssl);
    }

  } // removeStepSelectionListener

  public synchronized void setAddress(long address)
  {
    // Sets the address of the explained SQL statement.

    m_address = address;
  } // setAddress

  public synchronized void setChildNumber(int childNumber)
  {
    // Sets the child number of the explained SQL statement.

    m_childNumber = childNumber;
  } // setChildNumber

  public synchronized void setCurrentSql(String sql)
  {
    // Sets the current incoming context's SQL statement.

    m_sqlText = sql;
  } // setCurrentSql

  public synchronized void setHashValue(String hashValue)
  {
    // Sets the hash value of the explained SQL statement.

    m_hashValue = hashValue;
  } // setHashValue

  public synchronized void setLaunchCtx(LaunchContext launchCtx)
  {
    // Sets the current incoming context. If a service can be contacted, the
    // SQL text is taken from the selection info and the cursor details from
    // the context data, if available.

    m_launchCtx = launchCtx;
    // m_client is only replaced when the context carries an EMClient; otherwise an earlier client
    // is kept.
    if (m_launchCtx.client instanceof EMClient) {
      m_client = (EMClient)m_launchCtx.client;
    }
    // Context data is read only when a session factory exists; otherwise the SQL text and cursor
    // fields keep their previous values.
    if (contactService()) {
      // We're guaranteed to have a service now.
      if (m_launchCtx.selectionType != null
         && m_launchCtx.selectionType.equalsIgnoreCase("oracle_sysman_sql")) {
           m_sqlText = m_launchCtx.selectionIdentifier;
         }
      // Every cursor field is overwritten together, so values set earlier through the setters are
      // lost.
      if (m_launchCtx.data instanceof SqlExplainContextData) {
        SqlExplainContextData contextData = (SqlExplainContextData)m_launchCtx.data;
        m_address = contextData.getAddress();
        m_hashValue = contextData.getHashValue();
        m_childNumber= contextData.getChildNumber();
        m_schema = contextData.getIssuingUser();
        m_category = contextData.getOutlineCategory();
        m_commandType = contextData.getCommandType();
      }
    }

  } // setLaunchCtx

  public synchronized void setOutlineCategory(String category)
  {
    // Sets the outline category for the explained SQL statement.

    m_category = category;
  } // setOutlineCategory

  public synchronized void setSchema(String schema)
  {
    // Sets the issuing username for the explained SQL statement.

    m_schema = schema;
  } // setSchema

  // static methods -----------------------------------------------------------

  public static String translateError(Exception e)
  {
    // Maps an exception to a localized error message.

    String errorTxt = "";
    String errorCode = "";
    String[] errorParms = null;
    if (e instanceof SimpleRecoverableException) {
      // Unlisted recoverable codes fall back to message "2000", and unlisted system codes to
      // "1000".
      errorCode = "2000";
      switch (((SimpleRecoverableException)e).m_errorCode) {
        case 1001:
          errorCode = "2001";
          break;
        case 1002:
          errorCode = "2002";
          break;
      case 1003:
        errorCode = "2003";
        break;
      }
      errorTxt = s_msgBundle.getMessage(errorCode, false, errorParms);
    } else if (e instanceof SystemException) {
      errorCode = "1000";
      switch (((SystemException)e).m_errorCode) {
        case 1508:
          errorCode = "1010";
          break;
        case 1502:
          errorCode = "1005";
          errorParms = new String[] { ((SystemException)e).m_reason };
          break;
        case 1501:
          errorCode = "1006";
          break;
        case 1503:
          errorCode = "1007";
          errorParms = new String[] { ((SystemException)e).m_reason };
          break;
        case 1509:
          errorCode = "1011";
          break;
        case 1510:
          errorCode = "1012";
          break;
        case 1506:
          errorCode = "1001";
          errorParms = new String[] { s_msgBundle.getMessage("3000") };
          break;
        case 1507:
          // For 1507 the reason carried by the exception is itself the message key, such as "1002"
          // to "1004" from acquireServiceSession.
          errorCode = ((SystemException)e).m_reason;
          errorParms = new String[] { s_msgBundle.getMessage("3000") };
          break;
      }
      errorTxt = s_msgBundle.getMessage(errorCode, false, errorParms);
    } else {
      // Other exceptions use their raw message, which may be null.
      errorTxt = e.getMessage();
    }
    return errorTxt;
  } // translateError

} // ClientDataMgr
