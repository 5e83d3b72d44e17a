/*
 * Provides a tool-side wrapper for a VbolSGrpProcedure backend object: every constructor sends the
 * backend class name and its own arguments up to VtolDBObject. The other methods give the property
 * sheet what it needs: a title from the bundle, one basic and one advanced page, a fixed preferred
 * size and the sheet class name. getPageAt narrows the backend object into a single
 * VtolRepObjGenPage.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedureHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpProcedure extends VtolDBObject
{
  /**
   * A single static bundle; getDisplayName reads key 9016 from it.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  
  /**
   * The six constructors share the backend class name and differ only in session versus
   * credentials and in access name and type versus parent.
   */
  public VtolSGrpProcedure (String accessName, VdbIDLSession session, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", accessName, session, accessType, dbServer);
  }


  public VtolSGrpProcedure (String accessName, VxxTargetCredentials targetCredentials, int accessType, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", accessName, targetCredentials, 
          accessType, dbServer);
  }


  public VtolSGrpProcedure (final VdbIDLSession session, final VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", session, dbServer);
  }

  
  public  VtolSGrpProcedure (VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", parent, session, dbServer);
  }


  public  VtolSGrpProcedure (VtoObject parent, VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure",  parent, targetCredentials, dbServer);
  }


  public  VtolSGrpProcedure (VxxTargetCredentials targetCredentials, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super ("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure",  targetCredentials, dbServer);
  }


  public String getDisplayName() 
  {
    return msgBundle.getMessage("9016", false);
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
    // The narrowing runs before the switch, so it happens for any index.
    VbolSGrpProcedure ptr = VbolSGrpProcedureHelper.narrow(getBackendObj());

    switch (index) 
    {
      case 0:
        // Index 0 returns the one page, over the narrowed procedure object with false as its
        // second argument.
        return new VtolRepObjGenPage (ptr, false);
      default :
        // Any other index yields null, matching the counts of one page returned above.
        return null;
    }
  }



  public Dimension getPreferredPageSize ()
  {
    // A constant 420 by 440 for every procedure instance.
    return  new Dimension(420, 440);
  }

  
  public String getPropertySheetClassName ()
  {
    // The property sheet is identified by a fully qualified class name string.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }


}
