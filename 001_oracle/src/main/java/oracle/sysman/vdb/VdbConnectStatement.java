/*
 * Handles a CONNECT statement from a SQL script: extraction always throws an IOException, and
 * execute only prints a message to standard output.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

class VdbConnectStatement extends VdbSQLStatementType
{
  void execute(VdbAutoCommitSession session) throws VdbSQLException,
      VdbLostConnectionException
  {
    System.out.println(">>>CONNECT NOT YET SUPPORTED");
  }
  void extractSQLStatement(VxxSQLScriptReader sqlReader)
    throws java.io.IOException
  {
    throw new java.io.IOException("CONNECT statement not yet supported");
  }
}
