package oracle.sysman.vto.vtoIcache;

import java.util.Hashtable;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Interns VtoTreeObjects, so the two trees of a shuttle share one object (and its selected flag)
 * per schema, name and type.
 */
class VtoTreeObjectFactory
{
  /**
   * Entries are never removed; the table lasts as long as the factory.
   */
  private Hashtable m_objects = new Hashtable();

  VtoTreeObject createObject(String schema, String name, int type)
  {
    return createObject(new VxxObjectName(schema, name, type));
  }

  VtoTreeObject createObject(VxxObjectName objectName)
  {
    // Keyed by VxxObjectName, so its equals and hashCode decide which calls share one object.
    VtoTreeObject object = (VtoTreeObject) m_objects.get(objectName);
    if (object == null)
    {
      object = new VtoTreeObject(objectName);
      m_objects.put(objectName, object);
    }
    return object;
  }
}
