package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.TreeUI;

/**
 * <P>The superclass of <CODE>DTreeItem</CODE>s that have children which 
 * are determined <I>only</I> when the parent is expanded.  The child
 * items are derived from a <CODE>OneDDataSource</CODE>, provided in
 * the constructor.
 */
public abstract class DTreeDeferredParent 
                extends DTreeDeferredChild 
                implements DTreeDeferringParent
{
  /**
   * Supplies both the child count and each child's data.
   */
  private OneDDataSource _datasrc;
  /**
   * Null until the first expansion through a tree or the first getItem call. Callers that use it
   * directly rely on one of those having happened.
   */
  private DTreeChildManager _childmgr;
  private boolean _expanded;
  /**
   * Subclass constructor, uses a <CODE>OneDDataSource</CODE> to obtain the
   * <CODE>Object</CODE> information used to instantiate the child items.
   * @param odds the data source for the objects.
   */
  protected DTreeDeferredParent(OneDDataSource odds)
  {
    super();
    _datasrc = odds;
    _childmgr = null;
  }
  /**
   * Notify the child manager that the expansion state of a
   * child was changed.
   */
  public void childExpansionChanged(DTreeItem child)
  {
    _childmgr.childExpansionChanged(child);
  }
  /**
   * Create the appropriate <CODE>DTreeChildManager</CODE> for managing
   * the children of this parent.
   */
  protected DTreeChildManager createChildManager()
  {
    return new DTreeSparseChildManager(this);
  }
  /**
   * Return descriptor for the child at the given index position
   */
  public Object getChildData(int A)
  {
    return _datasrc.getData(A);
  }
  /**
   * Return the height of the children of this deferred parent,
   * as computed by the tree's UI.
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
    // A fixed default, passed to the tree UI by getChildHeight; subclasses override it for other
    // icon sizes.
    return 18;
  }
  /**
   * Return the left border of child
   * @param A the non-negative index of the child
   */
  public int getChildX(int A)
  {
    return _childmgr.getChildX(A);
  }
  /**
   * Return the top border of child
   * @param A the non-negative index of the child
   */
  public int getChildY(int A)
  {
    return _childmgr.getChildY(A);
  }
  /**
   * Return the data source used for the <CODE>DTreeDeferredParent</CODE>
   * <CODE>DTreeItem</CODE> child items.
   */
  public OneDDataSource getDataSource()
  {
    return _datasrc;
  }
  /**
   * Return the child item at non-negative index A, creating the child
   * manager first if needed.
   */
  public DTreeItem getItem(int A)
  {
    // The manager is created lazily, so children can be fetched before the parent is ever
    // expanded.
    if (_childmgr == null)
    {
      _childmgr = createChildManager();
    }

    return _childmgr.getItem(A);
  }
  /**
   * Return the child which would be at the given coordinates.
   * @param x the absolute x coordinate of the test
   * @param y the absolute y coordinate of the test
   */
  public DTreeItem getItemAt(int x, int y)
  {
    return _childmgr.getItemAt(x, y);
  }
  /**
   * The number of children of this parent item
   */
  public int getItemCount()
  {
    return _datasrc.getItemCount();
  }
  /**
   * Return the DTreeItemFactory used to create the child items.
   */
  public abstract DTreeItemFactory getItemFactory();
  /**
   * Return the next child item that is expanded after the passed item.
   */
  public DTreeItem getNextExpandedChild(DTreeItem after)
  {
    return _childmgr.getNextExpandedChild(after);
  }
  /**
   * If it exists, return the next child that was instantiated after
   * the passed item; null if no child manager has been created yet.
   * @see #getNextExpandedChild(DTreeItem)
   */
  public DTreeItem getNextInstantiatedChild(DTreeItem after)
  {
    if (_childmgr == null)
    {
      // No manager means no child has been instantiated yet.
      return null;
    }

    return _childmgr.getNextInstantiatedChild(after);
  }
  /**
   * Return the total height of the subtree when expanded, otherwise
   * the height of this item.
   */
  public int getSubTreeHeight()
  {
    if (isExpanded())
    {
      // When expanded, the height is the manager's height for the whole subtree, not just this
      // item's row.
      return _childmgr.getSubTreeHeight();
    }
    else
    {
      return getSize().height;
    }
  }
  /**
   * Return true if this parent's sub items are displayed; false otherwise.
   */
  public boolean isExpanded()
  {
    return _expanded;
  }
  /**
   * Layout the children as part of the associated DTree's layout method.
   */
  public void layout(int x, int y)
  {
    _childmgr.layout(x, y);
  }
  /**
   * Sets the expanded state of the <CODE>DTreeItem</CODE>.
   * @see #isExpanded
   * @see #isExpandable()
   */
  public void setExpanded(boolean expanded)
  {
    // Setting the current state again does nothing: no veto check and no notifications.
    if(expanded == isExpanded())
    {
      return;
    }

    DTree tree = getTree();

    if (tree == null)
    {
      // Without a tree the flag changes with no veto check and no notifications; the child
      // manager is still created on expansion.
      _expanded = expanded;

      if (expanded && (_childmgr == null))
      {
        _childmgr = createChildManager();
      }
    }
    else
    {
    /* Perform the actual expansion - if not vetoed */
      if(!tree.itemExpansionChanging(this, expanded))
      {
        _expanded = expanded;

      /* Construct the child manager to handle the now viable children */
        if (expanded && (_childmgr == null))
        {
          // The manager is made on first expansion and is kept on collapse, since nothing here
          // clears it.
          _childmgr = createChildManager();
        }

        DTreeDeferringParent parent = getDeferringParent();

      /* If this parent has a viable parent, alert it */
        if (parent != null)
        {
          // The deferring parent is told before the tree, so the parent's layout data is current
          // when the tree reacts.
          parent.childExpansionChanged(this);
        }

        tree.itemExpansionChanged(this, expanded);
      }
    }
  }
}
