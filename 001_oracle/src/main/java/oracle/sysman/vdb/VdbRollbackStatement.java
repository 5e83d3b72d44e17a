/*
 * Script statement for a rollback line. Extraction consumes one line from the reader and fixes the
 * text to "ROLLBACK". execute only prints that text and sends nothing to the session.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

/**
 * Script statement standing for a ROLLBACK; executing it only prints it.
 *
 */
class VdbRollbackStatement extends VdbSQLStatementType
{
  void execute(VdbAutoCommitSession autoCommitSession) 
               throws VdbSQLException, 
                      VdbLostConnectionException
  {
    System.out.println(getSQLStatement());
  }


  void extractSQLStatement(VxxSQLScriptReader vxxSQLScriptReader)
           throws IOException
  {
    // The text of the consumed line is discarded.
    vxxSQLScriptReader.readLine();

    setSQLStatement("ROLLBACK");
  }


}
