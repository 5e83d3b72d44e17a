/*
 * Stores key/value pairs as VbzuBtreeElement entries in one Vector kept in order by the keys'
 * compareTo; put does a linear ordered insertion, while get and remove do a linear search by
 * equals. By default a key that compares equal to one already stored is refused with
 * VbzuUniquenessException, and after setUnique(false) it is inserted after the equal keys already
 * there.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Enumeration;
import java.util.Vector;

public class VbzuSortedVector
{
  private Vector  m_vector;
  private boolean m_unique = true;

  public VbzuSortedVector()
  {
    m_vector = new Vector();
  } // VbzuSortedVector()

  /**
   * Enumerates the VbzuBtreeElement entries of the live vector, not their values.
   */
  public Enumeration elements()
  {
    return m_vector.elements();
  } // elements()

  /**
   * Returns the value of the first entry whose key equals the given one, or null when none does,
   * which looks the same as a stored null value.
   */
  public Object get(VbzuComparableObject key)
  {
    boolean found = false;
    VbzuBtreeElement element = null;
    for (int i = 0; i < m_vector.size(); i++)
    {
      element = (VbzuBtreeElement)m_vector.elementAt(i);
      if (element.getKey().equals(key))
      {
        found = true;
        break;
      } // if (element.getKey().equals(key))
    } // for (int i = 0; i < m_vector.size(); i++)
    return (found)
      ? element.getValue()
      : null;
  } // get()

  public boolean isEmpty()
  {
    return (m_vector.size() == 0);
  } // isEmpty()

  /**
   * Copies the keys into a new vector first, so the enumeration gives them in sorted order and is
   * unaffected by later puts or removes.
   */
  public Enumeration keys()
  {
    Vector keys = new Vector(m_vector.size());
    for (int i = 0; i < m_vector.size(); i++)
    {
      keys.addElement(((VbzuBtreeElement)m_vector.elementAt(i)).getKey());
    } // for (int i = 0; i < m_vector.size(); i++)
    return keys.elements();
  } // keys()

  public void put(VbzuComparableObject key, Object value)
    throws VbzuUniquenessException
  {
    int start = 0;
    int insertAt  = 0;
    int compare = 0;
    VbzuBtreeElement previous = null;
    VbzuBtreeElement element = new VbzuBtreeElement();
    element.init(key, value);
    // Scans from the front until the first key greater than the new one, e.g. with keys 1 and 3 a
    // new key 2 gives insertAt 1; equal keys do not stop the scan, so with uniqueness off a
    // duplicate lands after its equals, and with it on the first equal key throws before anything
    // is inserted.
    for (insertAt = 0; insertAt < m_vector.size(); insertAt++)
    {
      compare = key.compareTo(((VbzuBtreeElement)m_vector.elementAt(insertAt)).getKey());
      if (compare < 0)
      {
        break;
      } // if (compare < 0)
      else
      {
        if (m_unique)
        {
          if (compare == 0)
          {
            throw new VbzuUniquenessException
              (VbzuMsgs.getMessage("1001"));
          } // if (compare == 0)
        } // if (m_unique)
      } // else
    } // for (insertAt = 0; insertAt < m_vector.size(); insertAt++)
    m_vector.insertElementAt(element, insertAt);
  } // put()

  /**
   * Removes only the first entry whose key equals the given one and returns its value, or null if
   * none matched.
   */
  public Object remove(VbzuComparableObject key)
  {
    boolean found = false;
    VbzuBtreeElement element = null;
    for (int i = 0; i < m_vector.size(); i++)
    {
      element = (VbzuBtreeElement)m_vector.elementAt(i);
      if (element.getKey().equals(key))
      {
        found = true;
        m_vector.removeElementAt(i);
        break;
      } // if (element.getKey().equals(key))
    } // for (int i = 0; i < m_vector.size(); i++)
    return (found)
      ? element.getValue()
      : null;
  } // remove()

  /**
   * Applies to later puts only; duplicates already stored stay.
   */
  public void setUnique(boolean unique)
  {
    m_unique = unique;
  } // setUnique()

  public int size()
  {
    return m_vector.size();
  } // size()

} // class VbzuSortedVector
