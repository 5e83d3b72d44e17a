/*
 * Wraps a backend object of type VbolSGrpFunction for the tool layer. Every constructor passes the
 * backend class name string to VtolDBObject along with its own arguments, and the other methods
 * tell the property sheet how to present the object. The sheet class is named by
 * getPropertySheetClassName, there is one basic and one advanced page, and getPageAt builds that
 * page over the narrowed backend object.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunctionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpFunction extends VtolDBObject
{
  /**
   * Shared by every instance; getDisplayName reads its title under key 9015.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");


  
  /**
   * The constructors all pass the same qualified backend class name first. They differ only in
   * whether access comes from a session or from credentials, and whether an access name, access
   * type or parent is supplied.
   */
  public VtolSGrpFunction (String accessName, VdbIDLSession session, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction", accessName, session, accessType, dbServer);
  }


  public VtolSGrpFunction (String accessName, VxxTargetCredentials targetCredentials, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction", accessName, targetCredentials, 
          accessType, dbServer);
  }


  public VtolSGrpFunction (final VdbIDLSession session, final VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction", session, dbServer);
  }

  
  public  VtolSGrpFunction (VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction", parent, session, dbServer);
  }


  public  VtolSGrpFunction (VtoObject parent, VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction",  parent, targetCredentials, dbServer);
  }


  public  VtolSGrpFunction (VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction",  targetCredentials, dbServer);
  }


  public String getDisplayName() 
  {
    return msgBundle.getMessage("9015", false);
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
    // The narrowing happens before the switch, so it runs even for an index that then returns
    // null.
    VbolSGrpFunction ptr = VbolSGrpFunctionHelper.narrow(getBackendObj());

    switch (index) 
    {
      case 0:
        // Index 0 is the one page, built over the narrowed backend object with false as its second
        // argument.
        return new VtolRepObjGenPage (ptr, false);
      // Any other index, negative ones included, gives null, so callers that stay below the page
      // count of one never see null.
      default :
        return null;
    }
  }



  public Dimension getPreferredPageSize ()
  {
    // Fixed at 420 wide by 440 high for every instance.
    return  new Dimension(420, 440);
  }

  
  public String getPropertySheetClassName ()
  {
    // The sheet is named by a fully qualified class name string rather than by a class reference.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }


}
