/*
 * Callback for recovering from defective MAS entries: implementations receive the caller's open
 * session and read-write transaction, plus the defective names, and may throw the listed database
 * exceptions.
 */
package oracle.sysman.vdf;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public interface VdfMASFaultHandler
{
  void handleFault(VdbTransactionSession tSession, VdbReadWriteTransaction rwTransaction, String[] defectiveMASNameArray)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException;
}
