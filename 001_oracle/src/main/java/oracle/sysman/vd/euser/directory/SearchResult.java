package oracle.sysman.vd.euser.directory;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
    This is a Vector wrapper class which achieves 2 main features
    Making the Vector cloneable
    Defining a custom sort on the Vector (most likely) contents.
*/
public class SearchResult implements Cloneable
{
  /**
   * Wraps a Vector and sorts it in place with a caller-supplied comparator.
   */
  private Vector m_results = null;

  /**
      Comparitor for this Vector.
  */
  private static SearchResultComparitor m_comp = null;

  public SearchResult()
  {
    m_results = new Vector();
  }

  /**
      Add an element to the Vector.
      @param obj The element to be added.
  */
  public void addElement(Object obj)
  {
    m_results.addElement(obj);
  }

  /**
      Copy this collection into a new array.
      @param array The array into which the
          elements are to be copied.
  */
  public void copyInto(Object array[])
  {
    m_results.copyInto(array);
  }

  /**
      Standard debug routine.
      @param msg A message
  */
  protected void debug(String msg)
  {
    AdminTRACE.out("SearchResult: "+msg);
  }

  /**
      Return the element at the specified index.
      @return Object at the specified index.
  */
  public Object elementAt(int index)
  {
    return m_results.elementAt(index);
  }

  /**
      Return the underlying Vector.
  */
  public Vector getResults()
  {
    return m_results;
  }

  /**
      Sort the buffer of the given size.
  */
  private Object[] getSortedBuffer(Object[] buf, int size)
  {
    // size must be at least 1. sort guards this with its non-empty check.
    qsort(buf, 0, size-1);
    return buf;
  }


  /**
      Quicksort the array between the given indexes.
  */
  private void qsort(Object a[], int lo0, int hi0)
  {
    int lo = lo0;
    int hi = hi0;
    Object mid;

    /* Arbitrarily establishing partition element as the midpoint of
     * the array.
     */

    mid = a[(lo0 + hi0)/2];

    // loop through the array until indexes cross
    while( lo <= hi )
    {
      // find the first element that is greater than or equal to
      // the partition element starting from the left Index.
      while( (m_comp.isLessThan(a[lo], mid)) && (lo < hi0) )
      {
        ++lo;
      }

      // find an element that is smaller than or equal to
      //  the partition element starting from the right Index.
      while( (m_comp.isLessThan(mid, a[hi])) && (hi > lo0) )
      {
        --hi;
      }

      // if the indexes have not crossed, swap
      if( lo <= hi )
      {
        Object swap = a[lo];
        a[lo] = a[hi];
        a[hi] = swap;
        ++lo;
        --hi;
      }
    }

    // If the right index has not reached the left side of array
    // must now sort the left partition.

    if( lo0 < hi )
      qsort( a, lo0, hi );

    // If the left index has not reached the right side of array
    // must now sort the right partition.
    if( lo < hi0 )
      qsort( a, lo, hi0 );
  }

  /**
      Remove all elements from the Vector.
  */
  public void removeAllElements()
  {
    m_results.removeAllElements();
  }

  /**
      Return the size of the collection.
  */
  public int size()
  {
    return m_results.size();
  }

  /**
      Sort this collection using the standard
      SearchResultComparitor interface methods.
      @param comp The comparitor object.
   */
  public void sort(SearchResultComparitor comp)
  {
    // Results are copied out, sorted, then re-added. The Vector is empty during re-adding, and the
    // comparator is stored even when there is nothing to sort.
    m_comp = comp;
    if (m_results != null && m_results.size() > 0)
    {
      int theSize = m_results.size();
      Object[] buf = new Object[theSize];
      m_results.copyInto(buf);
      buf = getSortedBuffer(buf, theSize);
      m_results.removeAllElements();
      for (int i = 0; i< theSize; i++)
      {
        m_results.addElement(buf[i]);
      }
    }
  }
}
