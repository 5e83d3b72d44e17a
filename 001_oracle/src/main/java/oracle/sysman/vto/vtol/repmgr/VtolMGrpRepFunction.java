package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunctionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Console object for a replicated function of a master group, backed by VbolMasterRepFunction. Its
 * property sheet shows a general page and an alter page.
 */
public class VtolMGrpRepFunction extends VtolDBObject
{
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolMGrpRepFunction(String backendData, VdbIDLSession session, int nBackendDataType, VboDBServer server)throws VtoCreationFailureException
  {
       // The class name given to the superclass tells it which backend type to bind, and getPageAt
       // narrows to that same type.
       super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", backendData, session, nBackendDataType, server);


    m_session = session;
  }

  /**
   * Credential-based constructors leave m_session null; only the constructors that take a session
   * store it.
   */
  public VtolMGrpRepFunction( String           backendData,
                              VxxTargetCredentials credentials,
                              int creds,
                              VboDBServer server) throws VtoCreationFailureException
  {
       super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", backendData, credentials, creds, server);
  }


  public VtolMGrpRepFunction(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
       super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", session, server);

    m_session = session;
  }

  public VtolMGrpRepFunction( VtoObject      info,
                       VdbIDLSession             session,
                       VboDBServer server) throws VtoCreationFailureException
  {
       super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", info, session, server);

            m_session = session;
  }

  public VtolMGrpRepFunction( VtoObject      info, VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
  {
       super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", info, credentials, server);
  }


  public VtolMGrpRepFunction( VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
  {
       super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction", credentials, server);
  }


  /**
   * Get the display name for this Class.
   *
   * @return                    String with the display name.
   */
  public String getDisplayName()
  {
      return msgBundle.getMessage("9015", false);
  }

  /**
   * Returns the number of advanced property sheet pages
   *
   * @return  number of advanced property sheet pages
   */
  public int getNumAdvancedPages()
  {
    return 2;
  }

  /**
   * Returns the numbers of basic property sheet pages
   *
   * @return  number of basic property sheet pages
   */
  public int getNumBasicPages()
  {
    return 2;
  }

  /**
   * Returns the property sheet page that corresponds to the
   * given index.
   *
   * @param pageIndex the property sheet page index
   *
   * @return the property sheet page
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // Narrowing must match the backend class named in the constructors, or the page objects get
    // the wrong interface.
    VbolMasterRepFunction backendObject = 
                                  VbolMasterRepFunctionHelper.narrow(this.getBackendObj());
    switch(pageIndex)
    {
      case 0:
        return new VtolRepObjGenPage(backendObject);
      case 1:
        return new VtolAlterObjPage(backendObject);
      // Indexes other than 0 and 1 give null, which fits the two-page counts.
      default:
        return null;
    }
  }

  /**
   * Returns the name of the property sheet class
   *
   * @return the name of the property sheet class
   */
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  } //getPropertySheetClassName
}
