/*
 * An HTree that holds the elements chosen for a report. dataSelected turns each EMSelection, which
 * wraps a VtoCommonElementDefinitionObject, into a VtoElementHTreeItem and inserts it next to the
 * current selection. Elements that share a display name get distinct sequence numbers from
 * per-name boolean arrays in m_ElementSequenceArrays; getSelectedData, removeItemWithSeqNum and
 * init(null) free those numbers again. Four push buttons, wired through the addAsListener methods,
 * reach actionPerformed, which moves the single selected item up or down in order or level. A
 * double-click on an item is passed on to the registered ActionListeners. doCleanUp sets the
 * shared state to null, so no other method should be called after it.
 */
package oracle.sysman.vto.report;

import java.awt.Color;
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
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Title: VtoElementHTree</p>
 *
 * <p>Description: A tree holding the elements selected for a report
 */

public class VtoElementHTree extends HTree implements ActionListener, HTreeActivateListener, VtoDataSelectionInterface
{

//--------------------------------------------------------------------------------
// Member Objects
//--------------------------------------------------------------------------------
  private Image m_expandedImg;
  private Image m_collapsedImg;
  private Image m_leafImg;

   /**
    * These four fields are filled only by the addAsListener methods; actionPerformed compares the
    * event source against them by identity.
    */
   private PushButton promoteOrder;
   private PushButton demoteOrder;
   private PushButton promoteLevel;
   private PushButton demoteLevel;

//--------------------------------------------------------------------------------
// Static Final Objects
//--------------------------------------------------------------------------------

   private final static int s_m_preferredItems = 5;

//FIXME : Constant 100 should be replaced to a Dynamic data structure
//--------------------------------------------------------------------------------
// Non-Static Private Objects
//--------------------------------------------------------------------------------
   private Hashtable     m_ElementSequenceArrays; // element name -> boolean array of used sequence numbers
   /**
    * Handed to every new item in dataSelected, because each item loads its state icons through it;
    * doCleanUp sets it to null.
    */
   private ImageLoader  m_imageLoader; // image loader
   /**
    * ActionListeners notified on item activation, in the order they were registered; adding the
    * same listener twice makes it fire twice.
    */
   private Vector                 selectComponentListeners   = new Vector();
   private EMSelection []            elementObjects;
   private boolean                enabled = false;

  /**
   * Given to each item that dataSelected creates, and pushed to all existing items by
   * setClientData.
   */
  private ClientData m_clientData = null;
  /**
   * Controlled by setDoubleClickEnabled; while it is false, hTreeItemActivate swallows activation
   * events.
   */
  private boolean              doubleClickEnabled = true;
//--------------------------------------------------------------------------------
// c'tors
//--------------------------------------------------------------------------------
  public VtoElementHTree(ImageLoader imageLoader)
  {
    this.setLineStyle(1);

    this.setBackground(Color.white);

    // Asks the tree to size itself to show five rows.
    this.setPreferredItemsOnScreen(s_m_preferredItems);

    m_ElementSequenceArrays = new Hashtable();

    m_imageLoader = imageLoader;

    // Registers the tree as its own listener, so item activation, such as a double-click, reaches
    // hTreeItemActivate.
    addActivateListener(this);

  }

  /**
   * Each handler is checked on its own; a button that was never registered leaves its field null
   * and never matches a real event source.
   */
  public void actionPerformed(ActionEvent e)
  {
      Object fromObject = e.getSource();
      if (fromObject == promoteOrder) promoteOrder();
      if (fromObject == demoteOrder)  demoteOrder();
      if (fromObject == promoteLevel) promoteLevel();
      if (fromObject == demoteLevel)  demoteLevel();
  }

  /**
   * Must be called before the level buttons have any effect, because actionPerformed recognises
   * only the buttons stored here.
   */
  public void addAsListenerToLevelButtons(PushButton promoteLevelButton, PushButton demoteLevelButton)
  {
      promoteLevel = promoteLevelButton;
      demoteLevel = demoteLevelButton;

      promoteLevel.addActionListener(this);
      demoteLevel.addActionListener(this);
      return;
  }


   // simple button handlers to set the order etc.
  public void addAsListenerToOrderButtons(PushButton promoteOrderButton, PushButton demoteOrderButton)
  {
      promoteOrder = promoteOrderButton;
      demoteOrder = demoteOrderButton;

      promoteOrder.addActionListener(this);
      demoteOrder.addActionListener(this);
      return;
  }

  //---------------------------------------------------------------------------
  // implement VtoDataSelectionInterface for disconnecting objects from the report
  //---------------------------------------------------------------------------

   public void addDoubleClickListener(ActionListener l)
   {
         selectComponentListeners.addElement(l);
   }

   /**
    * Overrides the three-argument add so that every insertion, including those made by
    * dataSelected, invalidates the layout.
    */
   public void addItem(HTreeItem parentItem, HTreeItem item, HTreeItem referenceItem)
   {
       super.addItem(parentItem, item, referenceItem);
       this.invalidate();
   }

   /**
    * Inserts an item that already carries a sequence number and marks that number as used, so
    * findNextAvailableElementNumber skips it; for example, re-adding an item labelled "CPU (2)"
    * takes slot 2 for "CPU".
    */
   public void addItemWithSeqnum(VtoElementHTreeItem parentItem, VtoElementHTreeItem element)
   {
       this.addItem(parentItem, element);

//FIXME invalidate maybe not necessary here
       this.invalidate();
       this.setElementNumber (element.getBaseElementName(), element.getSequence());
       this.makeVisible(element);
       this.repaint();
   }


   /**
    * Frees a sequence number so it can be reused; the name must already have an array, otherwise
    * this throws IllegalStateException.
    */
   private void clearElementNumber(String elementName, int nSeqnum)
   {
       boolean [] m_ElementNumbers = (boolean []) m_ElementSequenceArrays.get(elementName);
       if (m_ElementNumbers == null)
       { throw new IllegalStateException("elementNumbers array is null"); }

       m_ElementNumbers[nSeqnum] = false;
   }


   /**
    * Every entry in the batch is placed relative to the same original selection, because the
    * selection changes only after the loop. With nothing selected, each item is added under the
    * root. Otherwise it becomes a sibling of the selected item: it goes right before the next
    * visible item if that item shares the same parent, or else becomes the last child of that
    * parent. At the end the last item created is selected.
    */
   public void dataSelected(EMSelection [] selectedData)
   {
       int index = 0;
       VtoElementHTreeItem element = null;

       if (selectedData == null)
      return;

       for ( index = 0; index < selectedData.length; index++)
       {
           // Each entry's getData must be a VtoCommonElementDefinitionObject, because of the cast
           // below.
           int nElementSeqnum = 0;

           // getting the BaseElementDefinition to display in the tree
           BaseElementDescriptor baseDefM = ((VtoCommonElementDefinitionObject)selectedData[index].getData()).getElementDiscriptor();

           // A null descriptor means the definition object was never initialised; the method then
           // returns at once, so later entries are skipped and the final selection is not set.
           if (baseDefM == null)
           {
               VxxtTRACE.out("Common Tree : SelectionComponent.getData() returns NULL");
               return;
           }

           String elementDisplayName = baseDefM.getDisplayName();

           VxxtTRACE.out("This is the BaseElementDescriptor info : ");
           VxxtTRACE.out ("DisplayName : "  + baseDefM.getDisplayName());
           VxxtTRACE.out ("DisplayClass : " + baseDefM.getDisplayClass());
           VxxtTRACE.out ("InfoClass : "    + baseDefM.getInfoClass());
           VxxtTRACE.out ("RendererClass : " + baseDefM.getRendererClass());
           VxxtTRACE.out ("Folder : "      + baseDefM.getFolder());

           // Numbers are tracked per display name: three elements named "CPU" get 0, 1 and 2, and
           // the item labels become "CPU", "CPU (1)" and "CPU (2)".
           nElementSeqnum = findNextAvailableElementNumber (elementDisplayName);
           VxxtTRACE.out ("Common Tree: New TreeItem sequence num is: " + " " + nElementSeqnum);
           element = new VtoElementHTreeItem(this.getImageLoader(), baseDefM, nElementSeqnum);

           // set the client data
           element.setClientData(m_clientData);

   ///////////////////////////////////////////////////////////////////////
   // Insertion of the new Element into the tree!!
   //////////////////////////////////////////////////////////////////////////

   // Tree is empty : add the element under the root
           int nCurrentItemSelected = 0;  // Array of 1
           // With an empty selection the new item is added at the end of the root level.
           if (this.getSelectedItemCount() == 0)
           {
               this.addItem(null, element, null);
           }
           else
           {
              HTreeItem[] currentItem = this.getSelectedItems();
              // Check if current selected element into the tree has the same
              // parent as the new one to add
              HTreeItem currentParent = currentItem[nCurrentItemSelected].getParent();
              // If the selected item is expanded, its next visible item is its first child, whose
              // parent differs; the new item then goes to the end of the selected item's own
              // parent instead.
              if (getNextVisibleItem(currentItem[nCurrentItemSelected]) != null)
              {
                  if (getNextVisibleItem(currentItem[nCurrentItemSelected]).getParent() == currentParent)
                 {
                     // If so add the new item into the tree before the next
                     //  visible item
                  this.addItem(currentParent, element, getNextVisibleItem(currentItem[nCurrentItemSelected]));
              }
              else
              {
                  // Otherwise add the new item as the last child of the
                  //  current parent
                  this.addItem(currentParent, element, null);
              }
           }
           else
           {
              this.addItem(currentParent, element, null);
           }

           // Inherit the flag of the selected item
           if (currentParent != null)
              element.setFlag(((VtoElementHTreeItem)currentItem[nCurrentItemSelected]).getFlag());
           }
       }
       // select the last added element
       this.setSelectedItems(new HTreeItem []{element}, 1, true);
   }


   /**
    * With exactly one item selected, makes it the last child of its previous sibling; a first
    * child has no previous sibling and stays where it is.
    */
   protected void demoteLevel()
   {
       HTreeItem   previousNode;
       int currentSelectedItem = 0;
       HTreeItem[] selectedItems = null;

       if (this.getSelectedItemCount() == 1)
       {
           selectedItems = getSelectedItems();
           previousNode = selectedItems[currentSelectedItem].getPrevious();
           if (previousNode != null)
           {
               this.reparentItem (selectedItems[currentSelectedItem], previousNode, null);
           // make the moved item visible
              this.makeVisible(selectedItems[currentSelectedItem]);
              this.repaint();
           }
       }
   }

   /**
    * Moves the single selected item one place later among its siblings. With siblings A, B, C and
    * B selected, C has no next item, so B is re-added at the end: A, C, B.
    */
   protected void demoteOrder()
   {
       HTreeItem   nextNode;
       int currentSelectedItem = 0;
       HTreeItem[] selectedItems = null;

       if (this.getSelectedItemCount() == 1)
       {
           selectedItems = getSelectedItems();
           nextNode = selectedItems[currentSelectedItem].getNext();
           if (nextNode != null)
               this.reparentItem(selectedItems[currentSelectedItem], nextNode.getParent(), nextNode.getNext());
           this.repaint();
       }
   }

   /**
    * After this call the sequence table and the listener vector are null, so dataSelected,
    * getSelectedData and the listener methods can no longer be used on this tree.
    */
   public void doCleanUp()
   {
       removeActivateListener(this);

       VtoElementHTreeItem element = null;

       // clear the contents of the Tree
       HTreeItem[] items = this.getRootChildren();

       for (int index = 0; index < items.length; index++)
       {
           element = (VtoElementHTreeItem)items[index];

           element.doCleanUp();
           this.removeItem(items[index]);
       }
       this.m_ElementSequenceArrays.clear();
       this.m_ElementSequenceArrays = null;
       this.m_imageLoader = null;

   this.selectComponentListeners.removeAllElements();
       this.selectComponentListeners = null;

       super.removeAll();
   }

   /**
    * Creates a 100-slot array the first time a name is seen, then claims the lowest free slot. For
    * example, with slots 0 and 1 used and slot 1 later freed, the next call returns 1 and marks it
    * used again.
    */
   private int findNextAvailableElementNumber(String elementName)
   {
      int nSeqNum = 0;
      boolean[] elementNumbers = (boolean[])m_ElementSequenceArrays.get(elementName);

      if (elementNumbers == null)
      {
      elementNumbers = new boolean[100];
      m_ElementSequenceArrays.put(elementName, elementNumbers);
   }

   // The loop has an empty body; it only moves nSeqNum to the first false slot.
   for (nSeqNum = 0; nSeqNum < elementNumbers.length && elementNumbers[nSeqNum] == true; nSeqNum++);

   elementNumbers[nSeqNum] = true;

   return nSeqNum;
  }

  public void getData()
  {

      // no implementation yet

  }

   /**
    * The tree itself is reported as the double-clicked component.
    */
   public Object getDoubleClickedComponent()
   {
       return this;
   }


   public ImageLoader getImageLoader()
   {
       return this.m_imageLoader;
   }


   /**
    * Removes every selected item from the tree and frees its sequence number, so a later add of
    * the same element can reuse that number.
    */
   public EMSelection [] getSelectedData()
   {
       HTreeItem[] items = this.getSelectedItems ();
       if (items == null)
       {
           return null;
       }
       else
       {
           int index;
           VtoElementHTreeItem item = null;
           HTreeItem currentItem = null;

           EMSelection [] selections = null;

           selections = new EMSelection[items.length];
           for (index = 0; index < items.length; index++)
           {
              item = (VtoElementHTreeItem)items[index];
              int nTSeqNum = item.getSequence();
              this.clearElementNumber (item.getBaseElementName(), nTSeqNum);

              // The neighbour is taken before the item is removed: the previous visible item, or
              // the next one if there is none. After the loop it decides which item gets selected.
              currentItem = getPreviousVisibleItem(items[index]);
              if (currentItem == null)
              {
                  currentItem = getNextVisibleItem(items[index]);
              }
              this.removeItem(items[index]);
           }

           try
           {
               // Selection is restored only while the tree still has items.
               if (this.getItemCount() != 0)
               {
                   if (currentItem != null)
                       this.setSelectedItems(new HTreeItem[]{currentItem}, 1, true);
               }
           }catch (java.lang.ArrayIndexOutOfBoundsException ex)
           {
               VxxtTRACE.out(this.getClass().getName() + " ArrayIndexOutOfBoundsException caught while setting data on tree ");
               return null;
           }

           return selections;
       }
   }

   /**
    * Each listener gets a new ActionEvent with this tree as its source and id 0.
    */
   public void hTreeItemActivate(HTreeEvent event)
   {
      // by default the double click is set to enabled
    if (doubleClickEnabled)
    {
        for(int i=0; i<selectComponentListeners.size(); i++)
            ((ActionListener)selectComponentListeners.elementAt(i)).actionPerformed(new ActionEvent(this,0,null));
    }
   }

   /**
    * A null argument empties the tree and replaces the sequence table, so numbering starts again
    * at 0 for every name; otherwise the array must really be an EMSelection[], because of the
    * cast.
    */
   public void init (Object [] selectedData)
   {
       if (selectedData == null)
       {
           // clear the contents of the Tree
           this.removeAll();
           this.m_ElementSequenceArrays = null;
           this.m_ElementSequenceArrays = new Hashtable();
       }
       else
      dataSelected((EMSelection [])selectedData);
   }


   /**
    * Each pass moves the item under its current grandparent until it reaches the root level. Trace
    * for item → P → G, with G at the root: the first pass moves it under G, the second moves it
    * under null (the root level), and the third finds no parent and stops.
    */
   public void makeAlways(VtoElementHTreeItem item)
   {
       if (item == null)
      return;

       // traverse all of the nodes parent all the way to the top

       HTreeItem root = (HTreeItem)item;
       while (root != null)
       {
           root = root.getParent();
           if (root == null)
               break;
           reparentItem(item, root.getParent(), null);
       }


       // remove the state icon
       ((HTreeExtendedItem)item).setStateIcon(null);
       this.repaint();
   }

   /**
    * setFlag also switches the item's state icon; the item is moved only when its parent actually
    * changes, and it becomes the last child of the new parent.
    */
   public void makeDependent(VtoElementHTreeItem item, VtoElementHTreeItem parent, boolean mustBeOkWithParentFlag)
   {
       if (item == null)
      return;

       item.setFlag(mustBeOkWithParentFlag);

       // Move the item under the given parent
       if (((HTreeItem)item).getParent() != parent)
       {
           this.reparentItem(item, parent, null);
           this.makeVisible(item);
           this.repaint();
       }
   }

   /**
    * Moves the single selected item up one level, to the end of its grandparent's children; a
    * top-level item has no parent and is left unchanged.
    */
   protected void promoteLevel()
   {
       HTreeItem parent;
       HTreeItem grandParent;
       int currentSelectedItem = 0;
       HTreeItem[] selectedItems = null;

       if (this.getSelectedItemCount() == 1)
       {
           // Only if there is one object selected
           selectedItems = this.getSelectedItems();
           parent = selectedItems[currentSelectedItem].getParent();
           if (parent != null)
           {
              grandParent = parent.getParent();
              this.reparentItem(selectedItems[currentSelectedItem], grandParent, null);
           }

           this.repaint();
       }
   }

   /**
    * Re-adds the selected item before its previous sibling under the same parent. With siblings A,
    * B, C and B selected, the result is B, A, C.
    */
   protected void promoteOrder()
   {
       HTreeItem  previousNode;
       int currentSelectedItem = 0;
       HTreeItem[] selectedItems = null;


       if (this.getSelectedItemCount() == 1)
       {
           // Only if there is one object selected
           selectedItems = this.getSelectedItems();
           previousNode = selectedItems[currentSelectedItem].getPrevious();

           if (previousNode != null)
               this.reparentItem(selectedItems[currentSelectedItem], (previousNode.getParent()), previousNode);
              this.repaint();
       }
   }

   public boolean removeDoubleClickListener(ActionListener l)
   {
        return this.selectComponentListeners.removeElement(l);
   }

   /**
    * Frees the item's sequence number before removing it, which keeps the sequence table in step
    * with the items in the tree.
    */
   public void removeItemWithSeqNum(VtoElementHTreeItem element)
   {
       int seqNum;

       seqNum = element.getSequence();
       this.clearElementNumber (element.getBaseElementName(), seqNum);
       super.removeItem(element);
   }

   /**
    * Selects the first root child only when nothing is selected yet and the tree is not empty.
    */
   public void selectFirstItem()
   {
       if (this.getSelectedItemCount() == 0)
       {
           // no selected items yet
           HTreeItem firstItem = null;
           firstItem = getFirstRootChild();

           if (firstItem != null)
               this.setSelectedItems(new HTreeItem[]{firstItem}, 1, true);
       }
   }

   /**
    * Stops at the first selected item that has children; every selected item must be a
    * VtoElementHTreeItem, because of the cast.
    */
   public boolean selectedItemsHaveChildren()
   {
       HTreeItem[] items = null;
       boolean areChildren = false;
       VtoElementHTreeItem item = null;

       items = this.getSelectedItems();

       if (items == null)
       {
           return areChildren;
       }
       else
       {
           int index = 0;
           while ((index < items.length)&&(areChildren != true))
           {
       item = (VtoElementHTreeItem)items[index];
       if (item.getChildCount() > 0)
      { areChildren = true; }
       index++;
           }
       }
       return areChildren;
   }
  // --------------------------------------------------------------------------------
  // sets the saved ClientData object for use when data is selected off a hTree
  // --------------------------------------------------------------------------------
  void setClientData(ClientData clientDataObject)
  {
    m_clientData = clientDataObject;

    //
    // set the client Data on all the children!!
    //
    HTreeItem element = null;
    // Each item the enumeration yields is cast to VtoElementHTreeItem and receives the same
    // ClientData.
    Enumeration treeItemEnumeration = this.getEnumeration(null);
    while (treeItemEnumeration.hasMoreElements())
    {
      element = (HTreeItem)treeItemEnumeration.nextElement();
      ((VtoElementHTreeItem)element).setClientData(m_clientData);
    }
  }

   public void setDoubleClickEnabled(boolean flag)
   {
     doubleClickEnabled = flag;
   }

   /**
    * Marks a given slot as used and creates the name's 100-slot array if needed, in the same way
    * as findNextAvailableElementNumber; the slot must lie inside that array.
    */
   private void setElementNumber(String elementName, int nElementSeqNum)
   {
       boolean[]  elementNumbers = (boolean[])m_ElementSequenceArrays.get(elementName);

       if (elementNumbers == null)
       {
      elementNumbers = new boolean[100];
      m_ElementSequenceArrays.put(elementName, elementNumbers);
   }

   elementNumbers[nElementSeqNum] = true;
    }

   /**
    * Keeps a local copy of the enabled state next to the component's own state.
    */
   public void setEnabled(boolean enabledFlag)
   {
       super.setEnabled(enabledFlag);
       enabled = enabledFlag;
   }

   public void setGroupImage(Image anImage)
   {
   // don't use images currently
   }

   public void setImage(Image anImage)
   {  // don't use images currently
   }


}
