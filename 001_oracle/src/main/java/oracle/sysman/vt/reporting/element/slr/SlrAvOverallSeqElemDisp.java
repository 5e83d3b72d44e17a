package oracle.sysman.vt.reporting.element.slr;

/**
 * Display element for the overall sequence table; it adds nothing to the base class.
 */
public class SlrAvOverallSeqElemDisp extends SlrBaseElemDisp
{
  /**
   * SlrAvOverallSeqElemDisp Constructor.
   */
  public SlrAvOverallSeqElemDisp()
  {
  } // end of public SlrAvOverallSeqElemDisp()

} // end of public class SlrAvOverallSeqElemDisp extends SlrBaseElemDisp
