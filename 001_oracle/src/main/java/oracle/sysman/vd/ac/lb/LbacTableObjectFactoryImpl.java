/*
 * Lists, from all_sa_table_policies, the schemas that have tables under a given policy and the
 * tables under a given policy and schema, both sorted by name. setConnection switches the static
 * shared session and also remembers the connection name. Each lookup then re-selects that name
 * before querying, so a switch made by another object in between does not redirect it. SQL errors
 * are printed and rethrown as LbacException carrying the query text.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Locale;

public class LbacTableObjectFactoryImpl
   extends LbacObjectFactoryImpl
   implements LbacTableObjectFactoryOperations
{
   //******************************************************************************************
   //*** Data *********************************************************************************
   //******************************************************************************************
   private static DbSessionManager   m_session =
      DbSessionManager.getInstance();
   /**
    * Filled from the inherited getLocale while the instance is being constructed.
    */
   private              Locale             m_locale    =
      this.getLocale();
   private              String             m_connection;
   
   //******************************************************************************************
   //*** Public Methods ***********************************************************************
   //******************************************************************************************
   public String getConnection()
   {
      return m_connection;
   }
   
   public String[] getSchemaList(String rPolicy)
      throws LbacException
   {
      String[] vals = null;
      String[] bind = new String[1];
      
      bind[0] = rPolicy;
      // unique returns each schema name once, sorted by name.
      String sql =
         "SELECT unique(schema_name) " +
                 "FROM all_sa_table_policies " +
                 "WHERE policy_name = ? " +
                 "ORDER BY schema_name";
      
      try
      {
         // The stored connection is re-selected because the static session may have been switched
         // elsewhere. When no connection was set, the session's current connection is used.
         if (m_connection != null)
            m_session.setConnection(m_connection);
         vals = m_session.executeQueryWithBinds(sql, bind);
      }
      catch (SQLException e)
      {
         // The SQL error is printed, then rethrown as an LbacException carrying its message, its
         // code and the query text.
         e.printStackTrace();
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 sql);
      }
      
      // Returns whatever the query helper returns, which may be null.
      return vals;
   }
   
   
   public String[] getTableList(String rPolicy, String rSchema)
      throws LbacException
   {
      String[] bind = new String[2];
      String[] vals = null;
      bind[0] = rPolicy;
      bind[1] = rSchema;
      
      // Gives the tables of one schema under the policy, sorted by table name.
      String sql =
         "SELECT table_name " +
         "FROM all_sa_table_policies " +
         "WHERE policy_name = ? AND " +
         "      schema_name = ? " +
         "ORDER BY table_name";
      
      try
      {
         if (m_connection != null)
            m_session.setConnection(m_connection);
         vals = m_session.executeQueryWithBinds(sql, bind);
      }
      catch (SQLException e)
      {
            e.printStackTrace();
            throw new LbacException(e.getMessage(),
                                    e.getErrorCode(),
                                    sql);
      }
    
      return vals;
    }
    
    
   /**
    * Switches the session at once and remembers the name, so the list queries can re-select it
    * later; getConnection returns null until this runs.
    */
   public void setConnection(String rConnection)
   {
      m_session.setConnection(rConnection);
      m_connection = rConnection;
   }
}
