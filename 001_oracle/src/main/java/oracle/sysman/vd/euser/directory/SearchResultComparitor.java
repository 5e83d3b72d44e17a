package oracle.sysman.vd.euser.directory;

/**
 * Orders the entries of a SearchResult.
 */
public interface SearchResultComparitor
{
  /**
   * True when o1 belongs before o2 in the result.
   */
  boolean isLessThan(Object o1, Object o2);
}
