/*
 * Processes one agent notification inside a transaction owned by the caller and returns the same
 * notification object, changed in place, ready for delivery. execute first traces the incoming
 * fields. getEventState then reads the fired test id and severity from the attributes and queries
 * the stored tests of the same event target to compute a new subtype. That subtype overwrites the
 * one the agent sent. From a VdeNotificationObject built on the changed notification, execute
 * derives a new event state, a test-result record and an outstanding or new occurrence, and
 * updates them in that order. getAddressedNotification then looks up addresses and appends seven
 * name-value pairs. All methods share the session, transaction, notification and manager fields
 * set once in the constructor.
 */
package oracle.sysman.vde;

import java.io.IOException;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiNotificationExceptionCode;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Executes the processing of an agent notification: it determines the event
 * state, persists the occurrence and test results through the session and
 * transaction passed in during construction, and builds the addressed
 * notification to deliver. It does not commit or roll back the transaction.
 */
public class VdeAgentNotificationCmd
{
    /**
     * Class constructor      
     * 
     * @param sess persistence store transaction session
     * @param tr persistence store transaction
     * @param notifyObj notification object containing event to process
     * @param myManager the event manager performing this processing
     */
    VdeAgentNotificationCmd(VdbTransactionSession sess,
         VdbReadWriteTransaction tr,
         VdiAddressedNotification notifyObj,
         VdeEventManagerImpl myManager
         )
    {
        // The references are stored as given, with no null check, so every later query and update
        // runs in the caller's session and transaction.
        this.sess = sess;
        this.tr = tr;
        this.notifyObj = notifyObj;
        this.myManager = myManager;
    }

   
    /**
     Returns a copy of the given tests with a host up/down test of severity 15 appended.
     @param tests the tests to extend
     @return the extended tests
     */
    private VniEventTestResult[] appendNodeUpDownTest(VniEventTestResult[] tests)
    {
        // The new array is one slot longer than the input and the input is left untouched; for
        // example, three tests give an array of four, with the originals at indexes 0 to 2 and the
        // new result at index 3.
        VniEventTestResult[] newTests = new VniEventTestResult[tests.length+1];
        for(int i=0; i<tests.length; i++)
            newTests[i] = tests[i];
        
        newTests[tests.length] = new VniEventTestResult(  // update dummy tests
                new String[] {"oracle","host","fault","updown" },
                new String[] {}, 15);                
        return newTests;
    }

    /**
     * Only traces entry and exit.
     */
    private void contactStateManager()
    {
        VxxtTRACE.out("Entering VdeAgentNotificationCmd.contactStateManager");
        
        
        VxxtTRACE.out("Leaving VdeAgentNotificationCmd.contactStateManager");
    }    
        
    /** Entry point to execute the notification processing. */
    public VdiAddressedNotification execute()
    throws
        VdiNotificationException,
        VdbSQLException,
        VdbTransactionException,
        VdbLostConnectionException
    {
        /* First output what the notification level. */        
        String msg = "Entering VdeAgentNotificationCmd.execute::  id=" +
           notifyObj.notification.notificationId + "," +
           "type=" + notifyObj.notification.notificationType + "," +
           "subtype=" + notifyObj.notification.subtype + "," +
           "subtype(flag)=";
        // The switch only picks a word for the trace line: 15, 20 and 25 become green, yellow and
        // red, and any other value is traced as error; the subtype itself is not changed here.
        switch(notifyObj.notification.subtype) {
        case 15:    msg += "green";    break;
        case 20:   msg += "yellow";    break;
        case 25: msg += "red";  break;
        default:                          msg += "error";         break;
        }
        VxxtTRACE.out(msg);
        VxxtTRACE.out("        " +
            "node=" + notifyObj.notification.nodeName + "," +
            "serviceName=" + notifyObj.notification.serviceName + "," +
            "serviceType=" + notifyObj.notification.serviceType);
        VxxtTRACE.out("        " +
            "timeStamp=" + notifyObj.notification.timeStamp + "," +
            "timeZone=" + notifyObj.notification.timeZone);
        /* Output the attribute name-values. */
        VxxtTRACE.out("    NAME-VALUE pairs .. CNT =" + notifyObj.notification.attrs.length);
        String str = "";
        
        // Only the trace output below reads this array; the decoding that drives processing
        // happens again in getEventState.
        VniEventTestResult[] tests = null;
        
        // The loop only builds trace lines; test_results is matched ignoring case here, and only
        // its first decoded result is printed. A decoding failure, or an empty result array, is
        // caught and traced, so it does not stop execute at this point.
        for(int i=0; i< notifyObj.notification.attrs.length; i ++) {
           str = "    i = " + i + " " + notifyObj.notification.attrs[i].name + " = ";
           if(notifyObj.notification.attrs[i].name.equalsIgnoreCase("test_results")){
            try {
                tests = VdeEventTestResult.fromString(notifyObj.notification.attrs[i].value);
                str += tests[0].toString();
            } catch (Exception ex) {
                VxxtTRACE.out("Exception caught" + ex);
            }
           }          
           else           
            str += notifyObj.notification.attrs[i].value;

            VxxtTRACE.out(str);
        }
        

        // This is assigned only by the final step of the try block; every failure before that
        // leaves the method by an exception instead of returning null.
        VdiAddressedNotification rValue = null;
        try {             
            // determine event state
            int newSubType = getEventState();
            // When getEventState yields 303, the notification is refused with RETRY before
            // anything is written, and the subtype keeps the agent's value; this
            // VdiNotificationException is not one of the types caught below, so it leaves execute
            // directly.
            if(newSubType == 303) {
               VxxtTRACE.out("VdeAgentNotificationCmd.execute : Rejecting notification. Will be accepted after node down clears");                  
               throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
            } else {
               // From here on the notification carries the computed maximum severity rather than
               // the agent's subtype. For example, a fired test of severity 15 and another stored
               // test of severity 25 give 25. The note built next and the address lookup in
               // getAddressedNotification both see this value.
               notifyObj.notification.subtype = newSubType;
            }

            VdeNotificationObject note = VdeNotificationObject.getNotificationObject(sess, tr, myManager, notifyObj.notification);
            
            /* Get the current state of the event*/
            VdeEventState currentState = note.getCurrentState();
            // The current state is read from the note before any update, so the trace shows the
            // stored state that the new state is derived from.
            VxxtTRACE.out("VDE: VdeAgentNotifCmd.exec : CURRENT STATE  agentSev = " + currentState.getAgentSeverity() + " nodeState= "+currentState.getNodeState() + " dispSev  = "+ currentState.getDisplaySeverity());
            int mySubType = note.getNotificationSubtype();          

            // The new state is derived from the current one and the subtype read back from the
            // note. The session and transaction must be attached before its update call below,
            // which writes in the caller's transaction.
            VdeEventState newState = currentState.getNewState(mySubType); 
            newState.setSession(sess);
            newState.setTransaction(tr);            

            VxxtTRACE.out("VDE: VdeAgentNotifCmd.exec : mySubType = "+ mySubType);
            VxxtTRACE.out("VDE: VdeAgentNotifCmd.exec : NEW STATE  agentSev = " + newState.getAgentSeverity() + " nodeState= "+ newState.getNodeState() +" dispSev  = "+ newState.getDisplaySeverity());

            boolean includeUpDown = false;// always exclude node up/down

            // get the fired tests from the notification
            VniEventTestResult[] rawTests =  note.getTestsFired();
            
            VniEventTestResult[] updatedTests = rawTests;
            if(includeUpDown)
            {              
                updatedTests = appendNodeUpDownTest(updatedTests);  
            }                
                
            // test result holding the tests fired by this notification
            VdeEventTestResult evntTestResult = new VdeEventTestResult(
                note.getEventID(),
                note.getEventTestID(),
                note.getTargetName(),
                note.getTargetType(), 
                note.getNodeName(),
                note.getOccurDate(),
                note.getTimeZone(),
                updatedTests,
                false);

            // Like the state, the test result needs the session and transaction before its update.
            // Its NLS handler combines the note's locale with the manager's agent object registry.
            evntTestResult.setSession(sess);
            evntTestResult.setTransaction(tr);
            evntTestResult.setNLSOutputHandler(new VdeNLSOutputHandler(note.getLocale(), myManager.getAgentObjectRegistry()));

            // get occurrence object for persistence
            VdeEventOccurrence_ currentOccur = VdeEventOccurrence_.getOutstandingOccurrence(sess, tr, note);
            // An outstanding occurrence for this note is reused when one exists, so repeated
            // notifications for the same event update one occurrence; a new one is created only
            // when none is found.
            if(currentOccur == null){
                currentOccur = VdeEventOccurrence_.newOccurrence(sess, tr, note);                    
            }

            currentOccur.setSession(sess);
            currentOccur.setTransaction(tr);
            currentOccur.setOccurDate(note.getOccurDate());
            currentOccur.setTimeZone(note.getTimeZone());
            currentOccur.setTestResults(evntTestResult);
            // The occurrence stores the new state's display severity, which can differ from the
            // subtype written into the notification.
            currentOccur.setSeverity(newState.getDisplaySeverity());    
            
            // start persisting..
            currentOccur.update();
            // The occurrence is written first, then the event state, then the test results, all
            // through the same transaction.
            newState.update();
            evntTestResult.update();

            // status of all tests of the occurrence for this target
            VniEventTestResult[] allTests = currentOccur.getAllTestStatus(note.getTargetName());
        
            // This second result holds every test status of the occurrence for the target, read
            // after the three updates, and passes true where the first passed false. It gets only
            // an NLS handler and no session or transaction, and is never updated here.
            VdeEventTestResult fullEvntTestResult = new VdeEventTestResult(
                note.getEventID(),
                note.getEventTestID(),
                note.getTargetName(),
                note.getTargetType(),
                note.getNodeName(),
                note.getOccurDate(),
                note.getTimeZone(),
                allTests,
                true);
            fullEvntTestResult.setNLSOutputHandler(new VdeNLSOutputHandler(note.getLocale(), myManager.getAgentObjectRegistry()));
        
            // build addressed notification to return by whacking notifyObj fields
            rValue = getAddressedNotification(
                sess, 
                tr,
                note, 
                evntTestResult,
                fullEvntTestResult,
                currentOccur,
                includeUpDown);
        } catch (VdeRetryNotificationException ex) {
           // Each checked failure from the helpers is traced and then reported to the caller as
           // RETRY; the original exception is not attached to the one thrown.
           VxxtTRACE.out(ex.toString());
           throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        } catch(VdeInternalException ex) {
           VxxtTRACE.out(ex.toString() + " : " + ex.getMessage(), 16);
           VxxtTRACE.out(ex);
           throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        } catch(IOException ex) {
           VxxtTRACE.out(ex.toString() + " : " + ex.getMessage(), 16);
           VxxtTRACE.out(ex);
           throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        } catch(ClassNotFoundException ex) {
           VxxtTRACE.out(ex.toString() + " : " + ex.getMessage(), 16);
           VxxtTRACE.out(ex);
           throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        }
        VxxtTRACE.out("rValue is NULL? " + (rValue==null) + 
                      " (thread=" + Thread.currentThread().getName() + ")");
        VxxtTRACE.out("Leaving VdeAgentNotificationCmd.execute" +
                      "(thread=" + Thread.currentThread().getName() + ")");
        return rValue;
    } 


    /** This method builds an addressedNotification object from the info prepared in the execute method.
    It sets the addresses for the event and appends the event's name-value pairs to the notification. **/

    private VdiAddressedNotification getAddressedNotification(
       VdbTransactionSession sess,
       VdbReadWriteTransaction tr,
       VdeNotificationObject note, 
       VdeEventTestResult diffEvntTestRes,
       VdeEventTestResult fullEvntTestRes,
       VdeEventOccurrence_ currentOccur,
       boolean includeUpDown)
    throws 
        IOException, 
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException
     {
        VxxtTRACE.out("Entering VdeAgentNotificationCmd.getAddressedNotification" +
                      "(thread=" + Thread.currentThread().getName() + ")");
        notifyObj.notification.serviceType = note.getTargetType(); // needed by manager
        // The address lookup uses an EVENT identifier made of the note's owner and event id, and
        // the subtype already replaced in execute.
        VduEMOID emoid = new VduEMOID("EVENT",
                                      note.getEventOwner(),
                                      String.valueOf(note.getEventID()));
        notifyObj.addresses = myManager.getAddresses(sess, tr, emoid, false, notifyObj.notification.subtype);
        
        // copy the existing VdiNameValuePair's into a larger array and append the new name-value pairs;
        // "test_results" is renamed to "raw_output"
        
        VdiNameValuePair[] oldPairs = notifyObj.notification.attrs;
        // The array has room for every old pair plus exactly seven new ones; for example, 3
        // attributes give 10 slots, with the copies at 0 to 2 and the new pairs at 3 to 9.
        VdiNameValuePair[] newPairs = new VdiNameValuePair[oldPairs.length+7];
        int cntr = 0;
        for(cntr = 0; cntr<oldPairs.length; cntr++){
            newPairs[cntr] = oldPairs[cntr];
            // Unlike the trace loop in execute, this match is case-sensitive. The rename changes
            // the pair object itself, which oldPairs also references, and the value is kept unless
            // includeUpDown is set.
            if(oldPairs[cntr].name.equals("test_results")){ 
                newPairs[cntr].name="raw_output";
                if(includeUpDown) 
                    newPairs[cntr].value = fullEvntTestRes.getSerializedTestResults();
            }
        }
        // After the copy loop, cntr equals oldPairs.length, so the seven new pairs follow directly
        // after the copied ones.
        newPairs[cntr] = new VdiNameValuePair("nls_output",fullEvntTestRes.getSerializedNLSTestResults());
        newPairs[cntr+1] = new VdiNameValuePair("name", note.getEventName());
        newPairs[cntr+2] = new VdiNameValuePair("owner",note.getEventOwner());
        newPairs[cntr+3] = new VdiNameValuePair("exec_num",String.valueOf(currentOccur.getID()) );
        // The updown flag and nls_test_output come from the result holding only this
        // notification's tests, while nls_output comes from the full result of the occurrence.
        boolean upDown = diffEvntTestRes.containsTargetUpDown();
        newPairs[cntr+4] = new VdiNameValuePair("updown",upDown ? "true" : "false");
        newPairs[cntr+5] = new VdiNameValuePair("assignee",currentOccur.getAssignee());
        newPairs[cntr+6] = new VdiNameValuePair("nls_test_output",diffEvntTestRes.getSerializedNLSTestResults());
            
        // The notification's attributes are replaced and the same notifyObj passed to the
        // constructor is returned, so the caller of execute gets back the instance it supplied,
        // with its addresses, serviceType, subtype and attributes changed.
        notifyObj.notification.attrs = newPairs;
        
        VxxtTRACE.out("Leaving VdeAgentNotificationCmd.getAddressedNotification" + 
                      "(thread=" + Thread.currentThread().getName() + ")");
        return notifyObj;
    } 
 

    private int getEventState()
    throws
        VdbSQLException,
        VdbTransactionException,
        VdbLostConnectionException 
    {    

       VdiNotification notify = notifyObj.notification;
        
      // These start at -1. Without an event_test_id attribute, firedEventTestID stays -1, and no
      // stored row is then excluded as the fired test. Without test_results and with no stored
      // rows, the method returns -1.
      int ret, firedEventTestID = -1, firedEventTestSvrty = -1, eventTestID = -1, severity = -1;
        VdbResultSet   getEventTests        = null;
        VdbStatement getEventTestsStatement = null;
        VniEventTestResult[] testResults = new VniEventTestResult[0];
        
        int eventID = notify.notificationId;
        String targetName = notify.serviceName;
        String targetType = notify.serviceType;
        String node_name = notify.nodeName;
        
        VxxtTRACE.out("VDE: VdeAgentNotificationCmd.getEventState() :  eventID = "
            + eventID + " targetName = "
            + targetName + " targetType = "
            + targetType + " node_name = "
            + node_name);
            
        // If an attribute name occurs more than once, the later value overwrites the earlier one.
        // An unparsable event_test_id or an undecodable test_results is rethrown as a
        // VxxtRuntimeException.
        for(int i=0; i< notify.attrs.length; i++){
          if (notify.attrs[i].name.equals("event_test_id")){
            try {
                firedEventTestID = Integer.parseInt(notify.attrs[i].value);
            } catch (NumberFormatException ex) {
                String errMsg = "Invalid event ID in notification. Cannot parse testID ..";
                VxxtTRACE.out("VDE: Invalid event id in notification: " + notify.attrs[i].value, 16);
                throw new VxxtRuntimeException(errMsg, ex);
            }
          }
          if (notify.attrs[i].name.equals("test_results")){
            try {
                VniEventTestResult[] testResultsArray = VdeEventTestResult.fromString(notify.attrs[i].value);
                // Only the severity of the first decoded result is used as the fired test's
                // severity.
                firedEventTestSvrty = testResultsArray[0].severity;
            } catch (IOException ex) {
                String errMsg = "Invalid Test results. IO Exception while streaming test results..";
                throw new VxxtRuntimeException(errMsg, ex);
            } catch (ClassNotFoundException ex) {
                String errMsg = "Invalid Test results. ClassNotFoundException while streaming test results..";
                throw new VxxtRuntimeException(errMsg, ex);
            }
            
          }
        }
        VxxtTRACE.out("VDE: VdeAgentNotificationCmd.getEventState() :  firedEventTestID = " 
                                         + firedEventTestID
                                         + " firedEventTestSvrty = "
                                         + firedEventTestSvrty);
     
        try {
            getEventTestsStatement = sess.createStatement( VdeEventImpl.sqlList.
                                                            getSQLItem("GetEventTestsWithSvrtyForEventTarget").getStatement());
                                                            
            // The bind order of event id, target name, target type and node name must match the
            // placeholders of the named SQL item.
            getEventTestsStatement.clearParameters();
            getEventTestsStatement.bindParameter(eventID);
            getEventTestsStatement.bindParameter(targetName);
            getEventTestsStatement.bindParameter(targetType);
            getEventTestsStatement.bindParameter(node_name);
 
            getEventTests = tr.executeQuery(getEventTestsStatement); 
            
            // The maximum is seeded with the fired test's severity, so the result is never lower
            // than it. For example, fired severity 20 with stored rows (7, 25) and (the fired id,
            // 15) gives 25; with only the fired row it gives 20.
            severity = firedEventTestSvrty;
            int evntTestSvrty;
            VxxtTRACE.out("VDE: VdeAgentNotificationCmd.getEventState() : TESTS...");
            // maximum severity of the other tests, starting from the fired test's severity
            while(getEventTests.next()){
                eventTestID = getEventTests.getInt(
                               getEventTests.findColumn("EVENT_TEST_ID"));
                evntTestSvrty = getEventTests.getInt(
                             getEventTests.findColumn("SEVERITY"));
                VxxtTRACE.out("    eventTestId = " + eventTestID + " svrty = " + evntTestSvrty);
                // The stored row of the fired test is skipped, so that test counts only with the
                // severity carried in the notification.
                if(eventTestID != firedEventTestID && eventTestID != -1){
                    severity = ((evntTestSvrty > severity )? evntTestSvrty: severity);
                }
            } 
            VxxtTRACE.out("VDE: maxSvrty(incl. the fired test) = " + severity);
            ret = severity;
        }
        finally   
        {                                                    
          // The statement is force-closed in finally, so it is released even when the query or a
          // column read throws.
          Vdb.forceStatementClose(getEventTestsStatement);
        }
       return ret;
    }

    /**
     * Binds the event id to the IsUpDownRegistered SQL and returns true when the single integer
     * result is positive; for example, 0 gives false and 2 gives true.
     */
    private boolean isUpDownRegistered(int eventID)
    throws
        VdbSQLException,
        VdbTransactionException,
        VdbLostConnectionException 
    {
       VxxtTRACE.out("Entering VdeAgentNotificationCmd.isUpDownRegistered" +
                     "(thread=" + Thread.currentThread().getName() + ")");
       boolean ret = false;
       VdbStatement statement = null;
       int queryRet = 0;
       try {
           statement = sess.createStatement(
                VdeEventImpl.sqlList.getSQLItem("IsUpDownRegistered").getStatement());
           statement.clearParameters();
           statement.bindParameter(eventID);
           queryRet = tr.executeSingletonIntQuery(statement);
           // Setting the statement to null after the normal close means the finally block is
           // passed null on success and acts on the statement only when an exception skipped the
           // explicit close.
           statement.close();
           statement = null;
           ret = queryRet > 0;
       } finally {
          Vdb.forceStatementClose(statement);
       }

       VxxtTRACE.out("isUpDownRegistered = " + ret +
                     " (thread=" + Thread.currentThread().getName() + ")");
       VxxtTRACE.out("Leaving VdeAgentNotificationCmd.isUpDownRegistered" +
                     "(thread=" + Thread.currentThread().getName() + ")");
       return ret;
    }    
    
    /** 
    * The event manager that initiated this notification process
    */
    private VdeEventManagerImpl myManager = null;

    /**
     * Shared mutable state: execute overwrites the subtype, and getAddressedNotification replaces
     * the serviceType, addresses and attributes, so an instance handles exactly one notification.
     */
    private VdiAddressedNotification notifyObj = null;
    /**
     * Every query and update of this instance goes through this session and transaction.
     */
    private VdbTransactionSession sess = null;
    private VdbReadWriteTransaction tr = null;

}
