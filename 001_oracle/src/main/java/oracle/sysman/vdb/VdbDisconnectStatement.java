/*
 * Statement type for DISCONNECT whose execute touches no session state and only prints to standard
 * output, while extractSQLStatement always throws IOException, so reading one from a script fails.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

class VdbDisconnectStatement extends VdbSQLStatementType
{
  VdbDisconnectStatement() { }

  void execute(VdbAutoCommitSession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    // TODO:
    //   Figure out how to DISCONNECT in this paradigm
    System.out.println(">>>DISCONNECT NOT YET SUPPORTED");
  }

  void extractSQLStatement(VxxSQLScriptReader reader)
    throws IOException
  {
    throw new IOException("DISCONNECT not yet supported");
  }
}
