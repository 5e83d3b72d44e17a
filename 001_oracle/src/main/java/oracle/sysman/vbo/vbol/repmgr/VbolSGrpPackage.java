/*
 * Adds one generateReplicationSupport operation, which can fail with SQL or lost-connection
 * exceptions.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpPackage extends VbolSGrpObj
{
  void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
