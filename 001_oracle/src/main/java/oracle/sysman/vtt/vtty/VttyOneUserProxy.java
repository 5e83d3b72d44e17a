/*
 * Proxies one user node. getVtoObject builds a VtoyUser for the id, tracing a failure and
 * returning null. Drop checks defer to VtoyUser's static rules. It holds no grantee info, so menu
 * context and selection data come from the superclass. VttyProfileUsersSource creates one of these
 * for each user row.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyUser;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyOneUserProxy extends VttAdminObjectProxy
                               implements PopupMenuSource,
                                          VtaDropTargetListener
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");

  public VttyOneUserProxy(DataDrivenTree tree)
  {
      super(tree);
  }

  protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server)
  {
     VtoObject vtoObject = null;

     try
     {
       vtoObject= new VtoyUser(id, session, 0, server);
     }
     catch (VtoCreationFailureException vtoCreateEx)
     {
       // Only the message is traced. Callers get null rather than the exception.
       VxxtTRACE.out(vtoCreateEx.getMessage());
     }

     return vtoObject;
  }

  protected String getVtoObjectType()
   {
     // Must name the class that getVtoObject builds.
     return "oracle.sysman.vto.vtoy.VtoyUser";
   }

   protected int getVxxObjectId()
   {
      // Same index that VttyProfileUsersProxy passes to typeIndextoName for its grid type.
      return 16;
   }

 public boolean isDropAllowed(String strDestination, VtaDragDropSelection srcNodes)
  {
    // Both overloads defer to VtoyUser's static checks.
    return VtoyUser.isDropAllowed(strDestination, srcNodes);
  }

  public boolean isDropAllowed(VtaDragDropSelection parentInfo, VtaDragDropSelection autoExpandItem)
  {
    return VtoyUser.isDropAllowed(parentInfo, autoExpandItem);
  }


}
