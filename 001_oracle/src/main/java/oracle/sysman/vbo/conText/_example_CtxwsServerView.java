/*
 * Provides a server-view class whose declared methods return fixed values, null for strings,
 * arrays and the session, 0 for numbers and false for flags, or do nothing. With no fields,
 * setters such as setName, setPersonality and setSession leave the getters unchanged. Calls may
 * come in any order, and no body throws the checked exceptions in its throws clause.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _example_CtxwsServerView extends _CtxwsServerViewImplBase
{
   /**
    * Only the implicit superclass no-argument constructor runs.
    */
   public _example_CtxwsServerView ()
   {
   }

   /**
    * Hands the name to the base class; getName below ignores it and returns null.
    */
   public _example_CtxwsServerView (String name)
   {
      super (name);
   }

   /**
    * Returns null for any buffer, including null or empty input.
    */
   public byte[] applyDiffs (byte[] in_buf) throws VboInsufficientInitException
   {
      return null;
   }

   public void cleanUp ()
   {
   }

   /**
    * Completes for either in_updateChildren value and writes nothing, so isModified stays false.
    */
   public void commit (boolean in_updateChildren)
      throws ValidateException, DataSourceUpdateException,
      InsufficientInitException
   {
   }

   /**
    * Returns 0 for any version string and never touches a connection, so neither declared
    * exception can arise.
    */
   public int compareDBVersionTo (String in_partialVersionReq)
      throws VdbSQLException, VdbLostConnectionException
   {
      return 0;
   }

   public void doValidate () throws VboValidateException
   {
   }

   public String[][] executeQuery (String in_query) throws VdbSQLException,
      VdbLostConnectionException
   {
      return null;
   }

   public String[][] executeQueryWithBinds (String in_query, String[] in_binds)
      throws VdbSQLException, VdbLostConnectionException
   {
      return null;
   }

   /**
    * Leaves out_resultCode as the caller set it and returns null instead of report text.
    */
   public String generateReport (int in_reportFormat, int in_rptFlags,
      String in_fileName, IntHolder out_resultCode)
      throws VboInitFailureException
   {
      return null;
   }

   /**
    * This and the other server getters below that declare VboInsufficientInitException return null
    * whether or not init ran first.
    */
   public String getAdmMbx () throws VboInsufficientInitException
   {
      return null;
   }

   public String getAudSid () throws VboInsufficientInitException
   {
      return null;
   }

   public VdbCORBASession getCORBASession () throws SessionNotFoundException
   {
       return(null);
   }

   public String getDBName ()
   {
       return null;
   }

   public boolean getDBProductOption (String in_option)
      throws VdbSQLException, VdbLostConnectionException
   {
       return(false);
   }

   public String getDBUsername ()
   {
       return null;
   }

   public String getDBVersion () throws VdbSQLException,
      VdbLostConnectionException
   {
      return null;
   }

   public String getDatabase () throws VboInsufficientInitException
   {
      return null;
   }

   public String getDbId () throws VboInsufficientInitException
   {
      return null;
   }

   public String getDefinitionText () throws VboInsufficientInitException
   {
      return null;
   }

   public String getHost () throws VboInsufficientInitException
   {
      return null;
   }

   public String getIdleTime () throws VboInsufficientInitException
   {
      return null;
   }

   public String getName ()
   {
       return null;
   }

   public byte[] getObjectMods ()
   {
       return null;
   }

   public String getObjectName ()
   {
       return null;
   }

   public String getOobMbx () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * Returns null even after setPersonality, since that setter keeps nothing.
    */
   public String getPersonality () throws VboInsufficientInitException
   {
      return null;
   }

   public String getRemoveWarning ()
   {
      return null;
   }

   public String getSQLText () throws VboInsufficientInitException
   {
      return null;
   }

   public String getSchemaName ()
   {
      return null;
   }

   public String getStarted () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * Gives null for the status, the same as getStarted, so callers displaying either value must
    * handle null.
    */
   public String getStatus () throws VboInsufficientInitException
   {
      return null;
   }

   public int getUserType ()
   {
       return(0);
   }

   public boolean hasAdditionalDbappsPrivs ()
   {
       return(false);
   }

   /**
    * Accepts any mode and returns without loading data or throwing.
    */
   public void init (int in_mode) throws VboInitFailureException
   {
   }

   public void initialize (int in_mode) throws InitFailureException
   {
   }

   public boolean isBatchUpdateMode ()
   {
       return(false);
   }

   public boolean isCreating ()
   {
       return(false);
   }

   public boolean isModified ()
   {
       return(false);
   }

   public boolean isOptionSupported (short in_option)
      throws VdbSQLException, VdbLostConnectionException
   {
      return false;
   }

   public void reinit () throws VboInitFailureException
   {
   }

   public void reinitialize () throws InitFailureException
   {
   }

   /**
    * Returns normally and removes nothing; removeFromDataSource behaves the same way.
    */
   public void remove () throws DataSourceUpdateException
   {
   }

   public void removeFromDataSource () throws VboDataSourceUpdateException
   {
   }

   public void revert ()
   {
   }

   public boolean sameBaseObject (VboObject otherObj)
   {
      return false;
   }

   /**
    * False for any server argument, null included.
    */
   public boolean sameDataSourceObject (ServerObject server)
   {
      return false;
   }

   public void setName (String name)
   {
   }

   public void setObjectList (String[] in_objectList)
   {
   }

   public void setObjectName (String in_objectName)
   {
   }

   public void setPersonality (String in_personality)
      throws VboInsufficientInitException
   {
   }

   public void setSchemaName (String in_schemaName)
   {
   }

   /**
    * Stores neither argument, so getCORBASession, getDBName and getDBUsername stay null.
    */
   public void setSession (VboServer srv, VdbCORBASession ses)
   {
   }

   /**
    * Neither validates nor updates anything, and raises none of its declared exceptions.
    */
   public void updateDataSource (boolean updateChildren)
      throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException
   {
   }

   public void useSimpleDiff (boolean useSimpleDiff)
   {
   }

   /**
    * Always 0, whatever the session's privileges.
    */
   public int userHasSYSDBAPrivilege ()
   {
       return(0);
   }

}
