/*
 * Visits a selection subtree and, through selectionValid, reports whether any object leaf beneath
 * it is not yet flagged selected; once set, the flag stays true.
 */
package oracle.sysman.vto.vtoIcache;

class ValidSelectionVerifier implements VtoFromDbObjectsTreePicker.TreeItemVisitor
{
	ValidSelectionVerifier()
	{
		foundNode = false;
	}
	
	boolean selectionValid()
	{
		return foundNode;
	}
	
	public void visit(VtoFromDbObjectsTreePicker.ParentNode item)
	{
		for (int i = 0; i < item.getItemCount(); i++)
		{
			((VtoFromDbObjectsTreePicker.VisitableTreeItem)item.getItem(i)).accept(this);
		}
	}

	public void visit(VtoFromDbObjectsTreePicker.TreeObjectNode item)
	{
		if (!item.getDBObject().isSelected())
		{
			foundNode = true;
		}
	}

	boolean foundNode;
}
