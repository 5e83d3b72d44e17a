/*
 * Fills a schema-and-object shuttle from the add-tables backend given at construction, using its
 * cacheable PLSQL schema and object lists. Each Vector from the backend is turned into a typed
 * array through VxxUtil.convertToArray.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vto.vtoIcache.VtoAbstractShuttleBackend;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoPlsqlObjectsShuttleBackend extends VtoAbstractShuttleBackend
{

//-------------------------------------------------------------------------
// VtoPlsqlObjectsShuttleBackend:
//-------------------------------------------------------------------------
  // constructor
  public VtoPlsqlObjectsShuttleBackend(VtoAddTablesWizardBackendObject backend)
  {
    m_backendObj = backend;
  }

//-------------------------------------------------------------------------
// getSchemas:
//-------------------------------------------------------------------------
  public String [] getSchemas()
  {
    Vector vSchemas = m_backendObj.getCacheablePLSQLSchemas();

    // The cast relies on convertToArray building an array of the class passed in, here String.
    return (String[])VxxUtil.convertToArray(
      vSchemas, 
      java.lang.String.class
    );
  }

//-------------------------------------------------------------------------
// getObjects:
//-------------------------------------------------------------------------
  /** Return list of available objects for available schema selected */
  protected VxxObjectName[] getObjects(String schema)
  {
    // Returns the objects of one schema only, as a VxxObjectName array.
    return (VxxObjectName[])VxxUtil.convertToArray(
      m_backendObj.getCacheablePLSQLObjects(schema), 
      oracle.sysman.vxx.vxxIcache.VxxObjectName.class
    );
  }

//-------------------------------------------------------------------------
// Data Members:
//-------------------------------------------------------------------------
  // main member data
  private VtoAddTablesWizardBackendObject m_backendObj;

}
