package oracle.sysman.vd.sqlPerf.scoping;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Random;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Scope for everything related to an explain plan for a particular 
 * sql command.
 */
public class ExplainPlanScope extends Scope
{
	//------------------------------------------------------------------------
	// === ATTRIBUTES ===
	//------------------------------------------------------------------------

	// Indices to identifying attributes
	static final int UID_STATEMENTID_POS = 0;
	/**
	 * Statement ID comes first and time stamp second, in the same order as computeExplainPlanUid
	 * returns them.
	 */
	static final int UID_TIMESTAMP_POS   = 1;
	static final int UID_COUNT           = 2;

	// For uniqueness
	private static Random s_unique = new Random();

	// Internal attributes
	private ScopedObject m_planFactory  = null;
	private ScopedObject m_qualifiedUser = null;

	//------------------------------------------------------------------------
	// === CONSTRUCTORS ===
	//------------------------------------------------------------------------

	/**
	 * Construct an explain plan scope under a sql command scope.
	 * 
	 * @param parent the sql command scope
	 * @param determinant the controller of object acquisition
	 * @param statementId to identify the explain plan
	 * @param timeStamp associated with the statement id
	 * @exception InternalException
	 */
	ExplainPlanScope(Scope parent, FeatureDeterminant determinant, String statementId, String timeStamp) throws InternalException
	{
		// Do the default
		super(parent);

		// Add to the beefy family hierarchy
		if ( parent != null )
		{
			parent.addChild(this);
		}

		// Record identifying parameters
		m_uid = new String[UID_COUNT];
		m_uid[UID_STATEMENTID_POS] = statementId;
		m_uid[UID_TIMESTAMP_POS] = timeStamp;

		// Build the explain plan factory for this scope
		m_planFactory = buildScopedObject(CLASSNAME_EXPLAINPLANFACTORY, this);

		// Same on the qualified user
		m_qualifiedUser = buildScopedObject(CLASSNAME_QUALIFIEDUSER, this);

		// Finished
		TraceUtility.debug( "Created " + toString() );
	}

	//------------------------------------------------------------------------
	// === STATIC METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Utility to compute an identifying uid for explain plan scope.
	 * 
	 * @return an array of identifying strings
	 */
	public static String[] computeExplainPlanUid()
	{
		// The ID is the absolute value of a random int mod 100000, e.g. 1234567 gives
		// "vd.sqlExplain[34567]", so only 100000 distinct IDs exist; the time stamp keeps
		// collisions from matching. Integer.MIN_VALUE stays negative under Math.abs, so its result
		// is negative.
		return new String[] 
		                  {
			"vd.sqlExplain["+Integer.valueOf(Math.abs(s_unique.nextInt()) % 100000).toString()+"]",
			VxxxDate.getDateString(VxxxDate.getCurrentGMTTimeStamp())
		                  };
	}

	//------------------------------------------------------------------------
	// === METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Gets the explain plan factory for the scope.
	 * 
	 * @return the explain plan factory
	 * @exception InternalException
	 */
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_planFactory;
	}

	/**
	 * Gets the qualified user for the scope.
	 * 
	 * @return the qualified user
	 * @exception InternalException
	 */
	public ScopedObject getQualifiedUser() throws InternalException
	{
		return m_qualifiedUser;
	}

	/**
	 * Identifies the scope by comparing attributes
	 * 
	 * @param uid to identify the explain plan
	 */
	protected boolean isIdentifiedBy(String[] uid) throws InternalException
	{
		// Exactly two entries are required; any other length throws.
		if ( uid == null || uid.length != UID_COUNT )
		{ throw new InternalScopingException("Invalid Explain Plan UID format: "+uid);
		}

		// Both the ID and the time stamp must match, so the same ID generated twice at different
		// times gives two separate scopes.
		return m_uid[UID_STATEMENTID_POS].equals(uid[UID_STATEMENTID_POS]) &&
			   m_uid[UID_TIMESTAMP_POS].equals(uid[UID_TIMESTAMP_POS]);
	}

	/**
	 * Get the statement id of the explain plan.
	 * 
	 * @return the statement id
	 * @exception InternalException
	 */
	public String getStatementId() throws InternalException
	{
		return m_uid[UID_STATEMENTID_POS];
	}

	/**
	 * Get the time stamp of the explain plan.
	 * 
	 * @return the time stamp, or a zero time stamp if it cannot be parsed
	 * @exception InternalException
	 */
	public VxxTimeStamp getTimeStamp() throws InternalException
	{
		VxxTimeStamp result = null;
		try
		{ result = VxxxDate.getTimeStamp( DateFormat.getDateTimeInstance().parse(m_uid[UID_TIMESTAMP_POS]) );
		}
		catch ( ParseException e )
		{
			// An unparseable stamp gives time 0 instead of an exception, so callers get a value
			// back and must check for zero themselves.
			result = new VxxTimeStamp(0l,0);
		}
		return result;
	}
}
