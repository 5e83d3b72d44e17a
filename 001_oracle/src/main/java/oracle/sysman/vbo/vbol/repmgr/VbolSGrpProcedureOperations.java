/*
 * Declares generateReplicationSupport beyond VbolSGrpObjOperations, with SQL and lost-connection
 * exceptions.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpProcedureOperations extends VbolSGrpObjOperations
{
  void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
