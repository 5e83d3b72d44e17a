/*
 * Manages a label-security policy applied to one database schema. It loads the policy's status and
 * options through the shared DbSessionManager and keeps two LbacSchemaAttributes copies: the
 * original and the current one. commit issues sa_policy_admin calls that bring the database in
 * line with the current copy. The object name has the form connection:policy:schema.
 * initializeFromDataSource splits that name, switches the session to the connection, fills the
 * original copy and clones it into the current copy, which the setters edit. After each successful
 * commit the current copy is cloned back into the original, so the next commit compares against
 * what was last written.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LbacSchemaObjectImpl
   extends LbacObjectImpl
   implements LbacSchemaObjectOperations
{

   //******************************************************************************************
   //*** Data *********************************************************************************
   //******************************************************************************************
   private static DbSessionManager   m_session =
      DbSessionManager.getInstance();
   /**
    * Attributes as last loaded or committed. commit compares their isEnabled with m_current's to
    * decide whether to enable or disable the policy.
    */
   private LbacSchemaAttributes      m_original = new LbacSchemaAttributes();
   /**
    * Attributes as edited through the setters. After a load or a commit they are a separate clone
    * of m_original, so edits do not change the baseline.
    */
   private LbacSchemaAttributes      m_current  = new LbacSchemaAttributes();
   /**
    * Messages from the Lbac bundle. Key 2140 is the validation message that commit raises when no
    * policy is set.
    */
   private static MessageBundle      m_msgBundle =
      MessageBundle.getMessageBundle("Lbac");

   /**
    * Connection part of the object name, set only by _getConnection. It stays null until
    * initializeFromDataSource runs, and while it is null commit and remove leave the session's
    * connection as it is.
    */
   private String m_connection;

   
   //******************************************************************************************   
   //*** Private Methods **********************************************************************
   //******************************************************************************************
   private void _getConnection()
   {
      // Takes the text before the first colon, so "db1:P1:HR" gives "db1". A name without a colon
      // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
      m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
   }

   /**
    * Reads schema_options for the policy and schema in m_original, so both names must already be
    * parsed. Returns the first value from the query helper, or null when the helper returns null.
    */
   private String _getOptions()
      throws LbacException
   {
      String[] bind = new String[2];
      String[] vals = null;

      bind[0] = m_original.policy;
      bind[1] = m_original.schema;

      String sql = "SELECT schema_options " +
                   "FROM all_sa_schema_policies " +
                   "WHERE policy_name = ? AND " +
                   "      schema_name = ?";

      try
      {
         vals = m_session.executeQueryWithBinds(sql, bind);
      }
      catch (SQLException e)
      {
         // The SQL error is rewrapped with its message, its vendor code and the failing SQL text.
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 sql);
      }

      if (vals != null)
         return vals[0];
      else
         return null;
   }

   private void _getPolicyName()
   {
      String policyAndSchema;

      // Dropping the connection and the first colon turns "db1:P1:HR" into "P1:HR", and the policy
      // is the part before the next colon, "P1".
      policyAndSchema = m_original.name.substring(m_original.name.indexOf(":")+1);
      m_original.policy = policyAndSchema.substring(0, policyAndSchema.indexOf(":"));
   }

   private void _getSchemaName()
   {
      String policyAndSchema;

      policyAndSchema = m_original.name.substring(m_original.name.indexOf(":")+1);
      // Everything after the second colon is the schema, "HR" in the same example. Any further
      // colons stay inside the schema name.
      m_original.schema = policyAndSchema.substring(policyAndSchema.indexOf(":")+1);
   }

   private boolean _isPolicyEnabled()
      throws LbacException
   {
      String[]  bind = new String[2];
      String[]  vals = new String[1];
      boolean   isEnabled;

      bind[0] = m_original.policy;
      bind[1] = m_original.schema;

      String sql = "SELECT status " +
                   "FROM all_sa_schema_policies " +
                   "WHERE policy_name = ? AND " +
                   "      schema_name = ?";

      try
      {
         vals = m_session.executeQueryWithBinds(sql, bind);
      }
      catch (SQLException e)
      {
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 sql);
      }

      // The status is matched case-insensitively against ENABLED, and any other value counts as
      // disabled.
      if (vals[0].equalsIgnoreCase("ENABLED"))
         isEnabled = true;
      else
         isEnabled = false;

      return isEnabled;
   }

   /**
    * Sends m_current's policy, schema and options string to alter_schema_policy. commit uses it
    * for existing policies, after any enable or disable.
    */
   private void alterPolicy()
      throws LbacException
   {
      String[] bind = new String[3];

      bind[0] = m_current.policy;
      bind[1] = m_current.schema;
      bind[2] = m_current.optionsString;

      String plsql = "{call sa_policy_admin.alter_schema_policy(?, ?, ?)}";

      try
      {
         m_session.executeStmtWithBinds(plsql, bind);
      }
      catch (SQLException e)
      {
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 "alterPolicy");
      }
   }

   /**
    * Takes the same binds as alterPolicy but applies the policy to the schema. commit calls it
    * only while the object is being created.
    */
   private void applyPolicy()
      throws LbacException
   {
      String[] bind = new String[3];

      bind[0] = m_current.policy;
      bind[1] = m_current.schema;
      bind[2] = m_current.optionsString;

      String plsql = "{call sa_policy_admin.apply_schema_policy(?, ?, ?)}";

      try
      {
         m_session.executeStmtWithBinds(plsql, bind);
      }
      catch (SQLException e)
      {
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 "applyPolicy");
      }
   }

   /**
    * commit
    * commits all of the changes made to the object. In this case we:
    * If creating a new LBAC Schema policy, apply the policy to the schema.
    * Otherwise check what state is current, and if different to the existing
    * one apply the change (enable/disable), then alter the policy options.
    *
    * @param   force
    * @exception  ValidateException
    *                no policy selected.
    * @exception  DataSourceUpdateException
    *                update database error.
    * @see    oracle.sysman.emSDK.adminObj.server.ServerObject#commit(boolean)
    */
   public void commit(boolean force)
      throws DataSourceUpdateException, ValidateException
   {
      // m_session is static, so any instance can redirect it. Re-selecting this object's
      // connection makes the calls below run against the database named in its object name.
      if (m_connection != null)
         setConnection(m_connection);

      // If there is no policy selected, throw a validation exception

      if (m_current.policy == null || m_current.policy.equals(""))
      {
        throw new ValidateException(m_msgBundle.getMessage("2140", false));
      }
      else if (isCreating())
      {
         try
         {
            applyPolicy();
            // The creating flag is cleared as soon as the apply succeeds. If the disable below
            // then fails, a later commit takes the update path instead of applying the policy
            // again.
            setCreating(false);
            // The apply call carries no status, so a policy meant to start disabled needs a
            // separate disable call.
            if (!m_current.isEnabled)
               disablePolicy();
            // The committed state becomes the baseline for the next commit's status comparison.
            m_original = (LbacSchemaAttributes) m_current.clone();
         }
         catch (LbacException e)
         {
            // LbacException's code and reason become a DataSourceUpdateException with no message
            // arguments. Each failure path in commit does the same.
            throw new DataSourceUpdateException(e.errorCode,
                                                e.reason,
                                                new String[0]);
         }
      }
      else
      {
         // Status calls run only when the status changed. Original disabled and current enabled
         // calls enable, the reverse calls disable, and equal flags skip both.
         if (!m_original.isEnabled && m_current.isEnabled)
         {
            try
            {
               enablePolicy();
               // The baseline flag is updated at once, so if alterPolicy then fails, a retried
               // commit does not repeat the status change.
               m_original.isEnabled = m_current.isEnabled;
            }
            catch (LbacException e)
            {
               throw new DataSourceUpdateException(e.errorCode,
                                                   e.reason,
                                                   new String[0]);
            }
         }
         else if (m_original.isEnabled && !m_current.isEnabled)
         {
            try
            {
               disablePolicy();
               m_original.isEnabled = m_current.isEnabled;
            }
            catch (LbacException e)
            {
               throw new DataSourceUpdateException(e.errorCode,
                                                   e.reason,
                                                   new String[0]);
            }
         }

         try
         {
            // The options are sent on every update commit, even when they did not change.
            alterPolicy();
            m_original = (LbacSchemaAttributes) m_current.clone();
         }
         catch (LbacException e)
         {
            throw new DataSourceUpdateException(e.errorCode,
                                                e.reason,
                                                new String[0]);
         }
      }
   }

   private void disablePolicy()
      throws LbacException
   {
      String[] bind = new String[2];

      bind[0] = m_current.policy;
      bind[1] = m_current.schema;

      String plsql = "{call sa_policy_admin.disable_schema_policy(?, ?)}";

      try
      {
         m_session.executeStmtWithBinds(plsql, bind);
      }
      catch (SQLException e)
      {
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 "disablePolicy");
      }
   }

   /**
    * Removes from the schema the policy named in m_current, not in m_original. remove is the
    * caller.
    */
   private void dropPolicy()
      throws LbacException
   {
      String[] bind = new String[2];

      bind[0] = m_current.policy;
      bind[1] = m_current.schema;

      String plsql = "{call sa_policy_admin.remove_schema_policy(?, ?)}";

      try
      {
         m_session.executeStmtWithBinds(plsql, bind);
      }
      catch (SQLException e)
      {
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 "dropPolicy");
      }
   }

   private void enablePolicy()
      throws LbacException
   {
      String[] bind = new String[2];

      bind[0] = m_current.policy;
      bind[1] = m_current.schema;

      String plsql = "{call sa_policy_admin.enable_schema_policy(?, ?)}";

      try
      {
         m_session.executeStmtWithBinds(plsql, bind);
      }
      catch (SQLException e)
      {
         throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 "enablePolicy");
      }
   }

   protected Attributes getCurrentAttributes()
   {
      return m_current;
   }

   public ServerObject getIDLObject()
   {
      return getTieObject();
   }

   public String getOptions()
   {
      return m_current.optionsString;
   }

   protected Attributes getOriginalAttributes()
   {
      return m_original;
   }

   public String getPolicyName()
   {
      return m_current.policy;
   }

   public String getSchemaName()
   {
      return m_current.schema;
   }

   /**
    * Each call makes a new tie wrapper around this object, so getIDLObject returns a distinct
    * instance every time.
    */
   private LbacSchemaObject getTieObject()
   {
      return new _tie_LbacSchemaObject(this);
   }

   public void hideColumn(boolean rhideColumn)
   {
      m_current.hideColumn = rhideColumn;
      // Regenerates optionsString from the flags so that the next apply or alter call sends the
      // change.
      m_current.optionsToString();
   }

   /**
    * initializeFromDataSource
    * loads the policy, schema, status and options named by the object name
    * ("connection:policy:schema"), depending on the init mode.
    * 
    * @param   init
    * @throws  InitFailureException
    */
   protected void initializeFromDataSource(int init)
      throws InitFailureException
   {
      // The connection comes from the object name and is selected before any query in the switch
      // runs.
      _getConnection();
      setConnection(m_connection);

      switch (init)
      {
         // Mode -1 parses both names, reads the status and options, and turns the options string
         // into flags.
         case -1:
            // everything
            try
            {
               _getPolicyName();
               _getSchemaName();
               m_original.isEnabled = _isPolicyEnabled();
               m_original.optionsString = _getOptions();
               m_original.stringToOptions();
               // Edits go to a clone, so m_original keeps the loaded values for commit's
               // comparison.
               m_current = (LbacSchemaAttributes) m_original.clone();
               setInit(-1);
            }
            catch (LbacException e)
            {
               throw new InitFailureException(e.errorCode,
                                              e.reason,
                                              null);
            }
            break;
            
         // Mode 1 reads the names and status but leaves the options untouched.
         case 1:
            // names and status
            try
            {
               _getPolicyName();
               _getSchemaName();
               m_original.isEnabled = _isPolicyEnabled();
               m_current = (LbacSchemaAttributes) m_original.clone();
               setInit(1);
            }
            catch (LbacException e)
            {
               throw new InitFailureException(e.errorCode,
                                              e.reason,
                                              null);
            }
            break;
            
         // Mode 2 does not parse the names, so it relies on a policy and schema already set in
         // m_original by an earlier load.
         case 2:
            // options only
            try
            {
               m_original.optionsString = _getOptions();
               m_original.stringToOptions();
               m_current = (LbacSchemaAttributes) m_original.clone();
               setInit(2);
            }
            catch (LbacException e)
            {
               throw new InitFailureException(e.errorCode,
                                              e.reason,
                                              null);
            }
            break;
            
         // Any other mode parses only the policy name and records no init mode with setInit.
         default:
            _getPolicyName();
            m_current = (LbacSchemaAttributes) m_original.clone();
      }
   }

   public boolean isColumnHidden()
   {
      return m_current.hideColumn;
   }

   public boolean isPolicyEnabled()
   {
      return m_current.isEnabled;
   }

   public void remove()
      throws DataSourceUpdateException
   {
      if (m_connection != null)
         setConnection(m_connection);

      try
      {
         dropPolicy();
      }
      catch (LbacException e)
      {
         throw new DataSourceUpdateException(e.errorCode,
                                             e.reason,
                                             new String[0]);
      }
   }

   /**
    * Nothing extra is saved for selective loads, because initializeFromDataSource already keeps
    * the loaded state in m_original.
    */
   protected void saveSelectiveState(int init)
   {
      // Do nothing
   }

   public void setConnection(String rConnection)
   {
      // Only the shared session is switched and m_connection is kept. A later commit or remove
      // therefore switches back to the connection from the object name when one was parsed.
      m_session.setConnection(rConnection);
   }

   protected void setCurrentAttributes(Attributes attrs)
   {
      // The argument must be an LbacSchemaAttributes, or the cast throws ClassCastException.
      m_current = (LbacSchemaAttributes) attrs;
   }

   public void setOptions(String rOptionsString)
   {
      m_current.setOptionsString(rOptionsString);
      // The string is stored and then parsed into flags, keeping both forms in step the way
      // hideColumn does in the other direction.
      m_current.stringToOptions();
   }

   protected void setOriginalAttributes(Attributes attrs)
   {
      m_original = (LbacSchemaAttributes) attrs;
   }

   public void setPolicyName(String rPolicyName)
   {
      m_current.policy = rPolicyName;
   }

   public void setPolicyStatus(boolean rStatus)
   {
      m_current.isEnabled = rStatus;
   }

   public void setSchemaName(String rSchemaName)
   {
      m_current.schema = rSchemaName;
   }
}
