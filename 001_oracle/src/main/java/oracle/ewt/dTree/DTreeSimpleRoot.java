package oracle.ewt.dTree;

/**
 * The root of a tree of simple items. The root itself is not shown; its children are the
 * top-level items of the tree.
 */
public class DTreeSimpleRoot extends DTreeSimpleParent implements DTreeRootItem
{
  public DTreeSimpleRoot()
  {
  }

  public DTree getTree()
  {
    DTreeItem parent = getParent();
    // A root hung under another item takes that item's tree; otherwise the one given to setTree.
    return (parent != null) ? parent.getTree() : _tree;
  }

  public void setTree(DTree tree)
  {
    _tree = tree;
  }

  private DTree _tree;
}
