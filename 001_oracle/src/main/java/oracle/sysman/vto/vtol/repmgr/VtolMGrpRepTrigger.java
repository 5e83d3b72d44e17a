/*
 * Gives a VbolMasterRepTrigger backend object a property sheet with two pages. Each constructor
 * forwards that interface's qualified name to the superclass, together with the caller's session
 * or credentials and any further identifying arguments. When a page is requested, getPageAt
 * narrows the backend object and returns a general page for index 0 or an alter page for index 1.
 * A message bundle shared across instances supplies the display name.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTriggerHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepTrigger extends VtolDBObject
{
  /**
   * Set by the constructors that receive a VdbIDLSession; it remains null for an object built from
   * credentials.
   */
  private oracle.sysman.vdb.VdbIDLSession m_session = null;
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");

  public VtolMGrpRepTrigger(String s, oracle.sysman.vdb.VdbIDLSession session, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", s, session, i, server);
    m_session = session;
  }

  /**
   * Credential variant: the string and int still go to the superclass, but no session is recorded.
   */
  public VtolMGrpRepTrigger(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", s, credentials, i, server);
  }

  public VtolMGrpRepTrigger(oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", session, server);
    m_session = session;
  }

  public VtolMGrpRepTrigger(VtoObject object, oracle.sysman.vdb.VdbIDLSession session, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepTrigger(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", object, credentials, server);
  }

  public VtolMGrpRepTrigger(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", credentials, server);
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9047", false);
  }

  public int getNumAdvancedPages()
  {
    // Two pages, one per case in getPageAt; the basic count matches.
    return 2;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int i)
  {
    // The narrow precedes the switch, so it runs for every index, including ones that return null.
    VbolMasterRepTrigger trigger = VbolMasterRepTriggerHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(trigger);

      case 1:
        return new VtolAlterObjPage(trigger);

    }
    // Any index other than 0 or 1 yields null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
