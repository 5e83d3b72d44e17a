package oracle.sysman.vde;

import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiNotificationExceptionCode;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Title: VdeNodeUpDownNotificationCmd</p>
 * <p>Description: This class is responsible for processing the node up/down
 *    notification. It will fire an event
 * </p>
 */
public class VdeNodeUpDownNotificationCmd
{
    //the event handling framework
    private VdeEventManagerImpl myManager = null;

    //the addressed node up/down notification
    private VdiAddressedNotification notifyObj = null;

    //database connection
    private VdbTransactionSession sess = null;

    private VdbReadWriteTransaction tr = null;

    /**
     * Constructor of VdeNodeUpDownNotificationCmd
     * @param sess the transaction session
     * @param tr the transaction context
     * @param notifyObj the node up/down notification object
     * @param vdeEventMgr the event handling framework
     */
    VdeNodeUpDownNotificationCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr, VdiAddressedNotification notifyObj,
                                 VdeEventManagerImpl vdeEventMgr)
    {
        //assign database connection
        this.sess = sess;
        this.tr = tr;

        //assign member variables
        this.notifyObj = notifyObj;
        this.myManager = vdeEventMgr;
    }

    /**
     * Processes the node up/down notification: updates the event state, the
     * outstanding occurrence and the test results in the db, and builds the
     * addressed notification to be sent on.
     * @return the addressed notification, or null if the event no longer exists
     * @throws VdiNotificationException
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VdbTransactionException
     */
    public VdiAddressedNotification execute() throws VdiNotificationException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Subtype 303 is traced as node_down and any other value as node_up; this label is for the
        // trace only and does not change processing.
        VxxtTRACE.out("Entering VdeNodeUpDownNotificationCmd.execute" +
                                    "::id=" + notifyObj.notification.notificationId +
                                    ",service=" + notifyObj.notification.serviceName +
                                    ",node=" + notifyObj.notification.nodeName +
                                    ",subtype=" + notifyObj.notification.subtype +
                                    ",subtype=" + (notifyObj.notification.subtype == 303?"node_down":"node_up"));

        //initialize the returned value
        VdiAddressedNotification rValue = null;

        // Every failure except a missing event is turned into a RETRY notification exception, so
        // the caller can resubmit; a missing event returns null.
        try
        {
            //Lock one relevant EVENT_TARGET_STATE of the desired node up/down notification
            VdeEventManagerImpl.lockOneTargetState(notifyObj.notification.notificationId,
                                                    notifyObj.notification.serviceName, notifyObj.notification.serviceType,
                                                    sess, tr);

            //Construct one VdeNotificationObject to represent the node up/down notification
            VdeNotificationObject notifyOb = VdeNotificationObject.getNotificationObject(sess, tr, myManager, notifyObj.notification);

            //Get the subtype of the notification
            int notifySubType = notifyOb.getNotificationSubtype();

            //Retrieve the new VdeEventState object from the current state
            VdeEventState currentState = notifyOb.getCurrentState().getNewState(notifySubType);

            //Set the session and transaction context to the VdeEventState object
            currentState.setSession(sess);
            // The state object needs the session and transaction before update() is called, or the
            // write would not join this transaction.
            currentState.setTransaction(tr);

            //Construct a VdeEventTestResult object from the fired tests
            VniEventTestResult[] testResults = notifyOb.getTestsFired();

            // The last argument is false here: this object holds only the tests fired by this
            // notification, unlike the one built later from every test status of the occurrence.
            VdeEventTestResult firedTestResults = new VdeEventTestResult(notifyOb.getEventID(),
                                              notifyOb.getEventTestID(),
                                              notifyOb.getTargetName(),
                                              notifyOb.getTargetType(),
                                              notifyOb.getNodeName(),
                                              notifyOb.getOccurDate(),
                                              notifyOb.getTimeZone(),
                                              testResults,
                                              false);

            //Set the session and transaction context to the VdeEventTestResult object
            firedTestResults.setSession(sess);
            firedTestResults.setTransaction(tr);

            //Set NLS output handler into VdeEventTestResult
            firedTestResults.setNLSOutputHandler(new VdeNLSOutputHandler(notifyOb.getLocale(), myManager.getAgentObjectRegistry()));

            //retrieve an existing, outstanding occurrence or create a new one
            VdeEventOccurrence_ currentOccur = VdeEventOccurrence_.getOutstandingOccurrence(sess, tr, notifyOb);

            // No outstanding occurrence means this is the first notification since the last clear,
            // so a new occurrence is started.
            if (currentOccur == null)
            {
                currentOccur = VdeEventOccurrence_.newOccurrence(sess, tr, notifyOb);
            }

            //Set the session and transaction context to the VdeEventOccurrence object
            currentOccur.setSession(sess);
            currentOccur.setTransaction(tr);

            //set occurtime to the occurrence object
            currentOccur.setOccurDate(notifyOb.getOccurDate());
		    // Occur date and time zone are copied from the notification so the occurrence reflects
		    // the latest up/down time.
		    currentOccur.setTimeZone (notifyOb.getTimeZone());

            //Set the VdeEventTestResult object as the test results of the occurrence
            currentOccur.setTestResults(firedTestResults);

            //Set the severity of the occurrence to the display severity of the new state
            currentOccur.setSeverity(currentState.getDisplaySeverity());

            //Update the Occurrence row in the db
            currentOccur.update();

            //Update the currentState row in the db
            currentState.update();

            //Update the fired test results in the db
            firedTestResults.update();

            //get all the testStatus for current occurrence of the target
            VniEventTestResult[] allTestStatus = currentOccur.getAllTestStatus(notifyOb.getTargetName());

            //construct a VdeEventTestResult object for current targetName
            VdeEventTestResult allFiredTestResult = new VdeEventTestResult(notifyOb.getEventID(),
                                              notifyOb.getEventTestID(),
                                              notifyOb.getTargetName(),
                                              notifyOb.getTargetType(),
                                              notifyOb.getNodeName(),
                                              notifyOb.getOccurDate(),
                                              notifyOb.getTimeZone(),
                                              allTestStatus,
                                              true);

            // The NLS handler is set before the result is passed on, because
            // getAddressedNotification serializes the NLS test results from it.
            allFiredTestResult.setNLSOutputHandler(new VdeNLSOutputHandler(notifyOb.getLocale(), myManager.getAgentObjectRegistry()));

            //get an addressed notification to process the status transition
            rValue = getAddressedNotification(sess, tr, notifyOb, allFiredTestResult, currentOccur);
        }
        catch (VdeRetryNotificationException ig)
        {
            // A retry request from the event layer is passed up as a RETRY code.
            VxxtTRACE.out(ig.toString());
            throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        }
        catch (VdeEventNotExistsException eex)
        {
            VxxtTRACE.out(eex.toString());
            // The event is gone or going, so nothing is sent; rValue stays null and no exception
            // is raised.
            VxxtTRACE.out("Event has been dereigstered or is being deregistered");
        }
        catch (VdeInternalException ie)
        {
            // Internal, class loading and I/O failures are all reported as RETRY so the
            // notification is not lost.
            VxxtTRACE.out(ie.toString(), 16);
            throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        }
        catch (ClassNotFoundException ie)
        {
            VxxtTRACE.out(ie.toString(), 16);
            throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        }
        catch (IOException io)
        {
            VxxtTRACE.out(io.toString(), 16);
            throw new VdiNotificationException(VdiNotificationExceptionCode.RETRY);
        }

        //trace info
        VxxtTRACE.out("rValue is NULL? " + (rValue==null) + " (thread=" + Thread.currentThread().getName() + ")");

        VxxtTRACE.out("Leaving VdeNodeUpDownNotificationCmd.execute(thread=" + Thread.currentThread().getName() + ")");

        // Null when the event no longer exists; otherwise the same notifyObj passed to the
        // constructor, now modified.
        return rValue;
    }

    /**
    * Completes the notification with its subtype, target type, addresses and
    * the extra name-value-pairs (NLS output, event name, owner, occurrence id)
    *
    * @param sess
    * @param tr
    * @param notifyOb
    * @param firedTestResult
    * @param currentOccur
    * @return the completed addressed notification
    * @throws IOException
    * @throws VdbSQLException
    * @throws VdbLostConnectionException
    * @throws VdbTransactionException
    */
     protected VdiAddressedNotification getAddressedNotification(VdbTransactionSession sess,
                                   VdbReadWriteTransaction tr,
                                   VdeNotificationObject notifyOb,
                                   VdeEventTestResult firedTestResult,
                                   VdeEventOccurrence_ currentOccur)
                                   throws IOException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
     {

        VxxtTRACE.out("Entering VdeNodeUpDownNotificationCmd.getAddressedNotification" +
                "(thread=" + Thread.currentThread().getName() + ")");

        //initialize the returned value
        VdiAddressedNotification rValue = null;

        // 302 is the node-up subtype: the outgoing subtype becomes the occurrence's new severity.
        // Anything else is sent on as 303 (node down).
        if (notifyOb.getNotificationSubtype()==302)
        {
            //the notification subtype becomes the severity of current occurrence
            notifyObj.notification.subtype = currentOccur.getNewSeverity();
        }
        else
        {
            //node down
            notifyObj.notification.subtype = 303;
        }

        //restore the target type of the notification
        notifyObj.notification.serviceType = notifyOb.getTargetType();

        // The addresses are looked up by this event object id (type EVENT, owner, event id) and by
        // the subtype chosen above, so the subtype must be set first.
        VduEMOID emoid = new VduEMOID(  "EVENT",
                                        notifyOb.getEventOwner(),
                                        String.valueOf(notifyOb.getEventID()));

        //get a collection of addresses for this kind of notification object
        notifyObj.addresses = myManager.getAddresses(   sess,
                                                        tr,
                                                        emoid,
                                                        false,
                                                        notifyObj.notification.subtype);


        //get the original name-value-pairs
	   VdiNameValuePair[] nvp = notifyObj.notification.attrs;

	   //construct a new name-value-pairs which will contain 4 extra name-value-pairs
	   //than the orginal name-value-pairs
	   VdiNameValuePair[] annvp = new VdiNameValuePair[nvp.length+4];

	   // i is declared outside the loop because after it ends it equals nvp.length, the first free
	   // slot for the four extra pairs.
	   int i=0;
	   for (i=0; i<nvp.length; i++)
	   {
		   // The original pair objects are reused, not copied, so the rename below also changes
		   // nvp.
		   annvp[i] = nvp[i];

           //rename test_results to raw_output
           if (nvp[i].name.equals("test_results"))
           {
               // The raw test results keep their text under a new name, leaving room for the
               // localized version as nls_output.
               annvp[i].name = "raw_output";
           }
	   }

	   //Put the locale dependent test results into the name-vlaue-pairs
	   annvp[i] = new VdiNameValuePair("nls_output", firedTestResult.getSerializedNLSTestResults());
       // For example, with 2 original pairs the array has 6 slots and the extra pairs fill indices
       // 2 to 5.
       annvp[i+1] = new VdiNameValuePair("name", notifyOb.getEventName());
       annvp[i+2] = new VdiNameValuePair("owner", notifyOb.getEventOwner());
       annvp[i+3] = new VdiNameValuePair("exec_num", String.valueOf(currentOccur.getID()));

	   //Assign the new name-values to the notification
	   notifyObj.notification.attrs = annvp;

       //assign rValue to returned value
       rValue = notifyObj;

        VxxtTRACE.out("Leaving VdeNodeUpDownNotificationCmd.getAddressedNotification" +
                "(thread=" + Thread.currentThread().getName() + ")");

        return rValue;
    }

}
