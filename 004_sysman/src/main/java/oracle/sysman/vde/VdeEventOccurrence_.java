/*
 * Records one event occurrence, meaning one event on one target and node, in the repository, and
 * reads back its stored test results. A caller first gets an object from getOutstandingOccurrence,
 * which finds the existing row, or from newOccurrence, which allocates an ID. It then supplies a
 * session, transaction, test results, severity, date and time zone through the setters before
 * calling update. update inserts or updates the occurrence row and its per-test detail rows,
 * appends event log rows, and clears acknowledgements for the event and target. Every statement
 * runs in the one read-write transaction held in tr.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The fields hold two sets of values. The stored status and severity come from the repository or
 * the constructor. The pending values (newStatus, newSeverity, occurDate, timeZone and results)
 * are the ones that update writes.
 */
public class VdeEventOccurrence_ {

  /* ID of the occurrence (row id in the database) */
  private int id=-1;

  /* ID of the test that created the occurrence */
  private int testId=-1;

  /* ID of the event */
  private int eventID=-1;

  /* name of the target on which the test reported the event */
  private String targetName="";

  /* type of the target on which the test reported the event */
  private String targetType="";

  /* name of the node on which the test reported the event */
  private String nodeName="";

  /* current status of this occurrence (open, closed) */
  private int status=1;

  /* current severity of the occurrence */
  private int severity=0;

  /* locale used for messages */
  private Locale locale=null;

  /* new status of the occurrence based on the new test results */
  private int newStatus=1;

  /* new severity of the occurrence based on the new test results */
  private int newSeverity=0;

  /* new occurrence date based on the new test results */
  private Timestamp occurDate = new Timestamp(0);

  /* Time zone based on the new test results */
  private int timeZone = 0;

  /* new test results when test reports a new event */
  private VdeEventTestResult results=null;

  /* whether an occurrence is being created */
  private boolean isCreating=false;

  /* session */
  private VdbTransactionSession sess=null;

  /* transaction */
  private VdbReadWriteTransaction tr=null;

  /**
   * assignee of the occurrence
   */
  private String assignee = "";

  /* constructor */
  VdeEventOccurrence_(int id,
                      int testId,
                      int eventID,
                      String targetName,
                      String targetType,
                      String nodeName,
                      int status,
                      int severity,
                      Locale locale,
                      String assignee) {
    // Delegates with isCreating false, so update on an occurrence built here takes the update path
    // rather than the insert path. The assignee is set afterwards because the delegated
    // constructor has no assignee parameter and leaves it as the empty string.
    this(id, testId, eventID, targetName, targetType, nodeName,
         status, severity, locale, false);
    this.assignee = assignee;
  }

  /**
   * Copies every argument as given, with no checks. Passing true for isCreating makes update
   * insert a new row with this id. The pending fields keep their defaults (status 1, severity 0, a
   * Timestamp of 0 ms, time zone 0) until the setters run.
   */
  public VdeEventOccurrence_(int id,
                      int testId,
                      int eventID,
                      String targetName,
                      String targetType,
                      String nodeName,
                      int status,
                      int severity,
                      Locale locale,
                      boolean isCreating) {
    this.id=id;
    this.testId=testId;
    this.eventID=eventID;
    this.targetName=targetName;
    this.targetType=targetType;
    this.nodeName=nodeName;
    this.status=status;
    this.severity=severity;
    this.locale=locale;
    this.isCreating=isCreating;
  }

  /** determine new status based on new severity */
  private void determineNewStatus(int severity) {
    // Only severity 15 gives newStatus 0. Every other value, including the default 0, gives 1, the
    // same value the status fields start with.
    if (severity == 15)
      newStatus = 0;
    else
      newStatus = 1;
  }

  /**
   * get the test results stored for this occurrence
   */
  VniEventTestResult[] getAllTestStatus(String assignee) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    // Uses the sess and tr fields, so setSession and setTransaction must have run first; with
    // either still null a NullPointerException follows.
    VdbStatement         stmt    = null;
    VdbResultSet         rset    = null;
    Vector               results = new Vector();
    VniEventTestResult[] rValue  = null;
    // output array, replaced for each result read below
    String[]             testOutputs = new String[1];
    Timestamp            occurDate = null;
    int                  timeZone = 0;

    VxxtTRACE.out( "eventOccurrenceID=" +
            id +
            ",status=" +
            newStatus +
            ",occurDate=" +
            occurDate +
            ",timeZone=" +
            timeZone +
            ",severity=" +
            newSeverity +
            " (thread=" +
            Thread.currentThread().getName() +
            ")"
    );

    try {
      // select the occurrence details
      stmt = sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("SelectOccurrenceDetails").getStatement());
      stmt.clearParameters();
      stmt.bindParameter(id);
      rset=tr.executeQuery(stmt);
      String[] testNames;
      int severity;
      int colCompany, colOrganization, colProduct, colFormat, colTestName, colOutputs,
          colSeverity, colOccurDate, colTimezone;

      // Column positions are looked up once by name before the loop, so the
      // SelectOccurrenceDetails query must return all nine named columns.
      colCompany = rset.findColumn("COMPANY");
      colOrganization = rset.findColumn("ORGANIZATION");
      colProduct = rset.findColumn("PRODUCT");
      colFormat = rset.findColumn("FILENAME");
      colTestName = rset.findColumn("TEST_NAME");
      colOutputs = rset.findColumn("MESSAGE");
      colSeverity = rset.findColumn("SEVERITY");
      colOccurDate = rset.findColumn("OCCUR_DATE");
      colTimezone = rset.findColumn("TIMEZONE");
      while (rset.next()) {
        // A fresh four-element array per row holds the company, organization, product and file
        // name parts in that order. updateOccurrenceDetails binds testNames[0] to testNames[3] in
        // this same order to find a detail row.
        testNames=new String[4];
        testNames[0]=rset.getString(colCompany);
        testNames[1] = rset.getString(colOrganization);
        testNames[2] = rset.getString(colProduct);
        testNames[3] = rset.getString(colFormat);

        String testName = rset.getString(colTestName);
        // Only the MESSAGE column is read, so each result carries exactly one output string.
        testOutputs = new String[] { rset.getString(colOutputs) };

        severity=rset.getInt(colSeverity);
        occurDate = rset.getTimestamp(colOccurDate);
        timeZone=rset.getInt(colTimezone);
        VniEventTestResult result=new VniEventTestResult(testNames, testName, testOutputs,
                                                           severity, occurDate, timeZone);
        VxxtTRACE.out("Checking Test Result: "+testNames[0]+"/"+testNames[1]+"/"
                                          +testNames[2]+"/"+testNames[3]);
        VxxtTRACE.out("Date "+ occurDate + " timeZone " + timeZone);
        results.addElement(result);
      }

      // When no row matches the occurrence ID, the Vector is empty and an empty array, not null,
      // is returned.
      rValue=new VniEventTestResult[results.size()];
      results.copyInto(rValue);

      // Closing and nulling stmt here means forceStatementClose in the finally block only has work
      // to do when an exception skipped this close.
      stmt.close();
      stmt=null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }
    return rValue;
  }

  String getAssignee() {
    return assignee;
  }

  /* get ID of the occurrence */
  int getID() {
    return id;
  }

  /* get new severity of the occurrence */
  int getNewSeverity() {
    return newSeverity;
  }

  /* get the current occurrence */
  static VdeEventOccurrence_ getOutstandingOccurrence(VdbTransactionSession sess,
                                                     VdbReadWriteTransaction tr,
                                                     VdeNotificationObject notification)
          throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VdbStatement stmt = null;
    VdeEventOccurrence_ rValue = null;
    int id, status, severity;
    String assignee;

    try {
      VxxtTRACE.out( "VdeEventOccurrence_: waiting for outstanding occurrence...");
      // The lookup is keyed by the notification's event ID, target name, target type and node
      // name, bound in that order.
      stmt = sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOutstandingOccurrence").getStatement());
      stmt.clearParameters();
      stmt.bindParameter(notification.getEventID());
      stmt.bindParameter(notification.getTargetName());
      stmt.bindParameter(notification.getTargetType());
      stmt.bindParameter(notification.getNodeName());

      // get the current occurrence
      VdbResultSet rset = tr.executeQuery(stmt);
      int idx;

      // Only the first returned row is used. When there is none, rValue stays null and the caller
      // receives null.
      if (rset.next()) {
        idx = rset.findColumn("EVENT_OCCURRENCE_ID");
        id = rset.getInt(idx);
        idx = rset.findColumn("STATUS");
        status = rset.getInt(idx);
        idx = rset.findColumn("SEVERITY");
        severity = rset.getInt(idx);
        idx = rset.findColumn("ASSIGNEE");
        assignee = rset.getString(idx);
        // A null ASSIGNEE column becomes the empty string, so getAssignee does not return null for
        // an occurrence built here.
        if (assignee==null)
          assignee = "";

        // construct occurrence
        rValue = new VdeEventOccurrence_(id,
                                        notification.getEventTestID(),
                                        notification.getEventID(),
                                        notification.getTargetName(),
                                        notification.getTargetType(),
                                        notification.getNodeName(),
                                        status,
                                        severity,
                                        notification.getLocale(),
                                        assignee);
        VxxtTRACE.out("Outstanding occurrence is [ID="+id+
                    ",status="+status+
                    ",severity="+severity+
                    ",assignee="+assignee+
                    "] (id="+notification.getEventID()+")");
      } else {
        VxxtTRACE.out("No outstanding occurrence");
      }

      stmt.close();
      stmt=null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }
    VxxtTRACE.out("rValue != null? "+(rValue != null)+" (thread="+
      Thread.currentThread().getName()+")");
    return rValue;
  }

  /* get current severity of the occurrence */
  int getSeverity() {
    // Returns the stored severity. setSeverity changes only newSeverity, so this value stays as
    // constructed.
    return severity;
  }

  int getTestId() {
    return testId;
  }

  static String getTestOutputStrForDb(String outputMsg) {
    String modifiedOutputMsg = outputMsg;

    // Null, or any string of up to 1333 characters, is returned unchanged. A longer one keeps its
    // first 1328 characters plus "...". For example, a 2000-character output comes back as 1331
    // characters.
    if (outputMsg != null && outputMsg.length() >
            1333) {
      VxxtTRACE.out("getTestOutputStrForDb: test output size is " +
                    outputMsg.length() + " , truncating to " +
                    (1333-5));
      String temp = outputMsg.
          substring(0, (1333 - 5));
      modifiedOutputMsg = new StringBuffer(temp).append("...").toString();
    }

    return modifiedOutputMsg;
  }

  /* get new test results */
  VdeEventTestResult getTestResults() {
    return results;
  }

  /* insert the test results into the event log */
  private void insertEventLog() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VxxtTRACE.out("VDE: IN insertEventLog()");

    VdbStatement stmt = null;
    VdbStatement stmt1= null;
    VdbResultSet rset=null;

    // A null results field throws a NullPointerException here, so setTestResults must run before
    // update.
    VniEventTestResult[] nlsTestResults= results.getNLSTestResults();

    String owner;
    try{
      stmt = sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertLogEntryWithSeverity").getStatement());
      stmt1 =sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("GetLogEntryWithOccIDTime").getStatement());
      // The owner text is message 1001 of the Vd bundle, taken in the occurrence's locale.
      owner=new MessageBundle("Vd",locale).getMessage("1001",false);
      stmt1.clearParameters();
      stmt1.bindParameter(id);
      stmt1.bindParameter(occurDate);
      stmt1.bindParameter(timeZone);
      rset=tr.executeQuery(stmt1);
      // One lookup by occurrence ID, occurrence date and time zone decides for all results at
      // once. If any log row already has that key, every result is skipped and only traced, so
      // repeating update with the same date adds no second set of log rows.
      boolean duplicate = rset.next();
      for (int i=0;i<nlsTestResults.length;i++){
        if(duplicate){
          VxxtTRACE.out("** ERROR ** VdeEventOccurrence_: Duplicate log insertion found " +
                      " Log entry already exists for the occ ID and timestamp " +
                          " So, ignoring the log..", 16);
          VxxtTRACE.out("Values inserted " +
                        "(OccID=" + id + ")" +
                        "(testid=" + testId + ")" +
                        "(Msg=" + nlsTestResults[i].testOutputs[0] + ") " +
                        "(owner=" + owner + ")" +
                        "(severity=" + newSeverity + ")" +
                        "(time=" + occurDate + ")" +
                        "(tz=" + timeZone + ")");
          continue;
        }
        stmt.clearParameters();
        // The insert takes the occurrence ID twice, the second time paired with testId. These
        // eight binds must stay in this order to match the statement's placeholders.
        stmt.bindParameter(id);
        stmt.bindParameter(nlsTestResults[i].testOutputs[0]);
        stmt.bindParameter(owner);
        stmt.bindParameter(occurDate);
        stmt.bindParameter(timeZone);
        stmt.bindParameter(newSeverity);

        stmt.bindParameter(id);
        stmt.bindParameter(testId);

        tr.executeDML(stmt);
        VxxtTRACE.out("One log entry inserted.");
      }
    stmt.close();
    stmt=null;
    } finally{
      Vdb.forceStatementClose(stmt);
      // stmt1 has no explicit close and is released only here.
      Vdb.forceStatementClose(stmt1);
    }
  }

  /* insert new occurrence */
  private void insertNewOccurrence() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VdbStatement stmt = null;

    VxxtTRACE.out("eventOccurrenceID="+id+
                ",eventID="+eventID+
                ",targetName="+targetName+
                ",targetType="+targetType+
                ",nodeName="+nodeName+
                ",status="+newStatus+
                ",occurDate="+occurDate+
                ",timeZone="+timeZone+
                ",severity="+newSeverity+
                " (thread="+
                Thread.currentThread().getName()+")");


    try {
      // The row is written with the pending status, date, time zone and severity, not with the
      // stored status and severity fields.
      stmt = sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("NewOccurrence").getStatement());
      stmt.clearParameters();
      stmt.bindParameter(id);
      stmt.bindParameter(eventID);
      stmt.bindParameter(targetName);
      stmt.bindParameter(targetType);
      stmt.bindParameter(nodeName);
      stmt.bindParameter(newStatus);
      stmt.bindParameter(occurDate);
      stmt.bindParameter(timeZone);
      stmt.bindParameter(newSeverity);
      tr.executeDML(stmt);

      stmt.close();
      stmt=null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }
  }

  /* insert first test result */
  private void insertOccurrenceDetails() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VxxtTRACE.out("VDE: IN insertOccurrenceDetails()");

    VdbStatement stmt=null;

    try {
      VdbParamList params = new VdbParamList();
      params.addItem(String.valueOf(id));

      // The occurrence ID goes into the SQL text through doSubs rather than as a bound parameter,
      // while the event and target keys are bound.
      stmt = sess.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertOccurrenceDetails").doSubs(params));
      stmt.clearParameters();
      stmt.bindParameter(eventID);
      stmt.bindParameter(targetName);
      stmt.bindParameter(targetType);
      stmt.bindParameter(nodeName);
      tr.executeDML(stmt);

      stmt.close();
      stmt=null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }
    // The detail rows just inserted get their per-result values here. This call must come after
    // the insert so that its updates find those rows.
    updateOccurrenceDetails();
  }

  /* whether the given severity is an escalation of the current severity */
  private boolean isEscalation(int symbol) {
    // Compares against the stored severity, not newSeverity. With a stored 20, symbol 303 or 25
    // counts; with 25, only 303 counts; any other stored severity gives false.
    switch(severity) {
      case 20:
        return (symbol == 303 || symbol == 25);
      case 25:
        return symbol == 303;
    }
    return false;
  }

  /** create a new occurrence */
  static VdeEventOccurrence_ newOccurrence(VdbTransactionSession sess,
                                          VdbReadWriteTransaction tr,
                                          VdeNotificationObject notification)
      throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
      // The ID comes from the GetNewEventOccurrenceID query. The object is built with status 1 and
      // isCreating true, so update will insert it.
      int newID = tr.
              executeSingletonIntQuery(VdeEventOccurrenceImpl.sqlList.
                                       getSQLItem("GetNewEventOccurrenceID").
                                       getStatement());

    // The display severity becomes only the stored severity. newSeverity stays 0 until setSeverity
    // is called, and update writes newSeverity.
    int severity = notification.getCurrentState().getDisplaySeverity();
    VxxtTRACE.out("newID=" + newID);
    VxxtTRACE.out("severity=" + severity);

    return new VdeEventOccurrence_(newID,
                                  notification.getEventTestID(),
                                  notification.getEventID(),
                                  notification.getTargetName(),
                                  notification.getTargetType(),
                                  notification.getNodeName(),
                                  1, severity,
                                  notification.getLocale(), true);
  }

  /* set the occurrence date */
  void setOccurDate(Timestamp date) {
    occurDate = date;
  }

  /* set session */
  void setSession(VdbTransactionSession sess) {
    this.sess=sess;
  }

  /* set new severity */
  void setSeverity(int severity) {
    // newStatus is only ever assigned through this call, so the status that update writes always
    // follows the last severity set.
    newSeverity = severity;
    // update new status based on this severity
    determineNewStatus(severity);
  }

  /* set the result of events test */
  void setTestResults(VdeEventTestResult results) {
    this.results=results;
  }

  /** set the time zone */
  void setTimeZone(int timeZone) {
    this.timeZone = timeZone;
  }

  /* set transaction */
  void setTransaction(VdbReadWriteTransaction tr) {
    this.tr=tr;
  }

  /* update the occurrence */
  void update() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    // On the creating path the occurrence row is inserted before its detail rows; otherwise both
    // are updated. Either way the log entries and the acknowledgement reset follow. Nothing here
    // commits tr, and isCreating is never cleared.
    if (isCreating) {
      insertNewOccurrence();
      insertOccurrenceDetails();
    }
    else {
      updateExistingOccurrence();
      updateOccurrenceDetails();
    }
    insertEventLog();
    updateAckInfo();
  }

  private void updateAckInfo() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VdbStatement stmt=null;

    try {
      // Acknowledgements are matched by event ID, target name and target type only; the node name
      // is not bound. The statement comes from VdeEventImpl's SQL list, not this class's.
      stmt = sess.createStatement(
        VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeAllUsers").getStatement());
      stmt.clearParameters();
      stmt.bindParameter(eventID);
      stmt.bindParameter(targetName);
      stmt.bindParameter(targetType);

      tr.executeDML(stmt);

      stmt.close();
      stmt=null;
    }
    finally {
      Vdb.forceStatementClose(stmt);
    }
  }

  /* update existing occurrence */
  private void updateExistingOccurrence() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VdbStatement stmt = null;
    try {
      stmt = sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("UpdateExistingOccurrence").getStatement());
      stmt.clearParameters();
      // The pending status, date, time zone and severity overwrite the row whose ID is bound last.
      stmt.bindParameter(newStatus);
      stmt.bindParameter(occurDate);
      stmt.bindParameter(timeZone);
      stmt.bindParameter(newSeverity);
      stmt.bindParameter(id);

      tr.executeDML(stmt);
      stmt.close();
      stmt=null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }
  }

  /* update test result and action */
  private void updateOccurrenceDetails() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VxxtTRACE.out("VDE: IN updateOccurrenceDetails()");
    VdbStatement stmt = null;

    VniEventTestResult[] nlsTestResults = results.getNLSTestResults();
    try {

      stmt = sess.createStatement(
        VdeEventOccurrenceImpl.sqlList.getSQLItem("UpdateOccurrenceDetails").
            getStatement());
      // Runs one update per NLS result, finding the detail row by occurrence ID, testId and the
      // four test-name parts. Only the first output string is written. Each result supplies its
      // own severity, while the date and time zone are the same for all of them.
      for (int i = 0; i < nlsTestResults.length; i++) {
        stmt.clearParameters();
        stmt.bindParameter(nlsTestResults[i].severity);
        stmt.bindParameter(occurDate);
        stmt.bindParameter(timeZone);
        stmt.bindParameter(nlsTestResults[i].testOutputs[0]);
        stmt.bindParameter(nlsTestResults[i].nlsTestName);
        stmt.bindParameter(id);
        stmt.bindParameter(testId);
        stmt.bindParameter(nlsTestResults[i].testNames[0]);
        stmt.bindParameter(nlsTestResults[i].testNames[1]);
        stmt.bindParameter(nlsTestResults[i].testNames[2]);
        stmt.bindParameter(nlsTestResults[i].testNames[3]);
        tr.executeDML(stmt);
      }

      stmt.close();
      stmt=null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }
  }
}
