/*
 * Hands out one shared VtolIasTreeDBObject for each distinct schema, type and name, so callers get
 * the same instance, and the same selected flag, for equal objects.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Hashtable;

class VtolIasTreeDBObjectFactory
{
  private Hashtable m_dbObjects;


  VtolIasTreeDBObjectFactory()
  {
    m_dbObjects = new Hashtable();
  }

  VtolIasTreeDBObject createObject(String schema, int objectType, String objectName)
  {
    return createObject(schema, VtolIasDBObjectType.toType(objectType), objectName);
  }

  VtolIasTreeDBObject createObject(String schema, VtolIasDBObjectType objectType, String objectName)
  {
    return createObject(new VtolIasTreeDBObject(schema, objectType, objectName));
  }

  /**
   * Returns the already known equal object, or registers and returns the given one.
   */
  VtolIasTreeDBObject createObject(VtolIasTreeDBObject obj)
  {
    // The Hashtable is keyed by equals and hashCode, so an equal key finds the first instance
    // registered.
    VtolIasTreeDBObject currentObj = (VtolIasTreeDBObject)m_dbObjects.get(obj);

    if(currentObj == null)
    {
      m_dbObjects.put(obj, obj);
      currentObj = obj;
    }

    return currentObj;
  }
}
