/*
 * Walks an array front to back as an Enumeration, treating a null array as empty.
 */
package oracle.sysman.emSDK.common.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of an array.
 */
public class ArrayEnumerator implements Enumeration
{
  private Object[] m_array;
  private int m_next = 0;

  public ArrayEnumerator(Object[] array)
  {
    m_array = (array == null) ? new Object[0] : array;
  }

  public boolean hasMoreElements()
  {
    return m_next < m_array.length;
  }

  /**
   * Past the end this throws NoSuchElementException instead of returning null; m_next only ever
   * grows.
   */
  public Object nextElement()
  {
    if (m_next >= m_array.length)
      throw new NoSuchElementException();
    return m_array[m_next++];
  }
}
