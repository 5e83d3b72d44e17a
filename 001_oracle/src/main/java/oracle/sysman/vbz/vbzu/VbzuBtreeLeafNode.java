package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

class VbzuBtreeLeafNode
  extends VbzuBtreeNode
  implements Serializable
{
  /**
   * Entries are kept sorted with no gaps. The first null marks the end, and entry 0 holds the
   * leaf's key.
   */
  private VbzuBtreeElement[] m_entries;
  // Owning btree, set at creation:
  private VbzuBtree m_btree = null;
  // Null only at right end of btree:
  private transient VbzuBtreeLeafNode m_nextLeaf = null;
  // Null only at left end of btree:
  private transient VbzuBtreeLeafNode m_prevLeaf = null;
  VbzuBtreeLeafNode(VbzuBtree owner)
  {
    m_btree = owner;
    m_entries = new VbzuBtreeElement[VbzuBtree.LEAF_SIZE];
  }

  public Object get(VbzuComparableObject key)
  {
    Object value = null;

    for (int i = 0; i < VbzuBtree.LEAF_SIZE; i++)
    {
      VbzuBtreeElement elem = m_entries[i];

      if (elem == null)
      {
        // Reached the "end" of the list:
        break;
      }
      int compare = key.compareTo(elem.getKey());
      if (compare == 0)
      {
        value = elem.getValue();
        break;
      }
      else if (compare < 0)
      {
        // Reached the point where the next entries would be bigger than the
        // one we're looking for:
        break;
      }
    }
    return(value);
  }

  protected VbzuBtreeElement[] getEntries()
  {
    return(m_entries);
  }

  public VbzuComparableObject getKey()
  {
    return((m_entries[0] == null) ? null : (m_entries[0]).getKey());
  }

  protected VbzuBtreeLeafNode getNextLeaf()
  {
    return(m_nextLeaf);
  }

  protected VbzuBtreeLeafNode getPrevLeaf()
  {
    return(m_prevLeaf);
  }

  /**
   * Insert the element at index.
   */
  private VbzuBtreeNode insertAt(VbzuBtreeElement elem, int index)
  {
    VbzuBtreeNode ret = null;
    VbzuBtreeElement p1 = elem;

    // This is a really crude "insert" sort that moves the
    // following elements to the right.

    if (!nodeFull())
    {
      for (int i = index; i < VbzuBtree.LEAF_SIZE; i++)
      {
        VbzuBtreeElement p0 = m_entries[i];
        m_entries[i] = p1;
        p1 = p0;
      }
    }
    else
    {
      ret = splitNode(elem, index);
    }
    return(ret);
  }

  protected boolean nodeFull()
  {
    return(m_entries[VbzuBtree.LEAF_SIZE -1] != null);
  }

  public VbzuBtreeNode put(VbzuBtreeElement elem, boolean unique)
    throws VbzuUniquenessException
  {
    int i;
    for (i = 0; i < VbzuBtree.LEAF_SIZE; i++)
    {
      // Find out where to begin inserting this item:
      VbzuBtreeElement e = m_entries[i];
      if (e == null)
      {
        // Reached the "end" of the list:
        break;
      }
      int cmp = (elem.getKey()).compareTo(e.getKey());
      // Duplicates are only checked inside this one leaf. An equal key in a neighbouring leaf is
      // not seen.
      if (unique && cmp == 0)
      {
          throw new VbzuUniquenessException( 
                      VbzuMsgs.getMsgs().getMessage("1001", false));
      }
      // cmp <= 0 places a duplicate, allowed when the tree is not unique, before any equal
      // entries.
      if (cmp <= 0)
      {
        // Reached the insertion point.
        break;
      }
    }

    // Object changed; check for overflow at leaf level:
    return(insertAt(elem, i));
    
  }

  public Object remove(VbzuComparableObject key)
  {
    Object ret = null;

    for (int i = 0; i < VbzuBtree.LEAF_SIZE; i++)
    {
      // Look for the entry to remove:
      VbzuBtreeElement e = m_entries[i];
      if (e == null)
      {
        // Reached the "end" of the list:
        break;
      }
      int cmp = key.compareTo(e.getKey());
      if (cmp == 0)
      {
        ret = e.getValue();
        
        // Shift all subsequent items left over the removed one:
        for (int j = i + 1; j < VbzuBtree.LEAF_SIZE; j++)
        {
          m_entries[j-1] = m_entries[j];
        }
        m_entries[VbzuBtree.LEAF_SIZE - 1] = null;
        if (m_entries[0] == null)
        {
          // The leaf is now empty, so patch the next and prev pointers
          // (or the btree's first leaf) to skip it.

          if (m_prevLeaf != null)
          {
            m_prevLeaf.m_nextLeaf = m_nextLeaf;
          }
          else
          {
            // When the first leaf empties, the btree's start pointer moves to the next leaf. The
            // body node parent drops the empty leaf itself.
            m_btree.m_first = m_nextLeaf;
          }
          if (m_nextLeaf != null)
          {
            m_nextLeaf.m_prevLeaf = m_prevLeaf;
          }
        }

        break;
      }
      else if (cmp < 0)
      {
        // Reached the point where the next entries would be bigger than the
        // one we're looking for.
        break;
      }
    }
    return(ret);
  }


  protected VbzuBtreeLeafNode setLeafLinks(VbzuBtreeLeafNode prevLeaf)
  {
    // Only the back link and the previous leaf's forward link are set. The last leaf keeps any
    // forward link it had, which is null after deserialization.
    m_prevLeaf = prevLeaf;
    if (m_prevLeaf != null)
      m_prevLeaf.m_nextLeaf = this;
    return(this);
  }


  /**
   * Splits this full leaf, moving its upper entries to a new leaf linked in
   * right after this one, and inserts the element into the proper half.
   * Returns the new leaf.
   */
  private VbzuBtreeNode splitNode(VbzuBtreeElement elem, int index)
  {
    VbzuBtreeNode ret;

    // With LEAF_SIZE 5, splitvalue is 3. An index below 3 moves entries 2 to 4 out, and any other
    // index moves entries 3 and 4.
    int splitvalue = (VbzuBtree.LEAF_SIZE + 1) / 2;
    // Store (x-x1):
    int newindex = index - splitvalue;

    // Initialize the new thang:
    VbzuBtreeLeafNode newChild = new VbzuBtreeLeafNode(m_btree);

    // Link the new leaf into the leaf chain right after this one.
    newChild.m_nextLeaf = m_nextLeaf;
    if (m_nextLeaf != null)
      m_nextLeaf.m_prevLeaf = newChild;
    m_nextLeaf = newChild;
    newChild.m_prevLeaf = this;

    // If the insertion goes into the left half, migrate one more entry so
    // the left half has room for it.
    int migrate = (index < splitvalue) ? (splitvalue - 1) : splitvalue;

    for (int i = migrate; i < (VbzuBtree.LEAF_SIZE); i++)
    {
      newChild.m_entries[i - migrate] = m_entries[i];
      m_entries[i] = null;
    }

    if (index <= migrate)
    {
      this.insertAt(elem, index);
      ret = newChild;
    }
    else
    {
      // Index relative to the start of the new leaf:
      newChild.insertAt(elem, newindex);
      ret = newChild;
    }
    
    return(ret);
  }


  static final long serialVersionUID = -540726729671224188L;
}
