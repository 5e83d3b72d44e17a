package oracle.sysman.vde;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Title: VdeNodeUpDownOccurCmd</p>
 *
 * <p>Description: This class is responsible for processing the node up/down
 *  occurrence. It will prepare all the events that need to re-test their UPDOWN
 *  test based on the up/down event that has just happened.
 * </p>
 */
public class VdeNodeUpDownOccurCmd
{

    //the event handling framework
    private VdeEventManagerImpl myManager = null;

    //the node up/down operation
    private VdiOperation op = null;

    //database connection
    private VdbTransactionSession sess = null;

    /**
     * Transaction in which all queue and event reads and writes of this command run.
     */
    private VdbReadWriteTransaction tr = null;

    //node name
    private String node = null;

    /**
     * Constructor of VdeNodeUpDownOccurCmd
     * @param sess the transaction session
     * @param tr the transaction context
     * @param op the node up/down operation
     * @param vdeEventMgr the event handling framework
     */
    VdeNodeUpDownOccurCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr, VdiOperation op,
                          VdeEventManagerImpl vdeEventMgr)
    {
        //assign database connection
        this.sess = sess;
        this.tr = tr;

        //assign necessary data
        this.op = op;
        this.myManager = vdeEventMgr;
        // The node name is taken once here; both the dequeue and the event query use it.
        node = op.getNode();
    }

	
	/**
	* Process the node down/up operation, this function will prepare the node up/down
	* operations for all the events of the node.
	*
	* It dequeues the node up/down items of the node; if their count is odd, it
	* inserts a set of items into the event up/down queue and submits one
	* operation for each of them.
	*
	* @throws VdbSQLException
	* @throws VdbLostConnectionException
	* @throws VdbTransactionException
	* @return boolean
	*/
    public boolean execute() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Node-level step: it expands one node up/down into one event up/down per event, target
        // and target type on that node.
        VxxtTRACE.out("Entering VdeNodeUpDownOccurCmd.execute, node=" + op.getNode());

        //a indicator to indicate if the queue has been occupied
        boolean bEntered = false;

        //a indicator to indicate if it need to be retried if possible
        boolean bReturn = true;

        // A waiter conflict ends quietly with true; an illegal operation returns false so the
        // caller may retry.
        try
        {
            //This method will dequeue the node up/down items from the queue for the
            //specific nodename
            VdeNodeUpDownQueueItem[] qs = VdeNodeUpDownQueue.dequeue(node, sess, tr);

            //set the indicator to true which indicates the qs has been occupied
            //and need to be released if loop exits
            bEntered = true;

            //if the number of items is odd, the last one is sent to the
            //event execution
            if ((qs.length>0) && (qs.length%2 != 0))
            {
                //insert a set of event up/down items for the last node item
                VdeEventUpDownQueueItem[] vdeItems = getEventUpDownQueueItems(qs[qs.length-1]);

                // One operation per event item, in the same order, so vdiOps[i] matches
                // vdeItems[i].
                VdiLocalOperation[] vdiOps = new VdiLocalOperation[vdeItems.length];

                //put the operations into the queue
                for(int i=0; i<vdeItems.length; i++)
                {
                    //first we will enqueue the vdeItems[i] into the event node_updown
                    //queue so that we won't lost the information between the makeup
                    //of vdeitems and it is fired
                    VdeEventUpDownQueue.enqueue(vdeItems[i], sess, tr);

                    //then, make a vdi local operation for the given item
                    vdiOps[i] = new VdiLocalOperation(vdeItems[i].eventID,
                                                    "EVENT",
                                                    "11",
                                                    vdeItems[i].target + "|" + vdeItems[i].targetType,
                                                    node,
                                                    "DONT CARE");
                }//for
                //then, put all produced operations into the queue and one by one
                //they will be processed
                myManager.submitOperations(sess, tr, vdiOps);
            }//if

            //This method will cleanup the node up/down items from the queue
            VdeNodeUpDownQueue.cleanUp(qs, sess, tr);
        }
        catch(VdeTooManyWaitersException w)
        {
            // Another thread is already waiting on this node's queue and will handle the items, so
            // this call does nothing and returns true.
            VxxtTRACE.out("Bail out of this operation because there's already one waiter");
        }
        catch(VddIllegalOperationException vve)
        {
            VxxtTRACE.out(vve.toString(), 16);
            // Returning false reports failure to the caller.
            bReturn = false;
        }
        finally
        {
            //release the lock on the queue
            if (bEntered)
            {
                // Released only when dequeue succeeded, because otherwise this thread never holds
                // the queue.
                VdeNodeUpDownQueue.release(node);
            }
        }

        VxxtTRACE.out("Leaving VdeNodeUpDownOccurCmd.run");

        return bReturn;
    }

	
	/**
	* Construct and return a VdeEventUpDownQueueItem array which contains the
	* relevant EVENT, TARGET and TARGET_TYPE of the node, each with the data of the
	* VdeNodeUpDownQueueItem passed in the argument
	*
	* @param item VdeNodeUpDownQueueItem
	* @throws VdbSQLException
	* @throws VdbTransactionException
	* @throws VdbLostConnectionException
	* @return VdeEventUpDownQueueItem[]
	*/
    private VdeEventUpDownQueueItem[] getEventUpDownQueueItems(VdeNodeUpDownQueueItem item)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeNodeUpDownOccurCmd.getEventUpDownQueueItems");

        //statement used to select a set of events from db
        VdbStatement pstatp = null;

        //results to be retured
        Vector vtRet = new Vector();

        try
        {

            //get the appropriate select statement from the SQLList
            pstatp =
                sess.createStatement(VdeEventImpl.sqlList.getSQLItem("GetEventsForNodeUpDownOccur").getStatement());

		    //The statetment MUST first be cleared beforehand.
            pstatp.clearParameters();

            //Bind the nodeName parameter
            pstatp.bindParameter(node);

            //Execute the query
            VdbResultSet rs = tr.executeQuery(pstatp);

            //the event-target-targettype triples that have been processed
            Hashtable htPairs = new Hashtable();

            // Column positions are looked up once before the loop instead of by name for every
            // row.
            int targetCol = rs.findColumn("TARGET_NAME");
            int targetTypeCol = rs.findColumn("TARGET_TYPE");
            int eventCol = rs.findColumn("ID");

            //Construct a VdeEventUpDownQueueItem for each distinct row
            while (rs.next())
            {
                //extract the necessary data
                int eventID = rs.getInt(eventCol);
                String target = rs.getString(targetCol);
                String targetType = rs.getString(targetTypeCol);

                //put the current data into the vector
                if (!htPairs.containsKey(String.valueOf(eventID)+"|"+target+"|"+targetType))
                {
                    //first time to see this pair
                    vtRet.addElement(new VdeEventUpDownQueueItem(item.seqNum, eventID, target, targetType, item.updown, item.time, item.timezone));
                    htPairs.put(String.valueOf(eventID)+"|"+target+"|"+targetType, "Y");
                    VxxtTRACE.out("Will fire event "+eventID+","+target+","+targetType);
                }
            }   //Process rows from overall resultset

            // The statement is set to null after a normal close so the finally block does not
            // close it a second time.
            pstatp.close ();
            pstatp = null;
        }
        finally
        {
            //clean up if something goes wrong
            Vdb.forceStatementClose(pstatp);
        }

        //Construct VdeEventUpDownQueueItem array and return it
        VdeEventUpDownQueueItem[] rp = new VdeEventUpDownQueueItem[vtRet.size()];
        vtRet.copyInto(rp);

        VxxtTRACE.out("Leaving VdeNodeUpDownOccurCmd.getEventUpDownQueueItems");

        return rp;
    }//getEventUpDownQueueItems

}
