package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 * The database scope is the daddy of all scopes.
 * Some scoped accessors throw here, while some 
 * others map to real scoped objects.
 */
public class DatabaseScope extends Scope
{
	//------------------------------------------------------------------------
	// === ATTRIBUTES ===
	//------------------------------------------------------------------------

	// Indices for identifying attributes
	static final int UID_HOSTNAME_POS = 0;
	/**
	 * Host name comes first and database name second; computeDatabaseUid returns the two in this
	 * same order.
	 */
	static final int UID_DATABASENAME_POS = 1;
	static final int UID_COUNT = 2;

	// Internal attributes
	private ScopedObject m_dataDictionaryRegistry = null;
	/**
	 * No code in this class ever sets the schema or the table name, so the schema stays null and
	 * the name stays PLAN_TABLE.
	 */
	private String m_planTableSchema = null;
	private String m_planTableName = "PLAN_TABLE";

	//------------------------------------------------------------------------
	// === CONSTRUCTORS ===
	//------------------------------------------------------------------------

	/**
	 * Construct the scope.  Base architectural objects are created on construction 
	 * - the scoped accessors hold these objects for the life of the scope.
	 * 
	 * @param parent the parent scope, or null for a root scope
	 * @param determinant the controller of object aquisition
	 * @param hostName the name of the database host
	 * @param databaseName the name of the database within which this object resides
	 * @exception InternalException
	 */
	DatabaseScope(Scope parent, FeatureDeterminant determinant, String hostName, String databaseName) throws InternalException
	{
		// Do the default
		super(parent);

		// Add to the beefy family hierarchy
		if ( parent != null )
		{
			// Root database scopes are built with a null parent and are kept by
			// Scope.getDatabaseScope in the root list instead.
			parent.addChild(this);
		}

		// Record identifying parameters
		m_uid = new String[UID_COUNT];
		// Both entries are compared with equals in isIdentifiedBy, so neither may be null.
		m_uid[UID_HOSTNAME_POS] = hostName;
		m_uid[UID_DATABASENAME_POS] = databaseName;

		// Build the data dictionary registry for this scope
		m_dataDictionaryRegistry = buildScopedObject(CLASSNAME_DATADICTIONARYREGISTRY, this);

		// Finished
		TraceUtility.debug( "Created " + toString() );
	}

	//------------------------------------------------------------------------
	// === STATIC METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Utility to compute an identifying uid for database scope.
	 * 
	 * @param transaction the transaction over which to gather information
	 * @return an array of identifying strings
	 * @exception InternalException
	 */
	public static String[] computeDatabaseUid(VdbTransactionSession transaction) throws InternalException, SystemException
	{
		// The host name
		String hostName = transaction.getServerHostName();
		// A null host name becomes an empty string, so that isIdentifiedBy can compare it with
		// equals.
		if ( hostName == null ) hostName = "";

		// See if we can get the database name
		// On failure, default to the service name
		String databaseName = null;
		try
		{
			// A lost connection is rethrown as SystemException 1501, while other SQL errors fall
			// back to the service name.
			databaseName = transaction.getDatabaseParameter("db_name");
		}
		catch ( VdbLostConnectionException e )
		{
			// Lost connections are not treated as a missing parameter, because the service name
			// could not be fetched either.
			throw new SystemException(1501, e.oracleError, "");
		}
		catch ( VdbSQLException e )
		{
			// Ignore - can't get database name
			TraceUtility.debug("FAILED to get DATABASE NAME, using service name");
			// With this fallback the same database can yield a different uid, and so a separate
			// scope, depending on whether db_name could be read.
			databaseName = transaction.getService();
		}

		// Create the uid vector
		return new String[] { hostName, databaseName };
	}

	//------------------------------------------------------------------------
	// === METHODS ===
	//------------------------------------------------------------------------

	/**
	 * The child number is not available at database scope.
	 * 
	 * @exception InternalException always
	 */
	public int getChildNumber() throws InternalException
	{
		// The child number only exists at child cursor scope; the lookups that scopes inherit stop
		// here, at the root.
		throw new InternalScopingException("Out of scope for getChildNumber.");
	}

	/**
	 * Get the name of the host machine.
	 * 
	 * @return the host name
	 */
	public String getHostName()
	{
		return m_uid[UID_HOSTNAME_POS];
	}

	/**
	 * Get the name of the database.
	 * 
	 * @return the database name
	 */
	public String getDatabaseName()
	{
		return m_uid[UID_DATABASENAME_POS];
	}

	/**
	 * Identifies the scope by comparing identifying uid to uid's 
	 * of this scope.
	 * 
	 * @param uid the uid to test against the identifying uids of this scope
	 */
	protected boolean isIdentifiedBy(String[] uid) throws InternalException
	{
		if ( uid == null || uid.length != UID_COUNT )
		{ throw new InternalScopingException("Invalid Database UID format: "+uid);
		}

		// Both fields must match; a host that matches alone does not identify the database.
		return m_uid[UID_HOSTNAME_POS].equals(uid[UID_HOSTNAME_POS]) &&
			   m_uid[UID_DATABASENAME_POS].equals(uid[UID_DATABASENAME_POS]);
	}

	/**
	 * Obtains the data dictionary for the scope.
	 * 
	 * @return the data dictionary (DataDictionaryRegistry)
	 * @exception InternalException
	 */
	public ScopedObject getDataDictionaryRegistry() throws InternalException
	{
		return m_dataDictionaryRegistry;
	}

	/**
	 * Obtains the explain plan factory for the scope.
	 * 
	 * @return the explain plan factory (ExplainPlanFactory/CachedExplainPlanFactory)
	 * @exception InternalException
	 */
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		// Database scope holds no plan factory, so a lookup that reaches the root through a scope
		// without its own factory fails here.
		throw new InternalScopingException("Out of scope for getExplainPlanFactory.");
	}

	/**
	 * Get the name of the plan table.
	 * 
	 * @return the plan table name 
	 * @exception InternalException
	 */
	public String getPlanTableName() throws InternalException
	{
		return m_planTableName;
	}

	/**
	 * Get the schema of the plan table
	 * 
	 * @return the plan table schema 
	 * @exception InternalException
	 */
	public String getPlanTableSchema() throws InternalException
	{
		return m_planTableSchema;
	}

	/**
	 * Obtains the qualified user for the scope.
	 * 
	 * @return the qualified user
	 * @exception InternalException
	 */
	public ScopedObject getQualifiedUser() throws InternalException
	{
		// Each method below is the end of the delegation chain for a value that only lower scopes
		// hold.
		throw new InternalScopingException("Out of scope for getQualifiedUser.");
	}

	/**
	 * Obtains the sql address for the scope.
	 * 
	 * @return the sql address (hex)
	 * @exception InternalException
	 */
	public String getSqlAddress() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getSqlAddress.");
	}

	/**
	 * Obtains the sql hash value for the scope.
	 * 
	 * @return the sql hash value
	 * @exception InternalException
	 */
	public String getSqlHashValue() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getSqlHashValue.");
	}

	/**
	 * Obtains the sql qualifier for the scope.
	 * 
	 * @return the sql qualifier 
	 * @exception InternalException
	 */
	public ScopedObject getSqlQualifier() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getSqlQualifier.");
	}

	/**
	 * Obtains the sql text for the scope.
	 * 
	 * @return the sql text
	 * @exception InternalException
	 */
	public String getSqlText() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getSqlText.");
	}

	/**
	 * Obtains the sql assembler for the scope.
	 * 
	 * @return the sql assembler
	 * @exception InternalException
	 */
	public ScopedObject getSqlTextAssembler() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getSqlTextAssembler.");
	}

	/**
	 * Obtains the statement id for the explain plan.
	 * 
	 * @return the statement id
	 * @exception InternalException
	 */
	public String getStatementId() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getStatementId.");
	}

	/**
	 * Obtains the time stamp associated with the explain plan.
	 * 
	 * @return the time stamp
	 * @exception InternalException
	 */
	public VxxTimeStamp getTimeStamp() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getTimeStamp.");
	}

	/**
	 * Obtains the user name associated with the parsing schema.
	 * 
	 * @return the name of the parsing user
	 * @exception InternalException
	 */
	public String getUserName() throws InternalException
	{
		throw new InternalScopingException("Out of scope for getUserName.");
	}
}
