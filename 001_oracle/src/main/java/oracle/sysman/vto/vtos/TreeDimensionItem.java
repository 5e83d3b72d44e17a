/*
 * Top node of the dimension tree. It owns two fixed children, the levels group and the hierarchies
 * group, both expanded from the start, and names itself after the tree's current dimension. It
 * listens to the tree's property changes so the shown label is refreshed when the dimension is
 * replaced.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.graphics.ImageUtils;

class TreeDimensionItem extends DTreeSimpleParent
  implements PropertyChangeListener
{
  public TreeDimensionItem(DimensionTree tree)
  {
    super(null, null);

    DTreeDeferringRoot levelsParent = new TreeLevelsParent(tree);
    levelsParent.setExpanded(true);

    DTreeDeferringRoot hierarchiesParent = new TreeHierarchiesParent(tree);
    hierarchiesParent.setExpanded(true);

    // Children are added in this order, so levels appear above hierarchies.
    addItem(levelsParent);
    addItem(hierarchiesParent);

    tree.addPropertyChangeListener(this);
  }

  public Image getIcon()
  {
    if (_sIcon == null)
    {
      _sIcon = 
        ImageUtils.getImageResource(
          (treeDimensionItemClass != null) ?
            treeDimensionItemClass : 
              (treeDimensionItemClass = 
                loadClass("oracle.sysman.vto.vtos.TreeDimensionItem")),
          "images/dimension-small.gif");
    }

    return _sIcon;
  }

  public SMUIDimension getDimension()
  {
    DTree tree = getTree();

    // Null until the item is attached to a tree, which getLabel turns into an empty label.
    return (tree == null) ? null : ((DimensionTree) tree).getDimension();
  }

  public String getLabel()
  {
    // get the dimension
    SMUIDimension dimension = getDimension();

    // return the label
    return (dimension == null) ? "" : dimension.getName();
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    String property = evt.getPropertyName();

    if (property == "_dimTreeDimension")
    {
      // The label is recomputed from the tree rather than taken from the event, so it also yields
      // "" when no dimension is set.
      setLabel(getLabel());
    }
  }

  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  private static Image _sIcon;

  static Class treeDimensionItemClass;
}
