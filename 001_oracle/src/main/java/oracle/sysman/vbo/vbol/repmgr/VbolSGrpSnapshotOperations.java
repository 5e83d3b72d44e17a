/*
 * Declares the operations of a snapshot group object: the inherited object operations plus one
 * replication-support call that can fail with VdbSQLException or VdbLostConnectionException.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpSnapshotOperations extends VbolSGrpObjOperations
{
  void generateReplicationSupport(boolean drop_replication_support) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
