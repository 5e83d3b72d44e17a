/*
 * Operations interface adding generateReplicationSupport, with the same declared exceptions as
 * VbolMasterRepProcedure.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterRepProcedureOperations extends VbolMGrpObjOperations
{
  void generateReplicationSupport(String name) throws VdbSQLException, VdbLostConnectionException;
}
