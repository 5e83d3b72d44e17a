package oracle.bali.share.sort;

/**
 * Sorting of object arrays by a Comparator.
 */
public final class Sort
{
  private Sort()
  {
  }

  /**
   * Sorts the first count elements of the array in place.
   */
  public static void qSort(Object[] array, int count, final Comparator comparator)
  {
    // Arrays.sort on objects is stable, so equal elements keep their order. Elements from count on
    // are untouched. A count beyond the array's length throws.
    java.util.Arrays.sort(array, 0, count, new java.util.Comparator<Object>()
    {
      public int compare(Object a, Object b)
      {
        return comparator.compare(a, b);
      }
    });
  }

  /**
   * Sorts the first count ints of the array in place, ascending or descending.
   */
  public static void qSort(int[] array, int count, boolean ascending)
  {
    // The ints are sorted ascending, then reversed in place for descending. Example: {3,1,2}
    // becomes {1,2,3}, then {3,2,1}.
    java.util.Arrays.sort(array, 0, count);
    if (!ascending)
    {
      // The indexes meet in the middle. With an odd count, the middle element stays where it is.
      for (int i = 0, j = count - 1; i < j; i++, j--)
      {
        int t = array[i];
        array[i] = array[j];
        array[j] = t;
      }
    }
  }

  public static void sort(Object[] array, Comparator comparator)
  {
    qSort(array, array.length, comparator);
  }

  /**
   * The indexes of the first count elements in sorted order; the array is left as it is.
   */
  public static int[] indirectQSort(final Object[] array, int count,
                                    final Comparator comparator)
  {
    // Boxed indexes, since Arrays.sort with a comparator needs objects.
    Integer[] order = new Integer[count];
    for (int i = 0; i < count; i++)
      order[i] = Integer.valueOf(i);
    java.util.Arrays.sort(order, new java.util.Comparator<Integer>()
    {
      public int compare(Integer a, Integer b)
      {
        // Example: {"b","a","c"} gives {1,0,2}.
        return comparator.compare(array[a.intValue()], array[b.intValue()]);
      }
    });
    int[] result = new int[count];
    for (int i = 0; i < count; i++)
      result[i] = order[i].intValue();
    return result;
  }
}
