/*
 * Single-selection model that, after tree items are removed, selects the item now at the removed
 * index, or the parent if that slot is empty.
 */
package oracle.sysman.vt.standby;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSingleSelection;

public class StandbyTreeSingleSelection extends DTreeSingleSelection
{
  public StandbyTreeSingleSelection()
  {
  }

  public void itemsRemoved(DTreeItem parent, int index, int count)
  {
 	if (getHasSelection() && (getSelectionRanges().getCount()==0)) 
  	{
  		super.itemsRemoved(parent,index,count);

  		DTreeItem obj = null;
  		
  		// select the item now at the removed position, or the parent
  		if (parent.getItem(index) == null)
  			obj = parent;
  		else
  			obj = parent.getItem(index);

  		// The tree root is never selected, nor is an item already detached from a tree.
  		if ((obj != null) && (obj.getTree() != null) && (obj.getTree().getRoot() != obj))
  			selectItem(obj);  	
  	}
  }
}
