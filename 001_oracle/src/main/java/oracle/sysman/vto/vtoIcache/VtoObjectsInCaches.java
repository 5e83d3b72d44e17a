package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * This class is for keeping track of the objects present in all selected caches.
 * Objects cached in each cache are added using addCachedObjectsToList(). 
 * isObjectCached() is used to query set membership (normally done before
 * generating new work list operations, do behave properly in a multi-cache
 * environment).
 */
public class VtoObjectsInCaches
{
  /**
   * A holder for a <cacheName, objectInfo> pair.
   */
  private class CacheAndInfo
  {
    /**
     * Fields are public so the outer class can read them directly.
     */
    public String               m_cacheName;
    public VtoCachedObjectInfo   m_objectInfo;
    public CacheAndInfo( String cacheName, VtoCachedObjectInfo objectInfo )
    {
      m_cacheName  = cacheName;
      m_objectInfo = objectInfo;
    }
  }

  /**
   * Hashtable  which maps an object name to a
   * vector of <cacheName, objectInfo> pairs.
   */
  private Hashtable m_objectInfoList = new Hashtable();

  /**
   * Number of caches which are selected.
   */
  private int       m_numCaches;

  /**
   * Number of selected caches which support PL/SQL.
   * A non-table object is considered present in all caches when it is
   * stored in this many caches.
   */
  private int       m_numPLSQLCaches = 0;

  /**
   * Creates a new <code>VtoObjectsInCaches</code> object containing the
   * objects cached in the selected caches.
   *
   * @param selectedCaches   Caches for which to build the object list
   */
  public VtoObjectsInCaches(Vector selectedCaches)
  {
    // Includes caches without PL/SQL support, so this count is the completeness target for tables.
    m_numCaches = selectedCaches.size();
    VtoMEClient meClient;
    for (int i = 0; i < m_numCaches; ++i)
    {
      meClient = (VtoMEClient) selectedCaches.elementAt(i);
      String cacheName = meClient.getCacheName();
      /* 
       * Mark the cached tables as being in this cache.
       */
      addCachedObjectsToList(cacheName, meClient.getCachedTables());
      // Only caches with PL/SQL support are counted and asked for PL/SQL objects. m_numPLSQLCaches
      // therefore never exceeds m_numCaches.
      if (meClient.supportsPLSQL())
      {
        ++m_numPLSQLCaches;
        /* 
         * Mark the cached objects as being in this cache.
         */
        addCachedObjectsToList(cacheName, meClient.getCachedPLSQLObjects());
      }
    }
  }

  /**
   * Adds each <code>VtoCachedObjectInfo</code> in the vector passed, together
   * with the cache name, to the vector associated with its <code>VxxObjectName</code>.
   *
   * @param cacheName               Name of the cache to which the objects belong.
   * @param objects                 A vector of VtoCachedObjectInfo objects.
   */
  private void addCachedObjectsToList( String cacheName, Vector objects )
  {
    int size = objects.size();
    for (int i = 0; i < size; ++i)
    {
      addEntry(cacheName, (VtoCachedObjectInfo)objects.elementAt(i));
    }
  }

  /**
   * Adds the association <code>objectInfo, cacheName</code> to the object list.
   *
   * @param cacheName               Name of the cache in which the table is found.
   * @param objectInfo              table/PL/SQL object information.
   */
  private void addEntry( String cacheName, VtoCachedObjectInfo objectInfo )
  {
    VxxObjectName    objectName = objectInfo.getObjectName();
    // Lookup relies on VxxObjectName equality and hashing, so equal names from different caches
    // share one list.
    Vector           cacheList  = (Vector) m_objectInfoList.get( objectName );
    /* 
     * Create a new list of caches if the object was not
     * previously added to the object list.
     */
    if (cacheList == null)
    {
      cacheList = new Vector();
      m_objectInfoList.put(objectName, cacheList);
    }
    // An object reported twice by the same cache gets two entries, which would inflate the
    // per-object count used by getCachedObjects.
    cacheList.addElement(new CacheAndInfo( cacheName, objectInfo ));
  }

  /**
   * Returns the list of <code>VtoCachedObjectInfo</code> objects for the given
   * <code>VxxObjectName</code> object.
   * @param objectName           table/PL/SQL object for which information is
   *                             to be retrieved.
   * @return                     List of object information, one entry per
   *                             cache holding the given object.
   */
  public Vector getCachedObjectInfo( VxxObjectName objectName )
  {
    Vector       cachedObjectInfoVector = new Vector();
    // The object must have been seen in some cache. An unknown name gives a null list and fails on
    // the next line.
    Vector       cacheList              = (Vector)m_objectInfoList.get(objectName);
    CacheAndInfo infoPair;
    int          numElements = cacheList.size();

    for (int i = 0; i < numElements; ++i)
    {
      infoPair = (CacheAndInfo) cacheList.elementAt(i);
      /*
       * Add only the object info to the vector, we don't want (don't care)
       * about the cache in which the table belongs, as presumably the user
       * has already accepted this and is wondering about the origins or 
       * properties of the table in that/those cache(s).
       */
      cachedObjectInfoVector.addElement(infoPair.m_objectInfo);
    }
    return cachedObjectInfoVector;
  }

  /**
   * Returns the list of cached object/PL/SQL names.
   * @param kIncomplete    If true, only return cached objects which are in all selected caches.
   * @return                The list of object names (VxxObjectName objects).
   */
  public Vector getCachedObjects( boolean kIncomplete )
  {
    Vector       objectsInCaches = new Vector();
    Enumeration  cacheNames      = m_objectInfoList.elements();
    CacheAndInfo infoPair;
    Vector       cacheList;
    int          numStored;
    VxxObjectName objectName;

    while (cacheNames.hasMoreElements())
    {
      cacheList    = (Vector) cacheNames.nextElement();
      numStored    = cacheList.size();
      // Every stored list holds at least one entry, because addEntry creates a list only when
      // adding to it. Element 0 is therefore always present.
      objectName   =  ((CacheAndInfo) cacheList.elementAt(0)).m_objectInfo.getObjectName();
      // type 3 denotes a table
      if (!kIncomplete || // kIncomplete implies that we only want to list items in all caches.
         numStored == m_numCaches || 
          (objectName.getType() != 3 && numStored == m_numPLSQLCaches))
      {
        objectsInCaches.addElement( objectName );
      }
    }
    return objectsInCaches;
  }

  /** 
   * Returns TRUE if the given object is present in the given cache.
   *
   * @param        objectName         The object to examine.
   *
   * @param        cacheName          Name of the cache to check
   *
   * @return        <code>true</code> iff the named cache is caching
   *                the given object.
   */
  public boolean isObjectCached( VxxObjectName objectName, String cacheName ) 
  {
    Vector cacheList = (Vector) (m_objectInfoList.get( objectName ));
    if (cacheList != null) // The object is stored in at least one cache.
      /* 
       * Make sure the object has been added to 
       * the cache for the cache which the user wants.
       */
    {
      int numElements = cacheList.size();
      for (int i = 0; i < numElements; ++i)
      {
        CacheAndInfo infoPair = (CacheAndInfo) cacheList.elementAt(i);
        // cacheName must be non-null, since equals is called on it.
        if (cacheName.equals(infoPair.m_cacheName ))
        {
          return true;
        }
      }
      return false; // The object does not belong to the cache named.
    }
    return false; // Object is not in any of the selected caches.
  }
}
