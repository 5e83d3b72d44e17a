package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;

/**
 * VtcxTaskTreeParent class add items so that the order is preserved:
 * Folders should come first and then the VEX items in alphabetical order.
 * <p/>
 * This class  contains helper methods to add items in
 * proper order. This maintains a count of subfolders in this node.
 * Using that we can add an item
 * in alphabetical order (if the parent doesn't have any folder) or
 * we can add item at proper location (ie. leave all folders first)
 * <p/>
 */
public class VtcxTaskTreeParent extends DTreeSimpleRoot
{
   // no of subfolders in this folder
   int indexFolders = 0;

   public VtcxTaskTreeParent(String f_label, Image f_icon)
   {
      setLabel(f_label);
      setIcon(f_icon);
   }

   /*
    * Add an item in alphabetical order. Note that if the parent has any
    * folder(child) present, we cannot simply use this as we use ordering
    * VEX <- Folder <- VEX
    * This will not preserve the above ordering.
    * Therefore we also need to find the location where folders end.
    * <p>
    * This assumes that the items have been added so that folders always
    * come first and then follows VEX items in alphabetically sorted order.
    * <p>
    */
   public void addItemAlphabetically(DTreeItem f_item)
   {
      if (getItemCount() != 0)
      {
         boolean found = false;
         // We should begin with location where we left adding folders
         for (int i = (indexFolders); i < this.getItemCount(); i++)
         {
            // Uses case-sensitive String.compareTo, so uppercase labels sort before lowercase
            // ones; a null label on either side throws NullPointerException, and every child must
            // be a DTreeSimpleChild.
            if (((DTreeSimpleChild) this.getItem(i)).getLabel().compareTo(((DTreeSimpleChild) f_item).getLabel()) > 0)
            {
               // insert the item at this position
               // and all items after this will be moved to the next index

               // found the place, now insert and break
               found = true;
               // Inserting before the first larger label puts an item after any existing equal
               // labels, so duplicates keep their insertion order.
               this.addItem(f_item, i);
               break;
            }
         }
         if (!found)
         {
            // place in the last position
            this.addItem(f_item);
         }
      }
      else
      {
         this.addItem(f_item);
      }
   }

   /*
    * This assumes that folders have been added starting from index 0
    * and this adds the VEX at index just after the last folder. In this
    * manner we intereleave VEX and folders. Though the visual effect is same,
    * we need to be careful in re-ordering folders and VEX as if these are not
    * moved together, VEX <-> Folder association can be garbled.
    * <p/>
    */
   public void addItemAtLeaf(DTreeItem f_item)
   {
      // Post-increment inserts at the current folder count and then counts the new item as a
      // folder. For example, with 2 folders the item goes to index 2 and indexFolders becomes 3.
      // Items removed elsewhere are never subtracted from this count.
      this.addItem(f_item, indexFolders++);
   }

   /**
    * Find the child node with given label
    *
    * @param f_childName : label for the child node
    * @return DTreeItem : the child node as DTreeItem if the name matches else null
    */
   public DTreeItem getChild(String f_childName)
   {
      DTreeSimpleChild itemPtr;

      for (int i = 0; i < this.getItemCount(); i++)
      {
         itemPtr = (DTreeSimpleChild) this.getItem(i);
         // Null labels are skipped, so passing null as the name never matches anything; the first
         // match in index order wins.
         if ((itemPtr.getLabel() != null) && (itemPtr.getLabel().equals(f_childName)))
         {
            return itemPtr;
         }

      }
      return null;
   }

   /**
    * Determine whether this node has a child node with given label
    *
    * @param f_childName : label for the child node
    * @return : true : if the label exists as one of the child labels
    *         false : if it does not exist
    */
   public boolean isChild(String f_childName)
   {

      for (int i = 0; i < this.getItemCount(); i++)
      {
         if (((DTreeSimpleChild) this.getItem(i)).getLabel() != null && (((DTreeSimpleChild) this.getItem(i)).getLabel().equals(f_childName)))
         {
            return true;
         }
      }
      return false;
   }
}
