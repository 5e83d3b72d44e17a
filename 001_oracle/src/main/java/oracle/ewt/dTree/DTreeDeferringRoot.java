package oracle.ewt.dTree;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.plaf.TreeUI;

/**
 * A root item whose children come from a OneDDataSource through a DTreeItemFactory. Unlike
 * DTreeDeferredParent, it builds its child manager in the constructor, so no method here checks it
 * for null.
 */
public class DTreeDeferringRoot extends DTreeBaseItem 
               implements DTreeDeferringParent, DTreeRootItem
{
  private OneDDataSource _datasrc;
  private DTreeItemFactory _factory;
  private DTree _tree;
  private DTreeChildManager _childmgr;
  private String _label;
  private Image _icon;
  private int _y;
  private boolean _expanded;

  public DTreeDeferringRoot(String label, Image icon, OneDDataSource datasrc,
                            DTreeItemFactory dtif)
  {
    super();
    _label = label;
    _icon = icon;
    _datasrc = datasrc;
    _factory = dtif;
    // Created here so every delegating method can use the manager at once.
    _childmgr = createChildManager();
  }

  public void childExpansionChanged(DTreeItem child)
  {
    _childmgr.childExpansionChanged(child);
  }

  /**
   * <p>
   * Implementation of DTreeElement.
   * @see DTreeElement
   */
  public boolean commitEdit(Component comp)
  {
    // The editor component must be an LWTextField, or the cast throws. The edit is always
    // accepted.
    setLabel(((LWTextField)comp).getText());
    return true;
  }
  protected DTreeChildManager createChildManager()
  {
    return new DTreeSparseChildManager(this);
  }
  public Object getChildData(int A)
  {
    return _datasrc.getData(A);
  }
  /**
   * {@inheritDoc}
   *
   * The height is computed by the tree's UI.
   */
  public int getChildHeight()
  {
    LWComponent tree = getTree();
    TreeUI ui = (TreeUI) tree.getUI();
    return ui.getDeferredChildHeight(tree, getPaintContext(), this, getChildIconHeight());
  }
  /**
   * Internal, return the preferred height of the icon that typically 
   * occupies this component's children.  This value can be
   * used when performing layout of the <CODE>DTreeItem</CODE>.
   */
  protected int getChildIconHeight()
  {
    return 18;
  }
  /**
   * {@inheritDoc}
   */
  public int getChildX(int A)
  {
    return _childmgr.getChildX(A);
  }
  /**
   * {@inheritDoc}
   */
  public int getChildY(int A)
  {
    return _childmgr.getChildY(A);
  }
  /**
   * {@inheritDoc}
   */
  public OneDDataSource getDataSource()
  {
    return _datasrc;
  }
  /**
   * The implementation of the <CODE>DTreeElement</CODE> for this 
   * <CODE>DTreeItem</CODE>.
   * @see DTreeElement
   */
  public Image getIcon()
  {
    return _icon;
  }
  /**
   * {@inheritDoc}
   */
  public DTreeItem getItem(int A)
  {
    return _childmgr.getItem(A);
  }
  /**
   * {@inheritDoc}
   */
  public DTreeItem getItemAt(int x, int y)
  {
    return _childmgr.getItemAt(x, y);
  }
  /**
   * {@inheritDoc}
   */
  public int getItemCount()
  {
    return _datasrc.getItemCount();
  }
  /**
   * {@inheritDoc}
   */
  public DTreeItemFactory getItemFactory()
  {
    return _factory;
  }
  /**
   * The implementation of the <CODE>DTreeElement</CODE> for this 
   * <CODE>DTreeItem</CODE>.
   * @see DTreeElement
   */
  public String getLabel()
  {
    return _label;
  }
  /**
   * {@inheritDoc}
   */
  public DTreeItem getNextExpandedChild(DTreeItem after)
  {
    return _childmgr.getNextExpandedChild(after);
  }
  /**
   * {@inheritDoc}
   */
  public DTreeItem getNextInstantiatedChild(DTreeItem after)
  {
    return _childmgr.getNextInstantiatedChild(after);
  }
  /**
   * {@inheritDoc}
   */
  public int getSubTreeHeight()
  {
    if (isExpanded())
    {
      return _childmgr.getSubTreeHeight();
    }
    else
    {
      return getSize().height;
    }
  }
  public DTree getTree()
  {
    DTreeItem parent = getParent();

    // An attached root takes its tree from its parent; otherwise it uses the one given to setTree.
    return (parent != null) ? parent.getTree() : _tree;
  }
  /**
   * Internal Implementation method.
   * @see DTreeItem#getY
   */
  public int getY()
  {
    return _y;
  }
  /**
   * {@inheritDoc}
   */
  public boolean isExpanded()
  {
    return _expanded;
  }
  /**
   * {@inheritDoc}
   */
  public void layout(int x, int y)
  {
    // The row position is stored for getY before the children are laid out from the same origin.
    _y = y;
    _childmgr.layout(x, y);
  }
  /**
   * Sets the expanded state of the node.
   *
   * @see   #isExpanded
   * @see #isExpandable()
   */
  public void setExpanded(boolean expanded)
  {
    DTree tree = getTree();

  /* No action required */
    if(expanded == isExpanded())
    {
      // Setting the current state again does nothing: no veto check and no notifications.
      return;
    }

    if (tree == null)
    {
      // Without a tree the flag changes with no veto check and no notifications.
      _expanded = expanded;
    }
    else
    {
    /* Perform the actual expansion - if not vetoed */
      if(!tree.itemExpansionChanging(this, expanded))
      {
        _expanded = expanded;
        // Unlike DTreeDeferredParent, no deferring parent is notified here; only the tree is.
        tree.itemExpansionChanged(this, expanded);
      }
    }
  }
  /**
   * <p>
   * Implementation of DTreeElement.
   * @see DTreeElement
   */
  public void setIcon(Image newIcon)
  {
    // This is a reference comparison, so an equal but distinct image still causes an invalidation.
    if (newIcon != _icon)
    {
      _icon = newIcon;

      DTree tree = getTree();

      if (tree != null)
      {
        DTreeItem parent = getParent();
        // Invalidates one row at this item's index under its parent; for a root the parent may be
        // null.
        tree.itemsInvalidated(parent, getIndex(), 1);
      }
    }
  }
  /**
   * <p>
   * Implementation of DTreeElement.
   * @see DTreeElement
   */
  public void setLabel(String newLabel)
  {
  /* Trigger tree painting */
    if (newLabel != _label)
    {
      // Strings are compared by reference, so an equal but distinct label still invalidates the
      // row.
      _label = newLabel;

      DTree tree = getTree();

      if (tree != null)
      {
        DTreeItem parent = getParent();
        tree.itemsInvalidated(parent, getIndex(), 1);
      }
    }
  }
  /**
   * Internal Implementation method.
   * @see DTreeItem#setTree
   */
  public void setTree(DTree d)
  {
    _tree = d;
  }
}
