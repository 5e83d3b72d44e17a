/*
 * Proxies one system-privilege node. Its detail view is a container holding one image from the Vty
 * bundle. Its grantee info is returned as popup-menu context and stored as selection data.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Container;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtt.VttImageProxy;

public class VttyOneSysPrivProxy extends VttImageProxy
{
   private VttySelectionParentInfo m_granteeInfo;
   public VttyOneSysPrivProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
   {
     super(tree);
     m_granteeInfo = granteeInfo;
   }

  protected Object getDetailObject(TreeItem treeItem)
  {
    Image image;
    // A new container and canvas are made on every call.
    Container container = new EwtContainer();

    image = getDetailPanelImage();
    container.add(new ImageCanvas(image));

    return container;
  }

  protected Image getDetailPanelImage()
  {
    // A new ImageBundle is created on each call; nothing is cached.
    return (new ImageBundle(getTree().getImageLoader(), "Vty")).getImage("1001");
  }

  protected Object getMenuFactoryContext(TreeItem item)
  {
    // Falls back to the superclass context only when no grantee info was given.
    if (m_granteeInfo != null)
      return m_granteeInfo;
    else
      return super.getMenuFactoryContext(item);
  }

   protected int getVxxObjectId()
   {
     return 39;
   }

   protected void setSelectionInfo(EMSelection selection, TreeItem item)
   {
     super.setSelectionInfo(selection, item);
     // Added after the superclass fills the selection, so this grantee info is what the selection
     // carries.
     selection.setData(m_granteeInfo);
   }


}
