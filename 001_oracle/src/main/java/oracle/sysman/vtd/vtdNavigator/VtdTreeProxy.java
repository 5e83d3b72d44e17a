package oracle.sysman.vtd.vtdNavigator;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This object is used when building a tree for the navigator panel.
 */
public class VtdTreeProxy
    extends TreeProxy implements DTreeExpansionListener, PopupMenuSource
{

    public VtdTreeProxy(VtdNavigatorTree tree)
    {
        super(tree);
    }

    /**
     * Handler which changes the appearance of the collapsed icon.
     * @param event DTreeItemEvent
     */
    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
        VtdTreeItem item = (VtdTreeItem)event.getItem();
        item.displayClosedIcon();
    }

    /**
     * Default Handler
     * @param event DTreeItemEvent
     */
    public void dTreeItemCollapsing(DTreeItemEvent event)
    {
    }

    /**
     * Default Handler which changes the appearance of the expanded icon
     * @param event DTreeItemEvent
     */
    public void dTreeItemExpanded(DTreeItemEvent event)
    {
        VtdTreeItem item = (VtdTreeItem)event.getItem();
        item.displayOpenedIcon();
    }

    /**
     * Handler used to load the tree item subtree.  This method dispatches a
     * call to populateSubtree which is a virtual member of the VtdTreeItem
     * base class that is implemented for each derived tree node class.
     * @param event DTreeItemEvent
     */
    public void dTreeItemExpanding(DTreeItemEvent event)
    {
        Vtd.TRACE("VtdTreeProxy: dTreeItemExpanding " + event.getItem());

        VtdNavigatorTree tree = (VtdNavigatorTree)getTree();
        Cursor save = null;
        VtdTreeItem item = null;

        try
        {
            save = Vtd.setBusy(tree);
            tree.freezeLayouts();

            item = (VtdTreeItem)event.getItem();
            // A populate that returns false cancels the expansion so the node stays collapsed.
            if (!item.populateSubtree())
            {
                event.cancel();
                item.setExpanded(false);
            }
        }
        catch (VtdException e)
        {
            // Errors are reported but the expansion is not cancelled here; VtdException goes
            // through the tree's own handler with the item, which may still be null if the cast
            // failed.
            tree.handleVtdError(e, item, VtmMessage.formatMessage("0019"));
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(tree, t, VtmMessage.formatMessage(
                "0019"));

        }
        finally
        {
            tree.unfreezeLayouts();
            Vtd.resetBusy(getTree(), save);
            tree.invalidateCanvas();
        }
    }


    /**
     * Method used by the right mouse menu implementation to access a structure
     * defining menu items.
     * @param item TreeItem
     * @return Vector
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
        return ((VtdTreeItem)item).getRMenuCommandItems();
    }


}
