package oracle.ewt.hTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * An item of an HTree: a label and an icon, with child items added through the tree.
 */
public class HTreeItem
{
  public HTreeItem(String label, Image icon)
  {
    _node = new Node(label, icon);
  }

  /**
   * Called when the item is added to a tree.
   */
  public void addNotify()
  {
  }

  public int getChildCount()
  {
    return _node.getItemCount();
  }

  public HTreeItem[] getChildren()
  {
    HTreeItem[] children = new HTreeItem[_node.getItemCount()];

    for (int i = 0; i < children.length; i++)
      children[i] = _itemOf(_node.getItem(i));

    return children;
  }

  public HTreeItem getFirstChild()
  {
    return _itemOf(_node.getItem(0));
  }

  public Image getIcon()
  {
    return _node.__rawIcon();
  }

  public String getLabel()
  {
    return _node.__rawLabel();
  }

  public HTreeItem getNext()
  {
    DTreeItem parent = _node.getParent();
    // Null when the item is in no tree. A top-level item has the root as parent, so it still has
    // siblings.
    return (parent == null) ? null : _itemOf(parent.getItem(_node.getIndex() + 1));
  }

  public HTreeItem getParent()
  {
    // The root wraps no HTreeItem, so a top-level item gets null here.
    return _itemOf(_node.getParent());
  }

  public HTreeItem getPrevious()
  {
    DTreeItem parent = _node.getParent();
    return (parent == null) ? null : _itemOf(parent.getItem(_node.getIndex() - 1));
  }

  public HTree getTree()
  {
    return (HTree)_node.getTree();
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  /**
   * True if the item has children or may get them when expanded.
   */
  public boolean isExpandable()
  {
    // The hint lets an item show as expandable before its children are added.
    return (_node.getItemCount() > 0) || (_childHint > 0);
  }

  public boolean isExpanded()
  {
    return _node.isExpanded();
  }

  public boolean isSelected()
  {
    HTree tree = getTree();
    // False for an item that is in no tree.
    return (tree != null) && tree.getSelection().isSelected(_node);
  }

  /**
   * Called when the item is removed from its tree.
   */
  public void removeNotify()
  {
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
    __repaint();
  }

  public void setExpanded(boolean expanded)
  {
    setExpanded(expanded, false, false);
  }

  /**
   * Expands or collapses the item; subclasses fill in children here before expanding.
   */
  public void setExpanded(boolean expanded, boolean animate, boolean notify)
  {
    // The base item ignores animate and notify.
    _node.__setExpanded(expanded);
  }

  public void setIcon(Image icon)
  {
    _node.setIcon(icon);
  }

  public void setLabel(String label)
  {
    _node.setLabel(label);
  }

  public void setSelected(boolean selected)
  {
    setSelected(selected, true);
  }

  /**
   * Adds the item to or takes it out of its tree's selection.
   */
  public void setSelected(boolean selected, boolean notify)
  {
    HTree tree = getTree();

    // toggleItem flips the state, so it is called only when the state must change; notify is not
    // used here.
    if ((tree != null) && (selected != isSelected()))
      tree.getSelection().toggleItem(_node);
  }

  public String toString()
  {
    return getClass().getName() + "[label=" + getLabel() + "]";
  }

  /**
   * The image painted for the item: its icon.
   */
  Image __getPaintIcon()
  {
    return getIcon();
  }

  void __repaint()
  {
    HTree tree = getTree();
    if (tree != null)
      tree.repaint();
  }

  static HTreeItem _itemOf(DTreeItem node)
  {
    // Null for nodes that wrap no HTreeItem, the root among them.
    return (node instanceof Node) ? ((Node)node)._getItem() : null;
  }

  Node __getNode()
  {
    return _node;
  }

  void __setChildHint(int hint)
  {
    _childHint = hint;
  }

  /**
   * The tree item that shows this HTreeItem in the underlying DTree.
   */
  class Node extends DTreeSimpleParent
  {
    Node(String label, Image icon)
    {
      super(label, icon);
    }

    public Image getIcon()
    {
      // The DTree paints the paint icon, such as a state icon, while the HTreeItem getters return
      // the stored values through the raw accessors.
      return __getPaintIcon();
    }

    public String getLabel()
    {
      return HTreeItem.this.getLabel();
    }

    public boolean isExpandable()
    {
      return HTreeItem.this.isExpandable();
    }

    public void setExpanded(boolean expanded)
    {
      // Expansion asked for by the DTree goes through HTreeItem.setExpanded with notify true, so
      // subclasses can add children first.
      HTreeItem.this.setExpanded(expanded, false, true);
    }

    protected int getPaintState()
    {
      // A disabled item paints with state 1.
      return _enabled ? 0 : 1;
    }

    HTreeItem _getItem()
    {
      return HTreeItem.this;
    }

    void __setExpanded(boolean expanded)
    {
      // Calls the superclass directly; going through this class's setExpanded would loop back into
      // HTreeItem.setExpanded.
      super.setExpanded(expanded);
    }

    Image __rawIcon()
    {
      return super.getIcon();
    }

    String __rawLabel()
    {
      return super.getLabel();
    }
  }

  private Node _node;
  private boolean _enabled = true;
  private int _childHint;
}
