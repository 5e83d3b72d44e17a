/*
 * Presents a VbolSGrpIndex backend object through the VtolDBObject base: each constructor forwards
 * the backend class name string with its own session or credential arguments. The remaining
 * methods supply the title from the message bundle, one basic and one advanced page, a fixed page
 * size and the property sheet class. getPageAt narrows the backend object and wraps it in a
 * VtolRepObjGenPage.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndexHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpIndex extends VtolDBObject
{
  /**
   * One bundle for the whole class; the title comes from key 9011.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  
  /**
   * All six constructors name the same backend class; they vary by session versus credentials, and
   * by whether an access name and type or a parent object are passed.
   */
  public VtolSGrpIndex (String accessName, VdbIDLSession session, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", accessName, session, accessType, dbServer);
  }


  public VtolSGrpIndex (String accessName, VxxTargetCredentials targetCredentials, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", accessName, targetCredentials, 
          accessType, dbServer);
  }


  public VtolSGrpIndex (final VdbIDLSession session, final VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", session, dbServer);
  }

  
  public  VtolSGrpIndex (VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", parent, session, dbServer);
  }


  public  VtolSGrpIndex (VtoObject parent, VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex",  parent, targetCredentials, dbServer);
  }


  public  VtolSGrpIndex (VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex",  targetCredentials, dbServer);
  }


  public String getDisplayName() 
  {
    return msgBundle.getMessage("9011", false);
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
    // Narrowed up front, before the index is checked, so an out-of-range index still pays for this
    // call.
    VbolSGrpIndex ptr = VbolSGrpIndexHelper.narrow(getBackendObj());

    switch (index) 
    {
      case 0:
        // The only page, created over the narrowed index object with false passed through as its
        // second argument.
        return new VtolRepObjGenPage (ptr, false);
      default :
        // Indexes other than 0 return null, which matches the page counts of one above.
        return null;
    }
  }



  public Dimension getPreferredPageSize ()
  {
    // 420 by 440 pixels, the same for every instance.
    return  new Dimension(420, 440);
  }

  
  public String getPropertySheetClassName ()
  {
    // Given as a fully qualified name string, so the sheet class is looked up by name rather than
    // linked here.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }


}
