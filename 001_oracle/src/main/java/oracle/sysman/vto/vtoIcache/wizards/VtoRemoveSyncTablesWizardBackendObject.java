/*
 * Backend for wizards that remove cached objects. It passes false as the all-caches flag when the
 * cached-object list is built, treats each operation object as a VxxObjectName, and returns the
 * saved selection as the objects to work on.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public abstract class VtoRemoveSyncTablesWizardBackendObject
              extends VtoObjectsWizardBackendObject
{
  public VtoRemoveSyncTablesWizardBackendObject(VdbIDLSession session)
  {
    //
    // Initialize the parent
    //
    super(session);
  }
  
  protected boolean addCachedObjects()
  {
    return true;
  }
  
  protected VxxObjectName getObjectName(Object operationObject)
  {
    return (VxxObjectName)operationObject;
  }
  
  protected boolean getObjectsOnAllCaches()
  {
    return false;
  }
  
  protected Vector getSelectedObjects()
  {
    return m_selectedObjects;
  }
  
  /**
   * An empty vector throws before the base class saves its copy, so the previous selection stays
   * in place.
   */
  public void selectObjects(Vector objects)
  {
    // Make sure at least one object was selected.
    if (objects.size() == 0)
      throw new VxxInternalException("0803");

    super.selectObjects(objects);
  }
}
