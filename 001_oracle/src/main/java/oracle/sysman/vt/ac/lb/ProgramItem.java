/*
 * A deferred tree item for a program unit; its label and icon come from the ProgramItemData its
 * parent stores at this item's index.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

public class ProgramItem extends DTreeDeferredChild
{

  public Image getIcon()
  {
    ProgTree tree = getProgTree();
    ProgramItemData data = getProgramItemData();
    // Exact, case-sensitive match: "PACKAGE" yields the package icon, any other type no icon.
    if (data.getProgType().equals("FUNCTION")) 
 	return tree.getFuncIcon();
    else if (data.getProgType().equals("PACKAGE"))
	return tree.getPackageIcon();
    else if (data.getProgType().equals("PROCEDURE"))
      	return tree.getProcIcon();
    else return null; 
  }
  						
  public String getLabel()
  {
    ProgramItemData data = getProgramItemData();
    return(data.getProgName());
  }

  /**
   * Casts, so the item must live in a ProgTree.
   */
  public ProgTree getProgTree() 
  {
    return ((ProgTree) getTree());
  }

  public ProgramItemData getProgramItemData()
  {
    return (ProgramItemData)getDeferringParent().getChildData(getIndex());
  }

  public void itemAdded(DTreeItem parent, int index)
  {
    super.itemAdded(parent,index);
  }

}
