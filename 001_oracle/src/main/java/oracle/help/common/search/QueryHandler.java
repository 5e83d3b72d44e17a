package oracle.help.common.search;

import java.util.Enumeration;

/**
 * Searches the topics of a view; the results are QueryResults.
 */
public interface QueryHandler
{
  /**
   * Returns an enumeration of QueryResult objects for the topics the expression matches.
   */
  public Enumeration executeQuery(SearchExpression expression);

  /**
   * Finds the topics with all (and) or any of the words.
   */
  public Enumeration executeQuery(String[] words, boolean caseSensitive, boolean and);

  /**
   * Stops a search under way (from another thread).
   */
  public void stopSearch();
}
