package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

/**
 * A scope for anything particular to the execution of a statement
 * within a database instance.  Basically the cursor and everything
 * associated with it.
 */
public class ChildCursorScope extends Scope
{
	//------------------------------------------------------------------------
	// === ATTRIBUTES ===
	//------------------------------------------------------------------------

	// Indices to identifying attributes
	static final int UID_CHILDNUMBER_POS = 0;
	/**
	 * Must match the length check in isIdentifiedBy and the check in Scope.getChildCursorScope,
	 * both of which require exactly one element.
	 */
	static final int UID_COUNT = 1;

	// Internal attributes
	ScopedObject m_planFactory = null;

	//------------------------------------------------------------------------
	// === CONSTRUCTORS ===
	//------------------------------------------------------------------------

	/**
	 * Construct a child cursor scope under a shared sql area scope.
	 * 
	 * @param parent the shared sql command scope
	 * @param determinant the controller of object acquisition
	 * @param childNumber the identifying attribute that defines this scope
	 * @exception InternalException
	 */
	ChildCursorScope(Scope parent, FeatureDeterminant determinant, String childNumber) throws InternalException
	{
		// Do the default
		super(parent);

		// Add to the beefy family hierarchy
		if ( parent != null )
		{
			// A scope registers itself with its parent so that a later lookup on the same uid
			// finds it instead of building a second one.
			parent.addChild(this);
		}

		// Record identifying parameters
		m_uid = new String[UID_COUNT];
		// The child number is stored as the raw string; getChildNumber parses it on each call.
		m_uid[UID_CHILDNUMBER_POS] = childNumber;

		// Build the cached explain plan factory for this scope
		m_planFactory = buildScopedObject(CLASSNAME_CACHEDEXPLAINPLANFACTORY, this);

		// Finished
		TraceUtility.debug( "Created " + toString() );
	}

	//------------------------------------------------------------------------
	// === METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Get the child number associated with the cursor scope.
	 * 
	 * @return the child number, or -1 if it is not a number
	 * @exception InternalException
	 */
	public int getChildNumber() throws InternalException
	{
		// A child number such as "3" parses to 3; a value such as "abc" leaves -1, so a caller
		// cannot tell a bad value from a stored "-1".
		int result = -1;
		try
		{ result = Integer.valueOf(m_uid[UID_CHILDNUMBER_POS]).intValue();
		}
		catch ( NumberFormatException e )
		{
			; // Ignored
		}
		return result;
	}

	/**
	 * Gets the plan factory associated with this scope.
	 * 
	 * @return the plan factory
	 * @exception InternalException
	 */
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_planFactory;
	}

	/**
	 * Identifies the scope by comparing attributes
	 * 
	 * @param uid identifying parameters
	 */
	protected boolean isIdentifiedBy(String[] uid) throws InternalException
	{
		// Any other array length is a caller error and throws rather than returning false.
		if ( uid == null || uid.length != UID_COUNT )
		{ throw new InternalScopingException("Invalid child cursor UID format: "+uid);
		}

		// The stored child number is compared first, so a scope built with a null child number
		// throws NullPointerException here.
		return m_uid[UID_CHILDNUMBER_POS].equals(uid[UID_CHILDNUMBER_POS]);
	}
}
