package oracle.sysman.vbz.vbzu;

/**
 * Walks the diff entries of a diff collection, optionally only those matching a filter entry.
 */
public class VbzuDiffEntryEnum extends VbzuBtreeEnum
{
  public VbzuDiffEntryEnum(VbzuBtree btree)
  {
    super(btree);
  }

  public VbzuDiffEntryEnum(VbzuBtree btree, VbzuComparableObject filter)
  {
    super(btree, filter);
  }

  /**
   * @param mode  2: return only the first entry of each subobject id
   */
  public VbzuDiffEntryEnum(VbzuBtree btree, VbzuComparableObject filter, int mode)
  {
    super(btree, filter);
    // Any mode other than 2 returns every matching entry; the shorter constructors leave the mode
    // at 0.
    m_mode = mode;
  }

  private int m_mode;
  /**
   * Null until mode 2 returns its first entry.
   */
  private VbzuDiffSubobjectId m_lastId;

  /**
   * @return the next matching entry, or null at the end
   */
  public VbzuDiffEntry nextEntry()
  {
    VbzuBtreeElement elem = nextElement();
    if (m_mode == 2)
    {
      // Only consecutive entries with equal ids are skipped; an id that reappears after a
      // different one is returned again.
      while (elem != null && m_lastId != null &&
             m_lastId.equals(((VbzuDiffEntry)elem.getValue()).getSubObjectId()))
        elem = nextElement();
      if (elem != null)
        m_lastId = ((VbzuDiffEntry)elem.getValue()).getSubObjectId();
    }
    return (elem == null) ? null : (VbzuDiffEntry)elem.getValue();
  }
}
