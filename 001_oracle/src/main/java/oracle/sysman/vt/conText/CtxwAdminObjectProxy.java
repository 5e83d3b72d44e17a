/*
 * Supplies the right-click menu and the selection handling for tree nodes of one object type. Menu
 * items come from the menu factory of the tree's application component when that component is a
 * VTADbComponent, and the session is taken from the node when it is a SQL node. The first item
 * with command id 910 is removed from the list. During selection changes a wait cursor shows
 * around the inherited handling.
 */
package oracle.sysman.vt.conText;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtx.VtxWindowsUtil;

public class CtxwAdminObjectProxy
  extends VttAdminObjectProxy
{
  public CtxwAdminObjectProxy(DataDrivenTree ddTree)
  {
    super(ddTree);
  }

  /**
   * Returns null when the tree's application component is not a VTADbComponent, and
   * getRMenuCommandItems then returns null as well.
   */
  private VtaMenuFactory _getMenuFactory(int typeIndex)
  {
    DataDrivenTree ddTree = getTree();

    Object appCtx = ddTree.getAppComponent();
    if (appCtx instanceof VTADbComponent) {
      VTADbComponent dbComp = (VTADbComponent)appCtx;
      return dbComp.getMenuFactory();
    }

    return null;
  }

  public Vector getRMenuCommandItems(TreeItem treeItem)
  {
    // The type name comes from this proxy's own object id, not from the tree item, and the item's
    // ID serves as the object name.
    int typeIndex = getVxxObjectId();
    String type = CtxwTypeConstants.typeIndexToName(typeIndex);
    String objectName = treeItem.getID();

    // For nodes that are not VtaEmTreeSQLNode the session stays null and is passed to the factory
    // as null.
    VdbIDLSession session = null;
    if (treeItem instanceof VtaEmTreeSQLNode) {
      VtaEmTreeSQLNode node = (VtaEmTreeSQLNode)treeItem;
      session = node.getSession();
    }

    VtaMenuFactory menuFactory = _getMenuFactory(typeIndex);
    Vector menuItems = null;
    if (menuFactory != null) {
      menuItems = menuFactory.getRMMenuCommandItems(type,objectName,session);
    }

    if ((menuItems != null) && (menuItems.size() > 0)) {
      // drop the first menu item with command id 910
      for (int i=0; i < menuItems.size(); i++) {
        if ((menuItems.elementAt(i) instanceof VtaMenuItem) && (((VtaMenuItem)menuItems.elementAt(i)).getCommandId() == 910)) {
          menuItems.removeElementAt(i);

          return menuItems;
        }
      }

      return menuItems;
    }
    else {
      return menuItems;
    }
  }

  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem selected)
  {
    DataDrivenTree ddTree = getTree();

    // The wait cursor is set on the tree before the inherited handler runs and is reset to the
    // default after it returns.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,ddTree);

    super.treeSelectionChanged(evt,selected);

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,ddTree);
  }
};
