/*
 * Feeds the table shuttle its lists: the left side offers every active cache except the source
 * cache, and the right side starts empty. No parent has children or data rows. The backend object
 * built in the constructor is handed to the dialog through getBackend, which uses it to run the
 * copy.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxTreeBackend;

/**
* This is the shuttle backend for the tables shuttle
*/
class VtoCopyCachedTablesShuttleBackend implements VxxTreeBackend
{
	private VtoCopyCachedTablesBackendObject m_backEndObject;
	private String m_sourceCacheName;

	/**
	 * Creates the shuttle backend together with its backend object
	 */
	VtoCopyCachedTablesShuttleBackend(VdbIDLSession session, String sourceCacheName)
	{
		// The same object serves both the cache list here and the later copy, so both use this one
		// session.
		m_backEndObject = new VtoCopyCachedTablesBackendObject(session);
		m_sourceCacheName = sourceCacheName;
	}

	public boolean childrenHaveData()
	{
		return false;
	}

	public VtoCopyCachedTablesBackendObject getBackend()
	{
		return m_backEndObject;
	}
	
	public String[] getColumnHeaders()
	{
		// Both column headers are empty strings.
		String[] result = new String[2];
		result[0] = "";
		result[1] = "";
		return result;
	}

	public String[] getLeftChildData(String parentName)
	{
		return new String[0];
	}

	public String[] getLeftChildNames(String parentName)
	{
		return new String[0];
	}

	public String getLeftDataFor(String parentName, String childName)
	{
		return null;
	}

	public String getLeftLabel()
	{
		return VtoMessage.getMessage("1103");
	}

	public String[] getLeftParentNames()
	{
		Vector cacheList = m_backEndObject.getActiveCacheList();
		// Drops the source cache so it cannot be picked as its own target; active caches [a, b, c]
		// with source b give [a, c].
		cacheList.removeElement(m_sourceCacheName);
		int size = cacheList.size();
		String[] result = new String[size];
		for(int i=0; i<size; i++)
			result[i] = (String)cacheList.elementAt(i);
		return result;
	}

	public String[] getRightChildData(String parentName)
	{
		return new String[0];
	}

	public String[] getRightChildNames(String parentName)
	{
		return new String[0];
	}

	public String getRightLabel()
	{
		return VtoMessage.getMessage("1104");
	}

	public String[] getRightParentNames()
	{
		return new String[0];
	}

	public boolean hasChildren()
	{
		return false;
	}

	public boolean lazyLoadLeftData()
	{
		return false;
	}

	public boolean shouldExpandLeftParents()
	{
		return false;
	}
}
