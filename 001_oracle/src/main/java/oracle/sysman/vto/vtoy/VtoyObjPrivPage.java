/*
 * Property-sheet page for granting object privileges to a grantee. Selecting a node in the object
 * tree fills the multi-select list with the privileges that node offers. The grant button turns
 * the chosen names into VboyObjPriv rows in the VtoyObjPrivDataSource and warns on duplicates.
 * Column-level choices are written as "PRIV(COLUMN)" names, the form the data source later
 * decodes. The tree is filled once, in oneTimeInitialization.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Cursor;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-------------------------------------------------------------------------
public class VtoyObjPrivPage extends VtoyPrivilegePage implements
   HTreeSelectionListener
{
   private LWLabel objectLabel;

   private VtoyObjectHTree objectTree;

   /**
    * The same grantee passed to the superclass, kept as VboyGrantee for the help topic, tree
    * filling and the VerWkspc check.
    */
   private VboyGrantee m_vboObj = null;

   private static MessageBundle msgBundle = new MessageBundle("Vtoy");

   //---------------------------------------------------------------------------
   VtoyObjPrivPage(VboyGrantee theObj)
   {
      // The default page shows four columns, including the grant option column.
      super(msgBundle.getMessage("3009", false), theObj, 4);
      m_vboObj = theObj;
   }

   //-------------------------------------------------------------------------
   VtoyObjPrivPage(VboyGrantee theObj, int numCols)
   {
      super(msgBundle.getMessage("3009", false), theObj, numCols);
      m_vboObj = theObj;
   }

   //---------------------------------------------------------------------------
   protected VtoyPrivilegeDataSource createDataSource(VboyGrantee theObj)
   {
      // Passes the page's column count, so the data source's headers match the table.
      return (new VtoyObjPrivDataSource(theObj, numOfColumns));
   }

   //---------------------------------------------------------------------------
   protected Object createPrivilegeItem(String selectedItem)
   {
      return VboyObjPrivList.createUseName(selectedItem);
   }

   //---------------------------------------------------------------------------
   protected int[] getBooleanColumns()
   {
      int[] boolCols = null;

      // With three columns there is no grant option column, so no column is shown as boolean.
      if (numOfColumns == 3)
         boolCols = new int[]
         {};
      else
         boolCols = new int[]
         {
            VtoyObjPrivDataSource.OBJPRIV_ISGRANTABLE
         };
      return boolCols;
   }

   //---------------------------------------------------------------------------
   protected int getResizingColumn()
   {
      return VtoyObjPrivDataSource.OBJECT_NAME;
   }

   //---------------------------------------------------------------------------
   public void hTreeSelectionChanged(HTreeEvent ev)
   {
      // Only the first selected node is used. The list is cleared first, so a node that is neither
      // an object nor of item type 19 leaves it empty.
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      HTreeItem[] selectedItem = objectTree.getSelectedItems();

      availableList.setDataSource(new ArrayOneDDataSource(0));
      if (selectedItem.length > 0)
      {
         VtoyObjectHTreeItem selectedNode = (VtoyObjectHTreeItem) selectedItem[0];

         if (selectedNode.isObject())
         {
            Vector objPrivs = selectedNode.getObjectPrivileges();
            // Each privilege name from the node becomes one row of the list.
            ArrayOneDDataSource dataSource = new ArrayOneDDataSource(objPrivs.size());
            for (int i = 0; i < objPrivs.size(); i++)
               dataSource.setData(i, (String) objPrivs.elementAt(i));
            availableList.setDataSource(dataSource);
         }
         else
         if ( selectedNode.getItemType() == 19 ) 
         {
           Vector grantableVwPrivs = selectedNode.getGrantableVerWkspcPrivs();
           ArrayOneDDataSource dataSource = 
            new ArrayOneDDataSource(grantableVwPrivs.size());
           for (int j = 0; j < grantableVwPrivs.size(); j++)
             dataSource.setData(j, (String) grantableVwPrivs.elementAt(j));
           availableList.setDataSource(dataSource);
         }
      }
      // Called even when nothing was loaded, so the inherited selection handling sees the emptied
      // list.
      onChangedListSelection();
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }

   //---------------------------------------------------------------------------
   public void hTreeSelectionChanging(HTreeEvent ev)
   {
   }

   //---------------------------------------------------------------------------
   public void initBackenObject()
   {
      // Initialises the backend grantee with the two flags shown, in this order; a failure is
      // traced and printed, not rethrown.
      try
      {
         ((VboObject) obj).init(64);
         ((VboObject) obj).init(128);
      }
      catch (VboInitFailureException e)
      {
	    VxxtTRACE.out(e.toString());
		e.printStackTrace();
	  }
   }

   //-------------------------------------------------------------------------
   protected void layoutAvailablePanel()
   {
      String labelText = msgBundle.getMessage("3071", false);

      objectLabel = new LWLabel(labelText);
      addComponent(availablePanel, objectLabel, 17, 0, 1,
         1, -1,
         -1, new Insets(0, 0, 0, 0),
         0, 0, 0.0, 0.0d);

      labelText = msgBundle.getMessage("3072", false);
      availableLabel = new LWLabel(labelText);
      addComponent(availablePanel, availableLabel, 17, 0,
         1, 0, -1, -1,
         new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0d);

      // The page listens to its own tree, so hTreeSelectionChanged reloads the available list on
      // each selection.
      objectTree = new VtoyObjectHTree(this);
      objectTree.addSelectionListener(this);
      objectTree.setPreferredItemsOnScreen(8);
      objectLabel.setLabelFor(objectTree);

      ScrollBox objectTreeScroll = new ScrollBox(objectTree);

      addComponent(availablePanel, objectTreeScroll, 10,
         1, 1, 1, -1,
         -1, new Insets(0, 0, 10, 0),
         0, 0, 1.0d, 1.0d);

      availableList = new LWDataSourceList();
      // Multiple mode lets several privileges be granted with one press.
      availableList.setMultipleMode(true);
      availableList.addActionListener(this);
      availableList.addItemListener(this);
      availableLabel.setLabelFor(availableList);

      addComponent(availablePanel, availableList, 10, 1,
         1, 0, -1, -1,
         new Insets(0, 0, 10, 0), 0, 0, 1.0d, 1.0d);
   }

   //---------------------------------------------------------------------------
   protected void onPressedGrantButton()
   {
      // Both the page and the tree show a wait cursor while grants are added.
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      objectTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      String[] selectedItems = availableList.getSelectedItems();
      HTreeItem[] selectedNodeItems = objectTree.getSelectedItems();

      if (selectedItems.length != 0)
      {
         if (selectedNodeItems.length == 0)
            VxxtTRACE.out("Warning: no item in tree is selected!");
         else
         {
            // Only the first selected tree node decides where the privileges apply.
            VtoyObjectHTreeItem selectedNode = (VtoyObjectHTreeItem) selectedNodeItems[0];

            if (selectedNode.getItemType() == 19)
            {
              // For item type 19 the node label fills the object slot, the schema comes from
              // message 4215, and the grant option always starts false.
              String ownerName = selectedNodeItems[0].getLabel();
              String schemaName = msgBundle.getMessage("4215", false);
              for (int ifr =0 ; ifr < selectedItems.length; ifr++)
              {
                VboyObjPriv newObjPriv = new VboyObjPriv(selectedItems[ifr],schemaName, ownerName,false /*grant option control here*/);
                if (ds.isPrivInList(newObjPriv))
                  displayDuplicateWarning(selectedItems[ifr]);
                else
                  ds.addPrivilege(newObjPriv);
              }
            }            
            else
            if (selectedNode.isObject())
            {
              // Despite their names, parentItemName fills the schema slot and ownerName fills the
              // object slot. For a plain object node the schema is the label two levels up.
              String parentItemName = selectedNodeItems[0].getParent().getParent().getLabel();
              String ownerName = selectedNodeItems[0].getLabel();
              String qualifiedName[] = new String[selectedItems.length];
              for (int ifr = 0; ifr < selectedItems.length; ifr++)
              {
                // A parent of item type 15 marks the node as a column: the schema is read four
                // levels up, the object two levels up, and the privilege gets the column label.
                // Example: UPDATE on node SAL becomes "UPDATE(SAL)". selectedItems is overwritten,
                // so the duplicate warning shows that full name.
                if ( ((VtoyObjectHTreeItem) (selectedNodeItems[0].getParent())).getItemType() == 15 )
                {
                  parentItemName = selectedNodeItems[0].getParent().getParent().getParent().getParent().getLabel();
                  ownerName = selectedNodeItems[0].getParent().getParent().getLabel();
                  qualifiedName[ifr] = selectedItems[ifr] + "("+selectedNodeItems[0].getLabel() +")";
                  selectedItems[ifr] = qualifiedName[ifr];
                }
                VboyObjPriv newObjPriv = new VboyObjPriv(selectedItems[ifr],parentItemName, ownerName,false /*grant option control here*/);
                // isPrivInList stops the same privilege being added twice; each duplicate gets its
                // own warning, and the other choices are still added.
                if (ds.isPrivInList(newObjPriv))
                  displayDuplicateWarning(selectedItems[ifr]);
                else
                  ds.addPrivilege(newObjPriv);
              }
            }
            else
            {
              //User should not be able to select any other nodes.
                VxxtTRACE.out("Warning: invalid item in tree is selected!");
                // Any other node type returns without granting or marking the page modified.
                return ;
            }
            // Reached after the loop even if every choice was a duplicate, so the page is still
            // marked modified.
            deselectList();
            setModified(true, true);
         }
      }
      // The grant button is disabled after each press, whether or not anything was added.
      grantButton.setEnabled(false);
      objectTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }

   //---------------------------------------------------------------------------
   public void onSetActive()
   {
      // Help book and topic are set only in ASM mode, and the topic depends on whether the grantee
      // is a role or a user; a grantee that is neither keeps the earlier topic.
      if ( isASMMode() )
      {
       getPS().setHelpBook("master");

       if (m_vboObj instanceof VboyRole )
         getPS().setHelpTopic("vtzRole_Property_Sheet_Object_Privileges_Page");
       else if (m_vboObj instanceof VboyUser )
         getPS().setHelpTopic("vtzUser_Property_Sheet_Object_Privileges_Page");
      }
      super.onSetActive();
   }

   //---------------------------------------------------------------------------
   protected void oneTimeInitialization()
   {
      // m_vboObj must also be a VboDBObject for this cast; its hasAdditionalDbappsPrivs result is
      // passed to populateTree.
      objectTree.populateTree(((VboDBObject)m_vboObj).hasAdditionalDbappsPrivs());
      // The VerWkspc branch is added only when isVerWkspcInstalled returns true.
      if (m_vboObj.isVerWkspcInstalled())
        objectTree.populateVerWkspcTree();
   }
}
