package oracle.sysman.vt.reporting.element.slr;

/**
 * Display element for the percentage cigar chart; it adds nothing to the base class.
 */
public class SlrAvPctCigElemDisp extends SlrBaseElemDisp
{
  /**
   * SlrAvPctCigElemDisp Constructor.
   */
  public SlrAvPctCigElemDisp()
  {
  } // end of public SlrAvPctCigElemDisp()

}
