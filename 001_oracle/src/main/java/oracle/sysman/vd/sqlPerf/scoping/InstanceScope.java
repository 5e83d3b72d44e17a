package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Instance scope's main purpose is to differentiate between 
 * multiple database instance of the same database.  
 * See the method for this identification.
 */
public class InstanceScope extends Scope
{
	//------------------------------------------------------------------------
	// === ATTRIBUTES ===
	//------------------------------------------------------------------------

	// Indices for identifying attributes
	static final int UID_INSTANCENAME_POS = 0;
	/**
	 * Instance name comes first and SID second, in the same order as computeInstanceUid returns
	 * them.
	 */
	static final int UID_ORACLESID_POS = 1;
	static final int UID_COUNT = 2;

	//------------------------------------------------------------------------
	// === CONSTRUCTORS ===
	//------------------------------------------------------------------------

	/**
	 * Construct an instance scope under a database scope.
	 * 
	 * @param parent the database scoped acessor
	 * @param determinant the controller of object aquisition
	 * @param instanceName the name used to identify this instance
	 * @param oracleSid the Oracle SID for this instance
	 */
	InstanceScope(Scope parent, FeatureDeterminant determinant, String instanceName, String oracleSid)
	{
		// Do the default
		super(parent);

		// Add to the beefy family hierarchy
		if ( parent != null )
		{
			// Instance scopes build no scoped objects of their own; all their lookups are passed
			// up to the database scope.
			parent.addChild(this);
		}

		// Record identifying parameters
		m_uid = new String[UID_COUNT];
		m_uid[UID_INSTANCENAME_POS] = instanceName;
		m_uid[UID_ORACLESID_POS] = oracleSid;

		// Finished
		TraceUtility.debug( "Created " + toString() );
	}

	//------------------------------------------------------------------------
	// === STATIC METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Utility to compute an identifying uid for instance scope.
	 * Uses the instance name and the Oracle SID, and falls back 
	 * to the current time when both are empty.
	 * 
	 * @param transaction the transaction over which to gather information
	 * @return an array of identifying strings
	 */
	public static String[] computeInstanceUid(VdbTransactionSession transaction)
	{
		// Use the server SID
		String oracleSid = transaction.getServerSID();
		// Nulls become empty strings so that the emptiness test below and equals in isIdentifiedBy
		// both work.
		if ( oracleSid == null )
		{ oracleSid = "";
		}

		// Use instance name
		String instanceName = transaction.getInstanceName();
		if ( instanceName == null )
		{ instanceName = "";
		}

		// With both values empty, the current GMT time stands in for the name, so each such call
		// gives a new uid and a new instance scope.
		if ( oracleSid.length() == 0 && instanceName.length() == 0 )
		{
			// Use the date as the instance name
			instanceName = VxxxDate.getDateString(VxxxDate.getCurrentGMTTimeStamp());
		}

		// Create the uid vector
		return new String[] { instanceName, oracleSid };
	}

	//------------------------------------------------------------------------
	// === METHODS ===
	//------------------------------------------------------------------------

	/**
	 * Get the instance name associated with this scope
	 * 
	 * @return the name
	 */
	public String getInstanceName()
	{
		return m_uid[UID_INSTANCENAME_POS];
	}

	/**
	 * Get the Oracle SID
	 * 
	 * @return the sid
	 */
	public String getOracleSid()
	{
		return m_uid[UID_ORACLESID_POS];
	}

	/**
	 * Identifies the scope by comparing attributes
	 * 
	 * @param uid the bag of identifying attributes 
	 */
	protected boolean isIdentifiedBy(String[] uid) throws InternalException
	{
		if ( uid == null || uid.length != UID_COUNT )
		{ throw new InternalScopingException("Invalid Instance UID format: "+uid);
		}

		// Both values must match; an instance with a matching SID but a different name counts as a
		// different instance.
		return m_uid[UID_INSTANCENAME_POS].equals(uid[UID_INSTANCENAME_POS]) &&
			   m_uid[UID_ORACLESID_POS].equals(uid[UID_ORACLESID_POS]);
	}
}
