/*
 * Runs a PL/SQL block taken from a script. Extraction reads up to the terminating slash and stores
 * the cleaned text. execute sends that text as a single DDL call through an auto-commit session
 * and then closes and clears the statement.
 */
package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

/**
 * Script statement holding a PL/SQL block terminated by a slash line.
 *
 */
class VdbPLSQLStatement extends VdbSQLStatementType
{
  void execute(VdbAutoCommitSession autoCommitSession) 
               throws VdbSQLException, 
                      VdbLostConnectionException
  {
    m_statement = autoCommitSession.createStatement(getSQLStatement());

    autoCommitSession.executeDDL(m_statement);
    m_statement.close();
    // Clearing the field leaves no reference to the closed statement.
    m_statement = null;
  }

  void extractSQLStatement(VxxSQLScriptReader vxxSQLScriptReader)
           throws IOException
  {
    findTerminatingSlash(vxxSQLScriptReader);
    setCleanedSQLString(vxxSQLScriptReader);
  }
}
