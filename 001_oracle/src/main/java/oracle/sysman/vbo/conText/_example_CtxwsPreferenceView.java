/*
 * Provides a preference-view class in which each declared method returns a fixed value or does
 * nothing, with no fields to carry state between calls. Attribute operations such as setPrefAttr
 * and removePrefAttr do not build or change any list, so getPrefAttrCount stays 0 and
 * getPrefAttrList stays null. Lifecycle calls like init, commit and updateDataSource return
 * normally in any order, and none of the declared checked exceptions is ever thrown by these
 * bodies.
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

public class _example_CtxwsPreferenceView extends _CtxwsPreferenceViewImplBase
{
   /**
    * Only the superclass no-argument constructor runs, implicitly.
    */
   public _example_CtxwsPreferenceView ()
   {
   }

   /**
    * The name is passed to the base class, while getName here still returns null.
    */
   public _example_CtxwsPreferenceView (String name)
   {
      super (name);
   }

   /**
    * Returns null for any in_buf, so callers cannot rely on a diff result.
    */
   public byte[] applyDiffs (byte[] in_buf) throws VboInsufficientInitException
   {
      return null;
   }

   public void cleanUp ()
   {
   }

   public void commit (boolean in_updateChildren)
      throws ValidateException, DataSourceUpdateException,
      InsufficientInitException
   {
   }

   public int compareDBProductVersionTo (String in_partialVersionReq)
   {
      return 0;
   }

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

   public String generateReport (int in_reportFormat, int in_rptFlags,
      String in_fileName, IntHolder out_resultCode)
      throws VboInitFailureException
   {
      return null;
   }

   /**
    * Returns null even when setSession was called earlier, since no session is stored.
    */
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

   public String getDefinitionText () throws VboInsufficientInitException
   {
      return null;
   }

   public String getDescription () throws VboInsufficientInitException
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

   /**
    * Always 0, matching the empty result of getPrefAttrList; setPrefAttr does not raise it.
    */
   public int getPrefAttrCount () throws VboInsufficientInitException
   {
      return 0;
   }

   /**
    * Returns null, not an empty array, so a caller looping over attributes must check for null
    * before reading its length.
    */
   public CtxwsPrefAttr[] getPrefAttrList ()
      throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefCategory () throws VboInsufficientInitException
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

   public String getTableName () throws VboInsufficientInitException
   {
      return null;
   }

   public String getTableOwner () throws VboInsufficientInitException
   {
      return null;
   }

   public String getTileName () throws VboInsufficientInitException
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

   public boolean hasDBAPrivs ()
   {
       return(false);
   }

   public void init (int in_mode) throws VboInitFailureException
   {
   }

   public void initialize (int in_mode) throws InitFailureException
   {
   }

   /**
    * Reports false for any attribute, including null, because no earlier value is kept to compare
    * against.
    */
   public boolean isAttrChanged (CtxwsPrefAttr in_Attr)
      throws VboInsufficientInitException
   {
      return false;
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

   /**
    * Always false, even after setReplace(true).
    */
   public boolean isReplace () throws VboInsufficientInitException
   {
      return false;
   }

   public void reinit () throws VboInitFailureException
   {
   }

   public void reinitialize () throws InitFailureException
   {
   }

   public void remove () throws DataSourceUpdateException
   {
   }

   public void removeFromDataSource () throws VboDataSourceUpdateException
   {
   }

   /**
    * Nothing is removed and no error is raised, whether or not in_Attr was added before.
    */
   public void removePrefAttr (CtxwsPrefAttr in_Attr)
      throws VboInsufficientInitException
   {
   }

   public void removePrefAttrList () throws VboInsufficientInitException
   {
   }

   public void revert ()
   {
   }

   public boolean sameBaseObject (VboObject otherObj)
   {
      return false;
   }

   public boolean sameDataSourceObject (ServerObject server)
   {
      return false;
   }

   public void setDescription (String desc)
      throws VboInsufficientInitException
   {
   }

   public void setName (String prefName)
   {
   }

   public void setObjectList (String[] in_objectList)
   {
   }

   public void setObjectName (String in_objectName)
   {
   }

   /**
    * Returns 0 for every attribute and stores nothing, so getPrefAttrCount stays 0.
    */
   public int setPrefAttr (CtxwsPrefAttr in_Attr)
      throws VboInsufficientInitException
   {
      return 0;
   }

   public void setPrefCategory (String category)
      throws VboInsufficientInitException
   {
   }

   /**
    * The replace flag is discarded, which is why isReplace never changes.
    */
   public void setReplace (boolean replace) throws VboInsufficientInitException
   {
   }

   public void setSchemaName (String in_schemaName)
   {
   }

   public void setSession (VboServer srv, VdbCORBASession ses)
   {
   }

   public void setTableName (String tableName)
      throws VboInsufficientInitException
   {
   }

   public void setTableOwner (String tableOwner)
      throws VboInsufficientInitException
   {
   }

   /**
    * The text is dropped; getTileName keeps returning null.
    */
   public void setTileName (String text) throws VboInsufficientInitException
   {
   }

   /**
    * Returns normally for either value of updateChildren without validating or writing anything.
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
    * Gives 0 for every session.
    */
   public int userHasSYSDBAPrivilege ()
   {
      return 0;
   }
}
