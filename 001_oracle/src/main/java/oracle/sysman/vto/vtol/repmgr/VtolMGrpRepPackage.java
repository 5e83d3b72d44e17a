/*
 * Wraps a VbolMasterRepPackage backend object so that it can be shown in a property sheet. Each
 * constructor passes that interface's fully qualified name to the superclass, together with
 * whichever session, credentials, object, string or int the caller supplies. The sheet first asks
 * for a page count and then requests each page by index. getPageAt narrows the backend object and
 * builds a general page or an alter page around it. A message bundle shared by every instance
 * supplies the display name.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackageHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepPackage extends VtolDBObject
{
  /**
   * Only the three constructors that take a VdbIDLSession set this field; the three
   * credential-based constructors leave it null.
   */
  private oracle.sysman.vdb.VdbIDLSession m_session = null;
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

  /**
   * The string and int reach the superclass unchanged, and the session is also kept locally.
   */
  public VtolMGrpRepPackage(String s, oracle.sysman.vdb.VdbIDLSession session, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage", s, session, i, server);
    m_session = session;
  }

  /**
   * Credential form of the constructor above: the same string and int go to the superclass, but no
   * session is stored here.
   */
  public VtolMGrpRepPackage(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage", s, credentials, i, server);
  }

  public VtolMGrpRepPackage(oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage", session, server);
    m_session = session;
  }

  public VtolMGrpRepPackage(VtoObject object, oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepPackage(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage", object, credentials, server);
  }

  public VtolMGrpRepPackage(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage", credentials, server);
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9013", false);
  }

  public int getNumAdvancedPages()
  {
    // Two pages, matching cases 0 and 1 in getPageAt; the basic count below is the same.
    return 2;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int i)
  {
    // The narrow runs before the index is checked, so it happens even when the index then yields
    // null.
    VbolMasterRepPackage repPackage = VbolMasterRepPackageHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(repPackage);

      case 1:
        return new VtolAlterObjPage(repPackage);

    }
    // Any index other than 0 or 1, for example 2 or -1, gets no page.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
