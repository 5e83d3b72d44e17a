/*
 * Makes sure each distinct database object, as defined by TreeDBObject equality, has one shared
 * instance. The first instance created for a schema, name and type is kept in a Hashtable and
 * returned on every later request.
 */
package oracle.sysman.vto.dbCache;

import java.util.Hashtable;

public class TreeDBObjectFactory
{
  private Hashtable m_dbObjects;

  public TreeDBObjectFactory()
  {
    m_dbObjects = new Hashtable();
  }

  TreeDBObject createObject(String schema, int objectType, String name)
  {
    return createObject(schema, DBObjectType.toType(objectType), name);
  }

  TreeDBObject createObject(String schema, DBObjectType objectType, String name)
  {
    TreeDBObject tempDBObject = new TreeDBObject(schema, objectType, name);
    TreeDBObject dbObject = createObject(tempDBObject);
    return dbObject;
  }

  TreeDBObject createObject(TreeDBObject tempDBObject)
  {
    // A temporary object is built just to use as the lookup key; for example, asking for an
    // UPDATE_TABLE after an equal RO_TABLE returns the stored RO_TABLE instance.
    TreeDBObject dbObject = (TreeDBObject) m_dbObjects.get(tempDBObject);
    if (dbObject == null)
    {
      dbObject = tempDBObject;
      m_dbObjects.put(dbObject, dbObject);
    }
    return dbObject;
  }
}
