package oracle.sysman.vt.outlineEditor;

import java.util.Vector;

import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vt.graphicalLayout.EPItem;

/**
 * INTERNAL CLASS USED FOR STORING THE OUTLINE LAYOUT NODES (EPITEMS)
 *
 */
class OutlineNode
{
  // MEMBER VARIABLES
  EPItem  item = null;                              // ptr to EPItem representing outline line
  OutlineNode parentNode = null;                    // parent node
  OutlineLayoutObject layoutObject = null;          // layout obj with VBO info for this outline line
  short layoutObjectOffset = 0;
  private int firstFilterOffset = 0;                // offset of first child that is filtered out
  int changeFlag = 0;
  /**
   * Children below firstFilterOffset form the join order. Any children at or past it are kept but
   * left out of every join-order read.
   */
  Vector children = null;                           // array of OutlineNode's children beneath this node
  boolean expandChildren = false;                   // save out if this layout line showed its children or not

  // CONSTRUCTORS
  OutlineNode()
  {
  }

  // used to make deep copies of a node and its children
  OutlineNode(OutlineNode sourceNode)
  {
    // A null source yields an empty node. Copies keep only the label of the EPItem, leave
    // parentNode null at every level and leave expandChildren false. The source item must be
    // non-null.
    if (sourceNode == null) return;

    layoutObjectOffset = sourceNode.layoutObjectOffset;
    firstFilterOffset = sourceNode.firstFilterOffset;
    changeFlag = sourceNode.changeFlag;

    layoutObject = copyLayoutObject(sourceNode.layoutObject);
    item = new EPItem();
    item.setLabel(sourceNode.item.getLabel());

    if (sourceNode.children == null) return;

    children = new Vector(sourceNode.children.size());

    for (int i = 0; i < sourceNode.children.size(); i++)
    {
      OutlineNode n = new OutlineNode((OutlineNode)sourceNode.children.elementAt(i) );

      children.addElement(n);
    }
  }

  // METHODS
  // add a new child to this EPItem
  void addChild(OutlineNode node, int index)
  {
    // Index -1 appends without moving firstFilterOffset. An index at or past the offset inserts
    // (index - offset + 1) nulls at the offset and moves the offset to index + 1. For example,
    // offset 2 and index 4 insert three nulls, set the offset to 5 and place the node at 4, so
    // slots 2 and 3 stay null until filled. An index below the offset overwrites that slot.
    if (children == null) children = new Vector();
    node.parentNode = this;

    if (index == -1)                          // add to end of list
    {
      children.addElement(node);
    }
    else                                      // insert into slot that may NOT be block
    {
      // we need to make sure we don't have holes in the vector
      if (index >= firstFilterOffset)
      {

        // try to store the child in the right slot to deal with filters

        for (int i = firstFilterOffset; i <= index; i++)
          children.insertElementAt(null, firstFilterOffset);

        // keep vector compacted with filtered offset at end
        firstFilterOffset = index + 1;
      }

      children.setElementAt(node, index);
    }
  }

  // PRIVATE METHODS

  // reconstruct layout obj from scratch (deep copy)
  private OutlineLayoutObject copyLayoutObject(OutlineLayoutObject sourceLayoutObject)
  {
    OutlineLayoutObject layoutObj = new OutlineLayoutObject();

    layoutObj.name = sourceLayoutObject.name;
    layoutObj.accessType = sourceLayoutObject.accessType;
    layoutObj.index = sourceLayoutObject.index;
    layoutObj.joinType = sourceLayoutObject.joinType;
    layoutObj.distributionType = sourceLayoutObject.distributionType;
    layoutObj.swapJoinInputs = sourceLayoutObject.swapJoinInputs;

    return (layoutObj);
  }

  /**
   * Child counts include filtered children. A count mismatch returns message 3754; otherwise the
   * first differing child, in order, wins. Null or empty means no difference.
   */
  private String getChildrenDifference(OutlineNode refNode)
  {
    String difference = null;

    // verify the child counts
    if ((children == null) && (refNode.children == null))
    {
      return null;
    }
    else // not both null
    {
      if ((children == null) || (refNode.children == null))
      {
        return getString("3754");
      }
      else
      {
        int count = children.size();
        if (count != refNode.children.size())
        {
          return getString("3754");
        }
        else
        {
          // check the kids
          for (int i = 0; i < count; i++)
          {
            OutlineNode child = (OutlineNode)(children.elementAt(i));
            OutlineNode refChild = (OutlineNode)(refNode.children.elementAt(i));

            difference = child.getDifference(refChild);
            if ( (difference != null) && (!(difference.length() == 0)) )
            {
              return difference;
            }
          }
          return null;
        }
      }
    }
  }


  /**
   * Returns a new array of the ordered children, or null when there are none. Reordering the array
   * changes nothing until setSiblingJoinOrder is called.
   */
  public OutlineNode[] getChildrenJoinOrder()
  {
    OutlineNode[] nodes;
    int range;

    if (children == null)
    {
      return null;
    }
    range = firstFilterOffset;
    if (range == 0)
    {
      return null;
    }
    nodes = new OutlineNode[range];
    for (int i = 0; i < range; i++)
    {
      nodes[i] = (OutlineNode)(children.elementAt(i));
    }
    return nodes;
  }

  /**
   * Get a difference string (localized) that describes the difference
   * between this outline line and the passed in reference node. Returns
   * a full description of only the first difference found.
   */
  public String getDifference(OutlineNode refNode)
  {
    // Checks run in a fixed order: name presence, name, access type, index, join type, children.
    // The first mismatch is reported. Both nodes must have a layoutObject.
    if (refNode == null) return getString("3752");

    // verify layout objs are non-null and names are the same
    if ((layoutObject.name == null) && (refNode.layoutObject.name != null))
    {
      return reportJoinOrderDifference();
    }
    if ((layoutObject.name != null) && (refNode.layoutObject.name == null))
    {
      return reportJoinOrderDifference();
    }
    if (!sameName(refNode))
    {
      // the join order has changed
      return reportJoinOrderDifference(refNode);
    }
    // check out the access types
    if (layoutObject.accessType != refNode.layoutObject.accessType)
    {
      return reportDifference(getString("3756"),
                      AccessMethodDialog.getAccessMethodString(layoutObject.accessType),
                      AccessMethodDialog.getAccessMethodString(refNode.layoutObject.accessType));
    }
    // check both index names
    if ( (layoutObject.index == null) && (refNode.layoutObject.index != null) )
    {
      return getString("3753");
    }
    if ( (layoutObject.index != null) && (refNode.layoutObject.index == null) )
    {
      return getString("3753");
    }
    if ( (layoutObject.index != null) && (refNode.layoutObject.index != null) )
    {
      if ( !(layoutObject.index.equals(refNode.layoutObject.index)) )
      {
        return reportDifference(getString("3757"), layoutObject.index, refNode.layoutObject.index);
      }
    }
    // check out the join methods
    if (!sameJoinType(refNode))
    {
      return reportJoinDifference(refNode);
    }
    // check the kids
    return getChildrenDifference(refNode);
  }

  public OutlineNode getFirstChild()
  {
    if (children == null)
    {
      return null;
    }
    // An offset of 0 means there are no ordered children, even if filtered ones exist.
    if (firstFilterOffset == 0)
    {
      return null;
    }
    return (OutlineNode)(children.elementAt(0));
  }

  public OutlineNode[] getSiblingJoinOrder()
  {
    // Needs a parent; called on a root or copied node, parentNode is null.
    return parentNode.getChildrenJoinOrder();
  }


  ///////////////////////////////////////////////////////////////////////////
  //
  // private methods
  //
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Get a string from the message bundle
   */
  private String getString(String key)
  {
    return (OutlineEditorApp.s_msgBundle.getMessage(key, false));
  }

  private String getYesOrNo(boolean bool)
  {
    if (bool)
    {
      return getString("3806");
    }
    return getString("3807");
  }

  public boolean hasAtLeastTwoChildren()
  {
    if (children == null)
    {
      return false;
    }
    // Counts only ordered children, not filtered ones.
    if (firstFilterOffset < 2)
    {
      return false;
    }
    return true;
  }

  private String reportDifference(String title, String original, String current)
  {
    StringBuffer difference = new StringBuffer(toString());
    difference.append("\n");
    difference.append(title);
    difference.append("\n");
    difference.append(getString("3759"));
    difference.append(getString("3764"));   // tab
    difference.append(original);
    difference.append("\n");
    difference.append(getString("3760"));
    difference.append(getString("3764"));   // tab
    difference.append(current);
    return difference.toString();
  }

  private String reportJoinDifference(OutlineNode refNode)
  {
    StringBuffer difference = new StringBuffer(toString());
    difference.append('\n');
    difference.append(getString("3759"));
    difference.append('\n');
    difference.append(getString("3761"));
    difference.append(getString("3764"));
    difference.append(OutlineScrollBox.getJoinMethodName(layoutObject.joinType));
    difference.append('\n');
    difference.append(getString("3760"));
    difference.append('\n');
    difference.append(getString("3761"));
    difference.append(getString("3764"));
    difference.append(OutlineScrollBox.getJoinMethodName(refNode.layoutObject.joinType));
    return difference.toString();
  }

  private String reportJoinOrderDifference()
  {
    StringBuffer difference = new StringBuffer(String.valueOf(getString("3755")));
    difference.append("\n");
    difference.append(getString("3758"));
    difference.append(" ");
    difference.append(toString());
    return difference.toString();
  }

  private String reportJoinOrderDifference(OutlineNode refNode)
  {
    StringBuffer difference = new StringBuffer(String.valueOf(getString("3755")));
    difference.append('\n');
    difference.append(getString("3759"));
    difference.append(getString("3764"));
    difference.append(refNode.toString());
    difference.append(", ");
    difference.append(toString());
    difference.append('\n');
    difference.append(getString("3760"));
    difference.append(getString("3764"));
    difference.append(toString());
    difference.append(", ");
    difference.append(refNode.toString());
    return difference.toString();
  }

  private boolean sameJoinType(OutlineNode refNode)
  {
    if (layoutObject.joinType == refNode.layoutObject.joinType)
    {
      return true;
    }
    // A join type of -1 on either side matches any join type.
    if (layoutObject.joinType == -1) // no join type set
    {
      return true;
    }
    if (refNode.layoutObject.joinType == -1) // no join type set
    {
      return true;
    }
    return false;
  }

  /**
   * Check and see if this and the passed in outline line node have the same name.
   */
  public boolean sameName(OutlineNode refNode)
  {
    if (refNode == null)
    {
      return false;
    }
    // Compares labels through toString, so a missing item or label compares as "".
    return toString().equals(refNode.toString());
  }

  private void setChildrenJoinOrder(OutlineNode[] nodes)
  {
    // Ignored unless the array length equals firstFilterOffset. Filtered children are kept after
    // the new order.
    if ( (nodes == null) || (nodes.length == 0) )
    {
      return;
    }
    if (children == null)
    {
      return;
    }
    if (firstFilterOffset != nodes.length)
    {
      return;
    }

    Vector newChildren = new Vector(children.capacity());
    OutlineNode item = null;
      
    for (OutlineNode n : nodes)
      newChildren.addElement(n);
    if (firstFilterOffset != children.size())  // grab the rest of the children here if there are any
    {
      for (int i = firstFilterOffset; i < children.size(); i++)
        newChildren.addElement(children.elementAt(i));
    }
    children = newChildren;
  }

  public void setSiblingJoinOrder(OutlineNode[] nodes)
  {
    // Needs a parent, like getSiblingJoinOrder.
    parentNode.setChildrenJoinOrder(nodes);
  }


  ///////////////////////////////////////////////////////////////////////////
  //
  // miscellaneous methods for manipulating the data
  //
  ///////////////////////////////////////////////////////////////////////////

  public String toString()
  {
    if (item == null)
    {
      return "";
    }
    String label = this.item.getLabel();
    if (label == null)
    {
      return "";
    }
    return label;
  }

}
