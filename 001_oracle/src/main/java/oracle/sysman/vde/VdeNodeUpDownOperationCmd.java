package oracle.sysman.vde;

import java.io.IOException;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiNotificationExceptionCode;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * <p>Title: VdeNodeUpDownOperationCmd</p>
 *
 * <p>Description: This class is responsible for processing the node up/down
 *    operation. It pings the agent on node down, besides eventually
 *    firing an event
 * </p>
 *
 */
public class VdeNodeUpDownOperationCmd
{

    //the event handling framework
    private VdeEventManagerImpl myManager = null;

    //the node up/down operation
    private VdiOperation op = null;

    //database connection
    private VdbTransactionSession sess = null;

    /**
     * Transaction in which the queue, ping and notification work run.
     */
    private VdbReadWriteTransaction tr = null;

    //event and its relevant target information
    private int eventID = -1;
    private String target = "";
    private String targetType = "";

    //node name
    private String node = "";

    /**
     * 302 for node up and 303 for node down; set in execute before getTestsToFire and
     * getNotificationObject read it.
     */
    private int subtype = 0;

    /**
     * Set from the ping result on node down; when true, the notification is not sent but the queue
     * items are still cleaned up.
     */
    private boolean dontSend = false;

    /**
     * Constructor of VdeNodeUpDownOperationCmd
     * @param sess the transaction session
     * @param tr the transaction context
     * @param op the node up/down operation
     * @param vdeEventMgr the event handling framework
     */
    VdeNodeUpDownOperationCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr, VdiOperation op,
                          VdeEventManagerImpl vdeEventMgr)
    {

        //assign database connection
        this.sess = sess;
        this.tr = tr;

        //assign necessary data
        this.op = op;
        this.myManager = vdeEventMgr;
        eventID = op.getId();
        VdnTarget vdnTarget = null;
        node = op.getNode();

        try
        {
            // On a bad target string the error is only traced and target and type stay empty
            // strings, so the later dequeue uses empty keys.
            vdnTarget = VdeUtil.getVdnTarget(op.getTarget());
            target = vdnTarget.name;
            targetType = vdnTarget.type;
        }
        catch (VdeInvalidTargetNameAndTypeStringException vde)
        {
            VxxtTRACE.out("VDE PANIC: Invalid target name and type string exception occurs inside VdeNodeUpDownOperationCmd::constructor()");
        }
    }

    /**
	* Execute the node up/down operation that this command holds. This method
	* constructs the tests that have been fired and sends a notification object
	* for them for its further processing
	*
	* @throws VdbSQLException
	* @throws VdbLostConnectionException
	* @throws VdbTransactionException
	* @return boolean
	*/
	boolean execute() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VxxtTRACE.out("Entering VdeNodeUpDownOperationCmd.execute");
        VxxtTRACE.out("VdeNodeUpDownOperationCmd::id=" + op.getId() +
                            ",target=" + op.getTarget() + ",node=" + op.getNode());

		//a indicator to indicate if it need to be retried if possible
		boolean bReturn = true;
		// Tells the finally block whether the dequeue succeeded and the queue must be released.
		boolean bEntered = false;

		try
		{
			//This method will dequeue the node up/down items from the queue for the given
			//event, target and target type
			VdeEventUpDownQueueItem[] items = VdeEventUpDownQueue.dequeue(eventID, 
																		 target, 
																		 targetType,
																		 sess, 
																		 tr);

			//set the indicator to true which indicates the queue has been occupied
			//and need to be released if loop exits
			bEntered = true;

			//if the number of items is odd, the last one is sent to the
			//event execution
			if ((items.length>0) && (items.length%2 != 0))
			{
				VdeEventUpDownQueueItem item = items[items.length - 1];

				VxxtTRACE.out("VdeNodeUpDwonOperationCmd::node up/down = " +   item.updown);

				// The updown flag Y means node up (302); any other value means node down (303).
				subtype = item.updown.equalsIgnoreCase("Y")?302:303;

				VniEventTestResult[] tests = getTestsToFire(item.updown);

                // dontSend is only set by the ping on node down; a node-up run leaves it false.
                if (!dontSend)
                {
                    //Construct one VdiAddressedNotification object to represent the node up/down notification
                    VdiAddressedNotification notifyObj = getNotificationObject(item, tests);

                    if (notifyObj != null)
                    {
                        //send the node up/down notification
                        myManager.NotifyEx(sess, tr, notifyObj);
                    }
                }
			}

			//This method will cleanup the node up/down items from the queue so they won't
			//be processed next time
			VdeEventUpDownQueue.cleanUp(items, sess, tr);
		}
		catch(VdeTooManyWaitersException w)
		{
			VxxtTRACE.out("Bail out of this operation because there's already one waiter");
		}
		catch(IOException io)
		{
			VxxtTRACE.out(io.toString(), 16);
			bReturn = false;
		}
		catch (VdiNotificationException in)
		{
			// A RETRY code is traced at normal level; other codes are traced as errors. Both
			// return false.
			if (in.code == VdiNotificationExceptionCode.RETRY)
			{
				VxxtTRACE.out("Need to retry node up/down test for event ["+eventID+","+target+","+targetType+"]");
			}
			else
			{
				VxxtTRACE.out(in.toString(), 16);
			}

			bReturn = false;
		}
		finally
		{
			//release the lock on the queue
			if (bEntered)
			{
				// Must use the same event, target and type keys that were used for the dequeue.
				VdeEventUpDownQueue.release(eventID,
											target,
											targetType);
			}
		}

		VxxtTRACE.out("Leaving VdeNodeUpDownOperationCmd.execute");

		return bReturn;
	}

    /**
	* Construct an VdiAddressedNotification to wrap up the VdiNotification which
	* represents the node up/down notification
	*
	* @param item VdeEventUpDownQueueItem
	* @param tests VniEventTestResult[]
	* @throws IOException
	* @throws VdbSQLException
	* @throws VdbTransactionException
	* @throws VdbLostConnectionException
	* @return VdiAddressedNotification, or null if there are no tests
	*/
    private VdiAddressedNotification getNotificationObject(VdeEventUpDownQueueItem item, VniEventTestResult[] tests)
        throws IOException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeNodeUpDownOperationCmd.getNotificationObject");

        //temporary variables for VdiNotification and VdiAddressedNotification
        VdiAddressedNotification notifyObj = null;
        VdiNotification currNotify = null;

        // With no tests, null is returned and execute sends nothing.
        if (tests.length <= 0)
        {
            return notifyObj;
        }


        String tempstr = VdeEventTestResult.toString(tests);

        // The event test id goes with the results so the receiving side can match them to the
        // event's updown test.
        int eventTestID = myManager.getUpdownTestId(item.eventID);

        VdiNameValuePair[] oldVdiArr = new VdiNameValuePair[2];
        oldVdiArr[0] = new VdiNameValuePair("test_results", tempstr);
        oldVdiArr[1] = new VdiNameValuePair("event_test_id", Integer.toString(eventTestID));

        VxxtTRACE.out("Event test id is " + eventTestID);

		//get the time zone of the agent
		int agentTimeZone;
		try
		{
		   VdnTarget nTarget = new VdnTarget();
		   nTarget.name = item.target;
		   nTarget.type = item.targetType;
		   agentTimeZone = myManager.getTargetService().getAgentTimeZone(nTarget);
		}
		catch (Exception bt)
		{
		  // Any failure here falls back to the time zone stored with the queue item, so a
		  // notification is still produced.
		  bt.printStackTrace();
		  //fall back to the time zone of the queue item
		  VxxtTRACE.out("Unable to obtain agent timeZone", 2);
		  agentTimeZone = item.timeZone;
		}
		VxxtTRACE.out("Vde: Created notification with timeZone " + agentTimeZone);

        //construct a vdi notification to wrap up the essential information
        currNotify = new VdiNotification(eventID,
                                         2,
                                         subtype,
                                         op.getNode(),
                                         target,
                                         targetType,
                                         item.time.getTime(),
										 agentTimeZone,
                                         false,
                                         oldVdiArr);            //pass in the results

        //makeup one vdi addressed notification to be returned
        notifyObj = new VdiAddressedNotification(currNotify, new VdiAddress[0], "");

		VxxtTRACE.out("Leaving VdeNodeUpDownOperationCmd.getNotificationObject");

        return notifyObj;
    }

    private VniEventTestResult[] getTestsToFire(String updown)
    {
        VxxtTRACE.out("Entering VdeNodeUpDownOperationCmd.getTestsToFire");

        //construct the updown test result; on node down the agent is pinged first
	    String errMsg = new String();
        // Only node down (303) pings the agent; node up uses test subtype 15.
        int testSubType = subtype == 303 ? 303 : 15;
		VniEventTestResult[] tests = new VniEventTestResult[1];

        if (testSubType == 303)
        {
		    try
		    {
			    VdgAgentGatewayImpl gateway = (VdgAgentGatewayImpl)
				    myManager.getAppServer().getReference("vdgGateway");
                // A true result from the ping makes execute skip sending the notification.
                dontSend = gateway.pingAgent(
                           VxxxString.getBytes(VxaAppServer.getReposUser()), node);
		    }
		    catch(VniAgentException vae)
		    {

		        //Contruct the error message from the returned value.
	            if (vae.description == null)
	                vae.description = "";
				// Builds a localized message from the exception type with its description, adding
				// the exception message if there is one. An empty description is used when it is
				// null.
				errMsg = MessageBundle.getMessageBundle("Vni", Locale.getDefault())
                 .getMessage(new Integer(vae.type).toString(), true, new Object[] {vae.description});
                if (vae.getMessage() != null)
				   errMsg = errMsg.concat(vae.getMessage());

		   		VxxtTRACE.out("VDE.VdeNodeUpDownOperationCmd: pinAgent() error: " + errMsg, 15);
		    }
		    catch(Exception e)
		    {
		        e.printStackTrace();
                VxxtTRACE.out("VDE.VdeNodeUpDownOperationCmd: Error", 15);
   			}
        }

		// Exactly one updown test result is produced; errMsg stays empty unless the ping failed
		// with an agent exception.
		tests[0] = new VniEventTestResult(new String[] {"oracle", "host", "fault", "updown"},
                                                       new String[]{errMsg} ,
						                               testSubType);

        VxxtTRACE.out("Leaving VdeNodeUpDownOperationCmd.getTestsToFire(id="+op.getId()+")");

        return tests;
    }

}
