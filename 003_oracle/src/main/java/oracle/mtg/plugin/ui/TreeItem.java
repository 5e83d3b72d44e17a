package oracle.mtg.plugin.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.TreeItemData;
import oracle.mtg.migrationUI.TreeItemFactory;
import oracle.mtg.migrationUI.TreeNodeDescription;

/**
   <b>oracle.mtg.plugin.ui.TreeItem</b> is the tree item class for the 
   oracle.mtg.plugin.ui.Tree component. It extends
   <b>oracle.ewt.dTree.DTreeDeferredParent</b> and implements <b>MTGAccessibility</b>.
 */
public final class TreeItem extends DTreeDeferredParent implements MTGAccessibility
{

/**
   Tree node associated with tree item.
 */
 private TreeNode m_node = null;


/**
   Accessible name for tree node. Default <tt>null</tt>.
 */
 private String _accessibleName;


/**
   Accessible description for tree node. Default <tt>null</tt>.
 */
  private String _accessibleDescription;


/**
  Whether to append node label to accesible description to make users
  aware of the node, which cannot be seen. Default <tt>false</tt>.
 */
  private boolean _showNodeLabel;

/**
   Constructor.
   @param parentData parent data source
 */
 public TreeItem(OneDDataSource parentData)
 {
   super(parentData);
 }
 
 
/**
   Returns tree item label - from tree node's label.
   @return tree item label
 */
 public String getLabel()
 {
   // Goes through getTreeNodeInstance, so the node is created on demand if needed.
   return getTreeNodeInstance().getLabel();
 }


/**
   Returns tree item icon from the application's image cache.
   @return tree item icon
 */
 public Image getIcon()
 {
   TreeNode treeNode = getTreeNodeInstance();
   String path = treeNode.getIconFile();
   MigrationApp migrationApp = MigrationApp.getAppInstance();
   
   return migrationApp.getCachedImage (path);
 }
  
  
/**
   Returns tree node instance created on demand.
   @return tree node instance
 */
 public TreeNode getTreeNodeInstance()
 {
   // The node is built once from the parent's child data at this item's index, and later calls
   // return the same node. The accessible fields are set only here, so they stay null or false
   // until the first call and do not follow later label changes.
   if (m_node == null)
   {
     TreeItemData treeItemData = (TreeItemData)
         getDeferringParent().getChildData(getIndex());
     m_node = treeItemData.getTreeNode();
     
     if (m_node instanceof oracle.mtg.migrationUI.MTGAccessibility)
     {
       MTGAccessibility nodeItem = (MTGAccessibility) m_node;
       _accessibleName = nodeItem.getAccessibleName();
       _showNodeLabel = nodeItem.getNodeLabel();
       // Description "Table" with label "EMP" gives "Table EMP".
       if (_showNodeLabel)
         _accessibleDescription = nodeItem.getAccessibleDescription()
                                    + " " + m_node.getLabel();
       else
         _accessibleDescription = nodeItem.getAccessibleDescription();
     }
   }
   return m_node;
 }
  
  
/**
  Returns tree node's UI - just delegates to associated tree node.
  @return tree node's UI if specified
 */
 public Container userInterfaceBeingShown()
 {
   // Returns null until the node has been created.
   if (m_node != null)
   {
     return m_node.userInterfaceBeingShown();
   }
   return null;
 }


/**
   Refreshes tree node's UI.
 */
 public void refreshUserInterface()
 {
   if (m_node != null)
   {
     m_node.refreshUserInterface();
   }
 }
 
 
/**
   Notifies associated tree node, that its user interface will be hidden.
   @return <tt>true</tt> if user interface can be hidden and <tt>false</tt> otherwise
 */
 public boolean userInterfaceBeingHidden()
 {
   // With no node yet, hiding is always allowed.
   if (m_node != null)
   {
     return m_node.userInterfaceBeingHidden();
   }
   return true;
 }
 
 
/**
   Returns tree item factory for this tree item.
   @return tree item factory
 */
 public DTreeItemFactory getItemFactory()
 {
   TreeItemData treeItemData = (TreeItemData)
       getDeferringParent().getChildData(getIndex());
   TreeNodeDescription treeNodeDescription = treeItemData.getTreeNodeDescription();
   // A new factory is built on every call from the child data's node description.
   DTreeItemFactory factory = new TreeItemFactory(treeNodeDescription);
   return factory;
 }
 
 
/**
   Check whether the most recent mouse event is a popup menu event. If so, then
   make the appropriate menu pop up.
   @param mouseEvent mouse event
 */
  public void processMouseEvent (MouseEvent mouseEvent)
  {
    if (mouseEvent.isPopupTrigger())
    {
      if (m_node != null && m_node instanceof PopupTreeNode)
      {
        PopupTreeNode popupNode = (PopupTreeNode) m_node;

        // Menu position is the item position plus the click position minus the navigator scroll
        // offset; item y 40, click y 5, offset 20 gives 25.
        Point theOffset = MigrationApp.APP_UI.getNavigatorScrollOffset();

        popupNode.popupMenu((Tree) getTree(), this,
             getX()+mouseEvent.getX()-theOffset.x,
             getY()+mouseEvent.getY()-theOffset.y);
      }
      // The popup trigger is consumed even when the node has no popup menu, so the superclass
      // never receives it.
      mouseEvent.consume();
    }
    else
    {
      super.processMouseEvent (mouseEvent);
    }
  }


/**
   Starts edit.
   @return component used in started edit
 */
 public Component startEdit()
 {
   // Only RenameTreeNode nodes can be edited; null means no edit starts.
   if (m_node instanceof RenameTreeNode)
   {
     return super.startEdit();
   }
   else
   {
     return null;
   }
 }
   
 
/**
   Commits edit - by notifying associated tree node that the edit has been successfull
   and returning <tt>false</tt> to prevent auto-update of the item label.
   @param component component used for editing
   @return <tt>false</tt> to prevent auto-update of label
 */
 public boolean commitEdit(Component component)
 {
   super.commitEdit(component);

   // Read before rename, because getLabel asks the node, and the rename may change that label.
   String oldLabel = getLabel();
   // The edit component must be an LWTextField.
   String newLabel = ((LWTextField) component).getText();

   if (m_node instanceof RenameTreeNode)
   {
     RenameTreeNode renameNode = (RenameTreeNode) m_node;

     boolean successful = renameNode.rename (newLabel);
     if (successful == true)
     {
       Tree theTree = (Tree) getTree();
       
       // Notify parent about the rename.
       TreeItem parent = (TreeItem) getParent();
       if (parent != null)
       {
         TreeNode node = parent.getTreeNodeInstance();
         if (node instanceof RenameTreeNodeListener)
         {
           RenameTreeNodeListener listener = (RenameTreeNodeListener) node;
           listener.childRenamed(oldLabel, newLabel);
         }
       }
     } // success
   } // instance of RenameTreeNode
   
   return false; 
 }

  /**
   * These return the values cached by getTreeNodeInstance; they are null or false before it runs.
   */
  public String getAccessibleName() {
    return _accessibleName;
  }

 public String getAccessibleDescription() {
   return _accessibleDescription;
 }

  public boolean getNodeLabel() {
    return _showNodeLabel;
  }

}
