/*
 * Wraps a VbolSGrpPackageBody backend object in the VtolDBObject base, with each constructor
 * forwarding the backend class name plus its own arguments. The session-based constructors also
 * store their session in m_session. The remaining methods describe the property sheet: a bundle
 * title, one basic and one advanced page, and getPageAt, which narrows the backend object and
 * wraps it in one generation page.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBodyHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpPackageBody extends VtolDBObject
{
  /**
   * Holds the session only when a session-based constructor was used; after any credential-based
   * constructor it stays null.
   */
  private VdbIDLSession m_session    = null;
  /**
   * Shared across instances; the display title is read under key 9014.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  
  /**
   * Every constructor names the same backend class; they differ by session or credentials and by
   * whether an access name with type, or a parent, is given.
   */
  public VtolSGrpPackageBody (String accessName, VdbIDLSession session, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", accessName, session, accessType, dbServer);
    // Set after the superclass constructor has finished, so the base class never sees it assigned.
    m_session =  session;
  }


  public VtolSGrpPackageBody (String accessName, VxxTargetCredentials targetCredentials, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", accessName, targetCredentials, 
          accessType, dbServer);
  }


  public VtolSGrpPackageBody (final VdbIDLSession session, final VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", session, dbServer);
    m_session = session;
  }

  
  public  VtolSGrpPackageBody (VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", parent, session, dbServer);
    m_session = session;
  }


  public  VtolSGrpPackageBody (VtoObject parent, VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody",  parent, targetCredentials, dbServer);
  }


  public  VtolSGrpPackageBody (VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody",  targetCredentials, dbServer);
  }


  public String getDisplayName() 
  {
    return msgBundle.getMessage("9014", false);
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
    // Narrowing is done first, even when the index turns out to be out of range.
    VbolSGrpPackageBody vsgp = VbolSGrpPackageBodyHelper.narrow(getBackendObj());

    switch (index) 
    {
      case 0:
        // The single page, over the narrowed package body object with false as its second
        // argument.
        return new VtolRepObjGenPage (vsgp, false);
      default :
        // Indexes other than 0 return null, consistent with the page counts of one.
        return null;
    }
  }



  public String getPropertySheetClassName ()
  {
    // The sheet class is named by a fully qualified string, not a class reference.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }


}
