package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Abstract superclass of both Tables and PL/SQL backend objects.
 */
abstract public class VtoObjectsBackendObject extends VtoMultipleCachesBackendObject
{
  /**
   * Indicates if a new list is to be forced.
   */
  static final protected boolean FORCE_REFRESH = true;

  /**
   * Indicates that a previously built list is acceptable.
   */
  static final protected boolean ALLOW_PREVIOUS = false;

  /**
   * The list of objects of which we are concerned.
   */
  protected Vector m_cachedObjects;

  /**
   * The list of selected objects.
   */
  protected Vector m_selectedObjects;

  /**
   * Object to hold & manipulate information on the objects in
   * all selected caches.
   */
  private VtoObjectsInCaches m_objectsInCaches;

  /**
   * Constructs a new <code>VtoObjectsBackendObject</code> with the given
   * session.
   * @param vdbSession           used to call back to VDB
   */
  public VtoObjectsBackendObject(VdbIDLSession vdbSession)
  {
    super(vdbSession);
  }

  /**
   * Indicates if this <code>VtoObjectsBackendObject</code> generates 
   * work lists that involve <em>adding</em> objects to the cache or
   * <em>removing</em> objects.  This method is used when generating 
   * work lists, and must be overridden by subclasses.
   * @return     <code>true</code> if only objects <em>not</em> currently
   *             in the cache are to be considered;  otherwise,<code>false
   *             </code> if only objects currently in the cache are to be 
   *             considered
   */
  protected abstract boolean addCachedObjects();

  /**
   * Builds an up-to-date listing of all objects in the selected
   * caches.
   */
  private void buildObjectsInCaches()
  {
    // Retries until the cache list can be built. Each lost connection is reported, and the loop
    // stops only on success or once no selected caches remain. It relies on the error path
    // shrinking m_selectedCaches, otherwise the loop never ends.
    do
    {
      try
      {
        m_objectsInCaches = new VtoObjectsInCaches(m_selectedCaches);
        break;
      } catch (VtoConnectionLostException e)
      {
        VxxUtil.reportError(e);
        // When every cache has dropped out there is nothing to list, so the retry loop ends with
        // an exception instead of spinning.
        if (m_selectedCaches.size() == 0)
        {
          throw new VxxNoSelectedCachesException();
        }
      }
    } while (true);
  }

  /**
   * Returns a <code>VtoOperation</code> object that describes the operation
   * to perform on the given object and cache.  This method is 
   * used when generating work lists, and must be overridden in subclasses.
   * @param meClient             The cache to be operated on
   * @param item                 The object to be added or removed
   * @return                     The appropriate <code>VtoOperation</code>
   */
  protected abstract VtoOperation generateOperation(VtoMEClient meClient, Object item); 

  /**
   * Adds to the given <code>VtoWorkList</code> the work to perform on the
   * objects described by this <code>VtoObjectsBackendObject</code> so as to 
   * represent the intent of this command with respect to the selected objects and 
   * caches.
   * @param workList         The work list to populate
   */
  public void generateWorklist(VtoWorkList workList)
  {
    Vector selectedObjects = getSelectedObjects();
    // A subclass may return null when nothing is selected. In that case the work list is left
    // untouched.
    if (selectedObjects == null) { return; }

    Vector            selectedCaches = getSelectedCaches();
    boolean           doAdd          = addCachedObjects();
    // Reuses the listing built earlier if there is one, so several calls against the same
    // selection query the caches only once.
    VtoObjectsInCaches objectsInCaches= getObjectsInCaches(ALLOW_PREVIOUS);
    VtoMEClient       meClient;
    VxxObjectName     objectName;

    Enumeration e1 = selectedObjects.elements();
    while (e1.hasMoreElements())
    {
      Object item = e1.nextElement();
      objectName = getObjectName( item );
      Enumeration e2 = selectedCaches.elements();
      while (e2.hasMoreElements())
      {
        meClient = (VtoMEClient) e2.nextElement();
        // When doAdd is true, only caches that lack the object are picked. When it is false, only
        // caches that hold it are picked. This way an add never duplicates an entry and a remove
        // never targets a cache without the object.
        if ((objectsInCaches.isObjectCached(objectName, meClient.getCacheName()) == doAdd))
        {
          // type 3 denotes a table; other objects need PL/SQL support
          if ((objectName.getType() == 3) || (meClient.supportsPLSQL()))
          {
            // One operation is queued per object per cache, so N objects across M eligible caches
            // give up to N*M operations.
            workList.addOperation(meClient, generateOperation(meClient, item));
          }
        }
      }
    }
  }

  /**
   * Returns the object name representation of the given item.  This
   * method is used when generating work lists, and must be overridden
   * in subclasses.
   * @param item             An object returned from getSelectedObjects()
   * @return                 The name of that object
   */
  protected abstract VxxObjectName getObjectName(Object item);

  /** 
   * Returns the current list of all cached objects in all
   * all selected caches.
   * @param rebuild          Indicates if a new list is to be built
   * @return                 The objects in the selected caches
   */
  protected VtoObjectsInCaches getObjectsInCaches( boolean rebuild )
  {
    // A null listing is always built, even when rebuild is false.
    if (m_objectsInCaches == null || rebuild)
    {
      buildObjectsInCaches();
    }
    return m_objectsInCaches;
  }

  /**
   * Returns the list of selected objects.  This method is used when
   * generating work lists, and must be overridden in subclasses.
   * @return                 The selected objects
   */
  protected abstract Vector getSelectedObjects(); 

}
