package oracle.sysman.vd.sqlPerf.util;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.TraceUtility;

/**
 * Caches references found to exist or not exist.  For each reference added
 * along with type and reference name, a categorizing FROM_REF flag should
 * be set so it can be determined by a lookup. 
 */
public class RefExistsCache
{
	/**
	 * A FROM reference can be any of the following types.
	 */
	public static final int FROM_REF_TYPE = 0, COLUMN_TYPE = 1, FUNCTION_TYPE = 2, INDEX_TYPE = 3;
	
	/**
	 * Values double as the stored byte per type, and NOT_FOUND being 0 lets a freshly created
	 * array mean "unknown" for every type.
	 */
	public static final int NOT_FOUND = 0, EXISTS_YES = 1, EXISTS_NO = 2;
	/**
	 * One slot per type constant; the type argument must lie in 0..INDEX_TYPE or array access
	 * throws.
	 */
	private static final int MAX_TYPES = INDEX_TYPE + 1;
	
	private Hashtable m_objects = null;
	
	public RefExistsCache()
	{
		m_objects = new Hashtable();
	}
	
	public void addToCache(String reference, int type, boolean exists)
	{
		// One reference name holds a separate answer per type, so "X" can be known as a column yet
		// unknown as an index.
		byte typeInfo[] = (byte[]) m_objects.get(reference);
		
		if (typeInfo == null)
			typeInfo = new byte[MAX_TYPES];
			
		if (exists)
		{
			TraceUtility.debug("Adding reference " + reference + 
								" of type " + type + " to cache (exists)");
			typeInfo[type] = EXISTS_YES;
		}
		else
		{
			TraceUtility.debug("Adding reference " + reference + 
							   " of type " + type + " to cache (does not exist)");
			typeInfo[type] = EXISTS_NO;
		}
		// The put is needed for a new array; for an existing one it only re-stores the same array
		// that was updated in place.
		m_objects.put(reference, typeInfo);
	}
	
	public int findInCache(String reference, int type)
	{
		byte typeInfo[] = (byte[]) m_objects.get(reference);
		
		if (typeInfo == null)
		{
			TraceUtility.debug("Reference " + reference +
							   " of type " + type + " not found in cache");
			return NOT_FOUND;
		}
		
		// A reference known for other types but not this one falls into NOT_FOUND, matching a
		// wholly absent reference.
		switch (typeInfo[type])
		{
			case EXISTS_YES:
				TraceUtility.debug("Reference " + reference +
								   " of type " + type + " found in cache (exists)");
				break;
			case EXISTS_NO:
				TraceUtility.debug("Reference " + reference +
								   " of type " + type + " found in cache (does not exist)");
				break;
			case NOT_FOUND:
				TraceUtility.debug("Reference " + reference +
								   " of type " + type + " not found in cache");
				break;
		}	
		return typeInfo[type];
	}
}
