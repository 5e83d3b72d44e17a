package oracle.help.navigator.searchNavigator;

import oracle.bali.share.sort.Comparator;
import oracle.help.common.search.QueryResult;

/**
 * Orders search results by score, best first.
 */
class ResultsRankComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    // o2 minus o1 is negative when o1 scores higher, which puts the best result first.
    return ((QueryResult)o2).getResultScore() - ((QueryResult)o1).getResultScore();
  }
}
