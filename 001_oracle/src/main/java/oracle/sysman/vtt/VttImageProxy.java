/*
 * Handles tree nodes whose detail view is an image with a banner instead of a grid. Subclasses
 * must supply getDetailPanelImage, and may override the banner text, the menu context and the type
 * ids. When the tree's component is a VTADbComponent, selecting a node sets the image and banner
 * text and then displays the banner; otherwise TreeProxy handles the selection. Right-click items
 * come from the factory that VttMenuFactoryUtil picks by type id, called with the node's id and a
 * context object.
 */
package oracle.sysman.vtt;

import java.awt.Image;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypeConstants;

public abstract class VttImageProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource
{

  public VttImageProxy(DataDrivenTree ddt) 
  {
    super(ddt);
  }

  protected String getDetailPanelBannerText(TreeItem aNode)
  {
    return "";
  } 

  protected abstract Image getDetailPanelImage(); 
  
  /**
   * By default the context is the node's session for SQL nodes and null otherwise, and it is
   * passed unchanged to both factory calls.
   */
  protected Object getMenuFactoryContext(TreeItem aNode)
  {
    VdbIDLSession session = null;
    if (aNode instanceof VtaEmTreeSQLNode)
    {
      session =((VtaEmTreeSQLNode)aNode).getSession();
    }  
    return session;
  }

  /**
   * Uses the node's real id as the object id and adds no expand item. It returns the factory's
   * Vector unchanged, or null when there is no factory.
   */
  public Vector getRMenuCommandItems(TreeItem aNode) 
  {
    int vxxType = getVxxObjectId();
    String vxxTypeS = VxxTypeConstants.typeIndextoName(vxxType);
    String oId =  aNode.getID();
    VtaMenuFactory factory =VttMenuFactoryUtil.getMenuFactory(vxxType);
    Object context = getMenuFactoryContext(aNode);
    Vector v = null;
    if (factory!= null)
    {
      v = factory.getRMMenuCommandItems(vxxTypeS, oId, context);
    }  
    if (v != null && v.size() > 0)
    {
      PopupCommandMenu menu =new PopupCommandMenu();
      int l =v.size();
      for(int i=0;i<l;i++)
      {
        if(v.elementAt(i)instanceof MenuItem)
          menu.add((MenuItem)v.elementAt(i));
      }  
      factory.updateMenu(vxxTypeS, oId,context, menu);
      return v;
    }
    return v;
  }

  public Selection getSelectionInfo(TreeItem aNode) 
  {
    EMSelection selectionObject = new EMSelection(aNode.getType(),aNode.getID());
    setSelectionInfo(selectionObject,aNode);
    return selectionObject;
  }

  protected String getVtoObjectType() 
  {
   return "";  
  }
  
  protected int getVxxObjectId()
  {
    return -1;
  }  

  /**
   * Marks the selection as an instance, not a folder, and fills target fields for SQL nodes.
   * Unlike VttGridProxy, it catches no SystemException here.
   */
  protected void setSelectionInfo(EMSelection selectionObject, TreeItem aNode) 
  {
          selectionObject.setNodeTypeInstance();
          selectionObject.setVxxType(getVxxObjectId());
          selectionObject.setVtoType(getVtoObjectType());
          if (aNode instanceof VtaEmTreeSQLNode)
          {
            VtaEmTreeSQLNode  auxNode =(VtaEmTreeSQLNode)aNode;
            selectionObject.setTargetSession(auxNode.getSession());
            if (auxNode.getSession()!= null)
            {
              selectionObject.setTargetName(((VtaEmTreeSQLNode)aNode).getSession().getService());
            }  
            selectionObject.setTargetType("oracle_sysman_database");
          }  
  }
  
  
  /**
   * The image and banner text are set before displayDbBanner, so the banner shows the values for
   * this node.
   */
  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem aNode) 
  {
        Object appComponent =getTree().getAppComponent();
        if(appComponent instanceof VTADbComponent)// Only add the MCW or the functional panel when there is a special component
        {
          ((VTADbComponent)appComponent).setDetailImage(getDetailPanelImage());
          ((VTADbComponent)appComponent).setBannerText(getDetailPanelBannerText(aNode));
          ((VTADbComponent)appComponent).displayDbBanner();
        }
        else
        {
          super.treeSelectionChanged(event,aNode);
        }  
  }

  /**
   * Always defers to TreeProxy; no interrupt check can cancel the change.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem aNode) 
  {
     super.treeSelectionChanging(event,aNode);
  }
}
