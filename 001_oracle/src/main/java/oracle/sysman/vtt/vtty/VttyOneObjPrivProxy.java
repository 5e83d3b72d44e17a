/*
 * Proxies one object-privilege row from VttyObjPrivsGrantedSource. Its detail view is a container
 * holding a single image from the Vty bundle. Its grantee info serves as popup-menu context and as
 * selection data, so actions on the row know which grantee it belongs to.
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

public class VttyOneObjPrivProxy extends VttImageProxy
{
   private VttySelectionParentInfo m_granteeInfo;
   public VttyOneObjPrivProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
   {
     super(tree);
     m_granteeInfo = granteeInfo;
   }

  protected Object getDetailObject(TreeItem treeItem)
  {
    Image image;
    // A new container and canvas are built on each call; nothing is cached.
    Container container = new EwtContainer();

    image = getDetailPanelImage();
    container.add(new ImageCanvas(image));

    return container;
  }

  protected Image getDetailPanelImage()
  {
    // A new ImageBundle is created on each call.
    return (new ImageBundle(getTree().getImageLoader(), "Vty")).getImage("1002");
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
     return 38;
   }

   protected void setSelectionInfo(EMSelection selection, TreeItem item)
   {
     super.setSelectionInfo(selection, item);
     // Set after the superclass call, so the grantee info is the data the selection ends up
     // holding.
     selection.setData(m_granteeInfo);
   }

}
