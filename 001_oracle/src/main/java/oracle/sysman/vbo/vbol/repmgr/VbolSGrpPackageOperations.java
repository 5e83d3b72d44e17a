/*
 * Declares generateReplicationSupport on top of VbolSGrpObjOperations; both listed exceptions
 * propagate to callers.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpPackageOperations extends VbolSGrpObjOperations
{
  void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
