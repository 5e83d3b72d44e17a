package oracle.sysman.vtd.vtdNavigator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;

/**
 * Tree item which represents the various objects shown in the navigator tree.
 */
public class VtdTreeItem extends TreeSimpleNode
{
    /**
     * True once the children for this node have been built; reset whenever the subtree is removed.
     */
    protected boolean m_subtreePopulated = false;
    private Component m_detailPanel      = null;
    private Image m_openedIcon           = null;
    private Image m_closedIcon           = null;
    private VtdObject m_vtdObject        = null;
    private Object m_itemData            = null;

    /**
     * Cached by getServiceNode; once set it is never looked up again.
     */
    private VtdServiceTreeItem m_serviceNode = null;

    /**
     * Used by constructors that take no proxy, so setDefaultProxy must be called before such items
     * are created.
     */
    protected static VtdTreeProxy s_defaultProxy = null;

    // flag used to indicate whether this item is enabled or disabled
    private boolean m_bEnabled = true;


    /**
     * Constructor
     * @param label String
     * @param openedIcon Image
     * @param closedIcon Image
     * @param proxy TreeProxy
     * @param type String
     * @param vtdObject VtdObject
     */
    public VtdTreeItem(String label, Image openedIcon, Image closedIcon,
                       TreeProxy proxy, String type, VtdObject vtdObject)
    {
        // The base item starts with the closed icon.
        super(label, closedIcon, proxy, type);
        Vtd.TRACE("VtdTreeItem createing <" + label + "> proxy is " + proxy);
        m_openedIcon = openedIcon;
        m_closedIcon = closedIcon;
        m_vtdObject = vtdObject;

    }

    /**
     * Constructor
     * @param label String
     * @param image Image
     * @param type String
     */
    public VtdTreeItem(String label, Image image, String type)
    {
        this(label, image, image, s_defaultProxy, type, null);
    }

    /**
     * Constructor
     * @param label String
     * @param image Image
     * @param type String
     * @param vtdObject VtdObject
     */
    public VtdTreeItem(String label, Image image, String type,
                       VtdObject vtdObject)
    {
        this(label, image, image, s_defaultProxy, type, vtdObject);
    }


    public VtdTreeItem(String label, Image image, TreeProxy proxy, String type)
    {
        this(label, image, image, proxy, type, null);
    }

    public VtdTreeItem addChild(VtdTreeItem child)
    {
        addItem(child);
        return child;
    }

    public void displayClosedIcon()
    {
        if (m_closedIcon == null)
        {
            return;
        }
        super.setIcon(m_closedIcon);
    }

    public void displayOpenedIcon()
    {
        if (m_openedIcon == null)
        {
            return;
        }
        super.setIcon(m_openedIcon);
    }

    /**
     * Find the child tree item by label.  For a VtdServiceTreeItem the
     * label of its VtdObject is compared instead of the item's own label.
     * @param label String
     * @return VtdTreeItem
     */
    public VtdTreeItem findChildByLabel(String label)
    {
        VtdTreeItem itemToReturn    = null;
        VtdTreeItem currentChildItem = null;

        for (int i = 0, count = getItemCount(); i < count; ++i)
        {
            currentChildItem = (VtdTreeItem)getItem(i);

            // some of these items are VtdServiceTreeItems
            if (currentChildItem instanceof VtdServiceTreeItem)
            {
                VtdService service = (VtdService)currentChildItem.getVtdObject();
                if (service.getLabel().compareTo(label) == 0)
                {
                    itemToReturn = currentChildItem;
                    break;
                }
            }
            else if (currentChildItem.getLabel().compareTo(label) == 0)
            {
                itemToReturn = currentChildItem;
                break;
            }
        }
        return itemToReturn;
    }

    /**
     * Walk up the tree looking for a node of the specified type.
     * @param nodeType String
     * @return VtdTreeItem
     */
    public VtdTreeItem getAncestorOfType(String nodeType)
    {
        VtdTreeItem ancestor = this;
        // Stops at the first non-VtdTreeItem parent, so the search never leaves the navigator's
        // own items; this item itself is checked first.
        while (ancestor != null)
        {
            if (((TreeSimpleNode)ancestor).getType().compareTo(nodeType) == 0)
            {
                return ancestor;
            }
            if (((DTreeBaseItem)ancestor).getParent() instanceof
                oracle.sysman.vtd.vtdNavigator.VtdTreeItem)
            {
                ancestor = (VtdTreeItem)((DTreeBaseItem)ancestor).getParent();
            }
            else
            {
                ancestor = null;
            }
        }
        return null;
    }

    public VtdTreeItem getChildOfType(String nodeType)
    {
        VtdTreeItem foundChild = null;
        VtdTreeItem child = null;

        for (int i = 0; i < getItemCount(); i++)
        {
            child = (VtdTreeItem)getItem(i);
            if (nodeType.compareTo(((TreeSimpleNode)child).getType()) == 0)
            {
                foundChild = child;
                break;
            }
        }
        return foundChild;
    }


    public ApplicationAdapter getCommandAdapter()
    {
        VtdNavigatorTree navTree = (VtdNavigatorTree)getTree();
        return navTree.getCommandAdapter();
    }

    /**
     * Returns the detail panel for this tree item.  This is the panel which
     * gets displayed on the right hand side as the user clicks on an item.
     * @return Component
     * @throws VtdException
     * @throws Exception
     */
    public Component getDetailPanel() throws VtdException, Exception
    {
        Component result = m_detailPanel;

        if (result == null)
        {
            result = getPlaceboPanel();
        }

        return result;
    }

    public Object getItemData()
    {
        return m_itemData;
    }

    public EwtComponent getPlaceboPanel()
    {
        VtdNavigatorTree navTree = (VtdNavigatorTree)getTree();
        return navTree.getPlaceboPanel();
    }

    /**
     * Get a structure defining the rightclick menu command items.
     * Called by the proxy when the popup menu is being built.  The
     * default implemenation of this method is to return null in which
     * case the menu desired is this tree item has no menu items and
     * the popup Menu will not get built.
     *
     * This method gets overriden by each derived class to indicate
     * its right mouse menu.
     * @return Vector
     */
    public Vector getRMenuCommandItems()
    {
        return null;
    }

    /**
     * Return the nearest service node at or above this item.
     * @return VtdServiceTreeItem
     */
    public VtdServiceTreeItem getServiceNode()
    {
        // The loop condition tests the cache, so the walk runs only until the first service node
        // is found, including this item itself.
        DTreeItem pNode;
        for (pNode = this;
             (m_serviceNode == null) && (pNode != null) &&
             (pNode instanceof VtdTreeItem);
             pNode = pNode.getParent())
        {

            if (pNode instanceof VtdServiceTreeItem)
            {
                m_serviceNode = (VtdServiceTreeItem)pNode;
            }
        }
        return m_serviceNode;
    }

    /**
     * Return the object represented by this tree item.
     * @return VtdObject
     */
    public VtdObject getVtdObject()
    {
        return m_vtdObject;
    }

    public boolean isLoaded()
    {
        return m_subtreePopulated;
    }

    public void isLoaded(boolean loaded)
    {
        m_subtreePopulated = loaded;
    }

    /**
     * A tree item was de-selected.  This method gets called from the tree
     * proxy.
     */
    public void itemDeselected()
    {
        Vtd.TRACE("VtdTreeItem.itemDeselected - no method in derived class");
    }

    /**
     * A tree item was selected.  This method gets called from the tree
     * proxy.
     */
    public void itemSelected()
    {
        Vtd.TRACE("VtdTreeItem.itemSelected - no method in derived class");
    }

    /**
     * Paint a disabled, non-expandable item in gray.
     * @param g Graphics
     * @param expanded boolean
     * @param selected boolean
     * @param x int
     * @param y int
     */
    public void paint(Graphics g, boolean expanded, boolean selected, int x, int y)
    {
        Color color = g.getColor();

        // Only items that are both disabled and not expandable are grayed and drawn as unselected
        // and collapsed.
        if (!m_bEnabled && !isExpandable())
        {
            g.setColor(Color.gray);
            super.paint(g, false, false, x, y);
            // The graphics colour is restored on both paths so later painting is unaffected.
            g.setColor(color);
            return;
        }

        super.paint(g, expanded, selected, x, y);
        g.setColor(color);
    }

    /**
     * Generic routine to populate a node's subtree when and only when
     * it is expanded for the first time.  Derived classes are expected
     * to override this method.
     * @return boolean
     * @throws VtdException
     * @throws Exception
     */
    public boolean populateSubtree()
        throws VtdException, Exception
    {
        return true;
    }

    /**
     * Remove all child items.
     */
    void removeChildren()
    {
        // Guarded so an empty node never calls removeItems with a zero count.
        if (getItemCount() > 0)
        {
            removeItems(0, getItemCount());
        }
    }


    /**
     * Collapse the tree and remove subtree item and associated data.
     */
    public void removeSubtree()
    {
        // Unlike removeChildren, also collapses the node and marks it unpopulated so the next
        // expansion rebuilds it.
        setExpanded(false);
        removeItems(0, getItemCount());
       m_subtreePopulated = false;
    }

    public void reselect()
    {
        VtdNavigatorTree tree = (VtdNavigatorTree)getTree();
        // Toggling the selection off and on again refires selection so the detail panel reflects
        // the new state; unselected items are left alone.
        if (tree.getSelectedNode() == this)
        {
            tree.getSelection().toggleItem(this);
            tree.getSelection().toggleItem(this);
        }
    }

    public static void setDefaultProxy(VtdTreeProxy proxy)
    {
        s_defaultProxy = proxy;
    }

    /**
     * Panel to be displayed on the right hand side of the screen.  This
     * should be set by the derived class when loading the tree node.  Select
     * actions on the tree item generate calls to get the specific panel via
     * the getDetailPanel method of this class.
     * @param panel Component
     */
    public void setDetailPanel(Component panel)
    {
        m_detailPanel = panel;
    }

    // for ghosting
    public void setEnabled(boolean bEnabled)
    {
        m_bEnabled = bEnabled;
    }

    /**
     * Mutator of the icon property
     * @param icon Image
     */
    public void setIcon(Image icon)
    {
        // Both states share one image afterwards, so expanding or collapsing no longer changes the
        // icon.
        m_openedIcon = m_closedIcon = icon;
        super.setIcon(icon);
    }

    public void setItemData(Object data)
    {
        m_itemData = data;
    }

    public void setSelectedViaTree()
    {
        VtdNavigatorTree navTree = (VtdNavigatorTree)getTree();
        navTree.selectNode(this);
    }

    public void setVtdObject(VtdObject vo)
    {
        m_vtdObject = vo;
    }
}
