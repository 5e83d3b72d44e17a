/*
 * Proxies a single resource group node. getVtoObject builds a VtoiResourceGroup for the id, and
 * drop checks use VtoObject's static rules. When the proxy is built with grantee info, that info
 * is handed out both as popup-menu context and as selection data.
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
import oracle.sysman.vto.vtoi.VtoiResourceGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyOneGroupProxy extends VttAdminObjectProxy
                               implements PopupMenuSource,
                                          VtaDropTargetListener
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");
  /**
   * Null when the one-argument constructor is used. In that case the menu context falls back to
   * the superclass, and the selection data is set to null.
   */
  private VttySelectionParentInfo m_granteeInfo;

  public VttyOneGroupProxy(DataDrivenTree tree)
  {
      super(tree);
      m_granteeInfo = null;
  }

  public VttyOneGroupProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
  {
    super(tree);
    m_granteeInfo = granteeInfo;
  }

  protected Object getMenuFactoryContext(TreeItem item)
  {
    // A non-null grantee replaces the item-based context entirely, so item is ignored in that
    // case.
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
       vtoObject= new VtoiResourceGroup(id, session, 0, server);
     }
     catch (VtoCreationFailureException vtoCreateEx)
     {
       // Only the message is traced. The caller gets null instead of an exception and must cope
       // with it.
       VxxtTRACE.out(vtoCreateEx.getMessage());
     }

     return vtoObject;
  }

  protected String getVtoObjectType()
  {
      // Fully qualified name of the class built in getVtoObject, so the two must change together.
      return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
  }
  protected int getVxxObjectId()
  {
     return 75;
  }

  public boolean isDropAllowed(String strDestination, VtaDragDropSelection srcNodes)
  {
    // Both overloads defer to VtoObject's static checks and add no group-specific rule.
    return VtoObject.isDropAllowed(strDestination, srcNodes);
  }

  public boolean isDropAllowed(VtaDragDropSelection parentInfo, VtaDragDropSelection autoExpandItem)
  {
    return VtoObject.isDropAllowed(parentInfo, autoExpandItem);
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    // This runs after the superclass has filled the selection, so the grantee info set here is
    // what the selection carries.
    selection.setData(m_granteeInfo);
  }

}
