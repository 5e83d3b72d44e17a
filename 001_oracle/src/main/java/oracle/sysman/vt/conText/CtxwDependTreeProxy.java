/*
 * Links a data-driven dependency tree to its CtxwDependency. It builds right-click menu items for
 * tree nodes, fills the selection record for a node, and copies tree selections into the
 * dependency's stored selection list. Menus come from one VttDepMenuFactory shared by all
 * instances and are keyed by a type name derived from the node's query type. A selection change
 * also enables or disables the dependency's button and shows the node's reason. cleanup clears the
 * dependency reference that the menu and selection handlers read.
 */
package oracle.sysman.vt.conText;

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
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwDependTreeProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource


{
    public CtxwDependTreeProxy(DataDrivenTree tree, CtxwDependency dep)
    {
        super(tree);
        m_depObj = dep;
    }

     /**
      * The type id is ignored, so every node gets the same shared factory.
      */
     private VtaMenuFactory _getMenuFactory(int vxxID4Obj)
    {   
        return depMenuFactory;
    }
    
    protected void  cleanup()
    {
        VxxtTRACE.out("VtoxDependTreeProxy.cleanup() called");
        m_depObj = null;
    }

    /**
     * Maps the node's query type to a VTO class name through CtxwTypeConstants.
     */
    protected String getVtoObjectType(CtxwDependNode node)
    {
        return CtxwTypeConstants.typeIndexToVtoClassName(getVxxObjectId(node));
    }


    public Vector getRMenuCommandItems(TreeItem treeItem)
    {
        if (treeItem instanceof CtxwDependNode && treeItem != null) 
        {
            int vxxTypeId = getVxxObjectId((CtxwDependNode) treeItem);
            String vxxTypeStr = CtxwTypeConstants.typeIndexToName(vxxTypeId);

            String objName = treeItem.getID();

            // A folder node gets "unknown type" unless its ID equals the dependency's qualified
            // name, which marks the object whose dependencies are shown.
            if (((CtxwDependNode) treeItem).isFolder() && !m_depObj.getQualifiedName().equals(objName))
            {
                  vxxTypeStr = "unknown type";
            }

            VdbIDLSession session =  ((CtxwDependNode) treeItem).getSession();

            VtaMenuFactory menuFactory = _getMenuFactory(vxxTypeId);
            
            Vector colMenu = null;

            if(menuFactory != null)
            {   
                  
                colMenu = menuFactory.getRMMenuCommandItems(vxxTypeStr, objName, session);
            }
            
            // Only MenuItem elements are copied into the popup, and that popup is passed only to
            // updateMenu. The caller receives the factory's Vector as it came back, which may be
            // null or empty.
            if(colMenu != null && colMenu.size() > 0 )
            {
                
                PopupCommandMenu m_cPopupMenu = new PopupCommandMenu();
                
                int colMenuSize = colMenu.size();

                for (int i = 0 ; i < colMenuSize ; i++)
                {
                    if (colMenu.elementAt(i) instanceof MenuItem) 
                    {               
                        m_cPopupMenu.add((MenuItem)colMenu.elementAt(i));
                        
                    }
                }
                
                menuFactory.updateMenu(vxxTypeStr, objName, session, m_cPopupMenu);

                
                return colMenu ;
                
            }
            else 
            {
                return colMenu ;
            }
        }
        else
        {
            return null;
        }
    }


    /**
     * The node's query type serves as its object type id for menus and selections alike.
     */
    protected int getVxxObjectId(CtxwDependNode node)
    {
        return node.getQType();
    }

    protected void  setSelectionInfo(EMSelection selection, TreeItem item)
    {
        // Any item that is not a dependency node leaves the selection untouched.
        if (!(item instanceof CtxwDependNode))
            return;
        selection.setNodeTypeInstance();
        selection.setVxxType(getVxxObjectId((CtxwDependNode)item));
        selection.setVtoType(getVtoObjectType((CtxwDependNode)item));
        selection.setTargetSession(((CtxwDependNode)item).getSession());
        // The target name comes from the session's service and stays unset when the node has no
        // session.
        if (((CtxwDependNode)item).getSession() != null)
            selection.setTargetName(((CtxwDependNode)item).getSession().getService());
        selection.setTargetType("oracle_sysman_database");
    }

    public void     treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
        CtxwDependNode  node = (CtxwDependNode)item;

        if (node == null)
            return;

        // A node whose status is true disables the dependency's button; any other node enables it.
        if (node.getNodeStatus())
            node.getDependencyObject().ableButton(false);
        else
            node.getDependencyObject().ableButton(true);
        node.showReason();
        CtxwDependency    dep = m_depObj;
        EMSelection[]   selectionList = dep.getSelectionManager().getAllSelections();
        EMSelection[]   nSelectionList = dep.getSelectionList();
        boolean         foundSelection = false;
        // Matches each selection from the manager against the stored list by ID. A stored entry
        // with data passes that data on, and one without data gets the node only when the ID is
        // the node's qName. A selection missing from the stored list gets the node if its ID
        // matches, and the loop stops there. Example: stored list [A with d, B without data],
        // manager [A, B, C], node qName C. A gets d, B stays as is, and C gets the node.
        if (nSelectionList != null)
        {
            for (int i=0; i < selectionList.length; i++)
            {
                // !foundSelection ends the search at the first stored entry with the same ID.
                for (int j=0; j < nSelectionList.length && !foundSelection; j++)
                {
                    if (nSelectionList[j].getID().equals(selectionList[i].getID()))
                    {
                        foundSelection = true;
                        if (nSelectionList[j].getData() != null)
                            selectionList[i].setData(nSelectionList[j].getData());
                        else if (selectionList[i].getID().equals(node.getQName()))
                            selectionList[i].setData(node);
                    }
                }
                // not in the stored list: attach the node to the selection with its qName
                if (!foundSelection && selectionList[i].getID().equals(node.getQName()))
                {
                    selectionList[i].setData(node);
                    break;
                }
                // Reset so the next selection from the manager is searched afresh.
                foundSelection = false;
            }
        }
        else 
        if (selectionList != null)
        {
            // With no stored list yet, the first selection takes the node; this needs a non-empty
            // array.
            selectionList[0].setData(node);
        }
        // The updated manager selections become the stored list that the next change is compared
        // against.
        if (selectionList != null)
            dep.storeSelectionList(selectionList);
    }

    public void     treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
    {
    }

    private CtxwDependency       m_depObj;

    private static VttDepMenuFactory  depMenuFactory   = new VttDepMenuFactory();
    
}
