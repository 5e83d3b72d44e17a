/*
 * Provides a policy-view class whose methods each give a fixed result and keep no state: getters
 * return null, 0 or false, and setters, lifecycle and update methods have empty bodies. The class
 * declares no fields, so calling a setter and then the matching getter still yields the default
 * value, not the value passed in. No call order is enforced; init, setSession, the setters and
 * commit can run in any sequence without changing later results. None of the bodies throws the
 * checked exceptions in their throws clauses, but callers must still catch or declare them to
 * compile.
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

public class _example_CtxwsPolicyView extends _CtxwsPolicyViewImplBase
{
   /**
    * Only the implicit call to the superclass no-argument constructor runs; nothing else is
    * prepared.
    */
   public _example_CtxwsPolicyView ()
   {
   }

   /**
    * The name goes to the base class, but getName below does not read it back and returns null
    * whatever was passed.
    */
   public _example_CtxwsPolicyView (String name)
   {
      super (name);
   }

   /**
    * Ignores in_buf, whether null, empty or filled, and returns null rather than a diff buffer, so
    * a caller that passes the result on must handle null.
    */
   public byte[] applyDiffs (byte[] in_buf) throws VboInsufficientInitException
   {
      return null;
   }

   public void cleanUp ()
   {
   }

   public void clearMode (int in_remove_mode) throws VboInsufficientInitException
   {
   }

   /**
    * Returns normally for either value of in_updateChildren and writes nothing, so isModified
    * still reports false afterwards.
    */
   public void commit (boolean in_updateChildren)
      throws ValidateException, DataSourceUpdateException,
      InsufficientInitException
   {
   }

   /**
    * Returns 0 for every version string, null included, without consulting any connection.
    */
   public int compareDBProductVersionTo (String in_partialVersionReq)
   {
      return 0;
   }

   /**
    * Declares SQL and lost-connection exceptions but never raises them; the result is 0 for any
    * input.
    */
   public int compareDBVersionTo (String in_partialVersionReq)
      throws VdbSQLException, VdbLostConnectionException
   {
      return 0;
   }

   public void doValidate () throws VboValidateException
   {
   }

   /**
    * Returns null instead of a row array for any query text, so code that indexes rows or columns
    * must test for null first.
    */
   public String[][] executeQuery (String in_query) throws VdbSQLException,
      VdbLostConnectionException
   {
      return null;
   }

   /**
    * Neither the query nor the bind values are examined, so a mismatch between placeholders and
    * in_binds is not detected here.
    */
   public String[][] executeQueryWithBinds (String in_query, String[] in_binds)
      throws VdbSQLException, VdbLostConnectionException
   {
      return null;
   }

   /**
    * out_resultCode is never assigned, so after the call the holder keeps whatever value the
    * caller put in it.
    */
   public String generateReport (int in_reportFormat, int in_rptFlags,
      String in_fileName, IntHolder out_resultCode)
      throws VboInitFailureException
   {
      return null;
   }

   /**
    * Returns null even after setSession, because setSession stores nothing.
    */
   public VdbCORBASession getCORBASession () throws SessionNotFoundException
   {
      return null;
   }

   public String getCharsetColumn () throws VboInsufficientInitException
   {
      return null;
   }

   public String getDBName ()
   {
      return null;
   }

   public boolean getDBProductOption (String in_option)
      throws VdbSQLException, VdbLostConnectionException
   {
      return false;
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

   public String getDefIndexMemory () throws VboInsufficientInitException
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

   public String getFormatColumn () throws VboInsufficientInitException
   {
      return null;
   }

   public String getIndexType ()
   {
      return null;
   }

   public String getLanguageColumn () throws VboInsufficientInitException
   {
      return null;
   }

   public String getMaxIndexMemory () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * Gives 0 whatever was last passed to setMaxTime.
    */
   public int getMaxTime () throws VboInsufficientInitException
   {
      return 0;
   }

   public String getMemSize () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * The mode is always 0, independent of setMode and clearMode.
    */
   public int getMode () throws VboInsufficientInitException
   {
      return 0;
   }

   public boolean getModeBitSet () throws VboInsufficientInitException
   {
      return false;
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

   public String getPolicyName () throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefEngine () throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefFilter () throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefIndexSet () throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefLexer () throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefSectionGroup () throws VboInsufficientInitException
   {
      return null;
   }

   public boolean getPrefSectionState () throws VboInsufficientInitException
   {
      return false;
   }

   public String getPrefStopList () throws VboInsufficientInitException
   {
      return null;
   }

   public boolean getPrefStopListState () throws VboInsufficientInitException
   {
      return false;
   }

   public String getPrefStore () throws VboInsufficientInitException
   {
      return null;
   }

   public String getPrefWordList () throws VboInsufficientInitException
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

   public String getSection () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * Reports 0 sections while getSectionList returns null rather than an empty array, so loops
    * bounded by this count run zero times but direct use of the list needs a null check.
    */
   public int getSectionCount () throws VboInsufficientInitException
   {
      return 0;
   }

   public String[] getSectionList () throws VboInsufficientInitException
   {
      return null;
   }

   public String getSectionObject ()
   {
      return null;
   }

   public String getStatus () throws VboInsufficientInitException
   {
      return null;
   }

   public String getStopListObject ()
   {
      return null;
   }

   public String getStopWord () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * Like the section count, this is 0 while getStopwordList returns null.
    */
   public int getStopwordCount () throws VboInsufficientInitException
   {
      return 0;
   }

   public String[] getStopwordList () throws VboInsufficientInitException
   {
      return null;
   }

   public String getStringBitSet () throws VboInsufficientInitException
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

   public String getTextExpr () throws VboInsufficientInitException
   {
      return null;
   }

   public String getTextKey () throws VboInsufficientInitException
   {
      return null;
   }

   public String getTokenName () throws VboInsufficientInitException
   {
      return null;
   }

   /**
    * Fixed at 0 for every caller and session.
    */
   public int getUserType ()
   {
      return(0);
   }

   public boolean hasAdditionalDbappsPrivs ()
   {
      return(false);
   }

   /**
    * Accepts any mode, including negative values, and completes without throwing, leaving nothing
    * loaded.
    */
   public void init (int in_mode) throws VboInitFailureException
   {
   }

   public void initSectionAndStopListObject ()
      throws VboInsufficientInitException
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

   /**
    * Always false, even after setters run, because they record nothing.
    */
   public boolean isModified ()
   {
      return(false);
   }

   public boolean isOnline () throws VboInsufficientInitException
   {
      return false;
   }

   public boolean isOptionSupported (short in_option)
      throws VdbSQLException, VdbLostConnectionException
   {
      return false;
   }

   public boolean isPopulate () throws VboInsufficientInitException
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
    * Any index, negative or out of range, is accepted silently since there is no section list to
    * check against.
    */
   public void removeSection (int in_index)
      throws VboInsufficientInitException
   {
   }

   public void removeStopword (int in_index)
      throws VboInsufficientInitException
   {
   }

   public void revert ()
   {
   }

   /**
    * Returns false for every argument, including null and this object itself.
    */
   public boolean sameBaseObject (VboObject otherObj)
   {
      return false;
   }

   public boolean sameDataSourceObject (ServerObject server)
   {
      return false;
   }

   public void setCharsetColumn (String in_columnName)
      throws VboInsufficientInitException
   {
   }

   public void setDescription (String desc)
      throws VboInsufficientInitException
   {
   }

   public void setFormatColumn (String in_columnName)
      throws VboInsufficientInitException
   {
   }

   public void setIndexMemory () throws VboInsufficientInitException
   {
   }

   public void setIndexType (String in_indexType)
   {
   }

   public void setLanguageColumn (String in_columnName)
      throws VboInsufficientInitException
   {
   }

   public void setMaxTime (int in_maxtime)
      throws VboInsufficientInitException
   {
   }

   public void setMemSize (String in_memsize)
      throws VboInsufficientInitException
   {
   }

   public void setMode (int in_add_mode) throws VboInsufficientInitException
   {
   }

   public void setName (String policyName)
   {
   }

   public void setObjectList (String[] in_objectList)
   {
   }

   public void setObjectName (String in_objectName)
   {
   }

   public void setOnline (boolean in_online)
      throws VboInsufficientInitException
   {
   }

   public void setPolicyName (String in_policyName)
      throws VboInsufficientInitException
   {
   }

   public void setPopulate (boolean in_populate)
      throws VboInsufficientInitException
   {
   }

   /**
    * No preference is assigned, so each getPref method still returns null afterwards.
    */
   public void setPrefDefaults () throws VboInsufficientInitException
   {
   }

   public void setPrefEngine (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefFilter (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefIndexSet (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefLexer (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefSectionGroup (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefSectionState (boolean in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefStopList (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefStopListState (boolean in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefStore (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setPrefWordList (String in_preference)
      throws VboInsufficientInitException
   {
   }

   public void setSchemaName (String in_schemaName)
   {
   }

   /**
    * Name, type and flag are all discarded; getSectionCount stays at 0.
    */
   public void setSection (String in_sectionName, int in_sectionType,
      int in_sectionFlag) throws VboInsufficientInitException
   {
   }

   public void setSectionCount (int in_sectionCount)
      throws VboInsufficientInitException
   {
   }

   public void setSectionObject (String in_ElementName)
   {
   }

   /**
    * Neither srv nor ses is kept, so getCORBASession, getDBName and getDBUsername keep returning
    * null.
    */
   public void setSession (VboServer srv, VdbCORBASession ses)
   {
   }

   public void setStatus (String in_status) throws VboInsufficientInitException
   {
   }

   public void setStopListObject (String in_ElementName)
   {
   }

   /**
    * The stop word and in_fullFlag are discarded; getStopwordCount remains 0.
    */
   public void setStopWord (String in_stopWord, int in_fullFlag)
      throws VboInsufficientInitException
   {
   }

   public void setStopwordCount (int in_stopWordCount)
      throws VboInsufficientInitException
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

   public void setTextExpr (String text)
      throws VboInsufficientInitException
   {
   }

   public void setTextKey (String textKey)
      throws VboInsufficientInitException
   {
   }

   public void setTokenName (String in_token)
      throws VboInsufficientInitException
   {
   }

   /**
    * Returns normally for either updateChildren value; doValidate is not called first and nothing
    * is sent to a data source.
    */
   public void updateDataSource (boolean updateChildren)
      throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException
   {
   }

   /**
    * The flag is not stored, so applyDiffs and getObjectMods behave the same either way.
    */
   public void useSimpleDiff (boolean useSimpleDiff)
   {
   }

   /**
    * Returns 0 regardless of which session or privileges are in place.
    */
   public int userHasSYSDBAPrivilege ()
   {
      return(0);
   }

}
