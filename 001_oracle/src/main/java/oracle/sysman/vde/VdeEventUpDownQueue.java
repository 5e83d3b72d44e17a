/*
 * Reads and writes a database queue of up/down notifications for an event target, each row keyed
 * by sequence number, event id, target name and target type. dequeue first claims an entry in a
 * static lock shared by all callers, keyed by event and target, then reads the queued rows; the
 * caller handles them, removes them with cleanUp or writes them back with enqueue, and finally
 * calls release with the same three values. Every database call runs in the session and
 * transaction the caller passes in, and nothing here commits.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;
import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxOneWaiterLock;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class abstracts access to the target up/down event queue. Dequeuing is guarded by a one waiter lock keyed by event id,
 * target and target type.
 */

public class VdeEventUpDownQueue
{
    // One waiter lock keyed by "eventID|target|targetType".
    private static VxxOneWaiterLock lock = new VxxOneWaiterLock();

    /**
     * Removes the given items from the queue.
     * 
     * @throws VdbSQLException
     * @throws VdbTransactionException
     */

    static void
    	cleanUp(VdeEventUpDownQueueItem[] items, VdbTransactionSession sess, VdbReadWriteTransaction tr)
			throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
		// An empty array returns before items[0] is read and before an IN clause with no closing
		// parenthesis could be built.
		if (items.length <= 0)
		{
		    VxxtTRACE.out("VdeEventUpDownQueue.cleanUp::<none>");
		    return;
		}

		// Collected only for the trace line below.
		String sequence = "";
		// Key values are written straight into the SQL text rather than bound, and the finished
		// clause is substituted into the EventUpDownQueueCleanUp statement.
		StringBuffer clause = new StringBuffer("(sequence_num, event_id, target_name, target_type) IN (");
		int batchsize = 0;
		for (int a = 0; a < items.length;)
		{	
			// Items are split into IN lists of at most 254 entries each.
			batchsize = 0;
			// Example: 300 items give one IN list of 254 tuples, then ") OR (sequence_num, ...) IN
			// (" and a second list of the remaining 46, closed by ")".
			while (a < items.length && batchsize < 254)
			{
				sequence += (items[a].seqNum + ",");
				// A comma goes before every tuple except the first in each list.
				if (batchsize != 0){
					clause.append(",");
				}
				// Single quotes in target and type are doubled so the text stays inside its SQL
				// string literal; seqNum and eventID are numbers and go in bare.
				clause.append("(")
				.append(items[a].seqNum)
				.append(",")
				.append(items[a].eventID)
				.append(",'")
				.append(String.valueOf(items[a].target).replace("'", "''"))
				.append("','")
				.append(String.valueOf(items[a].targetType).replace("'", "''"))
				.append("')");
				
				a++;
				batchsize++;
			}
			
			// A new IN list joined by OR is opened only while items remain, which keeps the
			// parentheses balanced after the last batch.
			if (a < items.length){
				clause.append(") OR (sequence_num, event_id, target_name, target_type) IN (");
			} else {
				clause.append(")");
			}
		}
		// The trace names only the first item's key, followed by every item's sequence number.
		VxxtTRACE.out("VdeEventUpDownQueue.cleanUp::" + "id=" + items[0].eventID + ",target=" + items[0].target + ",type=" + items[0].targetType + ",sequence="
				+ sequence);

		VdbParamList params = new VdbParamList();
		params.addItem(clause.toString());
	
		VdbStatement stmt = null;
		try
		{
		    // doSubs fills the clause into the stored SQL text, and the resulting statement runs
		    // in the caller's transaction.
		    stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("EventUpDownQueueCleanUp").doSubs(params));
		    tr.executeDML(stmt);
		    stmt.close();
		    stmt = null;
		}	
		finally
	    {
		   Vdb.forceStatementClose(stmt);
	    }
		
    }

    /**
     * Dequeues recent additions to the queue.
     * 
     * @throws VdeTooManyWaitersException
     *             if the one waiter lock refuses the request. On success the lock is taken, so release() must be called
     *             when dequeuing is complete.
     * @throws VdbLostConnectionException
     * @throws VdbTransactionException
     * @throws VdbSQLException
     */

    static VdeEventUpDownQueueItem[]
    	dequeue(int eventID, String target, String targetType, VdbTransactionSession sess, VdbReadWriteTransaction tr)
			throws VdeTooManyWaitersException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
		// The key joins id, target and type with "|", and release must build the identical string.
		// Once past this check the key stays held even if the query below throws, so callers pair
		// dequeue with release in their own error handling.
		if (!lock.shouldThisRequestBlock(eventID + "|" + target + "|" + targetType))
		{
		    VxxtTRACE.out("VdeEventUpDownQueue shouldThisRequestBlock returns false");
		    throw new VdeTooManyWaitersException();
		}
		VxxtTRACE.out("VdeEventUpDownQueue one waiter lock acquired");
		
		
		VdbStatement stmt = null;
		Vector items = new Vector();
		String sequence = "";
		
		try
		{
		    stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("EventUpDownQueueDequeue").getStatement());
		    stmt.clearParameters();
		    stmt.bindParameter(eventID);
		    stmt.bindParameter(target);
		    stmt.bindParameter(targetType);
		    VdbResultSet rs = tr.executeQuery(stmt);
		    
		    VxxtTRACE.out("VdeEventUpDownQueue waiting to dequeue...");
		    
		    	
		    // Column positions are looked up once by name and reused for every row.
		    int seq_num = rs.findColumn("SEQUENCE_NUM");
		    int updown = rs.findColumn("UPDOWN");
		    int time_stamp = rs.findColumn("TIMESTAMP");
		    int time_zone = rs.findColumn("TIMEZONE");

		    while (rs.next())
		    {
				int sqnCol = rs.getInt(seq_num);
				sequence += (sqnCol + ",");
			
				// Each item takes its key from the arguments rather than the row, and its sequence
				// number, up/down text, time and zone from the row; items keep the order the query
				// returns.
				items
					.addElement(new VdeEventUpDownQueueItem(sqnCol, eventID, target, targetType, rs.getString(updown), rs.getTimestamp(time_stamp), rs
						.getInt(time_zone)));
		    }
		
		    VxxtTRACE.out("VdeEventUpDownQueue finish dequeue");
		    stmt.close();
		    stmt = null;
		}	
		finally
	    {
		   Vdb.forceStatementClose(stmt);
	    }
		
		
		// No rows give a zero-length array, never null.
		final VdeEventUpDownQueueItem[] returnItems = new VdeEventUpDownQueueItem[items.size()];
		items.copyInto(returnItems);

		if (returnItems.length > 0)
		{
		    VxxtTRACE.out("VdeEventUpDownQueue.dequeue::" + "id=" + eventID + ",target=" + target + ",type=" + targetType + ",sequence=" + sequence);
		}
		else
		{
		    VxxtTRACE.out("VdeEventUpDownQueue.dequeue::" + "id=" + eventID + ",target=" + target + ",type=" + targetType + ",sequence=" + "<none>");
		}

		return returnItems;
    }

    /**
     * Inserts an item into the queue.
     * 
     * @throws VdbTransactionException
     * @throws VdbSQLException
     */

    static void
    	enqueue(int eventID, String target, String targetType, String upOrDown, Timestamp time, int timeZone, VdbTransactionSession sess,
			VdbReadWriteTransaction tr) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
		VdbStatement stmt = null;
		try
		{
		    // Unlike the item overload, no sequence number is bound here; only the six values
		    // below go to EventUpDownQueueEnqueue2.
		    stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("EventUpDownQueueEnqueue2").getStatement());
		    stmt.clearParameters();
		    stmt.bindParameter(eventID);
		    stmt.bindParameter(target);
		    stmt.bindParameter(targetType);
		    stmt.bindParameter(upOrDown);
		    stmt.bindParameter(time);
		    stmt.bindParameter(timeZone);
		    tr.executeDML(stmt);
		    stmt.close();
		    stmt = null;
		}	
		finally 
		{
		    Vdb.forceStatementClose(stmt);
		}
		
    }

    /**
     * Inserts an item, including its sequence number, into the queue.
     * 
     * @throws VdbTransactionException
     * @throws VdbSQLException
     */

    static void
    	enqueue(VdeEventUpDownQueueItem item, VdbTransactionSession sess, VdbReadWriteTransaction tr) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
		VdbStatement stmt = null;
		try
		{
		    // Binds the item's own sequence number, so an item returned by dequeue can be written
		    // back with its key unchanged.
		    stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("EventUpDownQueueEnqueue").getStatement());
		    stmt.clearParameters();
		    stmt.bindParameter(item.seqNum);
		    stmt.bindParameter(item.eventID);
		    stmt.bindParameter(item.target);
		    stmt.bindParameter(item.targetType);
		    stmt.bindParameter(item.updown);
		    stmt.bindParameter(item.time);
		    stmt.bindParameter(item.timeZone);
		    tr.executeDML(stmt);
		    stmt.close();	
		    stmt = null;
		}
		finally 
	    {
		   Vdb.forceStatementClose(stmt);
	    }
    }

    /**
     * Releases the single waiter lock.
     */

    static void
    release(int eventID, String target, String targetType)
    {
		// Must get the same id, target and type as the matching dequeue, since the lock key is
		// rebuilt from them.
		lock.releaseLock(eventID + "|" + target + "|" + targetType);
		VxxtTRACE.out("VdeEventUpDownQueue lock released");
    }
}
