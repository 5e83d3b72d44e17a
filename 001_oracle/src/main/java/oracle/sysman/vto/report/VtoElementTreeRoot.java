/*
 * Same label-ordered tree root, plus a DTree field that starts as null.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

public class VtoElementTreeRoot extends VtoElementTreeParent{
  DTree tree = null;

  public VtoElementTreeRoot(String label,Image icon){
    super(label,icon);
  }
}
