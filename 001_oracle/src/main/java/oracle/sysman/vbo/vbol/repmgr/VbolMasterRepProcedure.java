/*
 * Extends VbolMGrpObj with one call, generateReplicationSupport, declared to throw VdbSQLException
 * or VdbLostConnectionException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterRepProcedure extends VbolMGrpObj
{
  void generateReplicationSupport(String name) throws VdbSQLException, VdbLostConnectionException;
}
