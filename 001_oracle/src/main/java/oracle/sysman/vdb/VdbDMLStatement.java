/*
 * Treats a script statement as DML: it is read up to its terminating semicolon, then sent through
 * the session's executeDML rather than executeDDL.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

class VdbDMLStatement extends VdbSQLStatementType
{
  VdbDMLStatement() { }

  void execute(VdbAutoCommitSession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_statement = sess.createStatement(getSQLStatement());
    sess.executeDML(m_statement);
    m_statement.close();
    // Reset after close so a later execute starts with no statement held.
    m_statement = null;
  }

  void extractSQLStatement(VxxSQLScriptReader reader)
    throws IOException
  {
    findTerminatingSemicolon(reader);
    setCleanedSQLString(reader);
  }
}
