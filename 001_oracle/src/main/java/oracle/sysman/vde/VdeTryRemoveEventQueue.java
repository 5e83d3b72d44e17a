/*
 * Keeps a database queue of pending removal entries per operation id and guards reading it with a
 * one-waiter lock keyed by that id. enqueue runs the enqueue DML with the id bound. dequeue takes
 * the lock and returns the queued SEQUENCE_NUM values. cleanUp deletes entries by those numbers,
 * and release frees the lock. After a successful dequeue, release must be called for the same id,
 * as VdeTryRemoveEventCmd does in its finally block. All SQL text comes from named items in
 * VdeEventImpl.sqlList.
 */
package oracle.sysman.vde;

import java.util.StringTokenizer;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxOneWaiterLock;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeTryRemoveEventQueue{

	/**
	 * One lock is shared by every caller in the JVM, with each operation id turned into its string
	 * form as the key.
	 */
	private static VxxOneWaiterLock lock=new VxxOneWaiterLock();

	
	static void cleanUp(int[] sequenceNums, VdbTransactionSession sess,
			VdbReadWriteTransaction tr)
		throws oracle.sysman.vdb.VdbSQLException,VdbTransactionException,VdbLostConnectionException
	{
		// An empty array runs no SQL at all.
		if (sequenceNums.length > 0){
			int i=0;
			String sequenceString="sequence_num IN (";
			// split the numbers into IN lists of at most 254 values each
			while (i<sequenceNums.length){
				int r=0;
				while ((i<sequenceNums.length) && (r<254)){
					if (r==0)
						sequenceString += sequenceNums[i];
					else
						sequenceString += ("," + sequenceNums[i]);
					r++;
					i++;
				}
				// For example, 300 numbers produce "sequence_num IN (n1,...,n254) OR sequence_num
				// IN (n255,...,n300)".
				if (i<sequenceNums.length)
					sequenceString +=") OR sequence_num IN (";
				else
					sequenceString += ")";
			}
			VdbParamList parms = new VdbParamList();
			parms.addItem(sequenceString);
			VdbStatement cleanUpQueue=null;
			try{
				// The built condition is substituted into the SQL text through doSubs rather than
				// bound as a parameter.
				cleanUpQueue = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("TryRemoveEventQueueCleanUp").doSubs(parms));
				tr.executeDML(cleanUpQueue);
				// Nulling the statement after a normal close leaves forceStatementClose to act
				// only when an exception skipped the close.
				cleanUpQueue.close();			
				cleanUpQueue = null;
			}finally{
				Vdb.forceStatementClose(cleanUpQueue);
			}
		}
	}


	static int[] dequeue(int opId, VdbTransactionSession sess,
			VdbReadWriteTransaction tr)
		throws VdeTooManyWaitersException,oracle.sysman.vdb.VdbSQLException,VdbTransactionException,VdbLostConnectionException
	{
		int[] toReturn=new int[0];
		VdbStatement trPollQueue = null;
		// When this returns false, nothing is queried and VdeTooManyWaitersException is thrown;
		// when it returns true, the caller holds the lock for this id.
		if (lock.shouldThisRequestBlock(String.valueOf(opId))){
			VxxtTRACE.out("VdeTryRemoveEventQueue lock acquired");
			try{
				int rows=0;
				trPollQueue=sess.createStatement(
                        VdeEventImpl.sqlList.getSQLItem("TryRemoveEventQueueDequeue").getStatement());
				trPollQueue.clearParameters();
				trPollQueue.bindParameter(opId);
				VdbResultSet rs = tr.executeQuery(trPollQueue);
				int seqNumIndex=0;
				StringBuffer sb=new StringBuffer();
				VxxtTRACE.out("VdeTryRemoveEventQueue waiting for database...");
				seqNumIndex=rs.findColumn("SEQUENCE_NUM");
				// Each row's value is collected as pipe-separated text, and the text is parsed
				// once the statement is closed.
				while (rs.next()){
					sb.append(rs.getString(seqNumIndex));
					sb.append("|");
					rows++;
				}
				VxxtTRACE.out("VdeTryRemoveEventQueue finished waiting for database...");
				trPollQueue.close();			
				trPollQueue = null;
				StringTokenizer st=new StringTokenizer(sb.toString(),"|");
				toReturn=new int[rows];
				// The array is filled from the last slot backwards, so rows 7, 8, 9 come back as
				// [9, 8, 7]. A token that fails to parse is traced and its slot stays 0.
				while (rows > 0){
					rows--;
					try {
						toReturn[rows]=(Integer.parseInt(st.nextToken()));
					}
					catch (NumberFormatException e){
						VxxtTRACE.out(e.toString(),16);
					}
				}
			}finally{
				Vdb.forceStatementClose(trPollQueue);
			}
		}else{
			VxxtTRACE.out("VdeTryRemoveEventQueue shouldThisRequestBlock returns false");
			throw new VdeTooManyWaitersException();
		}
		return toReturn;
	}
	

	static void enqueue(int opId, VdbTransactionSession sess, VdbReadWriteTransaction tr)
		throws oracle.sysman.vdb.VdbSQLException,VdbTransactionException,VdbLostConnectionException
	{
		VdbStatement trEnqueue=null;
		try{
			trEnqueue=sess.createStatement(
                        VdeEventImpl.sqlList.getSQLItem("TryRemoveEventQueueEnqueue").getStatement());
			trEnqueue.clearParameters();
			trEnqueue.bindParameter(opId);
			tr.executeDML(trEnqueue);
			trEnqueue.close();			
			trEnqueue = null;
		}finally{
			Vdb.forceStatementClose(trEnqueue);
		}
	}

	/**
	 * Frees the lock taken by a successful dequeue for the same id, letting a later dequeue for it
	 * proceed.
	 */
	static void release(int opId){
		lock.releaseLock(String.valueOf(opId));
		VxxtTRACE.out("VdeTryRemoveEventQueue lock released");
	}

}
