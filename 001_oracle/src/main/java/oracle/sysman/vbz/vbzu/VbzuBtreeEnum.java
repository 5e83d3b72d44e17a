package oracle.sysman.vbz.vbzu;

/**
 * VbzuBtreeEnum keeps its place in a Btree (a VbzuBtree) and keeps track of
 * a "current element".  You can grab the nextElement() any number of times.
 * If you remove the current element, the enumeration steps back first, so
 * the following nextElement() returns the element after the removed one.
 * 
 * NOTE that this enumeration scheme will break if additions are made before
 * the current element.
 */
public class VbzuBtreeEnum
{

  private VbzuComparableObject m_filter = null;
  private VbzuBtree m_btree;
  private VbzuBtreeLeafNode m_currentLeaf;
  private int m_currentEntry;

  public VbzuBtreeEnum(VbzuBtree btree)
  {
    m_btree = btree;
    m_currentLeaf = btree.getFirst();
    // -1 means the enumeration is positioned before the first entry, so the first nextElement
    // returns entry 0.
    m_currentEntry = -1;
  }

  /**
   * This enumerator only returns elements whose key compares equal to the
   * filter.
   */
  public VbzuBtreeEnum(VbzuBtree btree, VbzuComparableObject filter)
  {
    this(btree);
    m_filter = filter;
  }

  private VbzuBtreeElement getCurrent()
  {
    VbzuBtreeElement retval = null;

    if (m_currentLeaf != null && m_currentEntry >= 0)
    {
      // This returns the entries array of the leaf itself, not a copy.
      retval = (m_currentLeaf.getEntries())[m_currentEntry];
    }

    return(retval);
  }

  /**
   * Returns the next element in the leaf, or if it's at the end of the leaf 
   * (either the null marker or it's reached the maximum size in this leaf),
   * moves on to the *next* leaf and returns *its* first element.  If it's 
   * reached the last element, returns null.
   */
  private VbzuBtreeElement moveCurrentNext()
  {
    m_currentEntry++;

    // The position moves to the next leaf once the current leaf is exhausted. It assumes the next
    // leaf's entry 0 is present, because emptied leaves are unlinked.
    if (m_currentEntry >= VbzuBtree.LEAF_SIZE ||
        ((m_currentLeaf.getEntries())[m_currentEntry] == null))
    {
      m_currentEntry = 0;
      m_currentLeaf = m_currentLeaf.getNextLeaf();
    }

    // Should be null only if end of btree reached:
    return((m_currentLeaf != null) ? 
            (m_currentLeaf.getEntries())[m_currentEntry] : null);
  }

  /**
   * Returns the previous element in the leaf, or if it's at the beginning of
   * the leaf, moves on to the *previous* leaf and returns *its* last element.
   * If it's at the first element, returns null.
   */
  private VbzuBtreeElement moveCurrentPrev()
  {
    if (m_currentEntry == 0)
    {
      if (m_currentLeaf.getPrevLeaf() == null)
      {
        m_currentEntry = -1;
      }
      else
      {
        m_currentLeaf = m_currentLeaf.getPrevLeaf();
        m_currentEntry = VbzuBtree.LEAF_SIZE - 1;
        // This walks back past the unused null tail slots of the previous leaf.
        while (((m_currentLeaf.getEntries())[m_currentEntry] == null) &&
               (m_currentEntry >= 0))
        {
          m_currentEntry--;
        }
      }
    }
    else
    {
      m_currentEntry--;
    }
    return((m_currentLeaf != null && m_currentEntry >= 0) ? 
            (m_currentLeaf.getEntries())[m_currentEntry] : null);
  }

  /**
   * Finds the next element in the Btree (matching the filter, if any) and
   * returns it.  Will be null when the end of the btree is reached.
   */
  public VbzuBtreeElement nextElement()
  {
    VbzuBtreeElement nextelem = moveCurrentNext();
    // This filter relies only on compareTo. Non-matching elements are skipped until the end of the
    // tree.
    if (m_filter != null)
    {
      while (nextelem != null &&
             nextelem.getKey().compareTo(m_filter) != 0)
      {
        nextelem = moveCurrentNext();
      }
      return(nextelem);
    }
    return(nextelem);
  }

  public void removeCurrentElement()
  {
    VbzuBtreeElement elem = getCurrent();

    if (elem != null)
    {
      // The enumeration steps back before removing, because removal shifts later entries left into
      // the current slot. For example, removing entry 2 leaves the cursor at entry 1, and the
      // following nextElement returns the old entry 3, which now sits in slot 2.
      moveCurrentPrev();

      // remove(key) takes an entry whose key equals the current one's. In a tree that is not
      // unique that may be another entry: an earlier equal one in this leaf, or the first entry of
      // a later leaf. The current element then takes over the removed entry's value, so the value
      // that leaves the tree is the current one and the step back still fits.
      elem.setValue(m_btree.remove(elem.getKey()));
    }
  }

}
