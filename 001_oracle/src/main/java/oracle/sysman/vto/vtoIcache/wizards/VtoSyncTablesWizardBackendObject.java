package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoCachedObjectInfo;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoSyncPLSQLOperation;
import oracle.sysman.vto.vtoIcache.VtoSyncTableOperation;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/** Class that implements the backend for the sync table wizard.
 *
 */
public class VtoSyncTablesWizardBackendObject extends VtoRemoveSyncTablesWizardBackendObject
{  
  ///////////////////////////////////////////////////////////////////////////
  // Private constants

  /** Message to display when multiple sync policies are on this table.
   */
  private static final String S_DIFFERENT_SYNC_POLICIES = 
    VxxMessage.getMessage("1104");

  ///////////////////////////////////////////////////////////////////////////
  // Public methods

  /** Constructor.
   */
  public VtoSyncTablesWizardBackendObject(VdbIDLSession session)
  {
    super(session);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Protected methods

  /** Returns the sync operation to perform for the given object.  Objects
   *  of type 3 are synced as tables, all others as PL/SQL.
   */
  protected VtoOperation generateOperation(VtoMEClient client, Object obj)
  {
    // Type 3 is synced as a table; every other type goes through the PL/SQL operation.
    if(((VxxObjectName)obj).getType()==3){
      return new VtoSyncTableOperation(client, (VxxObjectName)obj);
    }else{
      return new VtoSyncPLSQLOperation(client, (VxxObjectName)obj);
    }
  }

  /** Return the property string for the title of the summary page.
   */
  protected String getSummaryTitleID()
  {
    return "1502"; 
  }

  private String getSyncPolicy(VtoCachedObjectInfo cachedObjectInfo)
  {
    return cachedObjectInfo.getSyncPolicy().toString();
  }

  public String getSyncPolicy(VxxObjectName objectName)
  {
    // Assumes the object is cached at least once; firstElement throws on an empty list.
    Vector v = getObjectsInCaches(false).getCachedObjectInfo(objectName);
    String first = getSyncPolicy((VtoCachedObjectInfo)v.firstElement());
    int size = v.size();
    // Starting at 1 because element 0 is the reference value.
    for (int i = 1; i < size; i++)
    {
      if (!first.equals(getSyncPolicy((VtoCachedObjectInfo)v.elementAt(i))))
      {
        // Any mismatch replaces the result with one fixed message, so callers cannot tell which
        // policies differ.
        first = S_DIFFERENT_SYNC_POLICIES;
        break;
      }
    }
    return first;
  }

}
