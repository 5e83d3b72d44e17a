/*
 * Visitor whose flag starts true and becomes false once any visited leaf's object is taken; parent
 * nodes leave it unchanged, and it never resets.
 */
package oracle.sysman.vto.dbCache;

class ValidSelectionVerifier
  implements AvailableDBObjectsTreePicker.TreeItemVisitor
{
  boolean foundNode = true;

  boolean selectionValid()
  {
    return this.foundNode;
  }

  public void visit(AvailableDBObjectsTreePicker.ParentNode node)
  {
  }

  public void visit(AvailableDBObjectsTreePicker.TreeObjectNode node)
  {
    if (node.getDBObject().isSelected())
      this.foundNode = false;
  }
}
