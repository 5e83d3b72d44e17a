/*
 * Models one occurrence of an event on a target and node, and writes its changes to the repository
 * through a transaction session and read-write transaction that the caller sets before use. An
 * instance comes from getOutstandingOccurrence, which loads an existing occurrence or returns
 * null, or from newOccurrence, which reserves a new ID and marks the object as creating. The
 * caller then sets the new severity, date, time zone and test results, and update() either inserts
 * the occurrence and its detail rows or updates the existing ones. On both paths it then adds log
 * entries and clears acknowledgements. All SQL text comes from named items in
 * VdeEventOccurrenceImpl.sqlList or VdeEventImpl.sqlList, and each statement is closed normally
 * or, on an exception, force-closed in a finally block.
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
 * Keeps the values loaded from the repository (status, severity) apart from the pending ones
 * (newStatus, newSeverity); the write methods bind the pending values, and isEscalation compares
 * against the loaded severity.
 */
public class VdeEventOccurrence_
{
    /**
     * Stays -1 only if a caller passes -1; it is the key bound into every statement this class
     * runs.
     */
    private int  id = -1;
    private int  testId = -1;
    
    private int  eventID = -1;
    private String targetName = "";
    private  String targetType = "";
    private String nodeName = "";
    
    private int  status = 1;
    private int  severity = 0;
    private Locale locale = null;
    /**
     * Derived from the pending severity by setSeverity; until that is called it stays at 1, and
     * that is what gets written.
     */
    private int newStatus = 1;
    private int  newSeverity = 0;
    /**
     * Defaults to the epoch (Timestamp 0) until setOccurDate is called; it is bound as the time of
     * the occurrence, its detail rows and its log entries.
     */
    private Timestamp occurDate=new Timestamp(0);
    private int timeZone = 0;  
    private VdeEventTestResult results = null;
    /**
     * Chooses insert versus update in update(); it is true only when the public constructor is
     * given true, as newOccurrence does.
     */
    private boolean isCreating = false;
    /**
     * Both sess and tr are null until setSession and setTransaction run, and every database method
     * dereferences them, so both must be set first.
     */
    private VdbTransactionSession sess = null;
    private VdbReadWriteTransaction tr = null;
    private String assignee = "";
    
    /**
     * Used for an occurrence already in the repository: it delegates with isCreating false, then
     * stores the assignee, which the delegated constructor leaves as the empty string.
     */
    VdeEventOccurrence_(int id , int testId, int eventId, 
                        String targetName, String targetType,
                        String nodeName, int status, 
                        int severity, Locale locale, String assignee)
    {
        this(id, testId, eventId, targetName, targetType,
             nodeName, status, severity, locale, false);

        this.assignee = assignee;
    }
    /**
     * Leaves the assignee as the empty string and the pending status and severity at their
     * defaults of 1 and 0.
     */
    public VdeEventOccurrence_(int id , int testId, int eventId, 
                                 String targetName, String targetType,
                                 String nodeName, int status, 
                                 int severity, Locale locale, boolean isCreating)
    {
        this.id = id;
        this.testId = testId;
        this.eventID = eventId;
        this.targetName = targetName;
        this.targetType = targetType;
        this.nodeName = nodeName;
        this.status = status;
        this.severity = severity;
        this.locale = locale;
        this.isCreating = isCreating;
    }
    
    /**
     * Maps the pending severity to a pending status: 15 gives 0 and every other value gives 1, so
     * setSeverity(25) leaves newStatus at 1.
     */
    private void determineNewStatus(int severityRef)
    {
        if (severityRef == 15)
          newStatus = 0;
        else
          newStatus = 1; 
    }
    /**
     * Reads the detail rows of this occurrence, bound by id, and turns each row into a
     * VniEventTestResult whose name is the four-part array of company, organization, product and
     * file name. It returns an empty array when no row matches. It needs sess and tr set
     * beforehand.
     */
    VniEventTestResult[] getAllTestStatus(String timeZoneId) throws VdbSQLException,
                                                                         VdbTransactionException,
                                                                         VdbLostConnectionException
    {
        VdbResultSet rs = null;
        VdbStatement tmpStmt = null;
        String tmpStmtText = null;
        
        String company = null;
        String organization = null;
        String product = null;
        String filename = null;
        String testname = null;
        // A fresh array is created for each row in the loop, so every result keeps its own
        // message.
        String[] messages = new String[1];
        int severityTest = 0;
        Timestamp occDate = null;
        int timeZone = 0;
        
        int companyColIndex;
        int orgColIndex;
        int prodColIndex;
        int fileColIndex;
        int nameColIndex;
        int msgColIndex;
        int sevColIndex;
        int dateColIndex;
        int tmColIndex;
        
        VxxtTRACE.out("eventOccurrenceID=" + id + ",status=" + newStatus + 
                      ",occurDate=" + occDate + ",timeZone=" + timeZone +
                      ",severity=" + newSeverity+ 
                      " (thread=" +Thread.currentThread().getName() +")");
        
        try
        {
            // The detail query takes a single parameter, the occurrence ID.
            tmpStmtText = VdeEventOccurrenceImpl.sqlList.getSQLItem("SelectOccurrenceDetails").getStatement();        	
            
            tmpStmt = sess.createStatement(tmpStmtText);
            tmpStmt.clearParameters();
            tmpStmt.bindParameter(id); 
            
            rs = tr.executeQuery(tmpStmt);
            Vector allResults = new Vector();
            
            /* Get the column indexes */
            companyColIndex = rs.findColumn("COMPANY");
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index.
            orgColIndex  = rs.findColumn("ORGANIZATION");
            prodColIndex = rs.findColumn("PRODUCT");
            fileColIndex = rs.findColumn("FILENAME");
            nameColIndex = rs.findColumn("TEST_NAME");
            msgColIndex  = rs.findColumn("MESSAGE");
            sevColIndex  = rs.findColumn("SEVERITY");            
            dateColIndex = rs.findColumn("OCCUR_DATE");
            tmColIndex   = rs.findColumn("TIMEZONE");
            
            
            
            
            while (rs.next())
            {
                company = rs.getString(companyColIndex);
                company = rs.getString(companyColIndex);
                organization = rs.getString(orgColIndex);
                
                product = rs.getString(prodColIndex);
                filename = rs.getString(fileColIndex);
                testname = rs.getString(nameColIndex);
                messages = new String[] { rs.getString(msgColIndex) };
                severityTest = rs.getInt(sevColIndex);
                occDate = rs.getTimestamp(dateColIndex);
                
                timeZone = rs.getInt(tmColIndex);
                
                VniEventTestResult res = 
                  new VniEventTestResult(new String[]{company,organization,product,filename},
                                         testname, messages,severityTest,
                                         occDate,timeZone);
                
                VxxtTRACE.out("Checking Test Result: " + company + "/" + organization +
                               "/" + product + "/" + filename); 
                 VxxtTRACE.out("Date " + occDate + " timeZone " + timeZone);
                
                allResults.addElement(res);
            }
            
            // The Vector is copied into a typed array so callers receive VniEventTestResult[]
            // rather than a raw collection.
            VniEventTestResult[]  allResultsArray = new VniEventTestResult[allResults.size()];
            allResults.copyInto(allResultsArray);
            
            // On the normal path the statement is closed here and the reference nulled, so the
            // finally block passes null; if an exception skipped this close, the finally block
            // passes the still-open statement to forceStatementClose.
            tmpStmt.close();
            tmpStmt = null; /* Let it be garbage collected */
            return allResultsArray;                     
            
        }
        finally
        {
            Vdb.forceStatementClose(tmpStmt); 
        } 
    }
    
    String getAssignee()
    {
        return assignee;
    }
    
    int getID()
    {
        return id;
    }
    
    int getNewSeverity()
    {
        return newSeverity;
    }

    /**
     * Looks up the outstanding occurrence for nObj's event ID, target name, target type and node
     * name. Only the first row is used, and with no row the method returns null. The result
     * carries the stored ID, status, severity and assignee plus nObj's test ID and locale, and is
     * not in creating mode, so update() modifies it rather than inserting it. The returned object
     * has no session or transaction yet.
     */
    static VdeEventOccurrence_  getOutstandingOccurrence(
                                 VdbTransactionSession srcSession,
                                 VdbReadWriteTransaction srcTransaction,
                                 VdeNotificationObject  nObj)
                                 throws VdbSQLException,
                                        VdbTransactionException,
                                        VdbLostConnectionException
    {
        VdeEventOccurrence_ rValue = null;
        VdbStatement         userStmt = null;        
        String eventOccurrenceDataSql = null;
        VdbResultSet rs = null;
        
        int id = -1;
        int status = 0;
        int severity = 0;
        String assignee = null; 

        try
        {
            VxxtTRACE.out("VdeEventOccurrence_: waiting for outstanding occurrence...");
            eventOccurrenceDataSql = VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOutstandingOccurrence").getStatement();
            userStmt = srcSession.createStatement(eventOccurrenceDataSql);
            
            userStmt.clearParameters();
            
            
            // The four bind calls must stay in this order to match the GetOutstandingOccurrence
            // statement text.
            userStmt.bindParameter(nObj.getEventID());
            userStmt.bindParameter(nObj.getTargetName());
            userStmt.bindParameter(nObj.getTargetType());
            userStmt.bindParameter(nObj.getNodeName());
                    
            rs = srcTransaction.executeQuery(userStmt);
            
            if (rs.next())
            {
                id = rs.getInt(rs.findColumn("EVENT_OCCURRENCE_ID"));
                status = rs.getInt(rs.findColumn("STATUS"));
                severity = rs.getInt(rs.findColumn("SEVERITY"));
                assignee = rs.getString(rs.findColumn("ASSIGNEE"));
                if (assignee == null)
                    assignee = ""; 
                                                      
                // The package-private constructor is used here, so the object is built with
                // isCreating false and keeps the stored assignee.
                rValue = new VdeEventOccurrence_(id, nObj.getEventTestID(), nObj.getEventID(),  
                                                 nObj.getTargetName(), nObj.getTargetType(), 
                                                 nObj.getNodeName(),status, severity, 
                                                 nObj.getLocale(), assignee);     
                VxxtTRACE.out("Outstanding occurrence is [ID=" + id + ",status=" + status + 
                              ",severity=" + severity + ",assignee=" + assignee + 
                              "] (id=" + nObj.getEventID()+")");
            }
            else
            {
                // No rows retrieved.--> no outstanding occurrence
                VxxtTRACE.out("No outstanding occurrence");
            }
            
            userStmt.close();
            userStmt = null;
        }
        finally
        {
            Vdb.forceStatementClose(userStmt);
        }
        VxxtTRACE.out("rValue != null? " + (rValue != null) + " (thread=" +Thread.currentThread().getName() +")");
        return rValue;
    }

    int getSeverity()
    {
        return severity;
    }
    int getTestId()
    {
        return testId;
    }
    /**
     * Caps test output for storage: a string longer than 1333 characters keeps its first 1328 and
     * gets "..." appended, so a 2000-character output becomes 1331 characters. Null, and strings
     * of 1333 characters or fewer, are returned unchanged.
     */
    static String getTestOutputStrForDb(String orgStr)
    {
        String truncationString = "...";
        
        if ((orgStr != null) && (orgStr.length() > 1333))
        {
            VxxtTRACE.out("getTestOutputStrForDb: test output size is " + orgStr.length() + " , truncating to " +
                        1328 );
            String subStr = orgStr.substring(0, 1328);
            orgStr = subStr+ truncationString;
        }
        return orgStr;    
    }
    
    VdeEventTestResult getTestResults()
    {
        return results;
    }
    
    /**
     * Writes one log entry per NLS test result, using its first output line as the message, the
     * text of message 1001 from the Vd bundle in this occurrence's locale as the owner, and the
     * pending severity, date and time zone. It requires results, sess and tr to be set.
     */
    private void insertEventLog() throws VdbSQLException,
                                         VdbTransactionException,
                                         VdbLostConnectionException
    {
        VxxtTRACE.out("VDE: IN insertEventLog()");
        
        String tmpStmtText = null;
        VdbStatement tmpStmt = null;
        VdbStatement tmpStmt2 = null;
        VdbResultSet rs = null;
        
        /* Get all the test outputs and insert as log entries */
        VniEventTestResult[] nlsTestOuputs = results.getNLSTestResults();
     
        try
        {
          /* Insert all the log entries */
          tmpStmtText = VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertLogEntryWithSeverity").getStatement();
          tmpStmt  = sess.createStatement(tmpStmtText);
          
          tmpStmtText = VdeEventOccurrenceImpl.sqlList.getSQLItem("GetLogEntryWithOccIDTime").getStatement();
          tmpStmt2  = sess.createStatement(tmpStmtText);
          
          // The bundle is built with the occurrence's locale, so the owner text is localized per
          // occurrence.
          MessageBundle mBundle = new MessageBundle("Vd", locale);            
            
          String owner = mBundle.getMessage("1001", false);
          // The duplicate check uses only id, occurDate and timeZone, so its result for the first
          // output decides for every output in the same call.
          boolean logExists = false;
          for (int i = 0; i < nlsTestOuputs.length; i++)
          {
              tmpStmt2.clearParameters();
              tmpStmt2.bindParameter(id);
              tmpStmt2.bindParameter(occurDate);
              tmpStmt2.bindParameter(timeZone);
              
              // The lookup query runs on every pass, but only the first pass reads its result set.
              rs = tr.executeQuery(tmpStmt2);
              if (i == 0)
                  logExists = rs.next();
              if(logExists)    
              {
                  VxxtTRACE.out("** ERROR ** VdeEventOccurrence_: Duplicate log insertion found " + 
                          " Log entry already exists for the occ ID and timestamp " + 
                          " So, ignoring the log..", 16);
                  VxxtTRACE.out("Values inserted (OccID=" + id + ")" + 
                                "(testid=" + testId + ")" + "(Msg=" + nlsTestOuputs[i].testOutputs[0] + ") " +  
                                "(owner=" + owner + ")" + "(severity=" + newSeverity + ")"  + "(time=" + occurDate + ")" +
                                "(tz=" + timeZone + ")");
              }
              else
              {
                  tmpStmt.clearParameters();
                  tmpStmt.bindParameter(id);
                  tmpStmt.bindParameter(nlsTestOuputs[i].testOutputs[0]);
                  tmpStmt.bindParameter(owner);
                  tmpStmt.bindParameter(occurDate);
                  tmpStmt.bindParameter(timeZone);
                  tmpStmt.bindParameter(newSeverity);
                  // The insert binds id twice, as the first and seventh parameters, with testId
                  // last; the order must match the InsertLogEntryWithSeverity text.
                  tmpStmt.bindParameter(id);
                  tmpStmt.bindParameter(testId);
                  tr.executeDML(tmpStmt);
                  VxxtTRACE.out("One log entry inserted.");
              }
          }
          
          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
      }
      finally
      {
        Vdb.forceStatementClose(tmpStmt);
        Vdb.forceStatementClose(tmpStmt2);
      }     
    }
    
    /**
     * Inserts the occurrence row with the pending status, severity, date and time zone rather than
     * the loaded status and severity. The nine bind calls must stay in the order the NewOccurrence
     * statement expects.
     */
    private void insertNewOccurrence() throws VdbSQLException,
                                              VdbTransactionException,
                                              VdbLostConnectionException
    {
        VdbStatement tmpStmt = null;
        
        VxxtTRACE.out("eventOccurrenceID=" + id + ",eventID=" + eventID +
                        ",targetName=" + targetName + ",targetType=" + targetType +
                        ",nodeName=" + nodeName + ",status=" + newStatus + 
                        ",occurDate=" + occurDate + ",timeZone=" + timeZone +
                        ",severity=" + newSeverity + 
                        " (thread=" +Thread.currentThread().getName() +")");
        try
        {
          tmpStmt  = sess.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("NewOccurrence").getStatement());
          
          tmpStmt.clearParameters();
          tmpStmt.bindParameter(id);
          tmpStmt.bindParameter(eventID);
          tmpStmt.bindParameter(targetName);
          tmpStmt.bindParameter(targetType);
          tmpStmt.bindParameter(nodeName);
          tmpStmt.bindParameter(newStatus);
          tmpStmt.bindParameter(occurDate);
          tmpStmt.bindParameter(timeZone);
          tmpStmt.bindParameter(newSeverity);
            
          tr.executeDML(tmpStmt);
          
          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
        }
        finally
        {
          Vdb.forceStatementClose(tmpStmt);
        }  
    }
    
    /**
     * Creates the detail rows for this occurrence and then calls updateOccurrenceDetails to write
     * the per-test values into them.
     */
    private void insertOccurrenceDetails() throws VdbSQLException,
                                                  VdbTransactionException,
                                                  VdbLostConnectionException
    {
        VxxtTRACE.out("VDE: IN insertOccurrenceDetails()");
      	
        VdbStatement tmpStmt = null;
      
        try
        {
          /* Insert the occurrence details */
          VdbParamList idPlist = new VdbParamList();
          // The ID is substituted into the InsertOccurrenceDetails text through a VdbParamList
          // rather than bound; only the event ID, target name, target type and node name are
          // bound.
          idPlist.addItem(String.valueOf(id));
          String subQueryText = VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertOccurrenceDetails").doSubs(idPlist);
          tmpStmt  = sess.createStatement(subQueryText);            
            
          tmpStmt.clearParameters();
          tmpStmt.bindParameter(eventID);
          tmpStmt.bindParameter(targetName);
          tmpStmt.bindParameter(targetType);
          tmpStmt.bindParameter(nodeName);
            
          tr.executeDML(tmpStmt);

          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
      }
      finally
      {
        Vdb.forceStatementClose(tmpStmt);
      }    
      
      updateOccurrenceDetails();
    }
    
    /**
     * Compares the loaded severity with a candidate. From 20, both 25 and 303 count as an
     * escalation; from 25, only 303 does; from any other loaded severity the result is false. For
     * example, loaded 25 with candidate 20 gives false.
     */
    private boolean isEscalation(int newSeverity)
    {
        /* Compares the given severity against the current one */
        boolean rValue = false;
        switch (severity)
        {
            case 20: rValue = (newSeverity == 303 || newSeverity == 25);
                            break;
            case 25: rValue = (newSeverity == 303);
        }
        return rValue;
    }
    
    /**
     * Builds an occurrence in creating mode: the ID comes from the GetNewEventOccurrenceID
     * single-integer query on srcTransaction, the loaded status is 1, and the loaded severity is
     * the display severity of nObj's current state. Nothing is written until update() runs, and
     * setSession and setTransaction must be called before that.
     */
    static VdeEventOccurrence_ newOccurrence(VdbTransactionSession srcSession,
                                             VdbReadWriteTransaction srcTransaction,
                                             VdeNotificationObject nObj)
                                 throws VdbSQLException,
                                        VdbTransactionException,
                                        VdbLostConnectionException
    {
        int newID = srcTransaction.executeSingletonIntQuery(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetNewEventOccurrenceID").getStatement());
        int severity = nObj.getCurrentState().getDisplaySeverity();
        VxxtTRACE.out("newID=" + newID);
        VxxtTRACE.out("severity=" + severity);
                  
        VdeEventOccurrence_ rValue = new VdeEventOccurrence_(newID, nObj.getEventTestID(),
                                               nObj.getEventID(), nObj.getTargetName(), 
                                               nObj.getTargetType(), nObj.getNodeName(),
                                               1, severity, 
                                               nObj.getLocale(),true);           
                  
        return rValue;
    }
    void setOccurDate(Timestamp date)
    {
        this.occurDate = date;
    }
    void setSession(VdbTransactionSession sref)
    {
        this.sess = sref;
    }
    /**
     * Sets the pending severity and recomputes the pending status from it; the loaded severity
     * used by isEscalation is left unchanged.
     */
    void setSeverity(int severityRef)
    {
        this.newSeverity = severityRef;
        determineNewStatus(severityRef);
    }
    void setTestResults(VdeEventTestResult resRef)
    {
        this.results = resRef;
    }
    void setTimeZone(int tzRef)
    {
        this.timeZone = tzRef;
    }
    
    void setTransaction(VdbReadWriteTransaction tref)
    {
        this.tr = tref;
    }
    /**
     * Requires the session, transaction and test results to be set. When creating, the occurrence
     * row is inserted before its detail rows, which are written under the same id. Every step uses
     * the same transaction tr, and an exception from any step stops the steps after it.
     */
    void update() throws VdbSQLException,
                         VdbTransactionException,
                         VdbLostConnectionException
    {
        if (isCreating == true)
        {
          insertNewOccurrence();
          insertOccurrenceDetails();
        }
        else
        {
          // Update the existing occurrence
          updateExistingOccurrence();
          // Now update the test results
          updateOccurrenceDetails();
        }
      
        // Insert log entry
        insertEventLog();
      
        // Remove any outstanding acknowledgements
        updateAckInfo();
    }
    
    /**
     * Runs UnAcknowledgeAllUsers from VdeEventImpl's SQL list with the event ID, target name and
     * target type; the node name is not bound.
     */
    private void updateAckInfo() throws VdbSQLException,
                                         VdbTransactionException,
                                         VdbLostConnectionException
    {
        VdbStatement tmpStmt = null;
        try
        {
          tmpStmt  = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeAllUsers").getStatement());
          tmpStmt.clearParameters();
          tmpStmt.bindParameter(eventID);
          tmpStmt.bindParameter(targetName);
          tmpStmt.bindParameter(targetType);
          
          tr.executeDML(tmpStmt);

          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
        }
        finally
        {
          Vdb.forceStatementClose(tmpStmt);
        }        
    }  
    
    /**
     * Writes the pending status, date, time zone and severity to the existing occurrence; id is
     * bound last, after the four values.
     */
    private void updateExistingOccurrence() throws VdbSQLException,
                                                   VdbTransactionException,
                                                   VdbLostConnectionException
    {
        VdbStatement tmpStmt = null;
        
        try
        {
          tmpStmt  = sess.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("UpdateExistingOccurrence").getStatement());
          tmpStmt.clearParameters();
      
          tmpStmt.bindParameter(newStatus);
          tmpStmt.bindParameter(occurDate);
          tmpStmt.bindParameter(timeZone);
          tmpStmt.bindParameter(newSeverity);
          tmpStmt.bindParameter(id);
      
          tr.executeDML(tmpStmt);

          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
        }
        finally
        {
          Vdb.forceStatementClose(tmpStmt);
        }        
    }
    
    /**
     * Runs one update per NLS test result. Each update binds the severity, date, time zone, first
     * output line and NLS test name, followed by the occurrence ID, test ID and the four name
     * parts. Each result must have at least one output and four name entries, or the array access
     * throws ArrayIndexOutOfBoundsException. With results unset, the call to getNLSTestResults
     * throws NullPointerException.
     */
    private void updateOccurrenceDetails() throws VdbSQLException,
                                                  VdbTransactionException,
                                                  VdbLostConnectionException           
    {
        VxxtTRACE.out("VDE: IN updateOccurrenceDetails()");
      
        String tmpStmtText = null;
        VdbStatement tmpStmt = null;
        
        /* Get all the test outputs and update corresponding details */
        VniEventTestResult[] nlsTestOuputs = results.getNLSTestResults();
        try
        {
          /* Update All the test outputs */
          tmpStmtText = VdeEventOccurrenceImpl.sqlList.getSQLItem("UpdateOccurrenceDetails").getStatement();
          tmpStmt  = sess.createStatement(tmpStmtText);
                  
          // The one prepared statement is reused, with its parameters cleared before each result
          // is bound.
          for (int i = 0; i < nlsTestOuputs.length; i++)
          {
              tmpStmt.clearParameters();
              tmpStmt.bindParameter(nlsTestOuputs[i].severity);
              tmpStmt.bindParameter(occurDate);
              tmpStmt.bindParameter(timeZone);
              tmpStmt.bindParameter(nlsTestOuputs[i].testOutputs[0]);
              tmpStmt.bindParameter(nlsTestOuputs[i].nlsTestName);
              tmpStmt.bindParameter(id);
              tmpStmt.bindParameter(testId);
              tmpStmt.bindParameter(nlsTestOuputs[i].testNames[0]);
              tmpStmt.bindParameter(nlsTestOuputs[i].testNames[1]);
              tmpStmt.bindParameter(nlsTestOuputs[i].testNames[2]);
              tmpStmt.bindParameter(nlsTestOuputs[i].testNames[3]);
              tr.executeDML(tmpStmt);
          }
          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
      }
      finally
      {
        Vdb.forceStatementClose(tmpStmt);
      }    
    }                         
}
