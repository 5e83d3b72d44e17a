/*
 * Treats a script statement as DDL: it is read up to its terminating semicolon, then run through
 * the session's DDL path.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

class VdbDDLStatement extends VdbSQLStatementType
{
  VdbDDLStatement() { }

  void execute(VdbAutoCommitSession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_statement = sess.createStatement(getSQLStatement());
    sess.executeDDL(m_statement);
    m_statement.close();
    // Cleared after close so no closed statement stays held between executions.
    m_statement = null;
  }

  void extractSQLStatement(VxxSQLScriptReader reader)
    throws IOException
  {
    findTerminatingSemicolon(reader);
    setCleanedSQLString(reader);
  }
}
