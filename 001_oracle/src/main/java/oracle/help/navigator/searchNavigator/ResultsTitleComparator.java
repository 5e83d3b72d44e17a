/*
 * Compares query results by topic label, ignoring case; a null label compares as empty text, ahead
 * of every other.
 */
package oracle.help.navigator.searchNavigator;

import oracle.bali.share.sort.Comparator;
import oracle.help.common.search.QueryResult;

/**
 * Orders search results by topic title, ignoring case.
 */
class ResultsTitleComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    return _label((QueryResult)o1).compareToIgnoreCase(_label((QueryResult)o2));
  }

  private static String _label(QueryResult r)
  {
    String label = r.getResultTopic().getLabel();
    return (label == null) ? "" : label;
  }
}
