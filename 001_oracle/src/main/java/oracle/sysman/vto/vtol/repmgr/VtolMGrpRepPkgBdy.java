/*
 * Presents a VbolMasterRepPkgBody backend object as a property sheet with two pages. Each
 * constructor passes that interface's qualified name to the superclass, along with the caller's
 * session or credentials and any identifying arguments. On every call, getPageAt narrows the
 * backend object and wraps it in a general page at index 0 or an alter page at index 1. The class
 * also reports its pages as resizable, and its display name comes from a message bundle shared by
 * the whole class.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBodyHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepPkgBdy extends VtolDBObject
{
  /**
   * Non-null only when the object was built through a constructor that takes a VdbIDLSession; the
   * credential constructors leave it null.
   */
  private oracle.sysman.vdb.VdbIDLSession m_session = null;
  /**
   * Static, so the class creates one bundle and all its instances share it.
   */
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

  public VtolMGrpRepPkgBdy(String s, oracle.sysman.vdb.VdbIDLSession session, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody", s, session, i, server);
    m_session = session;
  }

  /**
   * No session is kept here; only the superclass receives the credentials.
   */
  public VtolMGrpRepPkgBdy(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody", s, credentials, i, server);
  }

  public VtolMGrpRepPkgBdy(oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody", session, server);
    m_session = session;
  }

  public VtolMGrpRepPkgBdy(VtoObject object, oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepPkgBdy(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody", object, credentials, server);
  }

  public VtolMGrpRepPkgBdy(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody", credentials, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9014", false);
  }

  public int getNumAdvancedPages()
  {
    return 2;
  }

  public int getNumBasicPages()
  {
    // Both counts are fixed at two, the number of cases getPageAt handles.
    return 2;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int i)
  {
    // Narrowed again on each call, so every page built receives the object that getBackendObj
    // returns at that moment.
    VbolMasterRepPkgBody body = VbolMasterRepPkgBodyHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(body);

      case 1:
        return new VtolAlterObjPage(body);

    }
    // Indexes above 1 or below 0 fall through to null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
