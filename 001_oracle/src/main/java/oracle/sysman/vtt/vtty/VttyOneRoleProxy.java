/*
 * Proxies one role node. getVtoObject builds a VtoyRole for the id, tracing a failure and
 * returning null. Drop checks defer to VtoyRole's static rules. When the proxy is built with
 * grantee info, that info becomes both the popup-menu context and the selection data, so actions
 * on the role know which grantee it was listed under.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyRole;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyOneRoleProxy extends VttAdminObjectProxy
                               implements PopupMenuSource,
                                          VtaDropTargetListener
{
  /**
   * Null with the one-argument constructor. Menu context then comes from the superclass, and the
   * selection data is set to null.
   */
  private VttySelectionParentInfo m_granteeInfo;
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");

  public VttyOneRoleProxy(DataDrivenTree tree)
  {
    super(tree);
    m_granteeInfo = null;
  }

  public VttyOneRoleProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
  {
    super(tree);
    m_granteeInfo = granteeInfo;
  }

  protected Object getMenuFactoryContext(TreeItem item)
  {
    // A non-null grantee replaces the item-based context, so item is not consulted.
    if (m_granteeInfo != null)
      return m_granteeInfo;
    else
      return super.getMenuFactoryContext(item);
  }


  protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server)
  {
     VtoObject vtoObject = null;

     try
     {
       vtoObject= new VtoyRole(id, session, 0, server);
     }
     catch (VtoCreationFailureException vtoCreateEx)
     {
       // Only the message is traced. The caller receives null and must handle it.
       VxxtTRACE.out(vtoCreateEx.getMessage());
     }

     return vtoObject;
  }

  protected String getVtoObjectType()
   {
     // Must name the class that getVtoObject builds.
     return "oracle.sysman.vto.vtoy.VtoyRole";
   }

   protected int getVxxObjectId()
   {
      return 9;
   }

  public boolean isDropAllowed(String strDestination, VtaDragDropSelection srcNodes)
  {
    // Delegates to VtoyRole's static check rather than VtoObject's, unlike the group proxy.
    return VtoyRole.isDropAllowed(strDestination, srcNodes);
  }

  public boolean isDropAllowed(VtaDragDropSelection parentInfo, VtaDragDropSelection autoExpandItem)
  {
    return VtoyRole.isDropAllowed(parentInfo, autoExpandItem);
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    // Runs after the superclass call, so the grantee info is the data left on the selection.
    selection.setData(m_granteeInfo);
  }



}
