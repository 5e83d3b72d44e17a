package oracle.sysman.vt.reporting.element.slr;

/**
 * Keeps the shared availability options for the percentage cigar chart element.
 */
public class SlrAvPctCigElemInfo extends SlrAvOptionsElemInfo
{
  /**
   * SlrAvPctCigElemInfo Constructor.
   */
  public SlrAvPctCigElemInfo()
  {
  } // end of public SlrAvPctCigElemInfo()

} // end of public class SlrAvPctCigElemInfo extends SlrAvOptionsElemInfo
