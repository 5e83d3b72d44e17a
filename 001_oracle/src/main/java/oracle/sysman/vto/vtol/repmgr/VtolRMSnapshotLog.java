/*
 * Represents a snapshot log in the replication manager, and each constructor passes its arguments
 * unchanged to VtolSnapshotLog. It takes its display name from the "Vtol" message bundle. For its
 * property sheet it builds three pages, general, storage and options, each on the same backend
 * snapshot log narrowed from getBackendObj. It also names the property sheet class to use.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbol.VbolSnapshotLogHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolRMSnapshotLog extends VtolSnapshotLog
{
  /**
   * Static, so one bundle instance is created when the class initializes and is shared by every
   * snapshot log object.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolRMSnapshotLog(String key, VdbIDLSession vdbSession, int displayFlag, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(key, vdbSession, displayFlag, server);
  }
  public VtolRMSnapshotLog(String key, VxxTargetCredentials targetCredentials, int displayFlag, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(key, targetCredentials, displayFlag, server);
  }
  public VtolRMSnapshotLog(VboDBServer server)  throws VtoCreationFailureException
  {
    super(server);
  }

  public VtolRMSnapshotLog(VdbIDLSession sess, VboDBServer server)  throws VtoCreationFailureException
  {
    super(sess, server);
  }
  public VtolRMSnapshotLog(VtoObject parent, VdbIDLSession sess, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(parent, sess, server);
  }
  public VtolRMSnapshotLog(VtoObject parent, VxxTargetCredentials targetCredentials,
                           VboDBServer server)
    throws VtoCreationFailureException
  {
    super(parent, targetCredentials, server);
  }
  public VtolRMSnapshotLog(VxxTargetCredentials targetCredentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(targetCredentials, server);
  }
  public String getDisplayName()
  {
    // The display name does not depend on the object: every instance returns the text of message
    // "9002".
    return msgBundle.getMessage("9002",false);
  }

//Interface from VtoPropertySheet
  public VtoPropertyPage getPageAt(int index) {
    // Narrowed on every call, and every call creates new page objects.
    VbolSnapshotLog vbolObj = VbolSnapshotLogHelper.narrow(getBackendObj());
    // Indexes 0 to 2 give a page; any other index, such as 3 or -1, returns null.
    switch(index)
    {
      case 0 :
        return new VtolRMSSLogGenPage(vbolObj);
      case 1 :
        return new VtolRMSSStoragePage(vbolObj);
      case 2 :
        return new VtolRMSSOptionsPage(vbolObj);
    }
    return null;
  }
  public String getPropertySheetClassName()
  {
    // Returned as a fully qualified class name string rather than a class reference.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
