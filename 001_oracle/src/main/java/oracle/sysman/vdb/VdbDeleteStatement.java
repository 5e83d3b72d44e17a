/*
 * A DML statement whose execute swallows any VdbSQLException, so a failed delete does not stop the
 * caller.
 */
package oracle.sysman.vdb;

import java.io.PrintWriter;

class VdbDeleteStatement extends VdbDMLStatement
{

   private PrintWriter m_error;

   VdbDeleteStatement(PrintWriter error){
      m_error = error;
   }

   void execute(VdbAutoCommitSession sess)
     throws VdbSQLException, VdbLostConnectionException
   {
      try{
         m_statement = sess.createStatement(getSQLStatement());
         sess.executeDML(m_statement);
      }catch( VdbSQLException e){
      }finally{
         // Guards close for the case where createStatement threw before m_statement was assigned.
         if (m_statement != null) {
            m_statement.close();
         }
         m_statement = null;
      }
   }
}
