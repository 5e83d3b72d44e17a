/*
 * Serializes node up/down events per node through a database queue: enqueue writes a row stamped
 * with the current GMT time and time zone, dequeue takes a per-node lock and reads that node's
 * rows into VdeNodeUpDownQueueItem objects, cleanUp runs DML against rows by sequence number, and
 * release frees the lock. The expected order is dequeue, then cleanUp on the returned items, then
 * release(node), since dequeue returns with the lock still held. All SQL comes from named entries
 * in VdeEventImpl.sqlList and runs in the caller's read-write transaction; no method here calls
 * commit itself.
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
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxOneWaiterLock;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 *  A static class that provides methods for queuing, dequeuing, and
 *  otherwise managing VdeNodeUpDownQueue.  It lets us sequentialize
 *  the processing of node up/down events.
 */
public class VdeNodeUpDownQueue
{
  /**
   * Static, so one lock keyed by node name is shared by every caller of this class; dequeue takes
   * it and release frees it.
   */
  private static VxxOneWaiterLock lock  = new VxxOneWaiterLock();

  /**
   * Runs the NodeUpDownQueueCleanUp DML with a generated condition listing the sequence numbers of
   * items; an empty array is only traced, with no SQL run.
   */
  static void         cleanUp(
                                VdeNodeUpDownQueueItem[]  items,
                                VdbTransactionSession     s,
                                VdbReadWriteTransaction   t
                              ) throws VdbSQLException,
                                       VdbTransactionException,
                                       VdbLostConnectionException
  {
    if (items.length <= 0) {
      VxxtTRACE.out("VdeNodeUpDownQueue.cleanUp::<none>");
      return;
    }

    // Each IN list holds at most 254 values and longer inputs are split into several lists joined
    // by OR; for example 300 items give sequence_num IN (first 254) OR sequence_num IN (last 46).
    final int MAX_SEQ_NUMS_TO_PROCESS = 254;

    VdbStatement  st = null;

    // sequences feeds only the trace line and keeps a trailing comma; STMT is the condition
    // actually substituted into the SQL.
    String        sequences = "";
    StringBuffer  STMT = new StringBuffer("sequence_num IN (");
    int           i = 0;

  LOOP:
    while (i < items.length) {
      int cnt = 0;
      while (cnt < MAX_SEQ_NUMS_TO_PROCESS) {
        sequences += items[i].seqNum + ","; // Approx for logging.

        // cnt restarts at 0 for each IN list, so a comma precedes every value except the first in
        // that list.
        if (cnt != 0) STMT.append(",");
        STMT.append(items[i].seqNum);

        // Testing for the end right after each append closes the list and leaves both loops, so an
        // input of exactly 254 or 508 items never leaves an empty trailing IN ().
        i++;
        if (i >= items.length) {
          STMT.append(")");
          break LOOP;
        }

        cnt++;
      }
      // Reached only when a list is full and items remain, so each new list receives at least one
      // value.
      STMT.append(") OR sequence_num IN (");
    }

    // The node in the trace is taken from the first item only.
    VxxtTRACE.out(new StringBuffer(
      "VdeNodeUpDownQueue.cleanUp::node=").append(items[0].node).append(
      ",sequence=").append(sequences).toString());

    VdbParamList pl = new VdbParamList();
    // The whole condition is the single substitution value handed to doSubs.
    pl.addItem(STMT.toString());

    try {
      st = ((VdbSession)s).createStatement(
        ((VdbSQLList)VdeEventImpl.sqlList).getSQLItem(
          "NodeUpDownQueueCleanUp").doSubs(pl));

      t.executeDML(st);

      // Nulling st after a normal close leaves the forced close in finally for the path where an
      // exception skipped it.
      st.close();
      st = null;
    }
    finally {
      Vdb.forceStatementClose(st);
    }
  } // cleanUp


  /**
   * Reads every row the NodeUpDownQueueDequeue query returns for node into an array, in query
   * order; the per-node lock is taken first and stays held on return, so release(node) must
   * follow.
   */
  static VdeNodeUpDownQueueItem[]     dequeue(
                                        String                    node,
                                        VdbTransactionSession     s,
                                        VdbReadWriteTransaction   t
                                      ) throws VdeTooManyWaitersException,
                                               VdbSQLException,
                                               VdbTransactionException,
                                               VdbLostConnectionException
  {
    // When the lock refuses this request, no lock is taken, no rows are read and the caller gets
    // VdeTooManyWaitersException.
    if (!lock.shouldThisRequestBlock(node)) {
      VxxtTRACE.out(
        "VdeNodeUpDownQueue shouldThisRequestBlock returns false");
      throw new VdeTooManyWaitersException();
    }
    VxxtTRACE.out("VdeNodeUpDownQueue lock acquired");

    VdbStatement      st = null;

    Vector            v = new Vector();
    String            sequenceNums = "";
    VdeNodeUpDownQueueItem
                      item;
    VdbResultSet      rs;

    try {
      st = ((VdbSession)s).createStatement(((VdbSQLList)VdeEventImpl.sqlList)
        .getSQLItem("NodeUpDownQueueDequeue").getStatement());
      st.clearParameters();
      st.bindParameter(node);

      rs = t.executeQuery(st);

      VxxtTRACE.out("VdeNodeUpDownQueue waiting for database...");

      // Column positions are looked up once by name and reused for every row.
      int seqnumfd = rs.findColumn("SEQUENCE_NUM");
      int updownfd = rs.findColumn("UPDOWN");
      int tsfd = rs.findColumn("TIMESTAMP");
      int tzfd = rs.findColumn("TIMEZONE");

      // Each item gets the node passed in, not a node read from the row.
      while (rs.next()) {
        int seqnum = rs.getInt(seqnumfd);

        sequenceNums += seqnum + ","; // Approx for logging.

        item = new VdeNodeUpDownQueueItem(
          seqnum,
          node,
          rs.getString(updownfd),
          rs.getTimestamp(tsfd),
          rs.getInt(tzfd));

        v.addElement(item);
      }

      VxxtTRACE.out("VdeNodeUpDownQueue finished waiting for database...");

      st.close();
      st = null;
    }
    finally {
      Vdb.forceStatementClose(st);
    }

    // An empty result gives a zero-length array, which cleanUp accepts and returns on without
    // running SQL.
    VdeNodeUpDownQueueItem[]  a = new VdeNodeUpDownQueueItem[v.size()];
    v.copyInto(a);

    if (a.length > 0) {
      VxxtTRACE.out(new StringBuffer(
        "VdeNodeUpDownQueue.dequeue::node=").append(
        node).append(",sequence=").append(sequenceNums).toString());
    }
    else
      VxxtTRACE.out(
        "VdeNodeUpDownQueue.dequeue::node="+node+",sequence=<none>");

    return a;
  } // dequeue


  /**
   * Runs the NodeUpDownQueueEnqueue DML for one up/down event on node, stamped with the current
   * GMT time.
   */
  static void         enqueue(
                                String                    node,
                                String                    updownState,
                                VdbTransactionSession     s,
                                VdbReadWriteTransaction   t
                              ) throws VdbSQLException,
                                       VdbTransactionException,
                                       VdbLostConnectionException
  {
    VxxTimeStamp  ts = VxxxDate.getCurrentGMTTimeStamp();
    // The SQL timestamp comes from the TimeStamp field of the GMT time; its TimeZone field is
    // bound separately.
    Timestamp     tstmp = new Timestamp(ts.TimeStamp);

    VdbStatement  st = null;

    try {
      st = ((VdbSession)s).createStatement(((VdbSQLList)VdeEventImpl.sqlList)
        .getSQLItem("NodeUpDownQueueEnqueue").getStatement());

      st.clearParameters();
      // Bind order must match the statement's placeholders: node, state, timestamp, time zone.
      st.bindParameter(node);
      st.bindParameter(updownState);
      st.bindParameter(tstmp);
      st.bindParameter(ts.TimeZone);

      t.executeDML(st);

      st.close();
      st = null;
    }
    finally {
      Vdb.forceStatementClose(st);
    }
  } // enqueue


  /**
   * Counterpart of a dequeue that got past the lock check.
   */
  static void         release(String node)
  {
    lock.releaseLock(node);
    VxxtTRACE.out("VdeNodeUpDownQueue lock released");
  } // release
}
