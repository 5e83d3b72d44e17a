/*
 * One node of the grid's display tree, wrapping an IOLayoutItem with its parent, ordered children,
 * depth and expansion state. LayoutTabularDataSource builds and links the nodes, reads isExpanded
 * and countExpChildren to map rows, and calls setExpanded as rows open and close.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;

public class LayoutTabularHItem  implements HDataObject 
{
  private int m_depth;
  /**
   * Read only after setExpanded has set m_bExpandModified; until then isExpanded decides by depth.
   */
  private boolean m_bExpanded = true;

  private IOLayoutItem m_item;
  private Vector       m_childList = new Vector();
  private LayoutTabularHItem m_parent;
  private boolean      m_bExpandModified = false;
  private boolean      m_bNameTruncated = false; 
  LayoutTabularHItem()
  {
    super();
  }
  LayoutTabularHItem(IOLayoutItem dataItem)
  {
    this(dataItem, null);
  }
  LayoutTabularHItem(IOLayoutItem dataItem, LayoutTabularHItem parent)
  {
    m_item = dataItem;
    m_parent = parent;
  }
  public void addChildNode(LayoutTabularHItem childNode)
  {
    m_childList.addElement(childNode);
  }
  /**
   * Returns how many rows show beneath this node: 0 when collapsed, otherwise one per child plus
   * the rows beneath each expanded child. Example: three leaf-free-of-expansion children where the
   * second is expanded with two leaf children gives 1 + (2 + 1) + 1 = 5.
   */
  public int countExpChildren()
  {
    if (!isExpanded() )
    {
      return 0;
    }
    int retVal = 0;
    int numChildren = getChildrenCount();
    if (numChildren == 0)
      return 0; 
    LayoutTabularHItem child = null;
    for (int index = 0; index < numChildren; index++)
    {
      child = getChildNodeAt(index);
      if (child != null && child.isExpanded())
      {
        retVal += child.countExpChildren();  
        retVal++;
      }
      else
      {
        retVal++;
      }
    }
    return retVal; 
  }
  public LayoutTabularHItem getChildNodeAt(int row)
  {
    return( (LayoutTabularHItem) m_childList.elementAt(row) );
  }
  public int getChildrenCount()
  {
    return m_childList.size();
  }
  /**
   * Builds the label from the item name, keeping only the last 10 characters behind "..." when the
   * name is longer; a 14-character name keeps characters 5 to 14. The truncation flag is set here,
   * is not cleared afterwards, and is read by the tool tip client.
   */
  public Object getData()
  {
    String strname = getDataItem().getName();
    int maxLength = 10;
    int start = 0;
    if(strname.length() > maxLength)
        start = strname.length() - maxLength;
    
    if( start != 0)
    {
        strname = new StringBuffer("...").append(strname.substring(start)).toString();
        m_bNameTruncated = true;
    }
    return new DTreeSimpleChild(strname, LayoutBean.getNodeImage(getDataItem()));
  }
  public IOLayoutItem getDataItem()
  {
    return m_item;
  }
  /** Get the depth of this tree item. */
  public int getDepth()
  {
    return m_depth;
  }

  public boolean getNameTruncated()
  {
    return m_bNameTruncated;
    
  }

  public LayoutTabularHItem getParent()
  {
    return m_parent;
  }

  /** Test to see if this item has children. */
  public boolean hasChildren()
  {
    if (getChildrenCount() > 0)
    {
      return true;
    } 
    else
    {
      return false;
    }
  }

  /** Test to see if this node is currently expanded. */
  public boolean isExpanded()
  {
    // Before any setExpanded call, only the depth-0 root counts as expanded.
    if (m_bExpandModified)
    {
      return m_bExpanded;   
    }
    if (m_depth == 0)
    {
      return true;
    }
    return false;    
  }

  /** Set the current depth value for thie node.   This is not the current expansion count!! */
  void setDepth(int depth)
  {
    m_depth = depth;
  }

  /** Set the expanded state for this node. */
  public void setExpanded(boolean isExpanded)
  {
    m_bExpanded = isExpanded;
    m_bExpandModified = true;
  }

}
