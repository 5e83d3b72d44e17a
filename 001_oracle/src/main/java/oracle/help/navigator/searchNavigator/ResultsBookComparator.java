package oracle.help.navigator.searchNavigator;

import oracle.bali.share.sort.Comparator;
import oracle.help.common.View;

/**
 * Orders search results by the title of the view (book) they came from, ignoring case.
 */
class ResultsBookComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    return _title((View)o1).compareToIgnoreCase(_title((View)o2));
  }

  /**
   * A null view or title sorts as the empty string, so ahead of every titled view.
   */
  private static String _title(View v)
  {
    return ((v == null) || (v.getTitle() == null)) ? "" : v.getTitle();
  }
}
