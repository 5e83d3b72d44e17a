package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Pre-caches object names for each type and schema.
 */
public abstract class VtoAbstractShuttleBackend implements VtoDbObjectsShuttleBackend
{
  // Maps from schema name to map of VtoDbObjectType to vectors of object names
  private Hashtable m_schemas = new Hashtable();

  /**
   * @see VtoDbObjectsShuttleBackend#getAnnotationFor
   */
  public String getAnnotationFor(VxxObjectName obj, int whichSide)
  {
    return null;
  }

  /**
   * @see VtoDbObjectsShuttleBackend#getObjectNamesForType
   */
  public String[] getObjectNamesForType(String schemaName, VtoDbObjectType type)
  {
    // Assumes getTypesForSchema was called first for this schema; otherwise the lookup yields null
    // and the next line fails.
    Hashtable schemaHash = (Hashtable) m_schemas.get(schemaName);

    if (!schemaHash.containsKey(type))
    {
      return new String[0];
    }

    Vector vec = (Vector) schemaHash.get(type);
    String[] ret = new String[vec.size()];

    for (int i = 0; i < vec.size(); i++)
    {
      ret[i] = (String) vec.elementAt(i);
    }

    return ret;
  }

  /**
   * Retrieves an array of all objects for the given schema
   * 
   * @param schemaName a schema name
   * @return an array of all objects for that schema
   */
  protected abstract VxxObjectName[] getObjects(String schemaName);

  /**
   * @see VtoDbObjectsShuttleBackend#getSchemas
   */
  public abstract String[] getSchemas();

  /**
   * @see VtoDbObjectsShuttleBackend#getTypesForSchema
   */
  public VtoDbObjectType[] getTypesForSchema(String schemaName)
  {
    // Must run before the lookup below, since it creates the schema's entry on first use.
    importSchemaObjects(schemaName, getObjects(schemaName));

    Hashtable schemaHash = (Hashtable) m_schemas.get(schemaName);
    VtoDbObjectType[] types = new VtoDbObjectType[schemaHash.size()];
    int i = 0;

    // The order of the returned types follows Hashtable key enumeration, which is unspecified.
    for (Enumeration e = schemaHash.keys(); e.hasMoreElements(); i++)
    {
      types[i] = (VtoDbObjectType) e.nextElement();
    }

    return types;
  }

  /**
   * Imports this list of object names into an internal data structure, mapping type to names,
   * positioned according to the given schema.
   * 
   * @param schemaName a schema name
   * @param objects an array of VxxObjectNames
   */
  private void importSchemaObjects(String schemaName, VxxObjectName[] objects)
  {
    // Hashtable.contains tests values, not keys, and the values here are Hashtables, so this check
    // does not match a schema name and each call rebuilds the schema's entry.
    if (m_schemas.contains(schemaName))
    {
      return;
    }

    Hashtable schemaHash = new Hashtable();

    m_schemas.put(schemaName, schemaHash);

    // import each object
    for (int i = 0; i < objects.length; i++)
    {
      VxxObjectName obj = objects[i];

      // parse type and object name
      VtoDbObjectType dbType = VtoDbObjectType.toType(obj.getType());

      // Groups names by type; the first object of a type creates its vector.
      if (!schemaHash.containsKey(dbType))
      {
        schemaHash.put(dbType, new Vector());
      }

      ((Vector) schemaHash.get(dbType)).addElement(obj.getName());
    }
  }
}
