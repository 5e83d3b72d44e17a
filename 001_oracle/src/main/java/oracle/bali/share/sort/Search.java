package oracle.bali.share.sort;

/**
 * Searching of sorted object arrays.
 */
public final class Search
{
  private Search()
  {
  }

  /**
   * The index of an element equal (by the comparator) to the key among the first count
   * elements of the sorted array, or -1.
   */
  public static int bSearch(Object key, Object[] array, int count, Comparator comparator)
  {
    // The first count elements must be sorted by this same comparator. A count of 0 gives -1.
    int low = 0;
    int high = count - 1;
    while (low <= high)
    {
      // The unsigned shift keeps the midpoint right even if low + high overflows int.
      int mid = (low + high) >>> 1;
      // The element comes first and the key second. With duplicates, any matching index may be
      // returned.
      int c = comparator.compare(array[mid], key);
      if (c < 0)
        low = mid + 1;
      else if (c > 0)
        high = mid - 1;
      else
        return mid;
    }
    return -1;
  }
}
