package oracle.bali.share.sort;

/**
 * Orders two objects: negative, zero or positive as the first sorts before, with or after
 * the second.
 */
public interface Comparator
{
  /**
   * Must be consistent: compare(a, b) and compare(b, a) need opposite signs. Arrays.sort in Sort
   * may throw otherwise.
   */
  public int compare(Object o1, Object o2);
}
