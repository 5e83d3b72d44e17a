/*
 * Adds generateReplicationSupport, which takes a drop_replication_support flag and has the same
 * two checked exceptions.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpSnapshot extends VbolSGrpObj
{
  void generateReplicationSupport(boolean drop_replication_support) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
