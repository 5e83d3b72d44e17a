/*
 * Handles an event notification that an agent sends over a connection, forwarding it to the
 * manager reference registered as "vde" on the app server. sendAllNotifications parses the
 * connection's bar-separated header into the instance fields, which every later step reads. It
 * then rejects agents from another domain, maps the agent name to a node row, and takes a no-wait
 * per-node lock. Inside one read/write repository transaction it looks up the registrations for
 * the event and sends one notification per row. Each notification carries serialized test results
 * and a GMT timestamp. Events with id 0 are matched per row against a target-class pattern before
 * sending.
 */
package oracle.sysman.vdg.vdgConn;

import java.io.IOException;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TestTranslatorEx;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.VdgAgentLockManager;
import oracle.sysman.vdg.VdgAgentStateManager;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgException;
import oracle.sysman.vdg.VdgV1EventAdapter;
import oracle.sysman.vdg.vdgStore.VdgDbConnection;
import oracle.sysman.vdg.vdgStore.VdgEventIdRowInfo;
import oracle.sysman.vdg.vdgStore.VdgEventStore;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdgEventCallback extends VdgCallback {
  VdiManager callbackRef = null;
  /**
   * Looked up again on each sendAllNotifications_ call and used by sendNotification_ to deliver,
   * sharing the caller's session and transaction.
   */
  VdiManagerImpl eventCallbackRef = null;
  /**
   * The header fields below are filled in header order by extractTokens_. On a parse failure the
   * fields already read keep their new values.
   */
  String agentEventName = null;
  int agentEventId;
  String agentEventObject = null;
  String agentTimeStampString = null;
  int agentEventSev;
  String agentEventUser = null;
  String agentEventAppId = null;
  String agentNodeName = null;
  String agentEventMesg = null;
  String agentTimeZoneString = null;
  VdgConnection conn = null;
  boolean unsolicited = false;
  boolean unsolicitedFilter = false;
  static String serviceName = "VDE";

  public VdgEventCallback(VdgConnection conn) {
    super();

    VdgDebug.trace("<:VdgCallback:constructor> ", false, 2);

    this.conn = conn;
  }

  /**
   * Runs the test's V1 translator, if it has one, over the raw outputs; a task that is not a
   * V1TestTranslatorEx passes outputs and severity through unchanged. The createTest call sits
   * outside the try, so whatever it throws reaches the caller.
   */
  VniEventTestResult adaptNotification_(String testName, String targetName, String eventName, VniEventTestResult testResult) throws VniAgentException {
    Task v1Task = VdgV1EventAdapter.instance().createTest(testName);
    boolean isAdapted = false;
    String[] testOutputs = testResult.testOutputs;
    int severity = testResult.severity;

    traceTestResult("BEFORE ADAPTING ", testName, eventName, testResult);

    try {
      if (v1Task instanceof V1TestTranslatorEx) {
        V1TestTranslatorEx v1TestTrans = (V1TestTranslatorEx) v1Task;
        VdgDebug.trace("VdgEventCallback::" + "adaptNotification" + "  - " + "test=" + testName + " needs to adapt for agent event name=" + eventName);

        testOutputs = v1TestTrans.adaptTestNotification(targetName, eventName, severity, testOutputs);
        // A null from the translator becomes a one-element array holding an empty string, so the
        // new result always has an outputs array.
        if (testOutputs == null) {
          VdgDebug.error("VdgEventCallback::" + "adaptNotification" + "  - " + "adapting returned null");
          testOutputs = new String[1];
          testOutputs[0] = "";
        }
      }
      // Reached both after a successful translation and when no translation was needed; only an
      // exception skips it.
      isAdapted = true;
    } catch (Exception e) {
      VdgDebug.error("VdgEventCallback::" + "adaptNotification" + " : While adapting notification for test " + testName);
      e.printStackTrace();
    } finally {
      if (isAdapted == false) {
        // On a failed translation the original outputs are kept but severity is forced to 18, the
        // same value severityFromString_ gives for -2.
        severity = 18;
      }
    }

    VniEventTestResult adaptedResult = new VniEventTestResult(testResult.testNames, testOutputs, severity);

    traceTestResult("AFTER ADAPTING ", testName, eventName, adaptedResult);

    return adaptedResult;
  }

  /**
   * Reads exactly nine fields from the header in this order: name, id, object, timestamp,
   * timezone, severity, user, app id, node name. StringTokenizer does not count an empty field
   * between two bars, so "a||b" gives two tokens and fails the count check. The marker string is
   * turned back into an empty string for each field.
   */
  private boolean extractTokens_() {
    String smpNullString = new String("SMP__NULL__STRING");
    
    StringTokenizer st = new StringTokenizer(conn.getEventNotifHeader(), "|");
    int tokenCount = st.countTokens();
    if (tokenCount != 9) {
      VdgDebug.error("VdgEventCallback::" + "extractTokens_" + " : " + "Incorrect # of tokens (" + tokenCount + ") in Event Notification Header : " + conn.getEventNotifHeader());
      return false;
    }

    try {
      agentEventName = st.nextToken();
      if (agentEventName.compareTo(smpNullString) == 0) {
        agentEventName = new String("");
      }

      String eventIdString = st.nextToken();
      if (eventIdString.compareTo(smpNullString) == 0) {
        eventIdString = new String("");
      }
      // An empty id makes parseInt throw NumberFormatException, which the catch below turns into a
      // false return; the severity field behaves the same way.
      agentEventId = Integer.parseInt(eventIdString);

      agentEventObject = st.nextToken();
      if (agentEventObject.compareTo(smpNullString) == 0) {
        agentEventObject = new String("");
      }

      agentTimeStampString = st.nextToken();
      if (agentTimeStampString.compareTo(smpNullString) == 0) {
        agentTimeStampString = new String("");
      }

      agentTimeZoneString = st.nextToken();
      if (agentTimeZoneString.compareTo(smpNullString) == 0) {
        agentTimeZoneString = new String("");
      }

      String eventSevString = st.nextToken();
      if (eventSevString.compareTo(smpNullString) == 0) {
        eventSevString = new String("");
      }
      agentEventSev = severityFromString_(eventSevString);

      agentEventUser = st.nextToken();
      if (agentEventUser.compareTo(smpNullString) == 0) {
        agentEventUser = new String("");
      }

      agentEventAppId = st.nextToken();
      if (agentEventAppId.compareTo(smpNullString) == 0) {
        agentEventAppId = new String("");
      }

      agentNodeName = st.nextToken();
      if (agentNodeName.compareTo(smpNullString) == 0) {
        agentNodeName = new String("");
      }

      // The message is not part of the header; it comes from its own connection field but gets the
      // same marker handling.
      agentEventMesg = conn.getEventNotifMesg();
      if (agentEventMesg.compareTo(smpNullString) == 0) {
        agentEventMesg = new String("");
      }

      return true;
    } catch (Exception e) {
      VdgDebug.error("VdgEventCallback::" + "extractTokens_" + " : " + "Failed to parse Event Notification Header : " + conn.getEventNotifHeader() + " : " + e.getMessage());
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Takes the first token of a brace-wrapped pattern such as "{disk*}". A '*' after position 0
   * compares only the prefix before it, ignoring case, so "disk*" matches "DiskFull". A '*' at
   * position 0 leaves success true, so any name matches. Without '*' the whole name must match,
   * ignoring case. The row's target name must then equal the event object, ignoring case. The
   * trims change only the parameters, not the fields they share names with.
   */
  private boolean filterUnsolicited(String targetClassString, String agentEventName, String targetName, String agentEventObject) {
    boolean success = true;
    StringTokenizer agentStringtok = new StringTokenizer(targetClassString, "{}");
    String tcString = null;
    tcString = agentStringtok.nextToken();
    if (tcString == null) {
      VdgDebug.error("VdgEventCallback::" + "filterUnsolicited" + ": parse failure : " + targetClassString);
      success = false;
    } else {
      agentEventName = agentEventName.trim();
      tcString = tcString.trim();
      int wildcard = tcString.indexOf("*");
      if (wildcard > 0) {
        String substr = tcString.substring(0, wildcard);
        success = agentEventName.regionMatches(true, 0, substr, 0, substr.length());
      } else if (wildcard < 0) {
        success = tcString.equalsIgnoreCase(agentEventName);
      }
      if (success) {
        String tName = targetName.trim();
        agentEventObject = agentEventObject.trim();
        success = tName.equalsIgnoreCase(agentEventObject);
      }
    }
    return success;
  }

  /**
   * This is the high-level method for notification processing
   */
  public boolean sendAllNotifications() throws VdgException, VniAgentException, Exception {
    boolean bSuccess = false;
    VdbTransactionSession vdbSession = null;
    int dstOffset = 0;
    int javaTZ = 0;

    VdgDebug.trace("VdgEventCallback: " + "sendAllNotifications" + "() : " + "conn = :" + conn);

    // Extract tokens from notification header
    if (this.extractTokens_() == false) {
      return false;
    }

    /*
     * WE CHECK TO MAKE SURE THAT THE AGENT DOMAIN IS THE SAME AS OMS OTHERWISE THE NOTIFICATION IS
     * IGNORED.
     */
    if (!agentEventUser.equalsIgnoreCase(VdgAgentGatewayImpl.domain())) {
      VdgDebug.trace("VdgEventCallback: " + "sendAllNotifications" + "() : " + "Rejecting notification from agent " + agentNodeName + " Domain/AgentUserName " + agentEventUser);
      return false;
    }

    /*
     * Map agent name to node name
     */
    VdgNodeRowInfo[] retNodeRowInfo = new VdgNodeRowInfo[1];
    if (this.mapAgentNameToNodeName(agentNodeName, "VdgEventCallback", retNodeRowInfo) == false) {
      return false;
    }

    // From here on the node name, not the agent name, keys the lock and the store lookups.
    agentNodeName = retNodeRowInfo[0].nodeName;

    /*
     * Reject the notification while another event operation holds the agent lock.
     */
    if (!VdgAgentLockManager.instance().lockInNoWaitMode(agentNodeName)) {
      VdgDebug.trace("VdgEventCallback: " + "sendAllNotifications" + "() : " + "Event operation pending. Rejecting notification on (conn#=" + conn + ") from (agent=" + agentNodeName + ")");
      return false;
    }

    dstOffset = retNodeRowInfo[0].timezone;

    // A header timezone such as "5" is converted with cvtAgent2JavaTZ. An empty one, from the
    // marker, falls back to the node row's timezone.
    if (agentTimeZoneString.length() != 0) {
      int agentTZ = Integer.parseInt(agentTimeZoneString);
      javaTZ = VdgConnection.cvtAgent2JavaTZ(agentTZ);
    } else {
      javaTZ = dstOffset;
    }

    try {
      /*
       * Start a transaction
       */
      vdbSession = null;
      VdbReadWriteTransaction trans = null;
      try {
        // Use the repository db for the transaction
        vdbSession = VdgDbConnection.instance().getTransactionSession();
        // start a read/write transaction
        trans = vdbSession.startReadWriteTransaction();

        // A false result is not an exception, so the commit below still runs. Work done before a
        // failed send, such as earlier notifications or an orphan unregistration, is therefore
        // committed.
        bSuccess = sendAllNotifications_(vdbSession, trans, javaTZ);

        // Do a commit and terminate the transaction
        trans.executeCommit();
        // Clearing trans after a successful commit means the finally block hands
        // forceTransactionRollback a live transaction only when commit was not reached. That
        // includes exceptions not caught here, such as VdgException, which still propagate after
        // cleanup.
        trans = null;

      } catch (VdbTransactionException e) {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.reason);
        bSuccess = false;
      } catch (VdbSQLException e) {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.reason);
        bSuccess = false;
      } catch (VdbLostConnectionException e1) {
        VxxtTRACE.out(e1);
        VxxtTRACE.out(e1.reason);
        bSuccess = false;
      } finally {
        // Roll back the transaction if it was not committed
        Vdb.forceTransactionRollback(trans);

        // At this point, release our Db reference
        VdgDbConnection.instance().releaseSession(vdbSession);
      }
    } finally {
      /*
       * Release mutex
       */
      VdgAgentLockManager.instance().unlock(agentNodeName);
    }

    return bSuccess;
  }

  private boolean sendAllNotifications_(VdbTransactionSession vdbSession, VdbReadWriteTransaction trans, int javaTZ) throws VdgException, VniAgentException, VdbSQLException,
      VdbLostConnectionException, VdbTransactionException {
    boolean bSuccess = false;

    /*
     * Get EventIdRowInfo from DB
     */
    VdgEventIdRowInfo[][] array_retEventIdRowInfo = new VdgEventIdRowInfo[1][];
    // A missing reference rejects the notification before any store lookup.
    eventCallbackRef = (VdiManagerImpl) VdgAgentGatewayImpl.getAppServer().getReference("vde");
    if (eventCallbackRef == null) {
      VdgDebug.error("VdgEventCallback." + "sendAllNotifications_" + " : Rejecting notification because OMS is unavailable");
      return false;
    }

    // The result rows come back through array_retEventIdRowInfo[0]; the int return carries the
    // special codes checked below.
    int retRetVal = VdgEventStore.instance().getNotificationList(vdbSession, trans, agentNodeName, agentEventObject, agentEventId, agentEventName, agentEventSev, array_retEventIdRowInfo);
    // -4: orphan event
    if (retRetVal == -4 && agentEventId > 0) {
      VdgDebug.trace("VdgEventCallback:" + "sendAllNotifications" + " - Notif of orphan event" + "=" + "(" + agentEventId + ", " + agentEventName + ", " + agentEventObject + ") from agent " + this.agentNodeName);

      /*
       * Unregister the orphan event.
       */
      VdgAgentStateManager.instance().unRegisterOrphanEvent(agentNodeName, agentEventId);

      return true;
    }

    // -5: stale event
    if (retRetVal == -5) {
      VdgDebug.trace("VdgEventCallback:" + "sendAllNotifications" + " - Notif of stale event" + "=" + "(" + agentEventId + ", " + agentEventName + ", " + agentEventObject + ") from agent "
          + agentNodeName);

      // A stale event is acknowledged as handled without sending anything.
      return true;
    }

    VdgEventIdRowInfo[] retEventIdRowInfo = array_retEventIdRowInfo[0];
    if (retEventIdRowInfo == null || retEventIdRowInfo.length == 0) {
      VdgDebug.trace("VdgEventCallback:" + "sendAllNotifications" + "  - Rejecting notification of event=" + "(" + agentEventId + ", " + agentEventName + ", " + agentEventObject
          + ") from agent " + agentNodeName + " The event is in reg pending state.");
      // An empty or null row list is reported as failure, so the caller commits nothing new but
      // returns false.
      return false;
    }

    /*
     * Send each notification
     */
    for (int curEvt = 0; curEvt < retEventIdRowInfo.length; curEvt++) {
      // The first failing row stops the loop; later rows are not sent, and rows already sent stay
      // in the transaction.
      if (sendNotification_(vdbSession, trans, retEventIdRowInfo[curEvt], javaTZ) == false) {
        return false;
      }
    }

    /*
     * Everything went fine
     */
    bSuccess = true;
    return bSuccess;
  }

  /**
   * Builds and delivers one notification for a registration row. When the event id is 0, a row
   * that fails the filter returns true, so it is skipped without failing the loop.
   */
  private boolean sendNotification_(VdbTransactionSession vdbSession, VdbReadWriteTransaction trans, VdgEventIdRowInfo notifRec, int javaTZ) throws VniAgentException,
      VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    boolean isAdapted = false;
    // Check unsolicitation_notification filter
    if (agentEventId == 0) {
      if (filterUnsolicited(notifRec.eventArgs, agentEventName, notifRec.targetName, this.agentEventObject) == false) {
        VdgDebug.trace("VdgEventCallback::filterUnsolicited : unsuccessfull " + notifRec.eventName);
        return true;
      }

      VdgDebug.trace("VdgEventCallback::filterUnsolicited : successful" + notifRec.eventName);
    }

    VniEventTestResult vti = null;
    // The generic unsolicited-event test gets a result built directly from the header fields and
    // message. Every other test uses the connection's output and result count, then goes through
    // adaptNotification_.
    if (notifRec.eventName.equalsIgnoreCase("/oracle/host/unsolicited_event/unsolicited_event")) {
      vti = new VniEventTestResult(notifRec.eventName, this.agentEventName, this.agentEventObject, this.agentEventSev, this.agentEventMesg);
    } else {
      vti = new VniEventTestResult(notifRec.eventName, this.conn.getEventNotifOutput(), this.conn.getNoOfEventResults(), this.agentEventSev);
      vti = adaptNotification_(notifRec.eventName, notifRec.targetName, agentEventName, vti);
    }

    VniEventTestResult[] results = { vti };
    String vtiString = null;
    try {
      // Wraps the single result in an array for serialization; an IOException makes this row count
      // as failed.
      vtiString = VdeEventTestResult.toString(results);
    } catch (IOException ioex) {
      ioex.printStackTrace();
      VdgDebug.error("VdgEventCallback::" + "sendNotification_" + " : " + "during" + " " + "VdeEventTestResult.toString()" + " " + ioex.getMessage());
      return false;
    }

    VdiNameValuePair[] vdgNvPairArray = new VdiNameValuePair[4];

    vdgNvPairArray[0] = new VdiNameValuePair("event_name", notifRec.eventName);
    vdgNvPairArray[1] = new VdiNameValuePair("message", this.agentEventMesg);
    vdgNvPairArray[2] = new VdiNameValuePair("test_results", vtiString);
    // The four pairs are event name, message, serialized results and the row's test id as a
    // decimal string.
    vdgNvPairArray[3] = new VdiNameValuePair("event_test_id", Integer.toString(notifRec.eventTestId));

    VdgDebug.trace("VdgEventCallback:" + "sendNotification" + " -> " + "timezone" + ":" + javaTZ + " " + "time" + ":" + agentTimeStampString);

    // The agent's local timestamp string is shifted to GMT using the resolved timezone, which is
    // also stored on the notification.
    long gmttime = VdgCallback.getGMTTime(agentTimeStampString, javaTZ);

    Date date1 = new Date(gmttime);

    VdgDebug.traceCode("VdgEventCallback:" + "sendNotification" + " " + "GMT time" + " :" + date1);
    
    VdiNotification vdiNotification = new VdiNotification(notifRec.masId, 2, 15, notifRec.nodeName, notifRec.targetName,
        notifRec.targetType, date1.getTime(), javaTZ, isAdapted, vdgNvPairArray);
    // Sent with an empty address list and an empty string.
    VdiAddressedNotification vdiAddressedNotification = new VdiAddressedNotification(vdiNotification, new VdiAddress[] {}, new String(""));

    /*
     * Invoke the callback method to get the notification across to OMS
     */

    try {
      // The same session and transaction are passed on, so delivery is part of the transaction the
      // caller commits or rolls back.
      eventCallbackRef.NotifyEx(vdbSession, trans, vdiAddressedNotification);
    } catch (VdiNotificationException e) {
      VdgDebug.error("VdgEventCallback." + "sendNotification" + "_ : VdiNotificationException caught, code = " + e.code.value());
      return false;
    }
    return true;
  }

  /**
   * Maps -2 to 18, -1 to 15, 1 to 20 and 2 to 25; any other number, including 0, gives 0. For
   * example "2" yields 25. Text that is not a number throws NumberFormatException, which
   * extractTokens_ catches.
   */
  private static int severityFromString_(String eventSevString) {
    int eventSev = 0;
    int eventSevInt = Integer.parseInt(eventSevString);
    switch (eventSevInt) {
    case -2:
      eventSev = 18;
      break;
    case -1:
      eventSev = 15;
      break;
    case 1:
      eventSev = 20;
      break;
    case 2:
      eventSev = 25;
      break;
    default:
      break;
    }
    return eventSev;
  }

  /**
   * Writes severity, output count and outputs separated by single spaces to the trace. The loop
   * stops one short and the last element is appended after it, so ["a","b"] prints "a b" and an
   * empty array prints "()".
   */
  void traceTestResult(String before, String testName, String eventName, VniEventTestResult testResult) {
    StringBuffer messageBuffer = new StringBuffer("VdgEventCallback::adaptNotification_  - ");

    messageBuffer.append(before);
    messageBuffer.append(" severity#=");
    messageBuffer.append(testResult.severity);
    messageBuffer.append(" testOutputs#=");
    messageBuffer.append(testResult.testOutputs.length);
    messageBuffer.append("testOutput (");

    int i;
    for (i = 0; i < testResult.testOutputs.length - 1; i++) {
      messageBuffer.append(testResult.testOutputs[i]);
      messageBuffer.append(" ");
    }

    if (testResult.testOutputs.length > 0) {
      messageBuffer.append(testResult.testOutputs[i]);
    }

    messageBuffer.append(")");

    VdgDebug.trace(messageBuffer.toString());
  }

}
