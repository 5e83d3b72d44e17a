/*
 * Offers two trees built from one session: the left shows the service folders and the right
 * collects chosen containers and services. addItems disables each chosen left item and copies it
 * into the right tree, creating the right root when needed. removeItems finds the matching left
 * item, re-enables and reselects it, and prunes the right item, taking its parent along when that
 * parent is left with no other child. Both moves freeze repaints on both trees, and their finally
 * blocks reset the selection and button state. A context item given to the constructor is
 * preselected and added during create, so create must run before the other methods.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtdCartridgeTreeShuttle extends VtdShuttle implements DTreeSelectionListener
{
    VtdShuttleTree m_vtdTreeFrom;
    VtdShuttleTree m_vtdTreeTo;
    /**
     * Optional item to preselect and add when the shuttle is created; it may be null.
     */
    VtdTreeItem m_vtdTreeItemContext;
    
    public VtdCartridgeTreeShuttle(VtdTreeItem ctx)
    {
        m_vtdTreeItemContext = ctx; 
    }
    
    protected void addItems()
    {
        // Assumes the left tree uses a multiple-selection model; any other model throws
        // ClassCastException here, before the try.
        DTreeMultipleSelection selection = (DTreeMultipleSelection)m_vtdTreeFrom.getSelection();
        DTreeRangeSet dtreeRangeSet = selection.getSelectionRanges();
        Object[] oaTreeItems = dtreeRangeSet.getItems();
        VtdTreeItem item = null;

        try
        {
            m_vtdTreeFrom.freezeRepaints();
            m_vtdTreeTo.freezeRepaints();     
            
            for (int i = 0; i < oaTreeItems.length; i++)
            {
                item = (VtdTreeItem)oaTreeItems[i];
                // Items without a parent, such as a root, are never moved.
                if(item.getParent() == null)
                    continue;
                
                // Disabling marks the item as moved; removeItems enables it again through
                // enableTreeItem.
                item.setEnabled(false);
                
                // The right tree's root is created on first use or whenever the existing root has
                // no children.
                if(m_vtdTreeTo.getRoot() == null || m_vtdTreeTo.getRoot().getItemCount() == 0)
                    m_vtdTreeTo.createRoot();
            
                if(item instanceof VtdServiceCtnrTreeItem)
                    m_vtdTreeTo.addUniqueServiceContainer((VtdServiceCtnrTreeItem)item);
                
                if(item instanceof VtdServiceTreeItem)
                    m_vtdTreeTo.addUniqueService((VtdServiceTreeItem)item);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The selection is cleared and the add button switched off even if copying failed part
            // way.
            selection.setSelectionRanges(new DTreeRangeSet());
            
            enableAddButton(false);
            m_vtdTreeFrom.unfreezeRepaints();
            m_vtdTreeTo.unfreezeRepaints();
        }
    }
    
    public void cleanup()
    {
        m_vtdTreeFrom = null;
        m_vtdTreeTo = null;
        
        super.cleanup();
    }
    
    public void create(VtdSession session, String strFromTitle, String strTitleTo)
    {
        init();
        
        m_vtdTreeFrom = new VtdShuttleTree(session);
        m_vtdTreeTo = new VtdShuttleTree(session);
        
        // Each tree is wrapped in a ScrollBox before the base class lays them out.
        super.create(new ScrollBox(m_vtdTreeFrom, 0, 0), strFromTitle, new ScrollBox(m_vtdTreeTo, 0, 0), strTitleTo);
        
        m_vtdTreeFrom.addSelectionListener(this);
        // The left tree is filled with the session's service folders and expanded before any
        // context is applied.
        m_vtdTreeFrom.addServiceFolders(session);
        m_vtdTreeFrom.expandRoot();
        
        m_vtdTreeTo.addSelectionListener(this);
        
        if(m_vtdTreeItemContext != null)
        {
            // Skip the context if it is the first item under the root
            DTreeItem item = m_vtdTreeFrom.getRoot().getItem(0);
            
            if(m_vtdTreeItemContext != item)
                setLHSTreeContext(m_vtdTreeItemContext);
        }
    }
    
    /* (non-Javadoc)
     * @see oracle.ewt.dTree.DTreeSelectionListener#dTreeSelectionChanged(oracle.ewt.dTree.DTreeSelectionEvent)
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {
        Vtd.TRACE("Shuttle Tree Selection Changed: " + event);
        
        boolean bRootSelected = false;
        
        // When the only selected left item is the first child of the root, the add button is left
        // unchanged rather than enabled, so that top item alone cannot be added.
        if (event.getSource() == m_vtdTreeFrom)
        {
            DTreeRangeSet dtreeRangeSet = m_vtdTreeFrom.getSelection().getSelectionRanges();
            
            if(dtreeRangeSet.getCount() == 1)
                if(dtreeRangeSet.getFirstItem() == m_vtdTreeFrom.getRoot().getItem(0))
                    bRootSelected = true;
            
            if(!bRootSelected)
                enableAddButton(m_vtdTreeFrom.getSelection().getHasSelection()); 
        }
        else
        {
            // Any event not from the left tree sets the remove button from the right tree's
            // selection.
            enableRemoveButton(m_vtdTreeTo.getSelection().getHasSelection());  
        }
    }

    /* (non-Javadoc)
     * @see oracle.ewt.dTree.DTreeSelectionListener#dTreeSelectionChanging(oracle.ewt.dTree.DTreeSelectionEvent)
     */
    public void dTreeSelectionChanging(DTreeSelectionEvent event)
    {
    }
    
    private void enableTreeItem(VtdShuttleTree vtdTree, 
            VtdTreeItem item,
            boolean bSelect)
    {
        Vtd.TRACE("vtdCartridgeTreeShuttle.enableTreeItem()");
    
        // If container then search for the child node and call this routine recursively
        if (((DTreeSimpleParent)item).isExpandable()) 
        {
            for (int i = 0; i < ((DTreeSimpleParent)item).getItemCount(); i++)
            {
                VtdTreeItem child = (VtdTreeItem)((DTreeSimpleParent)item).getItem(i);
                enableTreeItem(vtdTree, child, bSelect);
            }
        }
        // When found then select and enable it
        else 
        {
            // Leaves that are not service items are ignored.
            if (item instanceof VtdServiceTreeItem)
            {
                Vtd.TRACE("vtdCartridgeTreeShuttle.enableTreeItem(): ISINSTANCEOF VtdServiceTreeItem");
            
                item.setEnabled(true);
                
                if(bSelect)
                    ((DTreeBaseItem)item).getTree().getSelection().toggleItem(item);
            }
        }
    }
    
    private VtdTreeItem findTreeItem(VtdShuttleTree vtdTree, VtdTreeItem item)
    {
        VtdTreeItem itemToFind = null;
        
        if(item instanceof VtdServiceCtnrTreeItem)
        {
            // Search within the root node
            for(int i = 0; i < vtdTree.getRoot().getItem(0).getItemCount(); i++)
            {
                VtdTreeItem child = (VtdTreeItem)vtdTree.getRoot().getItem(0).getItem(i);
                
                if(child == null)
                    continue;
                
                if(((TreeSimpleNode)child).getType().compareTo(((TreeSimpleNode)item).getType()) == 0 &&
                   ((DTreeSimpleChild)child).getLabel().compareTo(((DTreeSimpleChild)item).getLabel()) == 0)
                {
                    itemToFind = child;
                    break;
                }
            }
        }
        else if(item instanceof VtdServiceTreeItem)
        {
            // Services are found by the VtdService they wrap. Any other item type returns null.
            itemToFind = ((VtdNavigatorTree)vtdTree).findServiceNode((VtdService)((VtdServiceTreeItem)item).getVtdObject());
        }
        
        return itemToFind;
    }  
    
    public Component getFocusComponent()
    {
        return m_vtdTreeFrom;
    }
    
    public boolean getItemsAdded()
    {
        // True when the right tree has a root with a first child; removeItems removes that child
        // once it is empty.
        if(m_vtdTreeTo != null &&
           m_vtdTreeTo.getRoot() != null &&
           m_vtdTreeTo.getRoot().getItem(0) != null)
            return true;
        else
            return false;
    }

    public Vector getServicesAdded()
    {
        return m_vtdTreeTo.getServicesAdded();
    } 
    
    protected void init()
    {
        super.init();
    }

    protected void removeItems()
    {
        // Call enableTreeItem for each VtdServiceTreeItem then remove its parent if is the only child
        DTreeItem[] oaTreeItems = ((DTreeMultipleSelection)m_vtdTreeTo.getSelection()).getSelectionRanges().getItems();
        VtdTreeItem item = null;
        VtdTreeItem itemFrom = null;
        
        try
        {
            m_vtdTreeFrom.freezeRepaints();
            m_vtdTreeTo.freezeRepaints();                                

            // For each selected right item, the matching left item is re-enabled and reselected
            // before the right item is pruned.
            for (int i = 0; i < oaTreeItems.length; i++)
            {
                item = (VtdTreeItem)oaTreeItems[i];
                itemFrom = findTreeItem(m_vtdTreeFrom, item);
                
                if(itemFrom != null)
                    enableTreeItem(m_vtdTreeFrom, itemFrom, true);
                
                // Items already detached by an earlier step, such as the child of a container
                // removed in the same pass, no longer have a tree or parent and are skipped.
                if(((DTreeBaseItem)item).getTree() != null &&
                   ((DTreeBaseItem)item).getParent() != null)
                {
                    // If the item is its parent's only child and the parent has a parent of its
                    // own, the whole parent is removed. For example, container X holding only
                    // service S loses X when S is removed.
                    if(((DTreeBaseItem)item).getParent().getItemCount() == 1 &&
                       ((DTreeBaseItem)item).getParent().getParent() != null)
                        ((DTreeSimpleParent)((DTreeBaseItem)item).getParent().getParent()).removeItems(((DTreeBaseItem)item).getParent().getIndex(), 1);
                    else
                        ((DTreeSimpleParent)((DTreeBaseItem)item).getParent()).removeItems(((DTreeBaseItem)item).getIndex(), 1);
                }
            }
            
            // An emptied top item is removed so that getItemsAdded reports false.
            if(m_vtdTreeTo.getRoot() != null &&
               m_vtdTreeTo.getRoot().getItem(0) != null &&
               m_vtdTreeTo.getRoot().getItem(0).getItemCount() == 0)
                ((DTreeSimpleRoot)m_vtdTreeTo.getRoot()).removeItems(0, 1);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Repaints the left tree so the re-enabled items show.
            m_vtdTreeFrom.repaint();
            enableRemoveButton(false);
            m_vtdTreeFrom.unfreezeRepaints();
            m_vtdTreeTo.unfreezeRepaints();
        }
    }
    
    private void setLHSTreeContext(VtdTreeItem item)
    {        
        if(item == null)
            return;
            
        Vtd.TRACE("Context: " + ((DTreeSimpleChild)item).getLabel() + ", " + ((TreeSimpleNode)item).getType());
                        
        VtdTreeItem itemFrom = findTreeItem(m_vtdTreeFrom, item);

        if(itemFrom != null) 
        {        
            // A service is selected and added directly. For a container, its service leaves are
            // also enabled and toggled into the selection before addItems moves everything
            // selected.
            if(itemFrom instanceof VtdServiceTreeItem)
            {
                ((VtdNavigatorTree)m_vtdTreeFrom).selectNode(itemFrom);
                addItems();
            }
            else
            {
                ((VtdNavigatorTree)m_vtdTreeFrom).selectNode(itemFrom);
                enableTreeItem(m_vtdTreeFrom, itemFrom, true);
                addItems();
            }
        }
    } 
}
