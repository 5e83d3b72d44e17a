/*
 * Adds one generateReplicationSupport operation, which throws SQL or lost-connection exceptions.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpProcedure extends VbolSGrpObj
{
  void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
}
