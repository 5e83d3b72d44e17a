package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxTreeBackend;

/**
 * Flat tree backend for the cache shuttle: caches are parents only, with no children, data or lazy
 * loading.
 */
class VtoSelectCachesShuttleBackend implements VxxTreeBackend
{
  private  VtoObjectsWizardBackendObject m_backendObject;
  private  String                        m_preselectedCache = null;

  VtoSelectCachesShuttleBackend(VtoObjectsWizardBackendObject backendObject, String preselectedCache) 
  {
    m_backendObject    = backendObject;
    m_preselectedCache = preselectedCache;
  }
    
  public boolean childrenHaveData() 
  {
    return false;
  }

  public String[] getColumnHeaders() 
  {
    // Two empty headers; the shuttle gets column headers but shows no header text.
    String retval[] = { "", "" };
    return retval;
  }

  /**
   * Returns no child data, since caches have no children here
   *
   * @return an empty array
   */

  public String[] getLeftChildData(String parentName) 
  {
    String retval[] = {};
    return retval;
  }

  public String[] getLeftChildNames(String parentName)
  {
    String retval[] = {};
    return retval;
  }

  public String getLeftDataFor(String parentName, String childName) 
  {
    return null;
  }

  public String getLeftLabel() 
  {
    return VtoMessage.getMessage("1103");
  }

  /**
   * Returns the active caches other than the preselected one.
   *
   * @return active caches without the preselected cache, or an empty
   *         array if no cache is preselected
   */

  public String[] getLeftParentNames() 
  {
    String retval[];

    // With a preselected cache, the other active caches can be picked from the left; without one,
    // the left starts empty because every cache is already on the right.
    if(m_preselectedCache != null)
    {
      // if signed onto any other caches that are in the system, then put them in the first list

      Vector activeCaches = m_backendObject.getActiveCacheList();

      // removeElement changes the Vector from getActiveCacheList; whether this affects the
      // backend's own list depends on whether that call returns a copy.
      activeCaches.removeElement(m_preselectedCache);
      retval = new String[activeCaches.size()];

      for (int i = 0; i < retval.length; i++)
        retval[i] = (String)activeCaches.elementAt(i);
    }
    else
      retval = new String[0];

    return retval;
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
    String retval[];

    // The right side starts with either all active caches or just the preselected one, so it is
    // never empty unless no cache is active.
    if(m_preselectedCache == null)
    {
      // putting all active caches in the second list

      Vector activeCacheList = m_backendObject.getActiveCacheList();

      retval = new String[activeCacheList.size()];
      for(int i = 0; i < retval.length; i++)
        retval[i] = (String)activeCacheList.elementAt(i);
    }
    else
    {
      // if there is a preselected cache, then put that in the
      // second list

      retval = new String[] { m_preselectedCache };
    }
    return retval;
  }

  /**
   * Returns false because there are no cached objects
   *
   * @return false - because the child list will always be empty
   */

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
