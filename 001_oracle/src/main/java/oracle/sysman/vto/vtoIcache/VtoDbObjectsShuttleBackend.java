package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * What a VtoDbObjectsShuttle shows on its left side: schemas, the object types of a schema and the
 * names of its objects of a type, and an annotation after each object.
 */
public interface VtoDbObjectsShuttleBackend
{
  /**
   * The text painted after an object, or null for none.
   *
   * @param whichSide 1 for the left tree, 2 for the right tree
   */
  String getAnnotationFor(VxxObjectName obj, int whichSide);

  /**
   * The names of the schema's objects of the given type.
   */
  String[] getObjectNamesForType(String schemaName, VtoDbObjectType type);

  String[] getSchemas();

  /**
   * The types to show under a schema.
   */
  VtoDbObjectType[] getTypesForSchema(String schemaName);
}
