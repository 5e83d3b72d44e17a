package oracle.sysman.vt.euser.util;

import java.util.Vector;

/**
 * The pending changes of a list: the items added and the items removed since it was loaded. Adding
 * an item that was removed (or removing one that was added) cancels the earlier change.
 */
public class SynchLists
{
  private Vector m_addVec = new Vector();
  private Vector m_remVec = new Vector();

  /** Whether a and b stand for the same item. */
  protected boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Searches by same() rather than equals(), so a subclass decides which items match.
   */
  private int indexIn(Vector v, Object item)
  {
    for (int i = 0; i < v.size(); i++)
      if (same(v.elementAt(i), item))
        return i;
    return -1;
  }

  public synchronized void add(Object item)
  {
    // Adding an item that is pending removal only cancels the removal. A second add of the same
    // item is ignored.
    int i = indexIn(m_remVec, item);
    if (i >= 0)
      m_remVec.removeElementAt(i);
    else if (indexIn(m_addVec, item) < 0)
      m_addVec.addElement(item);
  }

  public synchronized void remove(Object item)
  {
    // Removing an item that is pending addition only cancels the add. A second removal is ignored.
    int i = indexIn(m_addVec, item);
    if (i >= 0)
      m_addVec.removeElementAt(i);
    else if (indexIn(m_remVec, item) < 0)
      m_remVec.addElement(item);
  }

  /** Drops the items that stand in both lists, whose changes cancel out. */
  public synchronized void parseList()
  {
    // Walks from the end, so removing entry i does not shift entries still to be visited.
    for (int i = m_addVec.size() - 1; i >= 0; i--)
    {
      int j = indexIn(m_remVec, m_addVec.elementAt(i));
      if (j >= 0)
      {
        m_remVec.removeElementAt(j);
        m_addVec.removeElementAt(i);
      }
    }
  }

  /**
   * Returns the vector itself, not a copy.
   */
  public Vector getAddVec()
  {
    return m_addVec;
  }

  public Vector getRemVec()
  {
    return m_remVec;
  }

  public synchronized void removeAllElements()
  {
    m_addVec.removeAllElements();
    m_remVec.removeAllElements();
  }
}
