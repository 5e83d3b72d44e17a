package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * Implementation class for interface MidTierConfig<br>
 */
public class MidTierConfigImpl extends VboDBObjectImpl implements MidTierConfigOperations
{
  /**
   * Message bundle for the caller's locale, used for error text.
   */
  protected MessageBundle           m_msgBundle        = MessageBundle.getMessageBundle("DbCache", getLocale());
  private MidTierConfigSQLList      m_sqlList          = null;
  private String					m_backendDatabase 	= null;
  private int						m_numberCacheGroups = 0;
  protected ConfigAttributes        m_original         = null;
  protected ConfigAttributes        m_current          = null;
  
/**
 * Constructor<br>
 */
public MidTierConfigImpl() {
  // All instances share the one SQL list singleton.
  m_sqlList = MidTierConfigSQLList.m_sqlList;
  m_original = new ConfigAttributes();
  m_current = new ConfigAttributes();
}

/**
 * Finds the Backend Database
 *
 * <b>Used By:</b> initializeGeneral<br>
 * @exception VboInitFailureException<br>
 */
private void computeBackendDatabase() throws VboInitFailureException {
  VdbStatement stmt = null;
 
  try {
      // Reads the backend database name; with no row or a NULL value it becomes the empty string.
      stmt = createStatement(m_sqlList.getSQLItem("GetBackend"));

      VdbResultSet rslt = executeQuery(stmt);

      if (rslt.next())
        m_backendDatabase = rslt.getString(1);

      // If the backend database is NULL set it to "".
      if (m_backendDatabase == null) 
        m_backendDatabase = "";

  } catch (VdbLostConnectionException e) {
    // Lost connections are reported with a localized message instead of the SQL text.
    throw new VboInitFailureException(
      e.oracleError, e.reason, new String[] 
      {m_msgBundle.getMessage("0208", false)});
  } catch (VdbSQLException e) {
    throw new VboInitFailureException(
      e.oracleError, e.reason, new String[] 
      {e.sqlStmt});
  } finally {
    if (stmt != null) {
    // Close failures are ignored so they cannot hide the result or the first exception.
    try { stmt.close(); } catch (Exception e) {}
    }
  }
}

/**
 * Finds the number of cache groups in outgoing replicated templates
 *
 * <b>Used By:</b> initializeGeneral<br>
 * @exception VboInitFailureException<br>
 */
private void computeNumberGroups() throws VboInitFailureException {
  // The backend name is the only parameter; it fills the %s database link in the NumberTemplates
  // SQL.
  VdbParamList pl = new VdbParamList();
  pl.addItem(m_backendDatabase);
  VdbStatement stmt = null;

  try {
      stmt = createStatement(m_sqlList.getSQLItem("NumberTemplates"), pl);

      VdbResultSet rslt = executeQuery(stmt);

      // With no row the count keeps its previous value, 0 on first use.
      if (rslt.next())
        m_numberCacheGroups = rslt.getInt(1);

  } catch (VdbLostConnectionException e) {
    throw new VboInitFailureException(
      e.oracleError, e.reason, new String[] 
      {m_msgBundle.getMessage("0208", false)});
  } catch (VdbSQLException e) {
    throw new VboInitFailureException(
      e.oracleError, e.reason, new String[] 
      {e.sqlStmt});
  } finally {
    if (stmt != null) {
    try { stmt.close(); } catch (Exception e) {}
    }
  }
}

/**
 * Performs SQL for set operations.<br>
 * This method is called by VboDBObjectImpl when doing setInitAttributes(), setUpdateAttributes(), and setUpdateFrameAttributes().<br>
 * This object has nothing to do here.
 *
 * @param type <br>[VboDBObject.SET_INIT] Call fetch() on initAtts
 * <br>[VboDBObject.APPLY_UPDATES] Do all DML on updateAtts
 * <br>[VboDBObject.APPLY_FRAME_UPDATES] Do all DML on updateAtts
 * @exception VdbSQLException<br>
 * @exception VdbLostConnectionException<br>
 * @exception VboInsufficientInitException<br>
 */
protected void doSQL(
  short type
)
  throws 
  VdbSQLException,
  VdbLostConnectionException,
  VboInsufficientInitException
{
} 

// Exposes the method to get the Backend Database name
public String getBackendDatabase()
	throws VboInsufficientInitException, CacheMethodFailedException{
  try 
  {
	// Bit 1 must already be initialized; otherwise VboInsufficientInitException reaches the caller
	// unchanged.
	checkInit(1);
	return m_backendDatabase;
  } catch (VboInsufficientInitException e) {
	throw e;
  } catch (Throwable t) {
	// Any other failure is rethrown as CacheMethodFailedException, so the return below only
	// satisfies the compiler.
	GenericIasTemplateImpl.throwCacheMethodFailed(t);
  }
  return null;
}

/**
 * Method to fetch the attributes object
 *
 * @return The current attributes object.
 *
 */
protected VboAttributesObject getCurrent() {
  return m_current;
}

// Exposes the method to get the number of cache groups
public int getNumberGroups() 
	throws VboInsufficientInitException, CacheMethodFailedException{
	try 
	{
	  checkInit(1);
	  return m_numberCacheGroups;
	} catch (VboInsufficientInitException e) {
	  throw e;
	} catch (Throwable t) {
	  GenericIasTemplateImpl.throwCacheMethodFailed(t);
	}
	return 0;
}

/**
 * Method to fetch the attributes object
 *
 * @return The original attributes object.
 *
 */
protected VboAttributesObject getOriginal() {
  return m_original;
}

/**
 * Method to get the tie.
 *
 * @return The tie.
 *
 */
public VboObject getTieObject() {
  return new _tie_MidTierConfig(this);
}

/**
 * Initialization of the general attributes
 *
 * @exception VboInitFailureException<br>
 */
protected void initFromDataSource(int required) throws VboInitFailureException {
  // Bit 1 marks the general attributes, backend name and group count, and is the only bit this
  // object loads.
  if ((required & 1) > 0)  {
    initializeGeneral();
    
    // Marked initialized only after initializeGeneral succeeds; a failure leaves the bit clear.
    setInit(1);
  }
}

/**
 * Initialize General (Name) Attributes
 *
 * @exception VboInitFailureException<br>
 */
protected void initializeGeneral() throws VboInitFailureException {
  // Must run first: computeNumberGroups uses the backend name as its database link.
  computeBackendDatabase();
  // Don't try to compute the number of cache groups
  // in outbound templates unless the mid-tier has a
  // backend database.

  if (m_backendDatabase.length() != 0)
    computeNumberGroups();
}

/**
 * Remove object from data source.<br>
 * Does nothing for this object.<br>
 *
 * @exception VboDataSourceUpdateException<br>
 */
public void removeFromDataSource() throws VboDataSourceUpdateException {

}

/**
 * Method to set the current attributes object
 *
 * @param attrs The current attributes object.
 *
 */
protected void setCurrent(VboAttributesObject attrs) {
  // Callers must pass a ConfigAttributes; any other type throws ClassCastException.
  m_current = (ConfigAttributes) attrs;
}

/**
 * Method to set the original attributes object
 *
 * @param attrs The original attributes object.
 *
 */
protected void setOriginal(VboAttributesObject attrs) {
  m_original = (ConfigAttributes) attrs;
}

/**
 * Validation of state of Server Object<br>
 *
 * @exception VboValidateException<br>
 */
protected void validate() throws VboValidateException {
}

}
