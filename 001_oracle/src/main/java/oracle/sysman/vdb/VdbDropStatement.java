/*
 * A DDL statement whose execute swallows any VdbSQLException, so a failed drop does not stop the
 * caller.
 */
package oracle.sysman.vdb;

import java.io.PrintWriter;

class VdbDropStatement extends VdbDDLStatement
{
   private PrintWriter m_error;

   VdbDropStatement(PrintWriter error){
      m_error = error;
   }

   void execute(VdbAutoCommitSession sess)
     throws VdbSQLException, VdbLostConnectionException
   {
      try{
         m_statement = sess.createStatement(getSQLStatement());
         sess.executeDDL(m_statement);
      }catch( VdbSQLException e){
      }finally{
      // Closing in finally releases the statement whether or not executeDDL failed.
      if (m_statement != null) {
         m_statement.close();
      }
      m_statement = null;
      }
   }
}
