package oracle.sysman.vtcConsole.vtcx;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeActivateListener;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree of task items that hands out per-task-name sequence numbers, reacts to the order and level
 * buttons, and forwards item activation to the double-click listeners.
 */
public class VtcxCommonHTree extends HTree implements ActionListener, HTreeActivateListener, VtcxDataSelectionInterface {
    private static final int s_m_preferredItems = 5;
    private Hashtable m_TaskSequenceArrays;
    private ImageLoader m_imageLoader;
    private Image m_expandedImg;
    private Image m_collapsedImg;
    private Image m_leafImg;

    private Vector selectComponentListeners = new Vector();
    private Selection[] taskObjects;
    private boolean enabled = false;

    private ClientData m_clientData;

    private boolean doubleClickEnabled = true;

    private PushButton promoteOrder;
    private PushButton demoteOrder;
    private PushButton promoteLevel;
    private PushButton demoteLevel;

    private boolean m_objMod = false;

    /**
     * Creates the tree and registers it to be notified when an item is activated.
     *
     * @param   inImageLoader   The ImageLoader instance.
     */
    public VtcxCommonHTree(ImageLoader inImageLoader) {

        // Individual settings/methods...
        setLineStyle(1);
        setBackground(Color.white);
        setPreferredItemsOnScreen(s_m_preferredItems);

        m_TaskSequenceArrays = new Hashtable();

        // Cache this
        m_imageLoader = inImageLoader;
        addActivateListener(this);
    }

    /**
     * Required method of ActionListener interface.
     *
     * @param   pe  The Action event.
     */
    public void actionPerformed(ActionEvent pe) {
        // Any button press marks the tree modified, even when the move turns out to be a no-op.
        m_objMod = true;
        Object obj = pe.getSource();
        if (obj == promoteOrder) {
            promoteOrder();
        }
        if (obj == demoteOrder) {
            demoteOrder();
        }
        if (obj == promoteLevel) {
            promoteLevel();
        }
        if (obj == demoteLevel) {
            demoteLevel();
        }
    }

    public void addAsListenerToLevelButtons(PushButton promoteLevel, PushButton demoteLevel) {
        this.promoteLevel = promoteLevel;
        this.demoteLevel = demoteLevel;
        this.promoteLevel.addActionListener(this);
        this.demoteLevel.addActionListener(this);
    }

    /**
     * Add ourself as an action listner to the order buttons.
     *
     * @param   promoteOrder  The button that moves the selected item up.
     * @param   demoteOrder   The button that moves the selected item down.
     */
    public void addAsListenerToOrderButtons(PushButton promoteOrder, PushButton demoteOrder) {
        this.promoteOrder = promoteOrder;
        this.demoteOrder = demoteOrder;
        this.promoteOrder.addActionListener(this);
        this.demoteOrder.addActionListener(this);
    }

    public void addDoubleClickListener(ActionListener inActionListener) {
        selectComponentListeners.addElement(inActionListener);
    }

    public void addItem(HTreeItem inParent, HTreeItem inData, HTreeItem inPrevious) {
        super.addItem(inParent, inData, inPrevious);
        //
        // Revalidate the htree
        //
        invalidate();
    }

    public void addItemWithSeqnum(VtcxHTreeItem itemParent, VtcxHTreeItem treeItem) {
        addItem(itemParent, treeItem);

        invalidate();
        //
        // Set the task number in the item
        //
        String taskName = treeItem.getBaseTaskName();
        int seqNum = treeItem.getSequence();

        setTaskNumber(taskName, seqNum);

        makeVisible(treeItem);
        repaint();
    }

    /**
     * The task name must already have an array, or this throws IllegalStateException; a sequence
     * outside 0 to 99 throws ArrayIndexOutOfBoundsException.
     */
    private void clearTaskNumber(String inTaskName, int inSequence) {
        int index = 0;
        boolean[] taskNumbers;

        taskNumbers = (boolean[]) m_TaskSequenceArrays.get(inTaskName);
        if (taskNumbers == null) {
            throw new IllegalStateException("taskNumbers array is null");
        }
        taskNumbers[inSequence] = false;
    }

    /**
     * This method is called when the user clicks on an item in the left hand side of the GUI and then clicks on the add button.
     * It's also called when the add button is clicked with everything in the tree deselected.
     *
     * @param   sc    The selections to add to the tree.
     */
    public void dataSelected(Selection[] sc) {
        if (sc == null) {
            return;
        }

        VtcxHTreeItem rtnItem = null;

        for (int i = 0; i < sc.length; i++) {
            VtcxHTreeItem item = null;
            int level = 0;

            VtcxCommonTaskDefinitionObject vtdo = (VtcxCommonTaskDefinitionObject) sc[i].getData();

            // Returning here skips the final selection, and items added earlier in this call stay
            // in the tree.
            if (vtdo == null) {
                VxxtTRACE.out("Common Tree : SelectionComponent.getData() returns NULL");
                return;
            }

            VtcxHTreeItem parentNode = null;

            // Returns a sequence number not used for some task name
            int sequence = findNextAvailableTaskNumber(vtdo.getNlsDisplayName());

            item = new VtcxHTreeItem(getImageLoader(), vtdo, sequence);

            item.setClientData(m_clientData);

            //
            // If there is nothing selected then its a simple add.  We're at the root level.
            //
            if (getSelectedItemCount() == 0) {
                addItem(null, item, null);
            }
            //
            // The tree has a selected item.
            //
            else {
                //
                // Get the currently selected item.
                //
                HTreeItem[] selItems = getSelectedItems();

                // New items become siblings of the first selected item, never its children.
                HTreeItem parentItem = selItems[0].getParent();

                //
                // There are no items on the same tier below the selected item
                // It has NO children below it either
                //
                if (getNextVisibleItem(selItems[0]) == null) {
                    addItem(parentItem, item, null);
                }
                //
                // When the item is added we want make sure that
                // its put as a first child or in line with other items.
                //
                else if (getNextVisibleItem(selItems[0]).getParent() == parentItem) {
                    addItem(parentItem, item, getNextVisibleItem(selItems[0]));
                } else {
                    addItem(parentItem, item, null);
                }

                //
                // If parent of selected Item is not null then
                // set flag of item being added to the selected item's flag
                //
                if (parentItem != null) {
                    // Under a parent, a new item copies the selected item's flag so that it shares
                    // the same dependency kind.
                    item.setFlag(((VtcxHTreeItem) selItems[0]).getFlag());
                }
            }

            rtnItem = item;
        }

        // After you are done adding the items select the *last* item
        setSelectedItems(new HTreeItem[]{rtnItem}, 1 /* Num selection items = 1 */, true /* expand: true to expand */);
    }

    /**
     * Demote selected item.
     */
    protected void demoteLevel() {
        int numSelItems = getSelectedItemCount();
        //
        // Only demote one item at a time.
        //
        if (numSelItems == 1) {
            HTreeItem[] selItems = getSelectedItems();
            //
            // Get the previous sibling.
            //
            HTreeItem sib = selItems[0].getPrevious();
            //
            // Can't demodte the top node.
            //
            if (sib != null) {
                //
                // Demote <item>.
                //
                reparentItem(selItems[0], sib, (HTreeItem) null);

                makeVisible(selItems[0]);
                repaint();
            }
        }
    }

    /**
     * Move the selected item in the tree below its next sibling.
     */
    protected void demoteOrder() {
        int numSelItems = getSelectedItemCount();

        if (numSelItems == 1) {
            HTreeItem[] selItems = getSelectedItems();
            //
            // Get the next item in the tree at the same level as <item>.
            //
            HTreeItem sib = selItems[0].getNext();

            if (sib != null) {
                //
                // Demote <item>.
                //
                reparentItem(selItems[0], sib.getParent(), sib.getNext());
            }
            repaint();
        }
    }

    public void doCleanUp() {
        // After cleanup the fields set to null here are unusable, so the tree must not be reused.
        removeActivateListener(this);

        HTreeItem[] rootChildren = getRootChildren();

        for (int i = 0; i < rootChildren.length; i++) {
            ((VtcxHTreeItem) rootChildren[i]).doCleanUp();
            removeItem(rootChildren[i]);
        }

        m_TaskSequenceArrays.clear();
        m_TaskSequenceArrays = null;
        m_imageLoader = null;

        selectComponentListeners.removeAllElements();
        selectComponentListeners = null;

        super.removeAll();
    }

    private int findNextAvailableTaskNumber(String inTaskName) {
        int index = 0;

        // One 100-slot array per task name; a true slot means that sequence number is in use.
        boolean[] taskNumbers = (boolean[]) m_TaskSequenceArrays.get(inTaskName);
        if (taskNumbers == null) {
            taskNumbers = new boolean[100];
            m_TaskSequenceArrays.put(inTaskName, taskNumbers);
        }

        int i = 0;

        // Takes the lowest free slot, so numbers freed by removal are reused. With slots 0 and 1
        // taken and 2 free, this returns 2.
        for (; i < taskNumbers.length; i++) {
            if (taskNumbers[i] == true) {
                continue;
            } else {
                break;
            }
        }

        // When all 100 slots are taken, i equals 100 here and this store throws
        // ArrayIndexOutOfBoundsException.
        taskNumbers[i] = true;

        return i;
    }

    public Component getAccessibleComponent() {
        return (Component) this;
    }

    public void getData() {
    }

    public Object getDoubleClickedComponent() {
        return this;
    }

    public ImageLoader getImageLoader() {
        return m_imageLoader;
    }

    /**
     * Despite its name, this removes the selected items from the tree and frees their sequence
     * numbers. The returned array has one slot per item, and every slot is null.
     */
    public Selection[] getSelectedData() {
        HTreeItem[] selItems = getSelectedItems();
        if (selItems == null) {
            return null;
        }

        HTreeItem tempItem = null;

        Selection[] sc = new Selection[selItems.length];
        for (int i = 0; i < selItems.length; i++) {
            VtcxHTreeItem currentItem = (VtcxHTreeItem) selItems[i];

            int sequence = currentItem.getSequence();
            String taskName = currentItem.getBaseTaskName();

            clearTaskNumber(taskName, sequence);

            //
            // Get the previous item.
            //
            tempItem = getPreviousVisibleItem(selItems[i]);

            if (tempItem == null) {
                //
                // There is no previous item get the next visible item.
                //
                tempItem = getNextVisibleItem(selItems[i]);
            }
            //
            // Then remove the selected item.
            //
            removeItem(selItems[i]);
        }

        //
        // Set the selected item
        //
        try {
            //
            // Set the selected item only if its not the last item getting deleted
            //
            if (getItemCount() != 0) {
                //
                // Set the selected item only if its not NULL
                //
                if (tempItem != null) {
                    setSelectedItems(new HTreeItem[]{tempItem}, 1 /* Num selection items = 1 */, true /* expand: true to expand */);
                }
            }
        } catch (ArrayIndexOutOfBoundsException aioe) {
            VxxtTRACE.out(getClass().getName() + " ArrayIndexOutOfBoundsException caught while setting data on tree ");
            return null;
        }

        return sc;
    }

    public void hTreeItemActivate(HTreeEvent event) {
        if (doubleClickEnabled) {
            for (int i = 0; i < selectComponentListeners.size(); i++) {
                // A fresh event is sent to each listener, with this tree as its source.
                ActionEvent actionEvent = new ActionEvent((Object) this, 0, null);
                ((ActionListener) selectComponentListeners.elementAt(i)).actionPerformed(actionEvent);
            }
        }
    }

    public void init(Object[] ob) {
        //
        // A null array resets the tree and its task numbers
        //
        if (ob == null) {
            removeAll();
            // A null array clears the tree and also forgets every reserved sequence number.
            m_TaskSequenceArrays = null;
            m_TaskSequenceArrays = new Hashtable();
        }
        //
        // Now we get a real set
        //
        else {
            dataSelected((Selection[]) ob);
        }
    }

    public boolean isObjModified() {
        return m_objMod;
    }

    /**
     * Moves the item up one level at a time until it sits at the root, then drops its state icon.
     */
    public void makeAlways(VtcxHTreeItem treeItem) {
        if (treeItem == null) {
            return;
        }

        HTreeItem parent = treeItem.getParent();
        //
        // Clear the tree back to root node,
        // explicitly break dependency w/ parent
        //
        while (parent != null) {
            // Each step moves the item under its current grandparent, so the loop climbs the
            // original ancestor chain.
            reparentItem(treeItem, parent.getParent(), null);

            parent = parent.getParent();
        }

        ((HTreeExtendedItem) treeItem).setStateIcon(null);

        repaint();
    }

    public void makeDependent(VtcxHTreeItem treeItem, VtcxHTreeItem itemNew, boolean flag) {
        if (treeItem == null) {
            return;
        }

        treeItem.setFlag(flag);

        // The flag is always updated, but the item is moved only when its parent actually changes.
        if (treeItem.getParent() != itemNew) {
            reparentItem(treeItem, itemNew, null);
            makeVisible(treeItem);
            repaint();
        }
    }

    /**
     * Promote selected item.
     */
    protected void promoteLevel() {
        int numSelItems = getSelectedItemCount();
        //
        // Only promote one item at a time.
        //
        if (numSelItems == 1) {
            HTreeItem[] selItems = getSelectedItems();
            //
            // Get the parent
            //
            HTreeItem parent = selItems[0].getParent();
            //
            // Promote <item>
            //
            if (parent != null) {
                // The item becomes the last child of its grandparent; at the root level nothing
                // moves.
                reparentItem(selItems[0], parent.getParent(), null);
            }
            repaint();
        }
    }

    /**
     * Promte the selected item in the tree.
     */
    protected void promoteOrder() {
        int numSelItems = getSelectedItemCount();

        if (numSelItems == 1) {
            HTreeItem[] selItems = getSelectedItems();

            //
            // Get the previous item in the tree at the same level as <item>.
            //
            HTreeItem prev = selItems[0].getPrevious();
            //
            // Move <item> in front of <prev>
            //
            if (prev != null) {
                // prev is used as the insertion point, so the item ends up in front of it under
                // the same parent.
                reparentItem(selItems[0], prev.getParent(), prev);
            }
            repaint();
        }
    }

    public boolean removeDoubleClickListener(ActionListener inActionListener) {
        return selectComponentListeners.removeElement(inActionListener);
    }

    public void removeItemWithSeqNum(VtcxHTreeItem treeItem) {

        int sequence = treeItem.getSequence();

        String taskName = treeItem.getBaseTaskName();

        clearTaskNumber(taskName, sequence);

        super.removeItem(treeItem);
    }

    public void selectFirstItem() {
        if (getSelectedItemCount() == 0) {
            HTreeItem item = getFirstRootChild();

            if (item != null) {
                setSelectedItems(new HTreeItem[]{item}, 1 /* Num selection items = 1 */, true /* expand: true to expand */);
            }
        }
    }

    public boolean selectedItemsHaveChildren() {
        boolean rtnVal = false;

        HTreeItem[] selectedItems = getSelectedItems();

        if (selectedItems == null) {
            return rtnVal;
        }

        VtcxHTreeItem selItem = null;
        // Stops at the first selected item that has children.
        for (int i = 0; i < selectedItems.length && rtnVal == false; i++) {
            //
            // Does this sel item have any children.
            //
            if (((VtcxHTreeItem) selectedItems[i]).getChildCount() > 0) {
                rtnVal = true;
            }
        }
        return rtnVal;
    }

    void setClientData(ClientData pClientData) {
        m_clientData = pClientData;

        // Only root-level items get the new client data here.
        Enumeration topLevel = getEnumeration(null);

        while (topLevel.hasMoreElements()) {
            VtcxHTreeItem curItem = (VtcxHTreeItem) topLevel.nextElement();

            curItem.setClientData(m_clientData);
        }
    }

    public void setDoubleClickEnabled(boolean bFlag) {
        doubleClickEnabled = bFlag;
    }

    /**
     * Enables or disables the tree and records the state.
     *
     * @param bFlag  flag indicating if enabled or not
     */
    public void setEnabled(boolean bFlag) {
        // The local flag mirrors the enabled state that was passed in.
        super.setEnabled(bFlag);
        enabled = bFlag;
    }

    /**
     * Marks a sequence the caller already chose, for example one carried by an item being rebuilt,
     * so later calls to findNextAvailableTaskNumber skip it.
     */
    private void setTaskNumber(String taskname, int seqNum) {
        boolean[] taskNumbers;

        taskNumbers = (boolean[]) m_TaskSequenceArrays.get(taskname);
        if (taskNumbers == null) {
            taskNumbers = new boolean[100];
            m_TaskSequenceArrays.put(taskname, taskNumbers);
        }

        // A second item with the same sequence just sets the same slot again; no duplicate is
        // detected.
        taskNumbers[seqNum] = true;
    }
}
