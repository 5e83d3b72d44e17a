/*
 * Exposes a VbolMasterRepProcedure backend object through a two-page property sheet. Each of the
 * six constructors forwards that interface's fully qualified name to the superclass, plus a
 * session or credentials and the caller's other identifying arguments. When the sheet requests a
 * page by index, getPageAt narrows the backend object and returns a general page for 0 or an alter
 * page for 1. The display name is looked up in a message bundle that all instances share.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedureHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepProcedure extends VtolDBObject
{
  /**
   * Filled by the session-taking constructors only; an object built from credentials keeps null
   * here.
   */
  private oracle.sysman.vdb.VdbIDLSession m_session = null;
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

  /**
   * The session is handed to the superclass and also kept in m_session; the string and int pass
   * through as given.
   */
  public VtolMGrpRepProcedure(String s, oracle.sysman.vdb.VdbIDLSession session, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", s, session, i, server);
    m_session = session;
  }

  public VtolMGrpRepProcedure(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", s, credentials, i, server);
  }

  public VtolMGrpRepProcedure(oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", session, server);
    m_session = session;
  }

  public VtolMGrpRepProcedure(VtoObject object, oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepProcedure(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", object, credentials, server);
  }

  /**
   * Built from credentials and the server alone, so m_session stays null.
   */
  public VtolMGrpRepProcedure(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", credentials, server);
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9016", false);
  }

  public int getNumAdvancedPages()
  {
    // Two pages in each mode, one for each case in getPageAt.
    return 2;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int i)
  {
    // The narrow happens on every call and before the switch, whatever index is asked for.
    VbolMasterRepProcedure procedure = VbolMasterRepProcedureHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(procedure);

      case 1:
        return new VtolAlterObjPage(procedure);

    }
    // Reached for any index outside 0 and 1.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
