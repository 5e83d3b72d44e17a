/*
 * Holds one row of SQL cache statistics: the user, the SQL text, hit and miss counts, and a status
 * that the constructor turns from text into an int code.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxInternalException;

public class VtoHitMissInfo
{

	private static final String S_STATUS_CACHED = "cached";
	private static final String S_STATUS_NOT_CACHED = "notcached";
	private static final String S_STATUS_UNKNOWN = "unknown";
	
	public static final int STATUS_CACHED = 0;
	public static final int STATUS_NOT_CACHED = 1;
	public static final int STATUS_UNKNOWN = 2;
	
	/**
	 * status must be exactly cached, notcached or unknown, case-sensitive, mapping to 0, 1 or 2;
	 * anything else throws VxxInternalException with code 0704.
	 */
	public VtoHitMissInfo(String username,
							String sql,
							String status,
							long hits,
							long misses)
	{
		m_username = username;
		m_sql = sql;
		m_hits = hits;
		m_misses = misses;
		
		if (status.equals(S_STATUS_CACHED))
		{
			m_status = STATUS_CACHED;
		}
		else if (status.equals(S_STATUS_NOT_CACHED))
		{
			m_status = STATUS_NOT_CACHED;
		}
		else if (status.equals(S_STATUS_UNKNOWN))
		{
			m_status = STATUS_UNKNOWN;
		}
		else
		{
			throw new VxxInternalException("0704", new Object[]{status});
		}
	}
	
	/**
	 * Total lookups; for example, 7 hits and 3 misses give 10.
	 */
	public long getCount()
	{
		return m_hits + m_misses;
	}

	public long getHits()
	{
		return m_hits;
	}

	public long getMisses()
	{
		return m_misses;
	}

	public String getSql()
	{
		return m_sql;
	}

	public int getStatus()
	{
		return m_status;
	}


	public String getUsername()
	{
		return m_username;
	}

	private String m_username;
	private String m_sql;
	private int m_status;
	private long m_hits;
	private long m_misses;
	
	/**
	 * Sort key names for hits, misses and the total that getCount returns.
	 */
	public static final String SORT_HITS = "hits";
	public static final String SORT_MISSES = "misses";
	public static final String SORT_ALL = "total";
}
