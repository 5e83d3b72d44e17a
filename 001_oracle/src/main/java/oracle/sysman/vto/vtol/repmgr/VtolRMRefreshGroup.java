/*
 * Represents a refresh group in the replication manager, and each constructor passes its key,
 * session, credentials, parent or server unchanged to VtolRefreshGroup. For its property sheet it
 * supplies two pages, both built on the same backend refresh group narrowed from getBackendObj.
 * Index 0 gives the general page and index 1 the snapshots page. It also names the property sheet
 * class to use.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRefreshGroup;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolRMRefreshGroup extends VtolRefreshGroup
{
  public VtolRMRefreshGroup(String key, VdbIDLSession vdbSession, int displayFlag, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(key, vdbSession, displayFlag, server);
  }

  public VtolRMRefreshGroup(String key, VxxTargetCredentials targetCredentials, int displayFlag, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(key, targetCredentials, displayFlag, server);
  }

  public VtolRMRefreshGroup(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(session, server);
  }

  public VtolRMRefreshGroup(VtoObject parent, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(parent, session, server);
  }

  public VtolRMRefreshGroup(VtoObject parent, VxxTargetCredentials targetCredentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(parent, targetCredentials, server);
  }

  public VtolRMRefreshGroup(VxxTargetCredentials targetCredentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(targetCredentials, server);
  }

  //Interface from VtoPropertySheet
  public VtoPropertyPage getPageAt(int index) {
    // Narrowed on every call, and every call creates new page objects instead of reusing earlier
    // ones.
    VbolRefreshGroup backendObj = VbolRefreshGroupHelper.narrow(getBackendObj());
    // Only indexes 0 and 1 give a page; any other index, such as 2 or -1, falls through to return
    // null.
    switch(index)
    {
      case 0 :
        return new VtolRMRefreshGenPage(backendObj);
      case 1 :
        return new VtolRMSnapshotsPage(backendObj);
    }
    return null;
  }
  public String getPropertySheetClassName()
  {
    // Returned as a fully qualified class name string, not as a class reference.
    return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
  }
}
