package oracle.sysman.vbo.vbog.segment;

import oracle.sysman.vxx.VxxSortedList;

/**
 * The segments (VbogTablespaceSegAnalysis) that a tablespace analysis flagged with an alert or
 * a warning, sorted by segment name for the report.
 */
public class VbogTablespaceSegAnalysisList extends VxxSortedList
{
  public VbogTablespaceSegAnalysisList(int estimatedSize)
  {
    ensureCapacity(estimatedSize);
  }

  /**
   * Orders by segment name only; the mask is not used, so every sort mask gives the same name
   * order.
   */
  public int compareWithMask(Object o1, Object o2, int mask)
  {
    return String.valueOf(((VbogTablespaceSegAnalysis) o1).getName())
      .compareTo(String.valueOf(((VbogTablespaceSegAnalysis) o2).getName()));
  }
}
