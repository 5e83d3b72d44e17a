package oracle.sysman.vd.sqlPerf.adapt;

/**
 * Class for all feature keys
 */
public final class VetoableFeature
{
	//------------------------------------------------------------------------
	// === ATTRIBUTES ===
	//------------------------------------------------------------------------

	// Sequential feature IDs, starting at 0
	static final int FEATUREID_NONE = -1;
	/**
	 * IDs run from 0 with no gaps, so each can serve as an index into a table sized by the number
	 * of features; a new feature takes the next free number.
	 */
	static final int FEATUREID_CONFIGUREPLANTABLE = 0;
	static final int FEATUREID_OBJECTPROPERTIES = 1;
	static final int FEATUREID_CHANGEUSER = 2;
	static final int FEATUREID_FINEGRAINEDACCESS = 3;
	static final int FEATUREID_OPTIMIZERPARAMETERS = 4;
	static final int FEATUREID_STOREDOUTLINEPLAN = 5;
	static final int FEATUREID_CACHEDCURSORPLAN = 6;
	static final int FEATUREID_SETCURRENTSCHEMA = 7;

	// Static instances for each feature key
	public static final VetoableFeature CONFIGUREPLANTABLE    = new VetoableFeature( FEATUREID_CONFIGUREPLANTABLE );
	public static final VetoableFeature OBJECTPROPERTIES      = new VetoableFeature( FEATUREID_OBJECTPROPERTIES );
	public static final VetoableFeature CHANGEUSER            = new VetoableFeature( FEATUREID_CHANGEUSER );
	public static final VetoableFeature FINEGRAINEDACCESS     = new VetoableFeature( FEATUREID_FINEGRAINEDACCESS );
	public static final VetoableFeature OPTIMIZERPARAMETERS   = new VetoableFeature( FEATUREID_OPTIMIZERPARAMETERS );
	public static final VetoableFeature STOREDOUTLINEPLAN     = new VetoableFeature( FEATUREID_STOREDOUTLINEPLAN );
	public static final VetoableFeature CACHEDCURSORPLAN      = new VetoableFeature( FEATUREID_CACHEDCURSORPLAN );
	public static final VetoableFeature SETCURRENTSCHEMA      = new VetoableFeature( FEATUREID_SETCURRENTSCHEMA );

	// Feature Id
	private int m_featureId = FEATUREID_NONE;

	//------------------------------------------------------------------------
	// === CONSTRUCTORS ===
	//------------------------------------------------------------------------

	/**
	 * Basic Constructor
	 * 
	 * @param featureId the ID of the feature
	 */
	private VetoableFeature(int featureId)
	{
		// Every shared instance is built through this constructor, so FEATUREID_NONE is only ever
		// held by an instance from the no-argument constructor.
		m_featureId = featureId;
	}

	/**
	 * Default constructor, not for outside use
	 */
	private VetoableFeature()
	{
		// nothing to do
	}

	//------------------------------------------------------------------------
	// === METHODS ===
	//------------------------------------------------------------------------


	/**
	 * Accessor for the feature's id.
	 * 
	 * @return the feature's internal id
	 */
	int getId()
	{
		// Package-private, so the numeric ID stays inside the adapt package while callers outside
		// it use the shared instances.
		return m_featureId;
	}
}
