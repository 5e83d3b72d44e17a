/*
 * Static helpers over a database-backed queue of integer entries, each running SQL text fetched by
 * name from VdeEventImpl.sqlList inside the caller's read-write transaction. enqueue adds one
 * entry for a value. dequeue reads the sequence numbers stored for a key into an int array, and
 * cleanUp deletes rows by those numbers. dequeue first takes a class-wide lock keyed by the key's
 * decimal string and returns with it still held; release with the same key gives it up.
 */
package oracle.sysman.vde;

import java.util.StringTokenizer;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxOneWaiterLock;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeTryRemoveEventQueue
{
	/**
	 * One lock for the whole class, so requests for the same key from different callers contend on
	 * it; keys are the decimal strings of ep.
	 */
	private static VxxOneWaiterLock	lock		= new VxxOneWaiterLock();

	static void cleanUp(int[] seqNums, VdbTransactionSession sess, VdbReadWriteTransaction rwTxn) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		// An empty array runs no SQL at all, which also avoids building the invalid predicate
		// 'sequence_num IN ()'.
		if (seqNums.length <= 0) return;

		VdbParamList paramList;
		VdbStatement vdbStmt = null;
		String whereClause;
		int i = 0;

		// Builds one predicate from IN groups joined by OR, each group capped at 254 values; 300
		// numbers give 'sequence_num IN (n0,...,n253) OR sequence_num IN (n254,...,n299)'.
		whereClause = "sequence_num IN (";
		while (i < seqNums.length)
		{
			int counter = 0;
			// split the list into IN groups of at most 254 entries each
			while (i < seqNums.length && counter < 254)
			{
				if (counter == 0)
					whereClause = whereClause + seqNums[i];
				else
					whereClause = whereClause + ',' + seqNums[i];
				i++;
				counter++;
			}
			// Numbers remain only when the group hit its cap, so a new group is opened; otherwise
			// the clause is closed.
			if (i < seqNums.length)
				whereClause = whereClause + ") OR sequence_num IN (";
			else
				whereClause = whereClause + ')';
		}
		paramList = new VdbParamList();
		// The whole predicate is substituted as text into the named SQL item, not bound as
		// parameters.
		paramList.addItem(whereClause);
		try
		{
			vdbStmt = (VdbStatement) ((VdbSession) sess).createStatement(((VdbSQLList) VdeEventImpl.sqlList).getSQLItem("TryRemoveEventQueueCleanUp").doSubs(paramList));
			rwTxn.executeDML(vdbStmt);
			vdbStmt.close();
			// Nulling after a normal close leaves the finally block to deal only with a statement
			// left open by an exception.
			vdbStmt = null;
		}
		finally
		{
			Vdb.forceStatementClose(vdbStmt);
		}
	}

	static int[] dequeue(int ep, VdbTransactionSession sess, VdbReadWriteTransaction rwTxn) throws VdeTooManyWaitersException, VdbSQLException,
			VdbTransactionException, VdbLostConnectionException
	{
		int[] returnData = new int[0];
		VdbStatement vdbStmt = null;

		// If the lock says this request should not wait, the caller gets
		// VdeTooManyWaitersException and no query runs.
		if (!lock.shouldThisRequestBlock(String.valueOf(ep)))
		{
			VxxtTRACE.out("VdeTryRemoveEventQueue shouldThisRequestBlock returns false");
			throw new VdeTooManyWaitersException();
		}
		VxxtTRACE.out("VdeTryRemoveEventQueue lock acquired");
		try
		{
			vdbStmt = (VdbStatement) ((VdbSession) sess).createStatement(((VdbSQLList) VdeEventImpl.sqlList).getSQLItem("TryRemoveEventQueueDequeue").getStatement());
			vdbStmt.clearParameters();
			vdbStmt.bindParameter(ep);
			VdbResultSet resultSet = rwTxn.executeQuery(vdbStmt);
			int size = 0;
			StringBuffer buffer = new StringBuffer();

			VxxtTRACE.out("VdeTryRemoveEventQueue waiting for database...");
			int seqNumPos = resultSet.findColumn("SEQUENCE_NUM");

			// Rows are first collected as '|'-separated text so their count is known before the
			// int array is sized.
			while (resultSet.next())
			{
				buffer.append(resultSet.getString(seqNumPos));
				buffer.append("|");
				size++;
			}
			VxxtTRACE.out("VdeTryRemoveEventQueue finished waiting for database...");
			vdbStmt.close();
			vdbStmt = null;
			StringTokenizer st = new StringTokenizer(buffer.toString(), "|");

			returnData = new int[size];
			// Filling from the last index reverses row order: rows 5, 7, 9 give [9, 7, 5]. A value
			// that fails to parse is traced and its slot stays 0.
			while (size-- > 0)
			{
				try
				{
					returnData[size] = Integer.parseInt(st.nextToken());
				}
				catch (NumberFormatException ae)
				{
					VxxtTRACE.out(ae.toString(), 16);
				}
			}
		}
		finally
		{
			Vdb.forceStatementClose(vdbStmt);
		}
		return returnData;
	}

	static void enqueue(int evtPI, VdbTransactionSession sess, VdbReadWriteTransaction rwTxn) throws VdbSQLException, VdbTransactionException,
			VdbLostConnectionException
	{
		VdbStatement vdbStmt = null;

		try
		{
			// Binds evtPI as the only parameter and runs the named DML statement in rwTxn; nothing
			// here commits.
			vdbStmt = (VdbStatement) ((VdbSession) sess).createStatement(((VdbSQLList) VdeEventImpl.sqlList).getSQLItem("TryRemoveEventQueueEnqueue").getStatement());
			vdbStmt.clearParameters();
			vdbStmt.bindParameter(evtPI);
			rwTxn.executeDML(vdbStmt);
			vdbStmt.close();
			vdbStmt = null;
		}
		finally
		{
			Vdb.forceStatementClose(vdbStmt);
		}
	}

	static void release(int ep)
	{
		// Must be given the same ep as the matching dequeue, since the lock is keyed by that
		// string.
		lock.releaseLock(String.valueOf(ep));
		VxxtTRACE.out("VdeTryRemoveEventQueue lock released");
	}

}
