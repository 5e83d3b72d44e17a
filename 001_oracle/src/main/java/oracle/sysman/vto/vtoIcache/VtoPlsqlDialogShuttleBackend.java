package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Used as the backend for the PlsqlDialog.
 */
public class VtoPlsqlDialogShuttleBackend extends VtoAbstractShuttleBackend
{
  //Surrogate used to talk back to VDB.
  private VtoSurrogate m_obj;

  //Cached class handles, loaded on first use.
  static Class objectNameClass;
  /**
   * Each handle is resolved lazily by the first getter that needs it. Concurrent first calls may
   * both load it, which yields the same class.
   */
  static Class stringClass;

  /**
   * Constructor.
   */
  public VtoPlsqlDialogShuttleBackend( VtoSurrogate obj )
  {
    super();
    m_obj = obj;
  }

  /**
   * Load the class with the given name.
   */
  static Class loadClass (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrown as an Error because callers do not declare the checked exception.
      throw new NoClassDefFoundError (e.getMessage());
    }
  }

  /**
   * Gets the pl/sql objects in the given schema.
   *
   * @param        schemaName    Name of the schema whose
   *                             objects are to be listed.
   */
  protected VxxObjectName[] getObjects( String schemaName )
  {
    // The result array is built with the loaded class as its element type, so the cast to
    // VxxObjectName[] succeeds.
    return (VxxObjectName []) VxxUtil.convertToArray (m_obj.getPLSQLObjectsInSchema (schemaName), 
                           (objectNameClass != null) ? 
                           objectNameClass :
                           (objectNameClass = loadClass ("oracle.sysman.vxx.vxxIcache.VxxObjectName")));
  }

  /**
   * Gets the available list of schemas.
   */
  public String[] getSchemas()
  {
    // Same lazy pattern, producing a String[].
    return (String []) VxxUtil.convertToArray (m_obj.getSchemasWithPLSQLObjects(), 
                           (stringClass != null) ? 
                           stringClass :
                           (stringClass = loadClass ("java.lang.String")));
  }
  
}
