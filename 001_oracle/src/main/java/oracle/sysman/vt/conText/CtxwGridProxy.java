/*
 * Builds the right-click command items for an item of the owning data-driven tree: it maps the
 * proxy's object type to a type name, finds the menu factory of the tree's application component,
 * and lets that factory both supply the items and update a popup menu built from them.
 */
package oracle.sysman.vt.conText;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;

public class CtxwGridProxy extends VttGridProxy
{

  public CtxwGridProxy(DataDrivenTree owner)
  {
    super(owner);
  }

  /**
   * Yields null unless the tree's application component is a VTADbComponent; the type argument
   * plays no part in the lookup.
   */
  private VtaMenuFactory _getMenuFactory(int iVxxType)
  {
    Object appComponent = getTree().getAppComponent();
    if(appComponent instanceof VTADbComponent)
    {
        return ((VTADbComponent)appComponent).getMenuFactory();
    }
    return null;
  }

  public Vector getRMenuCommandItems(TreeItem treeItem)
  {
    Vector menuItemList = null;
    int iVxxType = getVxxObjectId();
    String strUrnType = CtxwTypeConstants.typeIndexToName(iVxxType);
    String strUrnID = "";

        VdbIDLSession session = null;

        // Session stays null for items that are not SQL nodes.
        if (treeItem instanceof VtaEmTreeSQLNode)
          session = ((VtaEmTreeSQLNode) treeItem).getSession();

        VtaMenuFactory menuFactory = _getMenuFactory(iVxxType);
        if(menuFactory != null)
        {
          menuItemList = menuFactory.getRMMenuCommandItems(strUrnType, strUrnID, session);
        }

        // Only MenuItem elements go into the popup; the same vector is returned either way, and it
        // is null when no factory was found.
        if(menuItemList != null && menuItemList.size()>0)
        {
          PopupCommandMenu pc = new PopupCommandMenu();

          int menuItemList_size = menuItemList.size();
          for(int i=0;i<menuItemList_size;i++)
          {
            if(menuItemList.elementAt(i) instanceof MenuItem)
            {
             pc.add( (MenuItem)menuItemList.elementAt(i));
            }
          }
          menuFactory.updateMenu(strUrnType, strUrnID, session, pc);
          return menuItemList;
        }

    return menuItemList;
  }
}
