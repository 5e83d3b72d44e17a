package oracle.mtg.plugin.ui;

import java.awt.Container;
import java.awt.Cursor;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.TreeDataSource;
import oracle.mtg.migrationUI.Utils;

/**
   <b>oracle.mtg.plugin.ui.Tree</b> is the tree component for the Navigator. It extends
   <b>oracle.ewt.dTree.DTree</b>.
   <P>
   <i>Tree</i> handles starting the editing of a tree node's label if it is of type
   <var>TreeItem</var>
 */
public final class Tree extends oracle.ewt.dTree.DTree implements DTreeSelectionListener
{

/**
   Application UI.
 */
 private MigrationUI m_appUI = null;
 
 
/**
   Selection when last event happened.
 */
 private DTreeSelection m_oldSelection;


/**
   Last item selected.
 */
 private DTreeItem m_oldItem = null;


/**
   Currently not used.
 */
 private DTreeItem m_ciItem = null;


/**
   Flag used to disregard some of the selection change events.
 */
 private boolean m_lastWasFake = false;


/**
   Flag set while startEdit is running, so that cancelEdit keeps the tree editable.
 */
 private boolean m_callingStartEdit = false;
 
 
/**
   Accessible name for tree node. Default <tt>null</tt>.
 */
 private String m_accessibleName;


/**
   Accessible description for tree node. Default <tt>null</tt>.
 */
  private String m_accessibleDescription;


/**
   Tree's ToolTip. Must be retained if NodeItem has accessible text.
 */
  private String m_treeOriginalToolTip = "";


/**
   Constructor.
   @param ui application UI
 */
 public Tree(MigrationUI ui)
 {
   super();
   m_appUI = ui;
   addSelectionListener(this);
 }
 

/**
   Constructor.
   @param root root of tree
   @param ui application UI
 */
 public Tree(DTreeDeferringRoot root, MigrationUI ui)
 {
   super(root);
   m_appUI = ui;
   addSelectionListener(this);
 }
 
 
/**
   Sets target UI item root.
   @param root root to be set
 */
 public void setRoot(DTreeRootItem root)
 {
   // Events fired while super.setRoot swaps the root are flagged as fake, so both listener methods
   // ignore them.
   m_lastWasFake = true;
   super.setRoot(root);
   m_lastWasFake = false;
 }


/**
  Resets the last selected item.
 */
 public void setNew()
 {
   m_oldItem = null;
 }
 
 
/**
   Notifies when the selection has changed.
   @param ev selection event
 */
 public void dTreeSelectionChanged(DTreeSelectionEvent ev)
 {
   // Selection events caused by this class's own changes (a new root, or restoring a vetoed
   // selection) are ignored.
   if (m_lastWasFake) return;

   // the previous item refused to be hidden: restore the old selection
   if (m_oldSelection != null)
   {
     setFocusedItem(m_oldItem);
     // The flag stays set while the old item is reselected, so the events that reselection fires
     // do not re-enter this handler.
     m_lastWasFake = true;
     m_oldSelection.selectItem(m_oldItem);
     m_lastWasFake = false;
     return;
   }

   DTreeItem focusedItem = getFocusedItem();

   // retain tree's ToolTip if necessary, change if necessary, restore if necessary
   if (m_accessibleDescription == null) // haven't looked for accessibility yet
     m_treeOriginalToolTip = getToolTipValue().toString();
   
   // Only MTGAccessibility items touch the accessible text and tooltip; for any other item both
   // keep their previous values.
   if (focusedItem instanceof oracle.mtg.migrationUI.MTGAccessibility)
   {
     oracle.mtg.migrationUI.MTGAccessibility nodeItem = (oracle.mtg.migrationUI.MTGAccessibility) focusedItem;
   
     m_accessibleName = nodeItem.getAccessibleName();
     m_accessibleDescription = nodeItem.getAccessibleDescription();
     // With no description the tooltip captured earlier is restored, and the accessible name is
     // not passed to AccessUtils.
     if (m_accessibleDescription == null)
       setToolTipValue(m_treeOriginalToolTip);
     else // change existing Tooltip value with new description
     {
       oracle.mtg.migrationUI.AccessUtils.setAccessible (this, m_accessibleName, m_accessibleDescription);
       setToolTipValue(m_accessibleDescription);
     }
   } // instanceof MTGAccessibility
   
   // Recorded before the pane changes; the next dTreeSelectionChanging asks this item whether its
   // UI may be hidden.
   m_oldItem = focusedItem;

   Utils.setCursor(Cursor.WAIT_CURSOR, this);
   // A TreeItem whose node is not yet created returns no UI, so the pane is cleared just as it is
   // for non-TreeItem or null focus.
   if (focusedItem instanceof TreeItem)
   {
     TreeItem item  = (TreeItem)focusedItem;
     Container ui = item.userInterfaceBeingShown();
       m_appUI.changePropertyPane(ui);
       m_appUI.updateToolbarForItem();
   }
   else
   {
     m_appUI.changePropertyPane(null);
   }
     
   Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
 }


/**
   Notifies about the selection that will follow.
   @param ev selection event
 */
 public void dTreeSelectionChanging(DTreeSelectionEvent ev)
 {
   if (m_lastWasFake) return;
   
   // Cleared on every change, so a veto applies only to the selection change that follows.
   m_oldSelection = null;
   if ((m_oldItem == null) || !(m_oldItem instanceof TreeItem))
      return;
   // The previous item refused to hide its UI, so the current selection is kept for
   // dTreeSelectionChanged to restore.
   if (!((TreeItem)m_oldItem).userInterfaceBeingHidden())
   {
     m_oldSelection = getSelection();
   }
 }
 
 
/**
   This method is called when the tree is made visible.
 */
 public void treeVisible()
 {
   Utils.setCursor(Cursor.WAIT_CURSOR, this);

   // No previous item clears the pane, a non-TreeItem leaves the pane unchanged, and a TreeItem
   // shows its UI again.
   if (m_oldItem == null)
     m_appUI.changePropertyPane(null);
   else if  (!(m_oldItem instanceof TreeItem))
   {
   }
   else
   {
     TreeItem item = (TreeItem)m_oldItem;
     Container ui = item.userInterfaceBeingShown();
     m_appUI.changePropertyPane(ui);
       
     // ensure tree has focus
     this.requestFocus();
   }

   Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
 }


/**
   This method is called when tree perspective is about to be hidden.
   @return true if node can be deselected, false otherwise
 */
 public boolean currentSelectionCanBeHidden()
 {
   // Null or non-TreeItem selections never block hiding; otherwise the node decides.
   if ((m_oldItem == null) || !(m_oldItem instanceof TreeItem))
      return true;
   return ((TreeItem)m_oldItem).userInterfaceBeingHidden();
 }


/**
   This method is called after an item has been removed from the navigator.
   @param parent removed item
 */
 public void itemRemoved(TreeItem parent)
 {
   // The argument is the removed item. Its parent must be a TreeItem backed by a TreeDataSource,
   // or the casts below fail.
   if ((parent != null) && (parent instanceof TreeItem))
   {
     TreeItem item = parent;
     // Cleared so the next selection change does not ask the removed item whether it may be
     // hidden.
     m_oldItem = null;

     // Select the parent of the removed item.
     TreeItem theParent = (TreeItem) item.getParent();

     // Alter model to reflect changes
     DTreeDeferredParent parentOfParent = (DTreeDeferredParent) item.getParent();
     TreeDataSource theDataSource = (TreeDataSource) parentOfParent.getDataSource();

     // The model is refreshed before the parent is selected, so the selection works against the
     // updated children.
     theDataSource.refresh();
 
     DTreeSelection theSelection = getSelection();
 
     theSelection.selectItem(theParent);
 
     // Notify removed items parent about removal.
     TreeNode node = theParent.getTreeNodeInstance();
     if (node instanceof RemoveTreeNodeListener)
     {
       RemoveTreeNodeListener listener = (RemoveTreeNodeListener) node;
       // The listener receives the removed item, not the parent.
       listener.childRemoved(parent);
     }
   }
 }


/**
   This method is called whenever an item is added to the navigator.
   @param parent parent of added node
 */
 public void itemAdded(TreeItem parent)

 {
   // Alter model to reflect changes
   DTreeDeferredParent parentOfParent = (DTreeDeferredParent) parent;
   // TreeItem always passes the first cast; the data source must be a TreeDataSource.
   TreeDataSource theDataSource = (TreeDataSource) parentOfParent.getDataSource();
   theDataSource.refresh();
 
   // The event argument is never read, so null is allowed. This refreshes the property pane for
   // the focused item.
   dTreeSelectionChanged(null);
   
   DTreeSelection theSelection = getSelection();
   theSelection.toggleItem(parent);
   // selectItem runs last, so the parent ends up selected.
   theSelection.selectItem(parent);
 
   // Notify parent about the added child.
   TreeNode node = parent.getTreeNodeInstance();
   if (node instanceof AddTreeNodeListener)
   {
     AddTreeNodeListener listener = (AddTreeNodeListener) node;
     listener.childAdded();
   }
 }


/**
   Method called when tree node label is renamed.
   @param parent tree node to be renamed
 */
 public void rename(TreeItem parent)
 {
   // must set the editable attribute to be true before we start an edit
   setEditable (true);
   startEdit (parent);
 }

/**
   Starts edit of tree item.
   @param item tree item
   @return <tt>true</tt> if edit started successfully and <tt>false</tt> otherwise
 */
 public boolean startEdit(DTreeItem item)
 {
   // must set the editable attribute to be true before we start an edit
   setEditable (true);
   m_callingStartEdit = true;
   boolean result = super.startEdit (item);
   m_callingStartEdit = false;
   return result;
 }


/**
   Cancels edit.
 */
 public void cancelEdit()
 {
   // reset to be not editable
   if (m_callingStartEdit == false)
   {
     // Editing is turned off after every cancel made outside startEdit, so each new edit has to
     // enable it again.
     setEditable (false);
   }

   super.cancelEdit();
   return;
 }
}
