/*
 * Keeps child items in two zones: addItemAtLeaf fills the front in call order, counted by
 * indexFolders, and addItemAlphabetically keeps later items sorted by label; getChild and isChild
 * match a child's exact label.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;

public class VtoElementTreeParent extends DTreeSimpleRoot {
  /**
   * Number of front items, the next front insert position, and where the sorted scan begins.
   */
  int indexFolders = 0;

  public VtoElementTreeParent(String label,Image icon){
    super();
    this.setLabel(label);
    this.setIcon(icon);
  }

  public void addItemAlphabetically(DTreeItem item){
    if(this.getItemCount() != 0){
      boolean insert = false;
      // Inserts before the first child that sorts higher, so with "b","d", the label "c" lands
      // before "d"; if none sorts higher, the item is appended.
      for(int i=indexFolders; i < this.getItemCount(); i++){
        if( ( (DTreeSimpleChild) this.getItem(i)).getLabel().compareTo( ( (DTreeSimpleChild) item).getLabel()) > 0) {
          this.addItem(item, i);
          insert = true;
          break;
        }
      }
      if(!insert){
        this.addItem(item);
      }
    } else {
      this.addItem(item);
    }

  }

  public void addItemAtLeaf(DTreeItem item){
    this.addItem(item,indexFolders++);
  }

  public DTreeItem getChild(String tag){
    DTreeSimpleChild child = null;
    for(int i=0; i < this.getItemCount(); i++){
      child = (DTreeSimpleChild)this.getItem(i);
      if(child.getLabel() != null && child.getLabel().equals(tag)){
        return child;
      }
    }
    return null;
  }

  public boolean isChild(String tag){
    for(int i=0; i < this.getItemCount(); i++){
      if(((DTreeSimpleChild)this.getItem(i)).getLabel() != null && ((DTreeSimpleChild)this.getItem(i)).getLabel().equals(tag)){
        return true;
      }
    }
    return false;
  }
}
