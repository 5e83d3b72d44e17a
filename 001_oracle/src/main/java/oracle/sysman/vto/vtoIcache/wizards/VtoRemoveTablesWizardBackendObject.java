/*
 * Concrete removal backend. For each operation object it builds a table removal or a PLSQL
 * removal, chosen by the object's type code, and it gives message ID 1504 as the title of the
 * summary.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoRemovePLSQLOperation;
import oracle.sysman.vto.vtoIcache.VtoRemoveTableOperation;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public class VtoRemoveTablesWizardBackendObject
              extends VtoRemoveSyncTablesWizardBackendObject
{
  public VtoRemoveTablesWizardBackendObject(VdbIDLSession session)
  {
    //
    // Initialize the parent
    //
    super(session);
  }
  
  protected VtoOperation generateOperation(VtoMEClient client,
                                              Object operationObject)
  {
    // Generate operation for the object.
    VxxObjectName onName = (VxxObjectName)operationObject;
    // Only type 3 builds a table removal; any other type, for example 1, builds a PLSQL removal.
    if (onName.getType() == 3)
      // Remove a table.
      return new VtoRemoveTableOperation(client, onName);
    else
      // Remove PLSQL.
      return new VtoRemovePLSQLOperation(client, onName);
  }
  
  protected String getSummaryTitleID()
  {
    return "1504";
  }
}
