package oracle.sysman.vt.reporting.element.slr;

/*
 * This Info element is for storing the state of the regular options set.
 */
public class SlrAvOverallSeqElemInfo extends SlrAvOptionsElemInfo
{
  /**
   * Keeps the period and exclusion options through SlrAvOptionsElemInfo.
   */
  public SlrAvOverallSeqElemInfo()
  {
  }
}
