package oracle.sysman.vd.sqlPerf.scoping;

import java.util.Vector;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 * Base class for all scope.
 * The chief function of scope is to manage the lifecycle of 
 * host-specific artifacts. 
 */
public abstract class Scope implements ScopedAccess
{
	//------------------------------------------------------------------------
	// === ATTRIBUTES ===
	//------------------------------------------------------------------------

	// Misc
	private static final String SCOPING_PKG = "oracle.sysman.vd.sqlPerf.scoping";
	/**
	 * This is only used to look up the Scope class by name, for the parameter type of reflected
	 * constructors.
	 */
	private static final String CLASSNAME_SCOPE = SCOPING_PKG+".Scope";
	/**
	 * Each scoped class is loaded by name, and it must declare a public constructor whose one
	 * parameter is declared exactly as Scope.
	 */
	protected    static final String CLASSNAME_CACHEDEXPLAINPLANFACTORY = "oracle.sysman.vd.sqlPerf.CachedExplainPlanFactory";
	protected    static final String CLASSNAME_DATADICTIONARYREGISTRY    = "oracle.sysman.vd.sqlPerf.DataDictionaryRegistry";
	protected    static final String CLASSNAME_EXPLAINPLANFACTORY        = "oracle.sysman.vd.sqlPerf.ExplainPlanFactory";
	protected    static final String CLASSNAME_QUALIFIEDUSER             = "oracle.sysman.vd.sqlPerf.QualifiedUser";
	protected    static final String CLASSNAME_SQLQUALIFIER              = "oracle.sysman.vd.sqlPerf.SqlQualifier";
	protected    static final String CLASSNAME_SQLTEXTASSEMBLER          = "oracle.sysman.vd.sqlPerf.SqlTextAssembler";

	// This scoped object's uid
	protected String[] m_uid = null;

	// A reference for the parent of this scope
	protected Scope m_parent = null;

	// Child scopes
	protected Vector m_children = new Vector(4);

	// Is this scope initialized?
	protected boolean m_initialized = false;

	//------------------------------------------------------------------------
	// === CONSTRUCTORS ===
	//------------------------------------------------------------------------

	/**
	 * Default construction is not allowed; a scope is built with a parent.
	 */
	private Scope()
	{
		// Not here
	}

	/** 
	 * Construct with a parent scope
	 * 
	 * @param parent this scoped objects' parent scope
	 */
	protected Scope(Scope parent)
	{
		// Record the parent
		m_parent = parent;
	}

	//------------------------------------------------------------------------
	// === METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Add a child scope.
	 * 
	 * @param child to add
	 */
	void addChild(Scope child)
	{
		// Duplicates are not checked here; the getXxxScope methods prevent them by searching
		// first.
		m_children.addElement(child);
	}

	/**
	 * Builds a scoped object that forms a link in the chain of uniqueness.
	 * 
	 * @param className the fully qualified name of the class to build
	 * @param parent the parent scope of the object to build
	 */
	protected final ScopedObject buildScopedObject(String className, Scope parent) throws InternalException
	{
		// Any failure, from a missing class to an exception thrown inside the constructor, becomes
		// the same InternalScopingException and the cause is dropped.
		try
		{	return (ScopedObject)Class.forName(className)
							.getConstructor( new Class[] { Class.forName(CLASSNAME_SCOPE) } )
							.newInstance(new Object[] { parent } );
		}
		catch (Exception e)
		{ throw new InternalScopingException("Could not initialize scope using reflection.");
		}
	}

	/**
	 * Builds a scoped object that forms a link in the chain of uniqueness.
	 * 
	 * @param className the fully qualified name of the class to build
	 * @param parent the parent scope of the object to build
	 * @param determinant the object that can choose the class to build
	 */
	protected final ScopedObject buildScopedObject(String className, Scope parent, FeatureDeterminant determinant) throws InternalException
	{
		try
		{	return (ScopedObject)Class.forName(className)
							.getConstructor( new Class[] { Class.forName(CLASSNAME_SCOPE), FeatureDeterminant.class } )
							.newInstance(new Object[] { parent, determinant } );
		}
		catch (Exception e)
		{ throw new InternalScopingException("Could not initialize scope using reflection.");
		}
	}

	/**
	 * A 1-way compare.  Assumes unique uid's are passed in.
	 * Supports casting checks.
	 * 
	 * @param other the scope to compare to
	 * @exception InternalException
	 */
	public boolean equals(Scope other) throws InternalException
	{
		// Equality needs the same runtime class and then a uid match by this scope; isIdentifiedBy
		// throws if the other scope's uid has the wrong length.
		boolean result = true;
		result = result && this.getClass().equals(other.getClass());
		result = result && isIdentifiedBy(other.m_uid);

		return result;
	}

	/**
	 * Utility method to find a particular scope based on class 
	 * and uid.
	 * 
	 * @param scopes the vector of scopes to search through
	 * @param badClassName the fully qualified name of the scope class to match
	 * @param uid the unique identifying values
	 * @exception InternalException
	 */
	private static Scope findMatchingScope(Vector scopes, String badClassName, String[] uid) throws InternalException
	{
		Scope result = null;
		// The whole vector is scanned and, if several scopes match, the last one wins.
		for ( int i = 0; i < scopes.size(); i++ )
		{
			Scope s = (Scope)scopes.elementAt(i);
			// The class is matched by its exact name, so a subclass of the named scope type never
			// matches.
			if ( s.getClass().getName().equals(badClassName) )
			{
				if ( s.isIdentifiedBy(uid) )
				{ result = s;
				}
			}
		}
		return result;
	}

	/**
	 * Retrieves or builds a child cursor scope.
	 * 
	 * @param determinant the controller of object acquisition
	 * @param databaseUid the database uid
	 * @param instanceUid the instance uid
	 * @param sharedSqlUid the shared sql command uid
	 * @param childCursorUids the child cursor uid
	 * @exception InternalException
	 */
	public static ChildCursorScope getChildCursorScope(FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] sharedSqlUid, String[] childCursorUids) throws InternalException
	{ 
		Scope result = null;
		// Each level checks only the shape of its own uid; the shapes of the parent uids are
		// checked by the calls further up.
		if ( childCursorUids == null || childCursorUids.length != 1 )
		{ throw new InternalScopingException("Misshapen child cursor uid.");
		}

		// Create or get the top-down
		// This does a find and build of intermediary scopes
		Scope parent = getSharedSqlCommandScope(determinant, databaseUid, instanceUid, sharedSqlUid);

		result = findMatchingScope( parent.getChildren(), 
										  "oracle.sysman.vd.sqlPerf.scoping.ChildCursorScope", 
										  childCursorUids);

		if ( result == null )
		{ result = new ChildCursorScope(parent, determinant, childCursorUids[0]);
		}

		return (ChildCursorScope)result;
	}

	/**
	 * Get the child number for this scope.
	 * 
	 * @return the child number within a parent's scope
	 * @exception InternalException
	 */
	public int getChildNumber() throws InternalException
	{
		// Lookups go up the chain until a scope that holds the value overrides the method;
		// DatabaseScope ends the chain by throwing.
		return m_parent.getChildNumber();
	}

	/**
	 * Operate downward as a simple accessor for children of this scope.
	 * 
	 * @return the child scope of this scope
	 */
	Vector getChildren()
	{
		return m_children;
	}

	/**
	 * Gets the data dictionary for the scope.
	 * 
	 * @return the data dictionary (DataDictionaryRegistry)
	 * @exception InternalException
	 */
	public ScopedObject getDataDictionaryRegistry() throws InternalException
	{
		return m_parent.getDataDictionaryRegistry();
	}

	/**
	 * Retrieves or builds a database scope.
	 * 
	 * @param determinant the controller of object acquisition
	 * @param databaseUid the database uid
	 * @exception InternalException
	 */
	public static DatabaseScope getDatabaseScope(FeatureDeterminant determinant, String[] databaseUid) throws InternalException
	{ 
		Scope result = null;
		// The fixed lengths here (2 for database, instance and explain plan, 2 for shared SQL, 1
		// for others) must match each scope class's UID_COUNT.
		if ( databaseUid == null || databaseUid.length != 2 )
		{ throw new InternalScopingException("Misshapen database uid.");
		}

		// Database scopes are kept among the root scopes
		Vector rootScopes = ResourceHold.getInstance().getRootScopes();

		result = findMatchingScope( rootScopes, "oracle.sysman.vd.sqlPerf.scoping.DatabaseScope", databaseUid);

		if ( result == null )
		{ 
			result = new DatabaseScope(null, determinant, databaseUid[0], databaseUid[1]);

			// Add to root scopes
			rootScopes.addElement(result);
		}

		return (DatabaseScope)result;
	}

	/**
	 * Gets the explain plan factory for the scope.
	 * 
	 * @return the explain plan factory (ExplainPlanFactory/CachedExplainPlanFactory)
	 * @exception InternalException
	 */
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_parent.getExplainPlanFactory();
	}

	/**
	 * Retrieves or builds an explain plan scope.
	 * 
	 * @param determinant the controller of object acquisition
	 * @param databaseUid the database uid
	 * @param instanceUid the instance uid
	 * @param userUid the user uid
	 * @param sqlCommandUid the sql command uid
	 * @param explainPlanUid the explain plan uid
	 * @exception InternalException
	 */
	public static ExplainPlanScope getExplainPlanScope(FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] userUid, String[] sqlCommandUid, String[] explainPlanUid) throws InternalException
	{ 
		Scope result = null;
		if ( explainPlanUid == null || explainPlanUid.length != 2 )
		{ throw new InternalScopingException("Misshapen explain plan uid.");
		}

		// Create or get the top-down
		// This does a find and build of intermediary scopes
		Scope parent = getSqlCommandScope(determinant, databaseUid, instanceUid, userUid, sqlCommandUid);

		result = findMatchingScope( parent.getChildren(), 
										  "oracle.sysman.vd.sqlPerf.scoping.ExplainPlanScope", 
										  explainPlanUid);

		if ( result == null )
		{ result = new ExplainPlanScope(parent, determinant, explainPlanUid[0], explainPlanUid[1]);
		}

		return (ExplainPlanScope)result;
	}

	/**
	 * Retrieves or builds an instance scope.
	 * 
	 * @param determinant the controller of object acquisition
	 * @param databaseUid the database uid
	 * @param instanceUid the instance uid
	 * @exception InternalException
	 */
	public static InstanceScope getInstanceScope(FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid) throws InternalException
	{ 
		Scope result = null;
		if ( instanceUid == null || instanceUid.length != 2 )
		{ throw new InternalScopingException("Misshapen instance uid.");
		}

		// Create or get the top-down
		// This does a find and build of intermediary scopes
		Scope parent = getDatabaseScope(determinant, databaseUid);

		result = findMatchingScope( parent.getChildren(), 
										  "oracle.sysman.vd.sqlPerf.scoping.InstanceScope", 
										  instanceUid);

		if ( result == null )
		{ result = new InstanceScope(parent, determinant, instanceUid[0], instanceUid[1]);
		}

		return (InstanceScope)result;
	}

	/**
	 * Get the name of the plan table.
	 * 
	 * @return the plan table name 
	 * @exception InternalException
	 */
	public String getPlanTableName() throws InternalException
	{
		return m_parent.getPlanTableName();
	}

	/**
	 * Get the schema of the plan table
	 * 
	 * @return the plan table schema 
	 * @exception InternalException
	 */
	public String getPlanTableSchema() throws InternalException
	{
		return m_parent.getPlanTableSchema();
	}

	/**
	 * Gets the qualified user for the scope.
	 * 
	 * @return the qualified user (QualifiedUser)
	 * @exception InternalException
	 */
	public ScopedObject getQualifiedUser() throws InternalException
	{
		return m_parent.getQualifiedUser();
	}

	/**
	 * Retrieves or builds a shared sql command scope.
	 * 
	 * @param determinant the controller of object acquisition
	 * @param databaseUid the database uid
	 * @param instanceUid the instance uid
	 * @param sharedSqlUid the shared sql command uid
	 * @exception InternalException
	 */
	public static SharedSqlCommandScope getSharedSqlCommandScope(FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] sharedSqlUid) throws InternalException
	{ 
		Scope result = null;
		if ( sharedSqlUid == null || sharedSqlUid.length != 2 )
		{ throw new InternalScopingException("Misshapen shared Sql command uid.");
		}

		// Create or get the top-down
		// This does a find and build of intermediary scopes
		Scope parent = getInstanceScope(determinant, databaseUid, instanceUid);

		result = findMatchingScope( parent.getChildren(), 
										  "oracle.sysman.vd.sqlPerf.scoping.SharedSqlCommandScope", 
										  sharedSqlUid);

		if ( result == null )
		{ result = new SharedSqlCommandScope(parent, determinant, sharedSqlUid[0], sharedSqlUid[1]);
		}

		return (SharedSqlCommandScope)result;
	}

	/**
	 * Obtains the sql address for the scope.
	 * 
	 * @return the sql address (hex)
	 * @exception InternalException
	 */
	public String getSqlAddress() throws InternalException
	{
		return m_parent.getSqlAddress();
	}

	/**
	 * Retrieves or builds a sql command scope.
	 * 
	 * @param determinant the controller of object acquisition
	 * @param databaseUid the database uid
	 * @param instanceUid the instance uid
	 * @param userUid the user uid
	 * @param sqlCommandUid the sql command uid
	 * @exception InternalException
	 */
	public static SqlCommandScope getSqlCommandScope(FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] userUid, String[] sqlCommandUid) throws InternalException
	{ 
		Scope result = null;
		// Sql command and user uids hold exactly one element.
		if ( sqlCommandUid == null || sqlCommandUid.length != 1 )
		{ throw new InternalScopingException("Misshapen sql command uid."); 
		}

		// Create or get the top-down
		// This does a find and build of intermediary scopes
		Scope parent = getUserScope(determinant, databaseUid, instanceUid, userUid);

		result = findMatchingScope( parent.getChildren(), 
										  "oracle.sysman.vd.sqlPerf.scoping.SqlCommandScope", 
										  sqlCommandUid);

		if ( result == null )
		{ result = new SqlCommandScope(parent, determinant, sqlCommandUid[0]);
		}

		return (SqlCommandScope)result;
	}

	/**
	 * Obtains the sql hash value for the scope.
	 * 
	 * @return the sql hash value
	 * @exception InternalException
	 */
	public String getSqlHashValue() throws InternalException
	{
		return m_parent.getSqlHashValue();
	}

	/**
	 * Obtains the sql qualifier for the scope.
	 * 
	 * @return the sql qualifier 
	 * @exception InternalException
	 */
	public ScopedObject getSqlQualifier() throws InternalException
	{
		return m_parent.getSqlQualifier();
	}

	/**
	 * Obtains the sql text for the scope.
	 * 
	 * @return the sql text
	 * @exception InternalException
	 */
	public String getSqlText() throws InternalException
	{
		return m_parent.getSqlText();
	}

	/**
	 * Obtains the sql assembler for the scope.
	 * 
	 * @return the sql assembler
	 * @exception InternalException
	 */
	public ScopedObject getSqlTextAssembler() throws InternalException
	{
		return m_parent.getSqlTextAssembler();
	}

	/**
	 * Obtains the statement id for the explain plan.
	 * 
	 * @return the statement id
	 * @exception InternalException
	 */
	public String getStatementId() throws InternalException
	{
		return m_parent.getStatementId();
	}

	/**
	 * Obtains the time stamp associated with the explain plan.
	 * 
	 * @return the time stamp
	 * @exception InternalException
	 */
	public VxxTimeStamp getTimeStamp() throws InternalException
	{
		return m_parent.getTimeStamp();
	}

	/**
	 * Obtains the user name associated with the parsing schema.
	 * 
	 * @return the name of the parsing user
	 * @exception InternalException
	 */
	public String getUserName() throws InternalException
	{
		return m_parent.getUserName();
	}

	/**
	 * Retrieves or builds a user scope.
	 * 
	 * @param determinant the controller of object aquisition
	 * @param databaseUid the database uid
	 * @param instanceUid the instance uid
	 * @param userUid the user uid
	 * @exception InternalException
	 */
	public static UserScope getUserScope(FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] userUid) throws InternalException
	{ 
		Scope result = null;
		if ( userUid == null || userUid.length != 1 )
		{ throw new InternalScopingException("Misshapen user uid."); 
		}

		// Create or get the top-down
		// This does a find and build of intermediary scopes
		Scope parent = getInstanceScope(determinant, databaseUid, instanceUid);

		result = findMatchingScope( parent.getChildren(), 
										  "oracle.sysman.vd.sqlPerf.scoping.UserScope", 
										  userUid);

		if ( result == null )
		{ result = new UserScope(parent, determinant, userUid[0]);
		}

		return (UserScope)result;
	}

	/**
	 * Identifies the scope by comparing attributes
	 * 
	 * @param uids the array of strings to identify by
	 */
	protected abstract boolean isIdentifiedBy(String[] uids) throws InternalException;

	/**
	 * Dispose the scope.
	 * This method detaches the scope from its parent.
	 */
	public void release()
	{
		// Release only detaches this scope from its parent; its children stay linked to it, and a
		// root database scope is not removed from the root list.
		if ( m_parent != null )
		{
			m_parent.removeChild(this);
			// After release, any lookup passed up the chain fails with a NullPointerException on
			// the cleared parent.
			m_parent = null;
		}
	}

	/**
	 * Command this object to remove the passed scope 
	 * from it's internal list of children.
	 * 
	 * @param victim to remove
	 */
	void removeChild(Scope victim)
	{
		// Removal uses equals(Object), which this class does not override, so scopes are matched
		// by identity.
		m_children.removeElement(victim);
	}

	/** 
	 * Stringize this object 
	 */
	public String toString()
	{
		// For two uid values a and b this gives "ClassName: [a], [b]".
		String result = this.getClass().getName()+": [";
		for ( int i = 0; i < m_uid.length; i++ )
		{
			if ( i > 0 )
			{ result += "], [";
			}
			result += m_uid[i];
		}
		result += "]";
		return result;
	}
}
