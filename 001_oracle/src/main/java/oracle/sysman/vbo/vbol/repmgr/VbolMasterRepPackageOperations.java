/*
 * Operations counterpart of VbolMasterRepPackage, with the same single prefix-based
 * replication-support call, extending VbolMGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterRepPackageOperations extends VbolMGrpObjOperations
{
  void generateReplicationSupport(String procedurePrefix, String packagePrefix) throws VdbSQLException, VdbLostConnectionException;
}
