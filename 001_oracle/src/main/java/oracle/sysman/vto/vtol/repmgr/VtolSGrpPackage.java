/*
 * Gives a VbolSGrpPackage backend object a tool-side wrapper built on VtolDBObject, with every
 * constructor forwarding the backend class name and its own arguments. Constructors that receive a
 * session also keep it in m_session. The rest of the class feeds the property sheet: a title from
 * the bundle, one basic and one advanced page, and getPageAt, which narrows the backend object
 * into a single generation page.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpPackage extends VtolDBObject
{
  /**
   * Set only by the three constructors that take a VdbIDLSession; the credential-based ones leave
   * it null.
   */
  private VdbIDLSession m_session    = null;
  /**
   * Static and shared; getDisplayName reads key 9013 from it.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  
  /**
   * The same backend class name is passed by every constructor; they differ in session or
   * credentials, and in access name and type or parent.
   */
  public VtolSGrpPackage (String accessName, VdbIDLSession session, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage", accessName, session, accessType, dbServer);
    // Assigned after super returns, so m_session is still null while the base constructor runs.
    m_session =  session;
  }


  public VtolSGrpPackage (String accessName, VxxTargetCredentials targetCredentials, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage", accessName, targetCredentials, 
          accessType, dbServer);
  }


  public VtolSGrpPackage (final VdbIDLSession session, final VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage", session, dbServer);
    m_session = session;
  }

  
  public  VtolSGrpPackage (VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage", parent, session, dbServer);
    m_session = session;
  }


  public  VtolSGrpPackage (VtoObject parent, VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage",  parent, targetCredentials, dbServer);
  }


  public  VtolSGrpPackage (VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage",  targetCredentials, dbServer);
  }


  public String getDisplayName() 
  {
    return msgBundle.getMessage("9013", false);
  }


  public int getNumAdvancedPages ()
  {
	  return 1;

  }


  public int getNumBasicPages() 
  {
    return 1;
  }



  public VtoPropertyPage getPageAt (int index) 
  {
    // The backend object is narrowed before the switch, whatever the index.
    VbolSGrpPackage vsgp = VbolSGrpPackageHelper.narrow(getBackendObj());

    switch (index) 
    {
      case 0:
        // Index 0 is the single page, built over the narrowed package object with false as its
        // second argument.
        return new VtolRepObjGenPage (vsgp, false);
      default :
        // Every other index gives null; with one page counted, callers in range never reach it.
        return null;
    }
  }



  public String getPropertySheetClassName ()
  {
    // A fully qualified class name string that identifies the property sheet by name.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }


}
