package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

class VbzuBtreeBodyNode
  extends VbzuBtreeNode
  implements Serializable
{
  private VbzuBtreeNode[] m_children;
  private VbzuComparableObject m_key = null;

  public VbzuBtreeBodyNode()
  {
    // NODE_SIZE+1 slots are allocated, and the last slot always stays null. This lets loops read
    // m_children[i+1] without going out of bounds.
    m_children = new VbzuBtreeNode[VbzuBtree.NODE_SIZE+1];
    setKey(null);
  }

  /**
   * Determines whether something belongs here and goes for a child node to
   * do the full check (top-down recursion).  Logic: Walk until the next child
   * is null, or the next child's key is greater than what we're looking for. 
   * However, each key is the lowest key of its bucket, so we need to compare
   * beyond this node to see if the key we're looking for could *possibly* be
   * in the node we point to before we actually go for it.
   */
  public Object get(VbzuComparableObject key)
  {
    // Keys are compared against the next child's lowest key, so the search descends into the last
    // child whose lowest key is no larger than the wanted key.
    for (int i = 0; 
         i < VbzuBtree.NODE_SIZE && m_children[i] != null; 
         i++)
    {
      // try recursing at this level if either the next element is null (we
      // fell off the end of our children), or we could find our key in this
      // bucket.
      
      if (m_children[i+1] == null || 
          key.compareTo(m_children[i+1].getKey()) < 0)
      {
        return(m_children[i].get(key));
      }
    }

    return(null);
  }

  public VbzuComparableObject getKey()
  {
    return(m_key);
  }

  /**
   * Inserts the specified VbzuBtreeNode into this BodyNode at index.
   * Returns a new VbzuBtreeNode if the current contents overflow.
   */
  public VbzuBtreeNode insertAt(VbzuBtreeNode insert, int index)
  {
    VbzuBtreeNode ret = null, p1 = insert;

    if (!nodeFull())
    {
      // Entries from index onward shift right one slot. The last slot shifted into is NODE_SIZE-1,
      // so the guard slot at NODE_SIZE stays null.
      for (int i = index; i < VbzuBtree.NODE_SIZE; i++)
      {
        VbzuBtreeNode p0 = m_children[i];
        m_children[i] = p1;
        p1 = p0;
      }

      // If we're inserting at position 0, then the object that is indexed 
      // from this body node is in there.  Make sure the key is correct.
      if (index == 0)
        m_key = (m_children[0]).getKey();

    }
    else
      ret = splitNode(insert, index);

    return(ret);
  }


  protected boolean nodeFull()
  {
    // The node is full when its last usable slot, NODE_SIZE-1, is taken.
    return(m_children[VbzuBtree.NODE_SIZE - 1] != null);
  }

  /**
   * Puts something into this branch or any of its children.  If the
   * current node overflows its size, it will re-insert the space it
   * needs by carrying off pieces to the right and will return an object
   * that will reflect the splitting of the tree to the right--which
   * the parent node will have to deal with by putting it in the proper
   * index.
   */
  public VbzuBtreeNode put(VbzuBtreeElement elem, boolean unique) 
    throws VbzuUniquenessException
  {
    VbzuBtreeNode ret = null;

    for (int i = 0; 
         i < VbzuBtree.NODE_SIZE && m_children[i] != null; 
         i++)
    {
      // try recursing at this level if either the next element is null (we
      // fell off the end of our children), or the item we're inserting 
      // sorts before the next (right) child's key, so it belongs in this
      // child (which might be a body or might be a leaf).
      
      if (m_children[i+1] == null ||
          elem.getKey().compareTo(m_children[i+1].getKey()) < 0)
      {
        // This only recurses into one child, so the tree's order depends on each child's key being
        // its lowest key.
        VbzuBtreeNode p = m_children[i].put(elem, unique);

        // If we put a new first object in the body note's index 0, we'll save
        // the new key in the body note's m_key slot.
        if (i == 0)
          m_key = m_children[i].getKey();
          
        // If the object returned is not null, we overflowed a boundary
        // and need to re-insert it at this level.
        if (p != null)
        {
          // The split-off sibling goes right after the child that split, because it holds that
          // child's upper keys.
          ret = insertAt(p, (i + 1));
        }

        break;
      }
    }
    return(ret);
  }

  /**
   * Removes the object that is indexed with key, if it exists anywhere
   * within this branch or its children.  Returns the removed value (or
   * null if nothing was found).  A child that becomes empty after the
   * removal is dropped from this node.
   */
  public Object remove(VbzuComparableObject key)
  {
    Object ret = null;

    for (int i = 0; 
         i < VbzuBtree.NODE_SIZE && m_children[i] != null; 
         i++)
    {
      // try recursing at this level if either the next element is null (we
      // fell off the end of our children), or we could find the key
      // we're indexing in this bucket tree (which might be a body or might
      // be a leaf).
      
      if (m_children[i+1] == null ||
          key.compareTo(m_children[i+1].getKey()) < 0)
      {
        ret = m_children[i].remove(key);
          
        if (ret != null)
        {
          // If the child we tried to remove from is now empty, then remove
          // it.
          if (m_children[i].getKey() == null)
          {
            // Later children shift left over the emptied child, and the last slot is cleared.
            for (int j = i + 1; j < VbzuBtree.NODE_SIZE; j++)
              m_children[j-1] = m_children[j];
              
            m_children[VbzuBtree.NODE_SIZE - 1] = null;
          }
          
          // Keep the body node's m_key in step with its first child.
          if (m_children[0] == null)
            m_key = null;
          else
            m_key = (m_children[0]).getKey();
        }

        // Done whether we found it or not, because in our structure, you 
        // can't both be to the left of the next key and have the key live
        // past you.
        break;
      }
    }
    return(ret);
  }


  protected void setKey(VbzuComparableObject key)
  {
    m_key = key;
  }

  /**
   * Leaves are linked left to right in child order. The return value passes the most recent leaf
   * on to the next sibling subtree.
   */
  protected VbzuBtreeLeafNode setLeafLinks(VbzuBtreeLeafNode prevLeaf)
  {
    VbzuBtreeLeafNode prev = prevLeaf;

    for (int i=0; i < VbzuBtree.NODE_SIZE && m_children[i] != null; i++)
      prev = m_children[i].setLeafLinks(prev);
      
    return(prev);
  }

  /**
   * Splits this full node, moving its upper children to a new node, and
   * inserts the given node into the proper half.  Returns the new node.
   */
  private VbzuBtreeNode splitNode(VbzuBtreeNode insert, int index)
  {
    VbzuBtreeNode ret;
    
    // We have to migrate some of the old values to the right.
    int splitvalue = (VbzuBtree.NODE_SIZE + 1) / 2;
    // This index is only used when the insert lands in the new node. For example, with NODE_SIZE 3
    // and index 3, splitvalue is 2, migrate is 2 and newindex is 1.
    int newindex = index - splitvalue;

    // Initialize the new thang:
    VbzuBtreeBodyNode newChild = new VbzuBtreeBodyNode();
    
    // If the insertion goes into the left half, migrate one more child so
    // the left half has room for it.
    int migrate = (index < splitvalue) ? (splitvalue - 1) : splitvalue;

    // First, migrate the appropriate data values to the new position:
    for (int i = migrate; i < (VbzuBtree.NODE_SIZE); i++)
    {
      newChild.m_children[i - migrate] = m_children[i];
      m_children[i] = null;
    }

    // Store the new left-facing key:
    newChild.m_key = (newChild.m_children[0]).getKey();

    // Insert into the appropiate side of the split tree:
    if (index <= migrate)
    {
      insertAt(insert, index);
      ret = newChild;
    }
    else
    {
      newChild.insertAt(insert, newindex);
      ret = newChild;
    }

    return(ret);
  }

  static final long serialVersionUID = 5533190543970298878L;

}
