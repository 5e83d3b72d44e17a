/*
 * Turns a VbolMasterRepSynonym backend object into a property-sheet entry with two pages. Every
 * constructor gives the superclass that interface's qualified name, together with the caller's
 * session or credentials and any other identifying arguments. getPageAt narrows the backend object
 * and returns a general page for index 0 or an alter page for index 1. The display name comes from
 * a message bundle that the class creates once.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonymHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolMGrpRepSynonym extends VtolDBObject
{
  /**
   * Kept only when a VdbIDLSession is passed in; the credential-based constructors leave it null.
   */
  private VdbIDLSession m_session = null;
  /**
   * Created once for the class rather than once per instance.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolMGrpRepSynonym(String s, VdbIDLSession session, int i, VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", s, session, i, server);
    m_session = session;
  }

  /**
   * The credentials go to the superclass, and nothing is stored locally.
   */
  public VtolMGrpRepSynonym(String s, oracle.sysman.vxx.VxxTargetCredentials credentials, int i, VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", s, credentials, i, server);
  }

  public VtolMGrpRepSynonym(VdbIDLSession session, VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", session, server);
    m_session = session;
  }

  public VtolMGrpRepSynonym(VtoObject object, VdbIDLSession session, VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", object, session, server);
    m_session = session;
  }

  public VtolMGrpRepSynonym(VtoObject object, oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", object, credentials, server);
  }

  public VtolMGrpRepSynonym(oracle.sysman.vxx.VxxTargetCredentials credentials, VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", credentials, server);
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9009", false);
  }

  public int getNumAdvancedPages()
  {
    // Matches the two cases in getPageAt; the basic count is the same.
    return 2;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public VtoPropertyPage getPageAt(int i)
  {
    // Narrowed fresh each time, before the index is examined.
    VbolMasterRepSynonym synonym = VbolMasterRepSynonymHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new VtolRepObjGenPage(synonym);

      case 1:
        return new VtolAlterObjPage(synonym);

    }
    // Out-of-range indexes, such as 2, produce null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
