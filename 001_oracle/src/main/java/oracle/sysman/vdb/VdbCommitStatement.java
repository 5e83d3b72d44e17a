/*
 * Handles a COMMIT line from a SQL script: extraction consumes one script line and records the
 * fixed text COMMIT, and execute does nothing.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

class VdbCommitStatement extends VdbSQLStatementType
{
  void execute(VdbAutoCommitSession session) throws VdbSQLException,
    VdbLostConnectionException
  {
  }
  void extractSQLStatement(VxxSQLScriptReader sqlfile)
    throws java.io.IOException
  {
    sqlfile.readLine();
    setSQLStatement("COMMIT");
  }
}
