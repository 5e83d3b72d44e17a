/*
 * Shows a VbolMasterRepView backend object as a property sheet with two pages. Every constructor
 * passes that interface's fully qualified name to the superclass, along with the caller's session
 * or credentials and any other identifying arguments. getPageAt narrows the backend object and
 * wraps it in a general page for index 0 or an alter page for index 1. The display name is read
 * from a message bundle that the class creates once.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepViewHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepView extends VtolDBObject
{
  /**
   * Holds the session only when a session-taking constructor created the object; otherwise it is
   * null.
   */
  private oracle.sysman.vdb.VdbIDLSession m_session = null;
  /**
   * Static, so all instances share a single bundle.
   */
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

  public VtolMGrpRepView(String s, oracle.sysman.vdb.VdbIDLSession session, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", s, session, i, server);
    m_session = session;
  }

  public VtolMGrpRepView(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", s, credentials, i, server);
  }

  public VtolMGrpRepView(oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", session, server);
    m_session = session;
  }

  public VtolMGrpRepView(VtoObject object, oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepView(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", object, credentials, server);
  }

  /**
   * Only credentials and the server are given, so m_session is left null.
   */
  public VtolMGrpRepView(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", credentials, server);
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9007", false);
  }

  public int getNumAdvancedPages()
  {
    // Equals the number of cases in getPageAt, as does the basic count below.
    return 2;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int i)
  {
    // Narrowed again on each call, before the index is checked.
    VbolMasterRepView view = VbolMasterRepViewHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(view);

      case 1:
        return new VtolAlterObjPage(view);

    }
    // Indexes outside 0 and 1 get null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
